/*
 * Binds the confirm-payment screen's views to a view model and a button theme model, and refreshes
 * only the parts that changed by tracking them as bits in mDirtyFlags. Setters and LiveData change
 * callbacks OR bits into mDirtyFlags under the object's lock and request a rebind. executeBindings
 * later takes and clears the mask, re-reads and re-registers only the LiveData whose bits are set,
 * and pushes their values into the text views, the action button and the included property header.
 * Bit 0x200 marks a full refresh and is part of every mask tested, so invalidateAll redraws
 * everything, including fonts, images and text keys that never change otherwise. The included
 * header binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.valmera.projectsea.managementfee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.managementfee.BR;
import com.valmera.projectsea.managementfee.R;

/**
 * Local field ids 0-4 and 6 are the view-model LiveData and id 5 is the included header. Each id
 * is used both when registering in executeBindings and as its case in onFieldChange, and each maps
 * to one dirty bit in the flag mapping at the end of the class.
 */
public class FragmentAlManagementFeeConfirmPaymentBindingImpl extends FragmentAlManagementFeeConfirmPaymentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the 19 slots of the bindings array. The root at slot 0
        // holds one include, the property header layout, which mapBindings stores at slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_al_management_fee_property_header"},
            new int[] {13},
            new int[] {com.valmera.projectsea.managementfee.R.layout.view_al_management_fee_property_header});
        // Views that have ids but no bound expressions get the fixed slots 14-18, after the root,
        // the expression-bound views and the include (slots 0-13).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.managementfee.R.id.nsv, 14);
        sViewsWithIds.put(com.valmera.projectsea.managementfee.R.id.viewManagementFeeFieldLine, 15);
        sViewsWithIds.put(com.valmera.projectsea.managementfee.R.id.flEditIconContainer, 16);
        sViewsWithIds.put(com.valmera.projectsea.managementfee.R.id.viewManagementFeeSettledFieldLine, 17);
        sViewsWithIds.put(com.valmera.projectsea.managementfee.R.id.viewManagementFeeKDPAccountFieldLine, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlManagementFeeConfirmPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, filling a 19-slot array from tags, ids and the include,
        // then passes it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentAlManagementFeeConfirmPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields (ids 0-6). Each cast must match the slot the
        // layout and static block give that view, e.g. the action button at 12 and the header
        // binding at 13.
        super(bindingComponent, root, 7
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (com.valmera.projectsea.managementfee.databinding.ViewAlManagementFeePropertyHeaderBinding) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            );
        // Views that bound expressions update were found through tags during mapping; now that
        // they sit in fields, those tags are cleared.
        this.actionButton.setTag(null);
        this.ivEditIcon.setTag(null);
        this.ivKDPCardFace.setTag(null);
        this.ivKDollarIcon.setTag(null);
        // Makes this binding the parent of the included header binding.
        setContainedBinding(this.layoutPropertyHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKDPAccountUserName.setTag(null);
        this.tvKDPAccountUserPhone.setTag(null);
        this.tvKDollarAmount.setTag(null);
        this.tvKDollarRating.setTag(null);
        this.tvManagementFeeKDPAccountLabel.setTag(null);
        this.tvManagementFeeLabel.setTag(null);
        this.tvManagementFeeSettledLabel.setTag(null);
        this.tvManagementFeeValue.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x200 alone is enough: every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x200L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        layoutPropertyHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, since that work is executed from this
        // binding's pass.
        if (layoutPropertyHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known variable ids (vm and btnThemeModel); any other id
        // changes nothing and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.managementfee.al.confirm.viewmodel.ALManagementFeeConfirmPaymentViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.managementfee.al.confirm.viewmodel.ALManagementFeeConfirmPaymentViewModel Vm) {
        // Bit 0x80 is in every view-model mask (0x281, 0x282, 0x284, 0x288, 0x290, 0x2c0), so a
        // new view model makes the next pass fetch and re-register all of its LiveData. A null
        // view model sets their texts to null, except the amount, which shows 0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        // Bit 0x100 is tested only by the 0x300 mask, so a new theme only reapplies the action
        // button's theme.
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the header binding as well.
        layoutPropertyHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given at registration. True means a rebind is needed
        // and false means the change is ignored; unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBillItem((androidx.lifecycle.LiveData<com.valmera.projectsea.managementfee.al.confirm.model.ALManagementFeePaymentBillItem>) object, fieldId);
            case 1 :
                return onChangeVmSpendKDollarAmount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmConvertRating((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmKdpUser((androidx.lifecycle.LiveData<com.valmera.projectsea.base.content.user.model.KDPUser>) object, fieldId);
            case 4 :
                return onChangeVmButtonModel((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 5 :
                return onChangeLayoutPropertyHeader((com.valmera.projectsea.managementfee.databinding.ViewAlManagementFeePropertyHeaderBinding) object, fieldId);
            case 6 :
                return onChangeVmProperty((androidx.lifecycle.LiveData<com.valmera.projectsea.base.content.user.model.ALUserProperty>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmBillItem(androidx.lifecycle.LiveData<com.valmera.projectsea.managementfee.al.confirm.model.ALManagementFeePaymentBillItem> Vm, int fieldId) {
        // Only a whole-object change (BR._all) sets the bill item's bit; any other field id is
        // ignored. The other handlers below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSpendKDollarAmount(androidx.lifecycle.LiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmConvertRating(androidx.lifecycle.LiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmKdpUser(androidx.lifecycle.LiveData<com.valmera.projectsea.base.content.user.model.KDPUser> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmButtonModel(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is set here, but no mask in executeBindings tests it. The header is refreshed by
     * executeBindingsOn at the end of every pass instead.
     */
    public final boolean onChangeLayoutPropertyHeader(com.valmera.projectsea.managementfee.databinding.ViewAlManagementFeePropertyHeaderBinding LayoutPropertyHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmProperty(androidx.lifecycle.LiveData<com.valmera.projectsea.base.content.user.model.ALUserProperty> Vm, int fieldId) {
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
        // Snapshots and clears the flags under the lock. Changes that arrive while this pass runs
        // then set fresh bits and are handled by a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works on one view model and
        // one theme even if a setter runs meanwhile.
        com.valmera.projectsea.managementfee.al.confirm.viewmodel.ALManagementFeeConfirmPaymentViewModel vm = mVm;
        java.lang.String vmBillItemDisplayAfterBillDateLabel = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.managementfee.al.confirm.model.ALManagementFeePaymentBillItem> vmBillItem = null;
        com.valmera.projectsea.managementfee.al.confirm.model.ALManagementFeePaymentBillItem vmBillItemValue = null;
        java.lang.String vmBillItemDisplayAfterBillChargeRate = null;
        androidx.lifecycle.LiveData<java.lang.String> vmConvertRating = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSpendKDollarAmount = null;
        int vmSpendKDollarAmountTextColor = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.content.user.model.KDPUser> vmKdpUser = null;
        com.valmera.projectsea.base.content.user.model.KDPUser vmKdpUserValue = null;
        boolean vmSpendKDollarAmountPositive = false;
        java.lang.String vmSpendKDollarAmountString = null;
        java.lang.String vmKdpUserDisplayFirstNameLastName = null;
        java.lang.String vmKdpUserDisplayCountryCodeWithPhoneNumber = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmButtonModel = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmButtonModelLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        java.lang.String vmConvertRatingValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.content.user.model.ALUserProperty> vmPropertyLiveData = null;
        com.valmera.projectsea.base.content.user.model.ALUserProperty vmProperty = null;
        java.lang.String vmPropertyDisplayName = null;
        java.lang.String vmPropertyDisplayAddress = null;
        java.lang.String vmPropertyDisplayBannerUrl = null;

        // The fonts come from a shared singleton and do not depend on the view model, so they are
        // read only on a full refresh.
        if ((dirtyFlags & 0x200L) != 0) {
                // read the shared Style1 fonts
                com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                style1Body1Emphasis = style1.getBody1Emphasis();
                style1SubHeading = style1.getSubHeading();
                style1Body2 = style1.getBody2();
                style1Heading3 = style1.getHeading3();
                style1Body1 = style1.getBody1();
        }
        // 0x2df is every view-model bit plus the full-refresh bit. A change to only the header
        // (0x20) or the theme (0x100) skips all view-model reads.
        if ((dirtyFlags & 0x2dfL) != 0) {


            if ((dirtyFlags & 0x281L) != 0) {

                    if (vm != null) {
                        // read vm.managementFeeItemLiveData
                        vmBillItem = vm.getManagementFeeItemLiveData();
                    }
                    // Called even when the LiveData is null, so slot 0 always tracks the current
                    // view model's object. The id must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, vmBillItem);


                    if (vmBillItem != null) {
                        // read vm.managementFeeItemLiveData.getValue()
                        vmBillItemValue = vmBillItem.getValue();
                    }


                    // A missing view model, LiveData or value leaves both management-fee texts
                    // null.
                    if (vmBillItemValue != null) {
                        vmBillItemDisplayAfterBillDateLabel = (vmBillItemValue.getDisplayAfterBillDateLabel());
                        vmBillItemDisplayAfterBillChargeRate = (vmBillItemValue.getDisplayAfterBillChargeRate());
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (vm != null) {
                        // read vm.spendKDollarAmount
                        vmSpendKDollarAmount = vm.getSpendKDollarAmount();
                    }
                    updateLiveDataRegistration(1, vmSpendKDollarAmount);


                    // read vm.spendKDollarAmount.getValue()
                    int vmSpendKDollarAmountGetValue = ViewDataBinding.safeUnbox((vmSpendKDollarAmount != null) ? vmSpendKDollarAmount.getValue() : null);


                    // read (vm.spendKDollarAmount.getValue()) > (0)
                    vmSpendKDollarAmountPositive = (vmSpendKDollarAmountGetValue) > (0);
                if((dirtyFlags & 0x282L) != 0) {
                    if(vmSpendKDollarAmountPositive) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read String.valueOf(vm.spendKDollarAmount.getValue())
                    vmSpendKDollarAmountString = java.lang.String.valueOf(vmSpendKDollarAmountGetValue);


                    // read spendKDollarAmountPositive ? @color/common_neutral_6 : @color/common_neutral_3
                    vmSpendKDollarAmountTextColor = ViewDataBinding.getColorFromResource(tvKDollarAmount, (vmSpendKDollarAmountPositive) ? R.color.common_neutral_6 : R.color.common_neutral_3);
            }
            if ((dirtyFlags & 0x284L) != 0) {

                    if (vm != null) {
                        // read vm.convertRating
                        vmConvertRating = vm.getConvertRating();
                    }
                    updateLiveDataRegistration(2, vmConvertRating);


                    if (vmConvertRating != null) {
                        // read vm.convertRating.getValue()
                        vmConvertRatingValue = (vmConvertRating.getValue());
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (vm != null) {
                        // read vm.kdpUserLiveData
                        vmKdpUser = vm.getKdpUserLiveData();
                    }
                    updateLiveDataRegistration(3, vmKdpUser);


                    if (vmKdpUser != null) {
                        // read vm.kdpUserLiveData.getValue()
                        vmKdpUserValue = (vmKdpUser.getValue());
                    }


                    if (vmKdpUserValue != null) {
                        vmKdpUserDisplayFirstNameLastName = (vmKdpUserValue.getDisplayFirstNameLastName());
                        vmKdpUserDisplayCountryCodeWithPhoneNumber = (vmKdpUserValue.getDisplayCountryCodeWithPhoneNumber(true));
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (vm != null) {
                        // read vm.buttonModelLiveData
                        vmButtonModelLiveData = vm.getButtonModelLiveData();
                    }
                    updateLiveDataRegistration(4, vmButtonModelLiveData);


                    if (vmButtonModelLiveData != null) {
                        // read vm.buttonModelLiveData.getValue()
                        vmButtonModel = (vmButtonModelLiveData.getValue());
                    }
            }
            // 0x2c0 covers a property change (0x40), a new view model (0x80) and a full refresh.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (vm != null) {
                        // read vm.propertyLiveData
                        vmPropertyLiveData = vm.getPropertyLiveData();
                    }
                    updateLiveDataRegistration(6, vmPropertyLiveData);


                    if (vmPropertyLiveData != null) {
                        // read vm.propertyLiveData.getValue()
                        vmProperty = vmPropertyLiveData.getValue();
                    }


                    if (vmProperty != null) {
                        vmPropertyDisplayAddress = (vmProperty.getDisplayAddress());
                        vmPropertyDisplayBannerUrl = (vmProperty.getDisplayBannerUrl());
                        vmPropertyDisplayName = (vmProperty.getDisplayName());
                    }
            }
        }
        // Views are written only after all reads are done. Each block uses the same mask as its
        // matching read, so a view is touched only when its source or the whole binding changed.
        if ((dirtyFlags & 0x290L) != 0) {

            this.actionButton.setModel(vmButtonModel);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.actionButton.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Image names, the header's multi-flat flag, fonts and text keys are set only on a
            // full refresh; partial passes leave them as they are.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEditIcon, null, "K11oneapp_gen_edit.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDPCardFace, null, "K11oneapp_k11_cardface_kdp_gold.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollarIcon, null, "K11oneapp_gen_kdollar_gold.png", null, null, null, null, null, null, null, null, null);
            this.layoutPropertyHeader.setIsMultiFlat(false);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDPAccountUserName, style1Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDPAccountUserPhone, style1Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDollarAmount, style1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDollarRating, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvManagementFeeKDPAccountLabel, style1SubHeading);
            // The label text comes from a key passed to setAppPatchText rather than from a literal
            // string; the key must stay exactly as written.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvManagementFeeKDPAccountLabel, "v4_al_mgmtFee_confirmPayment_kDollarAcc_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvManagementFeeLabel, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvManagementFeeSettledLabel, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvManagementFeeSettledLabel, "v4_al_mgmtFee_confirmPayment_mgmtFee_settle_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvManagementFeeValue, style1Body1);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // All three header fields are pushed together. Each is null when the view model,
            // LiveData or property is missing.
            this.layoutPropertyHeader.setAddressName(vmPropertyDisplayAddress);
            this.layoutPropertyHeader.setEstateName(vmPropertyDisplayName);
            this.layoutPropertyHeader.setImageUrl(vmPropertyDisplayBannerUrl);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKDPAccountUserName, vmKdpUserDisplayFirstNameLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKDPAccountUserPhone, vmKdpUserDisplayCountryCodeWithPhoneNumber);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKDollarAmount, vmSpendKDollarAmountString);
            this.tvKDollarAmount.setTextColor(vmSpendKDollarAmountTextColor);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKDollarRating, vmConvertRatingValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManagementFeeLabel, vmBillItemDisplayAfterBillDateLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManagementFeeValue, vmBillItemDisplayAfterBillChargeRate);
        }
        // Runs the header's own pending bindings at the end of every pass, whether or not any bit
        // here was set, so the header values set above take effect in this same pass.
        executeBindingsOn(layoutPropertyHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.managementFeeItemLiveData
        flag 1 (0x2L): vm.spendKDollarAmount
        flag 2 (0x4L): vm.convertRating
        flag 3 (0x8L): vm.kdpUserLiveData
        flag 4 (0x10L): vm.buttonModelLiveData
        flag 5 (0x20L): layoutPropertyHeader
        flag 6 (0x40L): vm.propertyLiveData
        flag 7 (0x80L): vm
        flag 8 (0x100L): btnThemeModel
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.spendKDollarAmount.getValue() > 0 ? @color/common_neutral_6 : @color/common_neutral_3
        flag 11 (0x800L): vm.spendKDollarAmount.getValue() > 0 ? @color/common_neutral_6 : @color/common_neutral_3
    flag mapping end*/
}
