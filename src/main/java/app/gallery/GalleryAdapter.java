/*
 * Shows a list of drawable resource IDs as images. kind, fixed at construction, picks the row
 * layout and holder: 0 uses item_image with ImageViewHolder, and any other value uses
 * item_image_simple with SimpleImageViewHolder. Both bind paths read each item as a Number and
 * pass its int value to setImageResource, so every element must be a Number.
 */
package app.gallery;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

import java.util.List;

public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * kind picks the layout and holder for every row; the view type argument from RecyclerView is
     * not consulted.
     */
    public final int kind;
    public final List items;
    /**
     * Both branches store the list reference as given, without copying it.
     */
    public GalleryAdapter(int i, List list) {
       super();
       this.kind = i;
       switch (i) {
          case 1:
             this.items = list;
             return;
          default:
             this.items = list;
             return;
       }
    }

    @Override
    public final int getItemCount() {
       switch (this.kind) {
          case 0:
             return this.items.size();
          default:
             return this.items.size();
       }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
       RecyclerView.ViewHolder recyclerHolder = viewHolder;
       switch (this.kind) {
          case 0: {
             ImageViewHolder holder = (ImageViewHolder) recyclerHolder;
             // This cast matches what onCreateViewHolder returns for the same kind, and an element
             // that is not a Number throws ClassCastException.
             int n = ((Number) this.items.get(position)).intValue();
             holder.imageView.setImageResource(n);
             return;
          }
          default: {
             SimpleImageViewHolder holder = (SimpleImageViewHolder) recyclerHolder;
             int intValue = ((Number) this.items.get(position)).intValue();
             holder.imageView.setImageResource(intValue);
             return;
          }
       }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
       switch (this.kind) {
          case 0:
             View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image, viewGroup, false);
             return new ImageViewHolder(inflate);
          default:
             View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_simple, viewGroup, false);
             return new SimpleImageViewHolder(inflate2);
       }
    }

 }
