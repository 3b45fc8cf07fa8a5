// Stand-in for the Google Mobile Ads SDK (an ad service): only what application/ads/google calls.
// A real View, so that layouts inflate it; a load shows a plain ad in it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd(AdRequest request) {
    removeAllViews();
    TextView ad = new TextView(getContext());
    ad.setText("Ad");
    ad.setTextColor(Color.WHITE);
    ad.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
    addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }
}
