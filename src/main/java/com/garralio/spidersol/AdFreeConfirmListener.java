/*
 * Confirm handler for the purchase-thanks dialog: for the "adfree" product it stores
 * "reklam_kikapcs" as true in the default shared preferences and tells the activity to hide ads,
 * then cancels the dialog in every case.
 */
package com.garralio.spidersol;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

final class AdFreeConfirmListener implements cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener {
    final PurchaseCallback callback;

    AdFreeConfirmListener(PurchaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(cn.pedant.SweetAlert.SweetAlertDialog dialog) {
        if (callback.productId.equals("adfree")) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(callback.activity).edit();
            editor.putBoolean("reklam_kikapcs", true);
            // commit() writes synchronously, so the flag is stored before hideAds runs.
            editor.commit();
            callback.activity.hideAds();
        }
        dialog.cancel();
    }
}
