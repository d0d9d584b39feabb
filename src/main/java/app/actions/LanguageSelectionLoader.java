/*
 * Coroutine step that turns the stored list position into a language code and launches
 * ApplyLocaleCoroutine in the activity's lifecycle scope to apply it. d builds a new instance
 * through f and runs l once with the unit value.
 */
package app.actions;

import com.google.android.gms.internal.measurement.D1_2;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;

import model.LanguageItem;

// TYPE USAGE (Index 0):
// - Index 0: Apply the selected language.
public final class LanguageSelectionLoader extends T6.h_2 implements a7.p_2 {

    public final LanguageActivity activity;

    public LanguageSelectionLoader(LanguageActivity languageActivity, R6.d_2 continuation) {
        super(2, continuation);
        this.activity = languageActivity;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        k7.v_2 coroutineScope = (k7.v_2) obj;
        LanguageSelectionLoader loader = (LanguageSelectionLoader) f((R6.d_2) obj2, coroutineScope);
        N6.i unit = N6.i.a;
        loader.l(unit);
        return unit;
    }

    @Override
    public final R6.d_2 f(R6.d_2 continuation, Object obj) {
        return new LanguageSelectionLoader(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        D1_2.D(obj);
        LanguageActivity activity = this.activity;
        int size = activity.languages.size();
        int i = activity.selectedPosition;
        // Out-of-range positions start nothing. For example, with 5 languages, position 4 applies
        // the fifth code while 5 or -1 are ignored, and an empty list ignores every position.
        if (i >= 0 && i < size) {
            String str = ((LanguageItem) activity.languages.get(i)).languageCode;
            k7.x_2.k(androidx.lifecycle.Q_2.f(activity), null, new ApplyLocaleCoroutine(activity, str, null), 3);
        }
        return N6.i.a;
    }
}
