/*
 * Implements the receipt row binding: the constructor collects the root layout, rule-name text and
 * guideline in one mapBindings pass, marks the style bit dirty and requests a rebind. setReceipt,
 * reached directly or through setVariable, stores the receipt, sets bit 0x1 and requests another
 * rebind. executeBindings takes and clears the dirty bits under the object lock and applies only
 * the updates those bits select: bit 0x1 for the receipt text and bit 0x2 for the font style. The
 * setters and executeBindings share mDirtyFlags, so every write and read of it is synchronized.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class ViewOneParkingRedeemFreeParkingRuleReceiptBindingImpl extends ViewOneParkingRedeemFreeParkingRuleReceiptBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLine, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewOneParkingRedeemFreeParkingRuleReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 root layout, 1 rule-name text, 2 guideline, matching the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingRedeemFreeParkingRuleReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the captured views so they carry no layout data once the fields hold
        // them.
        this.rootLayout.setTag(null);
        this.tvRuleName.setTag(null);
        // Associates this binding with the root view so a later bind on that same view can return
        // it.
        setRootTag(root);
        // The field initializer set every bit, but invalidateAll narrows the flags to 0x2; the
        // text branch still runs on the first pass because 0x2 & 0x3 is non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than receipt returns false so the caller knows this layout lacks that
        // variable; the value is cast unchecked, so a wrong type throws ClassCastException.
        if (BR.receipt == variableId) {
            setReceipt((com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleReceipt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceipt(@Nullable com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleReceipt Receipt) {
        this.mReceipt = Receipt;
        synchronized(this) {
            // Sets only the receipt bit, so the next pass refreshes the text but skips reapplying
            // the font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receipt);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base was given zero local fields, so no observable field is watched
        // here.
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock the setters use means a receipt set during binding
        // leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String receiptTextRuleReceiptRedeemFreeParkingOfferRuleEntryTypeRedeemFreeParkingLanding = null;
        com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleReceipt Receipt = mReceipt;
        com.valmera.projectsea.base.utils.style.font.FontBase receiptUtilsStyleIconText2 = null;

        // Example: after setReceipt alone the flags are 0x1, so 0x1 & 0x3 passes here while 0x1 &
        // 0x2 fails below; right after construction the flags are 0x2 and every branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null receipt the text stays null, and that null is still handed to
                // setAppPatchText below.
                if (Receipt != null) {
                    // read receipt.textRuleReceipt(OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingLanding)
                    receiptTextRuleReceiptRedeemFreeParkingOfferRuleEntryTypeRedeemFreeParkingLanding = Receipt.textRuleReceipt(com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingLanding);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
                receiptUtilsStyleIconText2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRuleName, receiptUtilsStyleIconText2);
        }
        // When both bits are set the font is applied first and the text second.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRuleName, receiptTextRuleReceiptRedeemFreeParkingOfferRuleEntryTypeRedeemFreeParkingLanding, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receipt
        flag 1 (0x2L): com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2()
    flag mapping end*/
}
