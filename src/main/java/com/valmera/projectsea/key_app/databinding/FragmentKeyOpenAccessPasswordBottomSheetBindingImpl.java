/*
 * Binds a password bottom sheet's views to a BiometricLoginViewModel and two optional theme
 * models. Setters and LiveData observers set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then updates only the views
 * those bits cover. Bit 0x20 is the full-refresh bit: it applies fixed fonts, texts, the close
 * icon and the underline, and because every mask in executeBindings includes it, it also forces
 * every LiveData read and model push. The view model's two LiveData values are observed in local
 * slots 0 and 1, which onFieldChange maps back to bits 0x1 and 0x2.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class FragmentKeyOpenAccessPasswordBottomSheetBindingImpl extends FragmentKeyOpenAccessPasswordBottomSheetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are located by id and stored at indices 8, 9 and 10 of the bindings array.
        // The constructor reads each index back by the same number, so both sides must change
        // together or the wrong view is cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIndicator, 8);
        sViewsWithIds.put(R.id.nsv, 9);
        sViewsWithIds.put(R.id.viewSpace, 10);
    }
    /**
     * Root view taken from slot 0; this field exists only in this class, not in the parent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentKeyOpenAccessPasswordBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size and must cover the highest index used, 10 for viewSpace.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentKeyOpenAccessPasswordBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 handled by
        // onFieldChange. The argument order must match the parent constructor's parameter order,
        // because each cast picks a fixed slot.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that were used to find these views, now that each view is held in a
        // field.
        this.btnBiometric.setTag(null);
        this.btnLoginInputPasswordContinue.setTag(null);
        this.edtPassword.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLoginInputPasswordForgotPassword.setTag(null);
        this.tvSubtitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask checked by executeBindings, so
                // this single bit reruns every step and makes any finer bits redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the lock is the same one every writer
        // uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the three variable ids this layout declares; any other id leaves
        // state untouched and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel Vm) {
        // Stores the model before raising bit 0x4 so the next pass reads it. 0x4 is in masks 0x25
        // and 0x26, so a new vm makes both LiveData be fetched and re-registered, while the theme
        // models are not reapplied.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        // Only schedules a pass; the views change when executeBindings runs, not here.
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // 0x8 is checked only by mask 0x28, so this reapplies just the password field's theme.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // 0x10 is checked only by mask 0x30, so this reapplies just the continue button's
            // theme.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the password field
        // model and 1 for the action button model. Returning true tells the caller a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordEditTextDisplayModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeActionButtonDisplayModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordEditTextDisplayModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> PasswordEditTextDisplayModel, int fieldId) {
        // A LiveData emission arrives with fieldId BR._all. Other ids return false, so no rebind
        // is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionButtonDisplayModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonDisplayModel, int fieldId) {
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
        // Reads and clears the bits in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.general.viewmodel.BiometricLoginViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmPasswordEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmPasswordEditTextDisplayModelGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase vmH2;
        com.valmera.projectsea.base.utils.style.font.FontBase vmB1;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmAL72x72;
        com.valmera.projectsea.base.utils.style.font.FontBase vmB2L;
        com.valmera.projectsea.base.utils.style.font.FontBase vmBT;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonDisplayModelGetValue = null;

        // Style and placeholder values are read only on a full refresh. The nulls in the else
        // branch are never applied, because these values are used only under the same 0x20 check.
        if ((dirtyFlags & 0x20L) != 0) {
                vmH2 = Style2.INSTANCE.getHeading2();
                    vmB1 = Style1.INSTANCE.getBody1();
                    vmAL72x72 = Placeholder.INSTANCE.getAl_72x72();
                    vmB2L = Style1.INSTANCE.getBody2Link();
                    vmBT = Style1.INSTANCE.getButtonText();
        }
        else {
                vmH2 = null;
                    vmB1 = null;
                    vmAL72x72 = null;
                    vmB2L = null;
                    vmBT = null;
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // 0x25 covers the password LiveData (0x1), vm (0x4) and a full refresh (0x20).
            // Example: after setVm alone, dirtyFlags is 0x4, and 0x4 & 0x25 is nonzero, so the
            // LiveData is read from the new vm. A null vm yields null here, getValue is skipped
            // and the model stays null.
            if ((dirtyFlags & 0x25L) != 0) {
                    // read vm.getPasswordEditTextDisplayModelLiveData()
                    vmPasswordEditTextDisplayModelLiveData = ((vm != null) ? vm.getPasswordEditTextDisplayModelLiveData() : null);

                    // Points the slot 0 observer at the current LiveData, so that LiveData's
                    // emissions are the ones that mark bit 0x1.
                    updateLiveDataRegistration(0, vmPasswordEditTextDisplayModelLiveData);

                    if (vmPasswordEditTextDisplayModelLiveData != null) {
                        // read vm.getPasswordEditTextDisplayModelLiveData().getValue()
                        vmPasswordEditTextDisplayModelGetValue = vmPasswordEditTextDisplayModelLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // Same rule for the action button: its LiveData bit 0x2, vm 0x4 or a full refresh
            // 0x20.
            if ((dirtyFlags & 0x26L) != 0) {
                    // read vm.getActionButtonDisplayModelLiveData()
                    vmActionButtonDisplayModelLiveData = ((vm != null) ? vm.getActionButtonDisplayModelLiveData() : null);

                    // Slot 1 matches case 1 in onFieldChange.
                    updateLiveDataRegistration(1, vmActionButtonDisplayModelLiveData);

                    if (vmActionButtonDisplayModelLiveData != null) {
                        // read vm.getActionButtonDisplayModelLiveData().getValue()
                        vmActionButtonDisplayModelGetValue = vmActionButtonDisplayModelLiveData.getValue();
                    }
            }
        }
        // These fonts, texts, the icon and the underline depend on no variable. They are applied
        // only on a full refresh, that is, the first pass or after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            LayoutUtilKt.setFontBase(this.btnBiometric, vmBT);
            LayoutUtilKt.setAppPatchText(this.btnBiometric, "Login With Biometric", null);
            LayoutUtilKt.loadImage(this.ivClose, null, "K11oneapp_gen_close.png", null, null, vmAL72x72, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvDesc, vmB1);
            LayoutUtilKt.setAppPatchText(this.tvDesc, "Please enter your password to continue", null);
            LayoutUtilKt.setFontBase(this.tvLoginInputPasswordForgotPassword, vmB2L);
            LayoutUtilKt.showUnderLine(this.tvLoginInputPasswordForgotPassword, true);
            LayoutUtilKt.setAppPatchText(this.tvLoginInputPasswordForgotPassword, "Forgot password?", null);
            LayoutUtilKt.setFontBase(this.tvSubtitle, vmH2);
            LayoutUtilKt.setAppPatchText(this.tvSubtitle, "Login with Example Rewards", null);
        }
        // Pushes the latest button model whenever its LiveData, vm or a full refresh is marked.
        // The model may be null when vm or the value is null.
        if ((dirtyFlags & 0x26L) != 0) {

            this.btnLoginInputPasswordContinue.setModel(vmActionButtonDisplayModelGetValue);
        }
        // 0x30 is btnThemeModel (0x10) or a full refresh, so a theme set before the first pass is
        // applied in that pass.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnLoginInputPasswordContinue.setThemeModel(btnThemeModel);
        }
        // Mirrors the button case for the password field, using mask 0x25.
        if ((dirtyFlags & 0x25L) != 0) {

            this.edtPassword.setModel(vmPasswordEditTextDisplayModelGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.edtPassword.setThemeModel(editTextThemeModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.passwordEditTextDisplayModelLiveData
        flag 1 (0x2L): vm.actionButtonDisplayModelLiveData
        flag 2 (0x4L): vm
        flag 3 (0x8L): editTextThemeModel
        flag 4 (0x10L): btnThemeModel
        flag 5 (0x20L): null
    flag mapping end*/
}
