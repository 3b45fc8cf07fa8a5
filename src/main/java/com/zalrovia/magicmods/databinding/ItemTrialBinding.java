/*
 * Wraps the item_trial layout, a LinearLayout root with one required image view, so callers get
 * that view as a typed field. Both inflate overloads build the view tree and pass it to bind. bind
 * can also wrap a tree that is already inflated, and it throws at once when the image view is
 * absent.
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

public final class ItemTrialBinding implements ViewBinding
{
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final AppCompatImageView imageView;

	private ItemTrialBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageView)
	{
		this.rootView = rootView;
		this.imageView = imageView;
	}

	@NonNull
	@Override
	public LinearLayout getRoot()
	{
		return rootView;
	}

	@NonNull
	public static ItemTrialBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The parent is given to the inflater only so it can create matching layout params.
		// Attaching happens separately below, so parent must not be null when attachToParent is
		// true.
		View root = inflater.inflate(R.layout.item_trial, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTrialBinding bind(@NonNull View rootView)
	{
		AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
		if (imageView == null)
		{
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.image_view)));
		}

		// The root must really be a LinearLayout; any other root type fails this cast with a
		// ClassCastException.
		return new ItemTrialBinding((LinearLayout) rootView, imageView);
	}
}
