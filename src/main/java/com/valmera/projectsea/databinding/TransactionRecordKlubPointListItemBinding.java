/*
 * Declares the typed view references of the klub point list item layout for the data binding
 * runtime, leaving the binding logic to a generated subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this item layout, and bind ends in ViewDataBinding.bind.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor
 * receives views that the subclass has already located and only stores them.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.view.TightTextView;

public abstract class TransactionRecordKlubPointListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout klubPointsContainer;

  @NonNull
  public final LinearLayout klubPointsHistoryListItemKDollarLayout;

  @NonNull
  public final TextView klubPointsHistoryListItemKDollarTextView;

  @NonNull
  public final TextView klubPointsHistoryListItemKPointsTextView;

  @NonNull
  public final TightTextView klubPointsHistoryListItemTitleTextView;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final TextView visaTransactionTagView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already found and cast, so nothing here searches the view hierarchy.
   */
  public TransactionRecordKlubPointListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout klubPointsContainer,
      LinearLayout klubPointsHistoryListItemKDollarLayout,
      TextView klubPointsHistoryListItemKDollarTextView,
      TextView klubPointsHistoryListItemKPointsTextView,
      TightTextView klubPointsHistoryListItemTitleTextView, ConstraintLayout nameContainer,
      TextView visaTransactionTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.klubPointsContainer = klubPointsContainer;
    this.klubPointsHistoryListItemKDollarLayout = klubPointsHistoryListItemKDollarLayout;
    this.klubPointsHistoryListItemKDollarTextView = klubPointsHistoryListItemKDollarTextView;
    this.klubPointsHistoryListItemKPointsTextView = klubPointsHistoryListItemKPointsTextView;
    this.klubPointsHistoryListItemTitleTextView = klubPointsHistoryListItemTitleTextView;
    this.nameContainer = nameContainer;
    this.visaTransactionTagView = visaTransactionTagView;
  }

  @NonNull
  public static TransactionRecordKlubPointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionRecordKlubPointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the concrete binding class registered for this layout id and returns it
    // already typed to this class.
    return ViewDataBinding.<TransactionRecordKlubPointListItemBinding>inflateInternal(inflater, R.layout.transaction_record_klub_point_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionRecordKlubPointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionRecordKlubPointListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<TransactionRecordKlubPointListItemBinding>inflateInternal(inflater, R.layout.transaction_record_klub_point_list_item, null, false, component);
  }

  public static TransactionRecordKlubPointListItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionRecordKlubPointListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this item layout, since the runtime looks the
    // binding class up by that layout id.
    return (TransactionRecordKlubPointListItemBinding)bind(component, view, R.layout.transaction_record_klub_point_list_item);
  }
}
