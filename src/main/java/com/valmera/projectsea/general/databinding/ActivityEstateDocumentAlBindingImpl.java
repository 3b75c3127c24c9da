/*
 * Binds the estate-document layout. setVm and setLoadingModel store the value, set a dirty bit and
 * request a rebind. A change in the vm.loading LiveData arrives through onFieldChange.
 * executeBindings takes the flags and clears them under the lock. It then recomputes only what the
 * taken bits reach: vLoading's visibility from vm.loading, and vLoading's display model from
 * loadingModel.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

/**
 * Dirty bits are 0x1 for the observed vm.loading, 0x2 for vm, 0x4 for theme, 0x8 for
 * loadingModel and 0x10 for a full invalidate. theme is held for the layout and binds no view.
 */
public class ActivityEstateDocumentAlBindingImpl extends ActivityEstateDocumentAlBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fcContainer is found by id at index 2. vLoading is reached by its binding tag at index
        // 1, so it needs no entry here.
        sViewsWithIds.put(R.id.fcContainer, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEstateDocumentAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: the root, vLoading (binding_1) and fcContainer (by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityEstateDocumentAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds vm.loading.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the markers mapBindings matched on the root and on vLoading. setRootTag then
        // records this binding on the root for bind and DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first pass runs both update blocks even if no setter is ever
        // called. This registers vm.loading and passes the current loadingModel to vLoading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Dispatches on the BR id to the typed setters. An unknown id stores nothing and returns
     * false. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.al.estatedocument.ALEstateDocumentViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.general.al.estatedocument.model.ALEstateDocumentThemeModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.general.al.estatedocument.ALEstateDocumentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on this binding hear of the change. requestRebind then schedules
        // executeBindings, which reads the new vm's loading.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.general.al.estatedocument.model.ALEstateDocumentThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Only the 0x4 bit and the listeners change here. No update block tests that bit.
        notifyPropertyChanged(BR.theme);
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot executeBindings registers with updateLiveDataRegistration. No other
        // slot is watched.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as BR._all. Setting 0x1 and returning true lets the
            // superclass schedule the rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a change made during this pass
        // sets a fresh bit for the next rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmLoadingGetValue = false;
        java.lang.Boolean vmLoadingGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        int vLoadingAppVisibility = 0;
        com.valmera.projectsea.general.al.estatedocument.ALEstateDocumentViewModel vm = mVm;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;

        // 0x13 = 0x1 | 0x2 | 0x10: the LiveData emits, vm is replaced, or a full invalidate.
        if ((dirtyFlags & 0x13L) != 0) {
                // With a null vm, vmLoading stays null.
                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Registering again on each pass moves the observer onto the current LiveData, and
                // a null value drops the old registration. Changes reach onFieldChange only while
                // the binding has a lifecycle owner.
                updateLiveDataRegistration(0, vmLoading);

                // Example: if vm.loading holds true, vLoading is VISIBLE. If it holds false or
                // null, or vm is null, vLoading is GONE, because safeUnbox turns null into false.
                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue1 = vmLoading.getValue();
                }
                // read safeUnbox(vm.loading.getValue())
                vmLoadingGetValue = ViewDataBinding.safeUnbox(vmLoadingGetValue1);
                // read safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                vLoadingAppVisibility = (vmLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This uses the same mask as the block above, so visibility is written only on a pass that
        // has just recomputed it.
        if ((dirtyFlags & 0x13L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingAppVisibility);
        }
        // 0x18 = 0x8 | 0x10
        if ((dirtyFlags & 0x18L) != 0) {

            // Example: setLoadingModel(null) sets 0x8 and requests a rebind, so on that pass
            // setModel receives null.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): vm
        flag 2 (0x4L): theme
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): null
    flag mapping end*/
}
