/*
 * Declares the eleven views of fragment_details as public fields for the data binding framework. A
 * concrete subclass supplies them through the protected constructor. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_details layout id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent.
 */
package com.zalrovia.magicmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrovia.magicmods.R;

/**
 * Abstract binding for fragment_details: the mod's title, images and description, and the download
 * and share buttons with their progress labels.
 */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FrameLayout btnDownload;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final AppCompatImageView icPremiumDownload;

  @NonNull
  public final AppCompatTextView modTitle;

  @NonNull
  public final LinearLayout percentDownloadLayout;

  @NonNull
  public final LinearLayout percentShareLayout;

  @NonNull
  public final AppCompatTextView percentageDownload;

  @NonNull
  public final AppCompatTextView percentageShare;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields that the binding tracks. The subclass
   * shown passes 0.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, FrameLayout btnDownload, FrameLayout btnShare, AppCompatImageView icPremiumDownload, AppCompatTextView modTitle, LinearLayout percentDownloadLayout, LinearLayout percentShareLayout, AppCompatTextView percentageDownload, AppCompatTextView percentageShare, AppCompatTextView textDescription, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.icPremiumDownload = icPremiumDownload;
    this.modTitle = modTitle;
    this.percentDownloadLayout = percentDownloadLayout;
    this.percentShareLayout = percentShareLayout;
    this.percentageDownload = percentageDownload;
    this.percentageShare = percentageShare;
    this.textDescription = textDescription;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, when attachToRoot is true and root is non-null, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally into root, and binds the resulting view with
    // the given component, which may be null.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root is never attached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the layout id given here, so view must be the
    // root of an inflated fragment_details.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
