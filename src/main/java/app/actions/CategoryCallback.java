/*
 * Runs a two-step flow for the category screen through one Boolean callback class, with the int
 * actionId picking the step. A first step (ids 0 to 5) hides the viewBlack view and passes
 * AdManager.showInterstitial a new instance with an id from 6 to 11. That second step opens the
 * preview for the stored query and category, then shows the progress layout and viewBlack again.
 * Every branch reads the activity's binding and interstitialAd at call time instead of holding
 * them. A null one means the call never returns normally, and the Boolean argument is only
 * null-checked, never used to pick a branch.
 */
package app.actions;

import app.databinding.ActivityCategoryBinding;
import app.measurement.AdManager;
import ui.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.CategoryActivity;

public final class CategoryCallback implements a7.l_2 {
    /**
     * Picks the branch of a(). Ids 0 to 5 request an interstitial first. Ids 6 and above, and
     * negative ids through the default branch, open the preview directly.
     */
    public final int actionId;
    /**
     * The activity is the source of binding and interstitialAd on each call, so changes made to
     * the activity between building and running this callback are seen.
     */
    public final CategoryActivity activity;
    /**
     * Passed as the second argument of openPreview and copied unchanged into any follow-up
     * callback.
     */
    public final String category;
    /**
     * Passed as the first argument of openPreview and copied into the follow-up, so both steps use
     * the same query and category pair.
     */
    public final String query;

    /**
     * The arguments come in the order activity, query, category, id, unlike the field order. The
     * follow-ups built in a() pass query before category to match.
     */
    public CategoryCallback(CategoryActivity categoryActivity, String query, String category, int i) {
        this.actionId = i;
        this.activity = categoryActivity;
        this.query = query;
        this.category = category;
    }

    /**
     * Casting obj to Boolean throws ClassCastException for any other type. A null Boolean passes
     * the cast but fails at getClass() or booleanValue() in every branch, so a non-null Boolean is
     * a precondition. The local unit is what every normal return gives back.
     */
    @Override // a7.l_2
    public final Object a(Object obj) {
        N6.i unit = N6.i.a;
        String str = this.category;
        String str2 = this.query;
        CategoryActivity categoryActivity = this.activity;
        int i = this.actionId;
        Boolean booleanValue = (Boolean) obj;
        // First steps map one to one onto follow-ups: 0 to 8, 1 to 7, 2 to 11, 3 to 10, 4 to 9, 5
        // to 6. Every id from 6 up runs the same preview code, so each first step ends the same
        // way. For example, id 2 builds a callback with id 11, which falls to default and calls
        // openPreview(query, category).
        switch (i) {
            case 0:
                // getClass() serves only as a null check on the argument; its result is discarded.
                booleanValue.getClass();
                ActivityCategoryBinding activityCategoryBinding = categoryActivity.binding;
                // A null binding skips to break and reaches the check after the switch, so no ad
                // is requested without a binding.
                if (activityCategoryBinding != null) {
                    // viewBlack is hidden before the interstitial is requested; the follow-up step
                    // shows it again along with the progress layout.
                    UiUtils.hide(activityCategoryBinding.viewBlack);
                    // interstitialAd is only tested here, not passed on. A null field stops the
                    // call before AdManager is reached.
                    if (categoryActivity.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    // The follow-up with id 8 carries the same query and category, so the preview
                    // it opens matches this step's item.
                    AdManager.showInterstitial(categoryActivity, new CategoryCallback(categoryActivity, str2, str, 8));
                    return unit;
                }
                break;
            case 1:
                booleanValue.getClass();
                ActivityCategoryBinding activityCategoryBinding2 = categoryActivity.binding;
                if (activityCategoryBinding2 != null) {
                    UiUtils.hide(activityCategoryBinding2.viewBlack);
                    if (categoryActivity.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    // Same first step as id 0; only the follow-up id, 7 here, differs.
                    AdManager.showInterstitial(categoryActivity, new CategoryCallback(categoryActivity, str2, str, 7));
                    return unit;
                }
                break;
            case 2:
                booleanValue.getClass();
                ActivityCategoryBinding activityCategoryBinding3 = categoryActivity.binding;
                if (activityCategoryBinding3 != null) {
                    UiUtils.hide(activityCategoryBinding3.viewBlack);
                    if (categoryActivity.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    // Id 11 is past the listed cases, so this follow-up runs through the default
                    // branch.
                    AdManager.showInterstitial(categoryActivity, new CategoryCallback(categoryActivity, str2, str, 11));
                    return unit;
                }
                break;
            case 3:
                booleanValue.getClass();
                ActivityCategoryBinding activityCategoryBinding4 = categoryActivity.binding;
                if (activityCategoryBinding4 != null) {
                    UiUtils.hide(activityCategoryBinding4.viewBlack);
                    if (categoryActivity.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    AdManager.showInterstitial(categoryActivity, new CategoryCallback(categoryActivity, str2, str, 10));
                    return unit;
                }
                break;
            case 4:
                booleanValue.getClass();
                ActivityCategoryBinding activityCategoryBinding5 = categoryActivity.binding;
                if (activityCategoryBinding5 != null) {
                    UiUtils.hide(activityCategoryBinding5.viewBlack);
                    if (categoryActivity.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    AdManager.showInterstitial(categoryActivity, new CategoryCallback(categoryActivity, str2, str, 9));
                    return unit;
                }
                break;
            case 5:
                booleanValue.getClass();
                ActivityCategoryBinding activityCategoryBinding6 = categoryActivity.binding;
                if (activityCategoryBinding6 != null) {
                    UiUtils.hide(activityCategoryBinding6.viewBlack);
                    if (categoryActivity.interstitialAd == null) {
                        b7.h_2.h("myInterstitialAd");
                        throw null;
                    }
                    // Id 6 is the lowest second-step id; it runs the same preview code as 7 to 10.
                    AdManager.showInterstitial(categoryActivity, new CategoryCallback(categoryActivity, str2, str, 6));
                    return unit;
                }
                break;
            case 6:
                // booleanValue() unboxes the argument, so a null Boolean throws here before any UI
                // work.
                booleanValue.booleanValue();
                int i2 = CategoryActivity.defaultValue;
                // openPreview runs before the binding is checked. With a null binding the preview
                // call has already been made when the method fails after the switch.
                categoryActivity.openPreview(str2, str);
                ActivityCategoryBinding activityCategoryBinding7 = categoryActivity.binding;
                if (activityCategoryBinding7 != null) {
                    // progressLayout is shown before viewBlack, and each is guarded by its own
                    // null check of a fresh binding read.
                    UiUtils.show(activityCategoryBinding7.progressLayout);
                    ActivityCategoryBinding activityCategoryBinding8 = categoryActivity.binding;
                    if (activityCategoryBinding8 != null) {
                        UiUtils.show(activityCategoryBinding8.viewBlack);
                        return unit;
                    }
                }
                break;
            case 7:
                booleanValue.booleanValue();
                int i3 = CategoryActivity.defaultValue;
                categoryActivity.openPreview(str2, str);
                ActivityCategoryBinding activityCategoryBinding9 = categoryActivity.binding;
                if (activityCategoryBinding9 != null) {
                    UiUtils.show(activityCategoryBinding9.progressLayout);
                    ActivityCategoryBinding activityCategoryBinding10 = categoryActivity.binding;
                    if (activityCategoryBinding10 != null) {
                        UiUtils.show(activityCategoryBinding10.viewBlack);
                        return unit;
                    }
                }
                break;
            case 8:
                booleanValue.booleanValue();
                int i4 = CategoryActivity.defaultValue;
                categoryActivity.openPreview(str2, str);
                ActivityCategoryBinding activityCategoryBinding11 = categoryActivity.binding;
                if (activityCategoryBinding11 != null) {
                    UiUtils.show(activityCategoryBinding11.progressLayout);
                    ActivityCategoryBinding activityCategoryBinding12 = categoryActivity.binding;
                    if (activityCategoryBinding12 != null) {
                        UiUtils.show(activityCategoryBinding12.viewBlack);
                        return unit;
                    }
                }
                break;
            case 9:
                booleanValue.booleanValue();
                int i5 = CategoryActivity.defaultValue;
                categoryActivity.openPreview(str2, str);
                ActivityCategoryBinding activityCategoryBinding13 = categoryActivity.binding;
                if (activityCategoryBinding13 != null) {
                    UiUtils.show(activityCategoryBinding13.progressLayout);
                    ActivityCategoryBinding activityCategoryBinding14 = categoryActivity.binding;
                    if (activityCategoryBinding14 != null) {
                        UiUtils.show(activityCategoryBinding14.viewBlack);
                        return unit;
                    }
                }
                break;
            case 10:
                booleanValue.booleanValue();
                int i6 = CategoryActivity.defaultValue;
                categoryActivity.openPreview(str2, str);
                ActivityCategoryBinding activityCategoryBinding15 = categoryActivity.binding;
                if (activityCategoryBinding15 != null) {
                    UiUtils.show(activityCategoryBinding15.progressLayout);
                    ActivityCategoryBinding activityCategoryBinding16 = categoryActivity.binding;
                    if (activityCategoryBinding16 != null) {
                        UiUtils.show(activityCategoryBinding16.viewBlack);
                        return unit;
                    }
                }
                break;
            default:
                // Ids 11 and above, and any negative id, land here and behave exactly like ids 6
                // to 10.
                booleanValue.booleanValue();
                int i7 = CategoryActivity.defaultValue;
                categoryActivity.openPreview(str2, str);
                ActivityCategoryBinding activityCategoryBinding17 = categoryActivity.binding;
                if (activityCategoryBinding17 != null) {
                    UiUtils.show(activityCategoryBinding17.progressLayout);
                    ActivityCategoryBinding activityCategoryBinding18 = categoryActivity.binding;
                    if (activityCategoryBinding18 != null) {
                        UiUtils.show(activityCategoryBinding18.viewBlack);
                        return unit;
                    }
                }
                break;
        }
        // Reached only through a break after a null binding read. b7.h_2.h gets the field name,
        // and the throw null after it makes sure the method never returns normally.
        b7.h_2.h("binding");
        throw null;
    }
}
