// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

import java.util.List;

public interface NativeBulkAdLoadListener {
  void onAdsLoaded(List<? extends NativeAd> ads);

  void onAdsFailedToLoad(AdRequestError error);
}
