// Stand-in for the Google Mobile Ads SDK's feature flag (shrunk app.ads.hl): a key and a default.
package app.ads;

public class hl<T> {
    public final String a;
    public final T b;

    public hl(String key, T defaultValue) {
        a = key;
        b = defaultValue;
    }
}
