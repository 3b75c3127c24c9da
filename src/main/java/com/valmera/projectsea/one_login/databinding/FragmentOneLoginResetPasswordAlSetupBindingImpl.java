/*
 * Turns model and LiveData changes into view updates, tracked with a bit mask of dirty flags. Most
 * setters store their model, set their bit, notify observers of the property and request a rebind.
 * Three LiveData values from the view model (new password, confirm password, loading) are observed
 * in local field slots 0 to 2, and their change callbacks set bits as well. executeBindings takes
 * a snapshot of the mask and clears it under the lock. It then reads only the values whose bits
 * are set, re-registers LiveData observers when needed, and pushes each value to the views whose
 * mask overlaps.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginResetPasswordAlSetupBindingImpl extends FragmentOneLoginResetPasswordAlSetupBinding {

    /**
     * Both are null: the layout has no included layouts and no id-only views for mapBindings to
     * collect.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The two outer containers are kept so executeBindings can give both the theme background
     * colour.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings returns eight views by binding index: 0 scroll view, 1 constraint layout, 2
     * action bar, 3 title, 4 description, 5 new-password field, 6 confirm field, 7 loading view.
     */
    public FragmentOneLoginResetPasswordAlSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginResetPasswordAlSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three LiveData slots handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[7]
            );
        // Clears the tags that were used to locate each view; setRootTag then stores this binding
        // on the root so a later bind() on that view can find it.
        this.actionBar.setTag(null);
        this.edtResetPasswordConfirm.setTag(null);
        this.edtResetPasswordNew.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvResetPasswordDesc.setTag(null);
        this.tvResetPasswordTitle.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value, including the
        // fixed texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it, so all branches run. Assigning rather than OR-ing loses nothing,
                // because this bit already covers every branch.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not declare. A value of
     * the wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.ui.theme.LoginTheme) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALSetupViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.editTextDisplayModel == variableId) {
            setEditTextDisplayModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same pattern: store the model, set its bit, notify, then request a
     * rebind. Setters called before the rebind runs merge into one pass; for example,
     * setThemeModel then setVm leaves 0x48 set.
     */
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.LoginTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 lies in the masks 0x441, 0x442 and 0x444, so a new view model makes all three
     * LiveData be re-read and re-registered.
     */
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALSetupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    public void setEditTextDisplayModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel EditTextDisplayModel) {
        this.mEditTextDisplayModel = EditTextDisplayModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 new password, 1 confirm
        // password, 2 loading. Returning true tells ViewDataBinding to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNewPassword((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeConfirmPassword((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNewPassword(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmNewPasswordLiveData, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id is ignored and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmPassword(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmConfirmPasswordLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, 0f, false, null) are what the views receive when a model or font is
        // null, for example colour resource 0 and text size 0.
        int colorTitle = 0;
        int vmLoadingGetValueVmLoadingViewGONEVmLoadingViewVISIBLE = 0;
        int fontTitle = 0;
        float fontDescGetTextSize = 0;
        float fontTitleGetTextSize = 0;
        boolean vmLoadingGetValue = false;
        com.valmera.projectsea.one_login.ui.theme.LoginTheme themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALSetupViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading1 = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmConfirmPasswordLiveData1 = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmNewPasswordLiveData1 = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmNewPasswordLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmConfirmPasswordLiveDataGetValue = null;
        int fontDesc1 = 0;
        int colorBg = 0;
        int colorDesc1 = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontTitle1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontDesc2 = null;
        java.lang.Boolean vmLoadingGetValue1 = null;

        // Runs when themeModel changed (0x8) or on invalidate-all; reads all theme values together
        // because they are applied together at 505.
        if ((dirtyFlags & 0x408L) != 0) {



                if (themeModel != null) {
                    // read themeModel.colorTitle
                    colorTitle = themeModel.getColorTitle();
                    // read themeModel.fontTitle
                    fontTitle1 = themeModel.getFontTitle();
                    // read themeModel.fontDesc
                    fontDesc2 = themeModel.getFontDesc();
                    // read themeModel.colorBg
                    colorBg = themeModel.getColorBg();
                    // read themeModel.colorDesc
                    colorDesc1 = themeModel.getColorDesc();
                }


                // A null FontBase leaves both text size and font id at 0.
                if (fontTitle1 != null) {
                    // read fontTitle.textSize
                    fontTitleGetTextSize = fontTitle1.getTextSize();
                    // read fontTitle.font
                    fontTitle = fontTitle1.getFont();
                }


                if (fontDesc2 != null) {
                    // read fontDesc.textSize
                    fontDescGetTextSize = fontDesc2.getTextSize();
                    // read fontDesc.font
                    fontDesc1 = fontDesc2.getFont();
                }
        }
        // 0x447 covers the three LiveData bits, the view-model bit and invalidate-all.
        if ((dirtyFlags & 0x447L) != 0) {


            // For example, when the new-password LiveData changes, onChangeNewPassword sets only
            // 0x1. Only this sub-branch and the setModel at 501 then run, and the confirm and
            // loading parts are skipped.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (vm != null) {
                        // read vm.newPasswordLiveData
                        vmNewPasswordLiveData1 = vm.getNewPasswordLiveData();
                    }
                    // Moves the slot-0 observer to the current LiveData, or drops it when there is
                    // none. It runs before the value is read so the next change reaches
                    // onChangeNewPassword.
                    updateLiveDataRegistration(0, vmNewPasswordLiveData1);


                    if (vmNewPasswordLiveData1 != null) {
                        // read vm.newPasswordLiveData.getValue()
                        vmNewPasswordLiveDataGetValue = vmNewPasswordLiveData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (vm != null) {
                        // read vm.confirmPasswordLiveData
                        vmConfirmPasswordLiveData1 = vm.getConfirmPasswordLiveData();
                    }
                    // Same as slot 0, for the confirm-password LiveData in slot 1.
                    updateLiveDataRegistration(1, vmConfirmPasswordLiveData1);


                    if (vmConfirmPasswordLiveData1 != null) {
                        // read vm.confirmPasswordLiveData.getValue()
                        vmConfirmPasswordLiveDataGetValue = vmConfirmPasswordLiveData1.getValue();
                    }
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading1 = vm.getLoading();
                    }
                    // Slot 2 watches the loading LiveData; its changes set 0x4 through
                    // onChangeLoading.
                    updateLiveDataRegistration(2, vmLoading1);


                    // safeUnbox turns a null view model, a null LiveData or an unset value into
                    // false, which gives GONE below.
                    if (vmLoading1 != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue1 = vmLoading1.getValue();
                    }

                    // read safeUnbox(vm.loading.getValue())
                    vmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue1);
                if((dirtyFlags & 0x444L) != 0) {
                    if(vmLoadingGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read vm.loading.getValue() ? com.valmera.projectsea.base.ui.loading.OneAppLoadingView.VISIBLE : com.valmera.projectsea.base.ui.loading.OneAppLoadingView.GONE
                    vmLoadingGetValueVmLoadingViewGONEVmLoadingViewVISIBLE = ((vmLoadingGetValue) ? (com.valmera.projectsea.base.ui.loading.OneAppLoadingView.VISIBLE) : (com.valmera.projectsea.base.ui.loading.OneAppLoadingView.GONE));
            }
        }
        // The action-bar display model is pushed only when it changed (0x80) or on invalidate-all.
        if ((dirtyFlags & 0x480L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            this.edtResetPasswordConfirm.setModel(vmConfirmPasswordLiveDataGetValue);
        }
        // One edit-text theme model is shared by both password fields.
        if ((dirtyFlags & 0x500L) != 0) {

            this.edtResetPasswordConfirm.setThemeModel(editTextThemeModel);
            this.edtResetPasswordNew.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.edtResetPasswordNew.setModel(vmNewPasswordLiveDataGetValue);
        }
        // Both containers get the same background colour; title and description each get their own
        // font, colour and size from the theme.
        if ((dirtyFlags & 0x408L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, colorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView1, colorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvResetPasswordDesc, fontDesc1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvResetPasswordDesc, colorDesc1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvResetPasswordDesc, fontDescGetTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvResetPasswordTitle, fontTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvResetPasswordTitle, colorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvResetPasswordTitle, fontTitleGetTextSize);
        }
        // The fixed text keys are applied only when the invalidate-all bit is set, as it is on the
        // first bind.
        if ((dirtyFlags & 0x400L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvResetPasswordDesc, "v4_al_login_pw_reset_setup_pw_description", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvResetPasswordTitle, "v4_al_login_pw_reset_setup_pw_title", null);
        }
        // Visibility is the VISIBLE or GONE value computed from the loading flag at 0x444.
        if ((dirtyFlags & 0x444L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingGetValueVmLoadingViewGONEVmLoadingViewVISIBLE);
        }
        // The loading display model is independent of the visibility above and is pushed only when
        // 0x20 or invalidate-all is set.
        if ((dirtyFlags & 0x420L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.newPasswordLiveData
        flag 1 (0x2L): vm.confirmPasswordLiveData
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): themeModel
        flag 4 (0x10L): actionbarThemeModel
        flag 5 (0x20L): loadingModel
        flag 6 (0x40L): vm
        flag 7 (0x80L): actionbarModel
        flag 8 (0x100L): editTextThemeModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): vm.loading.getValue() is false
        flag 12 (0x1000L): vm.loading.getValue() is true
    flag mapping end*/
}
