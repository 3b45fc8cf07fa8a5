// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
package com.yandex.mobile.ads.fullscreen.template.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorizedRatingView extends View {
  public ColorizedRatingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
