// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class NativeAdViewBinder {
  final NativeAdView nativeAdView;
  TextView domainView;
  TextView sponsoredView;
  TextView titleView;
  TextView priceView;
  TextView callToActionView;
  TextView warningView;
  ImageView feedbackView;
  ImageView iconView;
  MediaView mediaView;
  View ratingView;

  private NativeAdViewBinder(NativeAdView nativeAdView) {
    this.nativeAdView = nativeAdView;
  }

  public static final class Builder {
    private final NativeAdViewBinder binder;

    public Builder(NativeAdView nativeAdView) {
      binder = new NativeAdViewBinder(nativeAdView);
    }

    public Builder setDomainView(TextView view) {
      binder.domainView = view;
      return this;
    }

    public Builder setSponsoredView(TextView view) {
      binder.sponsoredView = view;
      return this;
    }

    public Builder setFeedbackView(ImageView view) {
      binder.feedbackView = view;
      return this;
    }

    public Builder setMediaView(MediaView view) {
      binder.mediaView = view;
      return this;
    }

    public Builder setIconView(ImageView view) {
      binder.iconView = view;
      return this;
    }

    public Builder setTitleView(TextView view) {
      binder.titleView = view;
      return this;
    }

    public Builder setRatingView(View view) {
      binder.ratingView = view;
      return this;
    }

    public Builder setPriceView(TextView view) {
      binder.priceView = view;
      return this;
    }

    public Builder setCallToActionView(TextView view) {
      binder.callToActionView = view;
      return this;
    }

    public Builder setWarningView(TextView view) {
      binder.warningView = view;
      return this;
    }

    public NativeAdViewBinder build() {
      return binder;
    }
  }
}
