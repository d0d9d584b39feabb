/*
 * Dismisses whatever dialog it is attached to; the button index is ignored, so any button using it
 * simply closes the dialog.
 */
package app.purchase;

import android.content.DialogInterface;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = BillingActivity.initialPage;
        dialogInterface.dismiss();
    }
}
