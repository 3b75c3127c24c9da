/*
 * Binds the promotion details layout: it maps four views, observes two StateFlow<Integer> values
 * from vm, and writes them as the visibility of vLoading and wv. Each setter, and each StateFlow
 * update, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock, then runs only the blocks whose masks overlap them. Bit 0x40 means full
 * refresh and is part of every mask, so invalidateAll updates every view.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.kdp_pointconversion_citi.BR;

public class FragmentKdpPointConversionPromotionDetailsBindingImpl extends FragmentKdpPointConversionPromotionDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every slot comes from a tagged
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKdpPointConversionPromotionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are allocated: the root at 0, actionBar at 1, wv at 2 and vLoading at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentKdpPointConversionPromotionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: loadingVisibility at index 0 and webViewVisibility at
        // index 1.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Clears the tags that mapping used to find the bound views, then tags the root with this
        // binding.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        this.wv.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by the
        // full-refresh bit before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in masks 0x51, 0x52, 0x60, 0x44 and 0x48, so this single bit makes
                // executeBindings run every block.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a requested rebind has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false; a wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.kdp_pointconversion_citi.promotion.viewmodel.KDPPointConversionPromotionDetailsViewModel) variable);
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
            // Bit 0x4 overlaps only mask 0x44, the theme block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x8 overlaps only mask 0x48, the vLoading.setModel block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.kdp_pointconversion_citi.promotion.viewmodel.KDPPointConversionPromotionDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in both 0x51 and 0x52, so a new vm re-reads and re-registers both
            // StateFlows while the action bar and loading model blocks are skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x20 overlaps only mask 0x60, the actionBar.setModel block.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These indexes match the registrations in executeBindings; any other index reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmWebViewVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmLoadingVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> VmLoadingVisibility, int fieldId) {
        // Only a BR._all change marks 0x1, which reruns the mask 0x51 blocks on the next rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmWebViewVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> VmWebViewVisibility, int fieldId) {
        // Only a BR._all change marks 0x2, which reruns the mask 0x52 blocks, the wv visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made during this pass set
            // fresh bits and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.kdp_pointconversion_citi.promotion.viewmodel.KDPPointConversionPromotionDetailsViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int vmLoadingVisibilityGetValue = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> vmLoadingVisibility = null;
        java.lang.Integer vmLoadingVisibilityGetValue1 = null;
        int vmWebViewVisibilityGetValue = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> vmWebViewVisibility = null;
        java.lang.Integer vmWebViewVisibilityGetValue1 = null;

        // 0x51 covers a loadingVisibility change (0x1), a new vm (0x10) and a full refresh (0x40).
        // For example, a webViewVisibility update alone (0x2) skips this block.
        if ((dirtyFlags & 0x51L) != 0) {


                    if (vm != null) {
                        // read vm.loadingVisibility
                        vmLoadingVisibility = vm.getLoadingVisibility();
                    }
                    // Ties index 0 to the current vm's StateFlow, so its later values arrive
                    // through onFieldChange.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLoadingVisibility);


                    if (vmLoadingVisibility != null) {
                        // read vm.loadingVisibility.getValue()
                        vmLoadingVisibilityGetValue1 = vmLoadingVisibility.getValue();
                    }
                    // read vm.loadingVisibility.getValue().intValue()
                    vmLoadingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingVisibilityGetValue1);
        }
        if ((dirtyFlags & 0x52L) != 0) {


                    if (vm != null) {
                        // read vm.webViewVisibility
                        vmWebViewVisibility = vm.getWebViewVisibility();
                    }
                    // Ties index 1 to the current vm's webViewVisibility StateFlow.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmWebViewVisibility);


                    if (vmWebViewVisibility != null) {
                        // read vm.webViewVisibility.getValue()
                        vmWebViewVisibilityGetValue1 = vmWebViewVisibility.getValue();
                    }
                    // read vm.webViewVisibility.getValue().intValue()
                    vmWebViewVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmWebViewVisibilityGetValue1);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The StateFlow's integer is passed unchanged to setVisibility.
            this.wv.setVisibility(vmWebViewVisibilityGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingVisibility
        flag 1 (0x2L): vm.webViewVisibility
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
    flag mapping end*/
}
