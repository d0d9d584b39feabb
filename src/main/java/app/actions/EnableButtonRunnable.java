/*
 * Runnable that re-enables one view inside MainActivity's binding, picked by the index fixed at
 * construction.
 */
package app.actions;

import com.google.android.gms.internal.ads.fd;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import databinding.MainLayoutBinding;

/**
 * Re-enables the button of Main that its poster disabled: 0 the how-to icon, 1 the history icon, any
 * other value submit. It throws if the activity's binding is unset.
 */
public final class EnableButtonRunnable implements Runnable {
    /**
     * Fixed for the runnable's life, so one instance always enables the same view.
     */
    public final int index;
    public final MainActivity activity;

    public EnableButtonRunnable(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        // Each branch reads activity.binding only when run, casts its E field to MainLayoutBinding
        // and enables one view: index 0 shareMenuHead, 1 profileIcon, and any other index, such as
        // 2 or -1, apiStatus. A null binding throws an uninitialized-property exception instead.
        switch (this.index) {
            case 0:
                fd binding = this.activity.binding;
                if (binding != null) {
                    MainLayoutBinding drawerBinding = (MainLayoutBinding) binding.E;
                    drawerBinding.shareMenuHead.setEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 1:
                fd binding2 = this.activity.binding;
                if (binding2 != null) {
                    MainLayoutBinding drawerBinding = (MainLayoutBinding) binding2.E;
                    drawerBinding.profileIcon.setEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                fd binding3 = this.activity.binding;
                if (binding3 != null) {
                    MainLayoutBinding drawerBinding = (MainLayoutBinding) binding3.E;
                    drawerBinding.apiStatus.setEnabled(true);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
