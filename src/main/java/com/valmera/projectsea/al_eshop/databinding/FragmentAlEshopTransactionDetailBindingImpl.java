/*
 * Binds the transaction detail layout. It resolves 33 view slots from the inflated tree, hands
 * them to the parent's typed fields, and on each full pass applies fixed fonts, one image and two
 * text keys. mDirtyFlags drives the work: the constructor and invalidateAll set bit 0x8 and
 * request a rebind, and executeBindings takes and clears the flags under the object lock, acting
 * only when 0x8 was set. The three variables accepted by setVariable are stored, but none is read
 * while binding, so setting them changes no view here.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class FragmentAlEshopTransactionDetailBindingImpl extends FragmentAlEshopTransactionDetailBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a layout view id to its slot in the bindings array. These 13 views, slots 20 to 32,
        // are located by id, while slots 0 to 19 are the views whose lookup tags the constructor
        // later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderNumLayout, 20);
        sViewsWithIds.put(R.id.orderNumDivider, 21);
        sViewsWithIds.put(R.id.bagSubTotalLayout, 22);
        sViewsWithIds.put(R.id.bagSubTotalDivider, 23);
        sViewsWithIds.put(R.id.shippingFeeLayout, 24);
        sViewsWithIds.put(R.id.shippingFeeBottomDivider, 25);
        sViewsWithIds.put(R.id.promoCodeLayout, 26);
        sViewsWithIds.put(R.id.promoCodeBottomDivider, 27);
        sViewsWithIds.put(R.id.useKDollarLayout, 28);
        sViewsWithIds.put(R.id.useKDollarBottomDivider, 29);
        sViewsWithIds.put(R.id.totalAmountLayout, 30);
        sViewsWithIds.put(R.id.contactLayout, 31);
        sViewsWithIds.put(R.id.remarkLayout, 32);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;
    // variables
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 33 slots. The count must stay above the highest
     * slot used, 32, so mapping another view means raising it.
     */
    public FragmentAlEshopTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are listed in the order of the parent constructor's parameters, not in slot order. A
     * slot cast to the wrong widget type fails here with ClassCastException. The leading 0 is the
     * local field count, so no observable fields are tracked.
     */
    public FragmentAlEshopTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tag each bound view carried, for all of slots 0 to 19, so the views
        // keep no tag once they have been found.
        this.ivKDollar.setTag(null);
        // initialize root view
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.orderNum.setTag(null);
        this.orderNumTitle.setTag(null);
        this.promoCode.setTag(null);
        this.promoCodeTitle.setTag(null);
        this.shippingFee.setTag(null);
        this.shippingFeeLabel.setTag(null);
        this.tvBagSubTotal.setTag(null);
        this.tvBagSubTotalTitle.setTag(null);
        this.tvContactDetail.setTag(null);
        this.tvContactInfoTitle.setTag(null);
        this.tvContactPerson.setTag(null);
        this.tvRemarkLongText.setTag(null);
        this.tvRemarkTitle.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.tvTotalAmountTitle.setTag(null);
        this.useKDollar.setTag(null);
        this.useKDollarPrefix.setTag(null);
        this.useKDollarTitle.setTag(null);
        // Tags root with this binding. invalidateAll then replaces the field's initial -1L with
        // 0x8L and schedules the first pass, so the views get their fonts even if no variable is
        // ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the only bit executeBindings tests. Writing it under the lock pairs with the
        // copy-and-clear done there.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from an invalidation until the next executeBindings, since that is the only
        // place the flags return to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.paymentVM == variableId) {
            setPaymentVM((com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel) variable);
        }
        else if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the three setters only stores its value. No dirty bit is set, no rebind is
     * requested, and executeBindings reads none of them.
     */
    @Override
    public void setPaymentVM(@Nullable com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel PaymentVM) {
        this.mPaymentVM = PaymentVM;
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel TabThemeModel) {
        this.mTabThemeModel = TabThemeModel;
    }

    /**
     * With no observable fields registered, there is never a change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. An invalidateAll that lands during the
        // pass sets the bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase tempFontBase = null;
        com.valmera.projectsea.base.utils.style.font.FontBase paidAmountValueFont = null;

        // Fonts are resolved once per pass. Body2 goes to labels and plain values, Body2Emphasis
        // to the bag subtotal, total amount and useKDollar value lines.
        if ((dirtyFlags & 0x8L) != 0) {
                    tempFontBase = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                    paidAmountValueFont = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2Emphasis();
        }
        // Applies everything in one branch: an image by asset name on ivKDollar, a font on every
        // tagged text view, and text keys on only shippingFeeLabel and tvTotalAmountTitle. The
        // other text views get a font but no text in this method. If executeBindings runs a second
        // time with no invalidation in between, the flags are zero and no view is touched.
        if ((dirtyFlags & 0x8L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKDollar, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.orderNum, tempFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.orderNumTitle, tempFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.promoCode, tempFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.promoCodeTitle, tempFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.shippingFee, tempFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.shippingFeeLabel, tempFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.shippingFeeLabel, "v5_al_eshop_checkout_shipping_fee_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBagSubTotal, paidAmountValueFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBagSubTotalTitle, paidAmountValueFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContactDetail, tempFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContactInfoTitle, tempFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContactPerson, tempFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemarkLongText, tempFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRemarkTitle, tempFontBase);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalAmount, paidAmountValueFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTotalAmountTitle, paidAmountValueFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTotalAmountTitle, "v5_al_eshop_order_details_transaction_detail_total_amount", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.useKDollar, paidAmountValueFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.useKDollarPrefix, paidAmountValueFont);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.useKDollarTitle, tempFontBase);
        }
    }
}
