/*
 * Click listener shared by three buttons on the category screen; the action code picks which one
 * it serves. Action 0 reads and trims the URL field and checks it against the regular expressions
 * for the platform named in the category label. On a match it sets the view model's loading flag
 * and launches that platform's fetch coroutine in the view-model scope; otherwise it shows an
 * invalid-URL toast. Actions 1 and 2 open the how-to screen and the download-history screen. Each
 * action disables its button at once and posts a CategoryEnableRunnable with its own code to the
 * main looper 2000 ms later.
 */
package app.actions;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import app.ads.NativeAdSupport;
import app.databinding.ActivityCategoryBinding;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.DailymotionFetchCoroutine;
import app.viewmodel.FacebookFetchCoroutine;
import app.viewmodel.TiktokFetchCoroutine;
import app.viewmodel.TwitterFetchCoroutine;
import app.viewmodel.VimeoFetchCoroutine;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.CategoryActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.DownloadActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.HowToDownloadActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Iterator;
import java.util.List;

public final class CategoryButtonClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour: 0 validates the URL and starts a fetch, 1 opens the how-to screen,
     * and 2 or any other value opens the download history.
     */
    public final int action;
    /**
     * The binding whose buttons are disabled here and then handed to the delayed runnable.
     */
    public final ActivityCategoryBinding binding;
    /**
     * Activity whose own binding supplies the URL and label, and which provides the view model and
     * the toast helper.
     */
    public final CategoryActivity activity;

    public CategoryButtonClickListener(ActivityCategoryBinding categoryBinding, CategoryActivity categoryActivity, int i) {
        this.action = i;
        this.binding = categoryBinding;
        this.activity = categoryActivity;
    }

    @Override
    public final void onClick(View view) {
        CategoryActivity categoryActivity = this.activity;
        ActivityCategoryBinding binding = this.binding;
        switch (this.action) {
            case 0:
                int i = CategoryActivity.defaultValue;
                // Disabled before any check; every path that does not throw ends at the delayed
                // runnable posting below.
                binding.downloadButton.setEnabled(false);
                ActivityCategoryBinding c = categoryActivity.binding;
                // The activity's binding is checked twice, here and for the label; if either is
                // null, control falls through to the throw after the block.
                if (c != null) {
                    // Surrounding whitespace is trimmed, so a field holding only spaces counts as
                    // empty.
                    String valueOfUrl = StringsKt.trim(c.urlField.getText().toString()).toString();
                    ActivityCategoryBinding c2 = categoryActivity.binding;
                    if (c2 != null) {
                        // The label text is compared with localized string resources to pick the
                        // platform, so it must equal one of those strings exactly.
                        String label = c2.categoryLabel.getText().toString();

                        // One flag shared by every branch; only one branch runs per click, so it
                        // starts false for whichever branch is taken.
                        boolean isValid = false;

                        // Empty after trimming: the toast is shown, no regex runs and nothing is
                        // launched, but the delayed runnable is still posted.
                        if (valueOfUrl.length() == 0) {
                            String string = categoryActivity.getString(R.string.invalid_url);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            categoryActivity.showToast(string);
                        } else if (valueOfUrl.length() != 0) {
                            if (Intrinsics.areEqual(label, categoryActivity.getString(R.string.tiktok))) {
                                List<Regex> validPatterns = CollectionsKt.listOf(new Regex[]{new Regex("https?://(www\\.)?tiktok\\.com/.+"), new Regex("https?://vm\\.tiktok\\.com/.+"), new Regex("https?://vt\\.tiktok\\.com/.+")});

                                if (!validPatterns.isEmpty()) {
                                    // Stops at the first pattern that matches; the order of the
                                    // patterns does not change the result.
                                    Iterator<Regex> patternIterator = validPatterns.iterator();
                                    while (true) {
                                        if (!patternIterator.hasNext()) {
                                            break;
                                        }
                                        if (patternIterator.next().matches(valueOfUrl)) {
                                            isValid = true;
                                            break;
                                        }
                                    }
                                }
                                // When nothing matches, only the toast is shown; the loading flag
                                // and the view model are left untouched.
                                if (isValid) {
                                    CategoryViewModel viewModel = categoryActivity.getViewModel();
                                    // Loading is marked true before the fetch coroutine is
                                    // launched; the coroutine receives the trimmed URL and the
                                    // activity.
                                    viewModel.isLoading.setValue(Boolean.TRUE);
                                    // Launched in viewModelScope with the default start, so the
                                    // fetch is cancelled when the view model is cleared rather
                                    // than with this click or view.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TiktokFetchCoroutine(viewModel, valueOfUrl, categoryActivity, null));
                                } else {
                                    String string = categoryActivity.getString(R.string.invalid_url);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    categoryActivity.showToast(string);
                                }
                            } else if (Intrinsics.areEqual(label, categoryActivity.getString(R.string.facebook))) {
                                List<Regex> patterns = CollectionsKt.listOf(new Regex[]{new Regex("https?://(www\\.)?facebook\\.com/.+"), new Regex("https?://fb\\.watch/.+"), new Regex("https?://(www\\.)?facebook\\.com/share/r/.+")});
                                if (!patterns.isEmpty()) {
                                    Iterator<Regex> iterator = patterns.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            break;
                                        }
                                        if (iterator.next().matches(valueOfUrl)) {
                                            isValid = true;
                                            break;
                                        }
                                    }
                                }
                                if (isValid) {
                                    CategoryViewModel viewModel = categoryActivity.getViewModel();
                                    viewModel.isLoading.setValue(Boolean.TRUE);
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FacebookFetchCoroutine(viewModel, valueOfUrl, categoryActivity, null));
                                } else {
                                    String string = categoryActivity.getString(R.string.invalid_url);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    categoryActivity.showToast(string);
                                }
                            } else if (Intrinsics.areEqual(label, categoryActivity.getString(R.string.twitter_x))) {
                                List<Regex> patterns = CollectionsKt.listOf(new Regex[]{new Regex("https?://(www\\.)?x\\.com/.+"), new Regex("https?://(www\\.)?twitter\\.com/.+")});

                                if (!patterns.isEmpty()) {
                                    Iterator<Regex> iterator = patterns.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            break;
                                        }
                                        if (iterator.next().matches(valueOfUrl)) {
                                            isValid = true;
                                            break;
                                        }
                                    }
                                }
                                if (isValid) {
                                    CategoryViewModel viewModel = categoryActivity.getViewModel();
                                    viewModel.isLoading.setValue(Boolean.TRUE);
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TwitterFetchCoroutine(viewModel, valueOfUrl, categoryActivity, null));
                                } else {
                                    String string = categoryActivity.getString(R.string.invalid_url);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    categoryActivity.showToast(string);
                                }
                            } else if (Intrinsics.areEqual(label, categoryActivity.getString(R.string.daily_motion))) {
                                // Full dailymotion.com links and dai.ly short links both pass, and
                                // the same fetch is launched for either form.
                                List<Regex> patterns = CollectionsKt.listOf(new Regex[]{new Regex("https?://(www\\.)?dailymotion\\.com/.+"), new Regex("https?://dai\\.ly/.+")});

                                if (!patterns.isEmpty()) {
                                    Iterator<Regex> iterator = patterns.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            break;
                                        }
                                        if (iterator.next().matches(valueOfUrl)) {
                                            isValid = true;
                                            break;
                                        }
                                    }
                                }
                                if (isValid) {
                                    CategoryViewModel viewModel = categoryActivity.getViewModel();
                                    viewModel.isLoading.setValue(Boolean.TRUE);
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DailymotionFetchCoroutine(viewModel, valueOfUrl, categoryActivity, null));
                                } else {
                                    String string = categoryActivity.getString(R.string.invalid_url);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    categoryActivity.showToast(string);
                                }
                            } else if (Intrinsics.areEqual(label, categoryActivity.getString(R.string.vimeo))) {
                                List<Regex> patterns = NativeAdSupport.wrapSingleton(new Regex("https?://(www\\.)?vimeo\\.com/.+"));

                                if (!patterns.isEmpty()) {
                                    Iterator<Regex> iterator = patterns.iterator();
                                    while (true) {
                                        if (!iterator.hasNext()) {
                                            break;
                                        }
                                        if (iterator.next().matches(valueOfUrl)) {
                                            isValid = true;
                                            break;
                                        }
                                    }
                                }
                                if (isValid) {
                                    CategoryViewModel viewModel = categoryActivity.getViewModel();
                                    viewModel.isLoading.setValue(Boolean.TRUE);
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VimeoFetchCoroutine(viewModel, valueOfUrl, categoryActivity, null));
                                } else {
                                    String string = categoryActivity.getString(R.string.invalid_url);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    categoryActivity.showToast(string);
                                }
                            } else {
                                String string = categoryActivity.getString(R.string.invalid_url);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                categoryActivity.showToast(string);
                            }
                        }

                        // Re-enable the button after a short delay
                        CategoryEnableRunnable task = new CategoryEnableRunnable(binding, 2);
                        // Handler bound to the main looper, so the posted runnable runs on the UI
                        // thread.
                        Handler handler = new Handler(Looper.getMainLooper());

                        // Fires 2000 ms after the click, with no check of whether the fetch has
                        // finished.
                        handler.postDelayed(task, 2000L);
                        return;
                    }
                }
                // Reached only when the activity's binding was null at either check above.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            case 1:
                int i2 = CategoryActivity.defaultValue;
                // Disabled before starting the activity, so a second tap within the next two
                // seconds cannot open another copy of the screen.
                binding.howToButton.setEnabled(false);

                Intent intent1 = new Intent(categoryActivity, HowToDownloadActivity.class);
                intent1.putExtra("FromDrawer", true);
                categoryActivity.startActivity(intent1);

                // Each action passes its own code to CategoryEnableRunnable: 0 here, 1 for history
                // and 2 for the download button.
                CategoryEnableRunnable r = new CategoryEnableRunnable(binding, 0);
                Handler handler = new Handler(Looper.getMainLooper());
                // Posted on the main looper 2000 ms later, as for the other two actions.
                handler.postDelayed(r, 2000L);
                return;
            case 2:
            // Any unknown action value falls through to the history behaviour.
            default:
                int i3 = CategoryActivity.defaultValue;
                binding.historyButton.setEnabled(false);
                // Unlike the how-to path, no extras are added to this intent.
                Intent intent2 = new Intent(categoryActivity, DownloadActivity.class);
                categoryActivity.startActivity(intent2);
                CategoryEnableRunnable r2 = new CategoryEnableRunnable(binding, 1);
                Handler handler2 = new Handler(Looper.getMainLooper());

                handler2.postDelayed(r2, 2000L);
                return;
        }
    }
}
