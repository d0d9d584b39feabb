// An androidx-internal lifecycle observer under the name that DeferredAction's library kind 1 registers (androidx's own
// callbacks, which that class also carries). No app code starts that kind, and the androidx activity registers
// its own observers, so this one observes without acting.
package app.lifecycle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public LifecycleObserverAdapter(int kind, LifecycleOwner owner) {
    }

    @Override
    public void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
    }
}
