/*
 * Binds an offer rule to a row of two text views. The constructor maps three tagged views, keeps
 * the root layout, clears tags and schedules a full bind. setRule sets bit 0x1 and requests a
 * rebind. executeBindings applies the fixed fonts on bit 0x2, and on bits 0x1 or 0x2 writes the
 * rule name and its normal-hours text for the RedeemFreeParkingLanding entry type.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;

public class ViewOneParkingRedeemFreeParkingRuleBindingImpl extends ViewOneParkingRedeemFreeParkingRuleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here is located by tag, none by ID alone.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewOneParkingRedeemFreeParkingRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingRedeemFreeParkingRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The hours view is slot 2 and the name view is slot 1, passed in parent parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout in slot 0 is kept here because the parent declares no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRuleHours.setTag(null);
        this.tvRuleName.setTag(null);
        setRootTag(root);
        // The initial full pass sets both fonts and reads the rule.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask used for the rule texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.rule is accepted; any other id returns false with no change.
        if (BR.rule == variableId) {
            setRule((com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRule(@Nullable com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRule Rule) {
        // Stored before the flag is set, so the triggered pass sees the new rule.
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
        // Copy and clear happen under the lock shared with setRule.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRule rule = mRule;
        java.lang.String rule1TextNormalHourNameOneParki = null;
        java.lang.String rule1TextRuleName = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleInstanceIconText2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleInstanceBody2Emphasis = null;

        // The fonts do not depend on the rule, so they are loaded only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {



                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis()
                styleInstanceBody2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2()
                styleInstanceIconText2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null rule both texts stay null. textNormalHourName is always called with
                // the landing entry type here.
                if (rule != null) {
                    // read rule.textRuleName()
                    rule1TextRuleName = rule.textRuleName();
                    // read rule.textNormalHourName(com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingLanding)
                    rule1TextNormalHourNameOneParki = rule.textNormalHourName(com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingLanding);
                }


        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRuleHours, styleInstanceBody2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRuleName, styleInstanceIconText2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The hours text goes to tvRuleHours and the rule name to tvRuleName; the null third
            // argument is left unset.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRuleHours, rule1TextNormalHourNameOneParki, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRuleName, rule1TextRuleName, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rule
        flag 1 (0x2L): null
    flag mapping end*/
}
