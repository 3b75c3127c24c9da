/*
 * Drives the KDP-only verify fragment layout: a root ConstraintLayout and one loading view, bound
 * to a KDP-only view model and a loading display model. Variable setters and the loading
 * LiveData's callback record dirty bits and request a rebind. executeBindings takes those bits and
 * runs only the view updates they require. The LiveData's Boolean value sets vLoading to VISIBLE
 * or GONE, and the loading model goes straight to vLoading.setModel.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginVerifyBuKdpBuOnlyFlowBindingImpl extends FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneLoginVerifyBuKdpBuOnlyFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the root layout and bindings[1] is the loading
        // view. The null include and id tables mean no other views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginVerifyBuKdpBuOnlyFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the vm.loading LiveData, which executeBindings
        // registers as id 0.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        // Lets the binding be retrieved from the root view; invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8 alone, the full-refresh bit, so the next
                // executeBindings refreshes both the visibility and the loading model.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still waiting for executeBindings.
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
            setVm((com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.OneLoginVerifyBuFlowKDPBuOnlyViewModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            // Ids other than vm and loadingModel are rejected with false and no change of state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.OneLoginVerifyBuFlowKDPBuOnlyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the vm bit; the observer on the new model's LiveData is set up in the
            // next executeBindings, not here.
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
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vmloading, int fieldId) {
        // Notifications for other field ids return false and set no bit, so they cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside one lock keeps any bit set concurrently for the
            // following pass.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.OneLoginVerifyBuFlowKDPBuOnlyViewModel vm = mVm;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        int vLoadingAndroidVisibilityVISIBLEVLoadingAndroidVisibilityGONE = 0;

        // Runs when vm.loading, vm or the full-refresh bit is set (0xb = 0x1|0x2|0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Registers local field 0 on the current LiveData, or on null when there is no vm,
                // so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, vmLoading);


                // A null LiveData value unboxes to false, and without a LiveData the default false
                // stays, so vLoading becomes GONE in both cases.
                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoading.getValue());
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue ? View.VISIBLE : View.GONE
                vLoadingAndroidVisibilityVISIBLEVLoadingAndroidVisibilityGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmLoadingGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingAndroidVisibilityVISIBLEVLoadingAndroidVisibilityGONE);
        }
        // Example: a LiveData change sets only 0x1, which 0xb matches and 0xc does not, so
        // visibility is updated and setModel is skipped; invalidateAll's 0x8 matches both masks.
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
    flag mapping end*/
}
