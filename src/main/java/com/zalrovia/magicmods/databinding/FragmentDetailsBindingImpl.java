/*
 * Fills FragmentDetailsBinding's fields from a single walk of the view tree. mapBindings puts the
 * root in slot 0 and each view listed in sViewsWithIds in its numbered slot. The private
 * constructor then casts those slots into the superclass parameters. A long of dirty flags drives
 * the framework's rebind cycle: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.zalrovia.magicmods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrovia.magicmods.R;

/**
 * Concrete binding with no variables. It only collects views, so a rebind does nothing but clear
 * the dirty flags.
 */
public class FragmentDetailsBindingImpl extends FragmentDetailsBinding {

	/**
	 * Null because there are no included layouts to bind as child bindings.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Each number is a slot in the array that mapBindings returns. For example, the view with
		// id text_description lands in bindings[4], which the constructor passes as
		// textDescription.
		sViewsWithIds.put(R.id.btn_back, 1);
		sViewsWithIds.put(R.id.mod_title, 2);
		sViewsWithIds.put(R.id.view_pager, 3);
		sViewsWithIds.put(R.id.text_description, 4);
		sViewsWithIds.put(R.id.btn_download, 5);
		sViewsWithIds.put(R.id.ic_premium_download, 6);
		sViewsWithIds.put(R.id.percent_download_layout, 7);
		sViewsWithIds.put(R.id.percentage_download, 8);
		sViewsWithIds.put(R.id.btn_share, 9);
		sViewsWithIds.put(R.id.percent_share_layout, 10);
		sViewsWithIds.put(R.id.percentage_share, 11);
	}

	@NonNull
	private final LinearLayout mboundView0;

	public FragmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 slots is the root plus the ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private FragmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts follow the superclass parameter order, not slot order. For example,
		// btnDownload is bindings[5] and viewPager is bindings[3]. A slot that disagrees with
		// sViewsWithIds gives the wrong view or a ClassCastException.
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[1]
				, (FrameLayout) bindings[5]
				, (FrameLayout) bindings[9]
				, (AppCompatImageView) bindings[6]
				, (AppCompatTextView) bindings[2]
				, (LinearLayout) bindings[7]
				, (LinearLayout) bindings[10]
				, (AppCompatTextView) bindings[8]
				, (AppCompatTextView) bindings[11]
				, (AppCompatTextView) bindings[4]
				, (ViewPager) bindings[3]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		// The tag set on the root is cleared first. setRootTag then stores this binding on the
		// root view, so a later lookup of the binding from that view returns this instance.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// The binding starts with a rebind pending, so hasPendingBindings returns true until the
		// first executeBindings.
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
	 * The all-ones start value is replaced by 1 in the constructor's invalidateAll. Any nonzero
	 * value counts as pending.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
