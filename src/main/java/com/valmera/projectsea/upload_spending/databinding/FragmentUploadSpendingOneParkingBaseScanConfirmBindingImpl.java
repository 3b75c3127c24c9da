/*
 * Connects the scan-confirm screen's views to its models through a 64-bit dirty-flag mask. Each
 * setter stores its model, sets one bit and asks for a rebind, and a change in the continue
 * button's LiveData sets bit 0x1. executeBindings then takes a snapshot of the mask, re-reads only
 * the models whose bits are set, and pushes them into the action bar, the continue button and the
 * retake text. Bit 0x20 is the full-refresh bit and is part of every mask used there. Clicks on
 * the retake text reach _internalCallbackOnClick through mCallback2.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.upload_spending.BR;
import com.valmera.projectsea.upload_spending.R;

public class FragmentUploadSpendingOneParkingBaseScanConfirmBindingImpl extends FragmentUploadSpendingOneParkingBaseScanConfirmBinding implements com.valmera.projectsea.upload_spending.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the two views that have ids but no binding expressions into slots 4 and 5 of the
     * bindings array built by mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivReceipt, 4);
        sViewsWithIds.put(R.id.lyStickyButton, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;

    public FragmentUploadSpendingOneParkingBaseScanConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6 views: slot 0 is the root layout, slots 1 to 3 are the
        // bound views, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentUploadSpendingOneParkingBaseScanConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; only slot 0 is used, for
        // btnContinueModel's LiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.actionBar.setTag(null);
        this.btnContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRetake.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.valmera.projectsea.upload_spending.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass run every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; reading under the same lock as the
            // writers gives a consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller knows this layout lacks the variable; null is
        // accepted, while a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.upload_spending.one_parking.base.scan_confirm.viewmodel.BaseUploadSpendingOneParkingScanConfirmViewModel) variable);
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
            // Bit 0x2 only reaches the 0x22 block, so only the action bar theme is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Only stores the model: it sets no bit, requests no rebind, and executeBindings never
        // reads it.
        this.mLoadingModel = LoadingModel;
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.upload_spending.one_parking.base.scan_confirm.viewmodel.BaseUploadSpendingOneParkingScanConfirmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: flags 0x8 make both the 0x29 and the 0x28 masks nonzero, so the button and
            // retake bindings are refreshed, but 0x20 is clear and the font is not re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; any other slot returns
                // false and schedules no rebind.
                return onChangeBtnContinueModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBtnContinueModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> BtnContinueModel, int fieldId) {
        // Only a change to the whole value (BR._all) marks the mask; returning true lets the base
        // class schedule a rebind.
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
            // Snapshots and clears the mask under the lock, so changes arriving mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.upload_spending.one_parking.base.scan_confirm.viewmodel.BaseUploadSpendingOneParkingScanConfirmViewModel vm = mVm;
        java.lang.String vmBtnRetakeContentDescription = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnContinueModel = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel vmBtnContinueThemeModel = null;
        java.lang.String vmBtnRetakeText = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnContinueModelGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmOnClickContinueListener = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1ButtonText = null;

        // 0x29 combines full refresh, vm and LiveData change, the cases where the button model's
        // value can differ.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.btnContinueModel
                    vmBtnContinueModel = vm.getBtnContinueModel();
                }
                // Runs even when vm is null, so a new vm moves the observer to its LiveData and a
                // null vm releases the old one.
                updateLiveDataRegistration(0, vmBtnContinueModel);


                if (vmBtnContinueModel != null) {
                    // read vm.btnContinueModel.getValue()
                    btnContinueModelGetValue = vmBtnContinueModel.getValue();
                }
            // Nested because 0x28 is a subset of 0x29, so it can only match inside the outer
            // block.
            if ((dirtyFlags & 0x28L) != 0) {


                if (vm != null) {
                    // read vm.btnRetakeContentDescription
                    vmBtnRetakeContentDescription = vm.getBtnRetakeContentDescription();
                    // read vm.btnContinueThemeModel
                    vmBtnContinueThemeModel = vm.getBtnContinueThemeModel();
                    // read vm.btnRetakeText
                    vmBtnRetakeText = vm.getBtnRetakeText();
                    // read vm.onClickContinueListener
                    vmOnClickContinueListener = vm.getOnClickContinueListener();
                }
            }
        }
        // The font comes from a fixed style object, so it is read only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText()
                style1ButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // When vm is null, all four of these calls receive null.
            this.btnContinue.setListener(vmOnClickContinueListener);
            this.btnContinue.setThemeModel(vmBtnContinueThemeModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvRetake, vmBtnRetakeContentDescription);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRetake, vmBtnRetakeText, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: the LiveData emits, so the flags are 0x1; only this block runs, and the
            // listener, theme and text are left as they are.
            this.btnContinue.setModel(btnContinueModelGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached once; the callback reads mVm at click time, so a later setVm needs no
            // reattachment.
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.tvRetake, mCallback2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRetake, style1ButtonText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.valmera.projectsea.upload_spending.one_parking.base.scan_confirm.viewmodel.BaseUploadSpendingOneParkingScanConfirmViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getOnClickRetakeListener()
        kotlin.jvm.functions.Function0<kotlin.Unit> vmOnClickRetakeListener = null;



        // The vm and its retake listener are both read at click time, and the click does nothing
        // if either is null; sourceId is ignored because this is the only callback.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vmOnClickRetakeListener = vm.getOnClickRetakeListener();


            if ((vmOnClickRetakeListener) != (null)) {
                vmOnClickRetakeListener.invoke();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnContinueModel
        flag 1 (0x2L): actionbarThemeModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): null
    flag mapping end*/
}
