/*
 * Declares the typed binding for the free-parking rule ticket row, holding its guideline and
 * rule-name text view as final fields and the ticket to display in a bindable field. All static
 * inflate and bind overloads route to the base class's inflateInternal or bind with this row's
 * layout id, filling in the default binding component when none is given. The subclass implements
 * setTicket, which must store the ticket and schedule the text refresh; getTicket only returns
 * what was stored.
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

public abstract class ViewOneParkingRedeemFreeParkingRuleTicketBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvRuleName;

  /**
   * Set only via the subclass's setTicket; null means no ticket was given or it was cleared, and
   * getTicket returns it unchanged.
   */
  @Bindable
  protected OneParkingRedeemFreeParkingOfferRuleTicket mTicket;

  /**
   * Stores views the caller has already located; the local field count is handed to the base class
   * for its observable-field tracking.
   */
  public ViewOneParkingRedeemFreeParkingRuleTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, TextView tvRuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.tvRuleName = tvRuleName;
  }

  public abstract void setTicket(@Nullable OneParkingRedeemFreeParkingOfferRuleTicket ticket);

  @Nullable
  public OneParkingRedeemFreeParkingOfferRuleTicket getTicket() {
    return mTicket;
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingRuleTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which holds the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingRuleTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is used and attachToRoot is false, so the caller attaches the returned root view
    // wherever it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingRuleTicketBinding bind(@NonNull View view) {
    // Wraps a view previously inflated from this layout; the delegate's cast assumes that origin.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedeemFreeParkingRuleTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingRedeemFreeParkingRuleTicketBinding>inflateInternal(inflater, R.layout.view_one_parking_redeem_free_parking_rule_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedeemFreeParkingRuleTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingRedeemFreeParkingRuleTicketBinding>inflateInternal(inflater, R.layout.view_one_parking_redeem_free_parking_rule_ticket, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedeemFreeParkingRuleTicketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOneParkingRedeemFreeParkingRuleTicketBinding)bind(component, view, R.layout.view_one_parking_redeem_free_parking_rule_ticket);
  }
}
