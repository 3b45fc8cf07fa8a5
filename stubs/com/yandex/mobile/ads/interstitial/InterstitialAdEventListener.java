// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface InterstitialAdEventListener {
  void onAdLoaded();

  void onAdFailedToLoad(AdRequestError error);

  void onAdShown();

  void onAdDismissed();

  void onAdClicked();

  void onLeftApplication();

  void onReturnedToApplication();

  void onImpression(ImpressionData impressionData);
}
