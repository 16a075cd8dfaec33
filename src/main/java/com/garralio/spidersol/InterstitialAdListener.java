/*
 * Interstitial ad listener whose close handler only defers to the base AdListener, so closing an
 * ad triggers no extra action.
 */
package com.garralio.spidersol;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final MainActivity activity;

    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}
