/*
 * Click handler shared by the dialog's three buttons, with the action code set in
 * AdDialogFragment.onCreateDialog. Code 0 ends the app, 1 dismisses the dialog, and any other
 * value opens the app's store page.
 */
package ui.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class DialogButtonListener implements View.OnClickListener {
    public final ui.ads.AdDialogFragment dialog;
    public final int action;

    public DialogButtonListener(ui.ads.AdDialogFragment fragment, int action) {
        this.action = action;
        this.dialog = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Exit the app
                Fragment fragment = this.dialog;
                fragment.requireActivity().finish();
                // finishAffinity also closes the activities below this one in the same task, and
                // System.exit then ends the process.
                fragment.requireActivity().finishAffinity();
                System.exit(0);
                return;
            }
            case 1:
                this.dialog.dismiss();
                return;
            default: {
                // Open the store listing, falling back to the web page
                ui.ads.AdDialogFragment fragment = this.dialog;
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                String pkg = fragment.requireContext().getPackageName();
                // Tries the market scheme first; resolveActivity returns null when no installed
                // app can handle it.
                Uri marketUri = Uri.parse("market://details?id=" + pkg);
                Intent intent = new Intent("android.intent.action.VIEW", marketUri);
                if (intent.resolveActivity(fragment.requireContext().getPackageManager()) != null) {
                    fragment.startActivity(intent);
                } else {
                    Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + pkg);
                    // The https store page is the fallback when no app handles the market link.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                // Dismisses on both branches, after the intent has started.
                fragment.dismiss();
                return;
            }
        }
    }
}
