// androidx.viewbinding.ViewBindings under the short name that the app's bindings use: g is findChildViewById.
package D2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    public static View g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
