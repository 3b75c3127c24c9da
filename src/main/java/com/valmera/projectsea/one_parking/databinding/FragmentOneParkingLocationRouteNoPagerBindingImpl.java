/*
 * Concrete binding for the route layout without a pager, with the route item as its one variable.
 * In mDirtyFlags, bit 0x1 marks an item change and bit 0x2 a full rebind. executeBindings applies
 * the fixed fonts and content descriptions only when 0x2 is set. It applies the item texts and the
 * map image when either bit is set. Unlike the detail binding, there is no bundle and no west
 * label card.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class FragmentOneParkingLocationRouteNoPagerBindingImpl extends FragmentOneParkingLocationRouteNoPagerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is filled by finding the cl_label id; slots 1 to 4 come from views marked for
        // binding.
        sViewsWithIds.put(R.id.cl_label, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneParkingLocationRouteNoPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the map image, the mall text, the gate text, the address text and
        // the label card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingLocationRouteNoPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: address from slot 4, card from slot 5,
        // map from slot 1, gate from slot 3 and mall from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags; the card is skipped because it was found by id.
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
                // 0x2 alone reaches every branch, because both masks used in executeBindings (0x2
                // and 0x3) include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only id accepted; any other id returns false, and a wrong-typed item
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.location_route.model.OneParkingLocationRouteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.location_route.model.OneParkingLocationRouteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the dirty bit is set under the lock, and the rebind is scheduled rather than
            // run here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so changes made during this pass schedule a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderK11375x290 = null;
        java.lang.String itemGate = null;
        com.valmera.projectsea.one_parking.location_route.model.OneParkingLocationRouteItem item = mItem;
        java.lang.String itemMall = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase font2Heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase font1Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase font2SubHeading = null;

        // Example: setItem after the first bind leaves 0x1. Then 0x1 & 0x3 is 1, so the item
        // values are reread and reapplied, while 0x1 & 0x2 is 0, so the fonts are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four values null, and they are still passed on below.
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.mall
                    itemMall = item.getMall();
                    // read item.gate
                    itemGate = item.getGate();
                    // read item.image
                    itemImage = item.getImage();
                }


                // read Placeholder.INSTANCE.getK11_375x290()
                placeholderK11375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_375x290();
        }
        // Reading the fonts and applying them are split into two blocks with the same 0x2 test.
        if ((dirtyFlags & 0x2L) != 0) {



                // read Style2.INSTANCE.getHeading3()
                font2Heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                // read Style1.INSTANCE.getBody2()
                font1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read Style2.INSTANCE.getSubHeading()
                font2SubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.buttonLocationRouteAddress, "button_locationRoute_address");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.buttonLocationRouteAddress, font1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvButtonLocationRouteGate, "button_locationRoute_gate");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvButtonLocationRouteGate, font2Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvButtonLocationRouteMall, "button_locationRoute_mall");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvButtonLocationRouteMall, font2SubHeading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The map image uses the placeholder fetched in the 0x3 block, and every other
            // loadImage option stays null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.buttonLocationRouteAddress, itemAddress, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMap, itemImage, null, null, null, placeholderK11375x290, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvButtonLocationRouteGate, itemGate, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvButtonLocationRouteMall, itemMall, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
