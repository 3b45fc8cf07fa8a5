/*
 * Maps the item_native_yan views into the superclass fields. mapBindings fills a 12-slot array:
 * slot 0 holds the NativeAdView root and slots 1 to 11 hold the ids listed in sViewsWithIds. The
 * private constructor casts each slot into its field. With nothing bound, the dirty flag only
 * records that a pass is pending, and executeBindings clears it.
 */
package com.zalrovia.magicmods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrovia.magicmods.R;
import com.yandex.mobile.ads.fullscreen.template.view.ColorizedRatingView;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public class ItemNativeYanBindingImpl extends ItemNativeYanBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slot numbers must match the casts below; for example yan_callToAction at slot 9 becomes
		// yanCallToAction.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.yan_feedback, 1);
		sViewsWithIds.put(R.id.yan_domain, 2);
		sViewsWithIds.put(R.id.yan_sponsored, 3);
		sViewsWithIds.put(R.id.native_media, 4);
		sViewsWithIds.put(R.id.yan_ic, 5);
		sViewsWithIds.put(R.id.yan_title, 6);
		sViewsWithIds.put(R.id.yan_rating, 7);
		sViewsWithIds.put(R.id.yan_price, 8);
		sViewsWithIds.put(R.id.yan_callToAction, 9);
		sViewsWithIds.put(R.id.scroll_view, 10);
		sViewsWithIds.put(R.id.yan_warning, 11);
	}

	public ItemNativeYanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Twelve slots: the root plus the eleven mapped ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}

	private ItemNativeYanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order follows the superclass constructor, so scrollView comes from slot 10
		// and yanWarning from slot 11.
		super(bindingComponent, root, 0
				, (NativeAdView) bindings[0]
				, (MediaView) bindings[4]
				, (ScrollView) bindings[10]
				, (AppCompatTextView) bindings[9]
				, (AppCompatTextView) bindings[2]
				, (AppCompatImageView) bindings[1]
				, (AppCompatImageView) bindings[5]
				, (AppCompatTextView) bindings[8]
				, (ColorizedRatingView) bindings[7]
				, (AppCompatTextView) bindings[3]
				, (AppCompatTextView) bindings[6]
				, (AppCompatTextView) bindings[11]
		);
		// Drops the root's mapping tag; setRootTag then ties the view to this binding.
		this.nativeAdYan.setTag(null);
		setRootTag(root);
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
		// Accepts every id and stores nothing.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
