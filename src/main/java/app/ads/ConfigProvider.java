/*
 * Supplies an AdConfig by reading field c of the value that sourceProvider returns, fetched afresh
 * on every get call with no caching; the AdModule argument is not stored.
 */
package app.ads;

public final class ConfigProvider implements InstanceFactory<AdConfig> {
  public final ValueProvider<com.google.android.gms.internal.ads.g1_2> sourceProvider;

  @Override
  public final AdConfig get() {
    return sourceProvider.get().c;
  }

  public ConfigProvider(
      AdModule module,
      ValueProvider<com.google.android.gms.internal.ads.g1_2> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }
}
