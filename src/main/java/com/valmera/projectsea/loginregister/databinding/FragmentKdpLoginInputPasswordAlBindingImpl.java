/*
 * Binds the password-entry screen to a login view model, two theme models, and an extra view that
 * is shown while the continue button is loading. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, reads the
 * password-field and button display models from the view model's LiveData in observation slots 0
 * and 1, and pushes only the parts whose bits are set. Font styles and the underline on the
 * forgot-password text are applied only on the initial bind.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.loginregister.BR;

public class FragmentKdpLoginInputPasswordAlBindingImpl extends FragmentKdpLoginInputPasswordAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is looked up by id; all seven are found through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.view.View mboundView6;

    public FragmentKdpLoginInputPasswordAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, bindings[0] to bindings[6]: the scroll root, the five superclass views, and
        // the plain view at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentKdpLoginInputPasswordAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching updateLiveDataRegistration with 0 and 1 and the two
        // onFieldChange cases; the casts decide which array index feeds each superclass field.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnLoginInputPasswordContinue.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLoginInputPasswordDesc.setTag(null);
        this.tvLoginInputPasswordForgotPassword.setTag(null);
        this.tvLoginInputPasswordTitle.setTag(null);
        setRootTag(root);
        // Sets only the initial-bind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every branch mask in executeBindings (0x45, 0x46, 0x48, 0x50
                // and 0x40 itself), so this single bit reruns all of them.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.loginregister.kdp.al.login.password.viewmodel.KDPLoginWithPasswordALViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.loginregister.kdp.al.login.password.viewmodel.KDPLoginWithPasswordALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in masks 0x45 and 0x46, so a new view model re-registers both LiveData
            // slots and refreshes the password field, the button model and the loading view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // Bit 0x8 only meets mask 0x48, so only edtPassword.setThemeModel reruns.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x10 only meets mask 0x50, so only the button theme is reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextDisplayModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel EditTextDisplayModel) {
        // Only stores the value for getEditTextDisplayModel; unlike the other setters it sets no
        // dirty bit and requests no rebind.
        this.mEditTextDisplayModel = EditTextDisplayModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the password-field LiveData and slot 1 the button LiveData; other slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEditTextLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeActionButtonLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditTextLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmEditTextDisplayModelLiveData, int fieldId) {
        // LiveData emissions arrive as BR._all; returning true here, after setting bit 0x1, lets
        // the library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonDisplayModelLiveData, int fieldId) {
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
        // Snapshot and clear under the lock so bits raised during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.loginregister.kdp.al.login.password.viewmodel.KDPLoginWithPasswordALViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmEditTextDisplayModelLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataValue = null;
        int vmActionButtonDisplayModelLiveDataValueStatusViewStan = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonStatus vmActionButtonDisplayModelLiveDataValueStatus = null;

        // 0x47 is 0x1 | 0x2 | 0x4 | 0x40, which is any change that could alter a value read
        // through vm.
        if ((dirtyFlags & 0x47L) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                // With a null vm both slots are registered with null and the views receive null
                // display models.
                if (vm != null) {
                    // read vm.getPasswordEditTextDisplayModelLiveData()
                    vmEditTextDisplayModelLiveData = vm.getPasswordEditTextDisplayModelLiveData();
                }
                // Re-registered on each pass so slot 0 follows the current vm's LiveData rather
                // than one from a replaced vm.
                updateLiveDataRegistration(0, vmEditTextDisplayModelLiveData);


                if (vmEditTextDisplayModelLiveData != null) {
                    // read vm.getPasswordEditTextDisplayModelLiveData().getValue()
                    vmEditTextDisplayModelLiveDataValue = vmEditTextDisplayModelLiveData.getValue();
                }
            }
            // 0x46 is 0x2 | 0x4 | 0x40, so a password-field-only change (bit 0x1) skips the button
            // work.
            if ((dirtyFlags & 0x46L) != 0) {

                if (vm != null) {
                    // read vm.getActionButtonDisplayModelLiveData()
                    vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                }
                updateLiveDataRegistration(1, vmActionButtonDisplayModelLiveData);


                if (vmActionButtonDisplayModelLiveData != null) {
                    // read vm.getActionButtonDisplayModelLiveData().getValue()
                    vmActionButtonDisplayModelLiveDataValue = vmActionButtonDisplayModelLiveData.getValue();
                }


                // A null button value leaves the status null, and null compares unequal to
                // LOADING, which gives GONE below.
                if (vmActionButtonDisplayModelLiveDataValue != null) {
                    // read vm.getActionButtonDisplayModelLiveData().getValue().getStatus()
                    vmActionButtonDisplayModelLiveDataValueStatus = vmActionButtonDisplayModelLiveDataValue.getStatus();
                }


                // read vm.getActionButtonDisplayModelLiveData().getValue().getStatus() == com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING
                boolean vmActionButtonDisplayModelLiveDataValueStatusViewStan1 = (vmActionButtonDisplayModelLiveDataValueStatus) == (com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING);
                // Records in the local snapshot which visibility case applied: 0x100 for LOADING,
                // 0x80 otherwise.
                if((dirtyFlags & 0x46L) != 0) {
                    if(vmActionButtonDisplayModelLiveDataValueStatusViewStan1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.getActionButtonDisplayModelLiveData().getValue().getStatus() == com.valmera.projectsea.base.ui.button.OneAppButtonStatus.LOADING ? View.VISIBLE : View.GONE
                    vmActionButtonDisplayModelLiveDataValueStatusViewStan = ((vmActionButtonDisplayModelLiveDataValueStatusViewStan1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody2 = null;
        // Fonts come from fixed style objects, so they are read only on the initial bind; the
        // title gets the Style2 heading, the description the Style1 body and the forgot-password
        // text the Style2 body.
        if ((dirtyFlags & 0x40L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE
                styleHeading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
                styleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE
                styleBody2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }

        // For example, status LOADING makes mboundView6 VISIBLE, while any other status, or no
        // button value at all, makes it GONE.
        if ((dirtyFlags & 0x46L) != 0) {

            this.btnLoginInputPasswordContinue.setModel(vmActionButtonDisplayModelLiveDataValue);
            this.mboundView6.setVisibility(vmActionButtonDisplayModelLiveDataValueStatusViewStan);
        }
        // 0x50 is button-theme bit 0x10 or initial-bind bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnLoginInputPasswordContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.edtPassword.setModel(vmEditTextDisplayModelLiveDataValue);
        }
        // 0x48 is edit-text-theme bit 0x8 or initial-bind bit 0x40.
        if ((dirtyFlags & 0x48L) != 0) {

            this.edtPassword.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLoginInputPasswordDesc, styleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLoginInputPasswordForgotPassword, styleBody2);
            // The underline is set once, together with the font, on the initial bind.
            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvLoginInputPasswordForgotPassword, true);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLoginInputPasswordTitle, styleHeading2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.passwordEditTextDisplayModelLiveData
        flag 1 (0x2L): vm.actionButtonDisplayModelLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): editTextThemeModel
        flag 4 (0x10L): btnThemeModel
        flag 6 (0x40L): initial bind
        flag 7 (0x80L): action button status != LOADING ? View.VISIBLE : View.GONE
        flag 8 (0x100L): action button status == LOADING ? View.VISIBLE : View.GONE
    flag mapping end*/
}
