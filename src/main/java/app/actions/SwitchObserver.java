/*
 * LiveData observer that forwards each value to a wrapped Kotlin function. It takes equality and
 * hash code from that function, so two observers wrapping the same callback compare equal. Both
 * kind values behave the same in every method.
 */
package app.actions;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class SwitchObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public SwitchObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                callback.invoke(obj);
                return;
            case 1:
            default:
                callback.invoke(obj);
        }
    }

    public final Function1 getFunctionDelegate() {
        switch (kind) {
            case 0:
                return callback;
            case 1:
            default:
                return callback;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Equal only to another SwitchObserver whose delegate equals this callback; kind
                // is not compared, so a kind 0 and a kind 1 observer with one callback are equal.
                return (obj instanceof Observer) && (obj instanceof SwitchObserver) && callback.equals(((SwitchObserver) obj).getFunctionDelegate());
            case 1:
            default:
                return (obj instanceof Observer) && (obj instanceof SwitchObserver) && callback.equals(((SwitchObserver) obj).getFunctionDelegate());
        }

    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Matches equals, which depends only on the callback.
                return callback.hashCode();
            case 1:
            default:
                return callback.hashCode();
        }
    }
}
