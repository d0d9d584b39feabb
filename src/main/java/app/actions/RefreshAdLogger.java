package app.actions;

import android.util.Log;

// TYPE USAGE (Index 0):
// - Log success when refresh ad is loaded.
public final class RefreshAdLogger implements a7.a_2 {

    /**
     * Only logs. Nothing is attached to a view here.
     */
    @Override
    public final Object b() {
        Log.d("NativeLanguageRefresh", "Refresh ad loaded successfully");
        return N6.i.a;
    }
}
