/*
 * Reacts to a failed Google API connection only when sign-in is required: unless "signinCanceled"
 * is stored as true, it launches the platform's resolution flow with request code 123, so the
 * outcome returns to the activity's onActivityResult under that code, and marks snapshot work as
 * blocked.
 */
package com.garralio.spidersol;

import android.content.IntentSender;
import android.content.SharedPreferences;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionFailedHandler implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
    final MainActivity activity;
    final SharedPreferences preferences;

    ConnectionFailedHandler(MainActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (result.getErrorCode() == ConnectionResult.SIGN_IN_REQUIRED) {
            try {
                if (!preferences.getBoolean("signinCanceled", false) && result.hasResolution()) {
                    result.startResolutionForResult(activity, 123);
                    // Set only after the launch succeeds; a SendIntentException skips it.
                    activity.snapshotBlocked = true;
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
