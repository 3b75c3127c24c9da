/*
 * Declares the typed view holder for the free-parking confirmation receipt-rule layout: a
 * guideline, one text view tvRuleName, and a bindable receipt variable whose setter a subclass
 * provides. Static inflate and bind helpers take the layout id and either DataBindingUtil's
 * default component or one the caller supplies, and pass the work to ViewDataBinding, which
 * returns the concrete binding.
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
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRuleReceipt;

public abstract class ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvRuleName;

  @Bindable
  protected OneParkingRedeemFreeParkingOfferRuleReceipt mReceipt;

  /**
   * Receives the guideline and text view that the subclass has already found. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  public ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Guideline guideLine, TextView tvRuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.tvRuleName = tvRuleName;
  }

  /**
   * An implementation stores the receipt in mReceipt and requests a rebind so tvRuleName follows
   * it.
   */
  public abstract void setReceipt(@Nullable OneParkingRedeemFreeParkingOfferRuleReceipt receipt);

  @Nullable
  public OneParkingRedeemFreeParkingOfferRuleReceipt getReceipt() {
    // Returns the receipt last passed to setReceipt, or null before any call.
    return mReceipt;
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The short forms add the default component and forward to the overloads that take a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends at one of these calls with the fixed layout id. The form without a
    // parent passes null and false.
    return ViewDataBinding.<ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBinding>inflateInternal(inflater, R.layout.view_one_parking_redeem_free_parking_confirmation_rule_receipt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBinding>inflateInternal(inflater, R.layout.view_one_parking_redeem_free_parking_confirmation_rule_receipt, null, false, component);
  }

  @Deprecated
  public static ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given this layout's id.
    return (ViewOneParkingRedeemFreeParkingConfirmationRuleReceiptBinding)bind(component, view, R.layout.view_one_parking_redeem_free_parking_confirmation_rule_receipt);
  }
}
