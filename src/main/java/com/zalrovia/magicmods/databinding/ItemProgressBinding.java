/*
 * Provides view-binding access to the item_progress layout. Its FrameLayout root also serves as
 * progressCircularItem, and its progress_bar child is an image view. bind looks up that child and
 * throws NullPointerException naming the id when it is absent. inflate always inflates detached
 * and adds the view to the parent itself when asked.
 */
package com.zalrovia.magicmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrovia.magicmods.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView progressBar;

  /**
   * The same object as rootView, so both fields refer to one view.
   */
  @NonNull
  public final FrameLayout progressCircularItem;

  private ItemProgressBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView progressBar, @NonNull FrameLayout progressCircularItem) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressCircularItem = progressCircularItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the error path.
    missingId: {
      id = R.id.progress_bar;
      @Nullable AppCompatImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root view itself is the progress container.
      FrameLayout progressCircularItem = (FrameLayout) rootView;

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ItemProgressBinding((FrameLayout) rootView, progressBar, progressCircularItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
