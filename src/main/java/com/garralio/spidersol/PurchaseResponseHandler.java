/*
 * Handles the reply to the purchase check started in OptionsFragment.onActivityResult. A reply
 * body starting with "1" counts as accepted and opens a thank-you dialog, whose confirm and
 * dismiss listeners store the ad-free flag for the "adfree" product. Any other body shows a
 * failure toast.
 */
package com.garralio.spidersol;

import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;

final class PurchaseResponseHandler
extends com.b.a.a.g {
    final OptionsFragment fragment;
    final String productId;

    PurchaseResponseHandler(OptionsFragment optionsFragment, String productId) {
        this.fragment = optionsFragment;
        this.productId = productId;
    }

    @Override
    public final void a(byte[] body) {
        try {
            // The body is decoded as UTF-8; an empty body does not start with "1" and so gets the
            // failure toast.
            String response = new String(body, "UTF-8");
            if (response.startsWith("1")) {
                Log.d("billing", "Purchase accepted!");
                cn.pedant.SweetAlert.SweetAlertDialog dialog = new cn.pedant.SweetAlert.SweetAlertDialog(this.fragment.getActivity());
                // The dialog text comes from the remove_ads_thanks string resource.
                dialog.a(this.fragment.getString(R.string.remove_ads_thanks));
                dialog.b(new PurchaseConfirmListener(this));
                dialog.setOnDismissListener(new PurchaseDismissListener(this));
                dialog.show();
            } else {
                Log.d("billing", "Purchase failure!");
                Toast.makeText(this.fragment.getActivity(), "Sorry, there was an error in verifying the purchase! Please contact support!", Toast.LENGTH_LONG).show();
            }
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
        }
    }

    @Override
    public final void c() {
        // Shows a general error toast without looking at any reply body.
        Toast.makeText(this.fragment.getActivity(), "Sorry, there was an error! Please contact support!", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void a(int code) {
    }
}
