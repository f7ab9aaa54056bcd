// Stand-in for Appsee (session recording): nothing is recorded.
package com.appsee;

public final class Appsee {

    private Appsee() {
    }

    public static void start(String apiKey) {
    }
}
