/*
 * Handles taps on a downloaded-video row. Kind 0 opens a focusable popup next to the more button,
 * and its delete, share and preview entries each get a PopupActionListener tagged 0, 1 and 2. Any
 * other kind opens the preview directly through the holder. The popup is measured before it is
 * shown, so its height can decide whether it opens below the button or above it.
 */
package app.gallery;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

import model.DownloadedVideo;

public final class MoreMenuClickListener implements View.OnClickListener {
    /**
     * DownloadListAdapter sets this to 0 for the more button and to 1 for the whole row.
     */
    public final int kind;
    public final VideoViewHolder holder;
    public final DownloadedVideo video;

    public MoreMenuClickListener(VideoViewHolder videoViewHolder, DownloadedVideo downloadedVideo, int i) {
        this.kind = i;
        this.holder = videoViewHolder;
        this.video = downloadedVideo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoViewHolder videoViewHolder = this.holder;
                DownloadedVideo downloadedVideo = this.video;
                ImageView imageView = (ImageView) videoViewHolder.binding.moreButton;
                DownloadListAdapter downloadListAdapter = videoViewHolder.adapter;
                View inflate = LayoutInflater.from(downloadListAdapter.activity).inflate(2131558543, null);
                PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                TextView textView = (TextView) inflate.findViewById(R.id.deleteText);

                TextView textView2 = (TextView) inflate.findViewById(R.id.shareText);

                TextView textView3 = (TextView) inflate.findViewById(R.id.previewText);
                textView.setOnClickListener(new PopupActionListener(videoViewHolder, downloadedVideo, popupWindow, 0));

                textView2.setOnClickListener(new PopupActionListener(videoViewHolder, downloadedVideo, popupWindow, 1));

                textView3.setOnClickListener(new PopupActionListener(videoViewHolder, downloadedVideo, popupWindow, 2));

                // Measuring before showing fills in getMeasuredHeight, which is still 0 for a view
                // that has not been laid out.
                inflate.measure(0, 0);
                int measuredHeight = inflate.getMeasuredHeight();
                int[] iArr = new int[2];
                // iArr receives the button's left and top edges in screen pixels.
                imageView.getLocationOnScreen(iArr);
                int i2 = iArr[1];
                int i3 = Resources.getSystem().getDisplayMetrics().heightPixels;
                int height = imageView.getHeight();
                // Open above the button when the popup would run past the bottom of the screen
                if (i2 + height + measuredHeight > i3) {
                    // For example, take a screen 2000 px tall, a button with top 1800 and height
                    // 100, and a popup 300 tall. Since 1800 + 100 + 300 = 2200 exceeds 2000, the
                    // popup is placed at y 1500, its bottom at the button's top, aligned with the
                    // button's left edge.
                    popupWindow.showAtLocation(imageView, 0, iArr[0], i2 - measuredHeight);
                    return;
                } else {
                    // Otherwise the popup hangs below the button with no offset.
                    popupWindow.showAsDropDown(imageView, 0, 0, 8388613);
                    return;
                }

            default:
                VideoViewHolder videoViewHolder2 = this.holder;
                videoViewHolder2.openPreview(this.video);
                return;
        }
    }
}
