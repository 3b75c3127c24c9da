/*
 * Fills the vacancy info row from its item. setItem and invalidateAll mark bits in dirtyFlags and
 * ask the library for a rebind. The library later calls executeBindings, which takes and clears
 * those bits and pushes values into the views. Bit 0x1 alone refreshes only the item-derived text,
 * images, color, font and visibility. Bit 0x2 also reapplies the fixed fonts, the fixed title
 * image, the content descriptions and the fixed label. Inside this class, dirtyFlags is read and
 * written only in blocks synchronized on this object, apart from its initializer.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class ViewOneParkingLandingVacancyItemInfoSpaceOnlyBindingImpl extends ViewOneParkingLandingVacancyItemInfoSpaceOnlyBinding {

    /**
     * There are no nested include layouts, so mapBindings has no included bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that carry no bound value but still need a field, keyed by view ID and
     * mapped to slots 7 and 8 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMiddle, 7);
        sViewsWithIds.put(R.id.rightBarrier, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Asks the library to walk root and fill a 9-slot array. Slot 0 is the root LinearLayout,
     * slots 1 to 6 are the views with bound values, and slots 7 and 8 come from the ID table
     * above.
     */
    public ViewOneParkingLandingVacancyItemInfoSpaceOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingLandingVacancyItemInfoSpaceOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange has nothing to handle. Slot order
        // differs from argument order: gateName is slot 1, ivIconParkingSpace is slot 5 and
        // ivTitleParkingSpace is slot 2.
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
        // Clears the marker tags the library used to locate each bound view during mapBindings.
        this.gateName.setTag(null);
        this.ivIconParkingSpace.setTag(null);
        this.ivTitleParkingSpace.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAvailableParkingSpace.setTag(null);
        this.tvTitleAvailableParkingSpace.setTag(null);
        this.tvTitleParkingSpace.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can return
        // it.
        setRootTag(root);
        // Schedules a first full pass, so the fixed styling is applied even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them, which drops the all-ones initial value.
                // 0x2 still selects every block in executeBindings because the item mask 0x3
                // includes it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed; executeBindings resets the field to 0 at its
            // start.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known here. Any other ID leaves the binding untouched and
        // returns false, so the caller can tell nothing was applied. A value of another type fails
        // the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem Item) {
        // The field is written before the flag, so a pass that sees bit 0x1 also sees the new
        // item. The pass reads mItem once into a local.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the item property changed, then asks for a rebind.
        // Several calls before one pass merge into it, because the bit is only ORed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock. A setItem that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemGetParkingSpaceAvailable = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemShowParkingSpaceIconViewGONEViewVISIBLE = 0;
        java.lang.String itemParkingSpaceStateLocation = null;
        com.valmera.projectsea.base.utils.style.font.FontBase itemParkingSpaceFontBaseLocation = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemShowParkingSpaceIcon = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderK11_72x72 = null;
        int itemGetParkingSpaceFontColor = 0;
        java.lang.String itemGetGateName = null;
        boolean itemShowParkingSpaceIconNull = false;
        boolean itemGetGateNameIsEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemGetGateNameIsEmptyViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1IconText2 = null;

        com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem item = mItem;
        // Runs when the item changed or on a full pass. With a null item each item value keeps its
        // default: strings, images and font are null and the color is 0. The icon gets GONE, while
        // the gate label stays VISIBLE with null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getParkingSpaceAvailable()
                    itemGetParkingSpaceAvailable = item.getParkingSpaceAvailable();
                    // read item.showParkingSpaceIcon()
                    itemShowParkingSpaceIcon = item.showParkingSpaceIcon();
                    // read item.getParkingSpaceState()
                    itemParkingSpaceStateLocation = item.getParkingSpaceState();
                    // read item.getParkingSpaceFontBase()
                    itemParkingSpaceFontBaseLocation = item.getParkingSpaceFontBase();
                    // read item.getGateName()
                    itemGetGateName = item.getGateName();
                    // read item.getParkingSpaceFontColor()
                    itemGetParkingSpaceFontColor = item.getParkingSpaceFontColor();
                }
                // read Placeholder.INSTANCE.getK11_72x72()
                placeholderK11_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
                // read item.showParkingSpaceIcon() == null
                itemShowParkingSpaceIconNull = (itemShowParkingSpaceIcon) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowParkingSpaceIconNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read item.getGateName().isEmpty(); a missing gate name counts as not empty
                if (itemGetGateName != null) {
                    itemGetGateNameIsEmpty = itemGetGateName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(!itemGetGateNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.showParkingSpaceIcon() == null ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxItemShowParkingSpaceIconViewGONEViewVISIBLE = (itemShowParkingSpaceIconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read item.getGateName().isEmpty() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxItemGetGateNameIsEmptyViewGONEViewVISIBLE = ((itemGetGateNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Fixed styling runs only when bit 0x2 is set, so setItem alone never reapplies these
        // fonts, content descriptions, the title image or the fixed label.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getSubHeading()
                style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read Style1.INSTANCE.getHeading3()
                style1Heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read Style1.INSTANCE.getIconText2()
                style1IconText2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.gateName, "text_parkingHome_vacancy_locationTitle");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.gateName, style1SubHeading);
            // The shared placeholder is read inside the 0x3 block. Bit 0x2 falls within that mask,
            // so the placeholder is set whenever this line runs.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTitleParkingSpace, null, "K11oneapp_k11_parking_parking_zone.png", null, null, placeholderK11_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAvailableParkingSpace, style1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvTitleAvailableParkingSpace, "text_parkingHome_vacancy_parkingSpaceStatus");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleParkingSpace, style1IconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleParkingSpace, "v5_k11_parkingV3_home_parking_space_lbl", null);
        }
        // Runs on item changes and on full passes alike, so a null item writes null text and a 0
        // color here rather than skipping these views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateName, itemGetGateName);
            // A gate name of "" gives GONE, while a non-null name such as "B2" gives VISIBLE.
            this.gateName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemGetGateNameIsEmptyViewGONEViewVISIBLE);
            this.ivIconParkingSpace.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemShowParkingSpaceIconViewGONEViewVISIBLE);
            // The icon is passed to loadImage even when it is null, after its view has been set to
            // GONE just above.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconParkingSpace, itemShowParkingSpaceIcon, null, null, null, placeholderK11_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAvailableParkingSpace, itemGetParkingSpaceAvailable, null);
            // Receives 0 when the item is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitleAvailableParkingSpace, itemGetParkingSpaceFontColor);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitleAvailableParkingSpace, itemParkingSpaceFontBaseLocation);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitleAvailableParkingSpace, itemParkingSpaceStateLocation, null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item changed
        0x2L: full rebind
        0x4L / 0x8L: gate name empty / not empty
        0x10L / 0x20L: parking space icon present / missing
    flag mapping end*/
}
