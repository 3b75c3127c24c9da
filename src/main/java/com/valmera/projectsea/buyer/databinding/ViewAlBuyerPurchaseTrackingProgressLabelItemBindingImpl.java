/*
 * Binds one progress label row: the text from an ALBuyerPurchaseProgressLabelItem goes into the
 * row's only TextView, and a Style2 sub-heading font is applied to it. Bit 0x1 marks a new item
 * and 0x2 a full refresh. setItem and invalidateAll set those bits under the object lock, and
 * executeBindings copies, clears and acts on them.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerPurchaseTrackingProgressLabelItemBindingImpl extends ViewAlBuyerPurchaseTrackingProgressLabelItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is reached by its binding slot and none by id alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ViewAlBuyerPurchaseTrackingProgressLabelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerPurchaseTrackingProgressLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class declares no view fields, so both views are cast and kept here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding fully dirty so the first pass sets both the text and the font.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which passes both the 0x3 and 0x2 checks, so text and font are both
                // rewritten.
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
            setItem((com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressLabelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressLabelItem Item) {
        // Stored before the bit is set so the scheduled pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock; a later setter call sets a new bit and schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressLabelItem item = mItem;
        java.lang.String itemLabelText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleSubHeading = null;

        // 0x3 covers a new item or a full refresh; a null item leaves the label text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.labelText
                    itemLabelText = item.getLabelText();
                }
        }
        // The font from the Style2 singleton is independent of the item, so it is fetched only on
        // a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            styleSubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemLabelText);
        }
        // The font is reapplied only on a full refresh, not when just the item changes.
        if ((dirtyFlags & 0x2L) != 0) {
com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView1, styleSubHeading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
