/*
 * Implements the rule-ticket binding by recording changes in a dirty bit mask and applying them to
 * the rule-name text view when executeBindings runs. setTicket stores the ticket and sets bit 1.
 * invalidateAll, which the constructor calls, sets bit 2 for a full rebind. Both then request a
 * rebind. executeBindings snapshots and clears the mask under the object's lock. It sets the
 * subheading font only when bit 2 is present, and it rebuilds the text from the ticket when either
 * bit is present.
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
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleTicket;

/**
 * The concrete DataBinding implementation of {@link com.valmera.projectsea.one_parking.databinding.ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding}
 */
public class ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBindingImpl extends ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The guideline has an id but no binding expression, so it is mapped to slot 2 of the
        // bindings array. Slot 0 holds the root and slot 1 the text view, as the constructor's
        // casts show.
        viewsWithIds.put(R.id.guideLine, 2);
    }

    // bit 1: ticket changed, bit 2: full rebind requested
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock matters. A setTicket that arrives during
        // this pass sets its bit again and is applied on the next pass instead of being lost.
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        OneParkingRedeemFreeParkingOfferRuleTicket ticket = mTicket;

        FontBase subHeadingThin = (_dirtyFlags & 2) != 0 ? Style2.INSTANCE.getSubHeadingThin() : null;
        // Example: after setTicket alone the mask is 1. Then 1 & 2 = 0 leaves the font untouched,
        // while 1 & 3 = 1 rebuilds the text. A null ticket yields null text.
        String ticketDescription = ((_dirtyFlags & 3) != 0) && (ticket != null)
                ? ticket.textRuleTicket(OneParkingRedeemFreeParkingOfferRuleEntryType.RedeemFreeParkingConfirmation)
                : null;

        if ((_dirtyFlags & 2) != 0) {
            LayoutUtilKt.setFontBase(this.tvRuleName, subHeadingThin);
        }

        if ((_dirtyFlags & 3) != 0) {
            LayoutUtilKt.setAppPatchText(this.tvRuleName, ticketDescription, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned, not OR-ed. Any pending ticket bit is absorbed, because mask 2
            // also passes the & 3 test and refreshes the text.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        // Any other variable id returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (BR.ticket == variableId) {
            setTicket((OneParkingRedeemFreeParkingOfferRuleTicket) value);
        }
        else variableSet = false;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and there is nothing to
        // react to.
        return false;
    }

    public ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array with the views the next
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));

    }
    public ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0, (Guideline)bindings[2], (TextView)bindings[1]);

        this.rootLayout = (ConstraintLayout)bindings[0];
        // The views are mapped before their tags are cleared. invalidateAll comes last, so the
        // first rebind sees every field already assigned.
        this.rootLayout.setTag(null);
        this.tvRuleName.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Set Bindable setter (Viewmodel to View)
     */
    @Override
    public void setTicket(@Nullable OneParkingRedeemFreeParkingOfferRuleTicket ticket) {
        this.mTicket = ticket;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Listeners are notified before the rebind is scheduled. The text itself changes only when
        // executeBindings later runs.
        notifyPropertyChanged(BR.ticket);
        super.requestRebind();
    }
}
