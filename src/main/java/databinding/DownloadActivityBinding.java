/*
 * Inflates activity_download and looks up its views once, so the downloads screen gets them as
 * fields. Unlike the other bindings, it does not implement ViewBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

/**
 * View binding of the downloads screen's layout (activity_download); the root is also the main container.
 */
public final class DownloadActivityBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout main;
    public final RecyclerView recyclerView;
    public final ImageView backButton;
    public final View adContainer;
    public final View emptyState;
    public final CardView adCard;

    private DownloadActivityBinding(View root) {
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException during inflate.
        this.root = this.main = (ConstraintLayout) root;
        // findViewById returns null for an id that is absent from this layout, and the field then
        // stays null.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.backButton = root.findViewById(R.id.backButton);
        this.adContainer = root.findViewById(R.id.adContainer);
        this.emptyState = root.findViewById(R.id.emptyState);
        this.adCard = root.findViewById(R.id.adCard);
    }

    public static DownloadActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached, so the caller must install root itself, for
        // example with setContentView.
        return new DownloadActivityBinding(inflater.inflate(R.layout.activity_download, null, false));
    }
}
