/*
 * Keeps this fragment's loading view in step with two variables. Its visibility follows the
 * Boolean held in the view model's loading LiveData, and its display model follows loadingModel.
 * Setters and the LiveData observer only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and redraws only what they cover. Bit 0x1
 * marks a change inside vm.loading, 0x2 a new vm, 0x4 a new loadingModel and 0x8 a full
 * invalidation. Mask 0xb therefore gates the visibility update and mask 0xc the setModel call.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginBoundToOneLoginFlowBindingImpl extends FragmentOneLoginBoundToOneLoginFlowBinding {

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

    /**
     * mapBindings locates 2 views: the root ConstraintLayout at index 0 and the loading view at
     * index 1. The next constructor unpacks them from that array.
     */
    public FragmentOneLoginBoundToOneLoginFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginBoundToOneLoginFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one LiveData, vm.loading, is observed,
        // in slot 0.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the layout markers that were used to locate these views.
        this.rootLayout.setTag(null);
        this.vLoading.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8. The first executeBindings
        // then runs both view updates with whatever variables are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every earlier bit is replaced by 0x8, which lies in
                // both masks 0xb and 0xc and so forces a full redraw.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any dirty bit is set, including the 0x8 set in the constructor, until
            // the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm or loadingModel. A value of the wrong type fails
        // the cast with ClassCastException, while null passes through to the setter.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.OneLoginBoundToOneLoginFlowViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.OneLoginBoundToOneLoginFlowViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xb. A new vm therefore re-reads vm.loading and the
            // visibility but leaves setModel alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so only the setModel call runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vm.loading LiveData registered in executeBindings; no other slot is
        // watched.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // A new value in the LiveData arrives with BR._all. That sets 0x1 and returns true, so the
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
        // Snapshots and clears the bits under the lock. Bits a setter sets during this pass are
        // kept for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading = null;
        com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.OneLoginBoundToOneLoginFlowViewModel vm = mVm;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        boolean vmLoadingGetValue_i = false;
        int vmLoadingVisibility = 0;

        // Example: setVm with loading holding true sets the flags to 0x2. Because 0x2 & 0xb is
        // non-zero, the value unboxes to true and visibility becomes View.VISIBLE. Because 0x2 &
        // 0xc is zero, setModel is skipped.
        if ((dirtyFlags & 0xbL) != 0) {


            if (vm != null) {
                // read vm.loading
                vmLoading = vm.getLoading();
            }
            // Re-registers slot 0 on every such pass so the observer follows the current vm's
            // LiveData. With a null vm it receives null and nothing is observed.
            updateLiveDataRegistration(0, vmLoading);


            // A null vm or an unset LiveData leaves the value null. safeUnbox turns that into
            // false, which hides the view with View.GONE.
            if (vmLoading != null) {
                // read vm.loading.getValue()
                vmLoadingGetValue = vmLoading.getValue();
            }


            // read safeUnbox(vm.loading.getValue())
            vmLoadingGetValue_i = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(vmLoadingGetValue_i) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
            vmLoadingVisibility = vmLoadingGetValue_i ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVisibility);
        }
        // Runs on a new loadingModel or a full invalidation, and passes even a null model to
        // setModel.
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
