// Stand-in for Google Play services: GoogleApiClient and its Builder; connect() signs in at once, reported on the main looper.
package com.google.android.gms.common.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Play services, connect() here reaches no server: it signs in on the next main-looper turn
 * unless failNextConnect set an error code, and onConnectionSuspended is never called.
 */
public abstract class GoogleApiClient {
    private static int nextConnectError;

    /** Test hook: the next connect() of any client fails with this ConnectionResult error code
     *  (4 = SIGN_IN_REQUIRED, which has a resolution) instead of signing in. 0 clears it. */
    public static synchronized void failNextConnect(int errorCode) {
        nextConnectError = errorCode;
    }

    private static synchronized int takeConnectError() {
        int e = nextConnectError;
        nextConnectError = 0;
        return e;
    }

    private final List<ConnectionCallbacks> callbacks;
    private final List<OnConnectionFailedListener> failedListeners;
    private volatile boolean connected;
    private volatile boolean connecting;

    GoogleApiClient(Builder builder) {
        callbacks = new ArrayList<>(builder.callbacks);
        failedListeners = new ArrayList<>(builder.failedListeners);
    }

    public boolean isConnected() {
        return connected;
    }

    public void connect() {
        if (connected || connecting) return;
        connecting = true;
        final int error = takeConnectError();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!connecting) return; // disconnect() came first
            connecting = false;
            if (error != 0) {
                Intent signIn = error == 4 || error == 6 ? new Intent("com.google.android.gms.games.SIGN_IN") : null;
                ConnectionResult result = new ConnectionResult(error, signIn);
                for (OnConnectionFailedListener l : failedListeners) l.onConnectionFailed(result);
                return;
            }
            connected = true;
            for (ConnectionCallbacks c : callbacks) c.onConnected(null);
        });
    }

    public void disconnect() {
        connected = false;
        connecting = false;
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
        }

        /**
         * This stub ignores the Api argument, whereas the real Builder records each API the client
         * will connect to.
         */
        public Builder addApi(Api api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this) {};
        }
    }
}
