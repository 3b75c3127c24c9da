/*
 * Maps the eleven tagged views of the password layout, then records which inputs have changed as
 * bits in mDirtyFlags, so that executeBindings pushes only the affected values into the views.
 * Setters and LiveData callbacks set bits and request a rebind. executeBindings takes a snapshot
 * of the mask and clears it under the object's lock, then re-reads the view model's LiveData and
 * registers observers in slots 0, 1 and 3 before applying the results. The included
 * forgot-password binding takes observer slot 2, gets the same lifecycle owner, is invalidated
 * together with this binding and runs at the end of each pass.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;

public class FragmentOneLoginLoginKdpWithPasswordBindingImpl extends FragmentOneLoginLoginKdpWithPasswordBinding  {

    /**
     * Sets up 11 binding slots; slot 3, the inner ConstraintLayout, hosts the included
     * forgot-password layout, and that layout's binding is stored in slot 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"view_one_login_forgot_password_btn"},
            new int[] {9},
            new int[] {com.valmera.projectsea.one_login.R.layout.view_one_login_forgot_password_btn});
        // clLoginPasswordButtonArea has no binding expression, so it is located by id and placed
        // in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.one_login.R.id.clLoginPasswordButtonArea, 10);
    }
    /**
     * Stale-input mask: 0x1 showResetPasswordNow, 0x2 the password field LiveData, 0x4 the
     * included binding, 0x8 the action button LiveData, 0x10 the action bar theme, 0x20 vm, 0x40
     * the forgot-password theme, 0x80 the screen theme, 0x200 everything; the constructor's
     * invalidateAll replaces the initial -1 with 0x200.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final android.view.View mboundView7;

    /**
     * mapBindings walks the root view and fills an array of 11 entries, indexed as sIncludes and
     * sViewsWithIds describe.
     */
    public FragmentOneLoginLoginKdpWithPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginLoginKdpWithPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot count 4 matches the four cases handled in onFieldChange; the array indices
        // pick each named view out of the mapped tree.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.one_login.databinding.ViewOneLoginForgotPasswordBtnBinding) bindings[9]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout used to locate the bound views, once those views have been
        // captured.
        this.actionBar.setTag(null);
        // Links the included binding to this one, so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.btnForgotPassword);
        this.btnLoginPasswordVerify.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLoginPasswordDesc.setTag(null);
        this.tvLoginPasswordTitle.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil lookup on
        // that view finds it.
        setRootTag(root);
        // Marks everything stale so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 appears in every mask that
                // executeBindings tests, so each block runs on the next pass regardless of the
                // other bits.
                mDirtyFlags = 0x200L;
        }
        // The included binding must also rebuild fully, because executeBindings ends by running
        // its pending bindings.
        btnForgotPassword.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this mask or the included binding still has bindings to
        // apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnForgotPassword.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordViewModel) variable);
        }
        else if (BR.forgotPasswordThemeModel == variableId) {
            setForgotPasswordThemeModel((com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel) variable);
        }
        else if (BR.oneLoginLoginKDPWithPasswordTheme == variableId) {
            setOneLoginLoginKDPWithPasswordTheme((com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordTheme) variable);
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
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            // Bit 0x10 only reaches the block that tests 0x210, which re-applies the action bar
            // theme.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own actionbarThemeModel property, separately from
        // rebinding the views.
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is included in the masks 0x221, 0x220, 0x222 and 0x228, so replacing the
            // view model re-reads and re-registers all of its LiveData and the action bar model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setForgotPasswordThemeModel(@Nullable com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel ForgotPasswordThemeModel) {
        this.mForgotPasswordThemeModel = ForgotPasswordThemeModel;
        synchronized(this) {
            // Bit 0x40 only reaches the block that tests 0x240, which pushes the theme into the
            // included binding.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.forgotPasswordThemeModel);
        super.requestRebind();
    }
    @Override
    public void setOneLoginLoginKDPWithPasswordTheme(@Nullable com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordTheme OneLoginLoginKDPWithPasswordTheme) {
        this.mOneLoginLoginKDPWithPasswordTheme = OneLoginLoginKDPWithPasswordTheme;
        synchronized(this) {
            // Bit 0x80 only reaches the blocks that test 0x280, which re-apply the button and edit
            // text themes.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.oneLoginLoginKDPWithPasswordTheme);
        super.requestRebind();
    }
    @Override
    public void setEditTextDisplayModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel EditTextDisplayModel) {
        this.mEditTextDisplayModel = EditTextDisplayModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnForgotPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, or slot 2 for
        // the included binding; a true result marks a bit and lets the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowResetPasswordNow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPasswordEditTextDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeBtnForgotPassword((com.valmera.projectsea.one_login.databinding.ViewOneLoginForgotPasswordBtnBinding) object, fieldId);
            case 3 :
                return onChangeVmActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowResetPasswordNow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowResetPasswordNow, int fieldId) {
        // Only a whole-object change sets the bit; LiveData reports every new value that way.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPasswordEditTextDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmPasswordEditTextDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBtnForgotPassword(com.valmera.projectsea.one_login.databinding.ViewOneLoginForgotPasswordBtnBinding BtnForgotPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionButtonDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonDisplayModelLiveData, int fieldId) {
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
        // Copies and clears the mask under the lock, so a change arriving during this pass sets
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowResetPasswordNowGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowResetPasswordNow = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus vmActionButtonDisplayModelLiveDataValueStatus = null;
        boolean vmActionButtonLoading = false;
        int progressViewVisibility = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmPasswordEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel vmActionbarModel = null;
        com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordViewModel vm = mVm;
        com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel forgotPasswordThemeModel = mForgotPasswordThemeModel;
        com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordTheme oneLoginLoginKDPWithPasswordTheme = mOneLoginLoginKDPWithPasswordTheme;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmPasswordEditTextDisplayModelLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel buttonOneLoginLoginKDPWithPasswordThemeGetEditTextThemeModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel buttonOneLoginLoginKDPWithPasswordThemeGetButtonThemeModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2GetHeading2FontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1GetBody1FontBase = null;

        // Runs when the showResetPasswordNow value changed (0x1), vm was replaced (0x20), or a
        // full rebind was requested (0x200).
        if ((dirtyFlags & 0x221L) != 0) {



                if (vm != null) {
                    // read vm.showResetPasswordNow
                    vmShowResetPasswordNow = vm.getShowResetPasswordNow();
                }
                // Registers whatever LiveData vm returns now in slot 0; when vm is null, null is
                // passed here and the value below stays null.
                updateLiveDataRegistration(0, vmShowResetPasswordNow);


                if (vmShowResetPasswordNow != null) {
                    // read vm.showResetPasswordNow.<T>getValue()
                    vmShowResetPasswordNowGetValue = vmShowResetPasswordNow.getValue();
                }
        }
        // The action bar model is read by a plain getter with no observer, so it refreshes only
        // when vm is replaced or on a full rebind.
        if ((dirtyFlags & 0x220L) != 0) {



                if (vm != null) {
                    // read vm.getActionbarModel()
                    vmActionbarModel = vm.getActionbarModel();
                }
        }
        if ((dirtyFlags & 0x222L) != 0) {



                if (vm != null) {
                    // read vm.getPasswordEditTextDisplayModelLiveData()
                    vmPasswordEditTextDisplayModelLiveData = vm.getPasswordEditTextDisplayModelLiveData();
                }
                // Slot 1 keeps observing the current password-field LiveData, so that each new
                // value sets bit 0x2 through onFieldChange.
                updateLiveDataRegistration(1, vmPasswordEditTextDisplayModelLiveData);


                if (vmPasswordEditTextDisplayModelLiveData != null) {
                    // read vm.passwordEditTextDisplayModelLiveData.<T>getValue()
                    vmPasswordEditTextDisplayModelLiveDataValue = vmPasswordEditTextDisplayModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x228L) != 0) {



                if (vm != null) {
                    // read vm.getActionButtonDisplayModelLiveData()
                    vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                }
                // Slot 3 observes the action button LiveData, and its changes set bit 0x8.
                updateLiveDataRegistration(3, vmActionButtonDisplayModelLiveData);


                if (vmActionButtonDisplayModelLiveData != null) {
                    // read vm.actionButtonDisplayModelLiveData.<T>getValue()
                    vmActionButtonDisplayModelLiveDataValue = vmActionButtonDisplayModelLiveData.getValue();
                }


                if (vmActionButtonDisplayModelLiveDataValue != null) {
                    // read vm.actionButtonDisplayModelLiveData.<T>getValue().getStatus()
                    vmActionButtonDisplayModelLiveDataValueStatus = vmActionButtonDisplayModelLiveDataValue.getStatus();
                }


                // A missing vm, LiveData, value or status leaves the status null, so the
                // comparison gives false; for example, status LOADING gives VISIBLE below, while a
                // null status gives GONE.
                vmActionButtonLoading = (vmActionButtonDisplayModelLiveDataValueStatus) == (com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING);
            if((dirtyFlags & 0x228L) != 0) {
                if(vmActionButtonLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // the progress view is shown only while the action button is loading
                progressViewVisibility = ((vmActionButtonLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null screen theme leaves both sub-themes null, and those nulls are still passed to the
        // button and the edit text below.
        if ((dirtyFlags & 0x280L) != 0) {



                if (oneLoginLoginKDPWithPasswordTheme != null) {
                    // read oneLoginLoginKDPWithPasswordTheme.getEditTextThemeModel()
                    buttonOneLoginLoginKDPWithPasswordThemeGetEditTextThemeModel = oneLoginLoginKDPWithPasswordTheme.getEditTextThemeModel();
                    // read oneLoginLoginKDPWithPasswordTheme.getButtonThemeModel()
                    buttonOneLoginLoginKDPWithPasswordThemeGetButtonThemeModel = oneLoginLoginKDPWithPasswordTheme.getButtonThemeModel();
                }
        }
        // The fonts depend on no variable, so they are read only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

                style2GetHeading2FontBase = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                style1GetBody1FontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // Each apply block below tests the same mask as the block that computed its value, so a
        // view is touched only when its input changed.
        if ((dirtyFlags & 0x220L) != 0) {

            this.actionBar.setModel(vmActionbarModel);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.btnForgotPassword.setForgotPasswordThemeModel(forgotPasswordThemeModel);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Can pass null when vm or its LiveData is absent or holds no value.
            this.btnForgotPassword.setShowResetPasswordNow(vmShowResetPasswordNowGetValue);
        }
        // The button model and the progress view are updated together, so the progress view
        // follows the same status the button shows.
        if ((dirtyFlags & 0x228L) != 0) {

            this.btnLoginPasswordVerify.setModel(vmActionButtonDisplayModelLiveDataValue);
            this.mboundView7.setVisibility(progressViewVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.btnLoginPasswordVerify.setThemeModel(buttonOneLoginLoginKDPWithPasswordThemeGetButtonThemeModel);
            this.edtPassword.setThemeModel(buttonOneLoginLoginKDPWithPasswordThemeGetEditTextThemeModel);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.edtPassword.setModel(vmPasswordEditTextDisplayModelLiveDataValue);
        }
        // The content description and the fonts are fixed values, so they are applied only on a
        // full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView2, "scroll_kdpBindPw");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLoginPasswordDesc, style1GetBody1FontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLoginPasswordTitle, style2GetHeading2FontBase);
        }
        // Runs the included binding's pending work after this pass has set its theme and its
        // showResetPasswordNow value.
        executeBindingsOn(btnForgotPassword);
    }

}
