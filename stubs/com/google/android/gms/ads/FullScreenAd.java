// Stand-in for the Google Mobile Ads SDK (an ad service): only what application/ads/google calls.
// The shared part of the full-screen ads: a load succeeds on the main looper when the device is
// online and fails with a network error when it is not; show reports shown, grants a reward where
// there is one, then reports dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Supplier;

public abstract class FullScreenAd {
  private static final Handler HANDLER = new Handler(Looper.getMainLooper());
  private FullScreenContentCallback callback;

  protected static <T extends FullScreenAd> void load(Context context, AdLoadCallback<T> loadCallback,
      Supplier<T> ad) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo network = manager.getActiveNetworkInfo();
    HANDLER.post(() -> {
      if (network != null && network.isConnected()) {
        loadCallback.onAdLoaded(ad.get());
      } else {
        loadCallback.onAdFailedToLoad(
            new LoadAdError(LoadAdError.ERROR_CODE_NETWORK_ERROR, "No network connection"));
      }
    });
  }

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  protected void present(Activity activity, OnUserEarnedRewardListener rewardListener) {
    HANDLER.post(() -> {
      if (callback != null) callback.onAdShowedFullScreenContent();
      if (rewardListener != null) {
        rewardListener.onUserEarnedReward(new RewardItem() {
          @Override
          public int getAmount() {
            return 1;
          }

          @Override
          public String getType() {
            return "reward";
          }
        });
      }
      if (callback != null) callback.onAdDismissedFullScreenContent();
    });
  }
}
