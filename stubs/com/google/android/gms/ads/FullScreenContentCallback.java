// Stand-in for the Google Mobile Ads SDK (an ad service): only what application/ads/google calls.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
  public void onAdShowedFullScreenContent() {
  }

  public void onAdDismissedFullScreenContent() {
  }

  public void onAdFailedToShowFullScreenContent(AdError error) {
  }
}
