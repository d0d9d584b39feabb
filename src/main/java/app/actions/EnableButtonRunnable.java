package app.actions;

import com.google.android.gms.internal.ads.fd;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import menubinding.MainMenuBinding;

/**
 * Re-enables one drawer button chosen by index: 0 is language, 1 is how-to, and any other value is
 * settings. It throws if the activity's binding is unset.
 */
public final class EnableButtonRunnable implements Runnable {
    public final int index;
    public final MainActivity activity;

    public EnableButtonRunnable(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                fd binding = this.activity.binding;
                if (binding != null) {
                    MainMenuBinding drawerBinding = (MainMenuBinding) binding.E;
                    drawerBinding.languageButton.setEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 1:
                fd binding2 = this.activity.binding;
                if (binding2 != null) {
                    MainMenuBinding drawerBinding = (MainMenuBinding) binding2.E;
                    drawerBinding.howToButton.setEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                fd binding3 = this.activity.binding;
                if (binding3 != null) {
                    MainMenuBinding drawerBinding = (MainMenuBinding) binding3.E;
                    drawerBinding.settingsButton.setEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
