// Stand-in for Google Play services: Result, the answer a PendingResult delivers.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
