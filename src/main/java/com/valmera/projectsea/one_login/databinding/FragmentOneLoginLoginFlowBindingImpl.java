/*
 * Binds a login-flow fragment layout to its view model and a loading display model. The setters
 * and the LiveData observer set bits in mDirtyFlags and ask for a rebind, and executeBindings
 * later reads and clears those bits to decide what to push to the loading view. Bit 0x1 marks a
 * change inside the observed loading LiveData, 0x2 a new vm, 0x4 a new loadingModel and 0x8 a full
 * refresh. The vm's LiveData drives vLoading's visibility, while loadingModel is handed to
 * vLoading unchanged.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginLoginFlowBindingImpl extends FragmentOneLoginLoginFlowBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x8, and a value of 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOneLoginLoginFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into an array of length 2: index 0 is the root
        // ConstraintLayout and index 1 the loading view, which is the order the other constructor
        // reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginLoginFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which executeBindings fills with the vm's
        // loading LiveData and onFieldChange routes back to onChangeLoadingLiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout carried so mapBindings could find these views, leaving the
        // tags free once the views are bound.
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies visibility and model
        // even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        // Unknown ids leave the binding untouched and return false, so callers can tell the
        // variable does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.login.one_login_flow.viewmodel.OneLoginLoginFlowViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.one_login.login.one_login_flow.viewmodel.OneLoginLoginFlowViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside the 0xb mask only, so a new vm rebinds visibility and re-registers
            // the LiveData but does not reapply loadingModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // 0x4 is covered by the 0xc mask only, so a new loading model just re-sets vLoading's
            // model without touching visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Only the whole-object notification marks the binding dirty; any other field id is
        // reported as unhandled and causes no rebind.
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
            // Copying and zeroing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsLoadingLiveData = null;
        int vmIsLoadingLiveDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData vmIsLoadingLiveData1 = null;
        boolean vmIsLoadingLiveDataBoolean = false;
        com.valmera.projectsea.one_login.login.one_login_flow.viewmodel.OneLoginLoginFlowViewModel Vm = mVm;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModelVar = mLoadingModel;

        if ((dirtyFlags & 0xbL) != 0) {
                if (Vm != null) {
                    // read vm.loadingLiveData
                    vmIsLoadingLiveData1 = Vm.getLoadingLiveData();
                }
                // Observes the current LiveData in slot 0; passing null when vm is null or has no
                // LiveData drops the earlier observer, and a new vm moves the observation to its
                // own LiveData.
                updateLiveDataRegistration(0, vmIsLoadingLiveData1);


                // A null vm, null LiveData or null value all end as safeUnbox(null), which is
                // false, so vLoading gets GONE rather than INVISIBLE.
                if (vmIsLoadingLiveData1 != null) {
                    // read vm.loadingLiveData.getValue()
                    vmIsLoadingLiveData = (java.lang.Boolean) vmIsLoadingLiveData1.getValue();
                }


                // read safeUnbox(vm.loadingLiveData.getValue())
                vmIsLoadingLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingLiveData);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmIsLoadingLiveDataBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read vmIsLoadingLiveData ? View.VISIBLE : View.GONE
                vmIsLoadingLiveDataViewVISIBLEViewGONE = ((vmIsLoadingLiveDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // read vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
                com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmIsLoadingLiveDataViewVISIBLEViewGONE);
        }
        // 0xc is loadingModel (0x4) or a full refresh (0x8); a null loadingModel is passed to
        // setModel as is.
        if ((dirtyFlags & 0xcL) != 0) {
                // read loadingModel
                this.vLoading.setModel(loadingModelVar);
        }
    }
}
