// Kotlin's kotlin.jvm.functions.Function1 under the short name that the app's code uses: invoke hands on to a.
package a7;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object a(Object value);

    @Override
    default Object invoke(Object value) {
        return a(value);
    }
}
