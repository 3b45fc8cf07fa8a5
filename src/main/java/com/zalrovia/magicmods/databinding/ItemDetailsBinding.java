/*
 * Gives typed access to the item_details layout through view binding. inflate builds the view
 * tree, and bind looks up the single required child, imageViewScreen, throwing
 * NullPointerException with that id's resource name if the child is absent. The root must be a
 * LinearLayout, which getRoot returns.
 */
package com.zalrovia.magicmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrovia.magicmods.R;

public final class ItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewScreen;

  private ItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewScreen) {
    this.rootView = rootView;
    this.imageViewScreen = imageViewScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out to the error path below, and success returns from
    // inside the block.
    missingId: {
      id = R.id.imageViewScreen;
      @Nullable AppCompatImageView imageViewScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScreen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemDetailsBinding((LinearLayout) rootView, imageViewScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
