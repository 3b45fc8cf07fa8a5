// Stand-in for the Google Mobile Ads SDK (an ad service): only what application/ads/google calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
  private MobileAds() {
  }

  public static void initialize(Context context) {
  }
}
