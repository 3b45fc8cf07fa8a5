/*
 * Declares the binding for the item_native_yan layout, exposing twelve views; the outermost is the
 * NativeAdView that the concrete class takes from slot 0. No bindable variable or expression is
 * declared, so the binding only inflates the layout and holds references. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). Every factory ends in inflateInternal or
 * bind with R.layout.item_native_yan.
 */
package com.zalrovia.magicmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovia.magicmods.R;
import com.yandex.mobile.ads.fullscreen.template.view.ColorizedRatingView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public abstract class ItemNativeYanBinding extends ViewDataBinding {
  /**
   * The layout's root; ItemNativeYanBindingImpl takes it from slot 0 and clears its tag.
   */
  @NonNull
  public final NativeAdView nativeAdYan;

  /**
   * MediaView and ColorizedRatingView come from the ads library, so this class needs that library
   * on the compile classpath.
   */
  @NonNull
  public final MediaView nativeMedia;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView yanCallToAction;

  @NonNull
  public final AppCompatTextView yanDomain;

  @NonNull
  public final AppCompatImageView yanFeedback;

  @NonNull
  public final AppCompatImageView yanIc;

  @NonNull
  public final AppCompatTextView yanPrice;

  @NonNull
  public final ColorizedRatingView yanRating;

  @NonNull
  public final AppCompatTextView yanSponsored;

  @NonNull
  public final AppCompatTextView yanTitle;

  @NonNull
  public final AppCompatTextView yanWarning;

  /**
   * Stores the views in the order given. The subclass passes 0 for _localFieldCount because no
   * fields are observed.
   */
  protected ItemNativeYanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdView nativeAdYan, MediaView nativeMedia, ScrollView scrollView,
      AppCompatTextView yanCallToAction, AppCompatTextView yanDomain, AppCompatImageView yanFeedback,
      AppCompatImageView yanIc, AppCompatTextView yanPrice, ColorizedRatingView yanRating,
      AppCompatTextView yanSponsored, AppCompatTextView yanTitle, AppCompatTextView yanWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdYan = nativeAdYan;
    this.nativeMedia = nativeMedia;
    this.scrollView = scrollView;
    this.yanCallToAction = yanCallToAction;
    this.yanDomain = yanDomain;
    this.yanFeedback = yanFeedback;
    this.yanIc = yanIc;
    this.yanPrice = yanPrice;
    this.yanRating = yanRating;
    this.yanSponsored = yanSponsored;
    this.yanTitle = yanTitle;
    this.yanWarning = yanWarning;
  }

  /**
   * Uses the default component, then follows the four-argument overload.
   */
  @NonNull
  public static ItemNativeYanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeYanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated NativeAdView is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemNativeYanBinding>inflateInternal(inflater, R.layout.item_native_yan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeYanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeYanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ItemNativeYanBinding>inflateInternal(inflater, R.layout.item_native_yan, null, false, component);
  }

  /**
   * The view must come from item_native_yan.
   */
  public static ItemNativeYanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeYanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.item_native_yan.
    return (ItemNativeYanBinding)bind(component, view, R.layout.item_native_yan);
  }
}
