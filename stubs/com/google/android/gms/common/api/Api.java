// Stand-in for Play services' Api: names an API a GoogleApiClient asks for.
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }
}
