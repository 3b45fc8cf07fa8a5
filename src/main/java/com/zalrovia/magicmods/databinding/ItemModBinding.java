/*
 * Declares the binding for the item_mod layout: three view fields plus one bindable ModEntity
 * variable. The variable's setter is left to the concrete subclass, so setting it also marks the
 * title for refresh. The static factories inflate R.layout.item_mod or attach to an existing view,
 * using DataBindingUtil's default component unless one is passed.
 */
package com.zalrovia.magicmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrovia.magicmods.R;
import com.zalrovia.magicmods.domain.model.ModEntity;

public abstract class ItemModBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icMod;

  @NonNull
  public final FrameLayout modItem;

  @NonNull
  public final AppCompatTextView titleMod;

  /**
   * Written only by the subclass's setEntity. getEntity returns it unchanged, and it may be null.
   */
  @Bindable
  protected ModEntity mEntity;

  protected ItemModBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icMod, FrameLayout modItem, AppCompatTextView titleMod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMod = icMod;
    this.modItem = modItem;
    this.titleMod = titleMod;
  }

  /**
   * ItemModBindingImpl stores the entity, sets dirty bit 0x1 and schedules a rebind. The title
   * therefore updates on the next binding pass, not immediately.
   */
  public abstract void setEntity(@Nullable ModEntity entity);

  @Nullable
  public ModEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for R.layout.item_mod; with attachToRoot false the view stays
    // unparented.
    return ViewDataBinding.<ItemModBinding>inflateInternal(inflater, R.layout.item_mod, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemModBinding>inflateInternal(inflater, R.layout.item_mod, null, false, component);
  }

  /**
   * The view must have been inflated from item_mod.
   */
  public static ItemModBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemModBinding)bind(component, view, R.layout.item_mod);
  }
}
