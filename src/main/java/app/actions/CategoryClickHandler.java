/*
 * Function object used as a callback by the category screen; the mode picks one of three
 * behaviours for the value it receives. Mode 0 takes a Boolean and shows or dismisses the
 * activity's loading dialog, touching the dialog only when its state must change. Mode 1 takes a
 * URL and checks that platform's ad flag in AppConfig for the platform named in the category
 * label. With the flag on, it loads an interstitial ad and hands a CategoryCallback the URL, title
 * and platform index; with the flag off, it opens the preview directly. Any other mode shows the
 * message it receives as a short toast when the message is non-empty.
 */
package app.actions;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import config.AppConfig;
import app.databinding.ActivityCategoryBinding;
import app.measurement.AdManager;
import ui.UiUtils;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.CategoryActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickHandler implements Function1 {
    /**
     * 0 toggles the loading dialog, 1 handles a fetched URL, and any other value shows a toast
     * message.
     */
    public final int mode;
    public final CategoryActivity activity;

    public CategoryClickHandler(CategoryActivity categoryActivity, int mode) {
        this.mode = mode;
        this.activity = categoryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CategoryActivity activity = this.activity;
        // There is no case 2: any mode other than 0 and 1 takes the message branch.
        switch (mode) {
            case 0:
                {
                    // Shows or hides the loading dialog
                    Boolean show = (Boolean) obj;
                    int i = CategoryActivity.defaultValue;
                    // Unboxing: a null Boolean throws NullPointerException here.
                    if (show) {
                        // loadingDialog must be created before the first call; a null value throws
                        // the uninitialized-property exception.
                        Dialog dialog = activity.loadingDialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        // Shows the dialog only when it is not already showing, so repeated true
                        // values do not repeat the show call.
                        if (!dialog.isShowing()) {
                            Dialog dialog1 = activity.loadingDialog;
                            if (dialog1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            dialog1.show();
                        }
                    } else {
                        Dialog dialog = activity.loadingDialog;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                        // Dismisses only when the dialog is showing, so a false value with the
                        // dialog already closed does nothing.
                        if (dialog.isShowing()) {
                            Dialog dialog1 = activity.loadingDialog;
                            if (dialog1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                            dialog1.dismiss();
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    String url = (String) obj;
                    int i = CategoryActivity.defaultValue;
                    // A null or empty URL is ignored silently: no dialog change, no toast, and
                    // Unit is returned.
                    if (url != null && url.length() != 0) {
                        // The activity's binding is read fresh on each call, so it reflects the
                        // current screen state.
                        ActivityCategoryBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The label text picks the platform; the order below fixes the index 0 to
                        // 5 handed to CategoryCallback, along with the AppConfig flag and ad unit
                        // id used.
                        String title = binding.categoryLabel.getText().toString();
                        // Intrinsics.areEqual tolerates null on either side and otherwise uses
                        // equals, so the label must match the resource text exactly, including
                        // case.
                        if (Intrinsics.areEqual(title, activity.getString(R.string.tiktok))) {
                            // With the flag on, the progress view is shown and an interstitial is
                            // requested; with the flag off, the preview opens at once with no ad.
                            if (AppConfig.categoryAd0) {
                                ActivityCategoryBinding binding1 = activity.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The progress view is shown before the ad request starts.
                                UiUtils.show(binding1.progressView);
                                // Each branch reads its own unit id, e.g. categoryAdUnitId0 for
                                // this first branch, at the moment of the call.
                                String str = AppConfig.categoryAdUnitId0;
                                // myInterstitialAd is only checked for null here; a null value
                                // throws before any load is requested.
                                if (activity.myInterstitialAd == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                                    throw null;
                                }
                                Context applicationContext = activity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                // CategoryCallback gets the activity, the URL, the title and index
                                // 0, which matches this branch's place in the chain.
                                AdManager.loadInterstitial(applicationContext, str, new CategoryCallback(activity, url, title, 0));
                            } else {
                                // With ads off for this platform, the preview opens immediately
                                // with the same URL and label text.
                                activity.openPreview(url, title);
                            }
                        } else if (Intrinsics.areEqual(title, activity.getString(R.string.facebook))) {
                            if (AppConfig.categoryAd1) {
                                ActivityCategoryBinding binding1 = activity.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                UiUtils.show(binding1.progressView);
                                String str = AppConfig.categoryAdUnitId1;
                                if (activity.myInterstitialAd == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                                    throw null;
                                }
                                Context applicationContext = activity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                AdManager.loadInterstitial(applicationContext, str, new CategoryCallback(activity, url, title, 1));
                            } else {
                                // The preview opens at once when categoryAd1 is false; the
                                // progress view is not shown on this path.
                                activity.openPreview(url, title);
                            }
                        } else if (Intrinsics.areEqual(title, activity.getString(R.string.instagram))) {
                            if (AppConfig.categoryAd2) {
                                ActivityCategoryBinding binding1 = activity.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                UiUtils.show(binding1.progressView);
                                String str = AppConfig.categoryAdUnitId2;
                                if (activity.myInterstitialAd == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                                    throw null;
                                }
                                Context applicationContext = activity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                AdManager.loadInterstitial(applicationContext, str, new CategoryCallback(activity, url, title, 2));
                            } else {
                                activity.openPreview(url, title);
                            }
                        } else if (Intrinsics.areEqual(title, activity.getString(R.string.twitter_x))) {
                            if (AppConfig.categoryAd3) {
                                ActivityCategoryBinding binding1 = activity.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                UiUtils.show(binding1.progressView);
                                String str = AppConfig.categoryAdUnitId3;
                                if (activity.myInterstitialAd == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                                    throw null;
                                }
                                Context applicationContext = activity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                AdManager.loadInterstitial(applicationContext, str, new CategoryCallback(activity, url, title, 3));
                            } else {
                                activity.openPreview(url, title);
                            }
                        } else if (Intrinsics.areEqual(title, activity.getString(R.string.daily_motion))) {
                            if (AppConfig.categoryAd4) {
                                ActivityCategoryBinding binding1 = activity.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                UiUtils.show(binding1.progressView);
                                String str = AppConfig.categoryAdUnitId4;
                                if (activity.myInterstitialAd == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                                    throw null;
                                }
                                Context applicationContext = activity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                AdManager.loadInterstitial(applicationContext, str, new CategoryCallback(activity, url, title, 4));
                            } else {
                                activity.openPreview(url, title);
                            }
                        } else if (Intrinsics.areEqual(title, activity.getString(R.string.vimeo))) {
                            if (AppConfig.categoryAd5) {
                                ActivityCategoryBinding binding1 = activity.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                UiUtils.show(binding1.progressView);
                                String str = AppConfig.categoryAdUnitId5;
                                if (activity.myInterstitialAd == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                                    throw null;
                                }
                                Context applicationContext = activity.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                                AdManager.loadInterstitial(applicationContext, str, new CategoryCallback(activity, url, title, 5));
                            } else {
                                activity.openPreview(url, title);
                            }
                        } else {
                            String string = activity.getString(R.string.invalid_url);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            activity.showToast(string);
                        }
                    }
                    // Returned on every path of this mode, including an ignored empty URL.
                    return unit;
                }
            default:
                {
                    // The default mode expects a String; the toast is made with the activity as
                    // its context.
                    String message = (String) obj;
                    int i = CategoryActivity.defaultValue;
                    // A null message throws NullPointerException here rather than being skipped.
                    Intrinsics.checkNotNull(message);
                    // An empty string passes the null check but is then skipped.
                    if (message.length() > 0) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity, message, 0).show();
                    }
                    return unit;
                }
        }
    }
}
