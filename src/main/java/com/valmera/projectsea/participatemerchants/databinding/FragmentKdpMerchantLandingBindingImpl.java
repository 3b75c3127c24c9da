/*
 * Binds the merchant landing layout to its view model using a bitmask of dirty flags. Setters and
 * observed `LiveData` changes set bits in `mDirtyFlags` under a lock and request a rebind.
 * `executeBindings` then takes a snapshot of the mask, clears it, reads the view model's loading
 * flag and landing item, and updates only the views whose mask bits are set. Bit 0x40 marks a full
 * bind: `invalidateAll` sets it, and every update block's mask includes it, so the first pass
 * writes fonts, text keys, models and visibilities to all views. The loading state and the landing
 * data are observed through slots 0 and 1, which `executeBindings` re-registers against the
 * current view model.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.participatemerchants.BR;

public class FragmentKdpMerchantLandingBindingImpl extends FragmentKdpMerchantLandingBinding  {

    /**
     * Both tables are null when passed to `mapBindings`, so no included layouts and no extra
     * id-only views are gathered beyond the tagged ones.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout root, found at index 0 of the bindings array. It gets no data, only its tag
     * cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The scroll container at index 2. It shares `btnViewAll`'s visibility, so both hide when the
     * landing item is null.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;

    /**
     * 12 is the size of the bindings array that `mapBindings` fills, indices 0 through 11, one per
     * bound view.
     */
    public FragmentKdpMerchantLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The fixed indices match the layout's tag order, for example `btnViewAll` is slot 10 and
     * `vLoading` is slot 11, so reordering tags in the layout would cast the wrong views here.
     */
    public FragmentKdpMerchantLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[11]
            );
        // Clears the binding tags once views are mapped. `setRootTag` then records this binding on
        // the root so a later `bind(view)` can find it, and `invalidateAll` schedules the first
        // full pass.
        this.actionBar.setTag(null);
        this.btnViewAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvCategory.setTag(null);
        this.rvFeatureMerchant.setTag(null);
        this.rvPartner.setTag(null);
        this.tvCategoryTitle.setTag(null);
        this.tvFeatureMerchantTitle.setTag(null);
        this.tvPartnerTitle.setTag(null);
        this.tvPartnerViewAll.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the mask rather than OR-ing into it. Setting just 0x40 is enough because every
     * condition in `executeBindings` tests a mask containing 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set. The read happens under the same lock the setters
     * and `executeBindings` use.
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
     * Dispatches by data-binding id to the typed setter. An unknown id changes nothing and returns
     * false. A value of the wrong type fails at the cast with `ClassCastException`.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.participatemerchants.kdp.landing.viewmodel.KDPMerchantLandingViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the rebind that the bit triggers reads the
     * new value. Bit 0x4 only drives `actionBar.setThemeModel`, through mask 0x44.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only drives `vLoading.setModel`, through mask 0x48.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of both 0x51 and 0x52. A new view model therefore re-reads and re-registers
     * both `LiveData` sources.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.participatemerchants.kdp.landing.viewmodel.KDPMerchantLandingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only drives `actionBar.setModel`, through mask 0x60.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * `localFieldId` is the slot number passed to `updateLiveDataRegistration`: 0 for the loading
     * state and 1 for the landing data. Any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGetMerchantLandingLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPMerchantLandingItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (`BR._all`) counts. It sets bit 0x1, so the next pass recomputes
     * the loader's visibility.
     */
    public final boolean onChangeVmLoadingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the landing item changes, so the next pass recomputes all list, title and
     * button visibilities.
     */
    public final boolean onChangeVmGetMerchantLandingLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPMerchantLandingItem> VmGetMerchantLandingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask inside the lock, so a change that arrives during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPMerchantLandingItem> vmGetMerchantLandingLiveData = null;
        boolean vmGetMerchantLandingLiveDataGetValueNull = false;
        java.util.List<com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingCategory> vmGetMerchantLandingLiveDataGetValueCategoryList = null;
        java.util.List<com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingPartner> vmGetMerchantLandingLiveDataGetValuePartnerList = null;
        com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPMerchantLandingItem vmGetMerchantLandingLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoadingState = null;
        java.util.List<com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPLandingFeatureMerchant> vmGetMerchantLandingLiveDataGetValueFeatureMerchantList = null;
        boolean vmGetMerchantLandingLiveDataGetValuePartnerListIsEmpty = false;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        java.lang.Boolean vmLoadingStateGetValue = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        boolean vmGetMerchantLandingLiveDataGetValueCategoryListIsEmpty = false;
        boolean vmGetMerchantLandingLiveDataGetValueFeatureMerchantListIsEmpty = false;
        com.valmera.projectsea.participatemerchants.kdp.landing.viewmodel.KDPMerchantLandingViewModel vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase stringValueStyle1SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase stringValueStyle1Heading4 = null;
        int vmLoadingStateVisibleVisibleGone = 0;
        int vmGetMerchantLandingLiveDataBtnViewAllandroidVisibilityVGONE = 0;
        int vmGetMerchantLandingLiveDataGetValueCategoryListRvCategoryandroidVisibilityVISIBLEV = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase stringValueStyle1ButtonText = null;
        int vmGetMerchantLandingLiveDataGetValuePartnerListIsEmptyViewGONEViewVISIBLE = 0;

        // Fonts are looked up only on a full bind. Later passes leave the earlier font settings in
        // place.
        if ((dirtyFlags & 0x40L) != 0) {
                // read Style1 fonts
                stringValueStyle1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                stringValueStyle1Heading4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                stringValueStyle1ButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }

        // 0x53 combines the all bit, the view model bit and both `LiveData` bits. It guards every
        // read that goes through `vm`.
        if ((dirtyFlags & 0x53L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (vm != null) {
                        // read vm.loadingState
                        vmLoadingState = vm.getLoadingState();
                    }
                    // Always re-registers slot 0, even when the view model or its `LiveData` is
                    // null. The observer therefore follows the current view model's loading state,
                    // and a null value leaves that slot with nothing to observe.
                    updateLiveDataRegistration(0, vmLoadingState);


                    if (vmLoadingState != null) {
                        // read vm.loadingState.getValue()
                        vmLoadingStateGetValue = vmLoadingState.getValue();
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    // `safeUnbox` turns a null `Boolean` into false. A missing view model,
                    // `LiveData` or value therefore gives the loader `View.GONE`.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingStateGetValue)) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read vm.loadingState.getValue() ? View.VISIBLE : View.GONE
                    vmLoadingStateVisibleVisibleGone = ((androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingStateGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Same pattern for slot 1: the landing `LiveData` is re-registered and its current
            // value read, guarded by the all, view model and landing-data bits.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (vm != null) {
                        // read vm.getMerchantLandingLiveData
                        vmGetMerchantLandingLiveData = vm.getGetMerchantLandingLiveData();
                    }
                    updateLiveDataRegistration(1, vmGetMerchantLandingLiveData);


                    // A null landing item makes the button and scroll view `View.GONE`. Any
                    // non-null item makes both `View.VISIBLE`, whatever its lists contain.
                    if (vmGetMerchantLandingLiveData != null) {
                        // read vm.getMerchantLandingLiveData.getValue()
                        vmGetMerchantLandingLiveDataGetValue = vmGetMerchantLandingLiveData.getValue();
                    }


                    // read vm.getMerchantLandingLiveData.getValue() == null
                    vmGetMerchantLandingLiveDataGetValueNull = (vmGetMerchantLandingLiveDataGetValue) == (null);
                    // read vm.getMerchantLandingLiveData.getValue() == null ? View.GONE : View.VISIBLE
                    vmGetMerchantLandingLiveDataBtnViewAllandroidVisibilityVGONE = ((vmGetMerchantLandingLiveDataGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmGetMerchantLandingLiveDataGetValueNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // When the item is null, the lists stay null and every `isEmpty` flag keeps
                    // its default of false. The list and title views therefore compute to
                    // `VISIBLE` while their scroll container is `GONE`.
                    if (vmGetMerchantLandingLiveDataGetValue != null) {
                        // read vm.getMerchantLandingLiveData.getValue().getCategoryList()
                        vmGetMerchantLandingLiveDataGetValueCategoryList = vmGetMerchantLandingLiveDataGetValue.getCategoryList();
                    }


                    // A null category list counts as non-empty here. For example, an item with a
                    // null category list still shows `rvCategory` and its title.
                    if (vmGetMerchantLandingLiveDataGetValueCategoryList != null) {
                        // read vm.getMerchantLandingLiveData.getValue().getCategoryList().isEmpty()
                        vmGetMerchantLandingLiveDataGetValueCategoryListIsEmpty = vmGetMerchantLandingLiveDataGetValueCategoryList.isEmpty();
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmGetMerchantLandingLiveDataGetValueCategoryListIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    if (vmGetMerchantLandingLiveDataGetValue != null) {
                        // read vm.getMerchantLandingLiveData.getValue().getPartnerList()
                        vmGetMerchantLandingLiveDataGetValuePartnerList = vmGetMerchantLandingLiveDataGetValue.getPartnerList();
                    }


                    // An empty partner list gives `GONE` to the partner list, its title and its
                    // "view all" text together. A non-empty list gives `VISIBLE` to all three.
                    if (vmGetMerchantLandingLiveDataGetValuePartnerList != null) {
                        // read vm.getMerchantLandingLiveData.getValue().getPartnerList().isEmpty()
                        vmGetMerchantLandingLiveDataGetValuePartnerListIsEmpty = vmGetMerchantLandingLiveDataGetValuePartnerList.isEmpty();
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmGetMerchantLandingLiveDataGetValuePartnerListIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    if (vmGetMerchantLandingLiveDataGetValue != null) {
                        // read vm.getMerchantLandingLiveData.getValue().getFeatureMerchantList()
                        vmGetMerchantLandingLiveDataGetValueFeatureMerchantList = vmGetMerchantLandingLiveDataGetValue.getFeatureMerchantList();
                    }


                    // The featured-merchant flag is used inline further down and is not stored in
                    // its own visibility local like the other two lists.
                    if (vmGetMerchantLandingLiveDataGetValueFeatureMerchantList != null) {
                        // read vm.getMerchantLandingLiveData.getValue().getFeatureMerchantList().isEmpty()
                        vmGetMerchantLandingLiveDataGetValueFeatureMerchantListIsEmpty = vmGetMerchantLandingLiveDataGetValueFeatureMerchantList.isEmpty();
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmGetMerchantLandingLiveDataGetValueFeatureMerchantListIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.getMerchantLandingLiveData.getValue().getCategoryList().isEmpty() ? 
                    // View.GONE : View.VISIBLE
                    vmGetMerchantLandingLiveDataGetValueCategoryListRvCategoryandroidVisibilityVISIBLEV = ((vmGetMerchantLandingLiveDataGetValueCategoryListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.getMerchantLandingLiveData.getValue().getPartnerList().isEmpty() ? 
                    // View.GONE : View.VISIBLE
                    vmGetMerchantLandingLiveDataGetValuePartnerListIsEmptyViewGONEViewVISIBLE = ((vmGetMerchantLandingLiveDataGetValuePartnerListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }


        // 0x60 means the action bar model changed or a full bind is running. A null model is
        // passed through as is.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Visibility updates happen together whenever the view model or landing data changes. Each
        // title always takes the same visibility as its list.
        if ((dirtyFlags & 0x52L) != 0) {

            this.btnViewAll.setVisibility(vmGetMerchantLandingLiveDataBtnViewAllandroidVisibilityVGONE);
            this.mboundView2.setVisibility(vmGetMerchantLandingLiveDataBtnViewAllandroidVisibilityVGONE);
            this.rvCategory.setVisibility(vmGetMerchantLandingLiveDataGetValueCategoryListRvCategoryandroidVisibilityVISIBLEV);
            this.rvFeatureMerchant.setVisibility(vmGetMerchantLandingLiveDataGetValueFeatureMerchantListIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            this.rvPartner.setVisibility(vmGetMerchantLandingLiveDataGetValuePartnerListIsEmptyViewGONEViewVISIBLE);
            this.tvCategoryTitle.setVisibility(vmGetMerchantLandingLiveDataGetValueCategoryListRvCategoryandroidVisibilityVISIBLEV);
            this.tvFeatureMerchantTitle.setVisibility(vmGetMerchantLandingLiveDataGetValueFeatureMerchantListIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvPartnerTitle.setVisibility(vmGetMerchantLandingLiveDataGetValuePartnerListIsEmptyViewGONEViewVISIBLE);
            this.tvPartnerViewAll.setVisibility(vmGetMerchantLandingLiveDataGetValuePartnerListIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Each text view gets a font and a text key through the layout helpers, with null as the
        // third argument. This runs only on a full bind, so it happens once unless `invalidateAll`
        // is called again.
        if ((dirtyFlags & 0x40L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnViewAll, stringValueStyle1ButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnViewAll, "v4_kdp_member_merchant_home_viewMerchants_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCategoryTitle, stringValueStyle1Heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvCategoryTitle, "v4_kdp_member_merchant_home_categories_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFeatureMerchantTitle, stringValueStyle1Heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvFeatureMerchantTitle, "v4_kdp_member_merchant_home_merchants_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPartnerTitle, stringValueStyle1Heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPartnerTitle, "v4_kdp_member_merchant_home_exploreFromPartners_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPartnerViewAll, stringValueStyle1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPartnerViewAll, "v4_kdp_member_merchant_home_exploreFromPartners_viewAll_btn", null);
        }
        // Applies the loader visibility worked out from `loadingState` through `setAppVisibility`
        // rather than a plain `setVisibility` call.
        if ((dirtyFlags & 0x51L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingStateVisibleVisibleGone);
        }
        // Pushes the loading display model, which may be null, into the loading view when it
        // changed or on a full bind.
        if ((dirtyFlags & 0x48L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.loadingState
        0x2L: vm.getMerchantLandingLiveData
        0x4L: actionbarThemeModel
        0x8L: loadingModel
        0x10L: vm
        0x20L: actionbarModel
        0x40L: all (initial binding)
    */
}
