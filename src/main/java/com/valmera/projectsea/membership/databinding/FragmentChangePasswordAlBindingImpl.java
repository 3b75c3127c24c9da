/*
 * Keeps the AL change-password screen's views in step with its view model and with its display and
 * theme models, using a bit mask of pending changes. Setters and LiveData change callbacks set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then copies and clears the mask under
 * the lock and pushes only the affected values into the action bar, the three password fields and
 * the loading view. LiveData observers are registered or re-registered inside executeBindings, so
 * a newly set view model is observed only after a rebind pass has run.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;

public class FragmentChangePasswordAlBindingImpl extends FragmentChangePasswordAlBinding  {

    /**
     * Both tables are null and are handed to mapBindings as the include and id lookups for this
     * layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChangePasswordAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array that the next constructor casts by
        // index: 0 scroll root, 1 action bar, 2 current, 3 new and 4 confirm password, 5 loading
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentChangePasswordAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData slots, matching localFieldId 0 to 3 in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.actionBar.setTag(null);
        this.edtConfirmNewPassword.setTag(null);
        this.edtCurrentPassword.setTag(null);
        this.edtNewPassword.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.vLoading.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because every mask tested in executeBindings
                // includes 0x200. It also replaces any bits already pending.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateLiveDataRegistration: 0 new password, 1
        // confirm, 2 loading, 3 current password. An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onNewPasswordChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onConfirmNewPasswordChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onCurrentPasswordChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onNewPasswordChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmNewPasswordEditTextDisplayModelLiveData, int fieldId) {
        // Only a whole-object notification (BR._all) marks slot 0 dirty. Returning true tells the
        // caller a rebind is needed, while any other fieldId leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConfirmNewPasswordChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmConfirmNewPasswordEditTextDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrentPasswordChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCurrentPasswordEditTextDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not declare returns false, which signals
        // that the variable was not taken.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.membership.al.changepassword.viewmodel.MembershipChangePasswordALViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        // The field is written before its bit is set. executeBindings reads the field after it
        // clears the mask, so it sees this value.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.membership.al.changepassword.viewmodel.MembershipChangePasswordALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 appears in masks 0x241, 0x242, 0x244 and 0x248, so setting a new vm
            // re-reads and re-registers all four of its LiveData sources.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change that arrives during the
            // rest of this pass sets a fresh bit and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmConfirmNewPasswordEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCurrentPasswordEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmNewPasswordEditTextDisplayModelLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCurrentPasswordEditTextDisplayModelLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmConfirmNewPasswordEditTextDisplayModelLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmNewPasswordEditTextDisplayModelLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        com.valmera.projectsea.membership.al.changepassword.viewmodel.MembershipChangePasswordALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        int vmLoadingGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmLoadingGetValue = null;

        // 0x24f covers bits 0 to 3 (the LiveData slots), bit 6 (vm) and bit 9 (invalidate all),
        // which are the cases that need values read from vm.
        if ((dirtyFlags & 0x24fL) != 0) {


            // 0x241 is the new-password slot, vm or invalidate all. Each of these blocks reads
            // both the LiveData and its current value.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (vm != null) {
                        // read vm.newPasswordEditTextDisplayModelLiveData
                        vmNewPasswordEditTextDisplayModelLiveData = vm.getNewPasswordEditTextDisplayModelLiveData();
                    }
                    // Registers whatever LiveData vm now returns under slot 0, so that later
                    // emissions reach onNewPasswordChanged.
                    updateLiveDataRegistration(0, vmNewPasswordEditTextDisplayModelLiveData);


                    if (vmNewPasswordEditTextDisplayModelLiveData != null) {
                        // read vm.newPasswordEditTextDisplayModelLiveData.getValue()
                        vmNewPasswordEditTextDisplayModelLiveDataGetValue = vmNewPasswordEditTextDisplayModelLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (vm != null) {
                        // read vm.confirmNewPasswordEditTextDisplayModelLiveData
                        vmConfirmNewPasswordEditTextDisplayModelLiveData = vm.getConfirmNewPasswordEditTextDisplayModelLiveData();
                    }
                    updateLiveDataRegistration(1, vmConfirmNewPasswordEditTextDisplayModelLiveData);


                    if (vmConfirmNewPasswordEditTextDisplayModelLiveData != null) {
                        // read vm.confirmNewPasswordEditTextDisplayModelLiveData.getValue()
                        vmConfirmNewPasswordEditTextDisplayModelLiveDataGetValue = vmConfirmNewPasswordEditTextDisplayModelLiveData.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. A null vm, a null LiveData or a null
            // value therefore gives GONE, and a value of true gives VISIBLE.
            if ((dirtyFlags & 0x244L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(2, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }


                    // read vm.loading.getValue() ? View.VISIBLE : View.GONE
                    vmLoadingGetValueViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (vm != null) {
                        // read vm.currentPasswordEditTextDisplayModelLiveData
                        vmCurrentPasswordEditTextDisplayModelLiveData = vm.getCurrentPasswordEditTextDisplayModelLiveData();
                    }
                    // Slot 3 is tracked by bit 0x8, so the current-password field rebinds on its
                    // own emissions without touching the other fields.
                    updateLiveDataRegistration(3, vmCurrentPasswordEditTextDisplayModelLiveData);


                    if (vmCurrentPasswordEditTextDisplayModelLiveData != null) {
                        // read vm.currentPasswordEditTextDisplayModelLiveData.getValue()
                        vmCurrentPasswordEditTextDisplayModelLiveDataGetValue = vmCurrentPasswordEditTextDisplayModelLiveData.getValue();
                    }
            }
        }
        // 0x280 is the actionbarModel bit or invalidate all. The model is passed through as is,
        // even when null.
        if ((dirtyFlags & 0x280L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // Uses the same 0x242 mask as the read above, so the value set here is the one read in
        // this pass. When vm is null the value is null.
        if ((dirtyFlags & 0x242L) != 0) {

            this.edtConfirmNewPassword.setModel(vmConfirmNewPasswordEditTextDisplayModelLiveDataGetValue);
        }
        // 0x300 is the editTextThemeModel bit or invalidate all. One theme object is applied to
        // all three password fields together.
        if ((dirtyFlags & 0x300L) != 0) {

            this.edtConfirmNewPassword.setThemeModel(editTextThemeModel);
            this.edtCurrentPassword.setThemeModel(editTextThemeModel);
            this.edtNewPassword.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            this.edtCurrentPassword.setModel(vmCurrentPasswordEditTextDisplayModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.edtNewPassword.setModel(vmNewPasswordEditTextDisplayModelLiveDataGetValue);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // Visibility goes through setAppVisibility rather than setVisibility, with the VISIBLE
            // or GONE value computed from vm.loading.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    /**
     * Starts at all ones, but the constructor's invalidateAll replaces this with 0x200 before any
     * pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.newPasswordEditTextDisplayModelLiveData
        flag 1 (0x2L): vm.confirmNewPasswordEditTextDisplayModelLiveData
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm.currentPasswordEditTextDisplayModelLiveData
        flag 4 (0x10L): actionbarThemeModel
        flag 5 (0x20L): loadingModel
        flag 6 (0x40L): vm
        flag 7 (0x80L): actionbarModel
        flag 8 (0x100L): editTextThemeModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
