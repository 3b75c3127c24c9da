/*
 * Binds the confirm-password screen's views to a login theme, a view model and separate edit-text
 * and button theme models, re-applying only the parts that changed. Setters and LiveData callbacks
 * record each change as a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the current values, and pushes them into the
 * views inside blocks guarded by bit masks. The view model's two LiveData values are observed as
 * local fields 0 and 1, so their updates arrive through onFieldChange. invalidateAll sets the one
 * bit that every guard mask contains, which forces a complete pass, and the constructor calls it
 * once the views are wired.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentOneLoginConfirmPasswordAlBindingImpl extends FragmentOneLoginConfirmPasswordAlBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. Only the button-area view, which has an id but no bound
        // expression, is registered, so mapBindings places it at index 9 of the ten-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clLoginPasswordButtonArea, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final android.view.View mboundView7;

    public FragmentOneLoginConfirmPasswordAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an array of 10 views (indices 0 through 9) before the main
        // constructor picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginConfirmPasswordAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two LiveData observers that executeBindings
        // registers under ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings located these views by their binding tags, and the tags are cleared once the
        // views are held in fields.
        this.actionBar.setTag(null);
        this.btnLoginInputPasswordContinue.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLoginInputPasswordDesc.setTag(null);
        this.tvLoginInputPasswordTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x80 is part of every guard mask in
                // executeBindings, so this single bit re-applies everything, including the fixed
                // patch texts that only 0x80 triggers.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.ui.theme.LoginTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALConfirmPasswordViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.editTextDisplayModel == variableId) {
            setEditTextDisplayModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel) variable);
        }
        else {
            // An id this layout does not declare is reported back as false, so the caller knows
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.LoginTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Each setter stores its value first and then sets its own bit (themeModel 0x4, vm
            // 0x8, editTextThemeModel 0x10, btnThemeModel 0x20). The next executeBindings then
            // re-runs only the blocks whose masks include that bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALConfirmPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextDisplayModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel EditTextDisplayModel) {
        this.mEditTextDisplayModel = EditTextDisplayModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for the password edit
        // model and 1 for the action-button model; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordEditModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeActionButtonModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordEditModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> MVmPasswordEditModel, int fieldId) {
        // Only a change to the whole value (BR._all) marks bit 0x1, and returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> MVmActionButtonModel, int fieldId) {
        // Same as for the password model, but marks bit 0x2 so that only the button blocks re-run.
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one snapshot, even if a
        // setter replaces a model while the pass is running.
        com.valmera.projectsea.one_login.ui.theme.LoginTheme themeModel = mThemeModel;
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALConfirmPasswordViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = null;
        float descSize = 0;
        int bgColor = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> MVmPasswordEditModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase descFontBase = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> MVmActionButtonModel = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarTheme = null;
        int descColor = 0;
        int btnVisibility = 0;
        float titleSize = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase titleFontBase = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel passwordEditModel = null;
        int titleColor = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus btnLoginInputPasswordContinueModelStatus = null;
        int titleFont = 0;
        int descFont = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnLoginInputPasswordContinueModel = null;
        boolean isLoading = false;

        // 0x84 means themeModel (0x4) or full invalidation (0x80). With a null themeModel, every
        // color, size and font below stays 0 and the action-bar theme stays null, and those
        // defaults are still pushed to the views.
        if ((dirtyFlags & 0x84L) != 0) {
            if (themeModel != null) {
                // read themeModel.colorTitle
                titleColor = themeModel.getColorTitle();
                // read themeModel.actionbarThemeModel
                actionbarTheme = themeModel.getActionbarThemeModel();
                // read themeModel.fontTitle
                titleFontBase = themeModel.getFontTitle();
                // read themeModel.fontDesc
                descFontBase = themeModel.getFontDesc();
                // read themeModel.colorBg
                bgColor = themeModel.getColorBg();
                // read themeModel.colorDesc
                descColor = themeModel.getColorDesc();
            }
            if (titleFontBase != null) {
                // read themeModel.fontTitle.textSize
                titleSize = titleFontBase.getTextSize();
                // read themeModel.fontTitle.font
                titleFont = titleFontBase.getFont();
            }
            if (descFontBase != null) {
                // read themeModel.fontDesc.textSize
                descSize = descFontBase.getTextSize();
                // read themeModel.fontDesc.font
                descFont = descFontBase.getFont();
            }
        }
        // 0x8b groups every view-model source: vm itself (0x8), its two LiveData (0x1, 0x2) and
        // 0x80. For example, setVm alone gives 0x8, which matches 0x88, 0x89 and 0x8a, so all
        // three reads run. A password LiveData update gives 0x1, which matches only 0x89.
        if ((dirtyFlags & 0x8bL) != 0) {
            if ((dirtyFlags & 0x88L) != 0) {
                // read vm.actionbarModel
                actionbarModel = (vm != null) ? vm.getActionbarModel() : null;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                // read vm.passwordEditTextDisplayModelLiveData
                MVmPasswordEditModel = (vm != null) ? vm.getPasswordEditTextDisplayModelLiveData() : null;
                // Registering on each pass moves the observer for local field 0 to whichever
                // LiveData the current vm returns, and clears it when vm is null.
                updateLiveDataRegistration(0, MVmPasswordEditModel);
                // read vm.passwordEditTextDisplayModelLiveData.getValue()
                passwordEditModel = (MVmPasswordEditModel != null) ? MVmPasswordEditModel.getValue() : null;
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                // read vm.actionButtonDisplayModelLiveData
                MVmActionButtonModel = (vm != null) ? vm.getActionButtonDisplayModelLiveData() : null;
                // Same re-registration for local field 1, so button-model updates arrive through
                // onChangeActionButtonModel.
                updateLiveDataRegistration(1, MVmActionButtonModel);
                // read vm.actionButtonDisplayModelLiveData.getValue()
                btnLoginInputPasswordContinueModel = (MVmActionButtonModel != null) ? MVmActionButtonModel.getValue() : null;
                // A null button model leaves the status null. Null compares unequal to LOADING, so
                // isLoading becomes false and the overlay view is set to GONE.
                if(btnLoginInputPasswordContinueModel != null){
                    // read vm.actionButtonDisplayModelLiveData.getValue().status
                    btnLoginInputPasswordContinueModelStatus = btnLoginInputPasswordContinueModel.getStatus();
                }

                // read vm.actionButtonDisplayModelLiveData.getValue().status == OneAppButtonStatus.LOADING
                isLoading = (btnLoginInputPasswordContinueModelStatus) == (com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING);
                if((dirtyFlags & 0x8aL) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // the loading overlay is only shown while the button is loading
                btnVisibility = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Values are applied in separate guarded blocks, so each view is touched only when one of
        // its inputs changed.
        if ((dirtyFlags & 0x88L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        // The same bgColor goes to both the scroll view and its inner layout. Font, color and size
        // for the title and description come from the theme reads above.
        if ((dirtyFlags & 0x84L) != 0) {
            this.actionBar.setThemeModel(actionbarTheme);
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView2, bgColor);
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView3, bgColor);
            LayoutUtilKt.setFontFamily(this.tvLoginInputPasswordDesc, descFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvLoginInputPasswordDesc, descColor);
            LayoutUtilKt.setUpTextSize(this.tvLoginInputPasswordDesc, descSize);
            LayoutUtilKt.setFontFamily(this.tvLoginInputPasswordTitle, titleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvLoginInputPasswordTitle, titleColor);
            LayoutUtilKt.setUpTextSize(this.tvLoginInputPasswordTitle, titleSize);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            this.btnLoginInputPasswordContinue.setModel(btnLoginInputPasswordContinueModel);
            this.mboundView7.setVisibility(btnVisibility);
        }
        // 0xa0 means button theme bit 0x20 or full invalidation. The button's theme and its
        // display model are applied in separate blocks, so changing one does not re-apply the
        // other.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.btnLoginInputPasswordContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.edtPassword.setModel(passwordEditModel);
        }
        // 0x90 means edit-text theme bit 0x10 or full invalidation.
        if ((dirtyFlags & 0x90L) != 0) {
            this.edtPassword.setThemeModel(editTextThemeModel);
        }
        // These patch-text keys are constant, so they are applied only on a full pass, that is,
        // after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            LayoutUtilKt.setAppPatchText(this.tvLoginInputPasswordDesc, "v4_al_reg_confirm_pw_description", null);
            LayoutUtilKt.setAppPatchText(this.tvLoginInputPasswordTitle, "v4_al_reg_confirm_pw_title", null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.passwordEditTextDisplayModelLiveData
        flag 1 (0x2L): vm.actionButtonDisplayModelLiveData
        flag 2 (0x4L): themeModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): editTextThemeModel
        flag 5 (0x20L): btnThemeModel
        flag 7 (0x80L): null
        flag 8 (0x100L): button not loading
        flag 9 (0x200L): button loading
    flag mapping end*/
}
