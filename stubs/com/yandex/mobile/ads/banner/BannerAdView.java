// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
// A real View, so that layouts inflate it; a load shows a plain ad in it.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;

  public BannerAdView(Context context) {
    super(context);
  }

  public BannerAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void loadAd(AdRequest request) {
    removeAllViews();
    TextView ad = new TextView(getContext());
    ad.setText("Ad " + adUnitId);
    ad.setTextColor(Color.WHITE);
    ad.setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
    addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }
}
