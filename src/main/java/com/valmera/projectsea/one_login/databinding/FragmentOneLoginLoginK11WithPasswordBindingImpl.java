/*
 * Turns the password screen's models into view state with a dirty-bit scheme. Each setter, and
 * each observed LiveData or nested-binding change, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then reads the models only for the blocks whose mask overlaps the
 * snapshot of those bits and pushes the results into the views and the included forgot-password
 * binding. mDirtyFlags starts with every bit set and the constructor calls invalidateAll, so the
 * first pass writes every view. Local field ids 0 to 3 tie LiveData and nested-binding
 * registrations to the onChange handlers.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;

public class FragmentOneLoginLoginK11WithPasswordBindingImpl extends FragmentOneLoginLoginK11WithPasswordBinding {

    /**
     * Describes the include: the container at binding slot 3 holds the forgot-password layout,
     * whose binding lands in slot 9 of the eleven-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"view_one_login_forgot_password_btn"},
            new int[] {9},
            new int[] {R.layout.view_one_login_forgot_password_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        // The button area has no binding expression, so it is found by id and put in the one slot
        // left over, slot 10.
        sViewsWithIds.put(R.id.clLoginPasswordButtonArea, 10);
    }
    /**
     * Views that have binding expressions but no id get these bound fields so that executeBindings
     * can reach them: the root, the scroll container, the include's parent and a view toggled by
     * the loading state.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final android.view.View mboundView7;

    public FragmentOneLoginLoginK11WithPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 11 views by slot; the
        // other constructor then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginLoginK11WithPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 reserves local fields 0 to 3, which must match the cases in onFieldChange
        // and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.valmera.projectsea.one_login.databinding.ViewOneLoginForgotPasswordBtnBinding) bindings[9]
            );
        // Clears the tags mapBindings relied on so the views no longer carry the binding markers.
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
        // Registers the included binding so that changes in it and its lifecycle follow this
        // binding.
        setContainedBinding(this.vRestPw);
        setRootTag(root);
        // Schedules the first full pass; until it runs the views show layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x200 overlaps every block mask in
                // executeBindings, so the next pass rewrites all views.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the
        // forgot-password views.
        vRestPw.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending when either this binding's bits or those of the nested one are
        // still set.
        if (vRestPw.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id from BR to the typed setter. Returns false for an id this layout
     * does not declare, so a caller can tell the variable was ignored; a value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.one_login.ui.theme.LoginTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.viewmodel.LoginWithPasswordK11ViewModel) variable);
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.LoginTheme ThemeModel) {
        // The field is written before the bit is raised, so a pass that sees bit 0x10 also reads
        // the new theme.
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.themeModel);
        // Only the theme blocks with mask 0x210 rerun; for example 0x10 & 0x221 is zero, so the
        // view model reads are skipped.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.viewmodel.LoginWithPasswordK11ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask (0x221, 0x224, 0x220, 0x222), so a new vm
            // rereads all its LiveData and reregisters observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // Only the block with mask 0x240 uses this bit, so only the password field's theme is
            // reapplied.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Only the block with mask 0x280 uses this bit; it reapplies the continue button's
            // theme.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextDisplayModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel EditTextDisplayModel) {
        this.mEditTextDisplayModel = EditTextDisplayModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested binding gets the same owner so its own LiveData is observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        vRestPw.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained
        // binding; the return value reports whether a rebind is needed, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowResetPasswordNow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePasswordEditTextDisplayModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeActionButtonDisplayModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 3 :
                return onChangeVRestPw((com.valmera.projectsea.one_login.databinding.ViewOneLoginForgotPasswordBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowResetPasswordNow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowResetPasswordNow, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; other property ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordEditTextDisplayModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> PasswordEditTextDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonDisplayModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVRestPw(com.valmera.projectsea.one_login.databinding.ViewOneLoginForgotPasswordBtnBinding VRestPw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is raised here but no block mask includes it, so a change in the
                    // nested binding alone leaves this binding's own views as they are.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // raises fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null, 0 or 0f; when vm or themeModel is null these defaults reach
        // the views, for example a text size of 0.
        int jflagLoading = 0;
        java.lang.Boolean showResetPasswordNowValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonDisplayModelValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> passwordEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel vmActionbarModel = null;
        int vmActionButtonDisplayModelStatusLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> actionButtonDisplayModelLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowResetPasswordNow = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus actionButtonDisplayModelStatus = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel passwordEditTextDisplayModelValue = null;
        com.valmera.projectsea.one_login.ui.theme.LoginTheme themeModel = mThemeModel;
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.viewmodel.LoginWithPasswordK11ViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        int themeModelColorBg = 0;
        int themeModelFontDescGetFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontDesc = null;
        float themeModelFontDescGetTextSize = 0;
        int themeModelColorTitle = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel themeModelActionbarThemeModel = null;
        int themeModelFontTitleGetFont = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase themeModelFontTitle = null;
        float themeModelFontTitleGetTextSize = 0;
        int themeModelColorDesc = 0;
        com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel themeModelForgotPasswordThemeModel = null;

        // Runs on full rebind (0x200), a new vm (0x20) or a change in showResetPasswordNow (0x1).
        if ((dirtyFlags & 0x221L) != 0) {



                if (vm != null) {
                    // read vm.showResetPasswordNow
                    vmShowResetPasswordNow = vm.getShowResetPasswordNow();
                }
                // Registering under slot 0 routes the next change of this LiveData through
                // onFieldChange case 0, which sets bit 0x1.
                updateLiveDataRegistration(0, vmShowResetPasswordNow);


                if (vmShowResetPasswordNow != null) {
                    // read vm.showResetPasswordNow.getValue()
                    showResetPasswordNowValue = vmShowResetPasswordNow.getValue();
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {


            if (themeModel != null) {
                // read themeModel.colorTitle
                themeModelColorTitle = themeModel.getColorTitle();
                // read themeModel.actionbarThemeModel
                themeModelActionbarThemeModel = themeModel.getActionbarThemeModel();
                // read themeModel.fontTitle
                themeModelFontTitle = themeModel.getFontTitle();
                // read themeModel.forgotPasswordThemeModel
                themeModelForgotPasswordThemeModel = themeModel.getForgotPasswordThemeModel();
                // read themeModel.fontDesc
                themeModelFontDesc = themeModel.getFontDesc();
                // read themeModel.colorBg
                themeModelColorBg = themeModel.getColorBg();
                // read themeModel.colorDesc
                themeModelColorDesc = themeModel.getColorDesc();
            }


            // Fonts are read in a second step because fontTitle and fontDesc may be null even when
            // themeModel is not.
            if (themeModelFontTitle != null) {
                // read themeModel.fontTitle.textSize
                themeModelFontTitleGetTextSize = themeModelFontTitle.getTextSize();
                // read themeModel.fontTitle.font
                themeModelFontTitleGetFont = themeModelFontTitle.getFont();
            }
            if (themeModelFontDesc != null) {
                // read themeModel.fontDesc.textSize
                themeModelFontDescGetTextSize = themeModelFontDesc.getTextSize();
                // read themeModel.fontDesc.font
                themeModelFontDescGetFont = themeModelFontDesc.getFont();
            }
        }
        // Runs on full rebind, a new vm or an action button model change (0x4); the null checks
        // step down from vm to the LiveData, its value and its status.
        if ((dirtyFlags & 0x224L) != 0) {


                if (vm != null) {
                    // read vm.actionButtonDisplayModelLiveData
                    actionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                }
                updateLiveDataRegistration(2, actionButtonDisplayModelLiveData);


                if (actionButtonDisplayModelLiveData != null) {
                    // read vm.actionButtonDisplayModelLiveData.getValue()
                    actionButtonDisplayModelValue = actionButtonDisplayModelLiveData.getValue();
                }


                if (actionButtonDisplayModelValue != null) {
                    // read vm.actionButtonDisplayModelLiveData.getValue().status
                    actionButtonDisplayModelStatus = actionButtonDisplayModelValue.getStatus();
                }

            if((dirtyFlags & 0x224L) != 0) {
                // Any status other than LOADING, including a null value, takes the else branch;
                // for example status null gives jflagLoading 0 and so GONE.
                if(actionButtonDisplayModelStatus == com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING) {
                        dirtyFlags |= 0x800L;
                        jflagLoading = 1;
                }
                else {
                        dirtyFlags |= 0x400L;
                        jflagLoading = 0;
                }


                // mboundView7 is shown only while the continue button reports LOADING and is
                // removed from layout otherwise.
                vmActionButtonDisplayModelStatusLoadingViewVISIBLEViewGONE = ((jflagLoading != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The action bar model is read once, not observed, so it refreshes only on a full rebind
        // or a new vm.
        if ((dirtyFlags & 0x220L) != 0) {


                if (vm != null) {
                    // read vm.actionbarModel
                    vmActionbarModel = vm.getActionbarModel();
                }
        }
        if ((dirtyFlags & 0x222L) != 0) {


                if (vm != null) {
                    // read vm.passwordEditTextDisplayModelLiveData
                    passwordEditTextDisplayModelLiveData = vm.getPasswordEditTextDisplayModelLiveData();
                }
                // Slot 1 ties this LiveData to onFieldChange case 1, which raises 0x2 and brings
                // this block back on the next pass.
                updateLiveDataRegistration(1, passwordEditTextDisplayModelLiveData);


                if (passwordEditTextDisplayModelLiveData != null) {
                    // read vm.passwordEditTextDisplayModelLiveData.getValue()
                    passwordEditTextDisplayModelValue = passwordEditTextDisplayModelLiveData.getValue();
                }
        }

        // The writes below use the same masks as the reads above, so a view changes only when the
        // values it depends on were recomputed.
        if ((dirtyFlags & 0x220L) != 0) {

            this.actionBar.setModel(vmActionbarModel);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.actionBar.setThemeModel(themeModelActionbarThemeModel);
            // The scroll container and the include's parent both take the theme background, so
            // themeModel must supply colorBg.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView2, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.mboundView3, themeModelColorBg);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvLoginInputPasswordDesc, themeModelFontDescGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvLoginInputPasswordDesc, themeModelColorDesc);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvLoginInputPasswordDesc, themeModelFontDescGetTextSize);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvLoginInputPasswordTitle, themeModelFontTitleGetFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvLoginInputPasswordTitle, themeModelColorTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvLoginInputPasswordTitle, themeModelFontTitleGetTextSize);
            // Passes the theme down to the included layout; the nested binding applies it on its
            // own pass.
            this.vRestPw.setForgotPasswordThemeModel(themeModelForgotPasswordThemeModel);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            this.btnLoginInputPasswordContinue.setModel(actionButtonDisplayModelValue);
            this.mboundView7.setVisibility(vmActionButtonDisplayModelStatusLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.btnLoginInputPasswordContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.edtPassword.setModel(passwordEditTextDisplayModelValue);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.edtPassword.setThemeModel(editTextThemeModel);
        }
        // Fixed keys for the texts and content descriptions are set only on full rebind, as no
        // model feeds them.
        if ((dirtyFlags & 0x200L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvLoginInputPasswordDesc, "text_password_desc");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLoginInputPasswordDesc, "v5_k11_login_password_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvLoginInputPasswordTitle, "text_password_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLoginInputPasswordTitle, "v5_k11_login_password_title", null);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.vRestPw.setShowResetPasswordNow(showResetPasswordNowValue);
        }
        // Runs the nested binding's pending pass after this one, so the values just passed to
        // vRestPw take effect in the same frame.
        executeBindingsOn(vRestPw);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.showResetPasswordNow
        0x2L: vm.passwordEditTextDisplayModelLiveData
        0x4L: vm.actionButtonDisplayModelLiveData
        0x8L: vRestPw
        0x10L: themeModel
        0x20L: vm
        0x40L: editTextThemeModel
        0x80L: btnThemeModel
        0x200L: full rebind
        0x400L / 0x800L: action button status is not / is LOADING
    */
}
