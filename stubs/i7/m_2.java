// kotlin.text.StringsKt under the shrunk name that the decompiled screens use: Q is toIntOrNull.
package i7;

import kotlin.text.StringsKt;

public final class m_2 {
    public static Integer Q(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
