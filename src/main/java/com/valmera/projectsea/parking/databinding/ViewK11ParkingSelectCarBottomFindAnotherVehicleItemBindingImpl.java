/*
 * Binds a FindAnotherVehicle item onto its row. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings reads and clears them under the object lock. When bit
 * 0 or bit 1 is set, the item's icon (with a placeholder), display name and content description
 * are applied. Only bit 1 reapplies the text font. Unlike the redemption row, the placeholder here
 * is looked up on every item change, not only on a full rebind.
 */
package com.valmera.projectsea.parking.databinding;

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

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.k11.selectcarbottom.model.K11ParkingSelectCarBottomItem;

public class ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBindingImpl extends ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Pending-change bits guarded by synchronized(this): bit 0 means a new item and bit 1 means a
     * full rebind.
     */
    public long mDirtyFlags;

    public ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the icon and 2 is the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewK11ParkingSelectCarBottomFindAnotherVehicleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the initial all-bits value with 2, so the first pass rebinds both
        // the item and the font.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR; a pending bit 0 is dropped, but 3L & 2 is
            // nonzero, so the item is still bound.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled; other ids return false with no change, and a value of the wrong
        // type fails the cast with ClassCastException.
        if(BR.item == variableId) {
            this.setItem((K11ParkingSelectCarBottomItem.FindAnotherVehicle)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable K11ParkingSelectCarBottomItem.FindAnotherVehicle item) {
        this.mItem = item;
        synchronized (this) {
            // The bit is set under the lock before listeners are notified and a rebind is
            // requested, so the next pass sees it.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe and this never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing together under the lock ensures that a setItem during the pass
            // sets a new bit for another pass.
            this.mDirtyFlags = 0L;
        }

        K11ParkingSelectCarBottomItem.FindAnotherVehicle item = this.mItem;
        // bit 0 marks a new item, bit 1 a full rebind
        long itemDirty = 3L & dirtyFlags;
        FontBase body1 = null;
        String contentDescription;
        String displayName;
        AssetFile.Image image;
        AssetFile.Image placeholder;
        // Flags 1 or 2 both make itemDirty nonzero. The placeholder is fetched even when the item
        // is null, so a cleared row still gets the fallback image argument.
        if (itemDirty != 0L) {
            placeholder = Placeholder.INSTANCE.getK11_72x72();
            // A null item leaves the description, name and icon as null, which clears them in the
            // views below.
            if (item != null) {
                contentDescription = item.getContentDescription();
                displayName = item.getDisplayName();
                image = item.getIcon();
            } else {
                contentDescription = null;
                displayName = null;
                image = null;
            }
        } else {
            contentDescription = null;
            displayName = null;
            image = null;
            placeholder = null;
        }

        long styleDirty = dirtyFlags & 2L;
        if (styleDirty != 0L) {
            // Only a full rebind looks up the font; after a setItem alone (flags 1) body1 stays
            // null and is never applied.
            body1 = Style1.INSTANCE.getBody1();
        }

        if (itemDirty != 0L) {
            LayoutUtilKt.loadImage(this.ivImage, image, null, null, null, placeholder, null, null, null, null, null, null);
            // The content description is set on the root layout, not on the icon or the text view.
            LayoutUtilKt.setAppContentDescription(this.mboundView0, contentDescription);
            TextViewBindingAdapter.setText(this.tvContent, displayName);
        }

        if (styleDirty != 0L) {
            LayoutUtilKt.setFontBase(this.tvContent, body1);
        }
    }
}
