/*
 * Declares the typed view holder for the free-parking confirmation rule layout: the text views
 * tvRuleHours and tvRuleName, and a bindable rule variable whose setter a subclass provides.
 * Static inflate and bind helpers take the layout id and either the default binding component or
 * one the caller supplies, then pass the work to ViewDataBinding, which returns the concrete
 * binding.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRule;

public abstract class ViewOneParkingRedeemFreeParkingConfirmationRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRuleHours;

  @NonNull
  public final TextView tvRuleName;

  @Bindable
  protected OneParkingRedeemFreeParkingOfferRule mRule;

  /**
   * Receives views that the subclass has already found. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  public ViewOneParkingRedeemFreeParkingConfirmationRuleBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvRuleHours, TextView tvRuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRuleHours = tvRuleHours;
    this.tvRuleName = tvRuleName;
  }

  /**
   * An implementation stores the rule in mRule and requests a rebind so the two texts follow it.
   */
  public abstract void setRule(@Nullable OneParkingRedeemFreeParkingOfferRule rule);

  @Nullable
  public OneParkingRedeemFreeParkingOfferRule getRule() {
    // Returns the rule last passed to setRule, or null before any call.
    return mRule;
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingConfirmationRuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms fill in DataBindingUtil's default component and forward to the overloads
    // that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingConfirmationRuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOneParkingRedeemFreeParkingConfirmationRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedeemFreeParkingConfirmationRuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends at one of these calls with the fixed layout id. Root and
    // attachToRoot pass through unchanged, and the form without a parent uses null and false.
    return ViewDataBinding.<ViewOneParkingRedeemFreeParkingConfirmationRuleBinding>inflateInternal(inflater, R.layout.view_one_parking_redeem_free_parking_confirmation_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedeemFreeParkingConfirmationRuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingRedeemFreeParkingConfirmationRuleBinding>inflateInternal(inflater, R.layout.view_one_parking_redeem_free_parking_confirmation_rule, null, false, component);
  }

  @Deprecated
  public static ViewOneParkingRedeemFreeParkingConfirmationRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind is given this layout's id.
    return (ViewOneParkingRedeemFreeParkingConfirmationRuleBinding)bind(component, view, R.layout.view_one_parking_redeem_free_parking_confirmation_rule);
  }
}
