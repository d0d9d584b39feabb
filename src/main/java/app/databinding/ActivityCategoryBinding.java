/*
 * Inflates the category layout and looks each view up once; the fields are final, so the set of
 * views is fixed once the binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

/**
 * View binding of the category screen's layout (activity_category). The screen's classes name some views in more than
 * one way; each such name below is the same view: titleText = categoryLabel, urlInput = urlField, actionText =
 * downloadButton = firstButton (fetch), actionRow = howToButton = secondButton, secondaryIcon = historyButton =
 * thirdButton. progressView is the overlay shown while an interstitial loads; viewBlack and progressLayout are inside it.
 */
public final class ActivityCategoryBinding {
    public final View root;
    public final View main;
    public final TextView titleText;
    public final TextView categoryLabel;
    public final EditText urlInput;
    public final EditText urlField;
    public final View actionText;
    public final View downloadButton;
    public final View firstButton;
    public final View actionRow;
    public final View howToButton;
    public final View secondButton;
    public final View secondaryIcon;
    public final View historyButton;
    public final View thirdButton;
    /** Clears the link. */
    public final View primaryIcon;
    /** Pastes the link. */
    public final View tertiaryIcon;
    public final View backButton;
    public final FrameLayout adContainer;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final View progressView;
    public final View viewBlack;
    public final View progressLayout;

    private ActivityCategoryBinding(View root) {
        this.root = root;
        // main is the root view itself.
        this.main = root;
        // Chained assignment does one lookup per id and stores the same view in every alias, so a
        // change made through one name shows through all of them.
        this.titleText = this.categoryLabel = root.findViewById(R.id.titleText);
        // urlInput and urlField are both EditText, and reading the text from either gives the same
        // content.
        this.urlInput = this.urlField = root.findViewById(R.id.urlInput);
        // actionText, downloadButton and firstButton are typed as View, so text calls on them need
        // a cast.
        this.actionText = this.downloadButton = this.firstButton = root.findViewById(R.id.downloadButton);
        this.actionRow = this.howToButton = this.secondButton = root.findViewById(R.id.howToButton);
        this.secondaryIcon = this.historyButton = this.thirdButton = root.findViewById(R.id.historyButton);
        // Here the field names differ from the ids: primaryIcon is R.id.clearButton and
        // tertiaryIcon is R.id.pasteButton.
        this.primaryIcon = root.findViewById(R.id.clearButton);
        this.tertiaryIcon = root.findViewById(R.id.pasteButton);
        this.backButton = root.findViewById(R.id.backButton);
        this.adContainer = root.findViewById(R.id.adContainer);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        // progressView, viewBlack and progressLayout are each looked up from the root, even though
        // the last two sit inside progressView.
        this.progressView = root.findViewById(R.id.progressView);
        this.viewBlack = root.findViewById(R.id.viewBlack);
        this.progressLayout = root.findViewById(R.id.progressLayout);
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must attach root itself.
        return new ActivityCategoryBinding(inflater.inflate(R.layout.activity_category, null, false));
    }
}
