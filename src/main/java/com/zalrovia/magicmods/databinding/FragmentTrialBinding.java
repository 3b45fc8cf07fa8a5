/*
 * Holds typed references to the twenty views of the fragment_trial layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_trial. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives, so
 * every field is final and fixed for the life of the binding, and no bindable variable is declared
 * here.
 */
package com.zalrovia.magicmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovia.magicmods.R;
import com.zalrovia.magicmods.application.helpers.utils.CustomViewPager;

/**
 * Instances come only from the static factories below. The concrete FragmentTrialBindingImpl takes
 * each view out of the inflated hierarchy and passes it to the constructor.
 */
public abstract class FragmentTrialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appDescription;

  @NonNull
  public final AppCompatTextView appTitle;

  @NonNull
  public final AppCompatImageView bgDescription;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSettingPrivacy;

  @NonNull
  public final AppCompatTextView btnSettingSubscription;

  @NonNull
  public final AppCompatTextView btnSettingTerms;

  @NonNull
  public final FrameLayout btnSubscription;

  @NonNull
  public final AppCompatTextView btnTxt;

  @NonNull
  public final LinearLayoutCompat description;

  @NonNull
  public final LinearLayoutCompat imagePremium;

  @NonNull
  public final LinearLayout menuLinear;

  @NonNull
  public final ScrollView scrollViewTrial;

  @NonNull
  public final AppCompatTextView settingTextTrial;

  @NonNull
  public final AppCompatTextView subBtn;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final LinearLayoutCompat titlePremium;

  @NonNull
  public final AppCompatImageView trialImage;

  /**
   * CustomViewPager is an app class; the binding only keeps the reference and sets no adapter or
   * pages on it.
   */
  @NonNull
  public final CustomViewPager trialPager;

  protected FragmentTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appDescription, AppCompatTextView appTitle, AppCompatImageView bgDescription,
      AppCompatImageView btnClose, AppCompatTextView btnSettingPrivacy,
      AppCompatTextView btnSettingSubscription, AppCompatTextView btnSettingTerms,
      FrameLayout btnSubscription, AppCompatTextView btnTxt, LinearLayoutCompat description,
      LinearLayoutCompat imagePremium, LinearLayout menuLinear, ScrollView scrollViewTrial,
      AppCompatTextView settingTextTrial, AppCompatTextView subBtn, AppCompatTextView subTitle,
      AppCompatTextView textPrice, LinearLayoutCompat titlePremium, AppCompatImageView trialImage,
      CustomViewPager trialPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDescription = appDescription;
    this.appTitle = appTitle;
    this.bgDescription = bgDescription;
    this.btnClose = btnClose;
    this.btnSettingPrivacy = btnSettingPrivacy;
    this.btnSettingSubscription = btnSettingSubscription;
    this.btnSettingTerms = btnSettingTerms;
    this.btnSubscription = btnSubscription;
    this.btnTxt = btnTxt;
    this.description = description;
    this.imagePremium = imagePremium;
    this.menuLinear = menuLinear;
    this.scrollViewTrial = scrollViewTrial;
    this.settingTextTrial = settingTextTrial;
    this.subBtn = subBtn;
    this.subTitle = subTitle;
    this.textPrice = textPrice;
    this.titlePremium = titlePremium;
    this.trialImage = trialImage;
    this.trialPager = trialPager;
  }

  /**
   * The usual entry point: it picks up the default component and otherwise behaves exactly like
   * the four-argument overload.
   */
  @NonNull
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_trial under root. With attachToRoot false, root only supplies
   * layout parameters and the returned binding's root view is not yet added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrialBinding>inflateInternal(inflater, R.layout.fragment_trial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against a
   * container; the caller must add getRoot() wherever it is needed.
   */
  @NonNull
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrialBinding>inflateInternal(inflater, R.layout.fragment_trial, null, false, component);
  }

  /**
   * The view must come from fragment_trial, for example the view a fragment already inflated;
   * views from any other layout do not yield this binding.
   */
  public static FragmentTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for R.layout.fragment_trial.
    return (FragmentTrialBinding)bind(component, view, R.layout.fragment_trial);
  }
}
