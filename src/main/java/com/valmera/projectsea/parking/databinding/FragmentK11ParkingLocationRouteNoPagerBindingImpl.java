/*
 * Fills the no-pager route views from a K11ParkingItem and applies fixed fonts and description
 * keys, tracked by two dirty bits: 0x1 for the item and 0x2 for the constant styling. setItem
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings then reads the address,
 * mall, gate and image from the item and pushes them to the views. The style block runs only when
 * bit 0x2 is set, so later item changes do not reapply fonts and descriptions. A null item still
 * sends the map placeholder along with null texts and a null image.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

public class FragmentK11ParkingLocationRouteNoPagerBindingImpl extends FragmentK11ParkingLocationRouteNoPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the label card is found through its id, at slot 5; slots 1 to 4 hold the image and
        // text views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.cl_label, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentK11ParkingLocationRouteNoPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 6 views into the array that the next constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentK11ParkingLocationRouteNoPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the field order: 4 is the address text, 5 the card, 1 the
        // map image, 3 the gate text and 2 the mall text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the locating tag on each view that gets bound; the card, which was located by id,
        // is not touched.
        this.buttonLocationRouteAddress.setTag(null);
        this.ivMap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvButtonLocationRouteGate.setTag(null);
        this.tvButtonLocationRouteMall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the styling bit, and because the item block tests 0x3, the same value
                // also reruns the item bindings, so both blocks run on the first pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the item id and returns false for any other id; a value of the wrong type
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.parking.k11.locationroute.model.K11ParkingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.parking.k11.locationroute.model.K11ParkingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only 0x1, so the next pass rebinds the item's texts and image but skips the
            // font and description block, which tests 0x2.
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
        // Takes and clears the mask under the lock, so a setItem call arriving during this pass
        // marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.parking.k11.locationroute.model.K11ParkingItem item = mItem;
        java.lang.String itemMall1 = null;
        AssetFile.Image itemImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvButtonLocationRouteGateFontStyle = null;
        AssetFile.Image ivMapLogoPlaceholder = null;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonLocationRouteAddressFontStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvButtonLocationRouteMallFontStyle = null;
        java.lang.String itemGate1 = null;
        java.lang.String itemAddress2 = null;

        // Example: the mask 0x1 after setItem gives 0x1 & 0x3 = 1, so the placeholder and the item
        // fields are read; the mask 0x2 after invalidateAll gives 2, so they are read as well.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Placeholder.INSTANCE.getK11_375x290()
            ivMapLogoPlaceholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_375x290();

                // With a null item the four locals stay null, and those nulls are what the bind
                // calls below receive.
                if (item != null) {
                    // read item.address
                    itemAddress2 = item.getAddress();
                    // read item.mall
                    itemMall1 = item.getMall();
                    // read item.gate
                    itemGate1 = item.getGate();
                    // read item.Image
                    itemImage = item.getImage();
                }
        }
        // Fonts come from shared style instances and do not depend on the item, which is why only
        // the 0x2 bit selects them.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style2.INSTANCE.getHeading3()
                tvButtonLocationRouteGateFontStyle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                // read Style1.INSTANCE.getBody2()
                buttonLocationRouteAddressFontStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read Style2.INSTANCE.getSubHeading()
                tvButtonLocationRouteMallFontStyle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each text view gets a fixed description key and a font; the key strings are passed
            // exactly as written.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.buttonLocationRouteAddress, "button_locationRoute_address");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.buttonLocationRouteAddress, buttonLocationRouteAddressFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvButtonLocationRouteGate, "button_locationRoute_gate");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvButtonLocationRouteGate, tvButtonLocationRouteGateFontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvButtonLocationRouteMall, "button_locationRoute_mall");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvButtonLocationRouteMall, tvButtonLocationRouteMallFontStyle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.buttonLocationRouteAddress, itemAddress2, null);
            // The map uses the item's image with the fixed placeholder; every other optional
            // loadImage argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMap, itemImage, null, null, null, ivMapLogoPlaceholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvButtonLocationRouteGate, itemGate1, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvButtonLocationRouteMall, itemMall1, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
