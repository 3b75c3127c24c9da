/*
 * Declares the binding type for the free-parking reminder layout: it holds eight public views (a
 * button, an offer list container, four text views and two plain views) and declares no bindable
 * variables. Static inflate and bind helpers all resolve to the reminder layout resource. The
 * overloads without a component delegate with the default component from DataBindingUtil.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.one_parking.R;

public abstract class FragmentOneParkingRedeemFreeParkingReminderBinding extends ViewDataBinding {
  /**
   * A MaterialButton, not the custom button type used in the confirmation layout.
   */
  @NonNull
  public final MaterialButton btnOK;

  /**
   * Container for the offer list; this binding does not fill it.
   */
  @NonNull
  public final LinearLayout lyOfferList;

  @NonNull
  public final TextView tvReminderDesc;

  @NonNull
  public final TextView tvReminderEnjoyBetterDesc;

  @NonNull
  public final TextView tvReminderEnjoyBetterTitle;

  @NonNull
  public final TextView tvReminderTitle;

  /**
   * The divider and the spacer are plain Views that nothing here binds.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSpace;

  /**
   * Each view is stored in parameter order, so the subclass must pass the slots in this exact
   * order.
   */
  public FragmentOneParkingRedeemFreeParkingReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOK, LinearLayout lyOfferList,
      TextView tvReminderDesc, TextView tvReminderEnjoyBetterDesc,
      TextView tvReminderEnjoyBetterTitle, TextView tvReminderTitle, View vDivider, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.lyOfferList = lyOfferList;
    this.tvReminderDesc = tvReminderDesc;
    this.tvReminderEnjoyBetterDesc = tvReminderEnjoyBetterDesc;
    this.tvReminderEnjoyBetterTitle = tvReminderEnjoyBetterTitle;
    this.tvReminderTitle = tvReminderTitle;
    this.vDivider = vDivider;
    this.vSpace = vSpace;
  }

  @NonNull
  public static FragmentOneParkingRedeemFreeParkingReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingRedeemFreeParkingReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneParkingRedeemFreeParkingReminderBinding>inflateInternal(inflater, R.layout.fragment_one_parking_redeem_free_parking_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneParkingRedeemFreeParkingReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingRedeemFreeParkingReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneParkingRedeemFreeParkingReminderBinding>inflateInternal(inflater, R.layout.fragment_one_parking_redeem_free_parking_reminder, null, false, component);
  }

  /**
   * Wraps an already inflated reminder view; the cast in the overload below only holds for that
   * layout.
   */
  public static FragmentOneParkingRedeemFreeParkingReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingRedeemFreeParkingReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneParkingRedeemFreeParkingReminderBinding)bind(component, view, R.layout.fragment_one_parking_redeem_free_parking_reminder);
  }
}
