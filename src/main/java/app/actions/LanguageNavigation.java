/*
 * Navigation action for the language screen, chosen by kind: 0 calls openNextScreen on the
 * activity, and any other value starts introScreenActivity and then finishes the language
 * activity. b returns the unit value in both cases and keeps no state beyond its two final fields.
 */
package app.actions;

import android.content.Intent;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.LanguageActivity;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.introScreen.introScreenActivity;

// TYPE USAGE (0, other):
// - 0 = continue to the next screen
// - other = open introScreen and finish
public final class LanguageNavigation implements a7.a_2 {

    public final int kind;
    public final LanguageActivity activity;

    public LanguageNavigation(LanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object b() {

        N6.i unit;
        LanguageActivity language = activity;
        switch (kind) {

            case 0:
                int i = LanguageActivity.classInit;
                language.openNextScreen();
                unit = N6.i.a;
                break;

            default:
                int i2 = LanguageActivity.classInit;
                language.getClass();
                Intent intent = new Intent(language, (Class<?>) introScreenActivity.class);
                // setFlags replaces any flags already on the intent rather than adding to them,
                // and finish runs after startActivity so the language screen closes once the intro
                // is launched.
                intent.setFlags(268468224);
                language.startActivity(intent);
                language.finish();
                unit = N6.i.a;
                break;
        }
        return unit;
    }
}
