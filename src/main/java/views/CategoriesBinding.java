/*
 * A plain holder: the constructor stores the thirteen views it is given and checks none of them.
 * Many parameters share a type, so swapping two ConstraintLayout arguments still compiles yet
 * binds the wrong drawer row.
 */
package views;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of Main's drawer menu (the include drawerMenu in activity_main). The rows keep the names
 * the binding was given: categoryAnime is how-to, categoryComedy downloads, moreComing language,
 * progressbarComedy privacy, progressbarFunny rate, progressbarTrending share, noInternetLayout more
 * apps, scrollView2 the close icon and shimmerViewContainer the premium banner. The constructor takes
 * the views in id order.
 */
public final class CategoriesBinding {
    public final ConstraintLayout categoryAnime;
    public final ConstraintLayout categoryComedy;
    /**
     * closeCategory is a view apart from scrollView2, the ImageView the class comment names as the
     * close icon.
     */
    public final View closeCategory;
    public final View moreComing;
    public final View noInternetLayout;
    /**
     * progressbar and progressbarAnime have no row named in the class comment.
     */
    public final ConstraintLayout progressbar;
    public final ConstraintLayout progressbarAnime;
    public final ConstraintLayout progressbarComedy;
    public final ConstraintLayout progressbarFunny;
    public final ConstraintLayout progressbarTrending;
    /**
     * Kept as ImageView so callers can change the icon without a cast.
     */
    public final ImageView scrollView2;
    /**
     * Kept as ShimmerFrameLayout so callers can start or stop the banner's shimmer without a cast.
     */
    public final ShimmerFrameLayout shimmerViewContainer;
    public final View trendingText;

    public CategoriesBinding(ConstraintLayout categoryAnime, ConstraintLayout categoryComedy, View closeCategory, View moreComing,
            View noInternetLayout, ConstraintLayout progressbar, ConstraintLayout progressbarAnime, ConstraintLayout progressbarComedy,
            ConstraintLayout progressbarFunny, ConstraintLayout progressbarTrending, ImageView scrollView2,
            ShimmerFrameLayout shimmerViewContainer, View trendingText) {
        this.categoryAnime = categoryAnime;
        this.categoryComedy = categoryComedy;
        this.closeCategory = closeCategory;
        this.moreComing = moreComing;
        this.noInternetLayout = noInternetLayout;
        this.progressbar = progressbar;
        this.progressbarAnime = progressbarAnime;
        this.progressbarComedy = progressbarComedy;
        this.progressbarFunny = progressbarFunny;
        this.progressbarTrending = progressbarTrending;
        this.scrollView2 = scrollView2;
        this.shimmerViewContainer = shimmerViewContainer;
        this.trendingText = trendingText;
    }
}
