/*
 * Takes the views found in the inflated layout and stores them in the base-class fields. Each time
 * a bound variable changes, its bit is set in the mask mDirtyFlags, and executeBindings later
 * copies only the affected values into the views. Each setter stores its value, sets its bit under
 * the object lock, notifies listeners and requests a rebind. executeBindings takes a copy of the
 * mask and clears it under the same lock, then runs only the branches whose masks overlap that
 * copy. The view model's loading LiveData is observed as local field 0, so a change there sets bit
 * 0x1 and recomputes the loading view's visibility. Bit 0x200 marks a full refresh and is part of
 * every test mask, so invalidateAll updates every view.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.participatemerchants.BR;
import com.valmera.projectsea.participatemerchants.R;

public class FragmentKdpMerchantListBindingImpl extends FragmentKdpMerchantListBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array;
     * views with expressions occupy slots 0 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvFilter, rvMerchant and viewErrorBlock get slots 5, 6 and 7, which the constructor
        // reads back by index.
        sViewsWithIds.put(R.id.rvFilter, 5);
        sViewsWithIds.put(R.id.rvMerchant, 6);
        sViewsWithIds.put(R.id.viewErrorBlock, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentKdpMerchantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7: the root, the five views with expressions and the
        // three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentKdpMerchantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the loading LiveData. The slot order does not follow parameter order:
        // actionBar is 1, searchBar 2, btnFilter 3, vLoading 4, and 5 to 7 come from
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.badge.BadgeIconView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Tags on the views with expressions are reset once the views are mapped; only the root
        // keeps a tag, set by setRootTag, which links the view to this binding.
        this.actionBar.setTag(null);
        this.btnFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchBar.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every variable, including ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the full-refresh
                // bit. That bit alone satisfies every mask in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set; the lock keeps the read consistent with
            // setters running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id not used by this layout returns false and nothing changes,
        // while a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.badgeThemeModel == variableId) {
            setBadgeThemeModel((com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.searchBarThemeModel == variableId) {
            setSearchBarThemeModel((com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.participatemerchants.kdp.list.viewmodel.KDPMerchantListViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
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

    @Override
    public void setBadgeThemeModel(@Nullable com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel BadgeThemeModel) {
        // Every setter follows this order: store the field, set its bit (badge theme is 0x2),
        // notify, then request a rebind. The value itself is only applied in executeBindings.
        this.mBadgeThemeModel = BadgeThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.badgeThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Action bar theme bit; executeBindings tests it with mask 0x204.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Loading display model bit; tested with mask 0x208.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setSearchBarThemeModel(@Nullable com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme SearchBarThemeModel) {
        this.mSearchBarThemeModel = SearchBarThemeModel;
        synchronized(this) {
            // Search bar theme bit; tested with mask 0x210.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.searchBarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.participatemerchants.kdp.list.viewmodel.KDPMerchantListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model sets 0x20, which falls inside mask 0x221, so the loading LiveData
            // is looked up again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Action bar display model bit; tested with mask 0x240.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setSearchBarModel(@Nullable com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel SearchBarModel) {
        this.mSearchBarModel = SearchBarModel;
        synchronized(this) {
            // Search bar display model bit; tested with mask 0x280.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.searchBarModel);
        super.requestRebind();
    }
    @Override
    public void setBadgeModel(@Nullable com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel BadgeModel) {
        this.mBadgeModel = BadgeModel;
        synchronized(this) {
            // Badge display model bit; tested with mask 0x300.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.badgeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...). Any
        // other id is not observed and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoading, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true so a rebind follows;
        // any other field id is ignored.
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
        // Runs the pending updates: the bit mask chooses which views receive new values.
        long dirtyFlags = 0;
        int vmLoadingModelViewVisible = 0;
        synchronized(this) {
            // The copy and clear happen together under the lock, so a setter called during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel badgeThemeModel = mBadgeThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme searchBarThemeModel = mSearchBarThemeModel;
        com.valmera.projectsea.participatemerchants.kdp.list.viewmodel.KDPMerchantListViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel searchBarModel = mSearchBarModel;
        com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel badgeModel = mBadgeModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoading = false;

        // Mask 0x221 is loading changed (0x1), vm replaced (0x20) or full refresh (0x200). For
        // example, after setVm only 0x20 is set, and 0x20 & 0x221 = 0x20, so this branch runs.
        if ((dirtyFlags & 0x221L) != 0) {

                // With a null vm, vmLoading stays null and the visibility below falls back to
                // GONE.
                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoading = vm.getLoadingLiveData();
                }
                // Points local field 0 at the current LiveData so that later changes reach
                // onFieldChange; a null argument leaves the slot with no LiveData to observe.
                updateLiveDataRegistration(0, vmLoading);

                // A null LiveData or a null value leaves vmLoadingGetValue null, and safeUnbox
                // turns null into false.
                if (vmLoading != null) {
                    // read vm.loadingLiveData.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loadingLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            if((dirtyFlags & 0x221L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read androidxDatabindingViewDataBindingSafeUnboxVmLoading ? View.VISIBLE : View.GONE
            vmLoadingModelViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxVmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x40 or a full refresh. The value read at the start of this pass is the one applied,
        // even if it is null.
        if ((dirtyFlags & 0x240L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Mask 0x300 is badgeModel (0x100) plus the full-refresh bit.
        if ((dirtyFlags & 0x300L) != 0) {

            this.btnFilter.setModel(badgeModel);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.btnFilter.setThemeModel(badgeThemeModel);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.searchBar.setModel(searchBarModel);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.searchBar.setThemeModel(searchBarThemeModel);
        }
        // Uses the same mask as the visibility calculation, so vmLoadingModelViewVisible has been
        // computed whenever this runs.
        if ((dirtyFlags & 0x221L) != 0) {

                // VISIBLE when the loading value is true, otherwise GONE. It is applied through
                // OneAppLoadingViewKt.setAppVisibility on vLoading.
                com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingModelViewVisible);
        }
        // Runs after the visibility update within one pass when both are dirty, for example on the
        // first pass.
        if ((dirtyFlags & 0x208L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.loadingLiveData
        flag 1 (0x2L): badgeThemeModel
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): searchBarThemeModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): actionbarModel
        flag 7 (0x80L): searchBarModel
        flag 8 (0x100L): badgeModel
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.loadingLiveData false, View.GONE
        flag 11 (0x800L): vm.loadingLiveData true, View.VISIBLE
    flag mapping end*/
}
