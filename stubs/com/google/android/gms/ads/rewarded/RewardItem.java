// Stand-in for the Google Mobile Ads SDK (an ad service): only what application/ads/google calls.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
  int getAmount();

  String getType();
}
