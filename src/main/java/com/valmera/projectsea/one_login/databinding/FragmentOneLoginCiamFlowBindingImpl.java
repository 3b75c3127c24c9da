/*
 * Drives this fragment's loading view from two sources. Its visibility follows the Boolean in the
 * view model's loadingLiveData, and setModel follows loadingModel. setVm, setLoadingModel and the
 * LiveData observer each OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits and runs only the updates they select. Bit 0x1 is a
 * loadingLiveData change, 0x2 a new vm, 0x4 a new loadingModel and 0x8 a full invalidation. Mask
 * 0xb selects the visibility update and 0xc the setModel call.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginCiamFlowBindingImpl extends FragmentOneLoginCiamFlowBinding {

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
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentOneLoginCiamFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 views: the root ConstraintLayout at index 0 and the loading view at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginCiamFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed loadingLiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // The 0x8 bit left here lies in both masks, so the first pass sets visibility and the
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, every pending bit with 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains, including the initial 0x8 until the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than vm and loadingModel. A non-null value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.login.ciam_login_flow.viewmodel.OneLoginCIAMFlowViewModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.login.ciam_login_flow.viewmodel.OneLoginCIAMFlowViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb only, so visibility is recomputed from the new vm while
            // setModel is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc only, so just setModel runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered in executeBindings, is observed. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveData((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // A new value in the LiveData arrives as BR._all. That sets 0x1 and returns true, so the
        // base class schedules a rebind.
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
        // Copying and zeroing under the lock keeps bits that a concurrent setter adds for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        com.valmera.projectsea.one_login.login.ciam_login_flow.viewmodel.OneLoginCIAMFlowViewModel vm = mVm;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        boolean vmLoadingLiveDataGetValue_i = false;
        int vmLoadingLiveDataVisibility = 0;

        // Example: the LiveData posts false, so onFieldChange sets 0x1. Then 0x1 & 0xb is
        // non-zero, false unboxes to false, and setAppVisibility gets View.GONE. Because 0x1 & 0xc
        // is zero, setModel is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


            if (vm != null) {
                // read vm.loadingLiveData
                vmLoadingLiveData = vm.getLoadingLiveData();
            }
            // Re-registers slot 0 on every such pass so the observer moves to the current vm's
            // LiveData. A null vm passes null, leaving nothing observed.
            updateLiveDataRegistration(0, vmLoadingLiveData);


            // A null vm or a LiveData with no value leaves the value null. safeUnbox maps that to
            // false, which hides the loading view.
            if (vmLoadingLiveData != null) {
                // read vm.loadingLiveData.getValue()
                vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
            }


            // read safeUnbox(vm.loadingLiveData.getValue())
            vmLoadingLiveDataGetValue_i = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmLoadingLiveDataGetValue_i) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
            vmLoadingLiveDataVisibility = vmLoadingLiveDataGetValue_i ? View.VISIBLE : View.GONE;
        }

        // Runs after a loadingLiveData change, a new vm or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataVisibility);
        }
        // Runs after a new loadingModel or a full invalidation, passing null through unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
