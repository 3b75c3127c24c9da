/*
 * Binds the share-digital-key landing layout to five variables: a view model, two action bar
 * models, a tab theme model and a loading model. Each setter stores its value, ORs one bit into
 * mDirtyFlags and asks for a rebind, and onFieldChange does the same when the view model's loading
 * LiveData changes. executeBindings then takes and clears the flags under the lock and pushes only
 * the values whose bits are set to the action bar, the tab layout and the loading view. Bit 0x40,
 * set by invalidateAll, is part of every mask, so a full invalidation refreshes every view.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentShareDigitalKeyLandingBindingImpl extends FragmentShareDigitalKeyLandingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the pager is located by id, at index 4 of the bindings array, which the other
        // constructor casts to ViewPager2; mapBindings finds the views for indices 0 to 3 itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp2ShareDigitalKey, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShareDigitalKeyLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 covers the root at index 0 and the four child views at indices 1 to
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentShareDigitalKeyLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the loading LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // The tags were only needed to find these views while mapping, so they are reset to null.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies all current values, including null
        // ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask checked in executeBindings
                // contains 0x40.
                mDirtyFlags = 0x40L;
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
     * Sends a BR variable id to its typed setter; a value of the wrong type for a known id throws
     * ClassCastException at the cast, and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.viewmodel.ALShareDigitalKeyLandingViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel) {
        // Every setter follows this order: store the value, set its own bit (0x2 here), notify
        // listeners of the property, then schedule executeBindings.
        this.mTabThemeModel = TabThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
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
    public void setVm(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.viewmodel.ALShareDigitalKeyLandingViewModel Vm) {
        // Bit 0x10 lies inside the 0x51 mask, so swapping the view model makes the next pass read
        // its LiveData again and register it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Only BR._all counts as a change for the LiveData; it sets bit 0x1 so that the loading
        // visibility is recomputed, and returning true asks for a rebind.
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
        // Copying and then zeroing under the lock means a setter or LiveData change that arrives
        // during this pass sets fresh bits and leads to another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.viewmodel.ALShareDigitalKeyLandingViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        boolean vmLoadingLiveDataGetValue = false;
        int vmLoadingLiveDataGetValueViewVISIBLEViewGONE = 0;

        // 0x51 combines 0x1 (LiveData value), 0x10 (vm) and 0x40 (invalidateAll).
        if ((dirtyFlags & 0x51L) != 0) {


                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Moves observation slot 0 to the current view model's LiveData, or to nothing
                // when vm is null; safeUnbox then turns a null vm, LiveData or value into false.
                updateLiveDataRegistration(0, vmLoadingLiveData);


                // read vm.loadingLiveData.getValue()
                vmLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmLoadingLiveDataGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
                vmLoadingLiveDataGetValueViewVISIBLEViewGONE = ((vmLoadingLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 means actionbarModel changed (0x20) or everything was invalidated.
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // 0x44 means actionbarThemeModel changed or everything was invalidated.
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // 0x42 means tabThemeModel changed or everything was invalidated.
            this.tabLayout.setThemeModel(tabThemeModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Example: a LiveData value of true gives View.VISIBLE, while false or a null anywhere
            // on the path gives View.GONE; this is separate from the display model applied below.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // 0x48 means loadingModel changed or everything was invalidated.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): tabThemeModel
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
