// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
// A load succeeds on the main looper; show reports shown, grants the reward, then dismissed.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;

public class RewardedAd {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private String adUnitId;
  private RewardedAdEventListener listener;

  public RewardedAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setRewardedAdEventListener(RewardedAdEventListener listener) {
    this.listener = listener;
  }

  public void loadAd(AdRequest request) {
    handler.post(() -> listener.onAdLoaded());
  }

  public void show() {
    handler.post(() -> {
      listener.onAdShown();
      listener.onImpression(null);
      listener.onRewarded(new Reward() {
        @Override
        public int getAmount() {
          return 1;
        }

        @Override
        public String getType() {
          return "reward";
        }
      });
      listener.onAdDismissed();
    });
  }
}
