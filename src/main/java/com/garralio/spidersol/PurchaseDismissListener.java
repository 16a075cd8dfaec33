/*
 * Stores the same "reklam_kikapcs" flag as PurchaseConfirmListener for the "adfree" product
 * whenever the thank-you dialog is dismissed. The flag is therefore saved even when the dialog
 * closes without its confirm button.
 */
package com.garralio.spidersol;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

final class PurchaseDismissListener
implements DialogInterface.OnDismissListener {
    final PurchaseResponseHandler handler;

    PurchaseDismissListener(PurchaseResponseHandler purchaseResponseHandler) {
        this.handler = purchaseResponseHandler;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        if (this.handler.productId.equals("adfree")) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.handler.fragment.getActivity()).edit();
            editor.putBoolean("reklam_kikapcs", true);
            editor.commit();
        }
    }
}
