// Stand-in for the Google Mobile Ads SDK (an ad service): only what application/ads/google calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
  public static final int ERROR_CODE_NETWORK_ERROR = 2;

  public LoadAdError(int code, String message) {
    super(code, message);
  }
}
