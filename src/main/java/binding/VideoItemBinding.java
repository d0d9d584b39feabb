/*
 * Holds the views of one downloads row as final fields, set once in the constructor. The adapter
 * reads them to fill in and click each row.
 */
package binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one downloads row (video_item), built by DownloadListAdapter from the views it looks up. The
 * trailing int the adapter passes is not kept.
 */
public final class VideoItemBinding {
    public final ConstraintLayout root;
    public final ImageView moreButton;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView size;

    /**
     * The parameters fill the fields of the same name one for one, so their order has to match
     * what the adapter passes.
     */
    public VideoItemBinding(ConstraintLayout root, ImageView moreButton, ImageView thumbnail, TextView title, TextView size, int unused) {
        this.root = root;
        this.moreButton = moreButton;
        this.thumbnail = thumbnail;
        this.title = title;
        this.size = size;
    }
}
