/*
 * Binds the screenshot-selection screen's layout to its models. The action bar gets its display
 * and theme models, the loading view gets its display model, and the upload button gets its models
 * from the view model. A loading overlay and the loading view are shown or hidden from the view
 * model's isLoading LiveData. Setters store a model, set its bit in mDirtyFlags under the instance
 * lock, and request a rebind; executeBindings then takes and clears those bits and pushes only the
 * values whose bits are set. Changes to isLoading come back through onFieldChange, which sets bit
 * 0x1, so the next pass refreshes the visibility.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.upload_spending.BR;
import com.valmera.projectsea.upload_spending.R;

public class FragmentUploadSpendingOneParkingScreenshotSelectionBindingImpl extends FragmentUploadSpendingOneParkingScreenshotSelectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions, with their slots in the bindings array:
        // imageView goes to slot 8 and guidelineTop to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.guidelineTop, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.valmera.projectsea.base.ui.loading.OneAppLoadingView mboundView7;

    public FragmentUploadSpendingOneParkingScreenshotSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 10-slot array, placing slots 8 and 9 through
        // sViewsWithIds; the other constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentUploadSpendingOneParkingScreenshotSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single isLoading
        // LiveData watched as local field 0. Slots are passed in the base constructor's parameter
        // order, so slot 1 is the action bar and slot 5 is the upload button.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            );
        this.actionBar.setTag(null);
        this.ivUpload.setTag(null);
        this.loadingOverlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPaymentDesc.setTag(null);
        this.tvPaymentTitle.setTag(null);
        this.uploadButton.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 0x80, so the first pass runs every block
        // guarded by 0x80, including the one-time image, font and text setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough, because every mask tested in executeBindings
                // includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.viewmodel.UploadSpendingOneParkingScanScreenShotViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.buttonThemeModel == variableId) {
            setButtonThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.buttonDisplayModel == variableId) {
            setButtonDisplayModel((com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel) variable);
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
            // Bit 0x2 selects only the action bar theme block (mask 0x82) on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x4 selects only the loading view model block (mask 0x84).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.viewmodel.UploadSpendingOneParkingScanScreenShotViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x89 and 0x88. A new view model therefore re-registers
            // isLoading, recomputes visibility and re-reads both button models.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x10 selects only the action bar model block (mask 0x90).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setButtonThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel ButtonThemeModel) {
        this.mButtonThemeModel = ButtonThemeModel;
    }
    @Override
    public void setButtonDisplayModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel ButtonDisplayModel) {
        this.mButtonDisplayModel = ButtonDisplayModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isLoading LiveData registered in executeBindings; no other local
        // field is observed, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and reports the change as handled; any
        // other field id is ignored.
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
            // The flags are copied and cleared inside the lock. A setter that runs while this pass
            // is binding then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.upload_spending.one_parking.scan_screenshot.viewmodel.UploadSpendingOneParkingScanScreenShotViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int vmIsLoadingVmIsLoadingViewGONEVmIsLoadingViewVISIBLE = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel buttonDisplayModelGetVmGetButtonDisplayModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonThemeModelGetVmGetButtonThemeModel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;
        com.valmera.projectsea.base.utils.style.font.FontBase styleFontBodyHeading3InjectedValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleFontBodyBody2InjectedValue = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderImageInjectedValue = null;

        // Runs when isLoading changed (0x1), when vm was replaced (0x8) or on a full invalidation
        // (0x80).
        if ((dirtyFlags & 0x89L) != 0) {



                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Points local field 0 at the current vm's LiveData, or at null when vm is null,
                // so later changes to it return through onFieldChange.
                updateLiveDataRegistration(0, vmIsLoading);


                // safeUnbox turns a null Boolean into false, so a null vm, a null LiveData or an
                // unset value all give View.GONE; a vm whose isLoading holds true gives
                // View.VISIBLE.
                if (vmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoadingGetValue = vmIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);
            if((dirtyFlags & 0x89L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue()) ? View.VISIBLE : View.GONE
                vmIsLoadingVmIsLoadingViewGONEVmIsLoadingViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new vm (0x8) or a full invalidation (0x80); with a null vm, both button
        // models stay null and are passed to the button as null.
        if ((dirtyFlags & 0x88L) != 0) {



                if (vm != null) {
                    // read vm.getButtonDisplayModel()
                    buttonDisplayModelGetVmGetButtonDisplayModel = vm.getButtonDisplayModel();
                }


                if (vm != null) {
                    // read vm.getButtonThemeModel()
                    buttonThemeModelGetVmGetButtonThemeModel = vm.getButtonThemeModel();
                }
        }
        // Fonts and the placeholder image come from style singletons only on the 0x80 pass, and no
        // setter sets that bit.
        if ((dirtyFlags & 0x80L) != 0) {



                // read Style1.INSTANCE.heading3
                styleFontBodyHeading3InjectedValue = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read Style2.INSTANCE.body2
                styleFontBodyBody2InjectedValue = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
                // read the placeholder image
                placeholderImageInjectedValue = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The upload image, the fonts and the text keys are fixed values, so they are applied only
        // on the full pass that the constructor's invalidateAll starts.
        if ((dirtyFlags & 0x80L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivUpload, null, (java.lang.String)"K11oneapp_k11_upload.png", null, null, placeholderImageInjectedValue, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPaymentDesc, styleFontBodyBody2InjectedValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPaymentDesc, (java.lang.String)"v5_k11_parkingV3_uploadSpending_screenshot_scan_instruction", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPaymentTitle, styleFontBodyHeading3InjectedValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPaymentTitle, (java.lang.String)"v5_k11_parkingV3_uploadSpending_screenshot_scan_title", null);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The same VISIBLE or GONE value drives both the overlay view and the loading view, so
            // they always appear and disappear together.
            this.loadingOverlay.setVisibility(vmIsLoadingVmIsLoadingViewGONEVmIsLoadingViewVISIBLE);
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.mboundView7, vmIsLoadingVmIsLoadingViewGONEVmIsLoadingViewVISIBLE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView7.setModel(loadingModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.uploadButton.setModel(buttonDisplayModelGetVmGetButtonDisplayModel);
            this.uploadButton.setThemeModel(buttonThemeModelGetVmGetButtonThemeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
