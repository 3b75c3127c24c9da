/*
 * Connects the promotion landing screen's views to three bound values: a loading display model, a
 * tab theme model, and the object passed to setVm, whose loading and error LiveData it observes.
 * Setters and LiveData callbacks only set bits in mDirtyFlags under the instance lock and ask for
 * a rebind. executeBindings later takes those bits and updates only the views whose inputs
 * changed. The content container becomes visible only when loading is false and the error LiveData
 * holds null, while the loading view follows the loading value.
 */
package com.valmera.projectsea.promotion.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.promotion.BR;

public class FragmentKdpPromotionLandingBindingImpl extends FragmentKdpPromotionLandingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table that mapBindings uses for views it finds by id; they take slots 4 to 9,
     * which leaves slots 0 to 3 for the root and the other tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.promotion.R.id.appBarPromotionLanding, 4);
        sViewsWithIds.put(com.valmera.projectsea.promotion.R.id.collapsingToolbarViewPager, 5);
        sViewsWithIds.put(com.valmera.projectsea.promotion.R.id.clViewPagerRootContainer, 6);
        sViewsWithIds.put(com.valmera.projectsea.promotion.R.id.flViewPageContainer, 7);
        sViewsWithIds.put(com.valmera.projectsea.promotion.R.id.vp2PromotionLandingBanner, 8);
        sViewsWithIds.put(com.valmera.projectsea.promotion.R.id.vp2Content, 9);
    }

    /**
     * The 10 is the size of the bindings array, one slot for each index from 0 to 9.
     */
    public FragmentKdpPromotionLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects in that position, e.g. slot 4 is the
     * AppBarLayout and slot 0 the root ConstraintLayout. The 2 is the number of observation slots:
     * id 0 is the error LiveData and id 1 the loading LiveData.
     */
    public FragmentKdpPromotionLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the tags these views carried for mapBindings, now that each view is held in a
        // field.
        this.cdlKdpPromotionLandingRoot.setTag(null);
        this.clKdpPromotionLandingRoot.setTag(null);
        this.tabLayout.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view even if no variable is ever
        // set.
        invalidateAll();
    }

    /**
     * Bit 0x20 is part of every mask tested in executeBindings, so this one bit forces all view
     * updates. Assigning rather than OR-ing drops the individual bits, which add nothing once 0x20
     * is set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Ids this layout does not declare return false and change nothing. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.promotion.kdp.landing.viewModel.KDPPromotionLandingViewModel) variable);
        }
        else if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters follow the same steps. They store the value first and then set its bit
     * under the lock, so a pass that takes the bit also sees the new value. They then notify
     * property observers and schedule executeBindings.
     */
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
    public void setVm(@Nullable com.valmera.projectsea.promotion.kdp.landing.viewModel.KDPPromotionLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration. Returning true makes the base class request a rebind, and
     * unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorChanged((androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.model.Result<kotlin.Unit>>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all, the id LiveData changes arrive with; any other id
     * is ignored.
     */
    public final boolean onErrorChanged(androidx.lifecycle.MutableLiveData<com.valmera.projectsea.base.model.Result<kotlin.Unit>> VmErrorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.promotion.kdp.landing.viewModel.KDPPromotionLandingViewModel vm = mVm;
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.model.Result<kotlin.Unit>> vmErrorLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        boolean vmLoading = false;
        boolean vmLoadingInv = false;
        boolean vmErrorLiveDataGetValueNull = false;
        boolean contentShown = false;
        int vmLoadingViewVISIBLEViewGONE = 0;
        int contentVisibility = 0;

        // 0x2b covers invalidate-all, vm, loading and error. An error change alone therefore
        // rereads loading too, because content visibility depends on both.
        if ((dirtyFlags & 0x2bL) != 0) {

                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
            // Points observation slot 1 at the current loading LiveData, or drops it when vm or
            // its LiveData is null, so later emissions reach onLoadingChanged.
            updateLiveDataRegistration(1, vmLoadingLiveData);

            // read vm.loadingLiveData.getValue()
            vmLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveData != null ? vmLoadingLiveData.getValue() : null);
            // Loading-view visibility is recomputed only for the invalidate-all, vm or loading
            // bits, so a pure error change leaves it alone. Example: a null loading value unboxes
            // to false, giving GONE.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (vmLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read vm.loading ? View.VISIBLE : View.GONE
                vmLoadingViewVISIBLEViewGONE = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read !vm.loading
            vmLoadingInv = !vmLoading;
            if ((dirtyFlags & 0x2bL) != 0) {
                if (vmLoadingInv) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Bit 0x800 was set above only when loading is false. The error LiveData is therefore read
        // and registered in slot 0 only then, and while loading the content is hidden whatever the
        // error holds.
        if ((dirtyFlags & 0x800L) != 0) {

                if (vm != null) {
                    // read vm.errorLiveData
                    vmErrorLiveData = vm.getErrorLiveData();
                }
            updateLiveDataRegistration(0, vmErrorLiveData);

            // read vm.errorLiveData.getValue() == null
            vmErrorLiveDataGetValueNull = (vmErrorLiveData != null ? vmErrorLiveData.getValue() : null) == null;
        }

        // Example: with loading false and an error value of null, contentShown is true and the
        // container is VISIBLE. With loading true, or any non-null Result, it is INVISIBLE.
        if ((dirtyFlags & 0x2bL) != 0) {
            // read !vm.loading ? vm.errorLiveData.getValue() == null : false
            contentShown = ((vmLoadingInv) ? (vmErrorLiveDataGetValueNull) : (false));
            if ((dirtyFlags & 0x2bL) != 0) {
                if (contentShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // content stays laid out but hidden while loading or after an error
            contentVisibility = ((contentShown) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.cdlKdpPromotionLandingRoot.setVisibility(contentVisibility);
        }
        // Each remaining block pairs one input bit with 0x20. For example, 0x30 is tabThemeModel
        // or invalidate-all, and 0x24 is loadingModel or invalidate-all.
        if ((dirtyFlags & 0x30L) != 0) {

            this.tabLayout.setThemeModel(tabThemeModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.errorLiveData
        0x2L: vm.loadingLiveData
        0x4L: loadingModel
        0x8L: vm
        0x10L: tabThemeModel
        0x20L: invalidate all
        0x40L / 0x80L: vm.loading false / true
        0x100L / 0x200L: content hidden / shown
        0x400L / 0x800L: !vm.loading false / true
    */
}
