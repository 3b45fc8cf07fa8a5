// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
package com.yandex.mobile.ads.nativeads;

public final class NativeAd {
  private final NativeAdAssets adAssets;

  NativeAd(NativeAdAssets adAssets) {
    this.adAssets = adAssets;
  }

  public NativeAdAssets getAdAssets() {
    return adAssets;
  }

  /** Fills the bound views with the assets. */
  public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
    if (binder.titleView == null || binder.callToActionView == null) {
      throw new NativeAdException("title and call-to-action views are required");
    }
    binder.titleView.setText(adAssets.getTitle());
    binder.callToActionView.setText(adAssets.getCallToAction());
    if (binder.domainView != null) binder.domainView.setText(adAssets.getBody());
    if (binder.sponsoredView != null) binder.sponsoredView.setText("Ad");
  }
}
