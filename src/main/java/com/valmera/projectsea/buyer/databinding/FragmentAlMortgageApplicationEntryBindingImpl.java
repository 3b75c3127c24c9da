/*
 * Binds a screen's views to six settable models and to two LiveData values read from the view
 * model, and redraws only the parts whose inputs changed. Each setter and each LiveData change
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object's lock, reads only the values it needs, and pushes them to the action bar,
 * the button, the tab layout, the loading view, the banner and the two texts. Bit 0x100 is set
 * only by invalidateAll and is part of every mask tested, so a full invalidation reruns every
 * block, including the fixed banner, fonts and text keys.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlMortgageApplicationEntryBindingImpl extends FragmentAlMortgageApplicationEntryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need a field but carry no binding expression are found by ID. The value is
        // their slot in the bindings array, after slots 0 to 7, which hold the root and the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.collapsingToolbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.clTabLayoutRoot, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAlMortgageApplicationEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 to 12: the root at 0, the bound views at 1 to 7 and the
        // ID-only views at 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentAlMortgageApplicationEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. Slot 0 is the action button LiveData and
        // slot 1 is the loading LiveData, the same IDs used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Tags placed on bound views so they could be found are cleared once the views are mapped
        // into fields.
        this.actionBar.setTag(null);
        this.btnReserve.setTag(null);
        this.ivTopBanner.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // Ties this binding to the root view so the binding can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone is enough, because every mask in executeBindings contains it;
                // for example 0x104 and 0x112 both match. This also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable IDs fall through to false, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.mortgageapplication.entry.viemwodel.ALMortgageApplicationViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Each setter stores the value, sets its own bit, notifies listeners of the property and
        // schedules a rebind. The bits are 0x4 here, then 0x8, 0x10, 0x20, 0x40 and 0x80 for the
        // next five setters, and each bit decides which blocks of executeBindings run.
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
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.mortgageapplication.entry.viemwodel.ALMortgageApplicationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 appears in masks 0x110, 0x111 and 0x112, so a new vm refreshes the listener
            // and re-registers both LiveData observers.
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
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.tabThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for the action
        // button model and 1 for loading. Any other ID reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtonModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtonModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonModel, int fieldId) {
        // Only a whole-value change counts. It sets bit 0x1, which masks 0x111 and 0x113 pick up,
        // and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Bit 0x2 feeds masks 0x112 and 0x113, so a new loading value reaches only the loading
        // view's visibility.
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
        synchronized(this) {
            // Reading and clearing the bits in one locked step matters: a change that arrives
            // during the pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one consistent set of
        // models.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.buyer.al.mortgageapplication.entry.viemwodel.ALMortgageApplicationViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel = mTabThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataGetValue = null;
        java.lang.Integer actionbarThemeModelGetColorBg = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading2 = null;
        int vLoadingVisibility = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290 = null;
        boolean vmLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;

        if ((dirtyFlags & 0x104L) != 0) {

                // When the theme is null, the colour stays null and is still passed on below.
                if (actionbarThemeModel != null) {
                    // read actionbarThemeModel.colorBg
                    actionbarThemeModelGetColorBg = actionbarThemeModel.getColorBg();
                }
        }
        // These values come from shared singletons and depend on no variable, so they are read
        // only on a full pass.
        if ((dirtyFlags & 0x100L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1()
                styleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style1.getHeading2()
                styleHeading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.getAl_375x290()
                placeholderAl375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }
        // 0x113 is the union of the three vm-derived masks below. The block is skipped when
        // neither vm nor its two LiveData values changed.
        if ((dirtyFlags & 0x113L) != 0) {

                if ((dirtyFlags & 0x110L) != 0) {

                    if (vm != null) {
                        // read vm.listener
                        vmListener = vm.getListener();
                    }
                }
                if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.actionButtonDisplayModelLiveData
                        vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                    }
                    // Registering slot 0 moves the observer to the current LiveData. When vm or
                    // the LiveData is null, the button model stays null.
                    updateLiveDataRegistration(0, vmActionButtonDisplayModelLiveData);

                    if (vmActionButtonDisplayModelLiveData != null) {
                        // read vm.actionButtonDisplayModelLiveData.getValue()
                        vmActionButtonDisplayModelLiveDataGetValue = vmActionButtonDisplayModelLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x112L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    // Slot 1 tracks the loading LiveData, so later changes to it arrive through
                    // onChangeLoading.
                    updateLiveDataRegistration(1, vmLoading);

                    // read safeUnbox(vm.loading.getValue())
                    vmLoadingGetValue = safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                    if(vmLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }


                    // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                    vLoadingVisibility = ((vmLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The background comes from the theme's colour, and the theme itself is then handed to
            // the action bar.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionBar, androidx.databinding.adapters.Converters.convertColorToDrawable(actionbarThemeModelGetColorBg));
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.btnReserve.setListener(vmListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.btnReserve.setModel(vmActionButtonDisplayModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnReserve.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The banner image, the fonts and the text keys are fixed values, applied only on a
            // full pass. The two text views get their strings from the keys passed to
            // setAppPatchText.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTopBanner, null, "K11oneapp_al_buyer_banner_jpg.jpg", null, null, placeholderAl375x290, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, styleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_buyer_mortgage_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, styleHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_title", null);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.tabLayout.setThemeModel(tabThemeModel);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // Visibility changes only when loading or vm changed. The loading view's own model is
            // set separately, under mask 0x108.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.actionButtonDisplayModelLiveData
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): tabThemeModel
        flag 7 (0x80L): btnThemeModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !safeUnbox(vm.loading.getValue())
        flag 10 (0x400L): safeUnbox(vm.loading.getValue())
    flag mapping end*/
}
