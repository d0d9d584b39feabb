/*
 * Page-change callback for a ViewPager2 that ignores every page selection.
 */
package app.actions;

import androidx.viewpager2.widget.ViewPager2;

public final class EmptyPageChangeListener extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageSelected(int i) {
    }
}
