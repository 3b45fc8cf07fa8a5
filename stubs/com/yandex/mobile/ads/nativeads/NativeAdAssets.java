// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
package com.yandex.mobile.ads.nativeads;

public final class NativeAdAssets {
  private final String title;
  private final String body;
  private final String callToAction;

  NativeAdAssets(String title, String body, String callToAction) {
    this.title = title;
    this.body = body;
    this.callToAction = callToAction;
  }

  public String getTitle() {
    return title;
  }

  public String getBody() {
    return body;
  }

  public String getCallToAction() {
    return callToAction;
  }
}
