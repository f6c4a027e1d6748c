/*
 * Closes a dialog from a button click, with one listener class serving several screens through an
 * integer variant fixed at construction. onClick switches on that variant; variants 2 to 10 first
 * read one fragment class's companion object into a local. Each branch, default included, then
 * calls dismiss and returns, so the switch changes nothing the dialog can observe.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.binding;

import android.content.DialogInterface;

import androidx.datastore.preferences.core.Preferences;

import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.CollectionFragment;
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewFragment;
import com.lanlevio.language.translator.app.free.voice.translation.ui.favourite.FavouriteFragment;
import com.lanlevio.language.translator.app.free.voice.translation.ui.history.HistoryFragment;
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment;
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * Chosen by the caller with no range check: values 0 to 10 have their own branches, and any
     * other value, such as -1 or 11, lands in default, which calls dismiss as well.
     */
    public final int variant;

    public DismissDialogListener(int variant) {
        this.variant = variant;
    }

    /**
     * The which argument, which identifies the clicked button, is never read, so positive,
     * negative and neutral buttons close the dialog alike.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every variant only dismisses; the companion reads keep the fragment classes initialised
        switch (this.variant) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                CollectionFragment.Companion collectionState = CollectionFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 3:
                ViewFragment.Companion viewState = ViewFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 4:
                FavouriteFragment.Companion favouriteState = FavouriteFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 5:
                HistoryFragment.Companion historyState = HistoryFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 6:
                // Variants 6 and 7 read the same HomeFragment companion and so take identical
                // paths.
                HomeFragment.Companion enabled = HomeFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 7:
                HomeFragment.Companion enabled2 = HomeFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 8:
                // Variants 8, 9 and 10 all read the same companion, so they behave alike.
                LanguageFragment.Companion key = LanguageFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 9:
                LanguageFragment.Companion key2 = LanguageFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 10:
                LanguageFragment.Companion key3 = LanguageFragment.Companion;
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
