/*
 * Handles a pick in the card style dialog. It saves the chosen style's id under "cardstyle" in the
 * default shared preferences, closes the dialog and asks the player to restart.
 */
package com.garralio.spidersol;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

final class CardStyleClickListener
implements DialogInterface.OnClickListener {
    final OptionsFragment fragment;

    CardStyleClickListener(OptionsFragment optionsFragment) {
        this.fragment = optionsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the row index into cardStyles, so row 0 stores id 1 and row 2 stores id 3.
        int styleId = this.fragment.cardStyles[which].getId();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.fragment.getActivity()).edit();
        editor.putInt("cardstyle", styleId);
        // commit writes synchronously, so the value is saved before the toast appears.
        editor.commit();
        dialogInterface.dismiss();
        Toast.makeText(this.fragment.getActivity(), "Please restart the game!", Toast.LENGTH_SHORT).show();
    }
}
