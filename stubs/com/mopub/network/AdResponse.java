// Stand-in for MoPub's ad response (com.mopub.network.AdResponse): only its after-load tracking URLs.
package com.mopub.network;

import java.util.List;

public class AdResponse {
    private final List<String> afterLoadUrls;

    public AdResponse(List<String> afterLoadUrls) {
        this.afterLoadUrls = afterLoadUrls;
    }

    public List<String> getAfterLoadUrls() {
        return afterLoadUrls;
    }
}
