/*
 * Inflates the intro layout and keeps its views in final fields.
 */
package app.config;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

/**
 * View binding of the intro screen's layout (activity_intro). layout is the root; the native ad goes into
 * R.id.nativeAdContainer, which the ad code finds by id.
 */
public final class IntroBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final View bottomBar;
    public final ViewPager2 viewPager;
    public final TextView nextButton;
    public final LinearLayout adPlaceholder;

    private IntroBinding(View root) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.root = (ConstraintLayout) root;
        // layout and root are the same object under two names.
        this.layout = this.root;
        this.bottomBar = root.findViewById(R.id.bottomBar);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.nextButton = root.findViewById(R.id.nextButton);
        // adPlaceholder is looked up here, apart from the ad container that the ad code finds by
        // its own id.
        this.adPlaceholder = root.findViewById(R.id.adPlaceholder);
    }

    public static IntroBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root must be attached by whoever shows it.
        return new IntroBinding(inflater.inflate(R.layout.activity_intro, null, false));
    }
}
