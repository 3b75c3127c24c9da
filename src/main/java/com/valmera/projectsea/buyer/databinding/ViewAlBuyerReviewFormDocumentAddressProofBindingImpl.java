/*
 * Completes the address-proof binding by mapping the inflated layout's views into an array by
 * position and clearing their lookup tags. On a bind pass it applies fixed fonts and text keys to
 * the title and description. All state sits in one dirty-flag word guarded by the instance lock:
 * invalidateAll sets bit 0x2, and executeBindings snapshots and clears the word, then styles the
 * views only when that bit was set. The bound item is stored, but none of its values reach the
 * views, so the styling depends on invalidation alone.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormDocumentItem;

public class ViewAlBuyerReviewFormDocumentAddressProofBindingImpl extends ViewAlBuyerReviewFormDocumentAddressProofBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Views without binding expressions are found by id. rvDocument takes slot 3 of the
        // bindings array, after the root (0), tvTitle (1) and tvDesc (2).
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.rvDocument, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAlBuyerReviewFormDocumentAddressProofBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                                @NonNull View root) {
        // 4 is the size of the bindings array, with one slot for each mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public ViewAlBuyerReviewFormDocumentAddressProofBindingImpl(DataBindingComponent bindingComponent, View root,
                                                                Object[] bindings) {
        // The slot order must match the mapping above, or a cast meets the wrong view type and
        // throws ClassCastException.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are in the array. rvDocument was matched by id, so its
        // tag is left as it is.
        this.rootLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root, so a later bind call on that view returns this
        // instance.
        setRootTag(root);
        // Requests the first pass, which applies the fonts and texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them: bit 0x2 alone means a full rebind,
            // and executeBindings tests only this bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet taken
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.item. A value of another type throws ClassCastException at the
        // cast, while null passes through.
        if (BR.item == variableId) {
            setItem((ALBuyerReviewFormDocumentItem.AddressProof) variable);

            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ALBuyerReviewFormDocumentItem.AddressProof Item) {
        // Only stores the item for getItem. No dirty bit is set and no pass is requested, and
        // executeBindings never reads mItem.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and every change notice
        // is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so an invalidation that arrives
            // during the pass schedules a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase tvTitleFontBase = null;
        FontBase tvDescFontBase = null;

        // Example: right after construction the flags are 2, so 2 & 0x2 is nonzero and the fonts
        // are fetched. A later pass with flags 0 skips both blocks and leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            tvTitleFontBase = Style2.INSTANCE.getHeading4();
            tvDescFontBase = Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.tvDesc, tvDescFontBase);
            // The text comes from a string key through setAppPatchText, with its Boolean argument
            // left null.
            LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_buyer_mortgage_apply_uploadDoc_address_proof_desc", (java.lang.Boolean) null);
            LayoutUtilKt.setFontBase(this.tvTitle, tvTitleFontBase);
            LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_apply_uploadDoc_address_proof_title", (java.lang.Boolean) null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
