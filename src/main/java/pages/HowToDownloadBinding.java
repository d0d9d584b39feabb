/*
 * Inflates how_to_download and keeps its pager, next button and ad container as fields for the
 * how-to screen.
 */
package pages;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

/**
 * View binding of the how-to screen's layout (how_to_download).
 */
public final class HowToDownloadBinding {
    public final View root;
    public final ViewPager2 viewPager;
    public final Button nextButton;
    public final FrameLayout adContainer;

    /**
     * Each lookup returns null for an id missing from the layout, and the binding does not check
     * for it.
     */
    private HowToDownloadBinding(View root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.viewPager);
        this.nextButton = root.findViewById(R.id.nextButton);
        this.adContainer = root.findViewById(R.id.adContainer);
    }

    public static HowToDownloadBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and left unattached, so the caller installs root. The root's
        // layout params from XML apply only once it is added to a parent.
        return new HowToDownloadBinding(inflater.inflate(R.layout.how_to_download, null, false));
    }
}
