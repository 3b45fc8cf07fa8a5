// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
  void onInitializationCompleted();
}
