/*
 * Implements the bind-by-phone binding by tracking which inputs changed in the bit set mDirtyFlags
 * and applying them to the loading view in executeBindings. setVm and setLoadingModel each store a
 * value, set a bit and request a rebind. Changes to the view model's loading LiveData arrive
 * through onFieldChange, which sets bit 0x1. executeBindings recomputes the loading view's
 * visibility when vm, vm.loading or a full invalidation is pending, and pushes the display model
 * when that model or a full invalidation is pending.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginBindKdpByPhoneBindingImpl extends FragmentOneLoginBindKdpByPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneLoginBindKdpByPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots are mapped: index 0 is the root ConstraintLayout and index 1 is the
        // loading view. sViewsWithIds is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginBindKdpByPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which is used as slot 0 to observe vm.loading.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both visibility and model
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; both masks used in executeBindings (0xb and
                // 0xc) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.OneLoginBindKdpByPhoneViewModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            // Unknown ids return false. A known id with a value of the wrong type throws
            // ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.OneLoginBindKdpByPhoneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the vm.loading LiveData registered in executeBindings; any other slot
                // is ignored.
                return onChangeVmLoading(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Only a whole-value change counts; returning true reports the binding as dirty.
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
            // Copy and clear under the lock, so that bits set by a setter during this pass survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.OneLoginBindKdpByPhoneViewModel vm = mVm;
        java.lang.Boolean vmLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        int vmLoaingViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;

        // 0xb is vm.loading (0x1), vm (0x2) and full invalidation (0x8) combined. For example,
        // setLoadingModel alone leaves 0x4, and 0x4 & 0xb is 0, so visibility is not recomputed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Re-registering slot 0 on each pass moves the observer onto the current vm's
                // LiveData, or drops it when vmLoading is null.
                updateLiveDataRegistration(0, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }


                // read safeUnbox(vm.loading.getValue())
                boolean safeUnboxVmLoadingGetValue = false;
                // safeUnbox turns null into false, so a null vm, a null LiveData or an unset value
                // all hide the loading view.
                safeUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                if((dirtyFlags & 0xbL) != 0) {
                    if(safeUnboxVmLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                vmLoaingViewVISIBLEViewGONE = ((safeUnboxVmLoadingGetValue)? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoaingViewVISIBLEViewGONE);
        }
        // 0xc is loadingModel (0x4) and full invalidation (0x8) combined; the model is pushed even
        // when it is null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): vm
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
