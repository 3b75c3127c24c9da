/*
 * Binds the add-card payment screen's views to a view model and to several theme and display
 * models, using a 64-bit dirty mask to track what changed. Setters and LiveData change callbacks
 * OR bits into mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes a snapshot of the mask and clears it, re-reads only the sources whose bits are set, and
 * pushes the results into the action bar, four edit texts, button, consent icon, loading view and
 * overlay views. LiveData observers are registered inside executeBindings under local field ids
 * 0–8, and onFieldChange routes those ids back to the matching handlers. Two click callbacks, with
 * source ids 1 and 2, call back into _internalCallbackOnClick, which invokes lambdas exposed by
 * the view model.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

/**
 * Implements the click Listener interface so that the two callbacks created in the constructor can
 * hand their source id back to _internalCallbackOnClick.
 */
public class FragmentAlEshopAddCardBindingImpl extends FragmentAlEshopAddCardBinding implements com.valmera.projectsea.al_eshop.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots (13–19) in the
     * bindings array. Slots 0–12 hold the views that carry binding expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainCl, 13);
        sViewsWithIds.put(R.id.layoutExpiryDateAndCvv, 14);
        sViewsWithIds.put(R.id.layoutConsent, 15);
        sViewsWithIds.put(R.id.consentLayout, 16);
        sViewsWithIds.put(R.id.layoutIAccept, 17);
        sViewsWithIds.put(R.id.lyAddCardButton, 18);
        sViewsWithIds.put(R.id.vShadow, 19);
    }
    /**
     * Bits 0x1–0x100 are LiveData fields 0–8, bits 0x200–0x8000 are the layout variables, and
     * 0x20000 means full invalidation. Bits from 0x40000 upward are branch markers that are set
     * only in executeBindings' local copy. Always read or write this field inside
     * synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Attached to ivIconCamera. A click reaches _internalCallbackOnClick with sourceId 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * Passes 20 as the slot count, one slot for each view index 0–19 used by the second
     * constructor.
     */
    public FragmentAlEshopAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array that mapBindings filled. Each index must match the position that the layout
     * and sViewsWithIds give to that view.
     */
    public FragmentAlEshopAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, which matches ids 0–8 in onFieldChange
        // and in the updateLiveDataRegistration calls. The casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 9
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[4]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Clears the tags that were used to locate the bound views, so those views carry no
        // leftover tag values.
        this.actionBar.setTag(null);
        this.btnOK.setTag(null);
        this.edtCardCvv.setTag(null);
        this.edtCardHolderName.setTag(null);
        this.edtCreditCard.setTag(null);
        this.edtExpiryDate.setTag(null);
        this.ivIAccept.setTag(null);
        this.ivIconCamera.setTag(null);
        // Slot 0, the root ConstraintLayout, is held here rather than passed to the superclass
        // constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSaveCardMessage.setTag(null);
        this.vBlockDeleteCardAPI.setTag(null);
        this.vCreditCardLayoutHack.setTag(null);
        this.vLoading.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.valmera.projectsea.al_eshop.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.valmera.projectsea.al_eshop.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass with a full-invalidation mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. The assignment is
                // enough because 0x20000 appears in every mask that re-reads a source and in every
                // mask that updates a view, so the next pass refreshes everything.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is still set, including from construction until the
            // first pass clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known BR id casts the value to its setter's type, so a value of the wrong type
        // throws ClassCastException. An unknown id returns false, which reports that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardPaymentViewModel) variable);
        }
        else if (BR.editTextThemeModel == variableId) {
            setEditTextThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.consentModel == variableId) {
            setConsentModel((com.valmera.projectsea.al_eshop.payment.creditcard.AddCardTheme) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.issuerLoadingModel == variableId) {
            setIssuerLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Every setter below follows the same steps: store the field, OR its bit, notify observers
        // of the property, then request a rebind. 0x200 only matches the 0x20200 check, so only
        // the action bar theme is refreshed.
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
            // 0x400 only matches 0x20400, so only vLoading's display model is updated.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardPaymentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x800 is part of every per-LiveData mask in executeBindings. A new view model
            // therefore re-reads all nine LiveData values and moves each observer registration to
            // the new instances.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setEditTextThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel EditTextThemeModel) {
        this.mEditTextThemeModel = EditTextThemeModel;
        synchronized(this) {
            // 0x1000 triggers the 0x21000 block, which applies this one theme to all four edit
            // texts.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.editTextThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // 0x2000 only matches 0x22000, which themes btnOK.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setConsentModel(@Nullable com.valmera.projectsea.al_eshop.payment.creditcard.AddCardTheme ConsentModel) {
        this.mConsentModel = ConsentModel;
        synchronized(this) {
            // 0x4000 drives both the consent text style (0x24000) and the tick icon (0x24808),
            // because the icon is chosen from this model.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.consentModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // 0x8000 only matches 0x28000, which sets the action bar's display model.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setIssuerLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel IssuerLoadingModel) {
        this.mIssuerLoadingModel = IssuerLoadingModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateLiveDataRegistration in
        // executeBindings. Ids outside 0–8 return false and schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onShowBlackBlockChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCardHolderChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 2 :
                return onCreditCardChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 3 :
                return onSaveCardCheckChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onCardExpireDateChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 6 :
                return onIssuerLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onCardCvvChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel>) object, fieldId);
            case 8 :
                return onActionButtonChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. The handler then ORs the bit and returns true
     * so the base class schedules a rebind, and any other fieldId is ignored. Bit 0x1 drives
     * vBlockDeleteCardAPI's visibility.
     */
    public final boolean onShowBlackBlockChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ShowBlackBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes edtCardHolderName's display model.
     */
    public final boolean onCardHolderChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> CardHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes edtCreditCard's display model.
     */
    public final boolean onCreditCardChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> CreditCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-picks the tick icon on ivIAccept.
     */
    public final boolean onSaveCardCheckChanged(androidx.lifecycle.LiveData<java.lang.Boolean> SaveCardCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes vLoading's visibility.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes edtExpiryDate's display model.
     */
    public final boolean onCardExpireDateChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> CardExpireDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes vCreditCardLayoutHack's visibility.
     */
    public final boolean onIssuerLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IssuerLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes edtCardCvv's display model.
     */
    public final boolean onCardCvvChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> CardCvv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes btnOK's display model.
     */
    public final boolean onActionButtonChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showBlackBlockGetValue = null;
        // Each variable field is read once into a local, so the whole pass uses consistent values
        // even if a setter runs in the meantime.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        java.lang.Boolean saveCardCheckGetValue = null;
        java.lang.Boolean vmIssuerLoadingGetValue = null;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardPaymentViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonGetValue = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel editTextThemeModel = mEditTextThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButton = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCreditCard = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCardExpireDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSaveCardCheck = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCardExpireDateGetValue = null;
        int vmShowBlackBlockToInt3 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowBlackBlock = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCardHolder = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel> vmCardCvv = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIssuerLoading = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCreditCardGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCardHolderGetValue = null;
        com.valmera.projectsea.al_eshop.payment.creditcard.AddCardTheme consentModel = mConsentModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.Boolean vmLoadingGetValue = null;
        int vmLoadingViewVISIBLEViewGONE = 0;
        int vmIssuerLoadingViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image consentModelIconTickOn = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel vmCardCvvGetValue = null;
        boolean saveCardCheckGetValueBoolean = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image consentModelIconTickOff = null;

        // The mask 0x249ff is 0x20000 | 0x4000 | 0x800 | 0x1ff. If only theme or display variables
        // changed, all LiveData reads are skipped. For example, setBtnThemeModel alone gives
        // 0x2000 & 0x249ff == 0.
        if ((dirtyFlags & 0x249ffL) != 0) {


            // Each per-source mask is 0x20000 | 0x800 plus that source's own bit, so the source is
            // re-read on full invalidation, on a new view model, or when its own LiveData fires.
            // For example, a card-holder change gives 0x2 & 0x20802 != 0.
            if ((dirtyFlags & 0x20801L) != 0) {

                    if (vm != null) {
                        // read vm.showBlackBlock
                        vmShowBlackBlock = vm.isShowBlackBlock();
                    }
                    // The id 0 here must equal the case that routes to onShowBlackBlockChanged.
                    // Passing null, which happens when vm is null, leaves nothing observed for
                    // this slot.
                    updateLiveDataRegistration(0, vmShowBlackBlock);


                    // With no vm or no value, the Boolean stays null, safeUnbox turns it into
                    // false, and the overlay becomes GONE.
                    if (vmShowBlackBlock != null) {
                        // read vm.showBlackBlock.getValue()
                        showBlackBlockGetValue = vmShowBlackBlock.getValue();
                    }


                    // read safeUnbox(vm.showBlackBlock.getValue())
                    boolean vmShowBlackBlockBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showBlackBlockGetValue);
                if((dirtyFlags & 0x20801L) != 0) {
                    if(vmShowBlackBlockBoolean) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(vm.showBlackBlock.getValue()) ? View.VISIBLE : View.GONE
                    vmShowBlackBlockToInt3 = ((vmShowBlackBlockBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20802L) != 0) {

                    // A null vm leaves the model null, and null is then what
                    // edtCardHolderName.setModel receives.
                    if (vm != null) {
                        // read vm.cardHolderLiveData
                        vmCardHolder = vm.getCardHolderLiveData();
                    }
                    updateLiveDataRegistration(1, vmCardHolder);


                    if (vmCardHolder != null) {
                        // read vm.cardHolderLiveData.getValue()
                        vmCardHolderGetValue = vmCardHolder.getValue();
                    }
            }
            if ((dirtyFlags & 0x20804L) != 0) {

                    if (vm != null) {
                        // read vm.creditCardLiveData
                        vmCreditCard = vm.getCreditCardLiveData();
                    }
                    updateLiveDataRegistration(2, vmCreditCard);


                    if (vmCreditCard != null) {
                        // read vm.creditCardLiveData.getValue()
                        vmCreditCardGetValue = vmCreditCard.getValue();
                    }
            }

            // Also includes 0x4000, so a new consentModel re-reads the checkbox state. Without it,
            // saveCardCheckGetValueBoolean would keep its default of false at the icon choice
            // below and show the unchecked icon even when the box is checked.
            if ((dirtyFlags & 0x24808L) != 0) {

                    if (vm != null) {
                        // read vm.saveCardCheck
                        vmSaveCardCheck = vm.isSaveCardCheck();
                    }
                    updateLiveDataRegistration(3, vmSaveCardCheck);


                    if (vmSaveCardCheck != null) {
                        // read vm.saveCardCheck.getValue()
                        saveCardCheckGetValue = vmSaveCardCheck.getValue();
                    }


                    // read safeUnbox(vm.saveCardCheck.getValue())
                    saveCardCheckGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(saveCardCheckGetValue);
                // Records which icon will be needed: 0x2000000 when checked and 0x1000000 when
                // not. The icon block below then fetches only that one. For example, checked gives
                // 0x2000000, so only getIconTickOn is called.
                if((dirtyFlags & 0x24808L) != 0) {
                        if(saveCardCheckGetValueBoolean) {
                            dirtyFlags |= 0x2000000L;
                        }
                        else {
                            dirtyFlags |= 0x1000000L;
                        }
                }
            }
            // The result drives vLoading through setAppVisibility further down.
            if ((dirtyFlags & 0x20810L) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(4, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading.getValue()
                        vmLoadingGetValue = vmLoading.getValue();
                    }


                    // read safeUnbox(vm.loading.getValue())
                    boolean vmLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                if((dirtyFlags & 0x20810L) != 0) {
                    if(vmLoadingBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                    vmLoadingViewVISIBLEViewGONE = ((vmLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20820L) != 0) {

                    if (vm != null) {
                        // read vm.cardExpireDateLiveData
                        vmCardExpireDate = vm.getCardExpireDateLiveData();
                    }
                    updateLiveDataRegistration(5, vmCardExpireDate);


                    if (vmCardExpireDate != null) {
                        // read vm.cardExpireDateLiveData.getValue()
                        vmCardExpireDateGetValue = vmCardExpireDate.getValue();
                    }
            }
            // Issuer loading controls vCreditCardLayoutHack's visibility rather than the loading
            // view's.
            if ((dirtyFlags & 0x20840L) != 0) {

                    if (vm != null) {
                        // read vm.issuerLoadingLiveData
                        vmIssuerLoading = vm.getIssuerLoadingLiveData();
                    }
                    updateLiveDataRegistration(6, vmIssuerLoading);


                    if (vmIssuerLoading != null) {
                        // read vm.issuerLoadingLiveData.getValue()
                        vmIssuerLoadingGetValue = vmIssuerLoading.getValue();
                    }


                    // read safeUnbox(vm.issuerLoadingLiveData.getValue())
                    boolean vmIssuerLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIssuerLoadingGetValue);
                if((dirtyFlags & 0x20840L) != 0) {
                    if(vmIssuerLoadingBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read safeUnbox(vm.issuerLoadingLiveData.getValue()) ? View.VISIBLE : View.GONE
                    vmIssuerLoadingViewVISIBLEViewGONE = ((vmIssuerLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Registered under id 7, which onFieldChange routes to onCardCvvChanged.
            if ((dirtyFlags & 0x20880L) != 0) {

                    if (vm != null) {
                        // read vm.cardCVVPinLiveData
                        vmCardCvv = vm.getCardCVVPinLiveData();
                    }
                    updateLiveDataRegistration(7, vmCardCvv);


                    if (vmCardCvv != null) {
                        // read vm.cardCVVPinLiveData.getValue()
                        vmCardCvvGetValue = vmCardCvv.getValue();
                    }
            }
            // Registered under id 8, which onFieldChange routes to onActionButtonChanged. Its
            // value becomes btnOK's display model.
            if ((dirtyFlags & 0x20900L) != 0) {

                    if (vm != null) {
                        // read vm.actionButtonDisplayModelLiveData
                        vmActionButton = vm.getActionButtonDisplayModelLiveData();
                    }
                    updateLiveDataRegistration(8, vmActionButton);


                    if (vmActionButton != null) {
                        // read vm.actionButtonDisplayModelLiveData.getValue()
                        vmActionButtonGetValue = vmActionButton.getValue();
                    }
            }
        }
        // These defaults (0, 0.0f, null) are what tvSaveCardMessage receives when consentModel or
        // its font is null.
        int consentModelFontConsentMsgTextFont = 0;
        int consentModelColorConsentMsgText = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase consentModelFontConsentMsgText = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image okB = null;
        // The placeholder image depends on no variable, so it is fetched only on full
        // invalidation, the same condition under which ivIconCamera's image is loaded.
        if ((dirtyFlags & 0x20000L) != 0) {

                okB = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
        }
        float consentModelFontConsentMsgTextFontTextSizeFloat = 0.0f;

        // Runs on full invalidation or a new consentModel, the only inputs to tvSaveCardMessage's
        // style.
        if ((dirtyFlags & 0x24000L) != 0) {

                    if (consentModel != null) {
                        // read consentModel.fontConsentMsgText
                        consentModelFontConsentMsgText = consentModel.getFontConsentMsgText();
                        // read consentModel.colorConsentMsgText
                        consentModelColorConsentMsgText = consentModel.getColorConsentMsgText();
                    }


                // A null font object leaves textSize at 0.0f and font at 0 for the three style
                // calls.
                if (consentModelFontConsentMsgText != null) {
                    // read consentModel.fontConsentMsgText.textSize
                    consentModelFontConsentMsgTextFontTextSizeFloat = consentModelFontConsentMsgText.getTextSize();
                    // read consentModel.fontConsentMsgText.font
                    consentModelFontConsentMsgTextFont = consentModelFontConsentMsgText.getFont();
                }
        }

        // The branch bits exist only if the saveCardCheck block ran in this pass, so this block
        // runs under the same conditions as 0x24808.
        if ((dirtyFlags & 0x3000000L) != 0) {

                // With a null consentModel both icons stay null, and loadImage then receives a
                // null image for ivIAccept.
                if ((dirtyFlags & 0x1000000L) != 0 && consentModel != null) {
                    // read consentModel.iconTickOff
                    consentModelIconTickOff = consentModel.getIconTickOff();
                }
                if ((dirtyFlags & 0x2000000L) != 0 && consentModel != null) {
                    // read consentModel.iconTickOn
                    consentModelIconTickOn = consentModel.getIconTickOn();
                }
        }
        com.valmera.projectsea.base.appflow.AssetFile.Image consentModelIconTick = null;
        // Uses the same mask as the saveCardCheck block, so the boolean tested here was always
        // computed in this pass.
        if ((dirtyFlags & 0x24808L) != 0) {

                // read safeUnbox(vm.saveCardCheck.getValue()) ? consentModel.iconTickOn : consentModel.iconTickOff
                consentModelIconTick = ((saveCardCheckGetValueBoolean) ? (consentModelIconTickOn) : (consentModelIconTickOff));
        }

        if ((dirtyFlags & 0x22000L) != 0) {

                    btnOK.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x28000L) != 0) {

                    actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x20200L) != 0) {

                    actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x20880L) != 0) {

                    edtCardCvv.setModel(vmCardCvvGetValue);
        }
        // One theme model is shared by the card CVV, holder name, card number and expiry date
        // fields.
        if ((dirtyFlags & 0x21000L) != 0) {

                    edtCardCvv.setThemeModel(editTextThemeModel);
                    edtCardHolderName.setThemeModel(editTextThemeModel);
                    edtCreditCard.setThemeModel(editTextThemeModel);
                    edtExpiryDate.setThemeModel(editTextThemeModel);
        }
        if ((dirtyFlags & 0x20802L) != 0) {

                    edtCardHolderName.setModel(vmCardHolderGetValue);
        }
        if ((dirtyFlags & 0x20804L) != 0) {

                    edtCreditCard.setModel(vmCreditCardGetValue);
        }
        if ((dirtyFlags & 0x20820L) != 0) {

                    edtExpiryDate.setModel(vmCardExpireDateGetValue);
        }
        // The click listeners and the camera image depend on no variable, so they are set once per
        // full invalidation. The same listener objects are reused because each one reads mVm only
        // when it is clicked.
        if ((dirtyFlags & 0x20000L) != 0) {

                    com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.ivIAccept, mCallback8);
                    com.valmera.projectsea.base.utils.OnClickUtilKt.setOnClick(this.ivIconCamera, mCallback7);
                    // Passes the camera asset name together with the okB placeholder. All other
                    // loadImage arguments are null.
                    com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIconCamera, null, "K11oneapp_gen_camera.png", null, null, okB, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x24808L) != 0) {

            // Reloads the tick image whenever the checkbox state, the consentModel or the vm
            // changes.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivIAccept, consentModelIconTick, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x20900L) != 0) {

                    btnOK.setModel(vmActionButtonGetValue);
        }
        // Applies the consent message's font, color resource and text size together, all taken
        // from consentModel.fontConsentMsgText and colorConsentMsgText.
        if ((dirtyFlags & 0x24000L) != 0) {

                    com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvSaveCardMessage, consentModelFontConsentMsgTextFont);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvSaveCardMessage, consentModelColorConsentMsgText);
                    com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvSaveCardMessage, consentModelFontConsentMsgTextFontTextSizeFloat);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

                    this.vBlockDeleteCardAPI.setVisibility(vmShowBlackBlockToInt3);
        }
        if ((dirtyFlags & 0x20840L) != 0) {

                    this.vCreditCardLayoutHack.setVisibility(vmIssuerLoadingViewVISIBLEViewGONE);
        }
        // Goes through setAppVisibility with the VISIBLE or GONE value instead of calling
        // setVisibility directly.
        if ((dirtyFlags & 0x20810L) != 0) {

                    com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20400L) != 0) {

                    vLoading.setModel(loadingModel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Click on ivIAccept. The tick icon changes only after the view model updates its
            // saveCardCheck LiveData, which arrives through onSaveCardCheckChanged.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardPaymentViewModel viewModel = mVm;
                // viewModel.onClickSaveCard
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickSaveCard = null;
                // viewModel.onClickSaveCard != null
                boolean viewModelOnClickSaveCardJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onClickSaveCard.invoke()
                kotlin.Unit viewModelOnClickSaveCardInvoke = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnClickSaveCard = viewModel.getOnClickSaveCard();

                    viewModelOnClickSaveCardJavaLangObjectNull = (viewModelOnClickSaveCard) != (null);
                    if (viewModelOnClickSaveCardJavaLangObjectNull) {


                        viewModelOnClickSaveCardInvoke = viewModelOnClickSaveCard.invoke();
                    }
                }
                break;
            }
            // Click on ivIconCamera, which invokes the view model's onClickIconCreditCardCamera
            // lambda.
            case 1: {
                // localize variables for thread safety
                // viewModel.onClickIconCreditCardCamera
                kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickIconCreditCardCamera = null;
                // viewModel.onClickIconCreditCardCamera != null
                boolean viewModelOnClickIconCreditCardCameraJavaLangObjectNull = false;
                // viewModel
                com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardPaymentViewModel viewModel = mVm;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onClickIconCreditCardCamera.invoke()
                kotlin.Unit viewModelOnClickIconCreditCardCameraInvoke = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnClickIconCreditCardCamera = viewModel.getOnClickIconCreditCardCamera();

                    viewModelOnClickIconCreditCardCameraJavaLangObjectNull = (viewModelOnClickIconCreditCardCamera) != (null);
                    if (viewModelOnClickIconCreditCardCameraJavaLangObjectNull) {


                        viewModelOnClickIconCreditCardCameraInvoke = viewModelOnClickIconCreditCardCamera.invoke();
                    }
                }
                break;
            }
        }
    }
}
