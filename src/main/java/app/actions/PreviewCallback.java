/*
 * Drives the preview screen's ad-then-play flow through one Boolean callback class whose actionId
 * picks a step. First steps are ids 0, 8 to 12 and every id the switch does not list. They hide
 * viewBlack, require a non-null interstitialAd and pass AdManager.showInterstitial a new callback
 * with an id from 1 to 7. Those ids play the activity's current videoFile, then show the progress
 * layout and viewBlack. Binding, interstitialAd and videoFile are read from the activity on every
 * call, and a null binding or interstitialAd means the method never returns normally.
 */
package app.actions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityPreviewBinding;
import app.measurement.AdManager;
import ui.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.PreviewActivity;

public final class PreviewCallback implements a7.l_2 {
    /**
     * Unlike CategoryCallback, the default branch here is a first step. Ids 13 and above and
     * negative ids request an interstitial with follow-up id 6.
     */
    public final int actionId;
    /**
     * The only state kept besides the id. The video to play is taken from the activity's videoFile
     * when a second step runs.
     */
    public final PreviewActivity activity;

    public PreviewCallback(PreviewActivity previewActivity, int i) {
        this.actionId = i;
        this.activity = previewActivity;
    }

    /**
     * obj must be a Boolean. A null one throws at getClass() or booleanValue() before any UI
     * change, and its value never steers the flow.
     */
    @Override // a7.l_2
    public final Object a(Object obj) {
        int i = this.actionId;
        Boolean booleanValue = (Boolean) obj;
        // First-step to follow-up mapping: 0 to 2, 8 to 5, 9 to 7, 10 to 4, 11 to 3, 12 to 1,
        // default to 6. For example, id 11 builds a callback with id 3, whose a() calls
        // playVideo(videoFile) and then shows the progress layout.
        switch (i) {
            case 0:
                booleanValue.getClass();
                PreviewActivity previewActivity = this.activity;
                ActivityPreviewBinding activityPreviewBinding = previewActivity.binding;
                if (activityPreviewBinding != null) {
                    // viewBlack is hidden while the interstitial is requested and shown again by
                    // the follow-up step.
                    UiUtils.hide((View) activityPreviewBinding.viewBlack);
                    // A null interstitialAd stops here with b7.h_2.h and throw null, so AdManager
                    // is never called without one.
                    if (previewActivity.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    // Id 2 is a second step, so once it runs the same activity plays its video.
                    AdManager.showInterstitial(previewActivity, new PreviewCallback(previewActivity, 2));
                    return N6.i.a;
                }
                break;
            case 1:
                booleanValue.booleanValue();
                PreviewActivity previewActivity2 = this.activity;
                // videoFile is read now, not when the callback was built, so a file set after the
                // ad request is the one played.
                previewActivity2.playVideo(previewActivity2.videoFile);
                // If the binding is null here, playVideo has already been called even though the
                // method then fails after the switch.
                ActivityPreviewBinding activityPreviewBinding2 = previewActivity2.binding;
                if (activityPreviewBinding2 != null) {
                    // progressLayout is shown before viewBlack, and each follows its own fresh
                    // read and null check of the binding.
                    UiUtils.show((ConstraintLayout) activityPreviewBinding2.progressLayout);
                    ActivityPreviewBinding activityPreviewBinding3 = previewActivity2.binding;
                    if (activityPreviewBinding3 != null) {
                        UiUtils.show((View) activityPreviewBinding3.viewBlack);
                        return N6.i.a;
                    }
                }
                break;
            case 2:
                // Ids 1 to 7 run identical code; they differ only in which first step builds them.
                booleanValue.booleanValue();
                PreviewActivity previewActivity3 = this.activity;
                previewActivity3.playVideo(previewActivity3.videoFile);
                ActivityPreviewBinding activityPreviewBinding4 = previewActivity3.binding;
                if (activityPreviewBinding4 != null) {
                    UiUtils.show((ConstraintLayout) activityPreviewBinding4.progressLayout);
                    ActivityPreviewBinding activityPreviewBinding5 = previewActivity3.binding;
                    if (activityPreviewBinding5 != null) {
                        UiUtils.show((View) activityPreviewBinding5.viewBlack);
                        return N6.i.a;
                    }
                }
                break;
            case 3:
                booleanValue.booleanValue();
                PreviewActivity previewActivity4 = this.activity;
                previewActivity4.playVideo(previewActivity4.videoFile);
                ActivityPreviewBinding activityPreviewBinding6 = previewActivity4.binding;
                if (activityPreviewBinding6 != null) {
                    UiUtils.show((ConstraintLayout) activityPreviewBinding6.progressLayout);
                    ActivityPreviewBinding activityPreviewBinding7 = previewActivity4.binding;
                    if (activityPreviewBinding7 != null) {
                        UiUtils.show((View) activityPreviewBinding7.viewBlack);
                        return N6.i.a;
                    }
                }
                break;
            case 4:
                booleanValue.booleanValue();
                PreviewActivity previewActivity5 = this.activity;
                previewActivity5.playVideo(previewActivity5.videoFile);
                ActivityPreviewBinding activityPreviewBinding8 = previewActivity5.binding;
                if (activityPreviewBinding8 != null) {
                    UiUtils.show((ConstraintLayout) activityPreviewBinding8.progressLayout);
                    ActivityPreviewBinding activityPreviewBinding9 = previewActivity5.binding;
                    if (activityPreviewBinding9 != null) {
                        UiUtils.show((View) activityPreviewBinding9.viewBlack);
                        return N6.i.a;
                    }
                }
                break;
            case 5:
                booleanValue.booleanValue();
                PreviewActivity previewActivity6 = this.activity;
                previewActivity6.playVideo(previewActivity6.videoFile);
                ActivityPreviewBinding activityPreviewBinding10 = previewActivity6.binding;
                if (activityPreviewBinding10 != null) {
                    UiUtils.show((ConstraintLayout) activityPreviewBinding10.progressLayout);
                    ActivityPreviewBinding activityPreviewBinding11 = previewActivity6.binding;
                    if (activityPreviewBinding11 != null) {
                        UiUtils.show((View) activityPreviewBinding11.viewBlack);
                        return N6.i.a;
                    }
                }
                break;
            case 6:
                booleanValue.booleanValue();
                PreviewActivity previewActivity7 = this.activity;
                // Id 6 is the follow-up of the default branch; it plays and shows views the same
                // way as id 1.
                previewActivity7.playVideo(previewActivity7.videoFile);
                ActivityPreviewBinding activityPreviewBinding12 = previewActivity7.binding;
                if (activityPreviewBinding12 != null) {
                    UiUtils.show((ConstraintLayout) activityPreviewBinding12.progressLayout);
                    ActivityPreviewBinding activityPreviewBinding13 = previewActivity7.binding;
                    if (activityPreviewBinding13 != null) {
                        UiUtils.show((View) activityPreviewBinding13.viewBlack);
                        return N6.i.a;
                    }
                }
                break;
            case 7:
                booleanValue.booleanValue();
                PreviewActivity previewActivity8 = this.activity;
                previewActivity8.playVideo(previewActivity8.videoFile);
                ActivityPreviewBinding activityPreviewBinding14 = previewActivity8.binding;
                if (activityPreviewBinding14 != null) {
                    UiUtils.show((ConstraintLayout) activityPreviewBinding14.progressLayout);
                    ActivityPreviewBinding activityPreviewBinding15 = previewActivity8.binding;
                    if (activityPreviewBinding15 != null) {
                        UiUtils.show((View) activityPreviewBinding15.viewBlack);
                        return N6.i.a;
                    }
                }
                break;
            case 8:
                // getClass() is a bare null check on the argument, unlike the unboxing in ids 1 to
                // 7; both throw on null.
                booleanValue.getClass();
                PreviewActivity previewActivity9 = this.activity;
                ActivityPreviewBinding activityPreviewBinding16 = previewActivity9.binding;
                if (activityPreviewBinding16 != null) {
                    UiUtils.hide((View) activityPreviewBinding16.viewBlack);
                    if (previewActivity9.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    // Id 8 hands off to id 5, so playback still goes through the shared
                    // second-step code.
                    AdManager.showInterstitial(previewActivity9, new PreviewCallback(previewActivity9, 5));
                    return N6.i.a;
                }
                break;
            case 9:
                booleanValue.getClass();
                PreviewActivity previewActivity10 = this.activity;
                ActivityPreviewBinding activityPreviewBinding17 = previewActivity10.binding;
                if (activityPreviewBinding17 != null) {
                    UiUtils.hide((View) activityPreviewBinding17.viewBlack);
                    if (previewActivity10.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    AdManager.showInterstitial(previewActivity10, new PreviewCallback(previewActivity10, 7));
                    return N6.i.a;
                }
                break;
            case 10:
                booleanValue.getClass();
                PreviewActivity previewActivity11 = this.activity;
                ActivityPreviewBinding activityPreviewBinding18 = previewActivity11.binding;
                if (activityPreviewBinding18 != null) {
                    UiUtils.hide((View) activityPreviewBinding18.viewBlack);
                    if (previewActivity11.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    AdManager.showInterstitial(previewActivity11, new PreviewCallback(previewActivity11, 4));
                    return N6.i.a;
                }
                break;
            case 11:
                booleanValue.getClass();
                PreviewActivity previewActivity12 = this.activity;
                ActivityPreviewBinding activityPreviewBinding19 = previewActivity12.binding;
                if (activityPreviewBinding19 != null) {
                    UiUtils.hide((View) activityPreviewBinding19.viewBlack);
                    if (previewActivity12.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    AdManager.showInterstitial(previewActivity12, new PreviewCallback(previewActivity12, 3));
                    return N6.i.a;
                }
                break;
            case 12:
                booleanValue.getClass();
                PreviewActivity previewActivity13 = this.activity;
                ActivityPreviewBinding activityPreviewBinding20 = previewActivity13.binding;
                if (activityPreviewBinding20 != null) {
                    UiUtils.hide((View) activityPreviewBinding20.viewBlack);
                    if (previewActivity13.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    // Id 12 hands off to id 1, the lowest second-step id.
                    AdManager.showInterstitial(previewActivity13, new PreviewCallback(previewActivity13, 1));
                    return N6.i.a;
                }
                break;
            // Any id not listed above, including negatives and 13 and up, takes this first-step
            // path with follow-up id 6.
            default:
                booleanValue.getClass();
                PreviewActivity previewActivity14 = this.activity;
                ActivityPreviewBinding activityPreviewBinding21 = previewActivity14.binding;
                if (activityPreviewBinding21 != null) {
                    UiUtils.hide((View) activityPreviewBinding21.viewBlack);
                    if (previewActivity14.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    AdManager.showInterstitial(previewActivity14, new PreviewCallback(previewActivity14, 6));
                    return N6.i.a;
                }
                break;
        }
        // Reached only through a break after a null binding read; from here the method never
        // returns normally.
        b7.h_2.h("binding");
        throw null;
    }
}
