/*
 * Wraps the menu_settings layout and exposes the close button, privacy, subscription and terms
 * rows, a text view and a scroll view as typed fields under a LinearLayoutCompat root. The inflate
 * overloads inflate the layout, optionally attach it, and then call bind. bind needs all six child
 * views and reports the first one it cannot find.
 */
package com.zalrovia.magicmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrovia.magicmods.R;

public final class MenuSettingsBinding implements ViewBinding
{
	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final AppCompatImageView btnClose;

	@NonNull
	public final LinearLayoutCompat privacy;

	@NonNull
	public final AppCompatTextView settingText;

	@NonNull
	public final ScrollView settingsScroll;

	@NonNull
	public final LinearLayoutCompat subscription;

	@NonNull
	public final LinearLayoutCompat terms;

	private MenuSettingsBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView btnClose,
			@NonNull LinearLayoutCompat privacy, @NonNull AppCompatTextView settingText, @NonNull ScrollView settingsScroll,
			@NonNull LinearLayoutCompat subscription, @NonNull LinearLayoutCompat terms)
	{
		this.rootView = rootView;
		this.btnClose = btnClose;
		this.privacy = privacy;
		this.settingText = settingText;
		this.settingsScroll = settingsScroll;
		this.subscription = subscription;
		this.terms = terms;
	}

	@NonNull
	@Override
	public LinearLayoutCompat getRoot()
	{
		return rootView;
	}

	@NonNull
	public static MenuSettingsBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	/**
	 * With attachToParent true, parent must be non-null, because it is attached by a direct
	 * addView call rather than by the inflater.
	 */
	@NonNull
	public static MenuSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.menu_settings, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MenuSettingsBinding bind(@NonNull View rootView)
	{
		// Leaves the block with the id of the first missing view.
		int id;
		// Every lookup stores its id in id before it searches, so a break carries the failing id
		// out of the block. The only normal exit is the return inside the block, so the code after
		// the block runs only when a view is missing.
		missingId: {
			// Lookups run in this order and stop at the first miss. If both btn_close and terms
			// were absent, only btn_close would be named in the exception.
			id = R.id.btn_close;
			AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
			if (btnClose == null)
			{
				break missingId;
			}

			id = R.id.privacy;
			LinearLayoutCompat privacy = ViewBindings.findChildViewById(rootView, id);
			if (privacy == null)
			{
				break missingId;
			}

			id = R.id.setting_text;
			AppCompatTextView settingText = ViewBindings.findChildViewById(rootView, id);
			if (settingText == null)
			{
				break missingId;
			}

			id = R.id.settings_scroll;
			ScrollView settingsScroll = ViewBindings.findChildViewById(rootView, id);
			if (settingsScroll == null)
			{
				break missingId;
			}

			id = R.id.subscription;
			LinearLayoutCompat subscription = ViewBindings.findChildViewById(rootView, id);
			if (subscription == null)
			{
				break missingId;
			}

			id = R.id.terms;
			LinearLayoutCompat terms = ViewBindings.findChildViewById(rootView, id);
			if (terms == null)
			{
				break missingId;
			}

			// Reached only after all six lookups succeed. The root must be a LinearLayoutCompat,
			// or this cast throws a ClassCastException.
			return new MenuSettingsBinding((LinearLayoutCompat) rootView, btnClose, privacy, settingText, settingsScroll,
					subscription, terms);
		}
		// Converts the recorded numeric id into its resource name, so the message identifies which
		// view the layout lacks.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
