package app.actions;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

// Returns one of three values of the activity, chosen by kind.
public final class SplashActivityLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final SplashActivity activity;

    public SplashActivityLookup(SplashActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return b();
    }

    public final Object b() {
        // Kind 0, 1 and any other value give the store, the default factory and the default extras. The call happens on every b(), not
        // once.
        switch (kind) {

            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
