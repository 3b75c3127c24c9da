/*
 * Fills a receipt-rule row: tvRuleName shows the text the bound receipt builds for the
 * RedeemFreeParkingConfirmation entry type, in the fixed subHeadingThin font. setReceipt sets bit
 * 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags under the object lock, and each then requests
 * a rebind. executeBindings takes and clears the bits, applies the font only when 0x2 is set, and
 * rewrites the text when either bit is set. The guideline is held only for layout and is never
 * bound.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleEntryType;
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleReceipt;

public class ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBindingImpl extends ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The guideline has no binding expression, so it is found by its id and placed in slot 2,
     * after the root at 0 and the text view at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLine, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the three views in one pass over root and passes the array to the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (TextView) bindings[1]
            );
        // Only the tagged views get their lookup tags cleared; the guideline, found by id, is left
        // as is.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRuleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x2 alone covers both the font block and the
                // text block, because 0x2 & 0x3 is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.receipt is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.receipt == variableId) {
            setReceipt((OneParkingRedeemFreeParkingOfferRuleReceipt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReceipt(@Nullable OneParkingRedeemFreeParkingOfferRuleReceipt Receipt) {
        // The receipt is stored before bit 0x1 is set, so the rebind reads the new value. A null
        // receipt leaves the text null.
        this.mReceipt = Receipt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receipt);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setReceipt call during binding sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneParkingRedeemFreeParkingOfferRuleReceipt receipt = mReceipt;
        String receiptTextRuleReceipt = null;
        OneParkingRedeemFreeParkingOfferRuleEntryType varEntryType = null;

        // Runs on 0x1 or 0x2. The entry type constant tells the receipt which screen's text to
        // build; with a null receipt the string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingConfirmation
                varEntryType = OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingConfirmation;

                if (receipt != null) {
                    // read receipt.textRuleReceipt(varEntryType)
                    receiptTextRuleReceipt = receipt.textRuleReceipt(varEntryType);
                }
        }
        FontBase s2SubHeadingThinTextColorBaseStyle = null;

        // Runs only on a full rebind. After setReceipt alone dirty is 0x1, so the font keeps its
        // earlier value.
        if ((dirtyFlags & 0x2L) != 0) {
            // read Style2.subHeadingThin
            s2SubHeadingThinTextColorBaseStyle = Style2.INSTANCE.getSubHeadingThin();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.tvRuleName, s2SubHeadingThinTextColorBaseStyle);
        }
        // For example, invalidateAll leaves dirty at 0x2 and both the font and the text are
        // applied, while setReceipt alone (0x1) rewrites only the text.
        if ((dirtyFlags & 0x3L) != 0) {

            LayoutUtilKt.setAppPatchText(this.tvRuleName, receiptTextRuleReceipt, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receipt
        flag 1 (0x2L): null
    flag mapping end*/
}
