/*
 * Keeps the landing views in step with six model variables and one observed LiveData. Each setter
 * stores its value, ORs its own bit into mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and calls only the view setters
 * whose mask shares a bit with the copy. Bit 0x80 marks a full refresh and is part of every mask,
 * so invalidateAll makes the next pass write every view. A change in the view model's search bar
 * LiveData arrives through local field 0 and sets bit 0x1, which makes the pass re-read its value
 * into the search bar.
 */
package com.valmera.projectsea.partners.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.partners.BR;

public class FragmentPartnersLandingKdpBindingImpl extends FragmentPartnersLandingKdpBinding  {

    /**
     * Both are null because the layout has no included layouts and no views known only by id, so
     * mapBindings collects only the tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPartnersLandingKdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills six slots: 0 is the root ConstraintLayout, 1 the action
        // bar, 2 the search bar, 3 the tab layout, 4 the list and 5 the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPartnersLandingKdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, index 0, which updateLiveDataRegistration
        // uses for the search bar LiveData.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.valmera.projectsea.base.ui.searchbar.OneAppSearchBar) bindings[2]
            , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            );
        // The tags were only needed to find the views during mapBindings, so they are cleared once
        // the references are held.
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPartners.setTag(null);
        this.searchBar.setTag(null);
        this.typeLayout.setTag(null);
        this.vLoading.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Setting bit 0x80 ensures the first pass writes every view, including the constant
        // content description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because each mask in executeBindings includes 0x80.
                // For example, 0x80 & 0xa1 is nonzero, so the search bar is rebound.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending work, and no child bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves the state unchanged. A known id with a value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme) variable);
        }
        else if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.partners.kdp.landing.PartnersLandingKDPViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // There is no equality check, so setting the same object again still marks the bit and
            // rebinds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        // requestRebind schedules the pass instead of running it, so several setter calls in a row
        // lead to one executeBindings.
        super.requestRebind();
    }
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        super.requestRebind();
    }
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valmera.projectsea.partners.kdp.landing.PartnersLandingKDPViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 sits in mask 0xa1, so a new view model re-registers the LiveData and
            // re-reads the search bar model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the search bar LiveData, is registered. Any other id returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchBarLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmSearchBarLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel> VmSearchBarLiveData, int fieldId) {
        // Only BR._all marks the change. Returning true tells the base class to schedule a rebind
        // that refreshes the search bar through bit 0x1.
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
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass uses one set of values even if a
        // setter runs meanwhile.
        com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.partners.kdp.landing.PartnersLandingKDPViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel> vmSearchBarLiveData = null;
        com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel androidxDatabindingViewDataBindingSafeUnboxVmSearchBarLiveData = null;

        // 0xa1 is vm (0x20), the LiveData change (0x1) and a full refresh (0x80).
        if ((dirtyFlags & 0xa1L) != 0) {



                if (vm != null) {
                    // read vm.partnersSearchBarLiveData
                    vmSearchBarLiveData = vm.getPartnersSearchBarLiveData();
                }
                // This runs even when vm is null. Passing null clears slot 0, and a new LiveData
                // replaces the old registration, so only the current view model's LiveData is
                // observed.
                updateLiveDataRegistration(0, vmSearchBarLiveData);


                // If the LiveData is missing or holds no value, the search bar model local stays
                // null and null is passed to searchBar.setModel.
                if (vmSearchBarLiveData != null) {
                    // read vm.partnersSearchBarLiveData.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmSearchBarLiveData = vmSearchBarLiveData.getValue();
                }
        }
        // 0xc0 is actionbarModel (0x40) plus a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The content description never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.rvPartners, "scroll_kdp_partners_list");
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // This uses the same mask as the read above, so the value set here is the one just
            // read from the LiveData.
            this.searchBar.setModel(androidxDatabindingViewDataBindingSafeUnboxVmSearchBarLiveData);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // 0x82 is themeModel (0x2) plus a full refresh. Likewise 0x84 is tabThemeModel below
            // and 0x90 is loadingModel.
            this.searchBar.setThemeModel(themeModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.typeLayout.setThemeModel(tabThemeModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.partnersSearchBarLiveData
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): tabThemeModel
        flag 3 (0x8L): actionbarThemeModel
        flag 4 (0x10L): loadingModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): actionbarModel
        flag 7 (0x80L): null
    flag mapping end*/
}
