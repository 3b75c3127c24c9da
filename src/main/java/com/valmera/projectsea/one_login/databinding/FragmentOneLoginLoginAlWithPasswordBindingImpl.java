/*
 * Pushes the view model, the page theme and the forgot-password theme onto the password page's
 * views, re-running only the parts whose inputs changed. Setters and LiveData callbacks OR bits
 * into the shared mDirtyFlags under the object lock and request a rebind. executeBindings later
 * takes and clears those bits, reads the view model's LiveData values, re-registers observers on
 * them, and applies each result to the action bar, the verify button, the password field, the view
 * at index 6 and the nested vRestPw binding. Bit 0x100 forces every branch, which is how the
 * constructor's call to invalidateAll performs the first full bind. The nested binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_login.BR;

/**
 * Setters record dirty bits whose meanings are listed in the flag mapping at the end of the class.
 */
public class FragmentOneLoginLoginAlWithPasswordBindingImpl extends FragmentOneLoginLoginAlWithPasswordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has ten views to hold, so mapBindings fills a ten-slot array indexed 0 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The container at index 2 hosts the included forgot-password layout, whose binding lands
        // in slot 8 and later becomes vRestPw.
        sIncludes.setIncludes(2, 
            new String[] {"view_one_login_forgot_password_btn"},
            new int[] {8},
            new int[] {com.valmera.projectsea.one_login.R.layout.view_one_login_forgot_password_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        // clLoginPasswordButtonArea is located by its id rather than by a binding tag and is
        // placed in slot 9.
        sViewsWithIds.put(com.valmera.projectsea.one_login.R.id.clLoginPasswordButtonArea, 9);
    }
    /**
     * The mboundView fields are views from the array that have no public field in the parent
     * class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final android.view.View mboundView6;

    public FragmentOneLoginLoginAlWithPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the array of views first, then hands it to the second constructor, which casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginLoginAlWithPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.one_login.databinding.ViewOneLoginForgotPasswordBtnBinding) bindings[8]
            );
        // The tags used to locate views while mapping are cleared once the views are held in
        // fields.
        this.actionBar.setTag(null);
        this.btnLoginPasswordVerify.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLoginPasswordDesc.setTag(null);
        this.tvLoginPasswordTitle.setTag(null);
        // Registers vRestPw as a child binding so it takes part in this binding's rebind cycle.
        setContainedBinding(this.vRestPw);
        // Marks the root view so this binding can later be found from it.
        setRootTag(root);
        // Sets bit 0x100 so the first executeBindings runs every branch, including the font setup,
        // which no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already makes every branch in
                // executeBindings run.
                mDirtyFlags = 0x100L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in vRestPw counts too, since executeBindings runs it as part of this pass.
        if (vRestPw.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.oneLoginLoginALWithPasswordTheme == variableId) {
            setOneLoginLoginALWithPasswordTheme((com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.model.OneLoginLoginALWithPasswordTheme) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALWithPasswordViewModel) variable);
        }
        else if (BR.forgotPasswordThemeModel == variableId) {
            setForgotPasswordThemeModel((com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel) variable);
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
    public void setOneLoginLoginALWithPasswordTheme(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.model.OneLoginLoginALWithPasswordTheme OneLoginLoginALWithPasswordTheme) {
        // The theme is stored before the bit is set, so a rebind triggered by the bit always sees
        // the new value; executeBindings picks up 0x10 through its 0x110 mask.
        this.mOneLoginLoginALWithPasswordTheme = OneLoginLoginALWithPasswordTheme;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.oneLoginLoginALWithPasswordTheme);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALWithPasswordViewModel Vm) {
        // Bit 0x20 is part of the masks 0x120, 0x121, 0x122 and 0x124. A new view model therefore
        // refreshes the action bar model and re-subscribes all three LiveData values, but leaves
        // themes and fonts untouched.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setForgotPasswordThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel forgotPasswordThemeModel) {
        // Bit 0x40 drives only the 0x140 branch, which forwards this model to vRestPw.
        this.mForgotPasswordThemeModel = forgotPasswordThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.forgotPasswordThemeModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextDisplayModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel editTextDisplayModel) {
        this.mEditTextDisplayModel = editTextDisplayModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData observed by the nested binding follows the same
        // lifecycle.
        vRestPw.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // showResetPasswordNow, 1 for the password field model and 2 for the action button model,
        // while 3 maps to vRestPw. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowResetPasswordNow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPasswordEditTextModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeVmActionButtonModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 3 :
                return onChangeVRestPw((com.valmera.projectsea.one_login.databinding.ViewOneLoginForgotPasswordBtnBinding) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    public final boolean onChangeVmShowResetPasswordNow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowResetPasswordNow, int fieldId) {
        // A LiveData value change arrives as BR._all. Any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordEditTextModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmPasswordEditTextModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is covered only by the 0x122 mask, so only the password field's
                    // model is re-read.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionButtonModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is covered only by 0x124, which refreshes the verify button model
                    // and the visibility of the view at index 6.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVRestPw(com.valmera.projectsea.one_login.databinding.ViewOneLoginForgotPasswordBtnBinding VRestPw, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A setter or LiveData change that lands
        // while bindings run then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null or false. Each apply step below tests the same mask as the step that
        // computes its value, so a skipped computation is never applied.
        java.lang.Boolean vmShowResetPasswordNowGetValue = null;
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.model.OneLoginLoginALWithPasswordTheme OneLoginLoginALWithPasswordTheme = mOneLoginLoginALWithPasswordTheme;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonModelLiveData = null;
        com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALWithPasswordViewModel Vm = mVm;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmPasswordEditTextModelLiveData = null;
        com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel forgotPasswordThemeModel = mForgotPasswordThemeModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowResetPasswordNow = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel VmActionbarModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel OneLoginLoginALWithPasswordThemeEditTextThemeModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel OneLoginLoginALWithPasswordThemeButtonThemeModel = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel OneLoginLoginALWithPasswordThemeActionbarThemeModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus vmActionButtonModelLiveDataGetValueStatus = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmPasswordEditTextModelLiveDataValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonModelLiveDataValue = null;
        boolean vmActionButtonModelLiveDataGetValueStatusLOADING = false;
        com.valmera.projectsea.base.utils.style.font.FontBase fontStyle = null;
        int vmActionButtonModelLiveDataGetValueStatusLOADINGViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase fontStyle1 = null;

        // Fonts are read only on a full invalidate, meaning the first pass after construction and
        // any later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style2.getHeading2()
                fontStyle1 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1()
                fontStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // 0x120 combines vm and invalidate-all. With a null Vm, the action bar receives a null
        // model.
        if ((dirtyFlags & 0x120L) != 0) {

            if (Vm != null) {
                // read com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALWithPasswordViewModel.actionbarModel
                VmActionbarModel = Vm.getActionbarModel();
            }
        }
        // Example: setOneLoginLoginALWithPasswordTheme sets 0x10, and 0x110 & 0x10 is nonzero, so
        // the three sub-themes are read. A null theme leaves all three null.
        if ((dirtyFlags & 0x110L) != 0) {

                if (OneLoginLoginALWithPasswordTheme != null) {
                    // read com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.model.OneLoginLoginALWithPasswordTheme.editTextThemeModel
                    OneLoginLoginALWithPasswordThemeEditTextThemeModel = OneLoginLoginALWithPasswordTheme.getEditTextThemeModel();
                    // read com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.model.OneLoginLoginALWithPasswordTheme.buttonThemeModel
                    OneLoginLoginALWithPasswordThemeButtonThemeModel = OneLoginLoginALWithPasswordTheme.getButtonThemeModel();
                    // read com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.model.OneLoginLoginALWithPasswordTheme.actionbarThemeModel
                    OneLoginLoginALWithPasswordThemeActionbarThemeModel = OneLoginLoginALWithPasswordTheme.getActionbarThemeModel();
                }
        }
        // Example: after setVm the flags are 0x20, which matches 0x121, so this LiveData is
        // fetched again from the new view model.
        if ((dirtyFlags & 0x121L) != 0) {


                if (Vm != null) {
                    // read com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALWithPasswordViewModel.showResetPasswordNow
                    vmShowResetPasswordNow = Vm.getShowResetPasswordNow();
                }
                // Moves observation to the current LiveData. With a null Vm it passes null, which
                // drops the observer on any previous one.
                updateLiveDataRegistration(0, vmShowResetPasswordNow);


                // The value is read synchronously here and can still be null if the LiveData has
                // never been set.
                if (vmShowResetPasswordNow != null) {
                    // read androidx.lifecycle.MutableLiveData<java.lang.Boolean>.getValue()
                    vmShowResetPasswordNowGetValue = vmShowResetPasswordNow.getValue();
                }
        }
        if ((dirtyFlags & 0x122L) != 0) {


                if (Vm != null) {
                    // read com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALWithPasswordViewModel.passwordEditTextDisplayModelLiveData
                    vmPasswordEditTextModelLiveData = Vm.getPasswordEditTextDisplayModelLiveData();
                }
                // Slot 1 ties changes of this LiveData to onChangeVmPasswordEditTextModelLiveData
                // and bit 0x2.
                updateLiveDataRegistration(1, vmPasswordEditTextModelLiveData);


                if (vmPasswordEditTextModelLiveData != null) {
                    // read androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>.getValue()
                    vmPasswordEditTextModelLiveDataValue = vmPasswordEditTextModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x124L) != 0) {


                if (Vm != null) {
                    // read com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALWithPasswordViewModel.actionButtonDisplayModelLiveData
                    vmActionButtonModelLiveData = Vm.getActionButtonDisplayModelLiveData();
                }
                // Slot 2 ties changes of this LiveData to bit 0x4.
                updateLiveDataRegistration(2, vmActionButtonModelLiveData);


                if (vmActionButtonModelLiveData != null) {
                    // read androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>.getValue()
                    vmActionButtonModelLiveDataValue = vmActionButtonModelLiveData.getValue();
                }


                // Status stays null without a button model, and null never equals LOADING, so the
                // view at index 6 is then GONE.
                if (vmActionButtonModelLiveDataValue != null) {
                    // read com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.getStatus()
                    vmActionButtonModelLiveDataGetValueStatus = vmActionButtonModelLiveDataValue.getStatus();
                }


                // read com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING
                vmActionButtonModelLiveDataGetValueStatusLOADING = (vmActionButtonModelLiveDataGetValueStatus) == (com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING);
            if((dirtyFlags & 0x124L) != 0) {
                if(vmActionButtonModelLiveDataGetValueStatusLOADING) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // the view at index 6 is shown only while the action button is loading
                vmActionButtonModelLiveDataGetValueStatusLOADINGViewGONEViewVISIBLE = ((vmActionButtonModelLiveDataGetValueStatusLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.actionBar.setModel(VmActionbarModel);
        }
        // All three sub-theme setters run together, so each of them receives null when the theme
        // is null.
        if ((dirtyFlags & 0x110L) != 0) {

            this.actionBar.setThemeModel(OneLoginLoginALWithPasswordThemeActionbarThemeModel);
            this.btnLoginPasswordVerify.setThemeModel(OneLoginLoginALWithPasswordThemeButtonThemeModel);
            this.edtPassword.setThemeModel(OneLoginLoginALWithPasswordThemeEditTextThemeModel);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // The button model and the index-6 visibility come from the same LiveData value, so
            // they always reflect one status.
            this.btnLoginPasswordVerify.setModel(vmActionButtonModelLiveDataValue);
            this.mboundView6.setVisibility(vmActionButtonModelLiveDataGetValueStatusLOADINGViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.edtPassword.setModel(vmPasswordEditTextModelLiveDataValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The description gets the body font and the title gets the heading font.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLoginPasswordDesc, fontStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLoginPasswordTitle, fontStyle1);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // forgotPasswordThemeModel was copied from the field at the start of this pass, so the
            // value set before the pass began is the one forwarded.
            this.vRestPw.setForgotPasswordThemeModel(forgotPasswordThemeModel);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Passes the Boolean as read, which may be null when the LiveData holds no value.
            this.vRestPw.setShowResetPasswordNow(vmShowResetPasswordNowGetValue);
        }
        // Runs vRestPw's pending bindings after the values above were pushed into it, so it shows
        // them in this same pass.
        executeBindingsOn(vRestPw);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.showResetPasswordNow
        0x2L: vm.passwordEditTextDisplayModelLiveData
        0x4L: vm.actionButtonDisplayModelLiveData
        0x8L: vRestPw
        0x10L: oneLoginLoginALWithPasswordTheme
        0x20L: vm
        0x40L: forgotPasswordThemeModel
        0x100L: invalidate all
    flag mapping end*/
}
