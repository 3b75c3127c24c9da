/*
 * Fills the agreement section with fixed styling and text. On a full refresh, tvTitle gets a
 * Style2 heading font and tvDesc a Style1 body font, and each then gets text looked up by its own
 * key through setAppPatchText. mDirtyFlags, read and written under synchronized(this), carries the
 * 0x2 refresh bit: invalidateAll sets it and executeBindings clears it. setItem only stores the
 * item, and the binding steps never read it, so the views do not depend on the item. rvDocument is
 * exposed but not filled here.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.buyer.R;

public class ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBindingImpl
		extends ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// rvDocument is the only view found by id, at slot 3. The root, the title and the
		// description take slots 0, 1 and 2.
		sViewsWithIds.put(R.id.rvDocument, 3);
	}

	public long mDirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout rootLayout;

	public ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBindingImpl(
			@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots cover indices 0 to 3, which the other constructor casts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBindingImpl(
			DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 is the description and slot 1 is the title, matching the parent constructor's
		// tvDesc-then-tvTitle order.
		super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2],
				(TextView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Clears the mapping tags on the views found by tag; rvDocument keeps its tag.
		this.tvDesc.setTag(null);
		this.tvTitle.setTag(null);
		setRootTag(root);

		// Sets 0x2 so the first pass applies both fonts and both texts.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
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
			setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem.PreliminarySalePurchaseAgreement) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(
			@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem.PreliminarySalePurchaseAgreement Item) {
		// Stores the item without dirtying or rebinding, because nothing in executeBindings reads
		// mItem.
		this.mItem = Item;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock, so bits set afterwards lead to another pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		com.valmera.projectsea.base.utils.style.font.FontBase mStyle2Heading4 = null;
		com.valmera.projectsea.base.utils.style.font.FontBase mStyle1Body2 = null;

		if ((dirtyFlags & 0x2L) != 0) {

			mStyle2Heading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();

			mStyle1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
		}
		// Example: after invalidateAll the flags are 0x2, so both fonts and both texts are
		// applied. A later pass with the flags at 0 skips this block.
		if ((dirtyFlags & 0x2L) != 0) {

			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, mStyle1Body2);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc,
					"v4_al_buyer_mortgage_apply_uploadDoc_agreement_desc", null);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, mStyle2Heading4);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle,
					"v4_al_buyer_mortgage_apply_uploadDoc_agreement_title", null);
		}
	}
}
