/*
 * Binds the laundry order-history detail screen's views to a detail view model, an activity-level
 * laundry view model and several display and theme models, using one 64-bit dirty mask. Each
 * setter, and each change to an observed LiveData, sets its own bit and asks for a rebind.
 * executeBindings then takes and clears the mask under the object lock and pushes values only to
 * the views whose mask test passes. Nine LiveData fields of the detail view model are observed
 * through local ids 0 to 8, and each id's bit matches the one onFieldChange sets for it. Whether a
 * laundry phone number exists decides if the button area and its spacer are shown.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.laundry.BR;
import com.valmera.projectsea.laundry.R;

/**
 * The base class declares the view fields and model fields used here, such as actionBar and mVm;
 * this class fills them from the inflated root and runs the binding logic.
 */
public class FragmentAlLaundryOrderHistoryDetailBindingImpl extends FragmentAlLaundryOrderHistoryDetailBinding  {

    /**
     * Always null, so mapBindings treats the layout as having no included sub-layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 to 28 of the bindings array so mapBindings can find views by id;
     * slots 0 to 18 are filled from the bound views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_order_status_list, 19);
        sViewsWithIds.put(R.id.vDivider_order, 20);
        sViewsWithIds.put(R.id.vDivider_amount, 21);
        sViewsWithIds.put(R.id.rv_order_item_list, 22);
        sViewsWithIds.put(R.id.vReadMoreGradient, 23);
        sViewsWithIds.put(R.id.vDivider_order_item, 24);
        sViewsWithIds.put(R.id.vDivider_contact, 25);
        sViewsWithIds.put(R.id.vDivider_payment, 26);
        sViewsWithIds.put(R.id.v_gradient, 27);
        sViewsWithIds.put(R.id.vError, 28);
    }
    /**
     * Taken from slot 0 of the bindings array in the second constructor; it is the layout's top
     * ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Has mapBindings walk the root into a 29-slot array (indices 0 to 28, the highest being
     * vError at 28), then hands it to the array constructor.
     */
    public FragmentAlLaundryOrderHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of local observable ids; it must match the cases 0 to 8
     * in onFieldChange and the ids given to updateLiveDataRegistration. Each cast slot must line
     * up with the base constructor's parameter order, so reordering views here or in the map above
     * silently wires the wrong view.
     */
    public FragmentAlLaundryOrderHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[18]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[12]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[11]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            );
        // Clears the tags on the bound views once mapBindings has located them, so the views carry
        // no leftover binding tag.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.clBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCollectionDate.setTag(null);
        this.tvCollectionTime.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactPhone.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPaymentMethod.setTag(null);
        this.tvReadLess.setTag(null);
        this.tvReadMore.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvTotalAmountTitle.setTag(null);
        this.tvTotalQuantity.setTag(null);
        this.tvTotalQuantityTitle.setTag(null);
        this.vLoading.setTag(null);
        this.vSpace.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be written to the views until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 16 is enough for a full refresh, because every mask tested in
        // executeBindings includes 0x10000; for example 0x10000 & 0x10801 is nonzero, so contact
        // phone is re-read too. The assignment also drops any bits already set, since the full
        // pass covers them.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set, whether from a setter, a LiveData change or
     * invalidateAll, until executeBindings clears the mask.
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
     * Dispatches a variable by its BR id to the matching typed setter; an object of the wrong type
     * fails with ClassCastException in the cast. The result tells the caller whether this layout
     * knows that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.laundry.al.orderhistory.detail.viewmodel.ALLaundryOrderHistoryDetailViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.activityVm == variableId) {
            setActivityVm((com.valmera.projectsea.laundry.LaundryViewModel) variable);
        }
        else if (BR.edittextThemeModel == variableId) {
            setEdittextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            // Unknown ids are ignored here, and false lets the caller know the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * listeners of the property, then request a rebind. Because the bit is set before
     * requestRebind, the scheduled executeBindings is sure to see it; here bit 9 (0x200) causes
     * only actionBar.setThemeModel to run.
     */
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 10 (0x400) is tested only by the vLoading block, so a new loading model touches no other
     * view.
     */
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    /**
     * Bit 11 (0x800) is part of every mask from 0x10801 to 0x10900, so replacing the view model
     * re-reads all nine LiveData fields and re-registers observers on the new instances.
     */
    @Override
    public void setVm(@Nullable com.valmera.projectsea.laundry.al.orderhistory.detail.viewmodel.ALLaundryOrderHistoryDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 12 (0x1000) reaches only btnConfirm.setThemeModel; the button's display model comes from
     * the view model's button LiveData instead.
     */
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 13 (0x2000) drives the laundry-phone check, which decides whether clBtn and vSpace are
     * visible.
     */
    @Override
    public void setActivityVm(@Nullable com.valmera.projectsea.laundry.LaundryViewModel ActivityVm) {
        this.mActivityVm = ActivityVm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.activityVm);
        super.requestRebind();
    }
    /**
     * Bit 14 (0x4000) reapplies this one theme model to all seven read-only edit text fields
     * together.
     */
    @Override
    public void setEdittextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EdittextThemeModel) {
        this.mEdittextThemeModel = EdittextThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.edittextThemeModel);
        super.requestRebind();
    }
    /**
     * Bit 15 (0x8000) reaches only actionBar.setModel.
     */
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the id given to
     * updateLiveDataRegistration for it, so case N must stay paired with registration N. Returning
     * true asks for a rebind, and ids outside 0 to 8 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmContactPhoneLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 1 :
                return onChangeVmPaymentMethodLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onChangeVmAddressLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 3 :
                return onChangeVmEmailLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 4 :
                return onChangeVmContactNameLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 5 :
                return onChangeVmOrderHistoryDetailLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.laundry.al.orderhistory.detail.model.ALLaundryOrderHistoryDetailItem>) object, fieldId);
            case 6 :
                return onChangeVmCollectionTimeLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 7 :
                return onChangeVmCollectionDateLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 8 :
                return onChangeVmBtnLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts; it sets bit 0 so that the contact phone block,
     * mask 0x10801, is the only LiveData-driven one to re-run. Other field ids return false and
     * cause no rebind.
     */
    private boolean onChangeVmContactPhoneLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmContactPhoneLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) selects the payment method read and tvPaymentMethod.setModel through mask
     * 0x10802.
     */
    public final boolean onChangeVmPaymentMethodLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmPaymentMethodLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) matches the address block and the tvAddress.setModel update, both on mask
     * 0x10804.
     */
    private boolean onChangeVmAddressLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmAddressLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) matches mask 0x10808, which re-reads the email value and sets it on tvEmail.
     */
    private boolean onChangeVmEmailLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmEmailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) matches mask 0x10810 for the contact name read and tvContactName.
     */
    private boolean onChangeVmContactNameLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmContactNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) re-reads the order detail item, which feeds both the total amount and the total
     * quantity texts.
     */
    public final boolean onChangeVmOrderHistoryDetailLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.laundry.al.orderhistory.detail.model.ALLaundryOrderHistoryDetailItem> VmOrderHistoryDetailLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) matches mask 0x10840 for the collection time field.
     */
    private boolean onChangeVmCollectionTimeLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmCollectionTimeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) matches mask 0x10880 for the collection date field.
     */
    private boolean onChangeVmCollectionDateLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> VmCollectionDateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) matches mask 0x10900 for btnConfirm's display model.
     */
    private boolean onChangeVmBtnLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmBtnLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes every value whose mask bits are dirty, then writes
     * each view whose mask test passes. Values in skipped branches keep their null, false or zero
     * defaults but are never written, since reading and writing use the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that a setter on another thread cannot change a
        // model halfway through this pass.
        java.lang.String vmTotalQuantity = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmContactPhoneLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmBtnLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.laundry.al.orderhistory.detail.model.ALLaundryOrderHistoryDetailItem> vmOrderHistoryDetailLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmPaymentMethodLiveData = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmPaymentMethodLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel edittextThemeModel = mEdittextThemeModel;
        boolean activityVmLaundryPhoneEmpty = false;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmEmailLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCollectionTimeLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmAddressLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnLiveData = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCollectionDateLiveData = null;
        com.valmera.projectsea.laundry.al.orderhistory.detail.viewmodel.ALLaundryOrderHistoryDetailViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmEmailLiveData = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmAddressLiveDataGetValue = null;
        boolean activityVmLaundryPhoneNull = false;
        boolean activityVmLaundryPhoneNullOrEmpty = false;
        int activityVmLaundryPhoneNullOrEmptyViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmContactNameLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmContactPhoneLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCollectionTimeLiveDataGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCollectionDateLiveDataGetValue = null;
        com.valmera.projectsea.laundry.al.orderhistory.detail.model.ALLaundryOrderHistoryDetailItem vmOrderHistoryDetailLiveDataGetValue = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmContactNameLiveData = null;
        java.lang.String vmOrderHistoryDetailLiveDataGetValueDisplayTotalAmount = null;
        java.lang.String activityVmLaundryPhone = null;
        com.valmera.projectsea.base.utils.style.font.FontBase iconText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3 = null;
        com.valmera.projectsea.laundry.LaundryViewModel activityVm = mActivityVm;

        // 0x109ff joins bits 0 to 8 (the LiveData fields), bit 11 (vm) and bit 16 (full refresh),
        // which together cover every read from the detail view model.
        if ((dirtyFlags & 0x109ffL) != 0) {


                // Each block below reads one LiveData and its current value. If vm is null, the
                // LiveData stays null and the value stays null, so the matching view is set to a
                // null model rather than skipped.
                if ((dirtyFlags & 0x10801L) != 0) {

                        if (vm != null) {
                            // read vm.getContactPhoneLiveData()
                            vmContactPhoneLiveData = vm.getContactPhoneLiveData();
                        }
                    // Registering under id 0 replaces any observer held for id 0, so swapping vm
                    // drops the old LiveData and watches the new one; passing null just removes
                    // the observer.
                    updateLiveDataRegistration(0, vmContactPhoneLiveData);


                    if (vmContactPhoneLiveData != null) {
                        // read vm.getContactPhoneLiveData().getValue()
                        vmContactPhoneLiveDataGetValue = vmContactPhoneLiveData.getValue();
                    }
                }
                // Same pattern with id 1; a null LiveData or a null current value leaves the
                // payment method value null.
                if ((dirtyFlags & 0x10802L) != 0) {

                        if (vm != null) {
                            // read vm.getPaymentMethodLiveData()
                            vmPaymentMethodLiveData = vm.getPaymentMethodLiveData();
                        }
                    updateLiveDataRegistration(1, vmPaymentMethodLiveData);


                    if (vmPaymentMethodLiveData != null) {
                        // read vm.getPaymentMethodLiveData().getValue()
                        vmPaymentMethodLiveDataGetValue = vmPaymentMethodLiveData.getValue();
                    }
                }
                // Same pattern with id 2 for the address field.
                if ((dirtyFlags & 0x10804L) != 0) {

                        if (vm != null) {
                            // read vm.getAddressLiveData()
                            vmAddressLiveData = vm.getAddressLiveData();
                        }
                    updateLiveDataRegistration(2, vmAddressLiveData);


                    if (vmAddressLiveData != null) {
                        // read vm.getAddressLiveData().getValue()
                        vmAddressLiveDataGetValue = vmAddressLiveData.getValue();
                    }
                }
                // Same pattern with id 3 for the email field.
                if ((dirtyFlags & 0x10808L) != 0) {

                        if (vm != null) {
                            // read vm.getEmailLiveData()
                            vmEmailLiveData = vm.getEmailLiveData();
                        }
                    updateLiveDataRegistration(3, vmEmailLiveData);


                    if (vmEmailLiveData != null) {
                        // read vm.getEmailLiveData().getValue()
                        vmEmailLiveDataGetValue = vmEmailLiveData.getValue();
                    }
                }
                // Same pattern with id 4 for the contact name field.
                if ((dirtyFlags & 0x10810L) != 0) {

                        if (vm != null) {
                            // read vm.getContactNameLiveData()
                            vmContactNameLiveData = vm.getContactNameLiveData();
                        }
                    updateLiveDataRegistration(4, vmContactNameLiveData);


                    if (vmContactNameLiveData != null) {
                        // read vm.getContactNameLiveData().getValue()
                        vmContactNameLiveDataGetValue = vmContactNameLiveData.getValue();
                    }
                }
                // Id 5 observes the whole order detail item rather than a single text model; the
                // two totals are derived from it below.
                if ((dirtyFlags & 0x10820L) != 0) {

                        if (vm != null) {
                            // read vm.getOrderHistoryDetailLiveData()
                            vmOrderHistoryDetailLiveData = vm.getOrderHistoryDetailLiveData();
                        }
                    updateLiveDataRegistration(5, vmOrderHistoryDetailLiveData);


                    if (vmOrderHistoryDetailLiveData != null) {
                        // read vm.getOrderHistoryDetailLiveData().getValue()
                        vmOrderHistoryDetailLiveDataGetValue = vmOrderHistoryDetailLiveData.getValue();
                    }


                    // Both totals come from the same item, so a null item leaves both texts null,
                    // and they always change together.
                    if (vmOrderHistoryDetailLiveDataGetValue != null) {
                        // read vm.getOrderHistoryDetailLiveData().getValue().getTotalQuantity()
                        vmTotalQuantity = vmOrderHistoryDetailLiveDataGetValue.getTotalQuantity();
                        // read vm.getOrderHistoryDetailLiveData().getValue().getDisplayTotalAmount()
                        vmOrderHistoryDetailLiveDataGetValueDisplayTotalAmount = vmOrderHistoryDetailLiveDataGetValue.getDisplayTotalAmount();
                    }
                }
                // Same pattern with id 6 for the collection time field.
                if ((dirtyFlags & 0x10840L) != 0) {

                        if (vm != null) {
                            // read vm.getCollectionTimeLiveData()
                            vmCollectionTimeLiveData = vm.getCollectionTimeLiveData();
                        }
                    updateLiveDataRegistration(6, vmCollectionTimeLiveData);


                    if (vmCollectionTimeLiveData != null) {
                        // read vm.getCollectionTimeLiveData().getValue()
                        vmCollectionTimeLiveDataGetValue = vmCollectionTimeLiveData.getValue();
                    }
                }
                // Same pattern with id 7 for the collection date field.
                if ((dirtyFlags & 0x10880L) != 0) {

                        if (vm != null) {
                            // read vm.getCollectionDateLiveData()
                            vmCollectionDateLiveData = vm.getCollectionDateLiveData();
                        }
                    updateLiveDataRegistration(7, vmCollectionDateLiveData);


                    if (vmCollectionDateLiveData != null) {
                        // read vm.getCollectionDateLiveData().getValue()
                        vmCollectionDateLiveDataGetValue = vmCollectionDateLiveData.getValue();
                    }
                }
                // Id 8 supplies the confirm button's display model.
                if ((dirtyFlags & 0x10900L) != 0) {

                        if (vm != null) {
                            // read vm.getBtnLiveData()
                            vmBtnLiveData = vm.getBtnLiveData();
                        }
                    updateLiveDataRegistration(8, vmBtnLiveData);


                    if (vmBtnLiveData != null) {
                        // read vm.getBtnLiveData().getValue()
                        vmBtnLiveDataGetValue = vmBtnLiveData.getValue();
                    }
                }
            }
            // The fonts are read only when bit 16 is set, as they are used only by the
            // full-refresh block further down.
            if ((dirtyFlags & 0x10000L) != 0) {


                // read Style1.INSTANCE.getHeading3()
                heading3 = Style1.INSTANCE.getHeading3();
                // read Style1.INSTANCE.getIconText()
                iconText = Style1.INSTANCE.getIconText();
            }
            // The phone check runs when activityVm changes or on a full refresh; its result is
            // carried forward through the extra bits 17 to 20 of the local mask.
            if ((dirtyFlags & 0x12000L) != 0) {


                if (activityVm != null) {
                    // read activityVm.getLaundryPhone()
                    activityVmLaundryPhone = activityVm.getLaundryPhone();
                }

                // A null phone leaves activityVmLaundryPhoneEmpty false, so the null case is
                // detected by the separate null test that follows.
                if (activityVmLaundryPhone != null) {
                    // read activityVm.getLaundryPhone().isEmpty()
                    activityVmLaundryPhoneEmpty = activityVmLaundryPhone.isEmpty();
                }
            // Records the isEmpty result as bit 20 (empty) or bit 19 (not empty), only in the
            // local copy of the mask; the null test that follows uses bit 19.
            if((dirtyFlags & 0x12000L) != 0) {
                if(activityVmLaundryPhoneEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            }

        // the null check only counts when the phone was not found empty
        activityVmLaundryPhoneNull = (dirtyFlags & 0x80000L) != 0 && activityVmLaundryPhone == null;
            // Worked cases: phone "" makes isEmpty true and the result true; phone null leaves
            // isEmpty false, sets bit 19, and the null test gives true; phone "123" gives false
            // for both, so the result is false.
            if ((dirtyFlags & 0x12000L) != 0) {

                // read activityVm.getLaundryPhone().isEmpty() ? true : activityVm.getLaundryPhone() == null
                activityVmLaundryPhoneNullOrEmpty = activityVmLaundryPhoneEmpty ? true : activityVmLaundryPhoneNull;
            // Records the combined result as bit 18 (missing or empty) or bit 17 (present); these
            // bits exist only in the local mask and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x12000L) != 0) {
                    dirtyFlags |= activityVmLaundryPhoneNullOrEmpty ? 0x40000L : 0x20000L;
            }


                // hide the button area when there is no laundry phone
                activityVmLaundryPhoneNullOrEmptyViewGONEViewVISIBLE = ((activityVmLaundryPhoneNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

        // Bits 15 and 16 both reach here, so a full refresh also pushes the action bar model, even
        // when it is null.
        if ((dirtyFlags & 0x18000L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x10200L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The button model comes from the view model's LiveData, so it is refreshed on a LiveData
        // change, a vm swap or a full refresh.
        if ((dirtyFlags & 0x10900L) != 0) {

            this.btnConfirm.setModel(vmBtnLiveDataGetValue);
        }
        if ((dirtyFlags & 0x11000L) != 0) {

            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        // The button area and the spacer share one visibility value, so they are always hidden or
        // shown together; for the phone "" case both become GONE.
        if ((dirtyFlags & 0x12000L) != 0) {

            this.clBtn.setVisibility(activityVmLaundryPhoneNullOrEmptyViewGONEViewVISIBLE);
            this.vSpace.setVisibility(activityVmLaundryPhoneNullOrEmptyViewGONEViewVISIBLE);
        }
        // Runs only on a full refresh; these values do not depend on any variable.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Turns off all seven edit text fields, so on this screen they only display the
            // order's details.
            this.tvAddress.setEnable(false);
            this.tvCollectionDate.setEnable(false);
            this.tvCollectionTime.setEnable(false);
            this.tvContactName.setEnable(false);
            this.tvContactPhone.setEnable(false);
            this.tvEmail.setEnable(false);
            this.tvPaymentMethod.setEnable(false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReadLess, iconText);
            // The string is passed as a key to setAppPatchText; the dynamic texts further down use
            // the same helper with model values.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReadLess, "v4_al_resi_laundry_order_history_details_read_less_btn", (java.lang.Boolean)null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvReadMore, iconText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvReadMore, "v4_al_resi_laundry_order_history_details_read_more_btn", (java.lang.Boolean)null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalAmount, heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalAmountTitle, heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotalAmountTitle, "v4_al_resi_laundry_order_history_details_amount_title", (java.lang.Boolean)null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalQuantity, heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalQuantityTitle, heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotalQuantityTitle, "v4_al_resi_laundry_order_history_details_quantity_title", (java.lang.Boolean)null);
        }
        // Each field's display model is set only when its own bit, vm's bit or bit 16 is dirty, so
        // unrelated changes leave it untouched.
        if ((dirtyFlags & 0x10804L) != 0) {

            this.tvAddress.setModel(vmAddressLiveDataGetValue);
        }
        // One theme model is shared by all seven fields, so they stay styled alike.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.tvAddress.setThemeModel(edittextThemeModel);
            this.tvCollectionDate.setThemeModel(edittextThemeModel);
            this.tvCollectionTime.setThemeModel(edittextThemeModel);
            this.tvContactName.setThemeModel(edittextThemeModel);
            this.tvContactPhone.setThemeModel(edittextThemeModel);
            this.tvEmail.setThemeModel(edittextThemeModel);
            this.tvPaymentMethod.setThemeModel(edittextThemeModel);
        }
        // Collection date uses the value read under mask 0x10880.
        if ((dirtyFlags & 0x10880L) != 0) {

            this.tvCollectionDate.setModel(vmCollectionDateLiveDataGetValue);
        }
        // Collection time uses the value read under mask 0x10840.
        if ((dirtyFlags & 0x10840L) != 0) {

            this.tvCollectionTime.setModel(vmCollectionTimeLiveDataGetValue);
        }
        // Contact name uses the value read under mask 0x10810.
        if ((dirtyFlags & 0x10810L) != 0) {

            this.tvContactName.setModel(vmContactNameLiveDataGetValue);
        }
        // Contact phone uses the value read under mask 0x10801; this is the detail model's phone,
        // not the laundry phone from activityVm.
        if ((dirtyFlags & 0x10801L) != 0) {

            this.tvContactPhone.setModel(vmContactPhoneLiveDataGetValue);
        }
        // Email uses the value read under mask 0x10808.
        if ((dirtyFlags & 0x10808L) != 0) {

            this.tvEmail.setModel(vmEmailLiveDataGetValue);
        }
        // Payment method uses the value read under mask 0x10802.
        if ((dirtyFlags & 0x10802L) != 0) {

            this.tvPaymentMethod.setModel(vmPaymentMethodLiveDataGetValue);
        }
        // Both texts go through setAppPatchText with the item's values; they are null when the
        // order detail or its value is missing.
        if ((dirtyFlags & 0x10820L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotalAmount, vmOrderHistoryDetailLiveDataGetValueDisplayTotalAmount, (java.lang.Boolean)null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotalQuantity, vmTotalQuantity, (java.lang.Boolean)null);
        }
        // The loading view is refreshed when bit 10 or bit 16 is set.
        if ((dirtyFlags & 0x10400L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.contactPhoneLiveData
        flag 1 (0x2L): vm.paymentMethodLiveData
        flag 2 (0x4L): vm.addressLiveData
        flag 3 (0x8L): vm.emailLiveData
        flag 4 (0x10L): vm.contactNameLiveData
        flag 5 (0x20L): vm.orderHistoryDetailLiveData
        flag 6 (0x40L): vm.collectionTimeLiveData
        flag 7 (0x80L): vm.collectionDateLiveData
        flag 8 (0x100L): vm.btnLiveData
        flag 9 (0x200L): actionbarThemeModel
        flag 10 (0x400L): loadingModel
        flag 11 (0x800L): vm
        flag 12 (0x1000L): btnThemeModel
        flag 13 (0x2000L): activityVm
        flag 14 (0x4000L): edittextThemeModel
        flag 15 (0x8000L): actionbarModel
        flag 16 (0x10000L): constant bindings
        flag 17 (0x20000L): (activityVm.laundryPhone == null || activityVm.laundryPhone.isEmpty()) is false
        flag 18 (0x40000L): (activityVm.laundryPhone == null || activityVm.laundryPhone.isEmpty()) is true
        flag 19 (0x80000L): activityVm.laundryPhone.isEmpty() is false
        flag 20 (0x100000L): activityVm.laundryPhone.isEmpty() is true
      flag mapping end*/
}
