// Stand-in for the Google Mobile Ads SDK (an ad service): only what application/ads/google calls.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
  void onUserEarnedReward(RewardItem reward);
}
