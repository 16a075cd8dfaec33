// Stand-in for Google Play services: Api, the marker passed to GoogleApiClient.Builder.addApi (e.g. Games.API).
package com.google.android.gms.common.api;

public final class Api {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
