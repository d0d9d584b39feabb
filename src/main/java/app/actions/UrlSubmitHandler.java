package app.actions;

import helpers.UiUtils;
import core.Unit;
import coroutines.Continuation;
import suspend.SuspendLambda;
import functions.Function2;
import runtime.Intrinsics;
import androidx.lifecycle.Q_2;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;
import text.StringUtils;
import async.CoroutineLauncher;
import async.CoroutineScope;
import databinding.MainLayoutBinding;
import viewmodel.FetchVideoTask;
import viewmodel.MainViewModel;

/**
 * Reads the URL field and, when it is not empty, marks the view model as loading and launches
 * FetchVideoTask with it.
 */
public final class UrlSubmitHandler extends SuspendLambda implements Function2 {

    public final MainActivity activity;

    public UrlSubmitHandler(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object c, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) c;
        UrlSubmitHandler urlSubmitHandler = (UrlSubmitHandler) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        urlSubmitHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object c) {
        return new UrlSubmitHandler(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        D1_2.D(p0);
        MainActivity activity = this.activity;
        fd binding = activity.binding;
        if (binding == null) {
            Intrinsics.h("binding");
            throw null;
        }
        // Trimming comes before the length check, so only the trimmed text decides whether a fetch
        // starts.
        String videoUrl = StringUtils.trim(((MainLayoutBinding) binding.E).urlInput.getText().toString()).toString();
        if (videoUrl.length() > 0) {
            MainViewModel ghost = (MainViewModel) activity.viewModel.getValue();
            // loading goes true before the fetch is launched, so observers see the busy state from
            // the start.
            ghost.loading.setValue(true);
            CoroutineLauncher.launch(Q_2.h(ghost), null, new FetchVideoTask(ghost, videoUrl, activity, null), 3);
        } else {
            // Empty input only shows this toast. loading stays unchanged and nothing is launched.
            UiUtils.showToast(activity, "Please enter a valid video URL");
        }

        return Unit.INSTANCE;
    }
}
