/*
 * Binds a car info item to a ConstraintLayout holding a car icon and a text view that shows the
 * car plate. setItem sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 for a full
 * pass. executeBindings takes and clears the bits under the lock, then updates the plate text for
 * either bit and the icon and font only for 0x2.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;

public class ViewOneParkingLandingCarInfoItemBindingImpl extends ViewOneParkingLandingCarInfoItemBinding {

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

    public ViewOneParkingLandingCarInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the icon and 2 is the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingLandingCarInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCar.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value with 0x2, so the first pass sets the icon, the
        // font and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside both masks 0x3 and 0x2, which is why this one bit causes a full
                // pass.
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
        // Only the item id is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x3 block, so a new item updates the plate text and leaves
            // the icon and font as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a plate change inside the same item shows only
        // after setItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear are done together under the lock, so a bit set by a
        // concurrent setItem is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarInfo item = mItem;
        java.lang.String itemCarPlate = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleStyle2Body1Emphasis = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the plate null, and null is what reaches setAppPatchText.
                if (item != null) {
                    // read item.carPlate
                    itemCarPlate = item.getCarPlate();
                }
        }
        // The font is read only on a full pass because it does not depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style2.INSTANCE.body1Emphasis
                styleStyle2Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
        }

        // Example: bits 0x1 skip this block, while bits 0x2 load the fixed car icon and apply the
        // font.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCar, null, "K11oneapp_k11_oneparking_car_renew.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCar, styleStyle2Body1Emphasis);
        }
        // On a full pass this block runs after the font block, so tvCar gets its font before its
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCar, itemCarPlate, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
