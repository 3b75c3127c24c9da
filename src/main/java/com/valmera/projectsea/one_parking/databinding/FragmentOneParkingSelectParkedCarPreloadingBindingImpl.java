/*
 * Shows or hides the loading view of a preloading screen from a view model's `loading` StateFlow.
 * The view is visible while the flow holds true and gone otherwise. A new view model, a change
 * from the observed flow, or a full invalidation each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, re-reads the
 * flow and applies the visibility. The flow is registered as local field 0, so its changes come
 * back through onFieldChange.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;

public class FragmentOneParkingSelectParkedCarPreloadingBindingImpl extends FragmentOneParkingSelectParkedCarPreloadingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneParkingSelectParkedCarPreloadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: the root goes in slot 0 and the loading view in slot
        // 1. There are no includes and no id table, so only tagged views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingSelectParkedCarPreloadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that executeBindings uses for
        // vm.loading.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.loading.K11AppLoadingView) bindings[1]
            );
        // Tags are cleared once the views have been mapped, since the lookup no longer needs them.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This forces the first executeBindings to set the visibility even if no view model is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs because the full-rebind bit 0x4 already covers every
            // binding, so earlier bits need not be kept.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit (0x1, 0x2 or 0x4) means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read vm.loading again and move the observer to the new
            // view model's flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 (vm.loading) is observed, so every other id reports no
                // change.
                return onChangeVmLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVmLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Vm_loading, int fieldId) {
        // Only a whole-object change counts. Returning false for other field ids means no dirty
        // bit is set.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared inside the lock. A change that arrives during this pass
            // therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmLoadingGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValueVmLoadingViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLoading = null;



        // Mask 0x7 covers vm.loading, vm and full rebind, and all three feed the single visibility
        // value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
            // This runs even when vmLoading is null. A null value drops the old registration, so a
            // replaced or cleared view model stops driving the view.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmLoading);


            if (vmLoading != null) {
                // read vm.loading.getValue()
                vmLoadingGetValue = vmLoading.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue()) ? VISIBLE : GONE
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValueVmLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is written only when one of the three input bits was set in this pass.
            this.loadingView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValueVmLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1L vm.loading, 0x2L vm, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
