/*
 * Keeps OptionsFragment.billingService in step with the binding started in
 * OptionsFragment.onCreate. On connect it stores the result of com.a.a.a.b.a applied to the
 * binder, and on disconnect it resets the field to null, which onDestroy checks before unbinding.
 */
package com.garralio.spidersol;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class BillingServiceConnection
implements ServiceConnection {
    final OptionsFragment fragment;

    BillingServiceConnection(OptionsFragment optionsFragment) {
        this.fragment = optionsFragment;
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        this.fragment.billingService = null;
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.fragment.billingService = com.a.a.a.b.a(iBinder);
    }
}
