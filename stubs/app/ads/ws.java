// Stand-in for the Google Mobile Ads SDK's adapter creator (shrunk app.ads.ws); no mediation
// adapters exist here, so it creates none.
package app.ads;

public class ws {
}
