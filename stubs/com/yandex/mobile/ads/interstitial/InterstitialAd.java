// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
// A load succeeds on the main looper; show reports shown, then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;

public class InterstitialAd {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private String adUnitId;
  private InterstitialAdEventListener listener;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    handler.post(() -> listener.onAdLoaded());
  }

  public void show() {
    handler.post(() -> {
      listener.onAdShown();
      listener.onImpression(null);
      listener.onAdDismissed();
    });
  }
}
