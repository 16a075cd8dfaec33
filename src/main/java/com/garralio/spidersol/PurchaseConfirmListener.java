/*
 * Confirm-button handler for the thank-you dialog shown after an accepted purchase. For the
 * "adfree" product it stores "reklam_kikapcs" as true, which OptionsFragment reads to disable the
 * remove-ads entry, and it then cancels the dialog whatever the product.
 */
package com.garralio.spidersol;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

final class PurchaseConfirmListener
implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final PurchaseResponseHandler handler;

    PurchaseConfirmListener(PurchaseResponseHandler purchaseResponseHandler) {
        this.handler = purchaseResponseHandler;
    }

    @Override
    public final void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        if (this.handler.productId.equals("adfree")) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.handler.fragment.getActivity()).edit();
            editor.putBoolean("reklam_kikapcs", true);
            editor.commit();
        }
        dialog.cancel();
    }
}
