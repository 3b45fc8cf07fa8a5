// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
package com.yandex.mobile.ads.nativeads;

public final class NativeAdRequestConfiguration {
  final String adUnitId;

  private NativeAdRequestConfiguration(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public static final class Builder {
    private final String adUnitId;

    public Builder(String adUnitId) {
      this.adUnitId = adUnitId;
    }

    public NativeAdRequestConfiguration build() {
      return new NativeAdRequestConfiguration(adUnitId);
    }
  }
}
