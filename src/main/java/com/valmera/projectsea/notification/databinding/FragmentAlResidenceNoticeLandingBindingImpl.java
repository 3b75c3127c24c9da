/*
 * Binds the residence notice landing screen's tab layout and loading view to three variables: a
 * tab theme model, a loading display model and the landing view model. Setters and the one
 * observed LiveData (slot 0, the view model's loading flag) only raise dirty bits under the lock
 * and ask for a rebind. executeBindings takes a snapshot of the bits, clears them, and updates
 * just the views whose masks match. The ViewPager2 is captured by its id and receives no bound
 * value.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.notification.BR;
import com.valmera.projectsea.notification.R;

public class FragmentAlResidenceNoticeLandingBindingImpl extends FragmentAlResidenceNoticeLandingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ViewPager2 is found by its id and stored at index 3 of the bindings array; the root,
        // tab layout and loading view fill indices 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp2NoticeContent, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlResidenceNoticeLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAlResidenceNoticeLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, id 0, which executeBindings fills with the vm's loading LiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ViewPager2 keeps its tag, because only the root, the tab layout and the loading view
        // are reset.
        this.tabLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in masks 0x19, 0x12 and 0x14, so the first pass sets the tab theme,
                // the loading visibility and the loading model.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.notification.home.al.residence.landing.viewmodel.ALResidenceNoticeLandingViewModel) variable);
        }
        else {
            // Unknown ids return false, and known ids are cast, so a value of the wrong type
            // throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x12, so a new theme model calls tabLayout.setThemeModel
            // and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x14, which passes the model to vLoading.setModel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.notification.home.al.residence.landing.viewmodel.ALResidenceNoticeLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 matches mask 0x19, so the vm's loading LiveData is read again, registered in
            // slot 0, and its visibility recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only a whole-object change (BR._all) marks the loading slot dirty and returns true.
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
            // Copying and zeroing under the lock makes changes that arrive during this pass raise
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel = mTabThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel = mLoadingModel;
        com.valmera.projectsea.notification.home.al.residence.landing.viewmodel.ALResidenceNoticeLandingViewModel Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading = null;
        java.lang.Boolean VmLoadingValue1 = null;
        boolean VmLoadingValueSafeUnboxVmLoadingValue1 = false;
        int ViewVISIBLEViewGONE = 0;




        // 0x19 covers the loading LiveData, the vm and a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {


                if (Vm != null) {
                            // read vm.loading
                            VmLoading = Vm.getLoadingLiveData();
                }
                // Registering again keeps slot 0 observing the current vm's LiveData, which
                // matches case 0 in onFieldChange.
                updateLiveDataRegistration(0, VmLoading);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                        VmLoadingValue1 = VmLoading != null ? VmLoading.getValue() : null;
                        // A null vm or a null value unboxes to false, which makes the loading view
                        // GONE; only true makes it VISIBLE.
                        VmLoadingValueSafeUnboxVmLoadingValue1 = androidx.databinding.ViewDataBinding.safeUnbox(VmLoadingValue1);
                // This repeats the enclosing test, so it always holds here. Bits 0x20 and 0x40
                // record the branch for this pass only.
                if((dirtyFlags & 0x19L) != 0) {
                    if(VmLoadingValueSafeUnboxVmLoadingValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                        ViewVISIBLEViewGONE = (VmLoadingValueSafeUnboxVmLoadingValue1) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null theme model is passed to the tab layout as it is.
            this.tabLayout.setThemeModel(TabThemeModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 limits this to a new loadingModel or a full rebind.
            this.vLoading.setModel(LoadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loading
        flag 1 (0x2L): tabThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(vm.loading.getValue()) is false
        flag 6 (0x40L): safeUnbox(vm.loading.getValue()) is true
    flag mapping end*/
}
