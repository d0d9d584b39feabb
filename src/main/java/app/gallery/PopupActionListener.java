/*
 * Runs one popup entry for a downloaded video and then dismisses the popup. Kind 0 deletes the
 * file, kind 1 shares it through a chooser, and any other kind opens the preview through the
 * holder. After a successful delete, the video leaves the list of the adapter's otherActivity, and
 * that activity refreshes its content visibility.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.DownloadActivity;

import model.DownloadedVideo;

import java.io.File;


public final class PopupActionListener implements View.OnClickListener {
    public final int kind;
    public final VideoViewHolder holder;
    public final DownloadedVideo video;
    public final PopupWindow popup;

    public PopupActionListener(VideoViewHolder videoViewHolder, DownloadedVideo downloadedVideo, PopupWindow popupWindow, int i) {
        this.kind = i;
        this.holder = videoViewHolder;
        this.video = downloadedVideo;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                VideoViewHolder videoViewHolder = this.holder;
                DownloadedVideo downloadedVideo = this.video;
                File file = new File(downloadedVideo.path);
                // If the file is already gone there is no toast and no list change; only the popup
                // is closed.
                if (file.exists()) {
                    boolean zDelete = file.delete();
                    String str = downloadedVideo.title;
                    if (zDelete) {
                        DownloadListAdapter downloadListAdapter = videoViewHolder.adapter;
                        Toast.makeText(downloadListAdapter.activity, "Deleted ".concat(str), 0).show();
                        DownloadActivity downloadActivity = downloadListAdapter.otherActivity;
                        // The entry is removed from videoItems only after the file is deleted, so
                        // a failed delete keeps it listed.
                        downloadActivity.videoItems.remove(downloadedVideo);
                        downloadActivity.updateContentVisibility();
                    } else {
                        Toast.makeText(videoViewHolder.adapter.activity, "Failed to delete ".concat(str), 0).show();
                    }
                }
                this.popup.dismiss();
                break;
            }

            case 1: {
                VideoViewHolder videoViewHolder2 = this.holder;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");

                DownloadListAdapter downloadListAdapter2 = videoViewHolder2.adapter;
                DownloadActivity downloadActivity2 = downloadListAdapter2.activity;
                File file = new File(this.video.path);

                // The URI authority must match the package-name-plus-.provider form
                // DownloadListAdapter uses for thumbnails. getUriForFile throws
                // IllegalArgumentException for a file outside the provider's configured paths, and
                // in that case the popup is not dismissed.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(downloadActivity2, downloadActivity2.getPackageName().concat(".provider"), file));
                Intent intentCreateChooser = Intent.createChooser(intent, "Share Video");
                downloadListAdapter2.activity.startActivity(intentCreateChooser);
                this.popup.dismiss();
                break;
            }
            default:
                // Kind 2 and any other value open the preview, the same as tapping the row.
                VideoViewHolder videoViewHolder3 = this.holder;
                videoViewHolder3.openPreview(this.video);
                this.popup.dismiss();
        }
    }
}
