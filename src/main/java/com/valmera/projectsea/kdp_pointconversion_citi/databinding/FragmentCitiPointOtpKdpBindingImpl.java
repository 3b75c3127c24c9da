/*
 * Implements the OTP screen binding by keeping a bit mask of what has changed and, on each pass of
 * executeBindings, pushing view-model values and fixed styling into the views. setVm and the
 * LiveData callback onFieldChange only set bits and request a rebind. executeBindings later takes
 * and clears the mask under the object lock and updates only the views whose bits are set. The
 * first pass (flag 0x4, set by the constructor through invalidateAll) applies fonts, content
 * descriptions and patch texts, and also fills in the masked phone and the inline error. Each pass
 * that reads the error re-registers its LiveData in local slot 0, so later changes come back
 * through onFieldChange.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdp_pointconversion_citi.BR;
import com.valmera.projectsea.kdp_pointconversion_citi.R;

public class FragmentCitiPointOtpKdpBindingImpl extends FragmentCitiPointOtpKdpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps the ids of views that have no binding
        // code here to slots 13 to 20 of the bindings array, after the bound views in slots 0 to
        // 12.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSmsVerifyOTP, 13);
        sViewsWithIds.put(R.id.llSmsVerifyOTP, 14);
        sViewsWithIds.put(R.id.vSmsVerifyOTP1, 15);
        sViewsWithIds.put(R.id.vSmsVerifyOTP2, 16);
        sViewsWithIds.put(R.id.vSmsVerifyOTP3, 17);
        sViewsWithIds.put(R.id.vSmsVerifyOTP4, 18);
        sViewsWithIds.put(R.id.vSmsVerifyOTP5, 19);
        sViewsWithIds.put(R.id.vSmsVerifyOTP6, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Finds all 21 views in one walk of the hierarchy: slot 0 is the root, slots 1 to 12 are views
     * located by their binding tags, and slots 13 to 20 come from sViewsWithIds.
     */
    public FragmentCitiPointOtpKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentCitiPointOtpKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only the error-message LiveData is observed.
        // The casts pick slots in the base constructor's parameter order; for example,
        // tvSmsVerifyDesc is slot 1, tvMaskedPhone is slot 2, and the six digit views are slots 3
        // to 8.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Clears the tags that mapBindings read, so each bound view's tag is left null.
        this.etSmsVerifyOTP.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMaskedPhone.setTag(null);
        this.tvSmsVerifyCountDown.setTag(null);
        this.tvSmsVerifyDesc.setTag(null);
        this.tvSmsVerifyError.setTag(null);
        this.tvSmsVerifyOTP1.setTag(null);
        this.tvSmsVerifyOTP2.setTag(null);
        this.tvSmsVerifyOTP3.setTag(null);
        this.tvSmsVerifyOTP4.setTag(null);
        this.tvSmsVerifyOTP5.setTag(null);
        this.tvSmsVerifyOTP6.setTag(null);
        this.tvSmsVerifyResendBtn.setTag(null);
        // setRootTag lets this binding be found again from the root view. invalidateAll has to
        // come last, after every field is assigned, because the rebind it requests reads those
        // fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with only 0x4, the full-bind flag. Every
                // branch in executeBindings tests a mask that includes 0x4, so one pass refreshes
                // every bound view.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings to run later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The mask is read under the
            // lock because setVm and onChangeData write it from callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout. Any other id leaves the binding unchanged
        // and returns false, so the caller can tell the value was not applied.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.kdp_pointconversion_citi.step.otp.viewmodel.CitiPointOTPKDPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.kdp_pointconversion_citi.step.otp.viewmodel.CitiPointOTPKDPViewModel Vm) {
        // Assigns the field before raising the flag so the rebind reads the new model. Bit 0x2
        // selects both the masked-phone branch (mask 0x6) and the error branch (mask 0x7).
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's bindable vm property before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that updateLiveDataRegistration uses for the error-message
        // LiveData; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and that is the id a LiveData value
        // update reports. This bit falls only under the 0x7 mask, so the error text and visibility
        // refresh but the masked phone does not.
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
        // Copies and clears the mask in one locked step. A setVm or LiveData change that arrives
        // during this pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.showErrorMsg.getValue()
        java.lang.String vmDataGetValue = null;
        // vm.bundle.disPlayMobileFormat
        java.lang.String vmFGetMaskedMobile = null;
        // vm
        com.valmera.projectsea.kdp_pointconversion_citi.step.otp.viewmodel.CitiPointOTPKDPViewModel vm = mVm;
        // Style1.INSTANCE.getBody1Emphasis()
        com.valmera.projectsea.base.utils.style.font.FontBase fontStyle2INSTANCEGetBody1Semibold = null;
        // Style1.INSTANCE.getBody1()
        com.valmera.projectsea.base.utils.style.font.FontBase fontStyle2INSTANCEGetBody1 = null;
        // Style1.INSTANCE
        com.valmera.projectsea.base.utils.style.font.Style1 fontStyle2INSTANCE = null;
        com.valmera.projectsea.kdp_pointconversion_citi.step.otp.CitiPointOTPKDPBundle vmBundle = null;
        // vm.getShowErrorMsg()
        androidx.lifecycle.LiveData<java.lang.String> vmData = null;
        // Style1.INSTANCE.getBody2()
        com.valmera.projectsea.base.utils.style.font.FontBase fontStyle2INSTANCEGetCaption = null;
        // Style1.INSTANCE.getHeading3()
        com.valmera.projectsea.base.utils.style.font.FontBase fontStyle2INSTANCEGetParagraphMedium = null;
        // vm.showErrorMsg.getValue().isEmpty()
        boolean vmDataGetValueIsEmpty = false;
        // vm.showErrorMsg.getValue().isEmpty() ? View.GONE : View.VISIBLE
        int vmDataGetValueIsEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x7 covers a change to the error message, a new view model, or a full bind; the
        // error LiveData is re-read in all three cases.
        if ((dirtyFlags & 0x7L) != 0) {


            // The bundle's display mobile text is read only when the view model or the full-bind
            // flag changed, because nothing observes the bundle itself. A null vm or a null bundle
            // yields null text.
            if ((dirtyFlags & 0x6L) != 0) {

                    // read vm.bundle
                    vmBundle = (vm != null) ? vm.getBundle() : null;
                    // read vm.bundle.disPlayMobileFormat
                    vmFGetMaskedMobile = (vmBundle != null) ? vmBundle.getDisPlayMobileFormat() : null;
            }

                    // read vm.showErrorMsg
                    vmData = (vm != null) ? vm.getShowErrorMsg() : null;

                // Re-registers slot 0 on each error-branch pass, so a new view model's LiveData
                // replaces the old observer; passing null when vm is null drops the old
                // registration. LiveData updates only arrive while a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, vmData);


                if (vmData != null) {
                    // read vm.showErrorMsg.getValue()
                    vmDataGetValue = (java.lang.String) vmData.getValue();
                }
                // vmDataGetValueIsEmpty starts as false and is set only from a non-null value. For
                // example, "" gives GONE and any non-empty message gives VISIBLE.
                if (vmDataGetValue != null) {
                    vmDataGetValueIsEmpty = vmDataGetValue.isEmpty();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(vmDataGetValueIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // the inline error is hidden only when the message is empty
            vmDataGetValueIsEmptyViewGONEViewVISIBLE = ((vmDataGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The fonts all come from the shared Style1.INSTANCE object and are read only on the
        // full-bind pass. fontStyle2INSTANCEGetCaption holds getBody2(),
        // fontStyle2INSTANCEGetParagraphMedium holds getHeading3(), and
        // fontStyle2INSTANCEGetBody1Semibold holds getBody1Emphasis().
        if ((dirtyFlags & 0x4L) != 0) {
                // read Style1.INSTANCE
                fontStyle2INSTANCE = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                // read Style1.INSTANCE.getBody1Emphasis()
                fontStyle2INSTANCEGetBody1Semibold = fontStyle2INSTANCE.getBody1Emphasis();
                // read Style1.INSTANCE.getBody1()
                fontStyle2INSTANCEGetBody1 = fontStyle2INSTANCE.getBody1();
                // read Style1.INSTANCE.getBody2()
                fontStyle2INSTANCEGetCaption = fontStyle2INSTANCE.getBody2();
                // read Style1.INSTANCE.getHeading3()
                fontStyle2INSTANCEGetParagraphMedium = fontStyle2INSTANCE.getHeading3();
        }
        // Fonts, content-description keys and patch-text keys are applied only when bit 0x4 is
        // set, so replacing the view model or changing the error message does not reapply them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.etSmsVerifyOTP, "input_otp_otp");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvMaskedPhone, "text_otp_mobile");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMaskedPhone, fontStyle2INSTANCEGetBody1Semibold);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyCountDown, fontStyle2INSTANCEGetCaption);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyDesc, fontStyle2INSTANCEGetBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSmsVerifyDesc, "v4_kdp_conversion_citi_otp_instruction_label", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSmsVerifyError, "text_otp_error_inline");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyError, fontStyle2INSTANCEGetCaption);
            // All six digit boxes get the same getHeading3() font.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP1, fontStyle2INSTANCEGetParagraphMedium);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP2, fontStyle2INSTANCEGetParagraphMedium);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP3, fontStyle2INSTANCEGetParagraphMedium);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP4, fontStyle2INSTANCEGetParagraphMedium);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP5, fontStyle2INSTANCEGetParagraphMedium);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP6, fontStyle2INSTANCEGetParagraphMedium);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvSmsVerifyResendBtn, "button_otp_sendAgain");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyResendBtn, fontStyle2INSTANCEGetCaption);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSmsVerifyResendBtn, "v4_kdp_conversion_citi_otp_send_again_button", null);
        }
        // The masked phone text changes only when the view model is replaced or on a full bind.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaskedPhone, vmFGetMaskedMobile);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text and the visibility are set together from the same read value, so a
            // non-empty message is shown with its own text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmsVerifyError, vmDataGetValue);
            this.tvSmsVerifyError.setVisibility(vmDataGetValueIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showErrorMsg
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.showErrorMsg.getValue().isEmpty() is false
        flag 4 (0x10L): vm.showErrorMsg.getValue().isEmpty() is true
    flag mapping end*/
}
