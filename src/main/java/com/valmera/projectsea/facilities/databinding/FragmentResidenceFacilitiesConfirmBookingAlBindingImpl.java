/*
 * Keeps the booking-confirmation views in step with a view model and a button theme by using a bit
 * mask of dirty flags. Setters and LiveData callbacks only set bits in mDirtyFlags under the
 * object lock and then request a rebind. Later, executeBindings takes and clears the mask,
 * re-reads only the values whose bits are set, re-subscribes the four LiveData sources in observer
 * slots 0 to 3, and pushes the results into the views. Bit 0x40 means a full refresh and is part
 * of every guard, so a full refresh rewrites every bound view. The constructor maps all views
 * before calling invalidateAll, so the first pass has every target assigned.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.content.user.model.ALUserProperty;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;

public class FragmentResidenceFacilitiesConfirmBookingAlBindingImpl extends FragmentResidenceFacilitiesConfirmBookingAlBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression. mapBindings puts each one into the slot
        // given here; for example R.id.sv goes to slot 13, which the constructor casts to
        // NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 12);
        sViewsWithIds.put(R.id.sv, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.line1, 16);
    }
    /**
     * Root ConstraintLayout from slot 0. The parent class has no field for it, so it is kept here
     * to clear its tag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResidenceFacilitiesConfirmBookingAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slot 0 is the root, slots 1 to 11 are the views
        // set by expressions, and slots 12 to 16 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentResidenceFacilitiesConfirmBookingAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots, one for each LiveData handled in onFieldChange. Slots
        // are cast in the parent constructor's field order, so each index must match the view it
        // names.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views stop
        // carrying them.
        this.btnConfirm.setTag(null);
        this.ivClose.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvDate.setTag(null);
        this.tvDollar.setTag(null);
        this.tvName.setTag(null);
        this.tvProperty.setTag(null);
        this.tvPropertyValue.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVenue.setTag(null);
        // Attaches this binding to the root so it can be found again from that view.
        setRootTag(root);
        // Called last so the first pass sees every view field set. It also replaces the all-ones
        // initial mask with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone passes every guard; for example 0x40
                // & 0x51 = 0x40.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own mask counts, since there are no child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set variables by BR id. Unknown ids return false, and a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailALViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of the four LiveData guards and the 0x50 guard, so a new view model
            // re-subscribes all four slots and re-reads the bundle fields and the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x20 passes only the 0x60 guard, so a new theme changes nothing except
            // btnConfirm's theme.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration in executeBindings; for
        // example, slot 2 is always displaySelectedDateTime. Returning true makes the base class
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeDisplayVenueLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableVenue>) object, fieldId);
            case 2 :
                return onChangeDisplaySelectedDateTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeConfirmBookingPriceLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeConfirmButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ConfirmButtonLiveData, int fieldId) {
        // LiveData changes arrive as BR._all. Bit 0x1 then passes only the 0x51 guard, so the only
        // refresh is btnConfirm's model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDisplayVenueLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableVenue> DisplayVenueLiveData, int fieldId) {
        // Bit 0x2 passes only the 0x52 guard, so the only refresh is tvVenue.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDisplaySelectedDateTime(androidx.lifecycle.LiveData<java.lang.String> DisplaySelectedDateTime, int fieldId) {
        // Bit 0x4 passes only the 0x54 guard, so the only refresh is tvDate.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmBookingPriceLiveData(androidx.lifecycle.LiveData<java.lang.String> ConfirmBookingPriceLiveData, int fieldId) {
        // Bit 0x8 passes only the 0x58 guard. For example, 0x8 & 0x50 = 0, so the bundle views and
        // the image are left as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A setter or callback that runs during this
        // pass then sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so a concurrent setVm cannot mix two view models in one pass. Every
        // local stays null unless its guard runs and every link in its chain is non-null.
        com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailALViewModel vm = mVm;
        java.lang.String vmGetBundleItemName = null;
        java.lang.String vmDisplaySelectedDateTimeGetValue = null;
        java.lang.String vmConfirmBookingPriceLiveDataValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmConfirmButtonLiveDataValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmGetConfirmButtonListener = null;
        java.lang.String vmBundleItemImageUrl = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Emphasis = null;
        java.lang.String vmBundleSelectedFlatDisplayAddress = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;
        com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableVenue vmDisplayVenueLiveDataValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmConfirmBookingPriceLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmConfirmButtonLiveData = null;
        java.lang.String vmDisplayVenueLiveDataGetName = null;
        com.valmera.projectsea.facilities.al.residence.detail.FacilitiesResidenceDetailBundle vmBundle = null;
        com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem vmBundleItem = null;
        ALUserProperty vmBundleSelectedFlat = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image al_72x72 = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDisplaySelectedDateTime = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableVenue> vmDisplayVenueLiveData = null;

        // 0x7f covers all seven bits, so any pending bit leads to reading values.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.confirmButtonLiveData
                        vmConfirmButtonLiveData = vm.getConfirmButtonLiveData();
                    }
                    // Called even when vm is null: null drops the observer in slot 0, and a
                    // different LiveData replaces the old one. Updates only reach onFieldChange
                    // once a lifecycle owner is set on this binding.
                    updateLiveDataRegistration(0, vmConfirmButtonLiveData);


                    if (vmConfirmButtonLiveData != null) {
                        // read vm.confirmButtonLiveData.getValue()
                        vmConfirmButtonLiveDataValue = vmConfirmButtonLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.displayVenueLiveData
                        vmDisplayVenueLiveData = vm.getDisplayVenueLiveData();
                    }
                    updateLiveDataRegistration(1, vmDisplayVenueLiveData);


                    if (vmDisplayVenueLiveData != null) {
                        // read vm.displayVenueLiveData.getValue()
                        vmDisplayVenueLiveDataValue = vmDisplayVenueLiveData.getValue();
                    }


                    // The venue name stays null if the LiveData or its current value is null.
                    if (vmDisplayVenueLiveDataValue != null) {
                        // read vm.displayVenueLiveData.getValue().getName()
                        vmDisplayVenueLiveDataGetName = vmDisplayVenueLiveDataValue.getName();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.displaySelectedDateTime
                        vmDisplaySelectedDateTime = vm.getDisplaySelectedDateTime();
                    }
                    updateLiveDataRegistration(2, vmDisplaySelectedDateTime);


                    if (vmDisplaySelectedDateTime != null) {
                        // read vm.displaySelectedDateTime.getValue()
                        vmDisplaySelectedDateTimeGetValue = vmDisplaySelectedDateTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.confirmBookingPriceLiveData
                        vmConfirmBookingPriceLiveData = vm.getConfirmBookingPriceLiveData();
                    }
                    updateLiveDataRegistration(3, vmConfirmBookingPriceLiveData);


                    if (vmConfirmBookingPriceLiveData != null) {
                        // read vm.confirmBookingPriceLiveData.getValue()
                        vmConfirmBookingPriceLiveDataValue = vmConfirmBookingPriceLiveData.getValue();
                    }
            }
            // Bundle data and the listener are not observed, so they are only refreshed when vm
            // changes (0x10) or on a full refresh (0x40).
            if ((dirtyFlags & 0x50L) != 0) {

                    if (vm != null) {
                        // read vm.bundle
                        vmBundle = vm.getBundle();
                        // read vm.confirmButtonListener
                        vmGetConfirmButtonListener = vm.getConfirmButtonListener();
                    }


                    // Item and flat both stay null when the bundle is null, which gives null
                    // address, image URL and name.
                    if (vmBundle != null) {
                        // read vm.bundle.item
                        vmBundleItem = vmBundle.getItem();
                        // read vm.bundle.selectedFlat
                        vmBundleSelectedFlat = vmBundle.getSelectedFlat();
                    }


                    if (vmBundleSelectedFlat != null) {
                        // read vm.bundle.selectedFlat.displayAddress
                        vmBundleSelectedFlatDisplayAddress = vmBundleSelectedFlat.getDisplayAddress();
                    }


                    if (vmBundleItem != null) {
                        // read vm.bundle.item.imageUrl
                        vmBundleItemImageUrl = vmBundleItem.getImageUrl();
                        // read vm.bundle.item.name
                        vmGetBundleItemName = vmBundleItem.getName();
                    }
                    // read Placeholder.INSTANCE.al_72x72
                    al_72x72 = Placeholder.INSTANCE.getAl_72x72();
            }
        }
        // Uses the same mask as the read block above, so every value applied here was read in this
        // pass.
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnConfirm.setListener(vmGetConfirmButtonListener);
            // With a null URL from a missing item or bundle, al_72x72 is passed as the
            // placeholder.
            LayoutUtilKt.loadImage(this.ivImage, null, null, vmBundleItemImageUrl, null, al_72x72, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmGetBundleItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPropertyValue, vmBundleSelectedFlatDisplayAddress);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.btnConfirm.setModel(vmConfirmButtonLiveDataValue);
        }
        // 0x60 means a theme change or a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        // Fonts, the close icon and the fixed titles are applied only on a full refresh, never
        // when a single observed field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            LayoutUtilKt.loadImage(this.ivClose, null, "K11oneapp_gen_close.png", null, null, al_72x72, null, null, null, null, null, null);
            // read Style1.INSTANCE.body1Emphasis
            body1Emphasis = Style1.INSTANCE.getBody1Emphasis();
            // read Style1.INSTANCE.subHeading
            subHeading = Style1.INSTANCE.getSubHeading();
            // read Style1.INSTANCE.body2
            body2 = Style1.INSTANCE.getBody2();
            // read Style1.INSTANCE.heading3
            heading3 = Style1.INSTANCE.getHeading3();

            LayoutUtilKt.setFontBase(this.tvAmount, subHeading);
            // The keys passed here go to setAppPatchText, which resolves the text shown.
            LayoutUtilKt.setAppPatchText(this.tvAmount, "v4_al_facilities_reservation_booking_confirmation_drawer_price_title", null);
            LayoutUtilKt.setFontBase(this.tvDate, body2);
            LayoutUtilKt.setFontBase(this.tvDollar, body2);
            LayoutUtilKt.setAppPatchText(this.tvDollar, "HKD 300.00", null);
            LayoutUtilKt.setFontBase(this.tvName, body1Emphasis);
            LayoutUtilKt.setFontBase(this.tvProperty, subHeading);
            LayoutUtilKt.setAppPatchText(this.tvProperty, "v4_al_facilities_reservation_booking_confirmation_drawer_property_title", null);
            LayoutUtilKt.setFontBase(this.tvPropertyValue, body2);
            LayoutUtilKt.setFontBase(this.tvTitle, heading3);
            LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_facilities_reservation_booking_confirmation_drawer_title", null);
            LayoutUtilKt.setFontBase(this.tvVenue, body2);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmDisplaySelectedDateTimeGetValue);
        }
        // Runs after the full-refresh block in the same pass, because 0x58 includes 0x40. On a
        // full refresh, the text set on tvDollar above is therefore replaced by the price LiveData
        // value, even when that value is null.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDollar, vmConfirmBookingPriceLiveDataValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVenue, vmDisplayVenueLiveDataGetName);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40. Every later
     * read and write happens under synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.confirmButtonLiveData
        flag 1 (0x2L): vm.displayVenueLiveData
        flag 2 (0x4L): vm.displaySelectedDateTime
        flag 3 (0x8L): vm.confirmBookingPriceLiveData
        flag 4 (0x10L): vm
        flag 5 (0x20L): btnThemeModel
        flag 6 (0x40L): null
    flag mapping end*/
}
