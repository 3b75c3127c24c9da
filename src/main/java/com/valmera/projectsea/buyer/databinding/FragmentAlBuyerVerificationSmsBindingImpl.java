/*
 * Binds an SMS one-time-code verification screen. The constructor maps 23 views from the inflated
 * layout. Each setter stores a model or view model, raises its bit in mDirtyFlags and requests a
 * rebind. executeBindings later pushes only the dirty values into the views. The view model's
 * showErrorMsg LiveData is observed in local field slot 0, so a new value arrives through
 * onFieldChange and onChangeShowErrorMsg, marks bit 0x1 and drives the error text and its
 * visibility. Bit 0x20, set by invalidateAll, forces the one-time font and text setup.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

/**
 * Concrete binding for the SMS verification layout. The view fields it fills and tags are
 * inherited from FragmentAlBuyerVerificationSmsBinding.
 */
public class FragmentAlBuyerVerificationSmsBindingImpl extends FragmentAlBuyerVerificationSmsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. The number each gets is its slot in the
        // array built by mapBindings; for example, etSmsVerifyOTP lands in slot 22, the last of
        // 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSmsVerifyOTP, 14);
        sViewsWithIds.put(R.id.llSmsVerifyOTP, 15);
        sViewsWithIds.put(R.id.vSmsVerifyOTP1, 16);
        sViewsWithIds.put(R.id.vSmsVerifyOTP2, 17);
        sViewsWithIds.put(R.id.vSmsVerifyOTP3, 18);
        sViewsWithIds.put(R.id.vSmsVerifyOTP4, 19);
        sViewsWithIds.put(R.id.vSmsVerifyOTP5, 20);
        sViewsWithIds.put(R.id.vSmsVerifyOTP6, 21);
        sViewsWithIds.put(R.id.etSmsVerifyOTP, 22);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlBuyerVerificationSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, slots 0 to 22. Slots 14 to 22 come from
        // sViewsWithIds and the rest from views tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentAlBuyerVerificationSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable local fields; only slot 0, vm.showErrorMsg,
        // is used. The order of the cast arguments must match the parent constructor's parameter
        // order.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find views. The views taken from
        // sViewsWithIds (slots 14 to 22) are not touched.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.tvSmsVerifyTitle.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies fonts, fixed texts and
        // the current models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. Still, 0x20 is part
                // of every mask tested in executeBindings (0x29, 0x30, 0x22, 0x20, 0x24), so every
                // branch runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by invalidateAll, means executeBindings has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter. An id this layout does not use
        // returns false, and a value of the wrong type for a known id throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.verification.sms.viewmodel.ALBuyerVerificationSMSViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass call actionBar.setThemeModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass call vLoading.setModel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.verification.sms.viewmodel.ALBuyerVerificationSMSViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x29, so the next pass re-reads showErrorMsg from the new view
            // model and moves the LiveData observation to it. A null vm leaves the error text
            // null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass call actionBar.setModel.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateLiveDataRegistration in executeBindings.
        // No other slot exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowErrorMsg((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowErrorMsg(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.String, java.lang.String>> ShowErrorMsg, int fieldId) {
        // Only a whole-value change (BR._all, which a LiveData update reports) marks bit 0x1.
        // Returning true makes the base class request a rebind.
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
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter that runs during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> vmShowErrorMsg = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.buyer.al.verification.sms.viewmodel.ALBuyerVerificationSMSViewModel vm = mVm;
        kotlin.Pair vmGetErrorMsgValue = null;
        boolean vmGetErrorMsgSecond1 = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.String vmGetErrorMsgSecond2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase StyleBody2Font = null;
        com.valmera.projectsea.base.utils.style.font.FontBase StyleHeading3Font = null;
        com.valmera.projectsea.base.utils.style.font.FontBase StyleBody2FontOne = null;
        com.valmera.projectsea.base.utils.style.font.FontBase StyleHeading2Font = null;
        com.valmera.projectsea.base.utils.style.font.FontBase StyleBody1Font = null;
        int vmGetErrorMsgSecond2VISIBLEVmGetErrorMsgSecond2GONE = 0;

        // 0x29 is vm.showErrorMsg (0x1), vm (0x8) or a full rebind (0x20). Example: a Pair whose
        // second is "" gives isEmpty true and View.GONE, while a second of "Invalid code" gives
        // View.VISIBLE. A null pair or null second leaves the flag false, so the view is VISIBLE
        // with null text.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.showErrorMsg
                    vmShowErrorMsg = vm.getShowErrorMsg();
                }
                // Runs even when vm is null. Registering null drops the slot-0 observer, so
                // changes to the old view model's LiveData stop reaching this binding.
                updateLiveDataRegistration(0, vmShowErrorMsg);


                // getValue() reads the value current at bind time, which is null before the
                // LiveData is first set.
                if (vmShowErrorMsg != null) {
                    // read vm.showErrorMsg.getValue()
                    vmGetErrorMsgValue = vmShowErrorMsg.getValue();
                }


                if (vmGetErrorMsgValue != null) {
                    // read vm.showErrorMsg.getValue().getSecond()
                    vmGetErrorMsgSecond2 = (java.lang.String) vmGetErrorMsgValue.getSecond();
                }


                if (vmGetErrorMsgSecond2 != null) {
                    // read vm.showErrorMsg.getValue().getSecond().isEmpty()
                    vmGetErrorMsgSecond1 = vmGetErrorMsgSecond2.isEmpty();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(vmGetErrorMsgSecond1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.showErrorMsg.getValue().getSecond().isEmpty() ? View.GONE : View.VISIBLE
                vmGetErrorMsgSecond2VISIBLEVmGetErrorMsgSecond2GONE = ((vmGetErrorMsgSecond1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Fonts come from the Style1 and Style2 singletons. They are read only on a full rebind
        // because no variable affects them.
        if ((dirtyFlags & 0x20L) != 0) {

                // read StyleBody2
                StyleBody2Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read StyleHeading3
                StyleHeading3Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read StyleBody2
                StyleBody2FontOne = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
                // read StyleHeading2
                StyleHeading2Font = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read StyleBody1
                StyleBody1Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // Mask 0x30 is actionbarModel (0x10) or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // Mask 0x22 is actionbarThemeModel (0x2) or a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Fixed styling, underline and text keys for setAppPatchText. They are applied only after
        // invalidateAll has set 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyCountDown, StyleBody2Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyDesc, StyleBody1Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyError, StyleBody2FontOne);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP1, StyleHeading3Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP2, StyleHeading3Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP3, StyleHeading3Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP4, StyleHeading3Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP5, StyleHeading3Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyOTP6, StyleHeading3Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyResendBtn, StyleBody2Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvSmsVerifyResendBtn, true);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSmsVerifyResendBtn, "v4_al_buyer_verify_otp_resendCode_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSmsVerifyTitle, StyleHeading2Font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSmsVerifyTitle, "v4_al_buyer_verify_otp_title", null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Text and visibility are applied together from the values computed in the 0x29 block,
            // so the error view is hidden exactly when the message string is empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmsVerifyError, vmGetErrorMsgSecond2);
            this.tvSmsVerifyError.setVisibility(vmGetErrorMsgSecond2VISIBLEVmGetErrorMsgSecond2GONE);
        }
        // Mask 0x24 is loadingModel (0x4) or a full rebind.
        if ((dirtyFlags & 0x24L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x20 before
     * any pass. The meaning of each bit is listed below.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showErrorMsg
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.showErrorMsg.getValue().getSecond().isEmpty() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): vm.showErrorMsg.getValue().getSecond().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
