/*
 * Wraps the menu_search layout, whose root is a LinearLayoutCompat holding a required SearchView,
 * and exposes that SearchView as a typed field. Each inflate overload inflates the layout,
 * optionally adds it to the parent, and then calls bind. bind looks up the SearchView under the
 * root and builds the binding around it.
 */
package com.zalrovia.magicmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrovia.magicmods.R;

public final class MenuSearchBinding implements ViewBinding
{
	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final SearchView searchView;

	private MenuSearchBinding(@NonNull LinearLayoutCompat rootView, @NonNull SearchView searchView)
	{
		this.rootView = rootView;
		this.searchView = searchView;
	}

	@NonNull
	@Override
	public LinearLayoutCompat getRoot()
	{
		return rootView;
	}

	@NonNull
	public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MenuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Attach is false here so the inflater still uses parent for layout params, while the
		// addView below does the attaching. An attach request with a null parent therefore fails
		// at addView.
		View root = inflater.inflate(R.layout.menu_search, parent, false);
		if (attachToParent)
		{
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MenuSearchBinding bind(@NonNull View rootView)
	{
		SearchView searchView = ViewBindings.findChildViewById(rootView, R.id.search_view);
		if (searchView == null)
		{
			// getResourceName turns the numeric id into its resource name, so the message names
			// the view rather than a bare integer.
			throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.search_view)));
		}

		return new MenuSearchBinding((LinearLayoutCompat) rootView, searchView);
	}
}
