/*
 * No-argument action whose kind field picks one of four unrelated jobs on the target, which must
 * have the type that kind casts to or a ClassCastException follows. Kind 0 hands an
 * IntroExitAfterWaitCoroutine for the intro activity to x_2.k. Kind 1 adds a
 * LifecycleObserverAdapter to a LifecycleHost's own lifecycle. Kind 2 returns the
 * SavedStateHandlesVM of a ViewModelStoreOwner. Any other kind shows the welcome-back loading view
 * and cancels that activity's coroutine scope. b() delegates to invoke().
 */
package app.intro;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.ViewModelStoreOwner;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.WelComeBackActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity;

import kotlinx.coroutines.Job;
import bindings.WelcomeBackBinding;
import k7.x_2;

import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.LifecycleHost;
import app.lifecycle.LifecycleObserverAdapter;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeferredAction implements Function0 {

    public final int kind;
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The name the welcome-back ad's load callback runs it by. */
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                introScreenActivity activity = (introScreenActivity) obj;
                int flags = introScreenActivity.introFlags;
                x_2.k(
                        Q_2.f(activity),
                        null,
                        new IntroExitAfterWaitCoroutine(activity, null),
                        3);
                return unit;
            case 1:
                LifecycleOwner owner = (LifecycleHost) obj;
                owner.getLifecycle()
                        .addObserver(
                                new LifecycleObserverAdapter(
                                        0,
                                        owner));
                return unit;
            case 2:
                // Only this branch returns something other than Unit: the ViewModel looked up for
                // the owner.
                return androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) obj);
            default:
                WelComeBackActivity welcomeActivity = (WelComeBackActivity) obj;
                WelcomeBackBinding welcomeBinding = welcomeActivity.binding;
                if (welcomeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                welcomeBinding.loadingView.setVisibility(View.VISIBLE);
                CoroutineScope scope = welcomeActivity.scope;
                // Cancelling a scope means cancelling its Job; a scope built without one has
                // nothing to cancel, so that case throws IllegalStateException naming the scope.
                Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                if (job == null) {
                    throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: "
                            + scope).toString());
                }
                // A null cause cancels without a specific exception, and cancelling the Job also
                // cancels every child coroutine launched in the scope.
                job.cancel(null);
                return unit;
        }
    }
}
