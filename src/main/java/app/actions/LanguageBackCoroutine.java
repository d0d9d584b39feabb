/*
 * Coroutine body that sends the language screen onward by calling LanguageActivity.proceed when it
 * runs. Each invoke makes a fresh copy for the same activity through create and runs it once with
 * Unit.
 */
package app.actions;

import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LanguageBackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageActivity activity;

    public LanguageBackCoroutine(LanguageActivity languageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = languageActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // obj is the scope and obj2 the continuation; create takes them in the reverse order and
        // carries over only the activity.
        return ((LanguageBackCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return create(continuation, obj);
    }

    public final Continuation create(Continuation continuation, Object obj) {

        return new LanguageBackCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        D1_2.D(obj);
        int requestCode = LanguageActivity.REQUEST_CODE;
        this.activity.proceed();
        return Unit.INSTANCE;
    }
}
