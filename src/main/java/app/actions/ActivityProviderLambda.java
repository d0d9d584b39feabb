/*
 * Hands back one of three objects from a MainActivity each time it is invoked, chosen by the type
 * fixed at construction: 0 gives its view model store, 1 its default view model factory, and any
 * other value its default creation extras.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.MainActivity;

// Producers used by the activity's lazy view model
public final class ActivityProviderLambda extends Lambda implements Function0 {

    public final int type;
    public final MainActivity activity;

    public ActivityProviderLambda(MainActivity activity, int i) {
        super(0);
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return activity.getViewModelStore();
            case 1:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }

    }
}
