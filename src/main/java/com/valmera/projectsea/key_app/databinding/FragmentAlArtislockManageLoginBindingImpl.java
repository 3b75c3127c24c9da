/*
 * Binds a password-entry login screen. The constructors resolve the root and eight child views
 * from the inflated hierarchy. Five setters store models and set bits in mDirtyFlags, and two
 * LiveData values from the view model are watched as local fields 0 and 1. executeBindings then
 * pushes only the changed parts into the views. The bits are 0x1 for the password LiveData, 0x2
 * for the action button LiveData, 0x4 for the action bar theme, 0x8 for vm, 0x10 for the action
 * bar model, 0x20 for the edit text theme, 0x40 for the button theme and 0x80 for a full refresh.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

/**
 * Holds the login layout's binding logic; the superclass holds the view fields and the m-prefixed
 * model fields that this class writes and reads.
 */
public class FragmentAlArtislockManageLoginBindingImpl extends FragmentAlArtislockManageLoginBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to a fixed slot in the bindings array, so the view with id viewSpace
        // lands at index 8 and is cast to a plain View in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSpace, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlArtislockManageLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 9 slots, indices 0 to 8, which the
        // three-argument constructor then unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentAlArtislockManageLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields; ids 0 and 1 are the two LiveData sources
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.actionBar.setTag(null);
        this.btnBiometric.setTag(null);
        this.btnLoginInputPasswordContinue.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLoginInputPasswordForgotPassword.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds -1 from its field initializer, which runs after the super constructor;
        // invalidateAll replaces it with 0x80 so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x80 is part of every mask tested in executeBindings,
                // so this bit alone forces each view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the 0x80 left by the constructor until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for ids this layout does not declare; a matching id with an object of
        // the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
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
        // The field is written before the bit is set, so an executeBindings that sees bit 0x4
        // reads the new theme model.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel Vm) {
        // Setting vm raises bit 0x8, which is in masks 0x89 and 0x8a, so the next pass re-reads
        // both LiveData values from the new view model. Example: setVm alone gives dirtyFlags 0x8,
        // and 0x8 & 0x8b is non-zero, so both inner branches run, while the 0x80 text and font
        // block is skipped.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for the password field
        // model, 1 for the action button model; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPasswordEditTextDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmPasswordEditTextDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmPasswordEditTextDisplayModelLiveData, int fieldId) {
        // Only BR._all, meaning the whole LiveData value changed, marks the field dirty; returning
        // true lets the framework schedule a rebind, while false leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionButtonDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmActionButtonDisplayModelLiveData, int fieldId) {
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
            // The flags are copied and reset under the lock, so a setter or LiveData change that
            // arrives while views are updated sets fresh bits for another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1Body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style2Heading2 = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmPasswordEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmPasswordEditTextDisplayModelLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1Body2Link = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1ButtonText = null;

        // 0x8b is 0x80 | 0x08 | 0x02 | 0x01: a full refresh, a new vm or either LiveData change
        // means the view model's LiveData must be read.
        if ((dirtyFlags & 0x8bL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                    if (vm != null) {
                        // read vm.passwordEditTextDisplayModelLiveData
                        vmPasswordEditTextDisplayModelLiveData = vm.getPasswordEditTextDisplayModelLiveData();
                    }
                    // Runs even when vm is null; passing null drops the observer on the previous
                    // LiveData, and the model given to edtPassword below then stays null.
                    updateLiveDataRegistration(0, vmPasswordEditTextDisplayModelLiveData);


                    if (vmPasswordEditTextDisplayModelLiveData != null) {
                        // read vm.passwordEditTextDisplayModelLiveData.getValue()
                        vmPasswordEditTextDisplayModelLiveDataGetValue = vmPasswordEditTextDisplayModelLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (vm != null) {
                        // read vm.actionButtonDisplayModelLiveData
                        vmActionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                    }
                    updateLiveDataRegistration(1, vmActionButtonDisplayModelLiveData);


                    if (vmActionButtonDisplayModelLiveData != null) {
                        // read vm.actionButtonDisplayModelLiveData.getValue()
                        vmActionButtonDisplayModelLiveDataGetValue = vmActionButtonDisplayModelLiveData.getValue();
                    }
            }
        }
        // The font styles come from singleton INSTANCE objects and are read only under bit 0x80,
        // so they are reapplied only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
                // read Style2.Heading2
                Style2Heading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read Style1.Body1
                Style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read Style1.Body2Link
                Style1Body2Link = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Link();
                // read Style1.ButtonText
                Style1ButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }

        // 0x90 is a full refresh or bit 0x10, so a new action bar model reaches the view without
        // touching the other widgets.
        if ((dirtyFlags & 0x90L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnBiometric, Style1ButtonText);
            // The quoted strings are passed to setAppPatchText as they stand, each with a null
            // last argument.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.btnBiometric, "v4_al_login_password_forDigitalKeys_biometric_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, Style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_al_login_password_forDigitalKeys_description", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLoginInputPasswordForgotPassword, Style1Body2Link);
            com.valmera.projectsea.base.utils.LayoutUtilKt.showUnderLine(this.tvLoginInputPasswordForgotPassword, true);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvLoginInputPasswordForgotPassword, "v4_al_login_password_forgetPassword_button", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSubtitle, Style2Heading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSubtitle, "v4_al_login_password_forDigitalKeys_title", null);
        }
        // Uses the same mask as the read above, so setModel only gets a freshly read value; that
        // value is null when vm, the LiveData or its current value is null.
        if ((dirtyFlags & 0x8aL) != 0) {
            this.btnLoginInputPasswordContinue.setModel(vmActionButtonDisplayModelLiveDataGetValue);
        }
        // 0xc0 is a full refresh or a new button theme, and 0xa0 below is a full refresh or a new
        // edit text theme; a theme change alone never re-reads LiveData.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.btnLoginInputPasswordContinue.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.edtPassword.setModel(vmPasswordEditTextDisplayModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.edtPassword.setThemeModel(editTextThemeModel);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

}
