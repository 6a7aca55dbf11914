/*
 * Both strings are final and set once in the constructor.
 */
package adapi;

/**
 * One ad placement: the unit id it loads from and the ad string its request carries.
 */
public class AdUnit {

    public final String adUnitId;
    public final String requestTag;

    public AdUnit(String adUnitId, String requestTag) {
        this.adUnitId = adUnitId;
        this.requestTag = requestTag;
    }
}
