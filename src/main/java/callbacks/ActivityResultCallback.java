package callbacks;

import androidx.activity.OnBackPressedCallback;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;

/** Back-press callbacks of the screens, one action each. Action 6: back closes the premium screen. */
public final class ActivityResultCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int action;

    public ActivityResultCallback(Object owner, int i) {
        super(true);
        this.owner = owner;
        this.action = i;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.action) {
            case 6:
                ((BillingActivity) this.owner).finish();
                return;
        }
    }
}
