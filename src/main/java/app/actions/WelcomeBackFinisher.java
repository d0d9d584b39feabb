/*
 * Coroutine step that finishes the welcome-back activity and then hides the loading view in its
 * binding. d builds a new instance through f and runs l once with the unit value.
 */
package app.actions;

import android.view.View;

import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.WelComeBackActivity;

// TYPE USAGE (Index 0):
// - Index 0: Finish WelComeBackActivity and hide a view of its binding.
public final class WelcomeBackFinisher extends T6.h_2 implements a7.p_2 {

    public final WelComeBackActivity activity;

    public WelcomeBackFinisher(WelComeBackActivity welcomeBackActivity, R6.d_2 continuation) {
        super(2, continuation);
        this.activity = welcomeBackActivity;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        k7.v_2 coroutineScope = (k7.v_2) obj;
        WelcomeBackFinisher finisher = (WelcomeBackFinisher) f((R6.d_2) obj2, coroutineScope);
        N6.i unit = N6.i.a;
        finisher.l(unit);
        return unit;
    }

    @Override
    public final R6.d_2 f(R6.d_2 continuation, Object obj) {
        return new WelcomeBackFinisher(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        D1_2.D(obj);
        WelComeBackActivity welcomeBackActivity = this.activity;
        // finish only requests the activity's teardown, so the binding on the next lines is still
        // reachable within the same run.
        welcomeBackActivity.finish();
        bindings.WelcomeBackBinding binding = welcomeBackActivity.binding;

        // If binding was never set, the method calls b7.h_2.h with the field name and throws,
        // after finish has already been requested.
        if (binding != null) {
            binding.loadingView.setVisibility(View.GONE);
            return N6.i.a;
        }
        b7.h_2.h("binding");
        throw null;
    }
}
