// Stand-in for the Google Mobile Ads SDK (an ad service): only what application/ads/google calls.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;


public class AppOpenAd extends FullScreenAd {
  public static void load(Context context, String adUnitId, AdRequest request,
      AppOpenAdLoadCallback loadCallback) {
    load(context, loadCallback, AppOpenAd::new);
  }

  public void show(Activity activity) {
    present(activity, null);
  }
}
