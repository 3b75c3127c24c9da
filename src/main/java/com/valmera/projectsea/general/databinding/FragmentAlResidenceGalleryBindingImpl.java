/*
 * Drives the gallery layout's loading view from two variables. The loading display model goes
 * straight to vLoading.setModel, and the view model's loading LiveData sets the view's visibility.
 * Setters and the LiveData observer only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and updates just the steps whose masks
 * they hit. The LiveData is re-read and re-registered on every pass that touches the view model,
 * so replacing the view model moves the observer to the new LiveData.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

public class FragmentAlResidenceGalleryBindingImpl extends FragmentAlResidenceGalleryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // rvGallery has an id but no expressions, so it is found by id and stored at index 2; the
        // root and vLoading reach indexes 0 and 1 through their binding tags.
        sViewsWithIds.put(R.id.rvGallery, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlResidenceGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: root, vLoading and rvGallery.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAlResidenceGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, matching slot 0, which holds the view model's loading LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate these views during mapping, so it does not stay on the
        // live views.
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flags to 0x8 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used by executeBindings (0xd and 0xa), so one call
                // rewrites both visibility and model.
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
        // Unknown ids fall through to false, so generic callers can tell this layout does not
        // declare that variable.
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.al.gallery.residence.viewmodel.ALResidenceGalleryPhotoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // 0x2 reaches only the vLoading.setModel step (mask 0xa); visibility does not depend
            // on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.general.al.gallery.residence.viewmodel.ALResidenceGalleryPhotoListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 makes executeBindings re-read vm.getLoadingLiveData, re-register it and
            // recompute visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1; returning true tells the base class that
        // another binding pass is needed.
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
            // Snapshot and clear under the lock, so a setter running during this pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.general.al.gallery.residence.viewmodel.ALResidenceGalleryPhotoListViewModel vm = mVm;
        int vmLoadingViewGone = 0;

        // 0xd = 0x1 | 0x4 | 0x8: the LiveData changed, the view model changed, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
                java.lang.Boolean vmLoadingLiveDataValue = null;

                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // This runs even when vm is null, so slot 0 is pointed at the current LiveData or
                // at null and does not stay tied to a replaced view model.
                updateLiveDataRegistration(0, vmLoadingLiveData);


                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataValue = vmLoadingLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
                boolean vmLoadingLiveDataValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataValue);
                // safeUnbox has turned a missing value into false. With vm null, the LiveData null
                // or no value set, the result is 8 (View.GONE); true gives 0 (View.VISIBLE).
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmLoadingLiveDataValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue()) ? 0 : 8
                vmLoadingViewGone = ((vmLoadingLiveDataValueBoolean) ? (0) : (8));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewGone);
        }
        // 0xa = 0x2 | 0x8: loadingModel changed or full invalidation; a null model is passed on
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): loadingModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): vm.loadingLiveData.getValue() is false
        flag 5 (0x20L): vm.loadingLiveData.getValue() is true
    flag mapping end*/
}
