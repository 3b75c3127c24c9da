/*
 * Fills a reminder row: the content text comes from the reminder item, while both fonts and the
 * title text are fixed. Bit 0x1 marks an item change and bit 0x2 a full refresh. executeBindings
 * reads values driven by the item when either bit is set and applies the constants only on a full
 * refresh. Both views are found through their binding tags, so no id map is needed.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerReviewFormMyApplicationReminderItemBindingImpl extends ViewAlBuyerReviewFormMyApplicationReminderItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerReviewFormMyApplicationReminderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 title, 2 content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerReviewFormMyApplicationReminderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the tvContent parameter and slot 1 to tvTitle, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also satisfies the 0x3 test in executeBindings, so this refreshes the
                // content text as well as the constants.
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
        // Any other id returns false, telling the caller the variable was not taken.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormMyApplicationItem.Reminder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormMyApplicationItem.Reminder Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full refresh when the item changes first.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Queues one pass; further calls made before it runs are merged into it.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes made during the pass set new bits and
            // queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase theme_Style_body2_body2 = null;
        com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormMyApplicationItem.Reminder item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase theme_Style_h4_h4 = null;
        java.lang.String itemText = null;

        // A null item makes the content text null, which empties the view.
        if ((dirtyFlags & 0x3L) != 0) {
                // read item.text
                itemText = (item != null) ? item.getText() : null;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read Theme.Style.body2.body2
                theme_Style_body2_body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read Theme.Style.h4.h4
                theme_Style_h4_h4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemText);
        }
        // Example: setItem alone sets bit 0x1, so only the content text changes; the fonts and the
        // title stay as last set.
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContent, theme_Style_body2_body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, theme_Style_h4_h4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_apply_reviewTc_reminder_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
