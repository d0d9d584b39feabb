// kotlin.text.StringsKt under the short name that the app's screens use: Q is toIntOrNull.
package i7;

import kotlin.text.StringsKt;

public final class m_2 {
    public static Integer Q(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
