/*
 * Builds the concrete fragment_trial binding. mapBindings walks the root view once and fills a
 * 21-slot array: slot 0 holds the root ConstraintLayout and slots 1 to 20 hold the views whose ids
 * sViewsWithIds lists. The private constructor then casts each slot into the matching superclass
 * field. Because nothing in the layout is bound to a variable, the dirty-flag methods only track
 * whether a pass is pending, and executeBindings just clears that flag.
 */
package com.zalrovia.magicmods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovia.magicmods.R;
import com.zalrovia.magicmods.application.helpers.utils.CustomViewPager;

public class FragmentTrialBindingImpl extends FragmentTrialBinding {

	/**
	 * No included layouts, so mapBindings resolves nothing through includes.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps each view id to its slot in the bindings array, and the constructor must read that
		// same index; for example R.id.trial_pager goes to slot 1, which becomes trialPager.
		// Renumbering here without changing the casts below puts views into the wrong fields or
		// fails a cast.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.trial_pager, 1);
		sViewsWithIds.put(R.id.title_premium, 2);
		sViewsWithIds.put(R.id.app_title, 3);
		sViewsWithIds.put(R.id.sub_title, 4);
		sViewsWithIds.put(R.id.image_premium, 5);
		sViewsWithIds.put(R.id.trial_image, 6);
		sViewsWithIds.put(R.id.btn_close, 7);
		sViewsWithIds.put(R.id.bg_description, 8);
		sViewsWithIds.put(R.id.description, 9);
		sViewsWithIds.put(R.id.app_description, 10);
		sViewsWithIds.put(R.id.text_price, 11);
		sViewsWithIds.put(R.id.btn_subscription, 12);
		sViewsWithIds.put(R.id.btn_txt, 13);
		sViewsWithIds.put(R.id.sub_btn, 14);
		sViewsWithIds.put(R.id.scroll_view_trial, 15);
		sViewsWithIds.put(R.id.setting_text_trial, 16);
		sViewsWithIds.put(R.id.menu_linear, 17);
		sViewsWithIds.put(R.id.btn_setting_privacy, 18);
		sViewsWithIds.put(R.id.btn_setting_subscription, 19);
		sViewsWithIds.put(R.id.btn_setting_terms, 20);
	}

	/**
	 * The root ConstraintLayout, kept privately so its tag can be cleared after mapping.
	 */
	@NonNull
	private final ConstraintLayout mboundView0;

	public FragmentTrialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 21 is the root slot plus the twenty mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	private FragmentTrialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 0 observed fields. The argument order follows the superclass constructor, not
		// slot order; for example appDescription comes from slot 10.
		super(bindingComponent, root, 0
				, (AppCompatTextView) bindings[10]
				, (AppCompatTextView) bindings[3]
				, (AppCompatImageView) bindings[8]
				, (AppCompatImageView) bindings[7]
				, (AppCompatTextView) bindings[18]
				, (AppCompatTextView) bindings[19]
				, (AppCompatTextView) bindings[20]
				, (FrameLayout) bindings[12]
				, (AppCompatTextView) bindings[13]
				, (LinearLayoutCompat) bindings[9]
				, (LinearLayoutCompat) bindings[5]
				, (LinearLayout) bindings[17]
				, (ScrollView) bindings[15]
				, (AppCompatTextView) bindings[16]
				, (AppCompatTextView) bindings[14]
				, (AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[11]
				, (LinearLayoutCompat) bindings[2]
				, (AppCompatImageView) bindings[6]
				, (CustomViewPager) bindings[1]
		);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Drops the tag the root carried during mapping. setRootTag then ties the view to this
		// binding so the library can find this binding from the root view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets the pending flag and schedules the first pass, so hasPendingBindings reports true
		// until executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x1 is the only flag used here; any nonzero value means a pass is pending.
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
		// Stores nothing and returns true for every variableId.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There is nothing to push into views, so a pass only clears the flag, which ends the
			// pending state.
			mDirtyFlags = 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
