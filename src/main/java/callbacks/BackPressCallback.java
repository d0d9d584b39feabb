/*
 * Routes a back press to the owning screen by the action number, which fixes what type owner must
 * be.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.actions.LanguageBackCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.CategoryActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreviewActivity;

/** Back-press callbacks of the screens, one action each. Action 6: back closes the premium screen. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int action;

    public BackPressCallback(Object owner, int action) {
        // Enabled from creation, so once it is registered it takes every back press on its screen.
        super(true);
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void handleOnBackPressed() {
        // Each case casts owner to its own screen type, so pairing an action with the wrong owner
        // throws ClassCastException. Any action other than 1, 3, 5 or 6 takes the press and does
        // nothing.
        switch (this.action) {
            // Action 1: back closes the category screen.
            case 1:
                ((CategoryActivity) this.owner).finish();
                return;
            // Action 5: back closes the preview.
            case 5:
                ((PreviewActivity) this.owner).finish();
                return;
            case 6:
                ((BillingActivity) this.owner).finish();
                return;
            // Action 3: back on the language screen goes on as LanguageBackCoroutine says.
            case 3:
                LanguageActivity language = (LanguageActivity) this.owner;
                // Launched in the screen's lifecycle scope, so the coroutine is cancelled if the
                // language screen is destroyed before it ends.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(language), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new LanguageBackCoroutine(language, null));
                return;
        }
    }
}
