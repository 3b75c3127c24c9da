/*
 * Shows a document item's file name in a row label, refreshed through a two-bit dirty mask. Bit
 * 0x1 tracks the item, and 0x2 the label's fixed font, which only full invalidation sets. setItem
 * stores the item, sets 0x1 and schedules a rebind. executeBindings then takes and clears the mask
 * and applies the text and font updates whose tests match.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class ViewAlBuyerReviewFormDocumentItemBindingImpl extends ViewAlBuyerReviewFormDocumentItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivImage is looked up by its view id and placed in slot 2. Slot 1 holds tvFileName and
        // slot 0 the root layout.
        sViewsWithIds.put(R.id.ivImage, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerReviewFormDocumentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views from root into the bindings array that the second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerReviewFormDocumentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFileName.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation mask so that the first pass sets both text and font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so the full-invalidation bit alone also triggers the
                // file-name update.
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
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewDocumentItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewDocumentItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // After setItem alone the mask is 0x1. It passes the 0x3 test and fails 0x2, so only
            // the text is reset and the font is left alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that item changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the setter's lock, so a setItem that runs during this
        // pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewDocumentItem.Item item = mItem;
        java.lang.String itemFileName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase f1Body2 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemFileName null, and that null is what setText receives.
                if (item != null) {
                    // read item.fileName
                    itemFileName = item.getFileName();
                }
        }
        // Reads the font only on full invalidation, since setItem never sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                f1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, itemFileName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFileName, f1Body2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
