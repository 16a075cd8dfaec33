// Stands in for loopj android-async-http AsyncHttpResponseHandler (obfuscated com.b.a.a.g); callbacks run on the main looper.
package com.b.a.a;

public class g {
    public g() {}

    /** onSuccess(statusCode, headers, responseBody): a 2xx answer's body, never null. */
    public void a(byte[] responseBody) {}

    /** onFailure(...): an error status, a refused connection or any other I/O failure. */
    public void c() {}

    /** onRetry(retryNo): never called here (no retries). */
    public void a(int retryNo) {}
}
