/*
 * Binds a MortgageProviderItem to the plan card. The item's background image goes into
 * ivBackground with a fixed placeholder, its name goes into tvName, and a heading font is set on
 * tvName and tvPlanName. All state lives in the mDirtyFlags bit set, guarded by
 * synchronized(this): bit 0x1 marks a new item and bit 0x2 marks a full refresh. setItem and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits and
 * updates only the views whose inputs are marked.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.R;

public class ViewAlBuyerReviewFormDocumentMortgagePlanItemBindingImpl
		extends ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// The two views found by id go to slots 4 and 5 of the bindings array. The root, the
		// background image and the two text views take slots 0 to 3 and are found without ids,
		// which is why the constructor clears their tags afterwards.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cardRoot, 4);
		sViewsWithIds.put(R.id.clBanner, 5);
	}

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
	 * any binding runs.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final ImageView ivBackground;

	public ViewAlBuyerReviewFormDocumentMortgagePlanItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Six slots cover indices 0 to 5, which the other constructor casts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public ViewAlBuyerReviewFormDocumentMortgagePlanItemBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[4],
				(androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.TextView) bindings[2],
				(android.widget.TextView) bindings[3]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clearing these tags removes the markers used to find the views during mapping;
		// setRootTag then links the root back to this binding.
		this.rootLayout.setTag(null);
		this.ivBackground = (ImageView) bindings[1];
		this.ivBackground.setTag(null);
		this.tvName.setTag(null);
		this.tvPlanName.setTag(null);
		setRootTag(root);

		// Marks everything dirty so the first executeBindings fills every bound view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. 0x2 alone still passes every 0x3 check in executeBindings,
			// so the item-driven views refresh as well.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (com.valmera.projectsea.buyer.BR.item == variableId) {
			setItem((com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem Item) {
		this.mItem = Item;
		synchronized (this) {
			// Example: after the first bind, setItem leaves the flags at 0x1. The image and the
			// name are rebound, and the 0x2-only font steps are skipped.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(com.valmera.projectsea.buyer.BR.item);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing under the lock means a setItem that arrives during this pass sets
		// fresh bits and gets its own rebind.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem item = mItem;
		com.valmera.projectsea.base.utils.style.font.FontBase mStyle1Heading4 = null;
		java.lang.String itemBackgroundImage = null;
		java.lang.String itemName = null;
		com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290 = null;

		if ((dirtyFlags & 0x3L) != 0) {

			if ((dirtyFlags & 0x3L) != 0) {
				placeholderAl375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE
						.getAl_375x290();
			}

			// With a null item both strings stay null and are passed as null to loadImage and
			// setText.
			if (item != null) {

				itemBackgroundImage = item.getBackgroundImage();
				itemName = item.getName();
			}
		}
		// The fonts depend on no item field, so they are read and applied only on a full refresh.
		if ((dirtyFlags & 0x2L) != 0) {

			mStyle1Heading4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
		}
		if ((dirtyFlags & 0x3L) != 0) {

			com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBackground, null, null, itemBackgroundImage,
					null, placeholderAl375x290, null, null, null, null, null, null);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
		}
		if ((dirtyFlags & 0x2L) != 0) {

			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvName, mStyle1Heading4);
			// tvPlanName gets a font here but no text from this binding.
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPlanName, mStyle1Heading4);
		}
	}
}
