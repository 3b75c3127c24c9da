/*
 * Pushes loadingModel into this fragment's loading view. It binds no visibility, observes no
 * LiveData and reads nothing from the view model. setLoadingModel sets bit 0x2 and requests a
 * rebind, and invalidateAll sets bit 0x4. executeBindings calls setModel whenever either bit was
 * dirty, which is the mask 0x6. setVm only stores the reference, so changing vm never causes a
 * rebind.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginBuLoginFlowBindingImpl extends FragmentOneLoginBuLoginFlowBinding {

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

    public FragmentOneLoginBuLoginFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates 2 views: the root ConstraintLayout at index 0 and the loading view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginBuLoginFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because nothing in the layout is observed. onFieldChange
        // accordingly returns false for every slot.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first executeBindings calls setModel even while
        // loadingModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x4, which lies in mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // setLoadingModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports true for vm or loadingModel and false for any other id. A value of the wrong
        // type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bu_login_flow.viewmodel.OneLoginBuLoginFlowViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.viewmodel.OneLoginBuLoginFlowViewModel Vm) {
        // Only kept for getVm. No dirty bit is set because executeBindings never reads vm.
        this.mVm = Vm;
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so the next executeBindings calls setModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared under the lock, so bits set meanwhile survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is non-zero, so setModel
        // runs. A setVm call adds no bit, so on its own it leads to no setModel call.
        if ((dirtyFlags & 0x6L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): loadingModel
        flag 2 (0x4L): null
    flag mapping end*/
}
