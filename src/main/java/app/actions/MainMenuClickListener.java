/*
 * Click listener shared by six MainActivity items, with the index choosing the item. Every branch
 * first passes one view of drawerItem to MainActivity.disableViewTemporarily. Indexes 0 to 4 then
 * call openCategory with a title read from a string resource and the matching
 * AppConfig.categoryKey1 to categoryKey5, and any other index starts BillingActivity.
 */
package app.actions;

import android.content.Intent;
import android.view.View;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.InAppPurchase.BillingActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;

import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import databinding.MainLayoutBinding;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one listener always handles the same item.
     */
    public final int index;
    public final MainActivity activity;
    /**
     * The binding whose views get disabled; the index decides which one, for example index 2
     * disables menuStatusHead.
     */
    public final MainLayoutBinding drawerItem;

    public MainMenuClickListener(MainActivity mainActivity, MainLayoutBinding mainMenuBinding, int i) {
        this.index = i;
        this.activity = mainActivity;
        this.drawerItem = mainMenuBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int requestCode = MainActivity.REQUEST_CODE;
                // The view is disabled before the title lookup, so it is already off if getString
                // or the null check throws.
                MainActivity.disableViewTemporarily(this.activity, this.drawerItem.mark404TextView);
                MainActivity mainActivity = this.activity;
                // checkNotNullExpressionValue throws if getString returns null. The title then
                // goes with its key to openCategory, so each case's resource and categoryKey must
                // stay paired when a case is changed.
                String string = mainActivity.getString(2131952020);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                mainActivity.openCategory(string, AppConfig.categoryKey1);
                return;
            case 1:
                int requestCode2 = MainActivity.REQUEST_CODE;
                MainActivity.disableViewTemporarily(this.activity, this.drawerItem.downloadLayoutCategory);
                MainActivity mainActivity2 = this.activity;
                String string2 = mainActivity2.getString(2131951780);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                mainActivity2.openCategory(string2, AppConfig.categoryKey2);
                return;
            case 2:
                int requestCode3 = MainActivity.REQUEST_CODE;
                MainActivity.disableViewTemporarily(this.activity, this.drawerItem.menuStatusHead);
                MainActivity mainActivity3 = this.activity;
                String string3 = mainActivity3.getString(2131952041);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                mainActivity3.openCategory(string3, AppConfig.categoryKey3);
                return;
            case 3:
                int requestCode4 = MainActivity.REQUEST_CODE;
                MainActivity.disableViewTemporarily(this.activity, this.drawerItem.downloadLayout);
                MainActivity mainActivity4 = this.activity;
                String string4 = mainActivity4.getString(2131951708);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                mainActivity4.openCategory(string4, AppConfig.categoryKey4);
                return;
            case 4:
                int requestCode5 = MainActivity.REQUEST_CODE;
                MainActivity.disableViewTemporarily(this.activity, this.drawerItem.menuStatus);
                MainActivity mainActivity5 = this.activity;
                String string5 = mainActivity5.getString(2131952036);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                mainActivity5.openCategory(string5, AppConfig.categoryKey5);
                return;
            // Reached by any index outside 0 to 4, such as 5; this branch opens BillingActivity
            // with no extras.
            default:
                int requestCode6 = MainActivity.REQUEST_CODE;
                MainActivity.disableViewTemporarily(this.activity, this.drawerItem.downloadL);
                Intent intent = new Intent(this.activity, BillingActivity.class);
                this.activity.startActivity(intent);
                return;
        }
    }
}
