// Stand-in for Google Play services: PendingResult; the in-memory service answers at once, callbacks run on the main looper.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public abstract class PendingResult<R extends Result> {
    private final R result;

    protected PendingResult(R result) {
        this.result = result;
    }

    /** A PendingResult already holding its answer (the stand-in's only kind). */
    public static <R extends Result> PendingResult<R> of(R result) {
        return new PendingResult<R>(result) {};
    }

    /**
     * Returns at once on any thread; the real one throws when called on the main thread.
     */
    public R await() {
        return result;
    }

    public void setResultCallback(final ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
