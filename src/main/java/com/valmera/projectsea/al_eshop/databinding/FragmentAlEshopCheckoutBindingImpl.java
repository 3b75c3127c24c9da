/*
 * Binds the checkout fragment layout. It maps the inflated view tree into typed fields, applies
 * fonts and keyed texts to the labels, and forwards a payment view model into the included
 * payment-group binding. Setters and change callbacks set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose bits were set. The constructor calls invalidateAll so the fonts and texts are
 * applied on the first pass. The included paymentGroup binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

/**
 * Needs the 38-slot array built by mapBindings: slot 0 is the root, 1–16 are tagged views, 17 is
 * the include, and 18–37 are views found by id.
 */
public class FragmentAlEshopCheckoutBindingImpl extends FragmentAlEshopCheckoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 holds one include, the payment-group layout, placed in binding slot 17; the
        // size 38 matches the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"view_al_eshop_checkout_payment_group"},
            new int[] {17},
            new int[] {R.layout.view_al_eshop_checkout_payment_group});
        // Views without binding expressions are found by id, and each id maps to its slot in the
        // bindings array, from 18 to 37.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 18);
        sViewsWithIds.put(R.id.amountSection, 19);
        sViewsWithIds.put(R.id.bagAmountLayout, 20);
        sViewsWithIds.put(R.id.bagAmountBottomDivider, 21);
        sViewsWithIds.put(R.id.shippingFeeLayout, 22);
        sViewsWithIds.put(R.id.shippingFeeBottomDivider, 23);
        sViewsWithIds.put(R.id.promoCodeLayout, 24);
        sViewsWithIds.put(R.id.promoCodeSearch, 25);
        sViewsWithIds.put(R.id.promoCodeBottomDivider, 26);
        sViewsWithIds.put(R.id.kDollarLayout, 27);
        sViewsWithIds.put(R.id.kDollarView, 28);
        sViewsWithIds.put(R.id.amountSectionDivider, 29);
        sViewsWithIds.put(R.id.contactInformationSection, 30);
        sViewsWithIds.put(R.id.contactInformationEditIcon, 31);
        sViewsWithIds.put(R.id.contactInformationDivider, 32);
        sViewsWithIds.put(R.id.remarkSection, 33);
        sViewsWithIds.put(R.id.remarkLayout, 34);
        sViewsWithIds.put(R.id.remarkEditIcon, 35);
        sViewsWithIds.put(R.id.remarkBottomDivider, 36);
        sViewsWithIds.put(R.id.loadingView, 37);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlEshopCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 38-element array using sIncludes and
        // sViewsWithIds. The second constructor then casts each slot to its view type, so the slot
        // numbers here and in the tables must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public FragmentAlEshopCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, id 0, which onFieldChange routes to onChangePaymentGroup
        // for the included paymentGroup binding.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.al_eshop.ui.ALEshopActionBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.valmera.projectsea.al_eshop.checkout.ALEshopKDollarView) bindings[28]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[37]
            , (com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBinding) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.valmera.projectsea.al_eshop.checkout.ALEshopPromoCodeView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // Tags were only needed for mapBindings to find these views, so they are cleared
        // afterwards.
        this.bagAmount.setTag(null);
        this.bagAmountLabel.setTag(null);
        this.contactInformationContent.setTag(null);
        this.contactInformationEditText.setTag(null);
        this.contactInformationLabel.setTag(null);
        this.kDollarAmount.setTag(null);
        this.kDollarLabel.setTag(null);
        // The root layout is kept only in this class; the base fields passed to super do not
        // include slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so rebind requests from paymentGroup are routed
        // through this binding.
        setContainedBinding(this.paymentGroup);
        this.promoCodeAmount.setTag(null);
        this.promoCodeErrorMessage.setTag(null);
        this.promoCodeLabel.setTag(null);
        this.remark.setTag(null);
        this.remarkEditLabel.setTag(null);
        this.remarkLabel.setTag(null);
        this.shippingFee.setTag(null);
        this.shippingFeeLabel.setTag(null);
        this.termsAndCondition.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that with
        // 0x8 so the first pass applies every font and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 or 0x2 bit is dropped. 0x8 alone still
                // makes executeBindings push paymentVM, because mask 0xa includes 0x8.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own full pass runs when
        // executeBindingsOn(paymentGroup) is reached.
        paymentGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included binding reports pending work;
            // the lock covers only the read of this binding's flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paymentGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known ids are cast and set, so an object of the wrong type throws ClassCastException; an
        // unknown id returns false with nothing stored.
        if (BR.paymentVM == variableId) {
            setPaymentVM((com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setPaymentVM(@Nullable com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel PaymentVM) {
        this.mPaymentVM = PaymentVM;
        // Marks 0x2, so the next pass hands the new value to paymentGroup but skips the font
        // block: with flags 0x2, 0x2 & 0x8 = 0 while 0x2 & 0xa = 0x2.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.paymentVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as this one.
        paymentGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false, meaning no rebind is
                // needed.
                return onChangePaymentGroup((com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePaymentGroup(com.valmera.projectsea.al_eshop.databinding.ViewAlEshopCheckoutPaymentGroupBinding PaymentGroup, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1, and any other field id returns false with
        // nothing set. Bit 0x1 matches neither mask in executeBindings, so it leads only to
        // executeBindingsOn(paymentGroup).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by setters while the pass runs stay for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses a single value.
        com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel paymentVM = mPaymentVM;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase iconText2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body2Medium = null;

        // Fonts are fetched from the Style1 and Style2 singletons only on a full invalidation.
        // body2Medium holds Style1's body-2 emphasis font, while style2Body2Emphasis holds
        // Style2's.
        if ((dirtyFlags & 0x8L) != 0) {
                style2Body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                iconText2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
                body2Medium = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.bagAmount, body2Medium);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.bagAmountLabel, body2Medium);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.contactInformationContent, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.contactInformationEditText, body2);
            // Label texts come from string keys through setAppPatchText, with null as the third
            // argument, next to each label's font.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.contactInformationEditText, "v5_al_eshop_checkout_contact_info_edit_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.contactInformationLabel, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.contactInformationLabel, "v5_al_eshop_checkout_contact_info_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.kDollarAmount, style2Body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.kDollarLabel, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.kDollarLabel, "v5_al_eshop_checkout_pay_with_k_dollar_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.promoCodeAmount, style2Body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.promoCodeErrorMessage, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.promoCodeLabel, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.promoCodeLabel, "v5_al_eshop_checkout_promotion_code_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.remark, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.remarkEditLabel, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.remarkEditLabel, "v5_al_eshop_checkout_remarks_edit_btn", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.remarkLabel, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.remarkLabel, "v5_al_eshop_checkout_remarks_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.shippingFee, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.shippingFeeLabel, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.shippingFeeLabel, "v5_al_eshop_checkout_shipping_fee_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.termsAndCondition, iconText2);
        }
        // Mask 0xa is 0x2 | 0x8, so paymentVM is pushed when it was set or on a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            this.paymentGroup.setPaymentVM(paymentVM);
        }
        // Runs on every pass whatever the flags, so the included binding flushes its own pending
        // changes in step with this one.
        executeBindingsOn(paymentGroup);
    }
    // Dirty bits: 0x1 paymentGroup, 0x2 paymentVM, 0x8 constant bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
