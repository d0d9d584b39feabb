/*
 * A self-scheduling Runnable: each run shows the next category line, then posts itself again on
 * MainActivity's main handler.
 */
package tasks;

import android.widget.TextView;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;

import java.util.List;

/**
 * Cycles the loading dialog's text through MainActivity.categories, one line every 1500 ms (one
 * turn of the dialog's progress animation), re-posting itself on the activity's main handler until
 * the activity is destroyed.
 */
public final class LoadingTextUpdater implements Runnable {
    public final int action;
    public final MainActivity activity;
    public final TextView textView;
    /**
     * Counts the runs that showed a line. Taken modulo the list size, it wraps around to the
     * start.
     */
    private int index;

    public LoadingTextUpdater(int action, MainActivity mainActivity, TextView textView) {
        this.action = action;
        this.activity = mainActivity;
        this.textView = textView;
    }

    @Override
    public final void run() {
        List<String> lines = activity.getCategories();
        // With a null or empty list the text stays unchanged, but the runnable still re-posts
        // itself.
        if (lines != null && !lines.isEmpty()) {
            // With three lines, index 4 shows lines.get(1).
            textView.setText(lines.get(index % lines.size()));
            index++;
        }
        // The check comes after the text update. A run already posted when the activity is
        // destroyed still sets the text once but posts nothing more.
        if (!activity.isDestroyed()) {
            activity.getMainHandler().postDelayed(this, 1500);
        }
    }
}
