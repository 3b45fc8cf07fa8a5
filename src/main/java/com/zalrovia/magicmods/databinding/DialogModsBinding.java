/*
 * Binds the views of the dialog_mods layout to typed fields. Both inflate overloads turn the
 * layout into a view tree and hand its root to bind, which looks up five child ids and builds the
 * binding from them. The constructor is private, so inflate and bind are the only ways to get an
 * instance, and each public field holds a view that bind found. getRoot returns the root view,
 * which bind cast to LinearLayout.
 */
package com.zalrovia.magicmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrovia.magicmods.R;

/**
 * View binding for dialog_mods, the download dialog.
 */
public final class DialogModsBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot. bind casts the root to LinearLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView progress;

  @NonNull
  public final AppCompatTextView title;

  private DialogModsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnDone, @NonNull AppCompatTextView description, @NonNull AppCompatImageView progress, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.description = description;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added to parent afterwards. If attachToParent
    // is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block while id still holds that
    // view's id, so the code after the block can name it. Lookups run in the order btn_close,
    // btn_done, description, progress, title, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogModsBinding((LinearLayout) rootView, btnClose, btnDone, description, progress, title);
    }
    // getResourceName gives the full resource name of the missing id, and the exception message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
