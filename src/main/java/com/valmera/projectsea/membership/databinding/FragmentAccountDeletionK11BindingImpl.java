/*
 * Binds an account-deletion screen's views to a view model and to separate theme and display
 * models, using a bitmask in mDirtyFlags to track which inputs changed. The six setters and the
 * seven LiveData change callbacks only set bits and request a rebind. executeBindings takes and
 * clears the mask under the lock, then reads only the inputs whose bits are set. It re-registers
 * LiveData observers in slots 0 to 6, which onFieldChange uses as case numbers, and pushes the
 * values into the views. Bit 0x2000, set by invalidateAll at the end of the constructor, makes
 * every block run, so the first pass fills in all views.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

public class FragmentAccountDeletionK11BindingImpl extends FragmentAccountDeletionK11Binding {

    /**
     * Null because the layout has no included layouts; sViewsWithIds lists views that carry an id
     * but no binding expression, so mapBindings still places them in the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the cast at the same index in the second constructor:
        // 18 is read as the NestedScrollView, 19 and 21 as ConstraintLayouts, 20 and 22 as plain
        // Views.
        sViewsWithIds.put(R.id.svList, 18);
        sViewsWithIds.put(R.id.cl_reason_type, 19);
        sViewsWithIds.put(R.id.vUnderline, 20);
        sViewsWithIds.put(R.id.cl_other_reason, 21);
        sViewsWithIds.put(R.id.v_gradient, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountDeletionK11BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array: slots 0 to 17 hold bound views, with the root at
        // 0, and slots 18 to 22 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentAccountDeletionK11BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one entry for each LiveData observed through
        // updateLiveDataRegistration ids 0 to 6. The view arguments must follow the superclass
        // constructor's parameter order, so the array indexes are not sequential.
        super(bindingComponent, root, 7
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[20]
            );
        // Clears the tag on each bound view once mapBindings has used the tags to locate the views
        // in the bindings array, so those views end up with a null tag.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.etReason.setTag(null);
        this.ivIcon.setTag(null);
        // The root is not passed to the superclass, so it is kept here from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountInfoTitle.setTag(null);
        this.tvEmail.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        this.tvMemberId.setTag(null);
        this.tvMobile.setTag(null);
        this.tvOthersTitle.setTag(null);
        this.tvReason.setTag(null);
        this.tvReasonTitle.setTag(null);
        this.tvRemarkWordings.setTag(null);
        this.tvRemoveAccountDesc.setTag(null);
        this.tvRemoveAccountTitle.setTag(null);
        this.tvRemoveReason.setTag(null);
        // setRootTag must run before invalidateAll. The full-rebind flag replaces the all-ones
        // initial value of mDirtyFlags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, is enough because every block in executeBindings tests a
            // mask that includes 0x2000. So 0x2000 alone reruns everything that any pending bit
            // would have triggered.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one for a single theme model, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An id this layout does not use returns false and leaves every
        // field unchanged. A variable of the wrong type fails with a ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.membership.k11.accountdeletion.AccountDeletionK11ViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers of the bindable property, then request a rebind. There is no equality check,
        // so setting the same value again still causes a rebind.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.membership.k11.accountdeletion.AccountDeletionK11ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of the mask of every vm LiveData block, for example 0x2101 = 0x1 |
            // 0x100 | 0x2000. A new or null vm therefore rereads and re-registers all seven
            // LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Bit 0x1000 is checked only by the actionBar.setModel block, whose mask is 0x3000.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateLiveDataRegistration, so case 0 to
        // 6 must stay in step with those calls. Slots this switch does not handle return false and
        // mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLastNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmIsSelectedReason((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEmailLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 3 :
                return onChangeVmMemberIdLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 4 :
                return onChangeVmFirstNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 5 :
                return onChangeVmBtnConfirmLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 6 :
                return onChangeVmMobileLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLastNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmLastNameLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, which lets the base
        // class schedule a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSelectedReason(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSelectedReason, int fieldId) {
        // Bit 0x2 drives both the reason text colour block and its registration, through mask
        // 0x2102.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmailLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmEmailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMemberIdLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmMemberIdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmFirstNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnConfirmLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnConfirmLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobileLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmMobileLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the mask and resets it inside one lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes local copies of the fields so that a setter running during this pass cannot change
        // the values partway through.
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.membership.k11.accountdeletion.AccountDeletionK11ViewModel vm = mVm;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmEmailLiveDataValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedReasonGetValue = false;
        int vmIsSelectedReasonColorRes = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel theme = mTheme;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmFirstNameLiveDataValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmFirstNameLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmMobileLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmMobileLiveDataValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmEmailLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmMemberIdLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmLastNameLiveDataValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmLastNameLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnConfirmLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSelectedReason = null;
        java.lang.Boolean vmIsSelectedReasonGetValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnConfirmLiveDataValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmMemberIdLiveDataValue = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;
        int vmIsSelectedReasonTextColor = 0;

        // The font styles are read only on a full rebind. The static-setup block near the end
        // tests the same bit and uses them.
        if ((dirtyFlags & 0x2000L) != 0) {

            // read Style2.INSTANCE.getHeading3()
            style2Heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
            // read Style1.INSTANCE.getSubHeading()
            style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
            // read Style2.INSTANCE.getHeading2()
            style2Heading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
            // read Style1.INSTANCE.getBody1()
            style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
    // 0x217f combines the seven LiveData bits 0x7f with vm 0x100 and full rebind 0x2000. If, for
    // example, only theme (0x800) changed, the whole LiveData section is skipped.
    if ((dirtyFlags & 0x217fL) != 0) {


        if ((dirtyFlags & 0x2101L) != 0) {

                if (vm != null) {
                    // read vm.getLastNameLiveData()
                    vmLastNameLiveData = vm.getLastNameLiveData();
                }
                // Runs even when vmLastNameLiveData is null, so a removed or replaced vm drops the
                // old observer in slot 0 instead of leaving it attached.
                updateLiveDataRegistration(0, vmLastNameLiveData);


                if (vmLastNameLiveData != null) {
                    // read vm.getLastNameLiveData().getValue()
                    vmLastNameLiveDataValue = vmLastNameLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x2102L) != 0) {


                if (vm != null) {
                    // read vm.isSelectedReason()
                    vmIsSelectedReason = vm.isSelectedReason();
                }
                // Slot 1 must match case 1 in onFieldChange, which casts to
                // MutableLiveData<Boolean>.
                updateLiveDataRegistration(1, vmIsSelectedReason);


                if (vmIsSelectedReason != null) {
                    // read vm.isSelectedReason().getValue()
                    vmIsSelectedReasonGetValue = vmIsSelectedReason.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelectedReason().getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedReasonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelectedReasonGetValue);
            if((dirtyFlags & 0x2102L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedReasonGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelectedReason().getValue()) ? @color/common_neutral_6 : @color/common_neutral_3
                vmIsSelectedReasonColorRes = ((androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedReasonGetValue) ? (R.color.common_neutral_6) : (R.color.common_neutral_3));


                // resolve the selected color resource against tvReason
                vmIsSelectedReasonTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.tvReason, vmIsSelectedReasonColorRes);
        }
        if ((dirtyFlags & 0x2104L) != 0) {

                if (vm != null) {
                    // read vm.getEmailLiveData()
                    vmEmailLiveData = vm.getEmailLiveData();
                }
                updateLiveDataRegistration(2, vmEmailLiveData);


                if (vmEmailLiveData != null) {
                    // read vm.getEmailLiveData().getValue()
                    vmEmailLiveDataValue = vmEmailLiveData.getValue();
                }
        }
        // Mask 0x2108 covers a member-id change (0x8), a vm change or a full rebind. Its value is
        // applied later under the same mask.
        if ((dirtyFlags & 0x2108L) != 0) {

                if (vm != null) {
                    // read vm.getMemberIdLiveData()
                    vmMemberIdLiveData = vm.getMemberIdLiveData();
                }
                updateLiveDataRegistration(3, vmMemberIdLiveData);


                if (vmMemberIdLiveData != null) {
                    // read vm.getMemberIdLiveData().getValue()
                    vmMemberIdLiveDataValue = vmMemberIdLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x2110L) != 0) {

                if (vm != null) {
                    // read vm.getFirstNameLiveData()
                    vmFirstNameLiveData = vm.getFirstNameLiveData();
                }
                updateLiveDataRegistration(4, vmFirstNameLiveData);


                if (vmFirstNameLiveData != null) {
                    // read vm.getFirstNameLiveData().getValue()
                    vmFirstNameLiveDataValue = vmFirstNameLiveData.getValue();
                }
        }
        // If vm is null, vmBtnConfirmLiveDataValue stays null and is still passed to
        // btnConfirm.setModel below.
        if ((dirtyFlags & 0x2120L) != 0) {

                if (vm != null) {
                    // read vm.getBtnConfirmLiveData()
                    vmBtnConfirmLiveData = vm.getBtnConfirmLiveData();
                }
                updateLiveDataRegistration(5, vmBtnConfirmLiveData);


                if (vmBtnConfirmLiveData != null) {
                    // read vm.getBtnConfirmLiveData().getValue()
                    vmBtnConfirmLiveDataValue = vmBtnConfirmLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x2140L) != 0) {

                if (vm != null) {
                    // read vm.getMobileLiveData()
                    vmMobileLiveData = vm.getMobileLiveData();
                }
                updateLiveDataRegistration(6, vmMobileLiveData);


                if (vmMobileLiveData != null) {
                    // read vm.getMobileLiveData().getValue()
                    vmMobileLiveDataValue = vmMobileLiveData.getValue();
                }
        }
    }
    int themeEdittextHint = 0;
    // Stays 0 when theme is null. Only a theme change (0x800) or a full rebind reads it.
    if ((dirtyFlags & 0x2800L) != 0) {

        if (theme != null) {
            // read theme.getEdittextHint()
            themeEdittextHint = theme.getEdittextHint();
        }
    }

    if ((dirtyFlags & 0x3000L) != 0) {

        // 0x3000 is the actionbarModel bit 0x1000 plus full rebind.
        this.actionBar.setModel(actionbarModel);
    }
    if ((dirtyFlags & 0x2080L) != 0) {

        this.actionBar.setThemeModel(actionbarThemeModel);
    }
    // Uses the same mask as the read block for vmBtnConfirmLiveData, so this step only runs after
    // the value has been fetched in this pass.
    if ((dirtyFlags & 0x2120L) != 0) {

        this.btnConfirm.setModel(vmBtnConfirmLiveDataValue);
    }
    if ((dirtyFlags & 0x2400L) != 0) {

        this.btnConfirm.setThemeModel(btnThemeModel);
    }
    if ((dirtyFlags & 0x2800L) != 0) {

        // Uses the theme's hint colour resource for the free-text reason field.
        com.valmera.projectsea.base.utils.LayoutUtilKt.setTextHintColorByColorRes(this.etReason, themeEdittextHint);
    }
    // One-time setup (fonts, text keys, icon, read-only fields) runs only on a full rebind.
    // Changing these later needs invalidateAll, not a variable setter.
    if ((dirtyFlags & 0x2000L) != 0) {

        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.etReason, style1Body1);
        // The text comes from a lookup key passed as a string rather than from a literal or an
        // Android string resource.
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.etReason, "v4_k11_member_profile_info_delete_reasonOther_placeholder", null);
        // Loads the arrow icon by asset name, with every other option passed as null.
        com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, null, "K11oneapp_gen_expand_down_grey.png", null, null, null, null, null, null, null, null, null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAccountInfoTitle, style2Heading3);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAccountInfoTitle, "v4_k11_member_profile_info_delete_accInfo_title", null);
        // The five account-info fields are turned off so they only display values from the vm.
        this.tvEmail.setEnable(false);
        this.tvFirstName.setEnable(false);
        this.tvLastName.setEnable(false);
        this.tvMemberId.setEnable(false);
        this.tvMobile.setEnable(false);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOthersTitle, style1SubHeading);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvOthersTitle, "v4_k11_member_profile_info_delete_reasonOther_title", null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReason, style1Body1);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReasonTitle, style1SubHeading);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReasonTitle, "v4_k11_member_profile_info_delete_reason_title", null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemarkWordings, style1Body1);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemoveAccountDesc, style1Body1);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemoveAccountTitle, style2Heading2);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRemoveAccountTitle, "v4_k11_member_profile_info_delete_header", null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemoveReason, style2Heading3);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRemoveReason, "v4_k11_member_profile_info_delete_deleteReason_title", null);
    }
    if ((dirtyFlags & 0x2104L) != 0) {

        this.tvEmail.setModel(vmEmailLiveDataValue);
    }
    if ((dirtyFlags & 0x2200L) != 0) {

        // One editTextThemeModel is shared by all five account fields, so setting it once restyles
        // all of them.
        this.tvEmail.setThemeModel(editTextThemeModel);
        this.tvFirstName.setThemeModel(editTextThemeModel);
        this.tvLastName.setThemeModel(editTextThemeModel);
        this.tvMemberId.setThemeModel(editTextThemeModel);
        this.tvMobile.setThemeModel(editTextThemeModel);
    }
    if ((dirtyFlags & 0x2110L) != 0) {

        this.tvFirstName.setModel(vmFirstNameLiveDataValue);
    }
    // Applied under the same mask as the read block for the last name, so a null vm or LiveData
    // gives tvLastName a null model.
    if ((dirtyFlags & 0x2101L) != 0) {

        this.tvLastName.setModel(vmLastNameLiveDataValue);
    }
    if ((dirtyFlags & 0x2108L) != 0) {

        this.tvMemberId.setModel(vmMemberIdLiveDataValue);
    }
    if ((dirtyFlags & 0x2140L) != 0) {

        this.tvMobile.setModel(vmMobileLiveDataValue);
    }
    if ((dirtyFlags & 0x2102L) != 0) {

        // The colour was resolved above under the same mask. Without an isSelectedReason, vm or
        // full-rebind change, it keeps its last value.
        this.tvReason.setTextColor(vmIsSelectedReasonTextColor);
    }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.lastNameLiveData
        flag 1 (0x2L): vm.isSelectedReason
        flag 2 (0x4L): vm.emailLiveData
        flag 3 (0x8L): vm.memberIdLiveData
        flag 4 (0x10L): vm.firstNameLiveData
        flag 5 (0x20L): vm.btnConfirmLiveData
        flag 6 (0x40L): vm.mobileLiveData
        flag 7 (0x80L): actionbarThemeModel
        flag 8 (0x100L): vm
        flag 9 (0x200L): editTextThemeModel
        flag 10 (0x400L): btnThemeModel
        flag 11 (0x800L): theme
        flag 12 (0x1000L): actionbarModel
        flag 13 (0x2000L): full rebind
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelectedReason().getValue()) is false
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isSelectedReason().getValue()) is true
    flag mapping end*/
}
