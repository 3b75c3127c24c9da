/*
 * Implements the parking-info binding. It copies availability text, state text, state colours,
 * fonts and optional icons from the item into the parking-space and EV-charger views, and sets
 * fixed title icons, title texts and fonts. Changes are tracked as bits in mDirtyFlags under the
 * object lock: setItem sets 0x1 and invalidateAll sets 0x2. The constructor calls invalidateAll,
 * so the first pass fills every view. executeBindings takes a snapshot of the bits, clears them
 * and reads all item values in one block. It then writes the item-driven views when 0x1 or 0x2 is
 * set, and the fixed content only when 0x2 is set. No fields are observed, so changes inside the
 * item are not shown until setItem or invalidateAll runs again.
 */
package com.valmera.projectsea.parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.BR;
import com.valmera.projectsea.parking.R;

public class ViewK11ParkingLandingParkinginfoItemInfoBindingImpl extends ViewK11ParkingLandingParkinginfoItemInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vMiddle has no binding expression, so it is found by id and placed at index 11, the slot
        // after the root and the ten bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vMiddle, 11);
    }
    /**
     * Starts all-ones, but the constructor's invalidateAll replaces it with 0x2 at once.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewK11ParkingLandingParkinginfoItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: index 0 is the root layout, 1 to 10 the bound views and 11 vMiddle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewK11ParkingLandingParkinginfoItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are not in field order: for example, ivIconEVCharge comes from slot 9 and
        // ivTitleParkingSpace from slot 1. This list must line up with the slot numbering
        // mapBindings produces for the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.ivIconEVCharge.setTag(null);
        this.ivIconParkingSpace.setTag(null);
        this.ivTitleEVCharge.setTag(null);
        this.ivTitleParkingSpace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailableEVCharge.setTag(null);
        this.tvAvailableParkingSpace.setTag(null);
        this.tvTitleAvailableEVCharge.setTag(null);
        this.tvTitleAvailableParkingSpace.setTag(null);
        this.tvTitleEVCharge.setTag(null);
        this.tvTitleParkingSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 alone passes both the 0x3 and 0x2 checks in
                // executeBindings, so every view is rewritten.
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
        boolean variableSet = true;
        // Only BR.item is handled; other ids return false without touching the binding.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so fixed titles, title icons and shared fonts are not
            // reapplied on item changes.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setItem that lands during binding set a new bit and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.appflow.AssetFile.Image itemShowParkingSpaceIconComValmeraProjectseaBaseAppflowAssetFileImage = null;
        com.valmera.projectsea.parking.k11.landing.model.K11ParkingLandingParkingInfoItem item = mItem;
        boolean itemShowParkingSpaceIconImageNull = false;
        java.lang.String itemEVChargerAvailable = null;
        int itemParkingSpaceFontColor = 0;
        java.lang.String itemParkingSpaceState = null;
        java.lang.String itemParkingSpaceAvailable = null;
        com.valmera.projectsea.base.utils.style.font.FontBase itemParkingSpaceFontBaseComValmeraProjectseaBaseUtilsStyleFontFontBase = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemShowEVChargerIconComValmeraProjectseaBaseAppflowAssetFileImage = null;
        boolean itemShowEVChargerIconImageNull = false;
        int itemEVChargerFontColor = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase itemEVChargerFontBase = null;
        java.lang.String itemEVChargerState = null;
        int itemShowEVChargerIconImageNullViewGONEViewVISIBLE = 0;
        int itemShowParkingSpaceIconImageNullViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fB = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fB2 = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivK1172x72 = null;

        // Example: dirtyFlags is 0x1 after setItem, so this block runs. With a null item all
        // strings, fonts and icons stay null and both colours stay 0, and those values are still
        // written to the views below.
        if ((dirtyFlags & 0x3L) != 0) {

            // read Placeholder.INSTANCE.getK11_72x72()
            ivK1172x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();

            if (item != null) {
                // read item.eVChargerAvailable
                itemEVChargerAvailable = item.getEVChargerAvailable();
                // read item.showParkingSpaceIcon()
                itemShowParkingSpaceIconComValmeraProjectseaBaseAppflowAssetFileImage = item.showParkingSpaceIcon();
                // read item.parkingSpaceFontBase
                itemParkingSpaceFontBaseComValmeraProjectseaBaseUtilsStyleFontFontBase = item.getParkingSpaceFontBase();
                // read item.eVChargerFontColor
                itemEVChargerFontColor = item.getEVChargerFontColor();
                // read item.parkingSpaceAvailable
                itemParkingSpaceAvailable = item.getParkingSpaceAvailable();
                // read item.showEVChargerIcon()
                itemShowEVChargerIconComValmeraProjectseaBaseAppflowAssetFileImage = item.showEVChargerIcon();
                // read item.eVChargerFontBase
                itemEVChargerFontBase = item.getEVChargerFontBase();
                // read item.parkingSpaceState
                itemParkingSpaceState = item.getParkingSpaceState();
                // read item.eVChargerState
                itemEVChargerState = item.getEVChargerState();
                // read item.parkingSpaceFontColor
                itemParkingSpaceFontColor = item.getParkingSpaceFontColor();
            }

            // A null icon, including the case where the item itself is null, marks the icon as
            // absent. That then selects View.GONE (8) rather than View.VISIBLE (0), so a missing
            // icon drops out of the layout instead of leaving blank space.
            if(itemShowParkingSpaceIconComValmeraProjectseaBaseAppflowAssetFileImage == null) {
                // read item.showParkingSpaceIcon() == null
                itemShowParkingSpaceIconImageNull = true;
            } else {
                // read item.showParkingSpaceIcon() != null
                itemShowParkingSpaceIconImageNull = false;
            }
            // Same test for the EV charger icon, so each group's icon is shown or hidden on its
            // own.
            if(itemShowEVChargerIconComValmeraProjectseaBaseAppflowAssetFileImage == null) {
                // read item.showEVChargerIcon() == null
                itemShowEVChargerIconImageNull = true;
            } else {
                // read item.showEVChargerIcon() != null
                itemShowEVChargerIconImageNull = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowParkingSpaceIconImageNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowEVChargerIconImageNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read item.showParkingSpaceIcon() == null ? View.GONE : View.VISIBLE
            itemShowParkingSpaceIconImageNullViewGONEViewVISIBLE = itemShowParkingSpaceIconImageNull ? 8 : 0;
            // read item.showEVChargerIcon() == null ? View.GONE : View.VISIBLE
            itemShowEVChargerIconImageNullViewGONEViewVISIBLE = itemShowEVChargerIconImageNull ? 8 : 0;
        }
        // Example: after setItem alone dirtyFlags is 0x1, so fB and fB2 stay null here, but the
        // writes that use them are guarded by the same 0x2 bit and are skipped too.
        if ((dirtyFlags & 0x2L) != 0) {

            // read Style1.INSTANCE.getHeading3()
            fB = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
            // read Style1.INSTANCE.getIconText2()
            fB2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before loadImage; a hidden view still gets a loadImage call, with
            // a null image and the placeholder.
            this.ivIconEVCharge.setVisibility(itemShowEVChargerIconImageNullViewGONEViewVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconEVCharge, itemShowEVChargerIconComValmeraProjectseaBaseAppflowAssetFileImage, null, null, null, ivK1172x72, null, null, null, null, null, null);
            this.ivIconParkingSpace.setVisibility(itemShowParkingSpaceIconImageNullViewGONEViewVISIBLE);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconParkingSpace, itemShowParkingSpaceIconComValmeraProjectseaBaseAppflowAssetFileImage, null, null, null, ivK1172x72, null, null, null, null, null, null);
            // Availability text goes to the tvAvailable views, while state text, with its colour
            // and font, goes to the tvTitleAvailable views.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAvailableEVCharge, itemEVChargerAvailable, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAvailableParkingSpace, itemParkingSpaceAvailable, null);
            // The colour ints come straight from the item and are 0 when no item is set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitleAvailableEVCharge, itemEVChargerFontColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleAvailableEVCharge, itemEVChargerFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleAvailableEVCharge, itemEVChargerState, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitleAvailableParkingSpace, itemParkingSpaceFontColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleAvailableParkingSpace, itemParkingSpaceFontBaseComValmeraProjectseaBaseUtilsStyleFontFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleAvailableParkingSpace, itemParkingSpaceState, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Title icons come from fixed asset names with no item image, and title texts are
            // fixed keys passed to setAppPatchText. Both depend only on bit 0x2, so they are set
            // once per full invalidation.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTitleEVCharge, null, "K11oneapp_k11_parking_ev_zone.png", null, null, ivK1172x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTitleParkingSpace, null, "K11oneapp_k11_parking_parking_zone.png", null, null, ivK1172x72, null, null, null, null, null, null);
            // Both availability texts share Heading3 and both titles share IconText2; the item's
            // own fonts apply only to the two state views.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAvailableEVCharge, fB);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAvailableParkingSpace, fB);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleEVCharge, fB2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleEVCharge, "v5_k11_parkingV2_home_ev_chargers_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleParkingSpace, fB2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleParkingSpace, "v5_k11_parkingV2_home_parking_space_lbl", null);
        }
    }
}
