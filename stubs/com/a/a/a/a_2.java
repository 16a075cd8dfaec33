// Stand-in for the in-app billing AIDL IInAppBillingService (obfuscated a_2): only getBuyIntent, named a(...).
package com.a.a.a;

import android.os.Bundle;
import android.os.RemoteException;

public interface a_2 {
    /** getBuyIntent(apiVersion, packageName, sku, type, developerPayload): RESPONSE_CODE and, if payable, BUY_INTENT. */
    Bundle a(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;
}
