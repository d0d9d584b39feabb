/*
 * Drawer callback whose index picks one action on MainActivity. Index 0 opens LanguageActivity
 * with "isFromSettings" set to true, indexes 1 and 2 both open HowToDownloadActivity with
 * "FromDrawer" set to true, and any other index launches ExitDialogShower as a coroutine. Every
 * branch returns Unit.
 */
package app.actions;

import android.content.Intent;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.HowToDownloadActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainDrawerAction implements Function0 {
    public final int index;
    public final MainActivity activity;

    public MainDrawerAction(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0, 1 or 2, such as 3 or -1, reaches the exit coroutine.
        switch (this.index) {
            case 0:
                MainActivity mainActivity = this.activity;
                int i = MainActivity.REQUEST_CODE;
                Intent intent = new Intent(mainActivity, (Class<?>) LanguageActivity.class);
                intent.putExtra("isFromSettings", true);
                mainActivity.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                MainActivity mainActivity2 = this.activity;
                int i2 = MainActivity.REQUEST_CODE;
                mainActivity2.getClass();
                Intent intent2 = new Intent(mainActivity2, (Class<?>) HowToDownloadActivity.class);
                intent2.putExtra("FromDrawer", true);
                mainActivity2.startActivity(intent2);
                return Unit.INSTANCE;
            case 2:
                MainActivity mainActivity3 = this.activity;
                int i3 = MainActivity.REQUEST_CODE;
                mainActivity3.getClass();
                Intent intent3 = new Intent(mainActivity3, (Class<?>) HowToDownloadActivity.class);
                intent3.putExtra("FromDrawer", true);
                mainActivity3.startActivity(intent3);
                return Unit.INSTANCE;
            default:
                // The coroutine runs in the activity's lifecycle scope with an empty extra context
                // and default start, so it is scheduled at once on that scope's dispatcher and is
                // cancelled when the lifecycle is destroyed.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExitDialogShower(this.activity, null));
                return Unit.INSTANCE;
        }
    }
}
