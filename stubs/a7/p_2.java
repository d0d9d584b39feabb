// Kotlin's kotlin.jvm.functions.Function2 under the short name that the app's code uses: invoke hands on to d.
package a7;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
