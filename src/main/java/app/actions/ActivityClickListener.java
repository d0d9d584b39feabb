/*
 * Routes view clicks for two screens through one listener, with kind choosing the action. Kind 0
 * moves a how-to pager forward and closes the screen on its last page. Kind 1 handles a preview
 * download option: it matches the option label against six string resources and either opens the
 * video file at once or loads an interstitial. Any other kind shares the preview's video through
 * the system chooser. The target activity and the data object are cast by kind, so the caller must
 * pair them correctly, and both preview actions disable their button and post a
 * PreviewEnableRunnable to the main looper with a two-second delay.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import config.AppConfig;
import app.gallery.GalleryAdapter;
import app.measurement.AdManager;
import kotlin.jvm.internal.Intrinsics;
import ui.UiUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.ExoPlayer;
import pages.HowToDownloadBinding;
import app.binding.ActivityPreviewBinding;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.HowToDownloadActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreviewActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

import java.io.File;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 pages the how-to pager, 1 handles a download option, and
     * any other value shares the video.
     */
    public final int kind;
    /**
     * Cast to HowToDownloadActivity for kind 0 and to PreviewActivity for every other kind; a
     * mismatched pairing throws ClassCastException on the first click.
     */
    public final AppCompatActivity target;
    /**
     * Holds a GalleryAdapter for kind 0, the option label String for kind 1 and the video File
     * otherwise; it is cast without any type check.
     */
    public final Object data;

    public ActivityClickListener(AppCompatActivity activityRef, Object obj, int kind) {
        this.kind = kind;
        this.target = activityRef;
        this.data = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HowToDownloadActivity howToDownloadActivity = (HowToDownloadActivity) this.target;
                HowToDownloadBinding howToDownloadBinding = howToDownloadActivity.binding;
                // binding is a late-initialized property, so reading it before the activity sets
                // it throws UninitializedPropertyAccessException; the throw null after that call
                // is never reached.
                if (howToDownloadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = ((ViewPager2) howToDownloadBinding.viewPager).getCurrentItem();
                // The pager advances only while the current page is before the last adapter item.
                // With 4 items, pages 0 to 2 move on one page and page 3 finishes the activity; an
                // empty list gives a bound of -1, so the first click finishes.
                if (currentItem < ((GalleryAdapter) this.data).items.size() - 1) {
                    HowToDownloadBinding howToDownloadBinding2 = howToDownloadActivity.binding;
                    // binding is read and checked again before use; the page becomes currentItem +
                    // 1 and the click returns without finishing.
                    if (howToDownloadBinding2 != null) {
                        ((ViewPager2) howToDownloadBinding2.viewPager).setCurrentItem(currentItem + 1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached on the last page, where the activity closes instead of advancing.
                howToDownloadActivity.finish();
                return;
            case 1:
                PreviewActivity previewActivity = (PreviewActivity) this.target;
                ActivityPreviewBinding activityPreviewBinding = previewActivity.binding;
                if (activityPreviewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) activityPreviewBinding.downloadButton).setEnabled(false);
                // With the download button disabled, further taps are ignored until it is enabled
                // again; playback is then paused, and a null player is skipped.
                ExoPlayer player = previewActivity.player;
                if (player != null) {
                    player.pause();
                }
                // The label is compared by exact String.equals against each option resource in
                // turn. The first match picks that option's skip flag, ad unit and callback kind,
                // and a label matching none of the six falls to the default trio at the end.
                String string = previewActivity.getString(R.string.download_with_ads_option_1);
                String str = (String) this.data;
                if (str.equals(string)) {
                    // When the option's skip flag is set, no ad is requested and the video file
                    // opens at once; videoFile must be non-null here or checkNotNull throws.
                    if (AppConfig.skipOneAd) {
                        File file = previewActivity.videoFile;
                        Intrinsics.checkNotNull(file);
                        previewActivity.openVideo(file);
                    } else {
                        ActivityPreviewBinding activityPreviewBinding2 = previewActivity.binding;
                        if (activityPreviewBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The ad loading layout is shown before the request starts, while the load
                        // itself completes asynchronously through the callback.
                        UiUtils.show((ConstraintLayout) activityPreviewBinding2.adLoadingLayout);
                        String str2 = AppConfig.adUnitOne;
                        // myInterstitialAd must already be initialized even though the load goes
                        // through the static AdManager; otherwise this click throws.
                        if (previewActivity.myInterstitialAd == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                            throw null;
                        }
                        Context applicationContext = previewActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        // Each option passes its own PreviewCallback kind (8 to 13 for options 1
                        // to 6, 0 for the default), so the option decides which callback branch
                        // handles the load result.
                        AdManager.loadInterstitial(applicationContext, str2, new PreviewCallback(previewActivity, 8));
                    }
                } else if (str.equals(previewActivity.getString(R.string.download_with_ads_option_2))) {
                    if (AppConfig.skipTwoAd) {
                        File file2 = previewActivity.videoFile;
                        Intrinsics.checkNotNull(file2);
                        previewActivity.openVideo(file2);
                    } else {
                        ActivityPreviewBinding activityPreviewBinding3 = previewActivity.binding;
                        if (activityPreviewBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        UiUtils.show((ConstraintLayout) activityPreviewBinding3.adLoadingLayout);
                        String str3 = AppConfig.adUnitTwo;
                        if (previewActivity.myInterstitialAd == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                            throw null;
                        }
                        Context applicationContext2 = previewActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                        AdManager.loadInterstitial(applicationContext2, str3, new PreviewCallback(previewActivity, 9));
                    }
                } else if (str.equals(previewActivity.getString(R.string.download_with_ads_option_3))) {
                    if (AppConfig.skipThreeAd) {
                        File file3 = previewActivity.videoFile;
                        Intrinsics.checkNotNull(file3);
                        previewActivity.openVideo(file3);
                    } else {
                        ActivityPreviewBinding activityPreviewBinding4 = previewActivity.binding;
                        if (activityPreviewBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        UiUtils.show((ConstraintLayout) activityPreviewBinding4.adLoadingLayout);
                        String str4 = AppConfig.adUnitThree;
                        if (previewActivity.myInterstitialAd == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                            throw null;
                        }
                        Context applicationContext3 = previewActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                        AdManager.loadInterstitial(applicationContext3, str4, new PreviewCallback(previewActivity, 10));
                    }
                } else if (str.equals(previewActivity.getString(R.string.download_with_ads_option_4))) {
                    if (AppConfig.skipFourAd) {
                        File file4 = previewActivity.videoFile;
                        Intrinsics.checkNotNull(file4);
                        previewActivity.openVideo(file4);
                    } else {
                        ActivityPreviewBinding activityPreviewBinding5 = previewActivity.binding;
                        if (activityPreviewBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        UiUtils.show((ConstraintLayout) activityPreviewBinding5.adLoadingLayout);
                        String str5 = AppConfig.adUnitFour;
                        if (previewActivity.myInterstitialAd == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                            throw null;
                        }
                        Context applicationContext4 = previewActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                        AdManager.loadInterstitial(applicationContext4, str5, new PreviewCallback(previewActivity, 11));
                    }
                } else if (str.equals(previewActivity.getString(R.string.download_with_ads_option_5))) {
                    if (AppConfig.skipFiveAd) {
                        File file5 = previewActivity.videoFile;
                        Intrinsics.checkNotNull(file5);
                        previewActivity.openVideo(file5);
                    } else {
                        ActivityPreviewBinding activityPreviewBinding6 = previewActivity.binding;
                        if (activityPreviewBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        UiUtils.show((ConstraintLayout) activityPreviewBinding6.adLoadingLayout);
                        String str6 = AppConfig.adUnitFive;
                        if (previewActivity.myInterstitialAd == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                            throw null;
                        }
                        Context applicationContext5 = previewActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                        AdManager.loadInterstitial(applicationContext5, str6, new PreviewCallback(previewActivity, 12));
                    }
                } else if (str.equals(previewActivity.getString(R.string.download_with_ads_option_6))) {
                    if (AppConfig.skipSixAd) {
                        File file6 = previewActivity.videoFile;
                        Intrinsics.checkNotNull(file6);
                        previewActivity.openVideo(file6);
                    } else {
                        ActivityPreviewBinding activityPreviewBinding7 = previewActivity.binding;
                        if (activityPreviewBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        UiUtils.show((ConstraintLayout) activityPreviewBinding7.adLoadingLayout);
                        String str7 = AppConfig.adUnitSix;
                        if (previewActivity.myInterstitialAd == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                            throw null;
                        }
                        Context applicationContext6 = previewActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext6, "getApplicationContext(...)");
                        AdManager.loadInterstitial(applicationContext6, str7, new PreviewCallback(previewActivity, 13));
                    }
                } else if (AppConfig.skipDefaultAd) {
                    File file7 = previewActivity.videoFile;
                    Intrinsics.checkNotNull(file7);
                    previewActivity.openVideo(file7);
                } else {
                    ActivityPreviewBinding activityPreviewBinding8 = previewActivity.binding;
                    if (activityPreviewBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UiUtils.show((ConstraintLayout) activityPreviewBinding8.adLoadingLayout);
                    String str8 = AppConfig.adUnitDefault;
                    if (previewActivity.myInterstitialAd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myInterstitialAd");
                        throw null;
                    }
                    Context applicationContext7 = previewActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext7, "getApplicationContext(...)");
                    AdManager.loadInterstitial(applicationContext7, str8, new PreviewCallback(previewActivity, 0));
                }
                // Runs after every branch, including the skip paths that have already opened the
                // video; the runnable with kind 0 is posted 2000 ms later on the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new PreviewEnableRunnable(previewActivity, 0), 2000L);
                return;
            default:
                PreviewActivity previewActivity3 = (PreviewActivity) this.target;
                // The share button is disabled first, like the download button, so while it stays
                // disabled a second tap cannot open another chooser.
                ActivityPreviewBinding activityPreviewBinding9 = previewActivity3.binding;
                if (activityPreviewBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) activityPreviewBinding9.shareButton).setEnabled(false);
                // The File from data is converted by the activity's getVideoUri into the Uri that
                // goes into EXTRA_STREAM.
                Uri videoUri = previewActivity3.getVideoUri((File) this.data);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", videoUri);
                // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read
                // the stream Uri through this intent.
                intent.addFlags(1);
                // createChooser shows the system picker with the given title each time instead of
                // using a remembered default app.
                previewActivity3.startActivity(Intent.createChooser(intent, "Share video via"));
                Handler handler2 = new Handler(Looper.getMainLooper());
                // The runnable with kind 1 is posted 2000 ms later, the same delay as the download
                // branch but with its own kind.
                handler2.postDelayed(new PreviewEnableRunnable(previewActivity3, 1), 2000L);
                return;
        }
    }
}
