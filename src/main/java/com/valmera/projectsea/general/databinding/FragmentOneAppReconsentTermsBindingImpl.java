/*
 * Binds a reconsent terms screen's views to a view model and theme objects: the agree button, the
 * disagree text, the agree-to-all checkbox icon and label, and a loading view. Setters and
 * observed-field callbacks only record bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, reads only the values whose bits are
 * set, and pushes them into the views. During binding it registers three observed slots: slot 0
 * for the action button model flow, slot 1 for the all-consent flow and slot 2 for the loading
 * LiveData.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;

/**
 * Bit layout of mDirtyFlags: 0x1 button model flow, 0x2 all-consent flow, 0x4 loading LiveData,
 * 0x8 themeModel, 0x20 loadingModel, 0x40 vm, 0x100 btnThemeModel, 0x200 full bind.
 * executeBindings itself adds 0x400/0x800 (loading false/true) and 0x1000/0x2000 (checkbox
 * off/on). The field starts with every bit set, and the constructor's invalidateAll then replaces
 * that with 0x200.
 */
public class FragmentOneAppReconsentTermsBindingImpl extends FragmentOneAppReconsentTermsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // the list at 6, the bottom bar at 7 and the checkbox row at 8; slots 0 to 5 hold the
        // tagged views picked out in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.llBottom, 7);
        sViewsWithIds.put(R.id.llAllCheckbox, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentOneAppReconsentTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, indexes 0 to 8, and the three-argument constructor
        // then takes each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentOneAppReconsentTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching slots 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            );
        // The tags served only to find these views during mapBindings, so each is cleared once the
        // view is mapped.
        this.btnAgree.setTag(null);
        this.btnDisagree.setTag(null);
        this.ivAllCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root view; invalidateAll then marks everything dirty so the
        // first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any earlier bits are replaced by the full-bind
                // bit, which every view-updating mask in executeBindings includes.
                mDirtyFlags = 0x200L;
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
        // Dispatches by BR id. An id not listed changes nothing and returns false, while a value
        // of the wrong type for a listed id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentTermsViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 drives the disagree text color and, through mask 0x24a, the checkbox icon, since
     * both icons are read from the theme.
     */
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    /**
     * Stores the value only: it sets no dirty bit, sends no property notice and requests no
     * rebind. executeBindings never reads mActionbarThemeModel, so setting it changes no view
     * here.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
    }
    /**
     * Bit 0x20 feeds only mask 0x220, which hands the model to vLoading.setModel.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every vm-derived mask (0x240, 0x241, 0x24a, 0x244). A new view model
     * therefore causes the click listener, both flows and the loading LiveData to be read again,
     * and moves the observer registrations to the new objects.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentTermsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Like setActionbarThemeModel, this only stores the field; no view in this binding reads
     * mActionbarModel.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
    }
    /**
     * Bit 0x100 feeds mask 0x300, which hands the theme to btnAgree.setThemeModel.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtonModel((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeAllConsentTick((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit only for BR._all and returns true so that a rebind follows;
     * any other fieldId returns false. Bit 0x1 reruns mask 0x241, which pushes the new button
     * model into btnAgree.
     */
    private boolean onChangeActionButtonModel(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonDisplayModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns mask 0x24a, which reads the flow again and picks the checkbox icon.
     */
    private boolean onChangeAllConsentTick(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmAllConsentTick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns mask 0x244, which recomputes the loading view's visibility.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means that changes arriving while the views are
        // being set add bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelState = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelStateGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmActionButtonClickListener = null;
        com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme themeModel = mThemeModel;
        int colorColorDisagree = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        boolean safeUnboxVmLoadingLiveDataGetValue = false;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentTermsViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmAllConsentTick = null;
        java.lang.Boolean vm1AllConsentTickGetValue = null;
        boolean safeUnboxVm1AllConsentTickGetValue = false;
        com.valmera.projectsea.base.utils.style.font.FontBase fontFontBase = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase fontButtonText = null;
        int vmLoadingLiveDataSafeUnboxVmLoadingLiveDataBooleanViewVISIBLEViewGONE = 0;

        // When themeModel is null the color stays 0, and that 0 is still passed to
        // setTextColorByColorRes.
        if ((dirtyFlags & 0x208L) != 0) {
                if (themeModel != null) {
                    // read themeModel.colorDisagree
                    colorColorDisagree = themeModel.getColorDisagree();
                }
        }
        // Fonts come from the shared Style1 object and are read only on a full bind, because no
        // setter marks them dirty.
        if ((dirtyFlags & 0x200L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
                fontFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText()
                fontButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x24fL) != 0) {

                if ((dirtyFlags & 0x240L) != 0) {
                        if (vm != null) {
                            // read vm.getActionButtonClickListener()
                            vmActionButtonClickListener = vm.getActionButtonClickListener();
                        }
                }

                if ((dirtyFlags & 0x241L) != 0) {
                        if (vm != null) {
                            // read vm.getActionButtonDisplayModelState()
                            vmActionButtonDisplayModelState = vm.getActionButtonDisplayModelState();
                        }
                    // The registration is renewed whenever the vm changes, so the observer follows
                    // the current vm's flow. With a null vm the slot gets null and the button
                    // model stays null.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmActionButtonDisplayModelState);

                        if (vmActionButtonDisplayModelState != null) {
                            // read vm.getActionButtonDisplayModelState().getValue()
                            vmActionButtonDisplayModelStateGetValue = vmActionButtonDisplayModelState.getValue();
                        }
                }

                if ((dirtyFlags & 0x24aL) != 0) {
                        if (vm != null) {
                            // read vm.isAllConsentTick()
                            vmAllConsentTick = vm.isAllConsentTick();
                        }
                    // Slot 1 follows the current vm's all-consent flow in the same way as slot 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmAllConsentTick);

                        if (vmAllConsentTick != null) {
                            // read vm.isAllConsentTick().getValue()
                            vm1AllConsentTickGetValue = vmAllConsentTick.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAllConsentTick().getValue())
                    safeUnboxVm1AllConsentTickGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vm1AllConsentTickGetValue);
                    // safeUnbox above turns a null Boolean into false, so a missing vm or value
                    // shows the unticked icon. The branch bit set here tells the icon block which
                    // icon to read. Example: vm just set (0x40) with the flow holding true gives
                    // 0x40 | 0x2000 = 0x2040, so only iconCheckBoxOn is read.
                    if((dirtyFlags & 0x24aL) != 0) {
                        if(safeUnboxVm1AllConsentTickGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x244L) != 0) {
                        if (vm != null) {
                            // read vm.getLoadingLiveData()
                            vmLoadingLiveData = vm.getLoadingLiveData();
                        }
                    // Slot 2 follows the current vm's loading LiveData; a new value there reaches
                    // onChangeLoading and sets bit 0x4.
                    updateLiveDataRegistration(2, vmLoadingLiveData);

                        if (vmLoadingLiveData != null) {
                            // read vmLoadingLiveData.getValue()
                            vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveData.getValue())
                    safeUnboxVmLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                    // Loading true maps to View.VISIBLE, and false or null maps to View.GONE.
                    if((dirtyFlags & 0x244L) != 0) {
                        if(safeUnboxVmLoadingLiveDataGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                        vmLoadingLiveDataSafeUnboxVmLoadingLiveDataBooleanViewVISIBLEViewGONE = ((safeUnboxVmLoadingLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        com.valmera.projectsea.base.appflow.AssetFile.Image commonFunctionsGetImageCheckConsentNormalThemeModelIconCheckBoxOffThemeModelIconCheckBoxOn = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconCheckBoxOn = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconCheckBoxOff = null;

        // Runs only when the consent block above set a branch bit, and reads only the icon for
        // that branch. With a null themeModel both icons stay null.
        if ((dirtyFlags & 0x3000L) != 0) {

                if ((dirtyFlags & 0x1000L) != 0) {
                        if (themeModel != null) {
                            // read themeModel.iconCheckBoxOff
                            themeModelIconCheckBoxOff = themeModel.getIconCheckBoxOff();
                        }
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                        if (themeModel != null) {
                            // read themeModel.iconCheckBoxOn
                            themeModelIconCheckBoxOn = themeModel.getIconCheckBoxOn();
                        }
                }
        }
        // Takes whichever icon was read for the current branch; the other reference stays null and
        // is not used.
        if ((dirtyFlags & 0x24aL) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAllConsentTick().getValue()) ? themeModel.getIconCheckBoxOn() : themeModel.getIconCheckBoxOff()
                        commonFunctionsGetImageCheckConsentNormalThemeModelIconCheckBoxOffThemeModelIconCheckBoxOn = ((safeUnboxVm1AllConsentTickGetValue) ? (themeModelIconCheckBoxOn) : (themeModelIconCheckBoxOff));
        }
        // The click listener depends only on vm, so it is reset on a new vm or on a full bind.
        if ((dirtyFlags & 0x240L) != 0) {

            this.btnAgree.setListener(vmActionButtonClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.btnAgree.setModel(vmActionButtonDisplayModelStateGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.btnAgree.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnDisagree, colorColorDisagree);
        }
        // The text keys are fixed strings resolved by setAppPatchText, and they are applied on
        // each full bind.
        if ((dirtyFlags & 0x200L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnDisagree, fontButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnDisagree, "v5_gen_update_terms_and_policies_i_disagree_btn_normal", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView2, fontFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView2, "v5_gen_update_terms_and_policies_bu_checkbox_agree_to_all_normal", null);
        }
        if ((dirtyFlags & 0x24aL) != 0) {

            // Only the image argument is given; the other ten parameters are passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAllCheckbox, commonFunctionsGetImageCheckConsentNormalThemeModelIconCheckBoxOffThemeModelIconCheckBoxOn, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // vLoading takes its visibility here from the vm's LiveData and its display model
            // below from loadingModel. The two are under separate masks, so each one updates
            // independently.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingLiveDataSafeUnboxVmLoadingLiveDataBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
