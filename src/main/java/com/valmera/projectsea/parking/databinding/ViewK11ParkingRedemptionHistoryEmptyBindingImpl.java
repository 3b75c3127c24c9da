/*
 * Binds an Empty item onto the empty-state row. setItem and invalidateAll record what changed in
 * mDirtyFlags and request a rebind, and executeBindings later reads and clears those flags under
 * the object lock, then pushes the item's message and image into the views. Bit 0 means the item
 * changed and bit 1 means everything must be redrawn. The title font depends only on the shared
 * Style1 instance, so it is reapplied only on a full rebind.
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
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.k11.redemptionhistory.adapter.K11ParkingRedemptionHistoryListItem;

public class ViewK11ParkingRedemptionHistoryEmptyBindingImpl extends ViewK11ParkingRedemptionHistoryEmptyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Pending-change bits; every read and write happens inside synchronized(this), and
     * executeBindings resets them to zero.
     */
    public long mDirtyFlags;

    public ViewK11ParkingRedemptionHistoryEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root ConstraintLayout, 1 is the
        // image and 2 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewK11ParkingRedemptionHistoryEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
        // Set to all bits at first, then narrowed by invalidateAll to 2, the full-rebind bit,
        // before any pass runs.
        this.mDirtyFlags = -1L;
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending item bit is dropped; nothing is lost,
            // because 3L & 2 is nonzero and the item is still rebound.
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
        // Only the item variable is recognised; any other id leaves the state unchanged and
        // returns false.
        if(BR.item == variableId) {
            // The cast throws ClassCastException if the value is not an Empty.
            this.setItem((K11ParkingRedemptionHistoryListItem.Empty)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setItem(@Nullable K11ParkingRedemptionHistoryListItem.Empty item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Listeners on BR.item are told at once, but the views change only when executeBindings
        // runs.
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock means a setItem that arrives during the pass
            // sets a new bit and gets another pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        K11ParkingRedemptionHistoryListItem.Empty item = this.mItem;
        // bit 0 marks a new item, bit 1 a full rebind
        long itemDirty = 3L & dirtyFlags;
        FontBase body2 = null;
        String msg;
        AssetFile.Image image;
        // Flags 1 or 2 both give a nonzero itemDirty. If the item is null, msg and image stay
        // null, so the row is cleared rather than showing old content.
        if (itemDirty != 0L && item != null) {
            msg = item.getMsg();
            image = item.getImage();
        } else {
            msg = null;
            image = null;
        }

        long styleDirty = dirtyFlags & 2L;
        if (styleDirty != 0L) {
            body2 = Style1.INSTANCE.getBody2();
        }

        if (itemDirty != 0L) {
            LayoutUtilKt.loadImage(this.ivImage, image, null, null, null, null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvTitle, msg);
        }

        // Only bit 1 reaches this branch, so a plain setItem (flags 1, styleDirty 0) leaves the
        // font untouched.
        if (styleDirty != 0L) {
            LayoutUtilKt.setFontBase(this.tvTitle, body2);
        }
    }
}
