/*
 * Binds a route detail layout to two variables, a route item and a detail bundle, and pushes their
 * values into the views it holds. Each setter records its change as a bit in mDirtyFlags (0x1
 * item, 0x2 bundle) and requests a rebind. invalidateAll sets 0x4, which covers every fixed
 * styling value. executeBindings takes and clears those bits under the object lock, reads only the
 * inputs whose bits are set, and then applies them to the views. As a result, a change to one
 * variable touches only the views that depend on it. The item feeds the texts and the map image,
 * and the bundle's endpoint decides whether the west label card is shown.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class FragmentOneParkingLocationRouteDetailBindingImpl extends FragmentOneParkingLocationRouteDetailBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings as the include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the cl_label id in binding slot 7, so that card is found by id rather than by a
        // binding tag; the other slots come from views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_label, 7);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the mapped bindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneParkingLocationRouteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots, one per bound or id-mapped
        // view, and passes it to the array constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingLocationRouteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never reacts. Each cast must match the view found in that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each bound view carried for mapping; the cl_label card is not in this
        // list because it was matched by id.
        this.buttonLocationRouteAddress.setTag(null);
        this.clWestLabel.setTag(null);
        this.ivMap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvButtonLocationRouteGate.setTag(null);
        this.tvButtonLocationRouteMall.setTag(null);
        this.tvWestLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects every branch in
                // executeBindings, because each mask used there (0x5, 0x6, 0x4) includes it.
                mDirtyFlags = 0x4L;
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
        // Dispatches by BR id. A value of the wrong type for a known id throws ClassCastException
        // at the cast, and an unknown id returns false with nothing changed.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.location_route.model.OneParkingLocationRouteItem) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.one_parking.location_route.pager.detail.OneParkingLocationRouteDetailBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.location_route.model.OneParkingLocationRouteItem Item) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules a rebind instead of binding at once, so
        // several setter calls before the next pass merge into one executeBindings run.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setBundle(@Nullable com.valmera.projectsea.one_parking.location_route.pager.detail.OneParkingLocationRouteDetailBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Same pattern as setItem, with bit 0x2, which only the 0x6 mask tests.
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and false is returned, since this binding observes no fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter that runs while views are
            // being applied sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderK11375x290 = null;
        java.lang.String itemGate = null;
        com.valmera.projectsea.one_parking.location_route.model.OneParkingLocationRouteItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase font2Heading3 = null;
        int vISIBLEOneParkingLocationGateEndpointMUSEAWEST = 0;
        java.lang.String itemMall = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase font1Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase font2SubHeading = null;
        com.valmera.projectsea.one_parking.location_route.pager.detail.OneParkingLocationRouteDetailBundle bundle = mBundle;
        boolean oneParkingLocationGateEndpointEqualsMUSEAWEST = false;
        com.valmera.projectsea.base.utils.style.font.FontBase font2Body2 = null;
        com.valmera.projectsea.one_parking.location_route.pager.detail.OneParkingLocationGateEndpoint bundleEndpoint = null;

        // 0x5 means the item changed or a full rebind is due. Example: setItem alone leaves 0x1.
        // Then 0x1 & 0x5 is nonzero, so the item values are reread, while 0x1 & 0x4 and 0x1 & 0x6
        // are zero, so fonts and the card visibility are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the address, mall, gate and image stay null and are still
                // passed to the setters below.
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
        // The fixed fonts are read only on a full rebind, because no variable affects them.
        if ((dirtyFlags & 0x4L) != 0) {



                // read Style2.INSTANCE.getHeading3()
                font2Heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                // read Style1.INSTANCE.getBody2()
                font1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read Style2.INSTANCE.getSubHeading()
                font2SubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                // read Style2.INSTANCE.getBody2()
                font2Body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        // 0x6 means the bundle changed or a full rebind is due.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bundle leaves the endpoint null, so the comparison is false and the card
                // is set to GONE.
                if (bundle != null) {
                    // read bundle.endpoint
                    bundleEndpoint = bundle.getEndpoint();
                }


                // read bundle.endpoint == OneParkingLocationGateEndpoint.MUSEA_WEST
                oneParkingLocationGateEndpointEqualsMUSEAWEST = (bundleEndpoint) == (com.valmera.projectsea.one_parking.location_route.pager.detail.OneParkingLocationGateEndpoint.MUSEA_WEST);
            if((dirtyFlags & 0x6L) != 0) {
                if(oneParkingLocationGateEndpointEqualsMUSEAWEST) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bundle.endpoint == OneParkingLocationGateEndpoint.MUSEA_WEST ? View.VISIBLE : View.GONE
                vISIBLEOneParkingLocationGateEndpointMUSEAWEST = ((oneParkingLocationGateEndpointEqualsMUSEAWEST) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Content descriptions, fonts and the west label's patch text depend on no variable, so
        // they are applied only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.buttonLocationRouteAddress, "button_locationRoute_address");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.buttonLocationRouteAddress, font1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvButtonLocationRouteGate, "button_locationRoute_gate");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvButtonLocationRouteGate, font2Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvButtonLocationRouteMall, "button_locationRoute_mall");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvButtonLocationRouteMall, font2SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvWestLabel, font2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvWestLabel, "v5_k11_parkingV3_location_musea_hints_black_bv", null);
        }
        // Applies the item values; the map image gets the placeholder read above, with every other
        // loadImage option left null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.buttonLocationRouteAddress, itemAddress, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMap, itemImage, null, null, null, placeholderK11375x290, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvButtonLocationRouteGate, itemGate, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvButtonLocationRouteMall, itemMall, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE rather than INVISIBLE, so the card takes no layout space when the endpoint is
            // anything other than MUSEA_WEST.
            this.clWestLabel.setVisibility(vISIBLEOneParkingLocationGateEndpointMUSEAWEST);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
