/*
 * Keeps the ImageView with ID imageView from a row inflated from item_image_simple, the layout
 * GalleryAdapter uses for any kind other than 0.
 */
package app.gallery;


import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

public final class SimpleImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public SimpleImageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.imageView);
        this.imageView = (ImageView) findViewById;
    }
}
