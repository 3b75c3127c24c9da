/*
 * Implements the facilities list binding with one 64-bit dirty mask in which each bindable
 * variable, the view model's loading LiveData and a constant-only pass own a bit. Setters and
 * LiveData callbacks OR their bit in and request a rebind. executeBindings then snapshots and
 * clears the mask and re-applies only the view updates whose mask overlaps it. The loading value
 * decides vLoading's visibility, the other variables go straight to the action bar, tab layout and
 * loading view, and the five chip labels are written from fixed keys.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.facilities.BR;
import com.valmera.projectsea.facilities.R;

public class FragmentAlFacilitiesListBindingImpl extends FragmentAlFacilitiesListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding tag get fixed slots here, 9 to 11, after slots 0 to 8 taken by
        // the tagged views.
        sViewsWithIds.put(R.id.svChipGroup, 9);
        sViewsWithIds.put(R.id.cgSelectionGroup, 10);
        sViewsWithIds.put(R.id.vp2NeworkEvent, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlFacilitiesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentAlFacilitiesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the loading LiveData registered in executeBindings. Slot
        // order differs from parameter order: chipAll 3, chipApproved 4, chipOverdue 7,
        // chipRejected 6, chipWaiting 5.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Mapping is done, so the tags used to find these views are cleared.
        this.actionBar.setTag(null);
        this.chipAll.setTag(null);
        this.chipApproved.setTag(null);
        this.chipOverdue.setTag(null);
        this.chipRejected.setTag(null);
        this.chipWaiting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the pass it requests touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6, yet every check in executeBindings includes 0x40, so a full
                // pass re-applies every view update, including the chip labels.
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
        // Returns false for an unknown id so callers can tell the variable is not part of this
        // layout; a wrong object type for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.facilities.al.nework.list.viewmodel.FacilitiesListALViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // value; notifyPropertyChanged informs callbacks on this binding, then requestRebind
        // schedules executeBindings.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.facilities.al.nework.list.viewmodel.FacilitiesListALViewModel Vm) {
        // Flag 0x8 makes the next pass re-read vm, re-register its loading LiveData and recompute
        // loading visibility.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is only ever the loading LiveData, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // A LiveData change is reported with field id BR._all; setting 0x1 and returning true lets
        // the base class schedule a rebind.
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
        // Snapshot and clear under the lock, so a setter running during this pass leaves its bit
        // for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.facilities.al.nework.list.viewmodel.FacilitiesListALViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        int vmLoadingViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        java.lang.Boolean vmLoadingGetValue = null;
        boolean vmLoadingGetValueBooleanTrueValue = false;

        // 0x49 is flags 0, 3 and 6: the LiveData value changed, vm was replaced, or a full pass.
        if ((dirtyFlags & 0x49L) != 0) {



                // With a null vm the LiveData stays null, slot 0 is emptied, safeUnbox of null
                // gives false, and vLoading becomes GONE.
                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Moves the observer to the current LiveData, dropping any earlier one; its
                // changes reach onFieldChange only once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, vmLoadingLiveData);


                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingGetValue = vmLoadingLiveData.getValue();
                }


                // read safeUnbox(vm.loadingLiveData.getValue())
                vmLoadingGetValueBooleanTrueValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            if((dirtyFlags & 0x49L) != 0) {
                if(vmLoadingGetValueBooleanTrueValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(vm.loadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = ((vmLoadingGetValueBooleanTrueValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x50 is actionbarModel or a full pass.
        if ((dirtyFlags & 0x50L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // 0x42 is actionbarThemeModel or a full pass.
        if ((dirtyFlags & 0x42L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Only a full pass reaches here, since no setter sets 0x40; each label comes from a fixed
        // key with a null third argument.
        if ((dirtyFlags & 0x40L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.chipAll, "v4_al_nework_facilities_myBooking_list_tab_all", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.chipApproved, "v4_al_nework_facilities_myBooking_list_tab_approved", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.chipOverdue, "v4_al_nework_facilities_myBooking_list_tab_overdue", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.chipRejected, "v4_al_nework_facilities_myBooking_list_tab_rejected", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.chipWaiting, "v4_al_nework_facilities_myBooking_list_tab_waiting", null);
        }
        // 0x60 is tabThemeModel or a full pass.
        if ((dirtyFlags & 0x60L) != 0) {

            this.tabLayout.setThemeModel(tabThemeModel);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Example: setting a vm whose loading value is true gives mask 0x8, which overlaps
            // 0x49, so VISIBLE is passed; a later false value sets 0x1 and passes GONE.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewVISIBLEViewGONE);
        }
        // 0x44 is loadingModel or a full pass; when both are due, this runs after the visibility
        // update.
        if ((dirtyFlags & 0x44L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): actionbarThemeModel
        flag 2 (0x4L): loadingModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): tabThemeModel
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.loadingLiveData.getValue() is false
        flag 8 (0x100L): vm.loadingLiveData.getValue() is true
    flag mapping end*/
}
