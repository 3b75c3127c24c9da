/*
 * Binds the laundry checkout screen's views to a checkout view model and six display or theme
 * models. It keeps one 64-bit dirty mask, mDirtyFlags, shared under the object's lock. Setters and
 * LiveData change callbacks OR bits into that mask and ask for a rebind. executeBindings later
 * takes the mask, re-reads only the values whose bits are set, and pushes them into the views. A
 * single click callback on the terms row walks the view model's agree LiveData and runs the click
 * action it finds there.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.laundry.BR;
import com.valmera.projectsea.laundry.R;

/**
 * Bits in mDirtyFlags: 0x1 to 0x100 are the nine observed LiveData slots (contact phone, address,
 * agree, email, contact name, checkout item, collection time, collection date, button). 0x200 to
 * 0x4000 are the six variables (action bar theme, loading, vm, button theme, edit text theme,
 * action bar model). 0x8000 means everything. The class also implements the click Listener so that
 * mCallback1 can route clicks back into _internalCallbackOnClick.
 */
public class FragmentAlLaundryCheckoutBindingImpl extends FragmentAlLaundryCheckoutBinding implements com.valmera.projectsea.laundry.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 19, 20 and 21 of the bindings array. These are the two dividers and
     * the order item RecyclerView. mapBindings locates them by id, while slots 0 to 18 are found
     * through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer and shared by every instance. The slot numbers
        // here must match the casts in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vDivider_amount, 19);
        sViewsWithIds.put(R.id.rv_order_item_list, 20);
        sViewsWithIds.put(R.id.vDivider_order_item, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Asks mapBindings for an array of 22 slots, indices 0 to 21, and hands it to the constructor
     * below. The highest slot used by the casts, 21, must stay below that size.
     */
    public FragmentAlLaundryCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of observable field slots. It matches the LiveData ids 0
     * to 8 used by updateLiveDataRegistration and by onFieldChange. Each cast takes a view from a
     * fixed slot in the bindings array, so the array order and the superclass field order must
     * agree.
     */
    public FragmentAlLaundryCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[18]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[17]
            );
        // Clears the binding tags that mapBindings used to find each view, so the views no longer
        // carry them once bound.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.ivAgreeTnc.setTag(null);
        this.lyAgreeTnc.setTag(null);
        // Slot 0 is the root ConstraintLayout. It has no id of its own, so it is kept only in this
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAgreeTnc.setTag(null);
        this.tvCollectionDate.setTag(null);
        this.tvCollectionTime.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactPhone.setTag(null);
        this.tvEditContact.setTag(null);
        this.tvEditOrderItem.setTag(null);
        this.tvEmail.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvTotalAmountTitle.setTag(null);
        this.tvTotalQuantity.setTag(null);
        this.tvTotalQuantityTitle.setTag(null);
        this.vLoading.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valmera.projectsea.laundry.generated.callback.OnClickListener(this, 1);
        // Runs after every view field and mCallback1 are assigned, because the first binding pass
        // reads them. It replaces the all-ones starting mask with just 0x8000.
        invalidateAll();
    }

    /**
     * Sets only the 0x8000 bit, which every mask tested in executeBindings includes. The next pass
     * therefore refreshes every view and re-reads every LiveData.
     */
    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR, so any earlier partial bits are folded into the full
        // refresh.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. This layout has no child bindings, so no further checks
     * follow.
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
     * Dispatches a variable id to the matching typed setter. It returns false for ids this layout
     * does not declare. A value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.edittextThemeModel == variableId) {
            setEdittextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the six setters follows the same order: store the field, set its dirty bit under the
     * lock, notify observers of the property, and then request a rebind. Storing before flagging
     * means a pass that sees the bit also sees the new value.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // 0x4000 is tested only together with 0x8000 (mask 0xc000), so a new action bar model
            // updates only actionBar.setModel.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x800 is part of every LiveData mask (0x8801 to 0x8900). Replacing the view model
            // therefore re-fetches and re-registers all nine LiveData objects on the next pass.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setEdittextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EdittextThemeModel) {
        this.mEdittextThemeModel = EdittextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.edittextThemeModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData slot reports a change. localFieldId is the slot given to
     * updateLiveDataRegistration in executeBindings, so case N must stay paired with registration
     * slot N. An unknown slot returns false, so no rebind happens.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactPhoneLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeAddressLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeAgreeTncLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutAgree>) object, fieldId);
            case 3 :
                return onChangeEmailLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 4 :
                return onChangeContactNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 5 :
                return onChangeCheckoutItemLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.laundry.al.checkout.ALLaundryCheckoutItem>) object, fieldId);
            case 6 :
                return onChangeCollectionTimeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 7 :
                return onChangeCollectionDateLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 8 :
                return onChangeBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-value change that a LiveData observer reports. Setting bit
     * 0x1 makes the next pass refresh tvContactPhone only. Returning true tells the caller a
     * rebind is needed.
     */
    public final boolean onChangeContactPhoneLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmContactPhoneLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAddressLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmAddressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives both the checkbox image and nothing else. The click path reads the agree
     * value directly and does not depend on this bit.
     */
    private boolean onChangeAgreeTncLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutAgree> VmIsAgreeTncLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmailLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmEmailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContactNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmContactNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes both tvTotalAmount and tvTotalQuantity, because both strings come from
     * the same checkout item value.
     */
    public final boolean onChangeCheckoutItemLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.laundry.al.checkout.ALLaundryCheckoutItem> VmCheckoutItemLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCollectionTimeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmCollectionTimeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCollectionDateLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmCollectionDateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only btnConfirm's display model. The button's theme is tracked
     * separately by 0x1000.
     */
    private boolean onChangeBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask in one locked step. A change that arrives while views are being
     * updated sets fresh bits and leads to another pass instead of being lost. It then reads the
     * six variable fields into locals so the whole pass uses one consistent set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel edittextThemeModel = mEdittextThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;

        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmContactPhoneLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmContactPhoneLiveDataValue = null;
        java.lang.String vmCheckoutItemDisplayTotalAmount = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmEmailLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmEmailLiveDataValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeTncLiveDataIsCheckedAgree = false;
        java.lang.String vmIsAgreeTncLiveDataCheckedAgreeAndroidGraphic = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCollectionDateLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCollectionDateLiveDataValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.laundry.al.checkout.ALLaundryCheckoutItem> vmCheckoutItemLiveData = null;
        com.valmera.projectsea.laundry.al.checkout.ALLaundryCheckoutItem vmCheckoutItem = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCollectionTimeLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCollectionTimeLiveDataValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmContactNameLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmContactNameLiveDataValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmAddressLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmAddressLiveDataValue = null;
        java.lang.String vmCheckoutItemDisplayTotalQuantity = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutAgree> vmIsAgreeTncLiveData = null;
        com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutAgree vmIsAgreeTncLiveDataValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidxDatabindingViewDataBindingSafeUnboxOutFontStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidxDatabindingViewDataBindingSafeUnboxHtmlFontOrErrorHandling = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidxDatabindingViewDataBindingSafeUnboxOutFontStyle2 = null;

        // The font styles are read from shared singletons only on a full refresh. They are applied
        // once in the 0x8000 view block below.
        if ((dirtyFlags & 0x8000L) != 0) {


                // read Style1.body2
                androidxDatabindingViewDataBindingSafeUnboxOutFontStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read Style1.heading3
                androidxDatabindingViewDataBindingSafeUnboxOutFontStyle2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read Style2.buttonText
                androidxDatabindingViewDataBindingSafeUnboxHtmlFontOrErrorHandling = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getButtonText();
        }
        // 0x89ff covers the full-refresh bit, the vm bit and the nine LiveData bits. The whole
        // read section is skipped when only theme, loading or action bar variables changed.
        if ((dirtyFlags & 0x89ffL) != 0) {


            // The same pattern repeats for each LiveData. It fetches the LiveData from vm, or null
            // if vm is null, re-registers slot N with it, and then reads its current value. For
            // example, setVm(other) sets 0x800, 0x8801 matches, and slot 0 switches its observer
            // to other's contact phone LiveData.
            if ((dirtyFlags & 0x8801L) != 0) {

                    // read vm.contactPhoneLiveData
                    vmContactPhoneLiveData = null;
                if (vm != null) {
                    // read vm.contactPhoneLiveData
                    vmContactPhoneLiveData = vm.getContactPhoneLiveData();
                }

                // Registering null, when vm is null, leaves nothing observed in slot 0. A new
                // LiveData replaces the one observed before, so later changes on the old one no
                // longer mark bit 0x1.
                updateLiveDataRegistration(0, vmContactPhoneLiveData);


                // A null LiveData or a null value leaves vmContactPhoneLiveDataValue null, and
                // that null is what tvContactPhone.setModel receives below.
                if (vmContactPhoneLiveData != null) {
                    // read vm.contactPhoneLiveData.value
                    vmContactPhoneLiveDataValue = vmContactPhoneLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x8802L) != 0) {

                    // read vm.addressLiveData
                    vmAddressLiveData = null;
                if (vm != null) {
                    // read vm.addressLiveData
                    vmAddressLiveData = vm.getAddressLiveData();
                }

                updateLiveDataRegistration(1, vmAddressLiveData);


                if (vmAddressLiveData != null) {
                    // read vm.addressLiveData.value
                    vmAddressLiveDataValue = vmAddressLiveData.getValue();
                }
            }
            // If the LiveData or its value is null, checkedAgree counts as false. The off image
            // name is then chosen, so a missing agree model shows the unchecked state.
            if ((dirtyFlags & 0x8804L) != 0) {

                    // read vm.isAgreeTncLiveData
                    vmIsAgreeTncLiveData = null;
                if (vm != null) {
                    // read vm.isAgreeTncLiveData
                    vmIsAgreeTncLiveData = vm.isAgreeTncLiveData();
                }

                updateLiveDataRegistration(2, vmIsAgreeTncLiveData);


                if (vmIsAgreeTncLiveData != null) {
                    // read vm.isAgreeTncLiveData.value
                    vmIsAgreeTncLiveDataValue = vmIsAgreeTncLiveData.getValue();
                }


                // read vm.isAgreeTncLiveData.value != null ? vm.isAgreeTncLiveData.value.checkedAgree : false
                androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeTncLiveDataIsCheckedAgree = ((vmIsAgreeTncLiveDataValue) != null) ? (vmIsAgreeTncLiveDataValue.isCheckedAgree()) : (false);
                if((dirtyFlags & 0x8804L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeTncLiveDataIsCheckedAgree) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // checkbox image name for the agree state
                vmIsAgreeTncLiveDataCheckedAgreeAndroidGraphic = ((androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeTncLiveDataIsCheckedAgree) ? ("K11oneapp_al_checkbox_on.png") : ("K11oneapp_al_checkbox_off.png"));
            }
            // Same fetch, register and read cycle for slot 3, the email LiveData.
            if ((dirtyFlags & 0x8808L) != 0) {

                    // read vm.emailLiveData
                    vmEmailLiveData = null;
                if (vm != null) {
                    // read vm.emailLiveData
                    vmEmailLiveData = vm.getEmailLiveData();
                }

                updateLiveDataRegistration(3, vmEmailLiveData);


                if (vmEmailLiveData != null) {
                    // read vm.emailLiveData.value
                    vmEmailLiveDataValue = vmEmailLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x8810L) != 0) {

                    // read vm.contactNameLiveData
                    vmContactNameLiveData = null;
                if (vm != null) {
                    // read vm.contactNameLiveData
                    vmContactNameLiveData = vm.getContactNameLiveData();
                }

                updateLiveDataRegistration(4, vmContactNameLiveData);


                if (vmContactNameLiveData != null) {
                    // read vm.contactNameLiveData.value
                    vmContactNameLiveDataValue = vmContactNameLiveData.getValue();
                }
            }
            // Slot 5 holds a whole checkout item rather than a display model. Two strings are
            // derived from it here.
            if ((dirtyFlags & 0x8820L) != 0) {

                    // read vm.checkoutItemLiveData
                    vmCheckoutItemLiveData = null;
                if (vm != null) {
                    // read vm.checkoutItemLiveData
                    vmCheckoutItemLiveData = vm.getCheckoutItemLiveData();
                }

                updateLiveDataRegistration(5, vmCheckoutItemLiveData);


                if (vmCheckoutItemLiveData != null) {
                    // read vm.checkoutItemLiveData.value
                    vmCheckoutItem = vmCheckoutItemLiveData.getValue();
                }


                // With no checkout item, both total strings stay null and are still passed to
                // setAppPatchText below.
                if (vmCheckoutItem != null) {
                    // read vm.checkoutItemLiveData.value.displayTotalAmount
                    vmCheckoutItemDisplayTotalAmount = vmCheckoutItem.getDisplayTotalAmount();
                    // read vm.checkoutItemLiveData.value.displayTotalQuantity
                    vmCheckoutItemDisplayTotalQuantity = vmCheckoutItem.getDisplayTotalQuantity();
                }
            }
            // Same cycle for slot 6, collection time. Its value feeds only tvCollectionTime.
            if ((dirtyFlags & 0x8840L) != 0) {

                    // read vm.collectionTimeLiveData
                    vmCollectionTimeLiveData = null;
                if (vm != null) {
                    // read vm.collectionTimeLiveData
                    vmCollectionTimeLiveData = vm.getCollectionTimeLiveData();
                }

                updateLiveDataRegistration(6, vmCollectionTimeLiveData);


                if (vmCollectionTimeLiveData != null) {
                    // read vm.collectionTimeLiveData.value
                    vmCollectionTimeLiveDataValue = vmCollectionTimeLiveData.getValue();
                }
            }
            // Same cycle for slot 7, collection date. Its value feeds only tvCollectionDate.
            if ((dirtyFlags & 0x8880L) != 0) {

                    // read vm.collectionDateLiveData
                    vmCollectionDateLiveData = null;
                if (vm != null) {
                    // read vm.collectionDateLiveData
                    vmCollectionDateLiveData = vm.getCollectionDateLiveData();
                }

                updateLiveDataRegistration(7, vmCollectionDateLiveData);


                if (vmCollectionDateLiveData != null) {
                    // read vm.collectionDateLiveData.value
                    vmCollectionDateLiveDataValue = vmCollectionDateLiveData.getValue();
                }
            }
            // Same cycle for slot 8, the button display model. It is applied to btnConfirm under
            // the same 0x8900 mask.
            if ((dirtyFlags & 0x8900L) != 0) {

                    // read vm.btnLiveData
                    vmBtnLiveData = null;
                if (vm != null) {
                    // read vm.btnLiveData
                    vmBtnLiveData = vm.getBtnLiveData();
                }

                updateLiveDataRegistration(8, vmBtnLiveData);


                if (vmBtnLiveData != null) {
                    // read vm.btnLiveData.value
                    vmBtnLiveDataValue = vmBtnLiveData.getValue();
                }
            }
        }
        // From here the local values are applied to views. Each view update is gated by the mask
        // of the bits it depends on, together with 0x8000.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        // 0x8200 is the action bar theme bit plus a full refresh.
        if ((dirtyFlags & 0x8200L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x8900L) != 0) {

            this.btnConfirm.setModel(vmBtnLiveDataValue);
        }
        // 0x9000 is the button theme bit plus a full refresh. It is independent of the vm bits, so
        // a new view model leaves the button theme alone.
        if ((dirtyFlags & 0x9000L) != 0) {

            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        // Runs whenever the agree slot or vm changed. The image name computed above is then always
        // set on the same pass that read it.
        if ((dirtyFlags & 0x8804L) != 0) {

            // Only the view and the image name are supplied. Every other optional argument of
            // loadImage is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAgreeTnc, null, vmIsAgreeTncLiveDataCheckedAgreeAndroidGraphic, null, null, null, null, null, null, null, null, null);
        }
        // This block applies the parts that never depend on a variable. It runs only on a full
        // refresh, such as the first pass after the constructor's invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {

            // Attaches mCallback1, whose clicks come back as source id 1 to
            // _internalCallbackOnClick.
            com.valmera.projectsea.base.utils.OnClickUtilKt.setOnNormalClick(this.lyAgreeTnc, mCallback1);
            // The six contact and collection fields are set to disabled on every full refresh.
            // Their content comes only from the view model's display models.
            this.tvAddress.setEnable(false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAgreeTnc, androidxDatabindingViewDataBindingSafeUnboxOutFontStyle);
            this.tvCollectionDate.setEnable(false);
            this.tvCollectionTime.setEnable(false);
            this.tvContactName.setEnable(false);
            this.tvContactPhone.setEnable(false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEditContact, androidxDatabindingViewDataBindingSafeUnboxHtmlFontOrErrorHandling);
            // Passes a fixed text key string and a null second argument. tvEditOrderItem and the
            // two title views are given their own keys the same way.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEditContact, "v4_al_resi_laundry_order_checkout_edit_collection_info_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEditOrderItem, androidxDatabindingViewDataBindingSafeUnboxHtmlFontOrErrorHandling);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEditOrderItem, "v4_al_resi_laundry_order_checkout_edit_service_btn", null);
            this.tvEmail.setEnable(false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalAmount, androidxDatabindingViewDataBindingSafeUnboxOutFontStyle2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalAmountTitle, androidxDatabindingViewDataBindingSafeUnboxOutFontStyle2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotalAmountTitle, "v4_al_resi_laundry_order_checkout_amount_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalQuantity, androidxDatabindingViewDataBindingSafeUnboxOutFontStyle2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalQuantityTitle, androidxDatabindingViewDataBindingSafeUnboxOutFontStyle2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotalQuantityTitle, "v4_al_resi_laundry_order_checkout_quantity_title", null);
        }
        // Address text follows slot 1 or a vm change. A null value is passed straight to setModel.
        if ((dirtyFlags & 0x8802L) != 0) {

            this.tvAddress.setModel(vmAddressLiveDataValue);
        }
        // 0xa000 is the edit text theme bit plus a full refresh. One theme model is shared by all
        // six OneAppEditText fields.
        if ((dirtyFlags & 0xa000L) != 0) {

            this.tvAddress.setThemeModel(edittextThemeModel);
            this.tvCollectionDate.setThemeModel(edittextThemeModel);
            this.tvCollectionTime.setThemeModel(edittextThemeModel);
            this.tvContactName.setThemeModel(edittextThemeModel);
            this.tvContactPhone.setThemeModel(edittextThemeModel);
            this.tvEmail.setThemeModel(edittextThemeModel);
        }
        if ((dirtyFlags & 0x8880L) != 0) {

            this.tvCollectionDate.setModel(vmCollectionDateLiveDataValue);
        }
        if ((dirtyFlags & 0x8840L) != 0) {

            this.tvCollectionTime.setModel(vmCollectionTimeLiveDataValue);
        }
        if ((dirtyFlags & 0x8810L) != 0) {

            this.tvContactName.setModel(vmContactNameLiveDataValue);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            this.tvContactPhone.setModel(vmContactPhoneLiveDataValue);
        }
        if ((dirtyFlags & 0x8808L) != 0) {

            this.tvEmail.setModel(vmEmailLiveDataValue);
        }
        // Both totals are refreshed together because they share bit 0x20.
        if ((dirtyFlags & 0x8820L) != 0) {

            // When the checkout item is null, both calls receive a null text.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotalAmount, vmCheckoutItemDisplayTotalAmount, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotalQuantity, vmCheckoutItemDisplayTotalQuantity, null);
        }
        // The loading view depends only on the loading model bit 0x400 and is untouched by vm
        // changes.
        if ((dirtyFlags & 0x8400L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // vm
        com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.isAgreeTncLiveData != null
        boolean vmIsAgreeTncLiveDataJavaLangObjectNull = false;
        // vm.isAgreeTncLiveData.value
        com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutAgree vmIsAgreeTncLiveDataValue = null;
        // vm.isAgreeTncLiveData
        androidx.lifecycle.LiveData<com.valmera.projectsea.laundry.al.checkout.viewmodel.ALLaundryCheckoutAgree> vmIsAgreeTncLiveData = null;
        // vm.isAgreeTncLiveData.value.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> vmIsAgreeTncLiveDataValueOnClick = null;
        // vm.isAgreeTncLiveData.value != null
        boolean vmIsAgreeTncLiveDataValueJavaLangObjectNull = false;
        // vm.isAgreeTncLiveData.value != null ? vm.isAgreeTncLiveData.value.onClick : null
        kotlin.jvm.functions.Function0<kotlin.Unit> vmIsAgreeTncLiveDataValueOnClickJavaLangObjectNull = null;



        // This is the click handler for mCallback1. It reads mVm at click time instead of the
        // values cached by the last pass, so the latest agree value is used even before a rebind
        // runs. sourceId is not examined because only callback 1 exists.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // read vm.isAgreeTncLiveData
            vmIsAgreeTncLiveData = vm.isAgreeTncLiveData();

            // A null agree LiveData ends the handler silently, and nothing is invoked.
            vmIsAgreeTncLiveDataJavaLangObjectNull = (vmIsAgreeTncLiveData) != (null);
            if (vmIsAgreeTncLiveDataJavaLangObjectNull) {


                // read vm.isAgreeTncLiveData.value
                vmIsAgreeTncLiveDataValue = vmIsAgreeTncLiveData.getValue();

                // A LiveData with no value yet also makes the click do nothing.
                vmIsAgreeTncLiveDataValueJavaLangObjectNull = (vmIsAgreeTncLiveDataValue) != (null);
                if (vmIsAgreeTncLiveDataValueJavaLangObjectNull) {


                    // read vm.isAgreeTncLiveData.value.onClick
                    vmIsAgreeTncLiveDataValueOnClick = vmIsAgreeTncLiveDataValue.getOnClick();


                    // read vm.isAgreeTncLiveData.value != null ? vm.isAgreeTncLiveData.value.onClick : null
                    vmIsAgreeTncLiveDataValueOnClickJavaLangObjectNull = ((vmIsAgreeTncLiveDataValue) != null) ? (vmIsAgreeTncLiveDataValueOnClick) : (null);


                    // Runs the agree model's onClick action only if one is set. Any effect on the
                    // checkbox then returns through the agree LiveData, onChangeAgreeTncLiveData
                    // and a rebind.
                    if (vmIsAgreeTncLiveDataValueOnClickJavaLangObjectNull != null) {
                        vmIsAgreeTncLiveDataValueOnClickJavaLangObjectNull.invoke();
                    }
                }
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
