// Stand-in for the Google Mobile Ads SDK (an ad service): only what application/ads/google calls.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedInterstitialAd extends FullScreenAd {
  public static void load(Context context, String adUnitId, AdRequest request,
      RewardedInterstitialAdLoadCallback loadCallback) {
    load(context, loadCallback, RewardedInterstitialAd::new);
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    present(activity, listener);
  }
}
