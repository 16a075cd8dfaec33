// Stand-in for Google Mobile Ads: AdListener, told what an ad did (every method does nothing by default).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
