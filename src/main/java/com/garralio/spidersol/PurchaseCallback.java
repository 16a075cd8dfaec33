/*
 * Receives the outcome of a purchase for one product: a reply whose UTF-8 text starts with "1"
 * shows a thanks dialog, while any other reply or the error callback shows a support toast. The
 * dialog's confirm and dismiss listeners both get this instance, from which they read productId
 * and the activity.
 */
package com.garralio.spidersol;

import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;

final class PurchaseCallback extends com.b.a.a.g {
    final MainActivity activity;
    final String productId;

    PurchaseCallback(MainActivity activity, String productId) {
        this.activity = activity;
        this.productId = productId;
    }

    @Override
    public void a(byte[] data) {
        try {
            // Example: the bytes of "1" or "1ok" count as accepted; "0" or an empty array fall to
            // the failure toast.
            if (new String(data, "UTF-8").startsWith("1")) {
                Log.d("billing", "Purchase accepted!");
                cn.pedant.SweetAlert.SweetAlertDialog dialog = new cn.pedant.SweetAlert.SweetAlertDialog(activity).a(activity.getString(R.string.remove_ads_thanks))
                        .b(new AdFreeConfirmListener(PurchaseCallback.this));
                dialog.setOnDismissListener(new AdFreeDismissListener(PurchaseCallback.this));
                dialog.show();
            } else {
                Log.d("billing", "Purchase failure!");
                Toast.makeText(activity, "Sorry, there was an error in verifying the purchase! Please contact support!", Toast.LENGTH_LONG).show();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void c() {
        Toast.makeText(activity, "Sorry, there was an error! Please contact support!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void a(int i) {

    }
}
