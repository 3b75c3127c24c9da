/*
 * Binds the pay-with-K-dollar layout to its view model, theme models and action bar model, and
 * pushes their values into the views in one pass. Each notifying setter stores its variable, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits, clears them, and updates only the views whose bit group is set. The three included item
 * bindings are invalidated, given lifecycle owners and rebound together with this binding, at the
 * end of every pass. The button's display model comes from a LiveData observed in slot 3, so a new
 * value triggers a rebind without the view model being set again.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.content.user.model.KDPUser;
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesKDollarBundle;
import com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPayWithKDollarsViewModel;

/**
 * Bit meanings in mDirtyFlags: 0x1 price item, 0x2 property item, 0x4 reference item, 0x8 button
 * LiveData, 0x10 action bar theme, 0x40 vm, 0x100 button theme, 0x200 action bar model, 0x400 full
 * rebind of everything.
 */
public class FragmentResidenceFacilitiesPayWithKDollarAlBindingImpl extends FragmentResidenceFacilitiesPayWithKDollarAlBinding {

    /**
     * Describes the layouts included into this one: binding slot 1 is the parent that holds three
     * item layouts at slots 17 to 19, all of the same layout resource.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 27 matches the binding array length passed to mapBindings, which covers slots 0
        // to 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"view_facilities_my_booking_detail_display_info_item", "view_facilities_my_booking_detail_display_info_item", "view_facilities_my_booking_detail_display_info_item"},
            new int[] {17, 18, 19},
            new int[] {R.layout.view_facilities_my_booking_detail_display_info_item, R.layout.view_facilities_my_booking_detail_display_info_item, R.layout.view_facilities_my_booking_detail_display_info_item});
        // Views that have ids but no binding expressions, mapped to slots 20 to 26 so the
        // constructor can hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv, 20);
        sViewsWithIds.put(R.id.cl_facility_info, 21);
        sViewsWithIds.put(R.id.barrierTopFieldLine, 22);
        sViewsWithIds.put(R.id.vfieldLine, 23);
        sViewsWithIds.put(R.id.cl_kdp_bottom, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.vertical_barrier, 26);
    }
    /**
     * Starts with every bit set; invalidateAll at the end of the constructor overwrites it with
     * 0x400, so the first pass runs every block.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Parent of the three included item layouts, slot 1 in sIncludes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Maps the view tree into a 27-slot array using the include and id tables, then delegates to
     * the array constructor.
     */
    public FragmentResidenceFacilitiesPayWithKDollarAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observable slots handled in onFieldChange: the three
     * included bindings plus the button LiveData. Each cast takes the array slot for that view, so
     * a layout whose slots no longer match would throw ClassCastException here.
     */
    public FragmentResidenceFacilitiesPayWithKDollarAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.view.View) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.view.View) bindings[23]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[19]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[18]
            , (com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) bindings[17]
            );
        // The tags are cleared once mapBindings has used them to locate the views.
        this.actionBar.setTag(null);
        this.btnReserve.setTag(null);
        this.ivKdpCard.setTag(null);
        this.ivKdpLogo1.setTag(null);
        this.ivKdpLogo2.setTag(null);
        this.ivThumbnailImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvItemVenue.setTag(null);
        this.tvKDollarsConversionRemark.setTag(null);
        this.tvKdpUserDollar.setTag(null);
        this.tvKdpUserName.setTag(null);
        this.tvKdpUserPhone.setTag(null);
        this.tvKdpUserUsedDollar.setTag(null);
        this.tvSettleBy.setTag(null);
        this.tvTimePeriod.setTag(null);
        // Marks each included binding as contained by this one, so its pending work runs through
        // executeBindingsOn during this binding's pass.
        setContainedBinding(this.viewPriceInfo);
        setContainedBinding(this.viewPropertyInfo);
        setContainedBinding(this.viewReferenceInfo);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every field is assigned, because it touches the included bindings and
        // schedules the first rebind.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of all three included ones.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: finer bits can be dropped because 0x400 is part of
                // every mask tested in executeBindings.
                mDirtyFlags = 0x400L;
        }
        viewReferenceInfo.invalidateAll();
        viewPropertyInfo.invalidateAll();
        viewPriceInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any included binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings keep their own flags, so they are checked only after the local flags
        // are found clear.
        if (viewReferenceInfo.hasPendingBindings()) {
            return true;
        }
        if (viewPropertyInfo.hasPendingBindings()) {
            return true;
        }
        if (viewPriceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the matching setter; the cast throws ClassCastException for an object
     * of the wrong type, and null is passed straight to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPayWithKDollarsViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The notifying setters share one order: store the field, set its bit under the lock, notify
     * property observers, then schedule a rebind. Bit 0x10 is only in masks 0x410 and 0x400, so
     * this setter re-applies just the action bar theme.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
    }
    /**
     * Bit 0x40 drives the vm blocks in executeBindings, which read the bundle, the texts, the
     * listener and the button LiveData.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPayWithKDollarsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
    }
    /**
     * Bit 0x100 falls only under mask 0x500, so only the button theme is re-applied.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x200 falls only under mask 0x600, so only the action bar model is re-applied.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included binding so their LiveData observers follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewReferenceInfo.setLifecycleOwner(lifecycleOwner);
        viewPropertyInfo.setLifecycleOwner(lifecycleOwner);
        viewPriceInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot reports a change; slots 0 to 2 are the included bindings and
     * slot 3 is the button LiveData registered in executeBindings. Returning true signals that a
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewPriceInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeViewPropertyInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 2 :
                return onChangeViewReferenceInfo((com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding) object, fieldId);
            case 3 :
                return onChangeActionButtonModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the included binding sets bit 0x1; a change to a
     * single property returns false and sets nothing.
     */
    private boolean onChangeViewPriceInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewPriceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPropertyInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewPropertyInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewReferenceInfo(com.valmera.projectsea.facilities.databinding.ViewFacilitiesMyBookingDetailDisplayInfoItemBinding ViewReferenceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all and sets 0x8, which re-reads the LiveData value and
     * re-applies only the button model.
     */
    private boolean onChangeActionButtonModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views; each block runs only when its mask shares a bit with
     * the snapshot. Example: after setBtnThemeModel alone the snapshot is 0x100, so only the 0x500
     * block runs, followed by the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset use the same lock as the setters, so a bit set while this pass runs
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied into a local once, so all blocks in this pass use the same
        // references.
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        ResidenceFacilitiesPayWithKDollarsViewModel vm = mVm;
        OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        LiveData<OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
        AssetFile.Image placeholderAl72x72 = null;
        String vmKdpUserPointBalanceDisplayUsePoint = null;
        OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataValue = null;
        String vmBundleFacilityDate = null;
        String vmDisplayFee = null;
        int vmFacilityVenueEmptyVmFacilityVenueGoneVmFacilityVenueVisible = 0;
        String vmBundleRefNo = null;
        String vmConvertedKDollar = null;
        String vmBundleKdpUserDisplayCountryCodeWithPhoneNumberBoolean = null;
        ResidenceFacilitiesKDollarBundle vmBundle = null;
        KDPUser vmBundleKdpUser = null;
        KDPUserPointBalance vmBundlePointBalance = null;
        OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        String vmBundleKdpUserDisplayFirstNameLastName = null;
        String vmBundleProperty = null;
        FontBase body1Emphasis = null;
        String vmBundleFacilityName = null;
        String vmBundleFacilityVenue = null;
        String vmBundleImageUrl1 = null;
        FontBase heading3 = null;
        FontBase body2 = null;
        boolean vmFacilityVenueEmpty = false;
        FontBase iconText2 = null;

        // Shared font styles are read only on a full rebind, since none of them depends on a
        // variable.
        if ((dirtyFlags & 0x400L) != 0) {
            // read Style1.body1Emphasis
            body1Emphasis = Style1.INSTANCE.getBody1Emphasis();
            // read Style1.body2
            body2 = Style1.INSTANCE.getBody2();
            // read Style1.heading3
            heading3 = Style1.INSTANCE.getHeading3();
            // read Style1.IconText2
            iconText2 = Style1.INSTANCE.getIconText2();
        }

        // Entered for a full rebind, a vm change or a LiveData change. When only the LiveData
        // fired, the inner 0x440 part is skipped and its locals stay null, but the views that use
        // them are also guarded by 0x440.
        if ((dirtyFlags & 0x448L) != 0) {
            // Each read is null-safe along the chain: a null vm or bundle yields null texts and a
            // null listener, so the views are cleared rather than failing.
            if ((dirtyFlags & 0x440L) != 0) {
                // read vm != null ? vm.listener : null
                vmListener = (vm != null) ? vm.getListener() : null;
                // read vm != null ? vm.bundle : null
                vmBundle = (vm != null) ? vm.getBundle() : null;
                // read vm != null ? vm.displayFee : null
                vmDisplayFee = (vm != null) ? vm.getDisplayFee() : null;
                // read vm != null ? vm.convertedKDollar : null
                vmConvertedKDollar = (vm != null) ? vm.getConvertedKDollar() : null;

                // read vm.bundle != null ? vm.bundle.imageUrl : null
                vmBundleImageUrl1 = (vmBundle != null) ? vmBundle.getImageUrl() : null;
                // read vm.bundle != null ? vm.bundle.kdpUser : null
                vmBundleKdpUser = (vmBundle != null) ? vmBundle.getKdpUser() : null;
                // read vm.bundle != null ? vm.bundle.pointBalance : null
                vmBundlePointBalance = (vmBundle != null) ? vmBundle.getPointBalance() : null;
                // read vm.bundle != null ? vm.bundle.facilityName : null
                vmBundleFacilityName = (vmBundle != null) ? vmBundle.getFacilityName() : null;
                // read vm.bundle != null ? vm.bundle.property : null
                vmBundleProperty = (vmBundle != null) ? vmBundle.getProperty() : null;
                // read vm.bundle != null ? vm.bundle.facilityVenue : null
                vmBundleFacilityVenue = (vmBundle != null) ? vmBundle.getFacilityVenue() : null;
                // read vm.bundle != null ? vm.bundle.refNo : null
                vmBundleRefNo = (vmBundle != null) ? vmBundle.getRefNo() : null;
                // read vm.bundle != null ? vm.bundle.facilityDate : null
                vmBundleFacilityDate = (vmBundle != null) ? vmBundle.getFacilityDate() : null;

                // read vm.bundle.kdpUser != null ? vm.bundle.kdpUser.displayFirstNameLastName : null
                vmBundleKdpUserDisplayFirstNameLastName = (vmBundleKdpUser != null) ? vmBundleKdpUser.getDisplayFirstNameLastName() : null;
                // read vm.bundle.kdpUser != null ? vm.bundle.kdpUser.getDisplayCountryCodeWithPhoneNumber(true) : null
                vmBundleKdpUserDisplayCountryCodeWithPhoneNumberBoolean = (vmBundleKdpUser != null) ? vmBundleKdpUser.getDisplayCountryCodeWithPhoneNumber(true) : null;
                // read vm.bundle.pointBalance != null ? vm.bundle.pointBalance.displayUsePoint : null
                vmKdpUserPointBalanceDisplayUsePoint = (vmBundlePointBalance != null) ? vmBundlePointBalance.getDisplayUsePoint() : null;

                // read vm.bundle.facilityVenue != null ? vm.bundle.facilityVenue.empty : false
                vmFacilityVenueEmpty = (vmBundleFacilityVenue != null) ? vmBundleFacilityVenue.isEmpty() : false;
                // Venue visibility: a null venue makes the empty test false and gives
                // View.VISIBLE; "" gives true and View.GONE; non-empty text such as "Hall A" stays
                // VISIBLE.
                if(vmFacilityVenueEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read vm.bundle.facilityVenue.empty ? View.GONE : View.VISIBLE
                vmFacilityVenueEmptyVmFacilityVenueGoneVmFacilityVenueVisible = ((vmFacilityVenueEmpty) ? View.GONE : View.VISIBLE);
            }

            // read vm != null ? vm.ActionButtonDisplayModelLiveData : null
            vmActionButtonDisplayModelLiveData = (vm != null) ? vm.getActionButtonDisplayModelLiveData() : null;
            // Points the slot 3 observer at the current vm's LiveData; with a null vm the earlier
            // registration is dropped, so a replaced view model stops triggering rebinds.
            updateLiveDataRegistration(3, vmActionButtonDisplayModelLiveData);

            // read vm.ActionButtonDisplayModelLiveData != null ? vm.ActionButtonDisplayModelLiveData.value : null
            vmActionButtonDisplayModelLiveDataValue = (vmActionButtonDisplayModelLiveData != null) ? vmActionButtonDisplayModelLiveData.getValue() : null;
        }
        // The placeholder is fetched only when the thumbnail is reloaded, which happens under the
        // same 0x440 mask.
        if ((dirtyFlags & 0x440L) != 0) {
            // read Placeholder.Al_72x72
            placeholderAl72x72 = Placeholder.INSTANCE.getAl_72x72();
        }

        // 0x600 covers a full rebind or an action bar model change.
        if ((dirtyFlags & 0x600L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Every view that depends on the bundle is refreshed together; a missing bundle clears
        // each text and passes a null url together with the placeholder to loadImage.
        if ((dirtyFlags & 0x440L) != 0) {
            this.btnReserve.setListener(vmListener);
            LayoutUtilKt.loadImage(this.ivThumbnailImage, null, null, vmBundleImageUrl1, null, placeholderAl72x72, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvItemTitle, vmBundleFacilityName);
            TextViewBindingAdapter.setText(this.tvItemVenue, vmBundleFacilityVenue);
            this.tvItemVenue.setVisibility(vmFacilityVenueEmptyVmFacilityVenueGoneVmFacilityVenueVisible);
            TextViewBindingAdapter.setText(this.tvKdpUserDollar, vmKdpUserPointBalanceDisplayUsePoint);
            TextViewBindingAdapter.setText(this.tvKdpUserName, vmBundleKdpUserDisplayFirstNameLastName);
            TextViewBindingAdapter.setText(this.tvKdpUserPhone, vmBundleKdpUserDisplayCountryCodeWithPhoneNumberBoolean);
            TextViewBindingAdapter.setText(this.tvKdpUserUsedDollar, vmConvertedKDollar);
            TextViewBindingAdapter.setText(this.tvTimePeriod, vmBundleFacilityDate);
            // The values given to the included bindings take effect when executeBindingsOn runs at
            // the end of this method.
            this.viewPriceInfo.setDisplayValue(vmDisplayFee);
            this.viewPropertyInfo.setDisplayValue(vmBundleProperty);
            this.viewReferenceInfo.setDisplayValue(vmBundleRefNo);
        }
        // The button model comes from the LiveData's current value whenever the vm or that
        // LiveData changed; a null LiveData or an unset value gives a null model.
        if ((dirtyFlags & 0x448L) != 0) {
            this.btnReserve.setModel(vmActionButtonDisplayModelLiveDataValue);
        }
        // 0x500 covers a full rebind or a button theme change.
        if ((dirtyFlags & 0x500L) != 0) {
            this.btnReserve.setThemeModel(btnThemeModel);
        }
        // Fixed images, fonts and text keys are applied only on a full rebind, because none of
        // them depends on a variable.
        if ((dirtyFlags & 0x400L) != 0) {
            LayoutUtilKt.loadImage(this.ivKdpCard, null, "K11oneapp_k11_cardface_kdp_gold.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivKdpLogo1, null, "K11oneapp_gen_kdollar_gold.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(this.ivKdpLogo2, null, "K11oneapp_gen_kdollar_gold.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvItemTitle, body1Emphasis);
            LayoutUtilKt.setFontBase(this.tvItemVenue, body2);
            LayoutUtilKt.setFontBase(this.tvKDollarsConversionRemark, body2);
            // The conversion remark and the settle-by title are set from keys through
            // setAppPatchText, not from the view model.
            LayoutUtilKt.setAppPatchText(this.tvKDollarsConversionRemark, "v4_al_facilities_reservation_confirmPayment_kDollar_conversion_rate", null);
            LayoutUtilKt.setFontBase(this.tvKdpUserDollar, heading3);
            LayoutUtilKt.setFontBase(this.tvKdpUserName, body1Emphasis);
            LayoutUtilKt.setFontBase(this.tvKdpUserPhone, body2);
            LayoutUtilKt.setFontBase(this.tvKdpUserUsedDollar, heading3);
            LayoutUtilKt.setFontBase(this.tvSettleBy, iconText2);
            LayoutUtilKt.setAppPatchText(this.tvSettleBy, "v4_al_facilities_reservation_confirmPayment_useKDollar_amount_title", null);
            LayoutUtilKt.setFontBase(this.tvTimePeriod, body2);
            // The label keys of the three included items are fixed; only their display values
            // follow the vm.
            this.viewPriceInfo.setLabelKey("v4_al_facilities_reservation_confirmPayment_price_title");
            this.viewPropertyInfo.setLabelKey("v4_al_facilities_reservation_confirmPayment_property_title");
            this.viewReferenceInfo.setLabelKey("v4_al_facilities_reservation_confirmPayment_ref_no_title");
        }
        // The included bindings run last, in reference, property, price order, so the values set
        // on them above are applied in this same pass.
        executeBindingsOn(viewReferenceInfo);
        executeBindingsOn(viewPropertyInfo);
        executeBindingsOn(viewPriceInfo);
    }
}
