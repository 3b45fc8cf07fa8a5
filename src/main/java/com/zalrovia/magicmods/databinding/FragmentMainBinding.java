/*
 * Declares the views of fragment_main for the data binding framework, including menuSearch, which
 * is a nested binding and not a plain view. A concrete subclass collects the views and passes them
 * up through the protected constructor. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_main layout id. Where
 * no component is given, they use DataBindingUtil's default component.
 */
package com.zalrovia.magicmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovia.magicmods.R;

/**
 * Abstract binding for fragment_main: the header buttons, the search bar (the included menu_search,
 * bound through MenuSearchBinding) and the list of mods.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPremium;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final MenuSearchBinding menuSearch;

  @NonNull
  public final RecyclerView recyclerMods;

  @NonNull
  public final FrameLayout searchLayout;

  /**
   * The subclass shown passes 0 for _localFieldCount, so no observable objects are registered for
   * change tracking.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPremium, AppCompatImageView btnSearch, AppCompatImageView btnSettings, MenuSearchBinding menuSearch, RecyclerView recyclerMods, FrameLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPremium = btnPremium;
    this.btnSearch = btnSearch;
    this.btnSettings = btnSettings;
    this.menuSearch = menuSearch;
    this.recyclerMods = recyclerMods;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, then binds the
    // resulting root view. component may be null.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is always inflated without a parent, so the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, so view must be the root of
    // a fragment_main layout.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
