/*
 * Concrete binding for the route detail layout: it locates the layout's eight views, stores item
 * and bundle, and copies their values into the views when executeBindings runs. mDirtyFlags
 * records what changed, with bit 0x1 for item, 0x2 for bundle and 0x4 for a full refresh. Setters
 * and invalidateAll set bits under the object's lock and request a rebind. executeBindings then
 * takes and clears the bits and reruns only the blocks whose masks match. Text, font and image
 * updates go through LayoutUtilKt helpers, while the west label's visibility is set directly.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.locationroute.pager.detail.K11ParkingLocationGateEndpoint;

public class FragmentK11ParkingLocationRouteDetailBindingImpl extends FragmentK11ParkingLocationRouteDetailBinding {
    /**
     * This layout has no included layouts, so null is handed to mapBindings for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the cl_label id to slot 7 of the bindings array. clLabel is located by this id, which
     * is why it is the one view whose tag the constructor does not clear.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_label, 7);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4, and each
     * executeBindings pass resets it to 0.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentK11ParkingLocationRouteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root ConstraintLayout, 1 to 6 are the other bound views, and 7 is
        // clLabel, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentK11ParkingLocationRouteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view lands in which field; for example, slot 6 becomes
        // buttonLocationRouteAddress and slot 1 becomes ivMap. The 0 passed as local field count
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each bound view except clLabel, which was located by id.
        this.buttonLocationRouteAddress.setTag(null);
        this.clWestLabel.setTag(null);
        this.ivMap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvButtonLocationRouteGate.setTag(null);
        this.tvButtonLocationRouteMall.setTag(null);
        this.tvWestLabel.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because every block in
                // executeBindings tests a mask that contains 0x4: 0x4, 0x5 or 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the lock keeps this read
        // consistent with setters on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.parking.k11.locationroute.model.K11ParkingItem) variable);
        }
        else if (BR.bundle == variableId) {
            setBundle((com.valmera.projectsea.parking.k11.locationroute.pager.detail.K11ParkingLocationRouteDetailBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, notifies observers of the item property, then requests a rebind; the views
     * change in the later executeBindings pass.
     */
    public void setItem(@Nullable com.valmera.projectsea.parking.k11.locationroute.model.K11ParkingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2. Only the 0x6 blocks test that bit, so a new bundle changes just
     * the west label's visibility.
     */
    public void setBundle(@Nullable com.valmera.projectsea.parking.k11.locationroute.pager.detail.K11ParkingLocationRouteDetailBundle Bundle) {
        this.mBundle = Bundle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.parking.k11.locationroute.model.K11ParkingItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading3 = null;
        boolean bundleEndpointWEST = false;
        com.valmera.projectsea.parking.k11.locationroute.pager.detail.K11ParkingLocationRouteDetailBundle bundle = mBundle;
        K11ParkingLocationGateEndpoint bundleEndpoint = null;
        java.lang.String itemMall = null;
        java.lang.String itemAddress = null;
        int bundleEndpointWESTViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase styleSubHeading = null;
        java.lang.String itemGate = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2 = null;

        // The four FontBase styles depend on no variable, so they are read only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style2.getHeading3()
                styleHeading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                // read com.valmera.projectsea.base.utils.style.font.Style1.getBody2()
                styleBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read com.valmera.projectsea.base.utils.style.font.Style2.getSubHeading()
                styleSubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                // read com.valmera.projectsea.base.utils.style.font.Style2.getBody2()
                style2Body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        // Runs when bundle or a full refresh is pending. A null bundle leaves bundleEndpoint null,
        // which is not WEST, so the label becomes GONE; an endpoint of WEST gives View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bundle != null) {
                    // read bundle.getEndpoint()
                    bundleEndpoint = bundle.getEndpoint();
                }

                    // read bundle.getEndpoint() == K11ParkingLocationGateEndpoint.WEST
                    bundleEndpointWEST = (bundleEndpoint) == (K11ParkingLocationGateEndpoint.WEST);
                if((dirtyFlags & 0x6L) != 0) {
                    if(bundleEndpointWEST) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read bundle.getEndpoint() == K11ParkingLocationGateEndpoint.WEST ? View.VISIBLE : View.GONE
                    bundleEndpointWESTViewVISIBLEViewGONE = ((bundleEndpointWEST) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Full refresh only: content descriptions, fonts and the west label's fixed text key are
        // set here because none of them depends on item or bundle.
        if ((dirtyFlags & 0x4L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.buttonLocationRouteAddress, "button_locationRoute_address");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.buttonLocationRouteAddress, styleBody2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvButtonLocationRouteGate, "button_locationRoute_gate");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvButtonLocationRouteGate, styleHeading3);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvButtonLocationRouteMall, "button_locationRoute_mall");
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvButtonLocationRouteMall, styleSubHeading);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvWestLabel, style2Body2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvWestLabel, "v5_k11_parkingV2_location_musea_hints_black_bv", null);
        }
        // Runs for item (0x1) or a full refresh (0x4). For example, after setItem alone the
        // snapshot is 0x1, so 0x1 & 0x5 is nonzero and this block runs, while 0x1 & 0x4 is zero
        // and 0x1 & 0x6 is zero, so the other blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the four locals stay null, and null is passed on to the text
                // and image helpers.
                if (item != null) {
                    // read item.getAddress()
                    itemAddress = item.getAddress();
                    // read item.getMall()
                    itemMall = item.getMall();
                    // read item.getGate()
                    itemGate = item.getGate();
                    // read item.getImage()
                    itemImage = item.getImage();
                }

                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.buttonLocationRouteAddress, itemAddress, null);
                // Passes Placeholder's K11_375x290 value along with nulls for the remaining
                // loadImage parameters.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivMap, itemImage, null, null, null, com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_375x290(), null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvButtonLocationRouteGate, itemGate, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvButtonLocationRouteMall, itemMall, null);
        }
        // Applies the visibility computed in the earlier 0x6 block, so clWestLabel is shown only
        // when the bundle's endpoint is WEST.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clWestLabel.setVisibility(bundleEndpointWESTViewVISIBLEViewGONE);
        }
    }
}
