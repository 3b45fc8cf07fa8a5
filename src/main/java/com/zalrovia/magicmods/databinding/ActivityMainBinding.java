/*
 * Finds the views of activity_main once and keeps them as fields, so callers reach them without
 * repeated lookups. inflate builds the layout and passes its root to bind. bind looks up each
 * required child by id and builds the binding only when all three are found.
 */
package com.zalrovia.magicmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.zalrovia.magicmods.R;

/**
 * View binding for activity_main: the toolbar and the banners of both ad networks.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView googleBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BannerAdView yanBanner;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AdView googleBanner, @NonNull Toolbar toolbar, @NonNull BannerAdView yanBanner) {
    this.rootView = rootView;
    this.googleBanner = googleBanner;
    this.toolbar = toolbar;
    this.yanBanner = yanBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so the root still gets layout params from
    // parent. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out while id still holds the id of the view
    // that was missing.
    missingId: {
      id = R.id.google_banner;
      AdView googleBanner = ViewBindings.findChildViewById(rootView, id);
      if (googleBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yan_banner;
      BannerAdView yanBanner = ViewBindings.findChildViewById(rootView, id);
      if (yanBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, googleBanner, toolbar, yanBanner);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
