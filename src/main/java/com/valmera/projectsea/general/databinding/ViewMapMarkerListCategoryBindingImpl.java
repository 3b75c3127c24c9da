/*
 * Binds one marker category item onto a row made of a root constraint layout, a card, an icon and
 * a name label. setItem stores the item, sets the item-changed bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the object lock, works out the
 * colours and icon from the item's selected state, and writes them to the views. The heading font
 * is applied only on a full rebind, which the constructor triggers through invalidateAll.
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
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerCategoryItem;

public class ViewMapMarkerListCategoryBindingImpl extends ViewMapMarkerListCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final MaterialCardView mboundView1;
    @NonNull
    public final TextView mboundView3;

    // 0x1: item changed, 0x2: full rebind, further bits are set while binding
    public long mDirtyFlags = -1L;

    public ViewMapMarkerListCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four bound views from the root into an array indexed 0 to 3. No
        // included layouts or id-only views are declared, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewMapMarkerListCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.ivMarkerItemIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit and schedules the first
        // pass, which is the one that applies the heading font.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so an earlier item-changed bit is
                // dropped; the 0x3 checks in executeBindings still rewrite every view from bit 0x2
                // alone.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known, and any other id returns false without touching state.
        // A value of the wrong type fails with ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((ALResidenceMarkerCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ALResidenceMarkerCategoryItem Item) {
        // The field is written before the flag, so a pass that sees bit 0x1 also reads the new
        // item. A null item binds as an unselected row with null text and a null icon.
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
            // Flags are copied and cleared in one locked step, so a setItem arriving mid-pass sets
            // fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ALResidenceMarkerCategoryItem Item = mItem;
        // Fetched only on a full rebind; after a plain setItem this stays null and the font step
        // at the end is skipped.
        FontBase styleHeading4 = ((dirtyFlags & 0x2L) != 0) ? Style1.INSTANCE.getHeading4() : null;
        boolean itemIsSelected = false;
        String itemName = null;
        int textColor = 0;
        int cardBackgroundColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                itemIsSelected = Item.isSelected();
                itemName = Item.getName();
            }
            // 0x8 reads the selected icon, 0x4 the unselected one
            if ((dirtyFlags & 0x3L) != 0) {
                // Example: a selected item ORs in 0xa8, which sets 0x8 but not 0x4, so only
                // getSelectedIcon runs below and itemIcon takes that image. An unselected item ORs
                // in 0x54, which contains 0x4, and gets getUnselectedIcon instead.
                dirtyFlags |= itemIsSelected ? 0xa8L : 0x54L;
            }
            textColor = getColorFromResource(mboundView3, itemIsSelected ? R.color.common_neutral_6 : R.color.common_neutral_4);
            cardBackgroundColor = itemIsSelected ? getColorFromResource(mboundView1, R.color.common_white_100) : getColorFromResource(mboundView1, R.color.al_blue_2);
        }
        AssetFile.Image itemUnselectedIcon = ((dirtyFlags & 0x4L) != 0 && Item != null) ? Item.getUnselectedIcon() : null;
        AssetFile.Image itemSelectedIcon = ((dirtyFlags & 0x8L) != 0 && Item != null) ? Item.getSelectedIcon() : null;
        AssetFile.Image itemIcon = ((dirtyFlags & 0x3L) != 0) ? (itemIsSelected ? itemSelectedIcon : itemUnselectedIcon) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            LayoutUtilKt.loadImage(this.ivMarkerItemIcon, itemIcon, null, null, null, null, null, null, Boolean.TRUE, null, null, null);
            this.mboundView1.setCardBackgroundColor(cardBackgroundColor);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            this.mboundView3.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            LayoutUtilKt.setFontBase(this.mboundView3, styleHeading4);
        }
    }
}
