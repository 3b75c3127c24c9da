/*
 * Shows one marker item as a row of card container, icon and name, with colours and icon switched
 * by the item's selected state. The three views come from the parent binding, filled from slots 1
 * to 3 of the mapped array, and the root layout from slot 0. setItem marks the item changed and
 * requests a rebind. A later executeBindings drains the dirty bits under the object lock and
 * writes all item-driven values whenever the item-changed or full-rebind bit is set.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem;

public class ViewMapMarkerListItemBindingImpl extends ViewMapMarkerListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout mboundView0;

    // 0x1: item changed, 0x2: full rebind, further bits are set while binding
    public long mDirtyFlags = -1L;

    public ViewMapMarkerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected from the root; with no includes and no id-only views, both
        // lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewMapMarkerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every id.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.cvMarkerItemContainer.setTag(null);
        this.ivMarkerItemIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMarkerItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending until invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; bit 0x2 alone still drives every view
                // write in executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; the cast throws if the value is not an ALResidenceMarkerItem.
        if (BR.item == variableId) {
            setItem((ALResidenceMarkerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ALResidenceMarkerItem Item) {
        // A null item is allowed; the pass then binds an unselected row with no name and a null
        // icon.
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
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setItem queue a fresh
            // pass rather than be cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ALResidenceMarkerItem Item = mItem;
        FontBase styleHeading4 = ((dirtyFlags & 0x2L) != 0) ? Style1.INSTANCE.getHeading4() : null;
        boolean itemIsSelected = false;
        String itemName = null;
        int textColor = 0;
        int cardBackgroundColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: an item with isSelected true gives common_neutral_6 text on a
            // common_white_100 card and the selected icon. Setting an unselected item later
            // rebinds it with common_neutral_4 text on al_blue_2 and the unselected icon.
            if (Item != null) {
                itemIsSelected = Item.isSelected();
                itemName = Item.getName();
            }
            // 0x8 reads the selected icon, 0x4 the unselected one
            if ((dirtyFlags & 0x3L) != 0) {
                // Selected ORs in 0xa8, which contains 0x8, and unselected ORs in 0x54, which
                // contains 0x4, so exactly one icon getter runs below.
                dirtyFlags |= itemIsSelected ? 0xa8L : 0x54L;
            }
            textColor = getColorFromResource(tvMarkerItemName, itemIsSelected ? R.color.common_neutral_6 : R.color.common_neutral_4);
            cardBackgroundColor = itemIsSelected ? getColorFromResource(cvMarkerItemContainer, R.color.common_white_100) : getColorFromResource(cvMarkerItemContainer, R.color.al_blue_2);
        }
        AssetFile.Image itemUnselectedIcon = ((dirtyFlags & 0x4L) != 0 && Item != null) ? Item.getUnselectedIcon() : null;
        AssetFile.Image itemSelectedIcon = ((dirtyFlags & 0x8L) != 0 && Item != null) ? Item.getSelectedIcon() : null;
        // Outside a 0x3 pass the icon stays null, but the view writes below are skipped too.
        AssetFile.Image itemIcon = ((dirtyFlags & 0x3L) != 0) ? (itemIsSelected ? itemSelectedIcon : itemUnselectedIcon) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            this.cvMarkerItemContainer.setCardBackgroundColor(cardBackgroundColor);
            LayoutUtilKt.loadImage(this.ivMarkerItemIcon, itemIcon, null, null, null, null, null, null, Boolean.TRUE, null, null, null);
            TextViewBindingAdapter.setText(this.tvMarkerItemName, itemName);
            this.tvMarkerItemName.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The font is reset only on a full rebind; setItem alone never reapplies it.
            LayoutUtilKt.setFontBase(this.tvMarkerItemName, styleHeading4);
        }
    }
}
