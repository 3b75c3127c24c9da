/*
 * Concrete binding for the car info item, which locates its views and keeps a dirty bit mask. On
 * executeBindings it shows or hides the EV zone border from item.isDisplayEVZone(). On a full
 * rebind only, it also loads a fixed car image into ivCar. setItem sets bit 0x1 and invalidateAll
 * sets 0x2, and executeBindings clears the mask under the lock before touching any view.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

public class ViewK11ParkingLandingCarinfoItemBindingImpl extends ViewK11ParkingLandingCarinfoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // vCarBorder has no binding expression, so it is found by its id and placed in slot 3 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vCarBorder, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags: 0x1 item changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewK11ParkingLandingCarinfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the car image, 2 the EV zone border and 3 the car
        // border.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewK11ParkingLandingCarinfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[3] becomes vCarBorder and bindings[2]
        // becomes vEVZoneBorder.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Tags are cleared on the views found by tag. vCarBorder, found by id, is left alone.
        this.ivCar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vEVZoneBorder.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2, so the first pass both loads the car image and sets the border
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and other ids return false. A value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock, so a setItem arriving during this pass schedules another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsDisplayEVZone = false;
        com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem.Item item = mItem;
        int itemIsDisplayEVZoneViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves itemIsDisplayEVZone false, so the border becomes GONE. An item
            // returning true gives VISIBLE.
            if (item != null) {
                // read item.isDisplayEVZone()
                itemIsDisplayEVZone = item.isDisplayEVZone();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIsDisplayEVZone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read item.isDisplayEVZone() ? View.VISIBLE : View.GONE
            itemIsDisplayEVZoneViewVISIBLEViewGONE = ((itemIsDisplayEVZone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Every item gets the same fixed asset name here. It is therefore loaded only on a
            // full rebind (0x2), not on each setItem.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivCar, null, "K11oneapp_k11_carpark_car.png", null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so both a new item and a full rebind reapply the visibility.
            this.vEVZoneBorder.setVisibility(itemIsDisplayEVZoneViewVISIBLEViewGONE);
        }
    }
}
