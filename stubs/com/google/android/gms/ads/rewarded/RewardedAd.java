// Stand-in for the Google Mobile Ads SDK (an ad service): only what application/ads/google calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
  public static void load(Context context, String adUnitId, AdRequest request,
      RewardedAdLoadCallback loadCallback) {
    load(context, loadCallback, RewardedAd::new);
  }

  public void show(Activity activity, OnUserEarnedRewardListener listener) {
    present(activity, listener);
  }
}
