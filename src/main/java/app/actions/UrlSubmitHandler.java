/*
 * Reads the URL typed on the main screen and starts fetching it. The text is trimmed first. A
 * non-empty result sets the view model's loading state to true and launches a FetchVideoTask in
 * the view model's scope with the URL and activity; an empty one only shows a toast. The
 * activity's binding must be set before this runs.
 */
package app.actions;

import ui.UiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import databinding.MainLayoutBinding;
import viewmodel.FetchVideoTask;
import viewmodel.MainViewModel;

public final class UrlSubmitHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public UrlSubmitHandler(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object c, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) c;
        UrlSubmitHandler urlSubmitHandler = (UrlSubmitHandler) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        urlSubmitHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object c, Continuation continuation) {
        // Only the continuation reaches the new instance; the scope argument is not kept.
        return new UrlSubmitHandler(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        D1_2.D(p0);
        MainActivity activity = this.activity;
        fd binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Trimming means input of only spaces counts as empty and gets the toast instead of a
        // fetch.
        String videoUrl = StringsKt.trim((CharSequence) ((MainLayoutBinding) binding.E).urlInput.getText().toString()).toString();
        if (videoUrl.length() > 0) {
            MainViewModel ghost = activity.getViewModel();
            // Loading is set before the launch, so it is already true when the task starts.
            ghost.loading.setValue(true);
            // viewModelScope ties the fetch to the view model's life rather than the activity's,
            // and cancels it when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(ghost), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchVideoTask(ghost, videoUrl, activity, null));
        } else {
            UiUtils.showToast(activity, "Please enter a valid video URL");
        }

        return Unit.INSTANCE;
    }
}
