/*
 * Coroutine body that opens the exit ad dialog on a MainActivity. invoke builds a fresh instance
 * tied to the same activity and the given continuation, then runs its body once; the body shows a
 * new AdDialogFragment through the activity's support fragment manager.
 */
package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ui.ads.AdDialogFragment;
import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;
import kotlinx.coroutines.CoroutineScope;

public final class ExitDialogShower extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public ExitDialogShower(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object c, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) c;
        // The body has no suspension point, so it runs to the end here and invoke always returns
        // Unit.
        ExitDialogShower exitDialogShower = (ExitDialogShower) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        exitDialogShower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object c, Continuation continuation) {
        return new ExitDialogShower(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        D1_2.D(p0);
        // A new fragment is created on each run; the tag names it in the fragment manager.
        new AdDialogFragment().show(activity.getSupportFragmentManager(), "ExitFragment");

        return Unit.INSTANCE;
    }
}
