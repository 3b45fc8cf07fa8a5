/*
 * Wires item_mod's views and pushes the entity's title into titleMod. setEntity and invalidateAll
 * set bits in mDirtyFlags and schedule a rebind. executeBindings then takes a snapshot of the
 * flags, clears them under the lock, and applies the title when either bit is set. Several calls
 * before one pass therefore collapse into a single update.
 */
package com.zalrovia.magicmods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrovia.magicmods.R;
import com.zalrovia.magicmods.domain.model.ModEntity;

public class ItemModBindingImpl extends ItemModBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only ic_mod is looked up by id. Slots 0 and 1 (the root modItem and titleMod) are filled
		// from the views' binding tags, which the constructor then clears.
		sViewsWithIds.put(R.id.ic_mod, 2);
	}

	public ItemModBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: the root, titleMod and icMod.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ItemModBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (AppCompatImageView) bindings[2]
				, (FrameLayout) bindings[0]
				, (AppCompatTextView) bindings[1]
		);
		this.modItem.setTag(null);
		this.titleMod.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x2L;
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
		if (1 == variableId) {
			// Id 1 is the same id setEntity passes to notifyPropertyChanged. A value that is not a
			// ModEntity throws ClassCastException.
			setEntity((ModEntity) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setEntity(@Nullable ModEntity Entity) {
		this.mEntity = Entity;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Takes the snapshot and resets under the lock, so a setEntity that arrives during the
			// pass sets a fresh bit and triggers another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ModEntity entity = mEntity;
		java.lang.String entityTitle = null;

		// Mask 0x3 covers both bits. For example, after setEntity alone the flags are 0x1 and
		// after invalidateAll alone they are 0x2; either ANDed with 0x3 is nonzero, so both paths
		// refresh the title. A null entity leaves entityTitle null, which clears the text.
		if ((dirtyFlags & 0x3L) != 0) {
				if (entity != null) {
					// read entity.title
					entityTitle = entity.getTitle();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.titleMod, entityTitle);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// bit 0: entity, bit 1: full rebind
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
