/*
 * Keeps the checkout payment group in step with a payment view model that supplies three
 * StateFlows: Google Pay support, the other payment button's display model and the total price
 * text. setPaymentVM and the three flow observers set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads only the flows whose own bit or the
 * view-model bit is set, re-registers their observers and updates the matching views. The
 * full-refresh bit 0x20 is in every mask and is the only trigger for fonts and the fixed title
 * text.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class ViewAlEshopCheckoutPaymentGroupBindingImpl extends ViewAlEshopCheckoutPaymentGroupBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views reached only by id; slots 0 to 4 are read in the constructor as the root, the two
        // price texts, the other payment button and the Google Pay card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerPayButton, 5);
        sViewsWithIds.put(R.id.googlePayButtonContainer, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView totalPriceTitleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView totalPriceView;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ViewAlEshopCheckoutPaymentGroupBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ViewAlEshopCheckoutPaymentGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the Google Pay flow, 1 for the button display model, 2 for
        // the price text.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.FrameLayout) bindings[6]
                , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[3]
        );
        this.googlePayButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalPriceTitleView = (android.widget.TextView) bindings[1];
        this.totalPriceTitleView.setTag(null);
        this.totalPriceView = (android.widget.TextView) bindings[2];
        this.totalPriceView.setTag(null);
        this.otherPaymentButton.setTag(null);
        setRootTag(root);
        // Runs last, so the first full refresh sees every view field assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; dropping pending bits is harmless because 0x20 is in every
            // mask that executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.paymentVM == variableId) {
            setPaymentVM((com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel) variable);
        } else if (BR.otherPaymentButtonThemeModel == variableId) {
            setOtherPaymentButtonThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The base getter returns this stored value, but executeBindings takes the button theme from
     * paymentVM.getOtherPaymentButtonThemeModel() instead.
     */
    @Override
    public void setOtherPaymentButtonThemeModel(@androidx.annotation.Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel OtherPaymentButtonThemeModel) {
        // stored only; no binding expression reads this variable, so no rebind is requested
        this.mOtherPaymentButtonThemeModel = OtherPaymentButtonThemeModel;
    }

    @Override
    public void setPaymentVM(@androidx.annotation.Nullable com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel PaymentVM) {
        this.mPaymentVM = PaymentVM;
        synchronized (this) {
            // Bit 0x8 is in every flow mask and in 0x28, so a new view model re-reads all three
            // flows and its theme, and moves the observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paymentVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateStateFlowRegistration call below; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeSupportGooglePayFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeOtherPaymentButtonDisplayModel((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2:
                return onChangeTotalPriceTextStateFlow((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSupportGooglePayFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> SupportGooglePayFlow, int fieldId) {
        // A StateFlow emission arrives as BR._all; the bit set here picks which block of
        // executeBindings runs next.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOtherPaymentButtonDisplayModel(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> OtherPaymentButtonDisplayModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalPriceTextStateFlow(kotlinx.coroutines.flow.StateFlow<java.lang.String> TotalPriceTextStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps bits set by a concurrent setter
        // or emission for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel paymentVM = mPaymentVM;
        int paymentVMSupportGooglePayFlowValueInt2VISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> paymentVMSupportGooglePayFlow = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3 = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel paymentVMOtherPaymentButtonDisplayModelLiveDataViewDataStateFlow = null;
        java.lang.String paymentVMTotalPriceTextStateFlowValue = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> paymentVMOtherPaymentButtonDisplayModelLiveData = null;
        java.lang.Boolean paymentVMSupportGooglePayFlowValue = null;
        boolean paymentVMSupportGooglePayFlowValueBoolean = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> paymentVMTotalPriceTextStateFlow = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel otherPaymentButtonThemeModel = null;

        // 0x2f joins the three flow bits, the view-model bit and the full-refresh bit.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Mask 0x29 is the Google Pay flow, the view model or a full refresh. Example: the
            // flow emits true, dirtyFlags is 0x1, this block reads true and picks View.VISIBLE,
            // and the 0x2a, 0x2c and 0x28 blocks are skipped.
            if ((dirtyFlags & 0x29L) != 0) {

                if (paymentVM != null) {
                    // read paymentVM.supportGooglePayFlow
                    paymentVMSupportGooglePayFlow = paymentVM.isSupportGooglePayFlow();
                }
                // Called even with null, so the observer leaves a replaced flow or is dropped.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, paymentVMSupportGooglePayFlow);


                // A null flow leaves the value null; safeUnbox below turns null into false, so the
                // card becomes GONE.
                if (paymentVMSupportGooglePayFlow != null) {
                    // read paymentVM.supportGooglePayFlow.getValue()
                    paymentVMSupportGooglePayFlowValue = paymentVMSupportGooglePayFlow.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paymentVM.supportGooglePayFlow.getValue())
                    paymentVMSupportGooglePayFlowValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(paymentVMSupportGooglePayFlowValue);
                // Records the chosen branch only in the local copy, as flags 6 and 7 of the
                // mapping; mDirtyFlags is not changed.
                if((dirtyFlags & 0x29L) != 0) {
                    if(paymentVMSupportGooglePayFlowValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(paymentVM.supportGooglePayFlow.getValue()) ? View.VISIBLE : View.GONE
                    paymentVMSupportGooglePayFlowValueInt2VISIBLEViewGONE = ((paymentVMSupportGooglePayFlowValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (paymentVM != null) {
                    // read paymentVM.otherPaymentButtonDisplayModelLiveData
                    paymentVMOtherPaymentButtonDisplayModelLiveData = paymentVM.getOtherPaymentButtonDisplayModelLiveData();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, paymentVMOtherPaymentButtonDisplayModelLiveData);


                if (paymentVMOtherPaymentButtonDisplayModelLiveData != null) {
                    // read paymentVM.otherPaymentButtonDisplayModelLiveData.getValue()
                    paymentVMOtherPaymentButtonDisplayModelLiveDataViewDataStateFlow = paymentVMOtherPaymentButtonDisplayModelLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (paymentVM != null) {
                    // read paymentVM.totalPriceTextStateFlow
                    paymentVMTotalPriceTextStateFlow = paymentVM.getTotalPriceTextStateFlow();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, paymentVMTotalPriceTextStateFlow);


                if (paymentVMTotalPriceTextStateFlow != null) {
                    // read paymentVM.totalPriceTextStateFlow.getValue()
                    paymentVMTotalPriceTextStateFlowValue = paymentVMTotalPriceTextStateFlow.getValue();
                }
            }
            // The theme comes from a plain getter that is not observed, so a new theme inside the
            // same view model shows only after setPaymentVM or a full refresh; with a null view
            // model it stays null.
            if ((dirtyFlags & 0x28L) != 0) {

                    // read paymentVM != null
                    boolean paymentVMJavaLangObjectNull = false;
                    // read paymentVM
                    paymentVMJavaLangObjectNull = (paymentVM) != (null);
                if (paymentVMJavaLangObjectNull) {

                    if (paymentVM != null) {
                        // read paymentVM.otherPaymentButtonThemeModel
                        otherPaymentButtonThemeModel = paymentVM.getOtherPaymentButtonThemeModel();
                    }
                }
            }
        }
        // Read only on a full refresh and shared by the title and the price text.
        if ((dirtyFlags & 0x20L) != 0) {

                // read Style1.heading3
                heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.googlePayButton.setVisibility(paymentVMSupportGooglePayFlowValueInt2VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.totalPriceTitleView, (heading3));
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.totalPriceTitleView, "v5_al_eshop_checkout_total_price_title", null);
            // The price view gets its font only on a full refresh; its text is updated separately
            // under mask 0x2c, and a null value is passed on as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.totalPriceView, (heading3));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.totalPriceView, paymentVMTotalPriceTextStateFlowValue, null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.otherPaymentButton.setModel(paymentVMOtherPaymentButtonDisplayModelLiveDataViewDataStateFlow);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.otherPaymentButton.setThemeModel(otherPaymentButtonThemeModel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): paymentVM.supportGooglePayFlow
        flag 1 (0x2L): paymentVM.otherPaymentButtonDisplayModelLiveData
        flag 2 (0x4L): paymentVM.totalPriceTextStateFlow
        flag 3 (0x8L): paymentVM
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): !androidx.databinding.ViewDataBinding.safeUnbox(paymentVM.supportGooglePayFlow.getValue())
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(paymentVM.supportGooglePayFlow.getValue())
    flag mapping end*/
}
