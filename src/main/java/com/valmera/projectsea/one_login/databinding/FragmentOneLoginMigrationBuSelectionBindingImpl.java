/*
 * Binds the Bu selection migration screen's views to four variables: a view model, a screen theme
 * and two action-bar models. Each setter and each of the two observed state flows sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and uses bit
 * masks to recompute and push only the view properties whose inputs changed. The agree flag picks
 * between the theme's checked and unchecked icons, the continue-button flow supplies the button
 * model, and the theme supplies fonts, colours and the button theme; a tap on the accept row runs
 * the view model's terms callback.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentOneLoginMigrationBuSelectionBindingImpl extends FragmentOneLoginMigrationBuSelectionBinding implements com.valmera.projectsea.one_login.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets no include mapping.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions, so each is mapped straight to its slot
        // in the bindings array; slots 9 to 11 come from here and the other slots of the 12 come
        // from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvBuSelectionList, 9);
        sViewsWithIds.put(R.id.clConsentWrapper, 10);
        sViewsWithIds.put(R.id.llConsent, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Collects the layout's views into a 12-slot array, indexed as in sViewsWithIds and the layout
     * tags, then passes it to the array constructor.
     */
    public FragmentOneLoginMigrationBuSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginMigrationBuSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the agree flow and slot 1 the
        // continue-button flow, matching onFieldChange and the updateStateFlowRegistration calls
        // in executeBindings.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[8]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings read, so the views keep no leftover tag.
        this.actionBar.setTag(null);
        this.btnContinue.setTag(null);
        this.ivIAccept.setTag(null);
        this.layoutIAccept.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExistingMemberIncludeLabel.setTag(null);
        this.tvOneLoginAccountCreatedDesc.setTag(null);
        this.tvOneLoginAccountCreatedTitle.setTag(null);
        this.tvTNC.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.one_login.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view; this replaces the
        // all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and flag 6 alone is enough: every mask tested in
                // executeBindings contains 0x40, except 0x180, which is reached through the 0x80
                // or 0x100 bit that the same pass sets.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; any non-zero bit means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not handled here leaves every variable untouched and makes the method return
        // false.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.migration.migration_bu_selection.OneLoginMigrationBUSelectionViewModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.migration.migration_bu_selection.model.OneLoginMigrationBUSelectionTheme) variable);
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
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Each setter stores its value, sets its own dirty bit under the lock, notifies property
        // observers and schedules a rebind; the views change only later in executeBindings. This
        // one uses bit 0x4, which gates only the action bar's theme.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.migration.migration_bu_selection.OneLoginMigrationBUSelectionViewModel Vm) {
        // Bit 0x8 for vm falls inside masks 0x59, 0x4a and 0x48, so a new vm re-reads both flows
        // and the button listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.migration.migration_bu_selection.model.OneLoginMigrationBUSelectionTheme ThemeModel) {
        // Bit 0x10 drives fonts, colours and the button theme, and also the checkbox icon, because
        // both icons are read from this theme.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // Bit 0x20 gates only actionBar.setModel, through mask 0x60.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration; any other id returns
        // false.
        switch (localFieldId) {
        case 0 :
            return onChangeVmAgreeIAcceptLiveData((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeVmContinueBtnLiveData((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmAgreeIAcceptLiveData(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmAgreeIAcceptLiveData, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true; any other fieldId is
        // reported as not relevant.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmContinueBtnLiveData(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmContinueBtnLiveData, int fieldId) {
        // Same rule for the continue-button flow, which uses bit 0x2.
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during this pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.one_login.migration.migration_bu_selection.OneLoginMigrationBUSelectionViewModel vm = mVm;
        com.valmera.projectsea.one_login.migration.migration_bu_selection.model.OneLoginMigrationBUSelectionTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        boolean vmAgreeIAcceptLiveDataGetValue = false;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmContinueBtnLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmContinueBtnLiveDataGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmAgreeIAcceptLiveData = null;
        int colorExistingMembershipIncludeLabel = 0;
        float fontDescTextSize = 0f;
        com.valmera.projectsea.base.utils.style.font.FontBase fontDesc = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontExistingMembershipIncludeLabel = null;
        int fontTitleFont = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnContinueThemeModel = null;
        int fontExistingMembershipIncludeLabelFont = 0;
        int colorDesc = 0;
        int fontDescFont = 0;
        int colorTitle = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivIAcceptAndroidDrawableBuiOnboardingIcChecked = null;
        float fontTitleTextSize = 0f;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivIAcceptAndroidDrawableBuiOnboardingIcUnchecked = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image ivIAcceptViewModel = null;
        float fontExistingMembershipIncludeLabelTextSize = 0f;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener btnContinueListener = null;

        // 0x5b is the two flows, vm, themeModel and invalidateAll together, which covers every
        // input of the two flow reads below.
        if ((dirtyFlags & 0x5bL) != 0) {

            // 0x59 includes themeModel (0x10) although the flag does not come from it, because the
            // icon chosen from the flag is read from the theme.
            if ((dirtyFlags & 0x59L) != 0) {

                if (vm != null) {
                    // read vm.isAgreeIAcceptLiveData
                    vmAgreeIAcceptLiveData = vm.isAgreeIAcceptLiveData();
                }
                // Registers whatever flow the current vm holds in slot 0 on every pass, so a
                // replaced vm is observed through its new flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAgreeIAcceptLiveData);


                // safeUnbox turns a null Boolean into false, so a null vm, flow or value all lead
                // to the unchecked icon.
                if (vmAgreeIAcceptLiveData != null) {
                    // read vm.isAgreeIAcceptLiveData.getValue()
                    vmAgreeIAcceptLiveDataGetValue = safeUnbox(vmAgreeIAcceptLiveData.getValue());
                }
                // Bits 0x80 and 0x100 are set only in this local copy and pick which icon is read
                // below. For example, a true flag sets 0x100, so only iconCheckBoxOn is fetched.
                if(vmAgreeIAcceptLiveDataGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // 0x4a means the continue-button flow, vm or invalidateAll changed.
            if ((dirtyFlags & 0x4aL) != 0) {

                if (vm != null) {
                    // read vm.continueBtnLiveData
                    vmContinueBtnLiveData = vm.getContinueBtnLiveData();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmContinueBtnLiveData);


                if (vmContinueBtnLiveData != null) {
                    // read vm.continueBtnLiveData.getValue()
                    vmContinueBtnLiveDataGetValue = vmContinueBtnLiveData.getValue();
                }
            }
        }
        // The listener is a plain vm property and not an observed flow, so it refreshes only when
        // vm is replaced or on invalidateAll.
        if ((dirtyFlags & 0x48L) != 0) {

                if (vm != null) {
                    // read vm.listenerContinueBtn
                    btnContinueListener = vm.getListenerContinueBtn();
                }
        }
        // These values come only from the theme. With a null themeModel every colour, font id and
        // size stays 0 and each FontBase stays null, and these defaults are still applied below.
        if ((dirtyFlags & 0x50L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorTitle
                    colorTitle = themeModel.getColorTitle();
                    // read themeModel.colorExistingMembershipIncludeLabel
                    colorExistingMembershipIncludeLabel = themeModel.getColorExistingMembershipIncludeLabel();
                    // read themeModel.fontTitle
                    fontTitle = themeModel.getFontTitle();
                    // read themeModel.fontExistingMembershipIncludeLabel
                    fontExistingMembershipIncludeLabel = themeModel.getFontExistingMembershipIncludeLabel();
                    // read themeModel.fontDesc
                    fontDesc = themeModel.getFontDesc();
                    // read themeModel.btnModel
                    btnContinueThemeModel = themeModel.getBtnModel();
                    // read themeModel.colorDesc
                    colorDesc = themeModel.getColorDesc();
                }


                if (fontTitle != null) {
                    // read fontTitle.textSize
                    fontTitleTextSize = fontTitle.getTextSize();
                    // read fontTitle.font
                    fontTitleFont = fontTitle.getFont();
                }


                if (fontExistingMembershipIncludeLabel != null) {
                    // read fontExistingMembershipIncludeLabel.font
                    fontExistingMembershipIncludeLabelFont = fontExistingMembershipIncludeLabel.getFont();
                    // read fontExistingMembershipIncludeLabel.textSize
                    fontExistingMembershipIncludeLabelTextSize = fontExistingMembershipIncludeLabel.getTextSize();
                }


                if (fontDesc != null) {
                    // read fontDesc.font
                    fontDescFont = fontDesc.getFont();
                    // read fontDesc.textSize
                    fontDescTextSize = fontDesc.getTextSize();
                }
        }
        // This block can run only in a pass where the agree block ran, because 0x80 and 0x100 are
        // set nowhere else.
        if ((dirtyFlags & 0x180L) != 0) {



                if((dirtyFlags & 0x80L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.iconCheckBoxOff
                            ivIAcceptAndroidDrawableBuiOnboardingIcUnchecked = themeModel.getIconCheckBoxOff();
                        }
                }
                if((dirtyFlags & 0x100L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.iconCheckBoxOn
                            ivIAcceptAndroidDrawableBuiOnboardingIcChecked = themeModel.getIconCheckBoxOn();
                        }
                }
        }
        // This uses the same mask as the flag read, so the icon is recomputed whenever the flag,
        // vm or theme changes; a null theme gives a null image.
        if ((dirtyFlags & 0x59L) != 0) {



                    // read (!vm.isAgreeIAcceptLiveData.getValue()) ? iconCheckBoxOff : iconCheckBoxOn
                    ivIAcceptViewModel = ((!vmAgreeIAcceptLiveDataGetValue) ? ivIAcceptAndroidDrawableBuiOnboardingIcUnchecked : ivIAcceptAndroidDrawableBuiOnboardingIcChecked);
        }

        // Each view update below runs only when one of its input bits is set; every mask also
        // contains 0x40 for invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.btnContinue.setListener(btnContinueListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Passes null when vm, its flow or the flow's value is null.
            this.btnContinue.setModel(vmContinueBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnContinue.setThemeModel(btnContinueThemeModel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvExistingMemberIncludeLabel, fontExistingMembershipIncludeLabelFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvExistingMemberIncludeLabel, colorExistingMembershipIncludeLabel);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvExistingMemberIncludeLabel, fontExistingMembershipIncludeLabelTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvOneLoginAccountCreatedDesc, fontDescFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvOneLoginAccountCreatedDesc, colorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvOneLoginAccountCreatedDesc, fontDescTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvOneLoginAccountCreatedTitle, fontTitleFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvOneLoginAccountCreatedTitle, colorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvOneLoginAccountCreatedTitle, fontTitleTextSize);
            // tvTNC receives the description FontBase object itself, while the other text views
            // get its font id and size as separate values.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTNC, fontDesc);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIAccept, ivIAcceptViewModel, null, null, null, null, null, null, null, null, null, null);
        }
        // Only invalidateAll sets bit 0x40, so the click listener and the text keys are applied on
        // the first pass and again after any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.layoutIAccept, mCallback1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvExistingMemberIncludeLabel, "v5_gen_one_migration_bu_selection_memberships", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvOneLoginAccountCreatedDesc, "v5_gen_one_migration_bu_selection_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvOneLoginAccountCreatedTitle, "v5_gen_one_migration_bu_selection_title", null);
        }
    }
    /**
     * Runs through mCallback1 and does not check sourceId. mVm is read once into a local, so the
     * null check and the call see the same view model; nothing happens when vm or its onClickTerms
     * is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.valmera.projectsea.one_login.migration.migration_bu_selection.OneLoginMigrationBUSelectionViewModel vm = mVm;
        // vm != null
        boolean vmGetOnClickTermsJavaLangObjectNull = false;
        // vm
        com.valmera.projectsea.one_login.migration.migration_bu_selection.OneLoginMigrationBUSelectionViewModel vm2 = null;
        // vm.getOnClickTerms()
        kotlin.jvm.functions.Function0<kotlin.Unit> vm2GetOnClickTerms = null;



        vmGetOnClickTermsJavaLangObjectNull = (vm) != (null);
        if (vmGetOnClickTermsJavaLangObjectNull) {




            vm2 = vm;


            vm2GetOnClickTerms = vm2.getOnClickTerms();

            if (vm2GetOnClickTerms != null) {
                vm2GetOnClickTerms.invoke();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAgreeIAcceptLiveData
        flag 1 (0x2L): vm.continueBtnLiveData
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): themeModel
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): !vm.isAgreeIAcceptLiveData.getValue() ? themeModel.iconCheckBoxOff
        flag 8 (0x100L): vm.isAgreeIAcceptLiveData.getValue() ? themeModel.iconCheckBoxOn
    flag mapping end*/
}
