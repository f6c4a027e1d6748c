package com.lanlevio.language.translator.app.free.voice.translation.data.binding;

import android.content.DialogInterface;

import androidx.datastore.preferences.core.Preferences;

import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.CollectionFragment;
import com.lanlevio.language.translator.app.free.voice.translation.ui.collection.view.ViewFragment;
import com.lanlevio.language.translator.app.free.voice.translation.ui.favourite.FavouriteFragment;
import com.lanlevio.language.translator.app.free.voice.translation.ui.history.HistoryFragment;
import com.lanlevio.language.translator.app.free.voice.translation.ui.home.HomeFragment;
import com.lanlevio.language.translator.app.free.voice.translation.ui.language.LanguageFragment;

/**
 * Shared click handler for several dialogs. The variant given to the constructor picks which
 * static field, if any, is read before dismissing. The which argument is never looked at.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final int variant;

    public DismissDialogListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every variant only dismisses; the static reads keep the fragment classes initialised
        switch (this.variant) {
            // Variants 0 and 1 read no field. Every other case ends with the same dismiss call.
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                int collectionState = CollectionFragment.STATE;
                dialogInterface.dismiss();
                return;
            case 3:
                int viewState = ViewFragment.STATE;
                dialogInterface.dismiss();
                return;
            case 4:
                int favouriteState = FavouriteFragment.STATE;
                dialogInterface.dismiss();
                return;
            case 5:
                int historyState = HistoryFragment.STATE;
                dialogInterface.dismiss();
                return;
            case 6:
                boolean enabled = HomeFragment.ENABLED;
                dialogInterface.dismiss();
                return;
            case 7:
                boolean enabled2 = HomeFragment.ENABLED;
                dialogInterface.dismiss();
                return;
            case 8:
                // Variants 8, 9 and 10 all read the same key, so they behave alike.
                Preferences.Key key = LanguageFragment.PREFERENCE_KEY;
                dialogInterface.dismiss();
                return;
            case 9:
                Preferences.Key key2 = LanguageFragment.PREFERENCE_KEY;
                dialogInterface.dismiss();
                return;
            case 10:
                Preferences.Key key3 = LanguageFragment.PREFERENCE_KEY;
                dialogInterface.dismiss();
                return;
            // Any variant outside 0 to 10, including a negative one, dismisses without reading a
            // field.
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
