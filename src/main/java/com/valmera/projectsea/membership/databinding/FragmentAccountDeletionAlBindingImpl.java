/*
 * Connects one screen layout of 23 views to six bindable variables: a view model, a theme model
 * and four action-bar, button and edit-text display or theme models. Each setter and each LiveData
 * observer sets its own bit in a 64-bit dirty mask under the object's lock, then asks for a
 * rebind. executeBindings takes a snapshot of the mask, clears it, and updates only the views
 * whose bits are set. The view model supplies seven LiveData values, each watched in its own slot
 * from 0 to 6. Bit 0x2000, set through invalidateAll, forces every branch, including the fixed
 * fonts, text keys and icon.
 */
package com.valmera.projectsea.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.membership.BR;
import com.valmera.projectsea.membership.R;

/**
 * Dirty-mask bits used throughout: 0x1 last name, 0x2 reason-selected flag, 0x4 email, 0x8 member
 * id, 0x10 first name, 0x20 confirm button, 0x40 mobile (the seven LiveData slots), 0x80
 * action-bar theme, 0x100 view model, 0x200 edit-text theme, 0x400 button theme, 0x800 screen
 * theme, 0x1000 action-bar model, 0x2000 full invalidation.
 */
public class FragmentAccountDeletionAlBindingImpl extends FragmentAccountDeletionAlBinding {

    /**
     * No included sub-layouts, so mapBindings gets null and binds no nested binding objects.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indices in the bindings array for views that have an id but no binding
     * expression, so mapBindings can place them at slots 18 to 22.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Root layout of the screen, taken from slot 0 of the bindings array; the superclass receives
     * no reference to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // views that have an id but no binding expression
    static {
        // Indices 18 to 22 must match the casts in the three-argument constructor, where slots 18,
        // 19, 20, 21 and 22 are passed as the scroll view, constraint layouts and plain views.
        sViewsWithIds.put(R.id.svList, 18);
        sViewsWithIds.put(R.id.cl_reason_type, 19);
        sViewsWithIds.put(R.id.vUnderline, 20);
        sViewsWithIds.put(R.id.cl_other_reason, 21);
        sViewsWithIds.put(R.id.v_gradient, 22);
    }

    /**
     * 23 is the size of the bindings array that mapBindings fills, one slot for each index 0 to 22
     * used below; a smaller count would leave later casts reading past the array.
     */
    public FragmentAccountDeletionAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings found and passes them to the superclass by slot. The
     * count 7 matches the seven LiveData observer slots, 0 to 6, used by
     * updateLiveDataRegistration and onFieldChange.
     */
    public FragmentAccountDeletionAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings read to find each view with a binding expression, so
        // those views no longer carry those lookup markers.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.etReason.setTag(null);
        this.ivIcon.setTag(null);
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
        // Marks the root view so the binding can later be found again from that view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2000 and schedules the first executeBindings,
        // which therefore runs every branch once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x2000 appears in every mask
                // that executeBindings tests. A full pass therefore covers every bit that a
                // pending partial change could have needed.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including bits set by a LiveData change that has
     * not yet been applied. The lock keeps it from reading the mask while a setter or
     * executeBindings is changing it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter. It returns false for an id this layout does
     * not declare, so the caller can tell that nothing was stored. A value of the wrong type for a
     * known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.membership.al.accountdeletion.AccountDeletionALViewModel) variable);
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

    /**
     * Each of the six setters follows the same order: store the field, set its dirty bit under the
     * lock, notify observers of the property, then request a rebind. Because the field is written
     * before the bit, the executeBindings pass that this triggers reads the new value.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel) {
        this.mActionbarModel = actionbarModel;
        synchronized(this) {
            // Bit 0x1000 is only tested in the 0x3000 mask, so setting this model alone updates
            // just the action bar's model on the next pass.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel) {
        this.mActionbarThemeModel = actionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.membership.al.accountdeletion.AccountDeletionALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of every 0x21xx mask. Replacing the view model therefore makes the
            // next pass re-read, re-register and reapply all seven LiveData values.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel) {
        this.mEditTextThemeModel = editTextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel) {
        this.mBtnThemeModel = btnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel theme) {
        this.mTheme = theme;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    /**
     * Routes a change notification by the observer slot that executeBindings registered. Slot 0 is
     * last name, 1 the reason-selected flag, 2 email, 3 member id, 4 first name, 5 the confirm
     * button and 6 mobile. An unknown slot returns false and marks nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set and true returned,
     * which asks for a rebind. Any other fieldId leaves the mask unchanged and returns false.
     */
    public final boolean onChangeVmLastNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmLastNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other slot handlers, setting bit 0x2, which drives both the reason text
     * colour and the registration of this flag.
     */
    public final boolean onChangeVmIsSelectedReason(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSelectedReason, int fieldId) {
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
    public final boolean onChangeVmMemberIdLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmMemberIdLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmFirstNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmFirstNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which the 0x2120 branch uses both to re-read the button model and to push it
     * into the confirm button.
     */
    private boolean onChangeVmBtnConfirmLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnConfirmLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMobileLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmMobileLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. For example, if only the email LiveData changed, the mask is 0x4,
     * and of the 0x2104 checks only the read and tvEmail.setModel run. After setVm the mask is
     * 0x100, and all seven LiveData branches run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All variable fields are read once into locals here, so the whole pass uses one
        // consistent set of values even if a setter runs meanwhile. Each local default (null,
        // false, 0) is only applied to a view under the same mask that guards its read.
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmLastNameLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmLastNameLiveDataGetValue = null;
        boolean vmIsSelectedReasonGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSelectedReason = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmEmailLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmEmailLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmMemberIdLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmMemberIdLiveDataGetValue = null;
        java.lang.Boolean vmIsSelectedReasonGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmFirstNameLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmFirstNameLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnConfirmLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnConfirmLiveDataGetValue = null;
        int vmIsSelectedReasonGetValueBooleanTvReasonAndroidColorCommonNeutral6TvReasonAndroidColorCommonNeutral3 = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmMobileLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmMobileLiveDataGetValue = null;
        com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel theme = mTheme;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        int themeGetEdittextHint = 0;
        com.valmera.projectsea.membership.al.accountdeletion.AccountDeletionALViewModel Vm = mVm;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3 = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1 = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;

        // Font styles come from the Style1 and Style2 singletons only on a full invalidation,
        // because they are applied only in the matching 0x2000 branch further down.
        if ((dirtyFlags & 0x2000L) != 0) {



                heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                subHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                heading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        // 0x217f covers a full invalidation, a new view model, or any of the seven LiveData slots.
        // It skips all LiveData work when only theme or display-model bits changed.
        if ((dirtyFlags & 0x217fL) != 0) {


                // When Vm is null the LiveData stays null; registering null in slot 0 drops any
                // earlier observer, and the last-name field then receives a null model.
                if ((dirtyFlags & 0x2101L) != 0) {

                        if (Vm != null) {
                            // read Vm.lastNameLiveData
                            vmLastNameLiveData = Vm.getLastNameLiveData();
                        }
                        // Registering in slot 0 ties later changes of this LiveData to
                        // onFieldChange case 0. Re-registering after a view-model swap moves the
                        // observer to the new LiveData.
                        updateLiveDataRegistration(0, vmLastNameLiveData);


                        if (vmLastNameLiveData != null) {
                            // read Vm.lastNameLiveData.getValue()
                            vmLastNameLiveDataGetValue = vmLastNameLiveData.getValue();
                        }
                }
                // The flag's Boolean may be null, either when Vm or the LiveData is null or when
                // no value has been posted. safeUnbox turns null into false, so the reason text
                // then gets common_neutral_3.
                if ((dirtyFlags & 0x2102L) != 0) {

                        if (Vm != null) {
                            // read Vm.isSelectedReason
                            vmIsSelectedReason = Vm.isSelectedReason();
                        }
                        updateLiveDataRegistration(1, vmIsSelectedReason);


                        if (vmIsSelectedReason != null) {
                            // read Vm.isSelectedReason.getValue()
                            vmIsSelectedReasonGetValue = vmIsSelectedReason.getValue();
                        }
                        vmIsSelectedReasonGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelectedReasonGetValue);
                    // Chooses the reason text colour: true gives common_neutral_6 and false gives
                    // common_neutral_3, resolved through tvReason's resources. The 0x8000 and
                    // 0x4000 bits set here only affect this local copy of the mask.
                    if((dirtyFlags & 0x2102L) != 0) {
                        if(vmIsSelectedReasonGetValueBoolean) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read vmIsSelectedReasonGetValueBoolean ? @color/common_neutral_6 : @color/common_neutral_3
                        vmIsSelectedReasonGetValueBooleanTvReasonAndroidColorCommonNeutral6TvReasonAndroidColorCommonNeutral3 = ((vmIsSelectedReasonGetValueBoolean) ? getColorFromResource(tvReason, R.color.common_neutral_6) : getColorFromResource(tvReason, R.color.common_neutral_3));
                }
                // The email, member id, first name, confirm button and mobile branches each follow
                // the last-name pattern, using slots 2, 3, 4, 5 and 6 and bits 0x4, 0x8, 0x10,
                // 0x20 and 0x40.
                if ((dirtyFlags & 0x2104L) != 0) {

                        if (Vm != null) {
                            // read Vm.emailLiveData
                            vmEmailLiveData = Vm.getEmailLiveData();
                        }
                        updateLiveDataRegistration(2, vmEmailLiveData);


                        if (vmEmailLiveData != null) {
                            // read Vm.emailLiveData.getValue()
                            vmEmailLiveDataGetValue = vmEmailLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x2108L) != 0) {

                        if (Vm != null) {
                            // read Vm.memberIdLiveData
                            vmMemberIdLiveData = Vm.getMemberIdLiveData();
                        }
                        updateLiveDataRegistration(3, vmMemberIdLiveData);


                        if (vmMemberIdLiveData != null) {
                            // read Vm.memberIdLiveData.getValue()
                            vmMemberIdLiveDataGetValue = vmMemberIdLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x2110L) != 0) {

                        if (Vm != null) {
                            // read Vm.firstNameLiveData
                            vmFirstNameLiveData = Vm.getFirstNameLiveData();
                        }
                        updateLiveDataRegistration(4, vmFirstNameLiveData);


                        if (vmFirstNameLiveData != null) {
                            // read Vm.firstNameLiveData.getValue()
                            vmFirstNameLiveDataGetValue = vmFirstNameLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x2120L) != 0) {

                        if (Vm != null) {
                            // read Vm.btnConfirmLiveData
                            vmBtnConfirmLiveData = Vm.getBtnConfirmLiveData();
                        }
                        updateLiveDataRegistration(5, vmBtnConfirmLiveData);


                        if (vmBtnConfirmLiveData != null) {
                            // read Vm.btnConfirmLiveData.getValue()
                            vmBtnConfirmLiveDataGetValue = vmBtnConfirmLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x2140L) != 0) {

                        if (Vm != null) {
                            // read Vm.mobileLiveData
                            vmMobileLiveData = Vm.getMobileLiveData();
                        }
                        updateLiveDataRegistration(6, vmMobileLiveData);


                        if (vmMobileLiveData != null) {
                            // read Vm.mobileLiveData.getValue()
                            vmMobileLiveDataGetValue = vmMobileLiveData.getValue();
                        }
                }
        }
        // With no theme, the hint colour stays 0 and is still passed to setTextHintColorByColorRes
        // in the matching 0x2800 branch.
        if ((dirtyFlags & 0x2800L) != 0) {


                if (theme != null) {
                    // read theme.edittextHint
                    themeGetEdittextHint = theme.getEdittextHint();
                }
        }
        // Each view update below uses the same mask as the read of its value above, so a view is
        // never set from a default that was not computed in this pass.
        if ((dirtyFlags & 0x3000L) != 0) {

                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The button model comes from the view model's LiveData (bit 0x20 or 0x100), while its
        // theme comes from the separately set button theme model (0x400).
        if ((dirtyFlags & 0x2120L) != 0) {

                this.btnConfirm.setModel(vmBtnConfirmLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

                this.btnConfirm.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setTextHintColorByColorRes(this.etReason, themeGetEdittextHint);
        }
        // Applied only on a full invalidation. It sets fonts, text keys passed to setAppPatchText,
        // and the expand icon on ivIcon, none of which depend on any variable.
        if ((dirtyFlags & 0x2000L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.etReason, body1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.etReason, "v4_al_member_profile_info_delete_reasonOther_placeholder", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIcon, null, "K11oneapp_gen_expand_down_grey.png", null, null, null, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAccountInfoTitle, heading3);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAccountInfoTitle, "v4_al_member_profile_info_delete_accInfo_title", null);
                // The five member-info OneAppEditText fields are disabled here, so they only show
                // the values from their display models.
                this.tvEmail.setEnable(false);
                this.tvFirstName.setEnable(false);
                this.tvLastName.setEnable(false);
                this.tvMemberId.setEnable(false);
                this.tvMobile.setEnable(false);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvOthersTitle, subHeading);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvOthersTitle, "v4_al_member_profile_info_delete_reasonOther_title", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReason, body1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReasonTitle, subHeading);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReasonTitle, "v4_al_member_profile_info_delete_reason_title", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemarkWordings, body1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemoveAccountDesc, body1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemoveAccountTitle, heading2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRemoveAccountTitle, "v4_al_member_profile_info_delete_header", null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemoveReason, heading3);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRemoveReason, "v4_al_member_profile_info_delete_deleteReason_title", null);
        }
        if ((dirtyFlags & 0x2104L) != 0) {

                this.tvEmail.setModel(vmEmailLiveDataGetValue);
        }
        // One edit-text theme model is shared by all five member-info fields, so setting it
        // restyles all of them together.
        if ((dirtyFlags & 0x2200L) != 0) {

                this.tvEmail.setThemeModel(editTextThemeModel);
                this.tvFirstName.setThemeModel(editTextThemeModel);
                this.tvLastName.setThemeModel(editTextThemeModel);
                this.tvMemberId.setThemeModel(editTextThemeModel);
                this.tvMobile.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x2110L) != 0) {

                this.tvFirstName.setModel(vmFirstNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

                this.tvLastName.setModel(vmLastNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2108L) != 0) {

                this.tvMemberId.setModel(vmMemberIdLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2140L) != 0) {

                this.tvMobile.setModel(vmMobileLiveDataGetValue);
        }
        // Reapplies the colour picked in the 0x2102 branch whenever the flag, the view model, or a
        // full invalidation marked it dirty.
        if ((dirtyFlags & 0x2102L) != 0) {

                this.tvReason.setTextColor(vmIsSelectedReasonGetValueBooleanTvReasonAndroidColorCommonNeutral6TvReasonAndroidColorCommonNeutral3);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
