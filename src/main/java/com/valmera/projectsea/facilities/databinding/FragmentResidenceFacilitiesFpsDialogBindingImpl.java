/*
 * Binds the payment dialog layout to a payment method view model and a loading display model, so
 * that facility details, a loading indicator and fixed styled texts appear on screen. The
 * constructor picks the views out of the inflated tree and calls invalidateAll, which schedules
 * the first full pass. The setters and the LiveData callback each OR a bit into mDirtyFlags under
 * the instance lock and request a rebind. executeBindings then takes and clears those bits and
 * refreshes only the view groups whose masks they hit.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;

public class FragmentResidenceFacilitiesFpsDialogBindingImpl extends FragmentResidenceFacilitiesFpsDialogBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The QR code image has an id but no binding expression, so it is mapped by id to slot 8
        // of the bindings array; the other views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_fps_qr_code, 8);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8L before
     * any binding pass can read it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentResidenceFacilitiesFpsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indexes 0 to 8), matching the highest slot used here
        // and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentResidenceFacilitiesFpsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings uses for
        // the view model's loadingQrCode LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are captured, so later lookups do not read them
        // as layout markers.
        this.rootLayout.setTag(null);
        this.tvBackToMyBooking.setTag(null);
        this.tvFacilityName.setTag(null);
        this.tvFacilityVenue.setTag(null);
        this.tvFee.setTag(null);
        this.tvFpsDesc.setTag(null);
        this.tvFpsTitle.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is set, because the scheduled pass writes to all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped. 0x8 alone still
                // reaches every group in executeBindings, because it is part of each mask there:
                // 0xd, 0xc and 0xa.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // The field is stored before the flag is raised, so a pass started by this call reads the
        // new model.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x2 only hits mask 0xa, so a new loading model just re-runs vLoading.setModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 hits masks 0xd and 0xc. The facility texts are re-read and the loadingQrCode
            // LiveData is looked up again on the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in executeBindings;
        // other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingQrCode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmLoadingQrCode(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingQrCode, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning false for other field ids
        // tells the caller that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingQrCodeVisibility = 0;
        boolean vmLoadingQrCodeShown = false;
        java.lang.Boolean vmLoadingQrCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingQrCode = null;
        com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesPaymentMethodBundle vmBundle = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.facilities.al.residence.payment.viewmodel.ResidenceFacilitiesPaymentMethodViewModel vm = mVm;
        com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail vmBundleGetItem = null;
        java.lang.String vmBundleGetItemGetName = null;
        java.lang.String vmBundleGetItemGetVenue = null;
        java.lang.String vmBundleGetItemGetFpsPaymentDisplayFee = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1ButtonText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2 = null;

        // Font styles are looked up only when bit 0x8 is set, which in this class comes from
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
                style2Heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                style1ButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
                style2Body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                // Each step of vm → bundle → item guards against null; if any link is missing, the
                // three strings stay null and are still handed to setAppPatchText below.
                if (vm != null) {
                    vmBundle = vm.getBundle();
                }

                if (vmBundle != null) {
                    vmBundleGetItem = vmBundle.getItem();
                }

                if (vmBundleGetItem != null) {
                    vmBundleGetItemGetName = vmBundleGetItem.getName();
                    vmBundleGetItemGetVenue = vmBundleGetItem.getVenue();
                    vmBundleGetItemGetFpsPaymentDisplayFee = vmBundleGetItem.getFpsPaymentDisplayFee();
                }
            }

            if (vm != null) {
                vmLoadingQrCode = vm.getLoadingQrCode();
            }
            // Registration is refreshed whenever this block runs, so a replaced view model is
            // observed through its own LiveData; a null vm passes null here.
            updateLiveDataRegistration(0, vmLoadingQrCode);


            if (vmLoadingQrCode != null) {
                vmLoadingQrCodeGetValue = vmLoadingQrCode.getValue();
            }


            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // LiveData value counts as not loading.
            vmLoadingQrCodeShown = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingQrCodeGetValue);
        if((dirtyFlags & 0xdL) != 0) {
            // These branch bits are set on the local copy only; mDirtyFlags is left unchanged.
            if(vmLoadingQrCodeShown) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // Example: a value of true gives VISIBLE; false or null gives GONE, which removes
                // the loading view from layout.
                vmLoadingQrCodeVisibility = vmLoadingQrCodeShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBackToMyBooking, style1ButtonText);
            // The last argument is null in every setAppPatchText call here; the string literals
            // are passed as given.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvBackToMyBooking, "v4_al_facilities_reservation_paymentMethod_fps_popup_back_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFacilityName, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFacilityVenue, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFee, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFpsDesc, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFpsDesc, "v4_al_facilities_reservation_paymentMethod_fps_popup_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFpsTitle, style2Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFpsTitle, "v4_al_facilities_reservation_paymentMethod_fps_popup_title", null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The item's own values go through setAppPatchText, the same helper used for the fixed
            // strings in the 0x8 block.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFacilityName, vmBundleGetItemGetName, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFacilityVenue, vmBundleGetItemGetVenue, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFee, vmBundleGetItemGetFpsPaymentDisplayFee, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingQrCodeVisibility);
        }
        // Mask 0xa is bit 0x2 (setLoadingModel) plus bit 0x8 (invalidateAll), so the model reaches
        // vLoading on the first pass and on each later set.
        if ((dirtyFlags & 0xaL) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.loadingQrCode
        flag 1 (0x2L): loadingModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): constant bindings, set by invalidateAll
        flag 4 (0x10L): vm.loadingQrCode.getValue() false, loading hidden
        flag 5 (0x20L): vm.loadingQrCode.getValue() true, loading shown
    flag mapping end*/
}
