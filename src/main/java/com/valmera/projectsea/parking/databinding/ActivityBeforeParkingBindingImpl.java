/*
 * Keeps the loading view in step with two variables: its visibility follows the Boolean held in
 * vm's loading LiveData, and its model follows loadingModel. The setters and LiveData changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the
 * flags, clears them under the lock and applies only the updates whose bits are set. Bit 0 is the
 * LiveData, bit 1 vm, bit 2 loadingModel and bit 3 a full invalidation. The constructor ends with
 * invalidateAll, so the first pass applies everything.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.BR;

public class ActivityBeforeParkingBindingImpl extends ActivityBeforeParkingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBeforeParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from root into an array by index; there are no included
        // layouts or id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityBeforeParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds vm's loading LiveData, registered during
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to find these views while mapping, so they are cleared once
        // the fields are assigned.
        this.rootLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both masks used later (0xb = 0x8|0x2|0x1 and 0xc = 0x8|0x4), so a
                // full invalidation recomputes both visibility and model.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.parking.k11.BeforeParkingViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.parking.k11.BeforeParkingViewModel Vm) {
        // The field is stored before the bit is set, so the next pass reads the new vm; 0x2 lies
        // in 0xb but not 0xc, so only visibility is recomputed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // 0x4 lies in 0xc but not 0xb, so a new loadingModel triggers only setModel and leaves
        // visibility untouched.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks bit 0; returning true signals that a rebind is
            // needed.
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
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a change that arrives
            // during this pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingLiveDataGetValue = false;
        boolean loadingLiveDataGetValueBoolean = false;
        java.lang.Boolean loadingLiveDataGetValue1 = null;
        com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> loadingLiveData = null;
        int vLoadingAppVisibility = 0;
        com.valmera.projectsea.parking.k11.BeforeParkingViewModel vm = mVm;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;

        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.loadingLiveData
                    loadingLiveData = vm.getLoadingLiveData();
                }
                // Registration also runs with null, which detaches the previous LiveData when vm
                // is replaced or cleared.
                updateLiveDataRegistration(0, loadingLiveData);


                if (loadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    loadingLiveDataGetValue1 = loadingLiveData.getValue();
                }


                // read safeUnbox(vm.loadingLiveData.getValue())
                loadingLiveDataGetValue = ViewDataBinding.safeUnbox(loadingLiveDataGetValue1);
            if((dirtyFlags & 0xbL) != 0) {
                if(loadingLiveDataGetValue) {
                        // Records which branch of the visibility expression applies: 0x20 for
                        // true, 0x10 for false.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                loadingLiveDataGetValueBoolean = loadingLiveDataGetValue;
                // read safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                vLoadingAppVisibility = (loadingLiveDataGetValueBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs when vm, its LiveData or a full invalidation is dirty, passing VISIBLE only for
            // a true value.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingAppVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs on bit 2 or 3; a null loadingModel is passed on unchanged.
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
        flag 4 (0x10L): setAppVisibility(vLoading, safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE)
        flag 5 (0x20L): setAppVisibility(vLoading, safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE)
    flag mapping end*/
}
