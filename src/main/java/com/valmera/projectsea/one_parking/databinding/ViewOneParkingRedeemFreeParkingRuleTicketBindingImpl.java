/*
 * Implements the ticket row binding: the constructor gathers the root layout, rule-name text and
 * guideline with one mapBindings call, marks the style bit dirty and requests a rebind. setTicket,
 * used directly or through setVariable, stores the ticket, raises bit 0x1 and requests a rebind.
 * executeBindings later swaps the dirty bits out under the object lock and applies only what they
 * select, bit 0x1 covering the ticket text and bit 0x2 the extra-small font style. Because the
 * setters and executeBindings share mDirtyFlags, each access to it is synchronized.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;
import com.valmera.projectsea.one_parking.R;

public class ViewOneParkingRedeemFreeParkingRuleTicketBindingImpl extends ViewOneParkingRedeemFreeParkingRuleTicketBinding {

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

    public ViewOneParkingRedeemFreeParkingRuleTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 rule-name text, 2 guideline, as cast by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingRedeemFreeParkingRuleTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the captured views so no layout data remains on them once the fields
        // are set.
        this.rootLayout.setTag(null);
        this.tvRuleName.setTag(null);
        // Ties this binding to the root view so a later bind on that view finds it again.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2; since 0x2 also satisfies the 0x3 tests,
        // the first pass sets both font and text.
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
        // Ids other than ticket give false so the caller learns the variable does not belong here;
        // the cast is unchecked and a wrong type throws ClassCastException.
        if (BR.ticket == variableId) {
            setTicket((com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleTicket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleTicket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            // Only the ticket bit is raised, so the following pass updates the text and leaves the
            // font as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were registered with the base, so no observable
        // field is ever reported.
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock as setTicket ensures a ticket set mid-binding
        // still leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketTextRuleTicketRedeemFreeParkingOfferRuleEntryTypeRedeemFreeParkingLanding = null;
        com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleTicket Ticket = mTicket;
        com.valmera.projectsea.base.utils.style.font.FontBase ticketUtilsStyleExtraSmallText = null;

        // Example: flags 0x1 after setTicket pass 0x1 & 0x3 but fail 0x1 & 0x2, so only the text
        // is refreshed; flags 0x2 after construction pass every test.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null ticket leaves the text null, and setAppPatchText still receives it.
                if (Ticket != null) {
                    // read ticket.textRuleTicket(OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingLanding)
                    ticketTextRuleTicketRedeemFreeParkingOfferRuleEntryTypeRedeemFreeParkingLanding = Ticket.textRuleTicket(com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingLanding);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE
                ticketUtilsStyleExtraSmallText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallText();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRuleName, ticketUtilsStyleExtraSmallText);
        }
        // Runs after the font branch when both bits are set, so the style is in place before the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRuleName, ticketTextRuleTicketRedeemFreeParkingOfferRuleEntryTypeRedeemFreeParkingLanding, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallText()
    flag mapping end*/
}
