// androidx.core.view.ViewCompat under the short name that the app's screens use: l is
// setOnApplyWindowInsetsListener.
package R;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class C_2 {
    public static void l(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
