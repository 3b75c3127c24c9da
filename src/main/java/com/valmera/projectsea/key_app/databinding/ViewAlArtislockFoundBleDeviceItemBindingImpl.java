/*
 * Binds one found-BLE-device row: the device name from the item's BleDevice goes into the text
 * view, while the font and the available-devices icon are fixed. Setting the item sets dirty bit
 * 0x1, and a full invalidate sets bit 0x2. executeBindings reads and clears these bits under a
 * lock, then updates only what they cover. The icon and font are applied only on a full refresh,
 * and the name is applied on either.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class ViewAlArtislockFoundBleDeviceItemBindingImpl extends ViewAlArtislockFoundBleDeviceItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the lock icon container is looked up by id, into slot 3; the card, the icon and the
        // text view fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flLockIconContainer, 3);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ViewAlArtislockFoundBleDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlArtislockFoundBleDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the container is passed up; the other three views are kept in this class's own
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit 0x2, so the first binding
        // pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops the item bit without harm, because the name is also refreshed
                // under 0x2 through the 0x3 mask.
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

    /**
     * Any id other than BR.item returns false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.BleDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind, so the name text changes on the next binding pass.
     */
    public void setItem(@Nullable com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.BleDeviceItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBleDeviceName = null;
        com.valmera.projectsea.key_app.lockpairing.al.artislock.found.model.ALArtisLockFoundItem.BleDeviceItem item = mItem;
        com.clj.fastble.data.BleDevice itemBleDevice = null;
        com.valmera.projectsea.base.utils.style.font.FontBase myFontBody1EmphasisFontBase = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.bleDevice
                    itemBleDevice = item.getBleDevice();
                }


                // read item.bleDevice.name
                itemBleDeviceName = itemBleDevice != null ? itemBleDevice.getName() : null;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis()
            myFontBody1EmphasisFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
        }
        // Example: invalidateAll leaves 0x2, so this block and the name block both run. A later
        // setItem leaves 0x1, so only the name block at the end runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // Loads the fixed asset name with no placeholder; all other options are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView1, null, "K11oneapp_al_available_devices.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView2, myFontBody1EmphasisFontBase);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBleDeviceName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
