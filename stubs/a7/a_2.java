// Kotlin's kotlin.jvm.functions.Function0 under the short name that the app's code uses: invoke hands on to b.
package a7;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
