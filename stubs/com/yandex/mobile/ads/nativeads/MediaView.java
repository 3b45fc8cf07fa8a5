// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
