// Stand-in for MoPub's argument checks (com.mopub.common.Preconditions).
package com.mopub.common;

public final class Preconditions {

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
