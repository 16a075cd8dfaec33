// Stand-in for IInAppBillingService.Stub (obfuscated b): asInterface, named a(IBinder); the service answers unpaid.
package com.a.a.a;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;

public final class b {
    private static volatile PendingIntent buyIntent;

    private b() {
    }

    /** Test hook: getBuyIntent answers RESPONSE_CODE 0 with this BUY_INTENT; null (the default) answers
     *  RESPONSE_CODE 3 (billing unavailable) without BUY_INTENT. */
    public static void setBuyIntent(PendingIntent intent) {
        buyIntent = intent;
    }

    /** asInterface: null for a null binder, else the billing service. */
    public static a_2 a(IBinder binder) {
        if (binder == null) return null;
        // Arguments are ignored here; the real service answers per sku.
        return (apiVersion, packageName, sku, type, developerPayload) -> {
            Bundle answer = new Bundle();
            PendingIntent intent = buyIntent;
            answer.putInt("RESPONSE_CODE", intent == null ? 3 : 0);
            if (intent != null) answer.putParcelable("BUY_INTENT", intent);
            return answer;
        };
    }
}
