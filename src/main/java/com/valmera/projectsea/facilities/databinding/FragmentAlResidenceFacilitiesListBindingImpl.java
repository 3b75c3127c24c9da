/*
 * Binds the residence facilities list layout to its variables. Each of the five setters stores a
 * model, marks a dirty bit and schedules a rebind. executeBindings later pushes only the dirty
 * values into the action bar, tab layout and loading view. The view model's loading LiveData is
 * observed through local field slot 0, so a new value flows through onFieldChange into bit 0x1 and
 * then into the loading view's visibility. Dirty bits are only read and written under the instance
 * lock.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;

public class FragmentAlResidenceFacilitiesListBindingImpl extends FragmentAlResidenceFacilitiesListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are listed here with their slot in the
        // bindings array; the ViewPager2 lands in slot 4, which the constructor passes on to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp2NeworkEvent, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAlResidenceFacilitiesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root ConstraintLayout, slots 1 to 3
        // are the action bar, tab layout and loading view, and slot 4 is the ViewPager2 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAlResidenceFacilitiesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, used for the view model's
        // loading LiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Resets the tag of each tag-located view to null; the ViewPager2 is left alone because it
        // was found through sViewsWithIds by id.
        this.actionBar.setTag(null);
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every variable, including
        // ones that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x51, 0x60, 0x44,
                // 0x42, 0x48), so assigning it alone is enough to rebind all views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored; a value of the wrong type fails its cast with ClassCastException.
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
            setVm((com.valmera.projectsea.facilities.al.residence.list.viewmodel.FacilitiesResidenceListALViewModel) variable);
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
        // Every setter keeps the same order: store the value, set its own dirty bit under the
        // lock, notify property observers, then request a rebind that runs later rather than
        // binding at once.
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
    public void setVm(@Nullable com.valmera.projectsea.facilities.al.residence.list.viewmodel.FacilitiesResidenceListALViewModel Vm) {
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
        // Slot 0 is the only local field, registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; setting bit 0x1 and returning true leads
        // to a rebind that re-reads the Boolean.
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
        int vmIsLoadingGetValueViewVISIBLEViewGONE = 0;
        long dirtyFlags = 0;
        // Copies and clears the dirty bits in one locked step; a setter that runs while bindings
        // are being applied sets fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.facilities.al.residence.list.viewmodel.FacilitiesResidenceListALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        boolean vmIsLoadingGetValue = false;

        if ((dirtyFlags & 0x51) != 0) {


                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
            // Moves slot 0's observation onto the LiveData of the current vm, so a replaced view
            // model's LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, vmLoadingLiveData);


            // safeUnbox below turns a null value into false. For example, with vm null there is no
            // LiveData, the value is null, loading is false, and the loading view gets View.GONE;
            // a value of true gives View.VISIBLE.
            if (vmLoadingLiveData != null) {
                // read vm.loadingLiveData.getValue()
                vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
            }


            // read vm.loadingLiveData.getValue()
            vmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
            if((dirtyFlags & 0x51) != 0) {
                if(vmIsLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
            vmIsLoadingGetValueViewVISIBLEViewGONE = ((vmIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view setter runs only when its own variable's bit or 0x40 is set; for example,
        // setActionbarThemeModel sets 0x4, so only the 0x44 branch calls actionBar.setThemeModel.
        if ((dirtyFlags & 0x60) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x42) != 0) {

            this.tabLayout.setThemeModel(tabThemeModel);
        }
        if ((dirtyFlags & 0x51) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmIsLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag bits: 0x1 vm.loadingLiveData, 0x2 tabThemeModel, 0x4 actionbarThemeModel,
    // 0x8 loadingModel, 0x10 vm, 0x20 actionbarModel, 0x40 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
