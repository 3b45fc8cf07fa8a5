/*
 * Supplies FragmentSplashBinding's view from a walk of the view tree. mapBindings puts the root in
 * slot 0 and app_ic in slot 1, and the private constructor casts them to LinearLayout and
 * AppCompatImageView. A long of dirty flags, set by invalidateAll and cleared by executeBindings,
 * is what hasPendingBindings reports.
 */
package com.zalrovia.magicmods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovia.magicmods.R;

/**
 * Concrete binding with no variables. It only collects views, so a rebind does nothing but clear
 * the dirty flags.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// 1 is the array slot that the constructor reads for appIc.
		sViewsWithIds.put(R.id.app_ic, 1);
	}

	@NonNull
	private final LinearLayout mboundView0;

	public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 2 slots is the root plus the ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[1]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Stores this binding on the root view so it can be found from the view later. The root's
		// tag is cleared first.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Setting the flag and calling requestRebind makes the framework run executeBindings
			// later, which resets the flags to 0.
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
	 * Nonzero means a rebind is pending. The constructor's invalidateAll replaces this all-ones
	 * start value with 1.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
