// androidx.lifecycle's coroutine scopes under the short name that the app's code uses: f is a lifecycle owner's
// lifecycleScope.
package androidx.lifecycle;

public final class Q_2 {
    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
