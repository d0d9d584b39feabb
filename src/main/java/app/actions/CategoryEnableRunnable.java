/*
 * Re-enables one of three buttons on the held category binding when run, with actionId choosing
 * the button.
 */
package app.actions;

import app.databinding.ActivityCategoryBinding;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.CategoryActivity;

public final class CategoryEnableRunnable implements Runnable {
    public final int actionId;
    /**
     * Held directly and never null-checked, so a null binding makes run() throw a
     * NullPointerException.
     */
    public final ActivityCategoryBinding binding;

    public CategoryEnableRunnable(ActivityCategoryBinding activityCategoryBinding, int i) {
        this.actionId = i;
        this.binding = activityCategoryBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 enables secondButton, 1 enables thirdButton, and any other id, negative ones
        // included, enables firstButton. Nothing here disables a button.
        switch (this.actionId) {
            case 0:
                int i = CategoryActivity.defaultValue;
                this.binding.secondButton.setEnabled(true);
                return;
            case 1:
                int i2 = CategoryActivity.defaultValue;
                this.binding.thirdButton.setEnabled(true);
                return;
            default:
                int i3 = CategoryActivity.defaultValue;
                this.binding.firstButton.setEnabled(true);
                return;
        }
    }
}
