/*
 * Declares the abstract binding for the free-parking offer rule row: two text views and a bindable
 * rule. The static inflate and bind factories route through ViewDataBinding with the layout
 * view_one_parking_redeem_free_parking_rule. The subclass implements setRule to store the rule and
 * trigger the bind.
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

public abstract class ViewOneParkingRedeemFreeParkingRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRuleHours;

  @NonNull
  public final TextView tvRuleName;

  /**
   * Set by the subclass setter and returned as stored by getRule.
   */
  @Bindable
  protected OneParkingRedeemFreeParkingOfferRule mRule;

  /**
   * The hours view comes before the name view; the subclass must pass them in that order.
   */
  public ViewOneParkingRedeemFreeParkingRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRuleHours, TextView tvRuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRuleHours = tvRuleHours;
    this.tvRuleName = tvRuleName;
  }

  /**
   * Null is allowed; the subclass then binds null texts.
   */
  public abstract void setRule(@Nullable OneParkingRedeemFreeParkingOfferRule rule);

  @Nullable
  public OneParkingRedeemFreeParkingOfferRule getRule() {
    return mRule;
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingRuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneParkingRedeemFreeParkingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<ViewOneParkingRedeemFreeParkingRuleBinding>inflateInternal(
        inflater, R.layout.view_one_parking_redeem_free_parking_rule, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneParkingRedeemFreeParkingRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingRedeemFreeParkingRuleBinding>inflateInternal(
        inflater, R.layout.view_one_parking_redeem_free_parking_rule, root, attachToRoot, component);
  }

  /**
   * Attaches to an already inflated view of this layout.
   */
  public static ViewOneParkingRedeemFreeParkingRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingRedeemFreeParkingRuleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ViewOneParkingRedeemFreeParkingRuleBinding)bind(component, view, R.layout.view_one_parking_redeem_free_parking_rule);
  }
}
