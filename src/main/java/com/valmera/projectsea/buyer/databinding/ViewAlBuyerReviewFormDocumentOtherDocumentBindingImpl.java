/*
 * Fills the other-document section. On a full refresh, tvTitle gets a heading font from Style2 and
 * text looked up by a fixed key through setAppPatchText. mDirtyFlags, guarded by
 * synchronized(this), only ever carries the 0x2 refresh bit here: invalidateAll sets it and
 * executeBindings consumes it. setItem stores the item without marking anything dirty, and no
 * binding step reads it, so changing the item leaves the views as they are. rvDocument is exposed
 * but not filled here.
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

public class ViewAlBuyerReviewFormDocumentOtherDocumentBindingImpl
		extends ViewAlBuyerReviewFormDocumentOtherDocumentBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only rvDocument is located by id, at slot 2. The root and the title sit at slots 0 and
		// 1.
		sViewsWithIds.put(R.id.rvDocument, 2);
	}

	public long mDirtyFlags = -1L;

	@NonNull
	public final ConstraintLayout rootLayout;

	public ViewAlBuyerReviewFormDocumentOtherDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Three slots match indices 0 to 2, which the other constructor casts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public ViewAlBuyerReviewFormDocumentOtherDocumentBindingImpl(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the mapping tags so the root and the title no longer carry binding markers;
		// rvDocument, which is found by id, keeps its tag.
		this.rootLayout.setTag(null);
		this.tvTitle.setTag(null);
		setRootTag(root);

		// Sets the 0x2 bit so the first executeBindings applies the font and the text.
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
			setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem.OtherDocument) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItem(
			@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem.OtherDocument Item) {
		// No dirty bit is set and no rebind is requested, since executeBindings never reads mItem.
		this.mItem = Item;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under the lock lets a later invalidateAll schedule its own
		// pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}

		com.valmera.projectsea.base.utils.style.font.FontBase mStyle2Heading4 = null;

		if ((dirtyFlags & 0x2L) != 0) {

			mStyle2Heading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
		}
		// Runs once per full refresh. With the flags at 0, as after a pass with nothing new, the
		// title is left untouched.
		if ((dirtyFlags & 0x2L) != 0) {

			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, mStyle2Heading4);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle,
					"v4_al_buyer_mortgage_apply_uploadDoc_other_doc_title", null);
		}
	}
}
