/*
 * Binds a change-password screen, made of an action bar, three password edit texts and a loading
 * view inside a NestedScrollView, to a view model and four optional theme and display models. Each
 * setter stores its value, sets one bit of mDirtyFlags under the object's lock and asks for a
 * rebind. Changes in the view model's four LiveData values come in through onFieldChange and set
 * bits 0x1 to 0x8 in the same way. executeBindings takes and clears all bits in one locked step.
 * It then re-reads and re-observes only the LiveData whose bit, the vm bit or the invalidate-all
 * bit is set, and pushes values only to the views that depend on those bits.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;

/**
 * Concrete binding: the parent receives views taken from fixed slots of the array that mapBindings
 * fills.
 */
public class FragmentChangePasswordK11BindingImpl extends FragmentChangePasswordK11Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-to-slot table, mapBindings fills every slot from the
        // views' binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentChangePasswordK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root NestedScrollView at 0 and five child views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentChangePasswordK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange and in
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            );
        // The tags served only to find views during mapBindings, so they are cleared to leave each
        // view's tag free.
        this.actionBar.setTag(null);
        this.edtConfirmNewPassword.setTag(null);
        this.edtCurrentPassword.setTag(null);
        this.edtNewPassword.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        vLoading.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit and every mask in executeBindings contains it,
                // so plain assignment is enough to make each block run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including one added by a setter after the last pass, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter. An unknown id returns false so the caller knows
     * the layout lacks that variable. A value of the wrong type fails at the cast, while null
     * passes and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.membership.k11.changepassword.viewmodel.MembershipChangePasswordK11ViewModel) variable);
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
        // The field is written before the dirty bit is set, so a pass that sees the bit also reads
        // the new value.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners observing this binding that the property changed; requestRebind then
        // schedules executeBindings instead of running it at once.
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
    public void setVm(@Nullable com.valmera.projectsea.membership.k11.changepassword.viewmodel.MembershipChangePasswordK11ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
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

    /**
     * Ids 0 to 3 are the slots that executeBindings registers LiveData under. Any other id returns
     * false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNewPasswordChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onConfirmNewPasswordChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onCurrentPasswordChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onNewPasswordChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmNewPasswordEditTextDisplayModelLiveData, int fieldId) {
        // LiveData changes are reported with BR._all. Returning true tells the library to request
        // a rebind; for any other field id nothing is marked.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onConfirmNewPasswordChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmConfirmNewPasswordEditTextDisplayModelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentPasswordChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmCurrentPasswordEditTextDisplayModelLiveData, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A setter that runs during this pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null or 0 unless its block below runs, and views are written only in
        // blocks guarded by the same masks.
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmNewPasswordEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmNewPasswordEditTextDisplayModel = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmConfirmNewPasswordEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.membership.k11.changepassword.viewmodel.MembershipChangePasswordK11ViewModel vm = mVm;
        androidx.lifecycle.LiveData<Boolean> vmLoading = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmConfirmNewPasswordEditTextDisplayModel = null;
        int vmLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCurrentPasswordEditTextDisplayModelLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        Boolean vmLoadingGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCurrentPasswordEditTextDisplayModel = null;

        // 0x24f is 0x200 (invalidate all), 0x40 (vm) and 0xf (the four LiveData bits). The view
        // model is read only when one of these is set.
        if ((dirtyFlags & 0x24fL) != 0) {


            // 0x241 is 0x200, 0x40 and 0x1. A new vm may hand out a different LiveData object, so
            // the vm bit forces the same re-read as a change of value does.
            if ((dirtyFlags & 0x241L) != 0) {
                    // read vm.getNewPasswordEditTextDisplayModelLiveData()
                    if (vm != null) {
                        vmNewPasswordEditTextDisplayModelLiveData = vm.getNewPasswordEditTextDisplayModelLiveData();
                    }
                    // Registration runs even when the LiveData is null, so a null vm stops
                    // observing slot 0 and a null model reaches edtNewPassword.
                    updateLiveDataRegistration(0, vmNewPasswordEditTextDisplayModelLiveData);


                    if (vmNewPasswordEditTextDisplayModelLiveData != null) {
                        // read vm.getNewPasswordEditTextDisplayModelLiveData().getValue()
                        vmNewPasswordEditTextDisplayModel = vmNewPasswordEditTextDisplayModelLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    // read vm.getConfirmNewPasswordEditTextDisplayModelLiveData()
                    if (vm != null) {
                        vmConfirmNewPasswordEditTextDisplayModelLiveData = vm.getConfirmNewPasswordEditTextDisplayModelLiveData();
                    }
                    updateLiveDataRegistration(1, vmConfirmNewPasswordEditTextDisplayModelLiveData);


                    if (vmConfirmNewPasswordEditTextDisplayModelLiveData != null) {
                        // read vm.getConfirmNewPasswordEditTextDisplayModelLiveData().getValue()
                        vmConfirmNewPasswordEditTextDisplayModel = vmConfirmNewPasswordEditTextDisplayModelLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                    // read vm.getLoading()
                    if (vm != null) {
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(2, vmLoading);


                    // A null LiveData or a null value leaves vmLoadingGetValue null. safeUnbox
                    // turns that into false, so the loading view gets View.GONE; a true value
                    // gives View.VISIBLE.
                    if (vmLoading != null) {
                        // read vm.getLoading().getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getLoading().getValue())
                    boolean vmLoadingGetValueAndroidxDataBindingViewDataBindingSafeUnboxVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                // The branch is recorded as 0x800 or 0x400 only in the local copy, so it does not
                // carry over to the next pass.
                if((dirtyFlags & 0x244L) != 0) {
                    if(vmLoadingGetValueAndroidxDataBindingViewDataBindingSafeUnboxVmLoadingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getLoading().getValue()) ? View.VISIBLE : View.GONE
                    int vmLoadingGetValueAndroidxDataBindingViewDataBindingSafeUnboxVmLoadingGetValueVmLoadingViewVISIBLEViewGONE = (vmLoadingGetValueAndroidxDataBindingViewDataBindingSafeUnboxVmLoadingGetValue) ? View.VISIBLE : View.GONE;

                    vmLoadingViewVISIBLEViewGONE = vmLoadingGetValueAndroidxDataBindingViewDataBindingSafeUnboxVmLoadingGetValueVmLoadingViewVISIBLEViewGONE;
            }
            // 0x248 is 0x200, 0x40 and 0x8, the current-password LiveData bit.
            if ((dirtyFlags & 0x248L) != 0) {

                    // read vm.getCurrentPasswordEditTextDisplayModelLiveData()
                    if (vm != null) {
                        vmCurrentPasswordEditTextDisplayModelLiveData = vm.getCurrentPasswordEditTextDisplayModelLiveData();
                    }
                    updateLiveDataRegistration(3, vmCurrentPasswordEditTextDisplayModelLiveData);


                    if (vmCurrentPasswordEditTextDisplayModelLiveData != null) {
                        // read vm.getCurrentPasswordEditTextDisplayModelLiveData().getValue()
                        vmCurrentPasswordEditTextDisplayModel = vmCurrentPasswordEditTextDisplayModelLiveData.getValue();
                    }
            }
        }
        // 0x280 is 0x200 and 0x80. For example, setActionbarModel leaves dirtyFlags at 0x80, so
        // only this block and none of the vm blocks run.
        if ((dirtyFlags & 0x280L) != 0) {

                this.actionBar.setModel(actionbarModel);
        }
        // 0x210 is 0x200 and 0x10, the action bar theme bit.
        if ((dirtyFlags & 0x210L) != 0) {

                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x242L) != 0) {

                this.edtConfirmNewPassword.setModel(vmConfirmNewPasswordEditTextDisplayModel);
        }
        // 0x300 is 0x200 and 0x100. The one edit-text theme model is applied to all three edit
        // texts together.
        if ((dirtyFlags & 0x300L) != 0) {

                this.edtConfirmNewPassword.setThemeModel(editTextThemeModel);
                this.edtCurrentPassword.setThemeModel(editTextThemeModel);
                this.edtNewPassword.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x248L) != 0) {

                this.edtCurrentPassword.setModel(vmCurrentPasswordEditTextDisplayModel);
        }
        if ((dirtyFlags & 0x241L) != 0) {

                this.edtNewPassword.setModel(vmNewPasswordEditTextDisplayModel);
        }
        if ((dirtyFlags & 0x244L) != 0) {

                // The int from the loading block, View.VISIBLE or View.GONE, is passed to the
                // loading view's visibility helper instead of to setVisibility.
                com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewVISIBLEViewGONE);
        }
        // 0x220 is 0x200 and 0x20, so the loading display model is set independently of the
        // loading flag above.
        if ((dirtyFlags & 0x220L) != 0) {

                this.vLoading.setModel(loadingModel);
        }
    }
    /* dirty flags
        0x1L: vm.newPasswordEditTextDisplayModelLiveData
        0x2L: vm.confirmNewPasswordEditTextDisplayModelLiveData
        0x4L: vm.loading
        0x8L: vm.currentPasswordEditTextDisplayModelLiveData
        0x10L: actionbarThemeModel
        0x20L: loadingModel
        0x40L: vm
        0x80L: actionbarModel
        0x100L: editTextThemeModel
        0x200L: invalidate all
        0x400L: vm.loading value is false
        0x800L: vm.loading value is true
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
