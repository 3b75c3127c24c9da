/*
 * Binds a layout holding a loading view and a WebView to two variables, a view model and a loading
 * display model, so that the view model's loading LiveData decides which of the two views is
 * shown. Setters and the LiveData observer only record dirty bits in mDirtyFlags under a lock and
 * ask for a rebind. executeBindings later takes and clears those bits and pushes values only to
 * the views whose inputs changed. The LiveData is watched through local field slot 0, and
 * onFieldChange routes its events back into the same flag word.
 */
package com.valmera.projectsea.aboutclub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valmera.projectsea.aboutclub.BR;
import com.valmera.projectsea.aboutclub.kdp.viewmodel.AboutKDPViewModel;
import com.valmera.projectsea.base.model.LoadingState;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt;

public class FragmentAboutKdpContentBindingImpl extends FragmentAboutKdpContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentAboutKdpContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated tree into an array of 3 slots: 0 is the root layout, 1
        // the WebView and 2 the loading view. The other constructor casts them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentAboutKdpContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved here. updateLiveDataRegistration(0, ...) uses it to
        // observe the loading LiveData.
        super(bindingComponent, root, 1
            , (OneAppLoadingView) bindings[2]
            , (WebView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views, so after
        // setup they carry no binding markers.
        this.rootLayout.setTag(null);
        this.vLoading.setTag(null);
        this.wv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-rebind bit, so the
        // first pass covers every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks used in executeBindings (0xd and 0xa), so after this
                // call both the visibilities and the loading model are applied again.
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((AboutKDPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa, so a new loading model reapplies vLoading.setModel and
            // leaves visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable AboutKDPViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new view model re-registers the LiveData observer and
            // recomputes both visibilities. There is no equality check, so setting the same
            // instance again repeats that work.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveData((MutableLiveData<LoadingState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmLoadingLiveData(MutableLiveData<LoadingState> VmLoadingLiveData, int fieldId) {
        // Only events reported with BR._all mark bit 0x1. Returning true lets the base class
        // schedule a rebind; any other field id is dropped.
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
        // The flags are read and cleared under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        LiveData<LoadingState> vmLoadingLiveData = null;
        LoadingState vmLoadingLiveDataGetValue = null;
        int visibilityFlagsVLoading = 0;
        int visibilityFlagsWv = 0;
        AboutKDPViewModel vm = mVm;

        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // This runs even when vm is null. Passing null drops the observer from any earlier
                // LiveData, so a cleared or replaced view model stops driving the views.
                updateLiveDataRegistration(0, vmLoadingLiveData);

                // read vm.loadingLiveData.getValue()
                vmLoadingLiveDataGetValue = (vmLoadingLiveData != null) ? vmLoadingLiveData.getValue() : null;
                boolean vmLoadingLiveDataGetValueInstanceOfComValmeraProjectseaBaseModelLoadingStateOnLoading = false;
                boolean vmLoadingLiveDataGetValueInstanceOfComValmeraProjectseaBaseModelLoadingStateOnSuccess = false;
                // A null vm, a null LiveData or a null value leaves both checks false, so both
                // views end up GONE.
                if (vmLoadingLiveDataGetValue != null) {
                    vmLoadingLiveDataGetValueInstanceOfComValmeraProjectseaBaseModelLoadingStateOnLoading = (vmLoadingLiveDataGetValue) instanceof LoadingState.OnLoading;
                    vmLoadingLiveDataGetValueInstanceOfComValmeraProjectseaBaseModelLoadingStateOnSuccess = (vmLoadingLiveDataGetValue) instanceof LoadingState.OnSuccess;
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmLoadingLiveDataGetValueInstanceOfComValmeraProjectseaBaseModelLoadingStateOnLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmLoadingLiveDataGetValueInstanceOfComValmeraProjectseaBaseModelLoadingStateOnSuccess) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // vmLoadingLiveData.getValue() instanceof LoadingState.OnLoading ? VISIBLE : GONE
            visibilityFlagsVLoading = ((vmLoadingLiveDataGetValueInstanceOfComValmeraProjectseaBaseModelLoadingStateOnLoading) ? (View.VISIBLE) : (View.GONE));
            // vmLoadingLiveData.getValue() instanceof LoadingState.OnSuccess ? VISIBLE : GONE
            visibilityFlagsWv = ((vmLoadingLiveDataGetValueInstanceOfComValmeraProjectseaBaseModelLoadingStateOnSuccess) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: the value OnLoading gives vLoading VISIBLE and wv GONE, OnSuccess gives the
        // reverse, and any other state hides both. The loading view goes through setAppVisibility
        // rather than setVisibility.
        if ((dirtyFlags & 0xdL) != 0) {

            OneAppLoadingViewKt.setAppVisibility(this.vLoading, visibilityFlagsVLoading);
            this.wv.setVisibility(visibilityFlagsWv);
        }
        // loadingModel may be null and is passed to setModel as it is.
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
        flag 3 (0x8L): null
        flag 4 (0x10L): vmLoadingLiveData.getValue() instanceof LoadingState.OnSuccess ? VISIBLE : GONE
        flag 5 (0x20L): vmLoadingLiveData.getValue() instanceof LoadingState.OnSuccess ? VISIBLE : GONE
        flag 6 (0x40L): vmLoadingLiveData.getValue() instanceof LoadingState.OnLoading ? VISIBLE : GONE
        flag 7 (0x80L): vmLoadingLiveData.getValue() instanceof LoadingState.OnLoading ? VISIBLE : GONE
    flag mapping end*/
}
