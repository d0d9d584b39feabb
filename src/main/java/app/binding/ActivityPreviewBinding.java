/*
 * Inflates the preview layout and looks each view up once, keeping them in final fields so the
 * screen reaches them without repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

/**
 * View binding of the preview screen's layout (activity_preview). saveButton = downloadButton = firstButton and
 * shareButton = secondButton are the same views under the names the screen's classes use. adLoadingLayout is the
 * overlay shown while an interstitial loads; viewBlack and progressLayout are inside it.
 */
public final class ActivityPreviewBinding {
    public final View root;
    public final View main;
    public final TextView titleText;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView sizeLabel;
    public final TextView saveButton;
    public final TextView downloadButton;
    public final TextView firstButton;
    public final TextView shareButton;
    public final TextView secondButton;
    public final View backButton;
    public final PlayerView playerView;
    public final ConstraintLayout adLoadingLayout;
    public final ConstraintLayout progressLayout;
    public final View viewBlack;

    private ActivityPreviewBinding(View root) {
        this.root = root;
        // main is the root view itself, not a child found by id.
        this.main = root;
        this.titleText = root.findViewById(R.id.titleText);
        this.nameText = root.findViewById(R.id.nameText);
        this.sizeText = root.findViewById(R.id.sizeText);
        this.sizeLabel = root.findViewById(R.id.sizeLabel);
        // One lookup serves all three names, so a listener or text set through any of them acts on
        // the same button.
        this.saveButton = this.downloadButton = this.firstButton = root.findViewById(R.id.saveButton);
        // Likewise, shareButton and secondButton are one view.
        this.shareButton = this.secondButton = root.findViewById(R.id.shareButton);
        this.backButton = root.findViewById(R.id.backButton);
        this.playerView = root.findViewById(R.id.playerView);
        this.adLoadingLayout = root.findViewById(R.id.adLoadingLayout);
        this.progressLayout = root.findViewById(R.id.progressLayout);
        // findViewById gives null for an id the layout lacks, so a field holds null if its view is
        // removed from activity_preview.
        this.viewBlack = root.findViewById(R.id.viewBlack);
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root has no parent layout params until the caller attaches
        // it, for example through setContentView.
        return new ActivityPreviewBinding(inflater.inflate(R.layout.activity_preview, null, false));
    }
}
