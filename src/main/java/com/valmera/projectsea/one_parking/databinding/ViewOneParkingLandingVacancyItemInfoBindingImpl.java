/*
 * Binds one parking-info item to a row that shows a gate name plus parking-space and EV-charger
 * availability, each with an icon, a state label, a count and a fixed title. Callers pass the item
 * through setItem or setVariable, which store it, set dirty bit 0x1 and request a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings then takes and clears the dirty bits under
 * the object lock and pushes the item's values to the views. When bit 0x2 is set it also reapplies
 * the fixed fonts, title images, labels and content descriptions. The dirty-flag word is the only
 * state these methods share.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

/**
 * Concrete binding for the full vacancy row; view fields such as gateName and the item field mItem
 * are inherited from the superclass, and this class fills them from the inflated layout and drives
 * rebinding.
 */
public class ViewOneParkingLandingVacancyItemInfoBindingImpl extends ViewOneParkingLandingVacancyItemInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vMiddle is located by its id and placed in slot 12 of the bindings array, the last of
        // the 13 slots allocated in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMiddle, 12);
    }
    /**
     * Root LinearLayout taken from slot 0; it is not one of the views passed to the superclass
     * constructor, so it is held here.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Inflation-time entry: mapBindings walks the root's view tree and fills a 13-element array
     * (slots 0 to 12), which the other constructor casts into typed fields.
     */
    public ViewOneParkingLandingVacancyItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the superclass parameter order, not index order: gateName is slot 1,
     * ivIconEVCharge 10, ivIconParkingSpace 5, ivTitleEVCharge 7 and ivTitleParkingSpace 2. A view
     * of another type in any slot fails its cast here. The local field count is 0 because no
     * observable fields are watched.
     */
    public ViewOneParkingLandingVacancyItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Each bound view's tag is reset to null once the view has been mapped into its field.
        this.gateName.setTag(null);
        this.ivIconEVCharge.setTag(null);
        this.ivIconParkingSpace.setTag(null);
        this.ivTitleEVCharge.setTag(null);
        this.ivTitleParkingSpace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvailableEVCharge.setTag(null);
        this.tvAvailableParkingSpace.setTag(null);
        this.tvTitleAvailableEVCharge.setTag(null);
        this.tvTitleAvailableParkingSpace.setTag(null);
        this.tvTitleEVCharge.setTag(null);
        this.tvTitleParkingSpace.setTag(null);
        // Records this binding on the root view, then invalidateAll replaces the all-ones starting
        // flags with 0x2 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing. Because 0x2 also falls inside the 0x3 mask
     * used by executeBindings, both the fixed styling and the item-driven views are redone, so a
     * pending 0x1 needs no separate pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work for any nonzero flag word. This includes the all-ones start value and a
     * set item or invalidate that has not yet been executed.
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
     * Only BR.item is handled. The value is cast without a check, so an object of another type
     * throws ClassCastException. Any other id returns false so the caller knows the variable was
     * not taken.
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
     * Stores the item before taking the lock, then sets only bit 0x1. The next pass therefore
     * skips the Style1 fonts and fixed labels, and redoes the item views and the placeholder read.
     * A null item is accepted and blanks the row as executeBindings shows.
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
     * Always false: no observable fields are registered, so a change inside the item itself does
     * not rebind the row until setItem is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so bits set by another thread while the
     * views are being updated survive for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEVChargerAvailable = null;
        java.lang.String itemParkingSpaceAvailable = null;
        boolean itemGateNameIsEmpty = false;
        int gateNameVISIBLEGONE = 0;
        int itemEVChargerFontColor = 0;
        int itemParkingSpaceFontColor = 0;
        // Local copy of mItem, so the whole pass reads a single item even if setItem runs
        // concurrently.
        com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem item = mItem;
        boolean itemEVChargerIconEmptyFlag = false;
        int itemEVChargerIconEmptyFlagInt = 0;
        boolean itemParkingSpaceIconEmptyFlag = false;
        int itemParkingSpaceIconEmptyFlagInt = 0;
        java.lang.String itemGateName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemEVChargerIcon = null;
        java.lang.String itemEVChargerState = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemShowParkingSpaceIcon = null;
        com.valmera.projectsea.base.utils.style.font.FontBase itemParkingSpaceFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase itemEVChargerFontBase = null;
        java.lang.String itemParkingSpaceState = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase faBaseFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase faBaseFontBase1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase faBaseIconText2 = null;

        // Runs for bit 0x1 or 0x2. With a null item every value keeps its default: null texts and
        // icons, and 0 for both colors. Both icon flags are then true, so both icons become GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read the 72x72 placeholder image
            placeholderImage = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();


            if (item != null) {
                // read item.EVChargerAvailable
                itemEVChargerAvailable = item.getEVChargerAvailable();
                // read item.showParkingSpaceIcon
                itemShowParkingSpaceIcon = item.showParkingSpaceIcon();
                // read item.parkingSpaceFontBase
                itemParkingSpaceFontBase = item.getParkingSpaceFontBase();
                // read item.gateName
                itemGateName = item.getGateName();
                // read item.EVChargerFontColor
                itemEVChargerFontColor = item.getEVChargerFontColor();
                // read item.parkingSpaceAvailable
                itemParkingSpaceAvailable = item.getParkingSpaceAvailable();
                // read item.showEVChargerIcon
                itemEVChargerIcon = item.showEVChargerIcon();
                // read item.EVChargerFontBase
                itemEVChargerFontBase = item.getEVChargerFontBase();
                // read item.parkingSpaceState
                itemParkingSpaceState = item.getParkingSpaceState();
                // read item.EVChargerState
                itemEVChargerState = item.getEVChargerState();
                // read item.parkingSpaceFontColor
                itemParkingSpaceFontColor = item.getParkingSpaceFontColor();
            }


            // read item.showParkingSpaceIcon == null
            itemParkingSpaceIconEmptyFlag = (itemShowParkingSpaceIcon) == (null);
            // read item.showEVChargerIcon == null
            itemEVChargerIconEmptyFlag = (itemEVChargerIcon) == (null);
            // read item.gateName.isEmpty()
            if (itemGateName != null) {
                // Only an empty string hides the gate name. A null name leaves itemGateNameIsEmpty
                // false, so gateName stays VISIBLE with no text, while "" gives GONE.
                itemGateNameIsEmpty = itemGateName.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemParkingSpaceIconEmptyFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemEVChargerIconEmptyFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (item.ParkingSpaceIconEmptyFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                itemParkingSpaceIconEmptyFlagInt = ((itemParkingSpaceIconEmptyFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (item.EVChargerIconEmptyFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                itemEVChargerIconEmptyFlagInt = ((itemEVChargerIconEmptyFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemGateNameIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (item.gateName.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                gateNameVISIBLEGONE = ((itemGateNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x2 is set only by invalidateAll, so the three Style1 fonts are read on a full
        // invalidate and not on each setItem.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.SubHeading
                faBaseFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read Style1.Heading3
                faBaseFontBase1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read Style1.IconText2
                faBaseIconText2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
        }
        // Fixed styling. The title images use placeholderImage, which was read in the 0x3 block
        // above. It is already set whenever this block runs, because 0x2 also passes the 0x3 mask.
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.gateName, "text_parkingHome_vacancy_locationTitle");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.gateName, faBaseFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTitleEVCharge, null, "K11oneapp_k11_parking_ev_zone.png", null, null, placeholderImage, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTitleParkingSpace, null, "K11oneapp_k11_parking_parking_zone.png", null, null, placeholderImage, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAvailableEVCharge, faBaseFontBase1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAvailableParkingSpace, faBaseFontBase1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitleAvailableEVCharge, "text_parkingHome_vacancy_evChargersStatus");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitleAvailableParkingSpace, "text_parkingHome_vacancy_parkingSpaceStatus");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleEVCharge, faBaseIconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleEVCharge, "v5_k11_parkingV3_home_ev_chargers_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleParkingSpace, faBaseIconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleParkingSpace, "v5_k11_parkingV3_home_parking_space_lbl", null);
        }
        // Item-driven views. Visibility is applied before loadImage, so a missing icon hides its
        // view while loadImage is still called with the null image and the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateName, itemGateName);
            this.gateName.setVisibility(gateNameVISIBLEGONE);
            this.ivIconEVCharge.setVisibility(itemEVChargerIconEmptyFlagInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconEVCharge, itemEVChargerIcon, null, null, null, placeholderImage, null, null, null, null, null, null);
            this.ivIconParkingSpace.setVisibility(itemParkingSpaceIconEmptyFlagInt);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconParkingSpace, itemShowParkingSpaceIcon, null, null, null, placeholderImage, null, null, null, null, null, null);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAvailableEVCharge, itemEVChargerAvailable, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAvailableParkingSpace, itemParkingSpaceAvailable, null);
            // Each state label takes its color, then its font, then its text from the item; with a
            // null item the color argument is 0 and the font and text are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitleAvailableEVCharge, itemEVChargerFontColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleAvailableEVCharge, itemEVChargerFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleAvailableEVCharge, itemEVChargerState, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitleAvailableParkingSpace, itemParkingSpaceFontColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleAvailableParkingSpace, itemParkingSpaceFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleAvailableParkingSpace, itemParkingSpaceState, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
