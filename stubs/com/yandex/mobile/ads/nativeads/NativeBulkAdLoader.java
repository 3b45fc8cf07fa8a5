// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
// Delivers, on the main looper, as many ads as asked for, each with its own assets.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeBulkAdLoader {
  private NativeBulkAdLoadListener listener;

  public NativeBulkAdLoader(Context context) {
  }

  public void setNativeBulkAdLoadListener(NativeBulkAdLoadListener listener) {
    this.listener = listener;
  }

  public void loadAds(NativeAdRequestConfiguration configuration, int count) {
    new Handler(Looper.getMainLooper()).post(() -> {
      List<NativeAd> ads = new ArrayList<>();
      for (int i = 1; i <= count; i++) {
        ads.add(new NativeAd(new NativeAdAssets("Ad " + i, configuration.adUnitId, "Open")));
      }
      listener.onAdsLoaded(ads);
    });
  }
}
