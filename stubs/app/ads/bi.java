// Stand-in for the Google Mobile Ads SDK's client singleton (shrunk app.ads.bi); c reads flags.
package app.ads;

public class bi {
    public static final bi d = new bi();

    public final ml c = new ml();
}
