/*
 * Drives a one-second label countdown on the exit dialog by re-posting itself on the given Handler
 * until the labels run out.
 */
package countdown;

import android.os.Handler;

import java.util.List;

import kotlin.jvm.internal.Ref;

import ui.ads.AdDialogFragment;

/**
 * The exit dialog's countdown (action 20): shows each label in turn, one a second, then swaps the
 * countdown for the exit button.
 */
public final class CountdownRunnable implements Runnable {
    public final Ref.IntRef index;
    public final List<String> labels;
    public final AdDialogFragment dialog;
    public final Handler handler;
    public final int action;

    public CountdownRunnable(Ref.IntRef index, List<String> labels, AdDialogFragment dialog, Handler handler, int action) {
        this.index = index;
        this.labels = labels;
        this.dialog = dialog;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final void run() {
        // With labels "3", "2", "1", the first run shows "3" and the next runs show "2" and "1" a
        // second apart. The fourth run finds index 3 equal to the size and shows the exit layout.
        // An empty list shows it at once.
        if (this.index.element < this.labels.size()) {
            this.dialog.binding.countdownText.setText(this.labels.get(this.index.element++));
            // The post-increment shows the current label, then advances the shared index. The else
            // branch posts nothing, which ends the loop.
            this.handler.postDelayed(this, 1000);
        } else {
            this.dialog.showAdLayout();
        }
    }
}
