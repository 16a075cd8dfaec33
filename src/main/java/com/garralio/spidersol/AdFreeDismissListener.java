/*
 * Runs whenever the purchase-thanks dialog is dismissed, so for the "adfree" product the
 * "reklam_kikapcs" flag is set to true and ads are hidden even if the confirm button is never
 * pressed; writing the same true value again leaves the same state.
 */
package com.garralio.spidersol;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

final class AdFreeDismissListener implements DialogInterface.OnDismissListener {
    final PurchaseCallback callback;

    AdFreeDismissListener(PurchaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (callback.productId.equals("adfree")) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(callback.activity).edit();
            editor.putBoolean("reklam_kikapcs", true);
            editor.commit();
            callback.activity.hideAds();
        }
    }
}
