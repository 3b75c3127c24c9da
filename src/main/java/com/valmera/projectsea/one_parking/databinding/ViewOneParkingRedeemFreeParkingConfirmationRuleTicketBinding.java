/*
 * Declares the typed binding for the confirmation rule-ticket layout. It holds the layout's
 * guideline and rule-name text view and a bindable ticket, and a subclass writes the ticket
 * through the abstract setTicket. Every static bind and inflate entry point ends in
 * ViewDataBinding.bind or inflateInternal with the same layout resource, and the result is cast to
 * this type. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleTicket;

public abstract class ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding extends ViewDataBinding {

    /**
     * Last ticket given to setTicket. The subclass reads it when bindings execute, and getTicket
     * returns it. It is null until the first set.
     */
    @Bindable
    protected OneParkingRedeemFreeParkingOfferRuleTicket mTicket;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final TextView tvRuleName;

    // Bindable getter
    @Nullable
    public OneParkingRedeemFreeParkingOfferRuleTicket getTicket() {
        return mTicket;
    }

    /**
     * Wraps a view that is already inflated. The view must come from this layout, or the cast to
     * this type will not hold.
     */
    public static ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * LayoutInflater rules apply. With attachToRoot true, the new tree is added to root. With
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding) bind(component, view, R.layout.view_one_parking_redeem_free_parking_confirmation_rule_ticket);
    }

    @Deprecated
    @NonNull
    public static ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.view_one_parking_redeem_free_parking_confirmation_rule_ticket, root, attachToRoot, component
        );
    }

    @NonNull
    public static ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.view_one_parking_redeem_free_parking_confirmation_rule_ticket, null, false, component
        );
    }

    /**
     * The views arrive already located in the inflated tree. The local field count goes straight
     * to ViewDataBinding, and each view is stored once in its final field.
     */
    public ViewOneParkingRedeemFreeParkingConfirmationRuleTicketBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Guideline _guideLine,
            TextView _tvRuleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.guideLine = _guideLine;
        this.tvRuleName = _tvRuleName;
    }

    /**
     * A subclass implements this to store the ticket and schedule the view update.
     */
    public abstract void setTicket(@Nullable OneParkingRedeemFreeParkingOfferRuleTicket ticket);
}
