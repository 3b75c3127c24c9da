/*
 * Binds one parking-info item to a row that shows only the gate name and EV-charger availability:
 * an icon, a state label, a count and a fixed title. setItem or setVariable store the item, set
 * dirty bit 0x1 and request a rebind, while invalidateAll sets 0x2. executeBindings then takes and
 * clears those bits under the lock and updates the views. It reapplies the fixed fonts, title
 * image, label and content descriptions only when 0x2 is set. The item's parking-space values are
 * never read here.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

/**
 * Concrete binding for the EV-only row; its view fields and mItem come from
 * ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding.
 */
public class ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBindingImpl extends ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vMiddle and rightBarrier are found by id and placed in slots 7 and 8, the last two of
        // the 9 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMiddle, 7);
        sViewsWithIds.put(R.id.rightBarrier, 8);
    }
    /**
     * Root LinearLayout from slot 0; it is not among the superclass fields, so it is held here.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a 9-element array, slots 0 to 8, from the root's view tree.
     */
    public ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the superclass parameter order: gateName 1, ivIconEVCharge 5,
     * ivTitleEVCharge 2, rightBarrier 8, tvAvailableEVCharge 4, tvTitleAvailableEVCharge 6,
     * tvTitleEVCharge 3, vMiddle 7. A mismatched view type fails its cast here.
     */
    public ViewOneParkingLandingVacancyItemInfoEvchargersOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared on the root and on the six views that carry bindings, but not on
        // rightBarrier or vMiddle.
        this.gateName.setTag(null);
        this.ivIconEVCharge.setTag(null);
        this.ivTitleEVCharge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailableEVCharge.setTag(null);
        this.tvTitleAvailableEVCharge.setTag(null);
        this.tvTitleEVCharge.setTag(null);
        // Records this binding on the root, then invalidateAll replaces the all-ones start flags
        // with 0x2 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x2. Since 0x2 lies in the 0x3 mask, both the
     * fixed styling and the item views are redone, so a pending 0x1 needs no separate pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag word, including the all-ones start value, means a bind is still pending.
     */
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
     * Only BR.item is handled. The unchecked cast throws ClassCastException for an object of
     * another type, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 only, so the next pass skips the Style1 fonts and fixed labels and redoes just
     * the item views and the placeholder read. A null item is allowed and blanks the row.
     */
    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Always false: no observable fields are registered, so changes inside the item do not rebind
     * until setItem is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so bits set while the views are being updated
     * stay for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEVChargerAvailable = null;
        boolean itemGateNameIsEmpty = false;
        int gateNameVISIBLEGONE = 0;
        int itemEVChargerIconEmptyFlagInt = 0;
        int itemEVChargerFontColor = 0;
        // Local copy of mItem, so one pass reads a single item even if setItem runs meanwhile.
        com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem item = mItem;
        boolean itemEVChargerIconEmptyFlag = false;
        java.lang.String itemGateName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemEVChargerIcon = null;
        com.valmera.projectsea.base.utils.style.font.FontBase itemEVChargerFontBase = null;
        java.lang.String itemEVChargerState = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase faBaseFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase faBaseFontBase1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase faBaseIconText2 = null;

        // With a null item every value keeps its default: the icon flag is true, so ivIconEVCharge
        // becomes GONE. The state and count texts get null and the color gets 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // read the 72x72 placeholder image
            placeholderImage = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();


            if (item != null) {
                // read item.EVChargerAvailable
                itemEVChargerAvailable = item.getEVChargerAvailable();
                // read item.showEVChargerIcon
                itemEVChargerIcon = item.showEVChargerIcon();
                // read item.EVChargerFontBase
                itemEVChargerFontBase = item.getEVChargerFontBase();
                // read item.gateName
                itemGateName = item.getGateName();
                // read item.EVChargerState
                itemEVChargerState = item.getEVChargerState();
                // read item.EVChargerFontColor
                itemEVChargerFontColor = item.getEVChargerFontColor();
            }


            // read item.showEVChargerIcon == null
            itemEVChargerIconEmptyFlag = (itemEVChargerIcon) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemEVChargerIconEmptyFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read item.gateName.isEmpty()
            if (itemGateName != null) {
                // Only an empty string hides the gate name. A null name leaves itemGateNameIsEmpty
                // false, so gateName stays VISIBLE but blank, while "" gives GONE.
                itemGateNameIsEmpty = itemGateName.isEmpty();
            }
                // read (item.EVChargerIconEmptyFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                itemEVChargerIconEmptyFlagInt = ((itemEVChargerIconEmptyFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGateNameIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (item.gateName.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                gateNameVISIBLEGONE = ((itemGateNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The Style1 fonts are read only on a full invalidate (bit 0x2), not after a plain
        // setItem.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.SubHeading
                faBaseFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read Style1.Heading3
                faBaseFontBase1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read Style1.IconText2
                faBaseIconText2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
        }
        // The title image uses placeholderImage, which was read in the 0x3 block. It is always set
        // here, because 0x2 also passes that mask.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.gateName, "text_parkingHome_vacancy_locationTitle");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.gateName, faBaseFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTitleEVCharge, null, "K11oneapp_k11_parking_ev_zone.png", null, null, placeholderImage, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAvailableEVCharge, faBaseFontBase1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitleAvailableEVCharge, "text_parkingHome_vacancy_evChargersStatus");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleEVCharge, faBaseIconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleEVCharge, "v5_k11_parkingV3_home_ev_chargers_lbl", null);
        }
        // Visibility is applied before loadImage, so a null icon hides ivIconEVCharge while
        // loadImage is still called with the null image and the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateName, itemGateName);
            this.gateName.setVisibility(gateNameVISIBLEGONE);
            this.ivIconEVCharge.setVisibility(itemEVChargerIconEmptyFlagInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconEVCharge, itemEVChargerIcon, null, null, null, placeholderImage, null, null, null, null, null, null);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAvailableEVCharge, itemEVChargerAvailable, null);
            // The state label takes its color, font and text from the item in that order; with a
            // null item the color argument is 0.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitleAvailableEVCharge, itemEVChargerFontColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleAvailableEVCharge, itemEVChargerFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleAvailableEVCharge, itemEVChargerState, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
