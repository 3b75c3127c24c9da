/*
 * Connects a confirmation screen's views to four variables (an action bar display model, an action
 * bar theme, a button theme and a view model) and to two LiveData values read from that view
 * model. Each setter or LiveData change ORs one bit into mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the object lock and pushes into the views
 * only the values whose bits are set. invalidateAll sets the one bit that every update mask
 * includes, so the first pass after construction fills every view, including the fonts, icons and
 * label strings that are written only when that bit is set.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class FragmentOneParkingPayWithKdollarConfirmBindingImpl extends FragmentOneParkingPayWithKdollarConfirmBinding {

    /**
     * Stays null: the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 19 to 26 of the bindings
     * array, so mapBindings can find them by id and the constructor can pass them to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyPayParkingFee, 19);
        sViewsWithIds.put(R.id.lyKDollarSummary, 20);
        sViewsWithIds.put(R.id.lyMyKDollarBalance, 21);
        sViewsWithIds.put(R.id.lyAmountToBeSpent, 22);
        sViewsWithIds.put(R.id.vwDividerAmountToBeSpent, 23);
        sViewsWithIds.put(R.id.lyMyRemainingBalance, 24);
        sViewsWithIds.put(R.id.lyConfirmButton, 25);
        sViewsWithIds.put(R.id.vShadow, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View vLoadingOverlay;

    /**
     * mapBindings fills a 27-slot array by walking root. Slots 0 to 18 come from the views tagged
     * for binding, and slots 19 to 26 come from the ids in sViewsWithIds.
     */
    public FragmentOneParkingPayWithKdollarConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentOneParkingPayWithKdollarConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching the indices 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange. Each cast fixes which array slot feeds
        // which superclass field, so this order must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the views no longer
        // carry those tags.
        this.actionBar.setTag(null);
        this.btnConfirm.setTag(null);
        this.ivIconAmountToBeSpent.setTag(null);
        this.ivIconKDollarMyKDollarBalance.setTag(null);
        this.ivIconMyRemainingBalance.setTag(null);
        // rootLayout (slot 0) and vLoadingOverlay (slot 18) are held only in this class, not in
        // the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vLoadingOverlay = (android.view.View) bindings[18];
        this.vLoadingOverlay.setTag(null);
        this.tvKDollarSummaryTitle.setTag(null);
        this.tvPayParkingFeeEquivalent.setTag(null);
        this.tvPayParkingFeeHour.setTag(null);
        this.tvPayParkingFeeHourUnit.setTag(null);
        this.tvPayParkingFeeTitle.setTag(null);
        this.tyAmountToBeSpent.setTag(null);
        this.tyAmountToBeSpentNagative.setTag(null);
        this.tyAmountToBeSpentTitle.setTag(null);
        this.tyMyKDollarBalance.setTag(null);
        this.tyMyKDollarBalanceTitle.setTag(null);
        this.tyMyRemainingBalance.setTag(null);
        this.tyMyRemainingBalanceTitle.setTag(null);
        // Stores this binding on root so a later binding lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Forces the first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced. Nothing is lost,
                // because 0x40 is part of every mask executeBindings checks, so every block runs
                // anyway.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setter, a LiveData change or invalidateAll has happened
            // since the last executeBindings, which zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false when the id matches none of the four variables, so a caller that sets
        // variables by id learns this layout lacks that variable. A value of the wrong type fails
        // at the cast.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.viewmodel.OneParkingPayWithKDollarConfirmViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel ActionbarThemeModel) {
        // The field is written before the dirty bit is set under the lock. A pass that picks up
        // bit 0x4 therefore also reads this new value.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers registered on this binding, and requestRebind
        // schedules the view update.
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.viewmodel.OneParkingPayWithKDollarConfirmViewModel Vm) {
        // Bit 0x8 appears in masks 0x48, 0x49 and 0x4a. A new view model therefore rereads its
        // texts and listener and re-registers both LiveData observers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for btnConfirmLiveData and 1
     * for loading. Any other slot returns false, so nothing is rebound.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBtnConfirmLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onBtnConfirmLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> LiveData, int fieldId) {
        // Only a BR._all notification marks the bit. Returning true tells the base class that the
        // change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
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
        // Taking and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.viewmodel.OneParkingPayWithKDollarConfirmViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel btnConfirmLiveDataAppOneAppButtonDisplayModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean loadingGetValue = null;
        boolean vmLoadingSafeUnbox = false;
        com.valmera.projectsea.base.utils.style.font.FontBase Style2GetBody1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1GetHeading3 = null;
        java.lang.String vmPayParkingFeeEquivalentDisplayAppString = null;
        int VmGetLoadingSafeUnboxLoadingViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1GetSubHeading = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmBtnConfirmLiveData = null;
        java.lang.String vmPayParkingFeeHourDisplayAppString = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener VmConfirmListener = null;
        java.lang.String vmPayParkingFeeHourDisplayUnitAppString = null;
        java.lang.String vmAmountToBeSpentDisplayAppString = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style2GetBody2Emphasis = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderK1172x72 = null;
        java.lang.String myRemainingBalance = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1GetBody2 = null;
        java.lang.String vmMyKDollarBalanceDisplayAppString = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style2GetBody2 = null;

        // Bit 0x40 comes only from invalidateAll, so the style objects and the image placeholder
        // are read only on a full pass.
        if ((dirtyFlags & 0x40L) != 0) {
                // read the fixed font styles and the image placeholder
                Style2GetBody2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                Style1GetSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                Style1GetBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                Style1GetHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                Style2GetBody1Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody1Emphasis();
                Style2GetBody2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
                placeholderK1172x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
        }
        // 0x4b is 0x40, 0x8, 0x2 and 0x1 combined. For example, calling setBtnThemeModel alone
        // leaves only 0x10, and 0x10 & 0x4b is 0, so only the button theme block below runs.
        if ((dirtyFlags & 0x4bL) != 0) {

                // Runs on a full pass or a new vm. A null vm leaves the listener and all strings
                // null, which then clears them on the views below.
                if ((dirtyFlags & 0x48L) != 0) {

                        if (vm != null) {
                            // read vm.onClickConfirmListener
                            VmConfirmListener = vm.getOnClickConfirmListener();
                            // read vm.payParkingFeeHourDisplay
                            vmPayParkingFeeHourDisplayAppString = vm.getPayParkingFeeHourDisplay();
                            // read vm.payParkingFeeHourDisplayUnit
                            vmPayParkingFeeHourDisplayUnitAppString = vm.getPayParkingFeeHourDisplayUnit();
                            // read vm.myRemainingBalance
                            myRemainingBalance = vm.getMyRemainingBalance();
                            // read vm.payParkingFeeEquivalentDisplay
                            vmPayParkingFeeEquivalentDisplayAppString = vm.getPayParkingFeeEquivalentDisplay();
                            // read vm.myKDollarBalanceDisplay
                            vmMyKDollarBalanceDisplayAppString = vm.getMyKDollarBalanceDisplay();
                            // read vm.amountToBeSpentDisplay
                            vmAmountToBeSpentDisplayAppString = vm.getAmountToBeSpentDisplay();
                        }
                }

                // Runs when vm or the value of btnConfirmLiveData changed.
                if ((dirtyFlags & 0x49L) != 0) {
                        if (vm != null) {
                            // read vm.btnConfirmLiveData
                            vmBtnConfirmLiveData = vm.getBtnConfirmLiveData();
                        }
                        // This runs even when vm is null, so slot 0 is always re-pointed. Passing
                        // null drops the observer on the previous LiveData, so an old view model
                        // no longer triggers rebinds.
                        updateLiveDataRegistration(0, vmBtnConfirmLiveData);


                        // The value can still be null, for example before the LiveData has been
                        // set. In that case the button receives a null model.
                        if (vmBtnConfirmLiveData != null) {
                            // read vm.btnConfirmLiveData.getValue()
                            btnConfirmLiveDataAppOneAppButtonDisplayModel = vmBtnConfirmLiveData.getValue();
                        }
                }

                // Runs when vm or the loading value changed, and re-registers slot 1 in the same
                // way as slot 0.
                if ((dirtyFlags & 0x4aL) != 0) {
                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.getLoading();
                        }
                        updateLiveDataRegistration(1, vmLoading);


                        if (vmLoading != null) {
                            // read vm.loading.getValue()
                            loadingGetValue = vmLoading.getValue();
                        }


                        // read safeUnbox(vm.loading.getValue())
                        vmLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);
                    if((dirtyFlags & 0x4aL) != 0) {
                        if(vmLoadingSafeUnbox) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                        VmGetLoadingSafeUnboxLoadingViewVISIBLEViewGONE = ((vmLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs when actionbarModel was set or on a full pass. A null model is passed to the
            // action bar as it is.
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Mask 0x44 covers a new action bar theme or a full pass.
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The listener and texts all come from the 0x48 read block, so they are all null
            // together when vm is null. Three texts go through setAppPatchText and three go
            // through the standard TextViewBindingAdapter.setText.
            this.btnConfirm.setListener(VmConfirmListener);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPayParkingFeeEquivalent, vmPayParkingFeeEquivalentDisplayAppString, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPayParkingFeeHour, vmPayParkingFeeHourDisplayAppString, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPayParkingFeeHourUnit, vmPayParkingFeeHourDisplayUnitAppString, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tyAmountToBeSpent, vmAmountToBeSpentDisplayAppString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tyMyKDollarBalance, vmMyKDollarBalanceDisplayAppString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tyMyRemainingBalance, myRemainingBalance);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Receives the value read from btnConfirmLiveData. This block reruns whenever that
            // LiveData notifies, not only when vm is replaced.
            this.btnConfirm.setModel(btnConfirmLiveDataAppOneAppButtonDisplayModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // btnThemeModel changes only through its setter, or is re-sent on a full pass.
            this.btnConfirm.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // All three icons get the same image name and placeholder, and they are loaded only on
            // a full pass.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconAmountToBeSpent, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconKDollarMyKDollarBalance, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconMyRemainingBalance, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, placeholderK1172x72, null, null, null, null, null, null);
            // Fonts and fixed label strings are applied only on a full pass.
            // tvPayParkingFeeEquivalent gets its font here and its text in the 0x48 block, so the
            // two are set independently.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvKDollarSummaryTitle, Style1GetSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvKDollarSummaryTitle, "v5_k11_parkingV3_payWithKDollar_confirmation_kDollarSummary_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPayParkingFeeEquivalent, Style2GetBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPayParkingFeeHour, Style1GetHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPayParkingFeeHourUnit, Style1GetHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPayParkingFeeTitle, Style1GetSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPayParkingFeeTitle, "v5_k11_parkingV3_payWithKDollar_confirmation_spendingHour_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tyAmountToBeSpent, Style2GetBody1Emphasis);
            // tyAmountToBeSpentNagative receives a font here but no text or visibility anywhere in
            // this class.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tyAmountToBeSpentNagative, Style2GetBody1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tyAmountToBeSpentTitle, Style1GetBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tyAmountToBeSpentTitle, "v5_k11_parkingV3_payWithKDollar_confirmation_kDollarSummary_spending_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tyMyKDollarBalance, Style2GetBody1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tyMyKDollarBalanceTitle, Style1GetBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tyMyKDollarBalanceTitle, "v5_k11_parkingV3_payWithKDollar_confirmation_kDollarSummary_currentBalance_lbl", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tyMyRemainingBalance, Style2GetBody1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tyMyRemainingBalanceTitle, Style2GetBody2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tyMyRemainingBalanceTitle, "v5_k11_parkingV3_payWithKDollar_confirmation_kDollarSummary_remainingBalance_lbl", null);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The loading value becomes VISIBLE only when it is true. A false value, a null value
            // or a missing vm all give GONE.
            this.vLoadingOverlay.setVisibility(VmGetLoadingSafeUnboxLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.btnConfirmLiveData
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): vm
        flag 4 (0x10L): btnThemeModel
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
