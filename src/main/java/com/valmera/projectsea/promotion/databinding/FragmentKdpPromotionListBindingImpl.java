/*
 * Keeps the promotion list screen's views in step with six bound values, plus two LiveData from
 * the object given to setVm: the selected filter options and the loading flag. Setters and
 * LiveData callbacks set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes and clears the bits, recomputes only the values whose inputs changed, and
 * calls only the matching view setters. The selected filter tag list shows only when the filter
 * list holds at least one item. The loading view shows only while loading is true.
 */
package com.valmera.projectsea.promotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.promotion.BR;

public class FragmentKdpPromotionListBindingImpl extends FragmentKdpPromotionListBinding {

    /**
     * No included layouts, so mapBindings receives none.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 are found by id; slots 0 to 4 hold the root and the other tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.promotion.R.id.clSearchFilterContainer, 5);
        sViewsWithIds.put(com.valmera.projectsea.promotion.R.id.rvPromotionList, 6);
        sViewsWithIds.put(com.valmera.projectsea.promotion.R.id.viewErrorBlock, 7);
    }
    /**
     * The root ConstraintLayout in slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 8 is the bindings array size, one slot for each index from 0 to 7.
     */
    public FragmentKdpPromotionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of LiveData slots: 0 is the selected filter list and 1 is loading. The
     * casts also fix slot 2 as the badge view and slot 1 as the search bar.
     */
    public FragmentKdpPromotionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.badge.BadgeIconView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that let mapBindings find these views, before the root is linked and
        // invalidateAll fills every view once.
        this.badgeIconViewPromotionSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.promotionListSearchBar.setTag(null);
        this.rvSelectedFilterTagList.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x100 is part of every mask checked in executeBindings, so this bit alone makes the next
     * pass update all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any recorded change until executeBindings clears the flags.
     */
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
     * Unknown ids leave state alone and return false; known ids go to their typed setter, where a
     * value of the wrong type throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.badgeThemeModel == variableId) {
            setBadgeThemeModel((com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.promotion.kdp.list.viewModel.KDPPromotionListViewModel) variable);
        }
        else if (BR.searchBarThemeModel == variableId) {
            setSearchBarThemeModel((com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme) variable);
        }
        else if (BR.searchBarModel == variableId) {
            setSearchBarModel((com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel) variable);
        }
        else if (BR.badgeModel == variableId) {
            setBadgeModel((com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter here assigns its field before setting its bit under the lock, so a pass that
     * takes the bit also sees the new value. It then notifies property observers and schedules
     * executeBindings.
     */
    @Override
    public void setBadgeModel(@Nullable com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel BadgeModel) {
        this.mBadgeModel = BadgeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.badgeModel);
        super.requestRebind();
    }
    @Override
    public void setBadgeThemeModel(@Nullable com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel BadgeThemeModel) {
        this.mBadgeThemeModel = BadgeThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.badgeThemeModel);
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
    public void setVm(@Nullable com.valmera.projectsea.promotion.kdp.list.viewModel.KDPPromotionListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setSearchBarThemeModel(@Nullable com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme SearchBarThemeModel) {
        this.mSearchBarThemeModel = SearchBarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.searchBarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setSearchBarModel(@Nullable com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel SearchBarModel) {
        this.mSearchBarModel = SearchBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.searchBarModel);
        super.requestRebind();
    }

    /**
     * Dispatches LiveData emissions by the slot given to updateLiveDataRegistration. Returning
     * true makes the base class request a rebind, and any other slot yields false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedFilterOptionListChanged((androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel<com.valmera.projectsea.base.model.FilterableOptionItem>>>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the field id that LiveData emissions carry, by setting bit 0x1; any
     * other id returns false.
     */
    public final boolean onSelectedFilterOptionListChanged(androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel<com.valmera.projectsea.base.model.FilterableOptionItem>>> VmSelectedFilterOptionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as above for the loading LiveData, using bit 0x2.
     */
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every input once and derives the two visibility values. It then calls each view setter
     * only when that setter's mask overlaps the taken bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change during this pass sets new
        // bits and schedules another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel badgeThemeModel = mBadgeThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.promotion.kdp.list.viewModel.KDPPromotionListViewModel vm = mVm;
        com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme searchBarThemeModel = mSearchBarThemeModel;
        com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel searchBarModel = mSearchBarModel;
        com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel badgeModel = mBadgeModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel<com.valmera.projectsea.base.model.FilterableOptionItem>>> vmSelectedFilterOptionList = null;
        java.util.List<com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel<com.valmera.projectsea.base.model.FilterableOptionItem>> vmSelectedFilterOptionListGetValue = null;
        boolean vmSelectedFilterOptionListGetValueNull = false;
        boolean vmLoadingLiveDataDataBindingBoolean = false;
        boolean vmSelectedFilterOptionListIsEmpty = false;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        boolean selectedFilterTagListHidden = false;
        int selectedFilterTagListVisibility = 0;
        int vmLoadingLiveDataDataBindingBooleanViewVISIBLEViewGONE = 0;

        // 0x113 groups invalidate-all, vm and both LiveData bits, the only inputs to the derived
        // values. Each inner block narrows to the bits it needs, so a loading change does not
        // reread the filter list.
        if ((dirtyFlags & 0x113L) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {


                if (vm != null) {
                    // read vm.selectedFilterOptionList
                    vmSelectedFilterOptionList = vm.getSelectedFilterOptionList();
                }
                // Points observation slot 0 at the current filter LiveData, or drops it when vm or
                // its LiveData is null, so later emissions reach
                // onSelectedFilterOptionListChanged.
                updateLiveDataRegistration(0, vmSelectedFilterOptionList);


                if (vmSelectedFilterOptionList != null) {
                    // read vm.selectedFilterOptionList.getValue()
                    vmSelectedFilterOptionListGetValue = vmSelectedFilterOptionList.getValue();
                }


                // isEmpty stays false when the LiveData or its value is null, so the null case
                // takes the 0x2000 branch and is caught by the null check below.
                if (vmSelectedFilterOptionListGetValue != null) {
                    // read vm.selectedFilterOptionList.getValue().isEmpty()
                    vmSelectedFilterOptionListIsEmpty = vmSelectedFilterOptionListGetValue.isEmpty();
                }
                if((dirtyFlags & 0x111L) != 0) {
                    if(vmSelectedFilterOptionListIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }

            if ((dirtyFlags & 0x112L) != 0) {


                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                // Slot 1 follows the current loading LiveData in the same way.
                updateLiveDataRegistration(1, vmLoadingLiveData);


                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                }


                // read vm.loadingLiveData.getValue()
                vmLoadingLiveDataDataBindingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                // safeUnbox turns a null value into false, so a loading LiveData with no value
                // leaves the loading view GONE.
                if((dirtyFlags & 0x112L) != 0) {
                    if(vmLoadingLiveDataDataBindingBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read vm.loadingLiveData.getValue() ? View.VISIBLE : View.GONE
                vmLoadingLiveDataDataBindingBooleanViewVISIBLEViewGONE = ((vmLoadingLiveDataDataBindingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only when the list was not found empty, which includes a null list. For an empty
        // list the null check is skipped, since the list is hidden either way.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read vm.selectedFilterOptionList.getValue() == null
            vmSelectedFilterOptionListGetValueNull = (vmSelectedFilterOptionListGetValue) == (null);
        }

        // Examples: a null value gives isEmpty false and a null check of true, so hidden and GONE.
        // An empty list is hidden directly, so GONE. A list with one tag gives isEmpty false and a
        // null check of false, so VISIBLE.
        if ((dirtyFlags & 0x111L) != 0) {

            // read vm.selectedFilterOptionList.getValue().isEmpty() ? true : vm.selectedFilterOptionList.getValue() == null
            selectedFilterTagListHidden = ((vmSelectedFilterOptionListIsEmpty) ? (true) : (vmSelectedFilterOptionListGetValueNull));
            if((dirtyFlags & 0x111L) != 0) {
                if(selectedFilterTagListHidden) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            selectedFilterTagListVisibility = ((selectedFilterTagListHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The badge, search bar and loading-model setters each fire only for their own bit or
        // invalidate-all; e.g. 0x180 is badgeModel or 0x100.
        if ((dirtyFlags & 0x180L) != 0) {

            this.badgeIconViewPromotionSearch.setModel(badgeModel);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.badgeIconViewPromotionSearch.setThemeModel(badgeThemeModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.promotionListSearchBar.setModel(searchBarModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.promotionListSearchBar.setThemeModel(searchBarThemeModel);
        }
        // Filter tag list visibility changes only for invalidate-all, vm or a filter list change;
        // a loading change alone leaves it as it was.
        if ((dirtyFlags & 0x111L) != 0) {

            this.rvSelectedFilterTagList.setVisibility(selectedFilterTagListVisibility);
        }
        // The loading view gets VISIBLE while loading is true and GONE otherwise, applied through
        // setAppVisibility.
        if ((dirtyFlags & 0x112L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataDataBindingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.selectedFilterOptionList
        0x2L: vm.loadingLiveData
        0x4L: badgeThemeModel
        0x8L: loadingModel
        0x10L: vm
        0x20L: searchBarThemeModel
        0x40L: searchBarModel
        0x80L: badgeModel
        0x100L: invalidate all
        0x200L / 0x400L: vm.loadingLiveData.getValue() false / true
        0x800L / 0x1000L: selected filter tag list shown / hidden
        0x2000L / 0x4000L: vm.selectedFilterOptionList.getValue().isEmpty() false / true
    */
}
