/*
 * Fills a confirmation rule row: tvRuleHours shows the rule's hours text and tvRuleName shows its
 * name, and the rule computes both for the RedeemFreeParkingConfirmation entry type. setRule sets
 * bit 0x1 in mDirtyFlags under the lock and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits, applies the two fixed fonts only when 0x2 is set,
 * and refreshes both texts when either bit is set.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRule;
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleEntryType;

public class ViewOneParkingRedeemFreeParkingConfirmationRuleBindingImpl extends ViewOneParkingRedeemFreeParkingConfirmationRuleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so all three slots are filled from tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewOneParkingRedeemFreeParkingConfirmationRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the rule name at 1 and the rule hours at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingRedeemFreeParkingConfirmationRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the lookup tags once the views are held in fields, then tags the root and forces
        // a first full bind.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRuleHours.setTag(null);
        this.tvRuleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes both blocks in executeBindings run. Here it replaces the
                // field's all-ones starting value.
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
        // Only BR.rule is accepted. Other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.rule == variableId) {
            setRule((OneParkingRedeemFreeParkingOfferRule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRule(@Nullable OneParkingRedeemFreeParkingOfferRule Rule) {
        // The rule is stored before bit 0x1 is set, so the rebind reads the new rule. Null is
        // allowed and leaves both texts null.
        this.mRule = Rule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rule);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setRule call during binding sets fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneParkingRedeemFreeParkingOfferRule rule = mRule;
        String ruleTextNormalHourName = null;
        String ruleTextRuleName = null;
        OneParkingRedeemFreeParkingOfferRuleEntryType varEntryType = null;

        // The entry type constant is passed to textNormalHourName so the rule formats its hours
        // for this confirmation row. With a null rule both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingConfirmation
                varEntryType = OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingConfirmation;

                if (rule != null) {
                    // read rule.textNormalHourName(varEntryType)
                    ruleTextNormalHourName = rule.textNormalHourName(varEntryType);
                    // read rule.textRuleName()
                    ruleTextRuleName = rule.textRuleName();
                }
        }
        FontBase s2BodyTextMediumTextColorBaseStyle = null;
        FontBase s2BodyTextBoldTextColorBaseStyle = null;

        // Runs only on a full rebind: tvRuleHours takes body2Emphasis and tvRuleName takes body2.
        if ((dirtyFlags & 0x2L) != 0) {
            // read Style2.body2Emphasis
            s2BodyTextMediumTextColorBaseStyle = Style2.INSTANCE.getBody2Emphasis();
            // read Style2.body2
            s2BodyTextBoldTextColorBaseStyle = Style2.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.tvRuleHours, s2BodyTextMediumTextColorBaseStyle);
            LayoutUtilKt.setFontBase(this.tvRuleName, s2BodyTextBoldTextColorBaseStyle);
        }
        // For example, setRule alone leaves dirty at 0x1: the font block is skipped but both texts
        // are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            LayoutUtilKt.setAppPatchText(this.tvRuleHours, ruleTextNormalHourName, null);
            LayoutUtilKt.setAppPatchText(this.tvRuleName, ruleTextRuleName, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rule
        flag 1 (0x2L): null
    flag mapping end*/
}
