/*
 * Builds b5.a_2 errors under the domain "adloader": code 1 when a unit has no query, code 2 when
 * an unloaded ad is shown. Each message names the unit id.
 */
package adevents;

import adapi.AdUnit;

public class AdErrorFactory {

    public static final String DOMAIN = "adloader";
    public static final int QUERY_NOT_FOUND = 1;
    public static final int AD_NOT_LOADED = 2;

    /** No query was collected for the unit, so no request can be made. */
    public static b5.a_2 create(AdUnit adUnit) {
        return new b5.a_2(QUERY_NOT_FOUND, "Missing query info for " + adUnit.adUnitId, DOMAIN);
    }

    public static b5.a_2 createNotLoadedError(AdUnit adUnit) {
        return new b5.a_2(AD_NOT_LOADED, "Cannot show ad that is not loaded for " + adUnit.adUnitId, DOMAIN);
    }
}
