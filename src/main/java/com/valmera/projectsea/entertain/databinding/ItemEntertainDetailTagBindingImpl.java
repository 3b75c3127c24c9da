/*
 * Shows one tag by putting the item's title in tvTag with a fixed font. dirtyFlags tracks pending
 * work: bit 1 marks a new item from setItem, and bit 2 marks a full redraw from invalidateAll.
 * executeBindings snapshots the flags, sets the text when either bit is present and reapplies the
 * font only on a full redraw. The constructor ends with invalidateAll, so the first pass does
 * both.
 */
package com.valmera.projectsea.entertain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.entertain.BR;
import com.valmera.projectsea.entertain.detail.adapter.EntertainDetailTagAdapterItem;

public class ItemEntertainDetailTagBindingImpl extends ItemEntertainDetailTagBinding {

    // Includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // IDs
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    // Widgets
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvTag;

    // Temp data
    public long dirtyFlags = -1;

    public ItemEntertainDetailTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root ConstraintLayout at 0 and tvTag at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public ItemEntertainDetailTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        tvTag = (TextView) bindings[1];
        tvTag.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flag
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Binding data
        // Style
        FontBase IconText2FontBase = null;

        // Item
        EntertainDetailTagAdapterItem mItem = this.mItem;
        // Stays null when mItem is null, so the text is then set from null.
        String itemTitle = null;

        // Data
        if ((dirtyFlags & 3) != 0) {
            if (mItem != null) {
                itemTitle = mItem.getTitle();
            }
        }

        // Style
        if ((dirtyFlags & 2) != 0) {
            IconText2FontBase = Style1.INSTANCE.getIconText2();
        }

        // Set
        if ((dirtyFlags & 3) != 0) {
            // Widgets
            TextViewBindingAdapter.setText(tvTag, itemTitle);
        }
        if ((dirtyFlags & 2) != 0) {
            // Widgets
            LayoutUtilKt.setFontBase(tvTag, IconText2FontBase);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone triggers both the text step and the font step, because each mask in
            // executeBindings includes it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Any other variable id returns false. A value of another type fails the cast.
        if (variableId == BR.item) {
            setItem((EntertainDetailTagAdapterItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable EntertainDetailTagAdapterItem item) {
        this.mItem = item;

        synchronized (this) {
            // ORed, not assigned, so a pending full redraw (bit 2) is kept when an item arrives
            // before the next pass.
            dirtyFlags |= 1;
        }

        // Listeners registered for BR.item are notified first, then the pass that applies bit 1 is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
