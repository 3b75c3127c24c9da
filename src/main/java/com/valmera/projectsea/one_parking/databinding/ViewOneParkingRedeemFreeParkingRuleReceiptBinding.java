/*
 * Declares the typed binding for the free-parking rule receipt row, exposing its guideline and
 * rule-name text view as final fields and keeping the receipt to display in a bindable field. Each
 * static inflate or bind overload funnels into the base class's inflateInternal or bind with this
 * row's layout id, and the short forms pass the default binding component. The subclass provides
 * setReceipt, which must store the receipt and schedule the text refresh; getReceipt only reads
 * back what was stored.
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

public abstract class ViewOneParkingRedeemFreeParkingRuleReceiptBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvRuleName;

  /**
   * Assigned only through the subclass's setReceipt; null means no receipt was set yet or it was
   * cleared, and getReceipt returns it as is.
   */
  @Bindable
  protected OneParkingRedeemFreeParkingOfferRuleReceipt mReceipt;

  /**
   * Keeps the views already located by the caller; the local field count goes to the base class,
   * which uses it for its observable-field tracking.
   */
  public ViewOneParkingRedeemFreeParkingRuleReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, TextView tvRuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.tvRuleName = tvRuleName;
  }

  public abstract void setReceipt(@Nullable OneParkingRedeemFreeParkingOfferRuleReceipt receipt);

  @Nullable
  public OneParkingRedeemFreeParkingOfferRuleReceipt getReceipt() {
    return mReceipt;
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingRuleReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the layout id is resolved
    // in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingRuleReceiptBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingRedeemFreeParkingRuleReceiptBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast in the delegate assumes the view
    // really came from it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedeemFreeParkingRuleReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingRedeemFreeParkingRuleReceiptBinding>inflateInternal(inflater, R.layout.view_one_parking_redeem_free_parking_rule_receipt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedeemFreeParkingRuleReceiptBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOneParkingRedeemFreeParkingRuleReceiptBinding>inflateInternal(inflater, R.layout.view_one_parking_redeem_free_parking_rule_receipt, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneParkingRedeemFreeParkingRuleReceiptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOneParkingRedeemFreeParkingRuleReceiptBinding)bind(component, view, R.layout.view_one_parking_redeem_free_parking_rule_receipt);
  }
}
