/*
 * Lists downloaded videos in a RecyclerView. onCreateViewHolder inflates each row and checks it
 * into a VideoItemBinding. onBindViewHolder fills in the title, the size in megabytes and a
 * thumbnail, then attaches MoreMenuClickListener instances that open the action popup or the
 * preview. From API level 29 the thumbnail comes from the MediaStore row matching the file path,
 * falling back to a FileProvider URI, and below that level straight from a FileProvider URI.
 * activity supplies the context for inflation, image loading and toasts, while otherActivity is
 * the one whose video list the delete action updates.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.DownloadActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

import androidx.viewbinding.ViewBindings;
import model.DownloadedVideo;
import binding.VideoItemBinding;
import kotlin.io.CloseableKt;

import java.io.File;
import java.util.ArrayList;

public final class DownloadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The elements are DownloadedVideo objects, indexed by adapter position.
     */
    public final ArrayList files;
    public final DownloadActivity activity;
    /**
     * PopupActionListener's delete action uses this to drop the video from its videoItems and to
     * refresh its visibility.
     */
    public final DownloadActivity otherActivity;

    public DownloadListAdapter(ArrayList files, DownloadActivity activity, DownloadActivity otherActivity) {
        this.files = files;
        this.activity = activity;
        this.otherActivity = otherActivity;
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        DownloadedVideo downloadedVideo = (DownloadedVideo) files.get(i);
        // Below, the size is the byte count divided by 1048576 with two decimals, so 5,242,880
        // bytes shows as 5.00 MB. File.length gives 0 for a missing file, and the decimal
        // separator follows the default locale.
        VideoItemBinding videoItemBinding = videoViewHolder.binding;
        ((TextView) videoItemBinding.title).setSelected(true);
        ((TextView) videoItemBinding.title).setText(downloadedVideo.title);
        ((TextView) videoItemBinding.size).setText(String.format("%.2f MB", new Object[]{Double.valueOf(new File(downloadedVideo.path).length() / 1048576.0d)}));


        // The holder's adapter is this adapter, so this is the same activity. When it is null no
        // thumbnail is loaded, but the listeners further down are still set.
        DownloadActivity context = videoViewHolder.adapter.activity;
        if (context != null) {
            context.getContentResolver();
            if (Build.VERSION.SDK_INT >= 29) {
                String videoPath = downloadedVideo.path;
                File sourceFile = new File(videoPath);

                // Prefer the MediaStore entry for the file, else fall back to the FileProvider URI
                Uri uri = null;
                ContentResolver resolver = context.getContentResolver();
                String[] projection = {MediaStore.Video.Media._ID};
                // Matches rows whose stored file path equals the absolute path; only the first
                // matching row is used.
                String selection = MediaStore.Video.Media.DATA + " = ?";
                String[] selectionArgs = {sourceFile.getAbsolutePath()};
                Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                Cursor cursor = resolver.query(videoUri, projection, selection, selectionArgs, null);

                if (cursor != null) {
                    // closeFinally receives the cursor on both paths: with the throwable
                    // when reading fails, and with null otherwise.
                    try {
                        if (cursor.moveToFirst()) {
                            // Appending the row id to the external video URI gives the content URI
                            // of that row.
                            uri = ContentUris.withAppendedId(videoUri, cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(cursor, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(cursor, null);
                }

                if (uri == null) {
                    // The authority is the package name plus .provider, the same form
                    // PopupActionListener uses when sharing.
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", sourceFile);
                }

                Glide.with(context).load(uri).into((ImageView) videoItemBinding.thumbnail);

            } else {
                // Below API level 29 the FileProvider URI is tried first, and any exception
                // switches to a thumbnail built from the file.
                try {
                    File sourceFile = new File(downloadedVideo.path);
                    Uri videoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", sourceFile);
                    Glide.with(context).load(videoUri).into((ImageView) videoItemBinding.thumbnail);

                } catch (Exception e) {
                    // Fall back to a thumbnail generated from the file itself
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(downloadedVideo.path, MediaStore.Images.Thumbnails.MINI_KIND);
                    ((ImageView) videoItemBinding.thumbnail).setImageBitmap(bitmap);
                }
            }
        }


        // Kind 0 on the more button opens the delete, share and preview popup. Kind 1 on the whole
        // row goes straight to the preview.
        MoreMenuClickListener listener1 = new MoreMenuClickListener(videoViewHolder, downloadedVideo, 0);
        ((ImageView) videoItemBinding.moreButton).setOnClickListener(listener1);
        MoreMenuClickListener listener2 = new MoreMenuClickListener(videoViewHolder, downloadedVideo,  1);
        ((ConstraintLayout) videoItemBinding.root).setOnClickListener(listener2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so its layout params apply, but the row is not attached;
        // RecyclerView attaches it itself.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(activity);
        int resourceId = R.layout.video_item;
        View inflate = layoutInflaterFrom.inflate(resourceId, viewGroup, false);

        // i2 always holds the ID of the view being checked, so when a lookup returns null the
        // exception below names that view. A missing thumbnail, for example, reports the thumbnail
        // ID's resource name.
        int i2 = R.id.cardView;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cardView);
        if (materialCardView != null) {
            i2 = R.id.moreButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.moreButton);
            if (imageView != null) {
                i2 = R.id.thumbnail;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.thumbnail);
                if (imageView2 != null) {
                    i2 = R.id.title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                    if (textView != null) {
                        i2 = R.id.videoSize;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.videoSize);
                        if (textView2 != null) {
                            // The card view is only checked for presence and is not passed to the
                            // binding.
                            VideoItemBinding videoItemBinding = new VideoItemBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, 26);
                            return new VideoViewHolder(this, videoItemBinding);
                        }
                    }
                }
            }
        }
        String strConcat = inflate.getResources().getResourceName(i2);

        throw new NullPointerException("Missing required view with ID: ".concat(strConcat));
    }
}
