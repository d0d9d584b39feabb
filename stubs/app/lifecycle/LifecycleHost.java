// An androidx lifecycle owner type under the name that DeferredAction's library kind 1 casts its target to (androidx's
// own callbacks, which that class also carries). It adds nothing to LifecycleOwner.
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleHost extends LifecycleOwner {
}
