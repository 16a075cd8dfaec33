/*
 * Preference screen for options. onCreate builds the four card styles, loads the preference
 * layout, disables the remove-ads entry once "reklam_kikapcs" is stored as true, and binds the
 * in-app billing service, which BillingServiceConnection places in billingService. Tapping
 * "cardstyle" opens the style picker, and tapping "removeads" launches a purchase with request
 * code 1001. onActivityResult then passes the returned purchase data and signature on with a
 * PurchaseResponseHandler, and onDestroy unbinds only while a service is held.
 */
package com.garralio.spidersol;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public final class OptionsFragment
extends PreferenceFragment {
    /**
     * Created with the fragment, so the same connection object is used for both bind and unbind.
     */
    ServiceConnection billingConnection = new BillingServiceConnection(this);
    CardStyle[] cardStyles = new CardStyle[4];
    /**
     * Written only by BillingServiceConnection callbacks; null before connection and after
     * disconnect.
     */
    com.a.a.a.a_2 billingService;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each style pairs a label and preview drawable with an id from 1 to 4, one more than its
        // array index; CardStyleClickListener stores the id through getId.
        this.cardStyles[0] = new CardStyle("Style 1", this.getResources().getDrawable(R.drawable.cardstyle1), 1);
        this.cardStyles[1] = new CardStyle("Style 2", this.getResources().getDrawable(R.drawable.cardstyle2), 2);
        this.cardStyles[2] = new CardStyle("Style 3", this.getResources().getDrawable(R.drawable.cardstyle3), 3);
        this.cardStyles[3] = new CardStyle("Style 4", this.getResources().getDrawable(R.drawable.cardstyle4), 4);
        // Must run before the findPreference lookup, which needs the loaded entries.
        this.addPreferencesFromResource(R.xml.options);
        ((PreferenceScreen)this.findPreference("removeads")).setEnabled(!PreferenceManager.getDefaultSharedPreferences(this.getActivity()).getBoolean("reklam_kikapcs", false));
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        // setPackage makes the bind intent explicit to the com.android.vending package.
        intent.setPackage("com.android.vending");
        // billingService remains null until the
        // connection callback runs.
        this.getActivity().bindService(intent, this.billingConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public final boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        // Both key checks run, but a preference has one key, so at most one branch acts; a keyless
        // preference skips both.
        if (preference.getKey() != null && preference.getKey().equals("cardstyle")) {
            CardStyleAdapter adapter = new CardStyleAdapter(this.getActivity(), this.cardStyles);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
            // -1 opens the list with no row checked, and the click listener saves the pick.
            builder.setSingleChoiceItems(adapter, -1, new CardStyleClickListener(this));
            builder.show();
        }
        if (preference.getKey() != null && preference.getKey().equals("removeads")) {
            try {
                // A null billingService or a result without a "BUY_INTENT" parcelable both end in
                // the NullPointerException branch below, which shows the connection error toast.
                PendingIntent pendingIntent = (PendingIntent)this.billingService.a(3, this.getActivity().getPackageName(), "adfree", "inapp", "6544615165484").getParcelable("BUY_INTENT");
                // Request code 1001 ties the purchase result to the check in onActivityResult.
                this.getActivity().startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
            }
            catch (RemoteException remoteException) {
                remoteException.printStackTrace();
            }
            catch (IntentSender.SendIntentException sendIntentException) {
                sendIntentException.printStackTrace();
            }
            catch (NullPointerException nullPointerException) {
                Toast.makeText(this.getActivity(), "Error connecting to Play Services!", Toast.LENGTH_SHORT).show();
                nullPointerException.printStackTrace();
            }
        }
        // The superclass result is returned for every preference, including the two handled above.
        return super.onPreferenceTreeClick(preferenceScreen, preference);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result for request 1001 is processed.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            intent.getIntExtra("RESPONSE_CODE", 0);
            String purchaseData = intent.getStringExtra("INAPP_PURCHASE_DATA");
            String signature = intent.getStringExtra("INAPP_DATA_SIGNATURE");
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The product id is read from purchaseData as JSON; data that doesn't parse is
                    // logged and nothing is sent.
                    String productId = new JSONObject(purchaseData).getString("productId");
                    Log.d("billing", "SKU bought: " + productId);
                    com.b.a.a.a_2 client = new com.b.a.a.a_2();
                    com.b.a.a.t params = new com.b.a.a.t();
                    params.a("signedData", purchaseData);
                    params.a("signature", signature);
                    // client.a gets purchaseData and signature as the "signedData" and "signature"
                    // parameters, along with a PurchaseResponseHandler that carries the product id
                    // and reacts to the reply.
                    client.a("https://purchase-verify.example/iap/spider.php", params, new PurchaseResponseHandler(this, productId));
                }
                catch (JSONException jSONException) {
                    Log.d("billing", "Failed to parse purchase data.");
                    jSONException.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unbinding is skipped when no connection callback has delivered a service, or when a
        // disconnect has cleared it.
        if (this.billingService != null) {
            this.getActivity().unbindService(this.billingConnection);
        }
    }
}
