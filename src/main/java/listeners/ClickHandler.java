/*
 * Forwards every click on the splash start button to SplashActivity.loadSplashData and holds no
 * state of its own.
 */
package listeners;

import android.view.View;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

/**
 * The splash start button (kind 7): a click goes on to the splash ad and then the next screen.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final SplashActivity activity;

    public ClickHandler(int kind, SplashActivity splashActivity) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each click calls this again; nothing here stops a second tap from starting another load.
        this.activity.loadSplashData();
    }
}
