// kotlinx.coroutines.CoroutineScope under the short name that the app's coroutines use. of() lets a real scope
// pass where the code names this type: it hands on to the scope's context.
package k7;

import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {
    static v_2 of(CoroutineScope scope) {
        return scope instanceof v_2 ? (v_2) scope : scope::getCoroutineContext;
    }
}
