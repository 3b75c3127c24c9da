/*
 * Applies a balance list item to the expiry row. setItem stores the item and sets bit 0x1, and
 * invalidateAll, called from the constructor, sets bit 0x2 for a full refresh. executeBindings
 * reads the item's display date whenever either bit is set. The fixed coin image and the body font
 * on both text views are applied only on a full refresh, since they do not depend on the item.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;

public class ViewKdpExpiryItemBindingImpl extends ViewKdpExpiryItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewKdpExpiryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: [0] the root, [1] the image, [2] the points label and [3] the expiry
        // label. The constructor below passes [3] before [2] to match the superclass parameter
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewKdpExpiryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivKDollar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExpiryDate.setTag(null);
        this.tvPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with only the full-refresh bit.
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
            setItem((com.valmera.projectsea.membership.kdp.kdollarbalance.adapter.KDPKDollarBalanceListAdapterItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.membership.kdp.kdollarbalance.adapter.KDPKDollarBalanceListAdapterItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so the image and fonts are not reapplied when the item changes.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Snapshots and resets the bits under the lock shared with setItem, so an item set
            // during this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.membership.kdp.kdollarbalance.adapter.KDPKDollarBalanceListAdapterItemModel item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        java.lang.String displayDate = null;

        // Example: setItem(x) after the first pass leaves bits 0x1. 0x3 matches, so
        // x.getDisplayDate() is read and set on the expiry label, while 0x2 does not match and the
        // image and fonts stay. A null item leaves displayDate null, and that null is passed to
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getDisplayDate()
                    displayDate = item.getDisplayDate();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read Style1.INSTANCE.getBody2()
                body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The image is named by a fixed asset string rather than taken from the item.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollar, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, null, null, null, null, null, null, null);
            // The points label only gets its font here, and its text is not set in this method.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvExpiryDate, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPoint, body2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiryDate, displayDate);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
