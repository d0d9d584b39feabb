package app.actions;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.SplashActivity;

// Returns one of three values of the activity, chosen by kind.
public final class SplashActivityLookup extends b7.i implements a7.a_2 {

    public final int kind;
    public final SplashActivity activity;

    public SplashActivityLookup(SplashActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object b() {
        // Kind 0, 1 and any other value call j(), e() and d(). The call happens on every b(), not
        // once.
        switch (kind) {

            case 0:
                return this.activity.j();
            case 1:
                return this.activity.e();
            default:
                return this.activity.d();
        }
    }
}
