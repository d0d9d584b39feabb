/*
 * Ties one video row's binding to its adapter, whose activity is used to start the preview screen.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreviewActivity;

import model.DownloadedVideo;

import binding.VideoItemBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final VideoItemBinding binding;
    public final DownloadListAdapter adapter;

    public VideoViewHolder(DownloadListAdapter downloadListAdapter, VideoItemBinding videoItemBinding) {
        super((ConstraintLayout) videoItemBinding.root);
        this.adapter = downloadListAdapter;
        this.binding = videoItemBinding;
    }

    /**
     * Starts PreviewActivity from the adapter's activity, with the file path under VIDEO_PATH and
     * FromDownload set to true. Both MoreMenuClickListener kind 1 and PopupActionListener's
     * preview entry arrive here.
     */
    public final void openPreview(DownloadedVideo downloadedVideo) {
        DownloadListAdapter downloadListAdapter = this.adapter;
        Intent intent = new Intent(downloadListAdapter.activity, PreviewActivity.class);
        intent.putExtra("VIDEO_PATH", downloadedVideo.path);
        intent.putExtra("FromDownload", true);
        downloadListAdapter.activity.startActivity(intent);
    }
}
