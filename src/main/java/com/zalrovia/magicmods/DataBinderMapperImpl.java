/*
 * Maps a data-bound layout's resource id to the binding class for that layout, after checking the
 * tag on the root view. LAYOUTS and TAGS are parallel arrays: index i in one matches index i in
 * the other. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id back into that index, and the switch in
 * getDataBinder then uses the index. getLayoutId follows the same pairing the other way, from tag
 * to resource id. collectDependencies places the base adapters' mapper beside this one.
 */
package com.zalrovia.magicmods;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovia.magicmods.databinding.FragmentDetailsBindingImpl;
import com.zalrovia.magicmods.databinding.FragmentMainBindingImpl;
import com.zalrovia.magicmods.databinding.FragmentSplashBindingImpl;
import com.zalrovia.magicmods.databinding.FragmentTrialBindingImpl;
import com.zalrovia.magicmods.databinding.ItemModBindingImpl;
import com.zalrovia.magicmods.databinding.ItemNativeYanBindingImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Written by hand in the form data binding generates, since no processor runs. It maps each
 * data-bound layout to its *BindingImpl; a layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The order here fixes each layout's index, and that index must match its position in TAGS and
   * its case number in getDataBinder. A new layout has to go in at the same position in all three.
   */
  private static final int[] LAYOUTS = {R.layout.fragment_details, R.layout.fragment_main,
      R.layout.fragment_splash, R.layout.fragment_trial, R.layout.item_mod, R.layout.item_native_yan};

  private static final List<String> TAGS = Arrays.asList("layout/fragment_details_0",
      "layout/fragment_main_0", "layout/fragment_splash_0", "layout/fragment_trial_0",
      "layout/item_mod_0", "layout/item_native_yan_0");

  // Variable ids as the bindings use them: 1 is entity, in item_mod.
  private static final String[] BR_NAMES = {"_all", "entity"};

  /**
   * Sized to LAYOUTS so the static block fills it without growing. Keys are resource ids and
   * values are their index, e.g. R.layout.item_mod maps to 4.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(LAYOUTS.length);

  static {
    for (int i = 0; i < LAYOUTS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // -1 marks a layout this mapper doesn't hold, e.g. activity_main, which isn't in LAYOUTS; such
    // a layout gets null instead of a binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId, -1);
    if (localizedLayoutId < 0) {
      return null;
    }
    final Object tag = view.getTag();
    // The tag is checked before any binding is built. A root from another layout, or a root with
    // no tag (null), fails here with the expected tag in the message.
    if (!TAGS.get(localizedLayoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + TAGS.get(localizedLayoutId) + " is invalid. Received: " + tag);
    }
    switch (localizedLayoutId) {
      case 0:
        return new FragmentDetailsBindingImpl(component, view);
      case 1:
        return new FragmentMainBindingImpl(component, view);
      case 2:
        return new FragmentSplashBindingImpl(component, view);
      case 3:
        return new FragmentTrialBindingImpl(component, view);
      case 4:
        return new ItemModBindingImpl(component, view);
      // Only index 5, item_native_yan, reaches here, since an index below 0 was turned away above
      // and the lookup holds only 0 to 5.
      default:
        return new ItemNativeYanBindingImpl(component, view);
    }
  }

  // None of these layouts has a merge root, so there is never an array of root views to bind.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    int index = TAGS.indexOf(tag);
    // 0 stands for an unknown tag, e.g. "layout/activity_main_0" isn't in TAGS and gives 0.
    return index < 0 ? 0 : LAYOUTS[index];
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside the table, e.g. 2 or -1, give null rather than an index error.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
