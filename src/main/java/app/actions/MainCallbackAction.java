/*
 * Callback whose index selects one step of a two-stage flow in MainActivity. Indexes 0 and 1 hide
 * sidebarContainer and show an interstitial, giving it a new MainCallbackAction with index 2 or 3
 * and the same text to run afterwards. Index 2 opens CategoryActivity with the text under
 * "key_name". Index 3, and any index not handled above, opens PreviewActivity with the text under
 * "videoUri"; both of these then show categoryContainer and hide sidebarContainer.
 */
package app.actions;

import android.content.Intent;

import com.google.android.gms.internal.ads.fd;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.CategoryActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import databinding.MainLayoutBinding;
import ui.UiUtils;
import app.measurement.AdManager;

public final class MainCallbackAction implements Function1 {
    /**
     * Any value other than 0, 1 or 2 takes the default branch, so a negative index behaves like 3.
     */
    public final int index;
    public final MainActivity activity;
    /**
     * Carried unchanged from the first stage into the second, where it becomes the category key or
     * the video URI.
     */
    public final String text;

    public MainCallbackAction(MainActivity mainActivity, String str, int i) {
        this.index = i;
        this.activity = mainActivity;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                ((Boolean) obj).getClass();
                MainActivity mainActivity = this.activity;
                String str = this.text;
                // binding is read from the activity at each use, throws an uninitialized-property
                // exception when unset, and its E field is cast to MainLayoutBinding.
                fd binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UiUtils.hide(((MainLayoutBinding) binding.E).sidebarContainer);
                // myInterstitialAd must be set, though only the activity and the follow-up
                // callback go to AdManager.showInterstitial. Example: index 0 with text "news"
                // hides sidebarContainer and shows the ad, and its callback, index 2 with "news",
                // opens CategoryActivity with key_name "news".
                if (mainActivity.myInterstitialAd != null) {
                    AdManager.showInterstitial(mainActivity, new MainCallbackAction(mainActivity, str, 2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                    throw null;
                }
                break;
            case 1:
                ((Boolean) obj).getClass();
                MainActivity mainActivity2 = this.activity;
                String str2 = this.text;
                fd binding2 = mainActivity2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UiUtils.hide(((MainLayoutBinding) binding2.E).sidebarContainer);
                if (mainActivity2.myInterstitialAd != null) {
                    AdManager.showInterstitial(mainActivity2, new MainCallbackAction(mainActivity2, str2, 3));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                    throw null;
                }
                break;
            case 2:
                ((Boolean) obj).getClass();
                MainActivity mainActivity3 = this.activity;
                String str3 = this.text;
                int i = MainActivity.REQUEST_CODE;
                mainActivity3.getClass();
                Intent intent = new Intent(mainActivity3, (Class<?>) CategoryActivity.class);
                intent.putExtra("key_name", str3);
                mainActivity3.startActivity(intent);
                fd binding3 = mainActivity3.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The tiles are shown again after the new activity starts, and the ad-loading
                // overlay stays hidden, so Main is clear when the user comes back.
                UiUtils.show(((MainLayoutBinding) binding3.E).categoryContainer);
                fd binding4 = mainActivity3.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UiUtils.hide(((MainLayoutBinding) binding4.E).sidebarContainer);
                break;
            default:
                ((Boolean) obj).getClass();
                MainActivity mainActivity4 = this.activity;
                String str4 = this.text;
                int i2 = MainActivity.REQUEST_CODE;
                mainActivity4.getClass();
                Intent intent2 = new Intent(mainActivity4, (Class<?>) PreviewActivity.class);
                intent2.putExtra("videoUri", str4);
                mainActivity4.startActivity(intent2);
                fd binding5 = mainActivity4.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UiUtils.show(((MainLayoutBinding) binding5.E).categoryContainer);
                fd binding6 = mainActivity4.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                UiUtils.hide(((MainLayoutBinding) binding6.E).sidebarContainer);
        }
        return Unit.INSTANCE;
    }
}
