// Stand-in for MoPub's error type (com.mopub.mobileads.MoPubError): an error with a number.
package com.mopub.mobileads;

public interface MoPubError {
    int getIntCode();
}
