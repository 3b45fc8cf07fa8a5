/*
 * Gives typed access to the single image view in the dialog_progress layout. Both inflate
 * overloads inflate the layout unattached, add the root to the given parent when asked, and pass
 * it to bind. bind requires the progress_bar child and casts the root to FrameLayout.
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

/**
 * View binding for dialog_progress, the loading dialog.
 */
public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView progressBar;

  private DialogProgressBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root as the layout's own
    // view. If attachToParent is true and parent is null, this throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // When findChildViewById returns null, control leaves the block with id still set to
    // progress_bar, and the exception below names that resource.
    missingId: {
      id = R.id.progress_bar;
      AppCompatImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new DialogProgressBinding((FrameLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
