/*
 * On a successful Google API connection, asks the activity to load the player's leaderboard score
 * and then the cloud snapshot; a suspended connection is ignored.
 */
package com.garralio.spidersol;

import android.os.Bundle;

final class ConnectionCallbacksHandler implements com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks {
    final MainActivity activity;

    ConnectionCallbacksHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnected(Bundle bundle) {
        activity.loadPlayerLeaderboardScore();
        activity.loadSnapshot();
    }
}
