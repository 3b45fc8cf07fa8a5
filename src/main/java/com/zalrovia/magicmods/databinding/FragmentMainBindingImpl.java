/*
 * Builds FragmentMainBinding from one tree walk. mapBindings fills a slot array from the root and
 * the ids in sViewsWithIds. The constructor turns each slot into a superclass argument and wraps
 * slot 5 in MenuSearchBinding.bind. invalidateAll sets the dirty-flag long, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package com.zalrovia.magicmods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovia.magicmods.R;

/**
 * Concrete binding with no variables. It only collects views, so a rebind does nothing but clear
 * the dirty flags.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.btn_settings, 1);
		sViewsWithIds.put(R.id.btn_premium, 2);
		sViewsWithIds.put(R.id.btn_search, 3);
		sViewsWithIds.put(R.id.search_layout, 4);
		// Slot 5 is the root of the included menu_search layout. The constructor binds it as a
		// MenuSearchBinding instead of keeping the raw view.
		sViewsWithIds.put(R.id.menu_search, 5);
		sViewsWithIds.put(R.id.recycler_mods, 6);
	}

	@NonNull
	private final LinearLayout mboundView0;

	public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 7 slots is the root plus the ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The buttons are taken out of slot order to match the ids registered above: btnPremium
		// comes from slot 2, btnSearch from 3 and btnSettings from 1. If slot 5 is empty,
		// menuSearch is passed as null.
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[2]
				, (AppCompatImageView) bindings[3]
				, (AppCompatImageView) bindings[1]
				, (bindings[5] != null) ? MenuSearchBinding.bind((View) bindings[5]) : null
				, (RecyclerView) bindings[6]
				, (FrameLayout) bindings[4]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// setRootTag stores this binding on the root view, so a lookup from that view returns this
		// instance. The root's own tag was cleared just before.
		setRootTag(root);
		// A rebind is pending from the start, so hasPendingBindings returns true until
		// executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Any nonzero value means a rebind is pending. The constructor's invalidateAll replaces the
	 * initial all-ones value with 1.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
