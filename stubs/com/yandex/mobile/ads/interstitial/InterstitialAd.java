// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
// A load succeeds on the main looper when the device is online and fails when it is not; show
// reports shown, then dismissed, and does nothing while the ad is not loaded.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAd {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Context context;
  private String adUnitId;
  private InterstitialAdEventListener listener;
  private boolean loaded;

  public InterstitialAd(Context context) {
    this.context = context;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .getActiveNetworkInfo();
    handler.post(() -> {
      if (network != null && network.isConnected()) {
        loaded = true;
        listener.onAdLoaded();
      } else {
        listener.onAdFailedToLoad(new AdRequestError(2, "No network connection"));
      }
    });
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    if (!loaded) return;
    loaded = false;
    handler.post(() -> {
      listener.onAdShown();
      listener.onImpression(null);
      listener.onAdDismissed();
    });
  }
}
