/*
 * Lazy supplier of the view-model plumbing for the category activity: index 0 gives the default
 * factory, 1 gives the view-model store, and 2 or any other value gives the default creation
 * extras.
 */
package app.actions;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.CategoryActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryLookup extends Lambda implements Function0 {
    public final int index;
    public final CategoryActivity activity;

    public CategoryLookup(CategoryActivity categoryActivity, int i) {
        super(0);
        this.index = i;
        this.activity = categoryActivity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // Each call asks the activity again; nothing is cached here.
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            case 2:
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
