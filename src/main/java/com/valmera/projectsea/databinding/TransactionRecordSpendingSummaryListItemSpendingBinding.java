/*
 * Declares the abstract data-binding type for a spending row, holding five final view references.
 * The static inflate and bind entry points all end in ViewDataBinding helpers, passing this row's
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the component as an
 * Object and pass it through unchanged. A subclass supplies the resolved views through the
 * constructor.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.view.TightTextView;

/**
 * Because the class is abstract, instances come from inflateInternal or the static bind helper,
 * which return an object typed as this class.
 */
public abstract class TransactionRecordSpendingSummaryListItemSpendingBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView transactionRecordSpendingSummaryListItemSpendingAmountTextView;

  @NonNull
  public final ConstraintLayout transactionRecordSpendingSummaryListItemStoreNameContainer;

  @NonNull
  public final TightTextView transactionRecordSpendingSummaryListItemStoreNameTextView;

  @NonNull
  public final ImageView visaTransactionTagView;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments arrive already resolved, so the constructor only stores them.
   */
  public TransactionRecordSpendingSummaryListItemSpendingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View divider,
      TextView transactionRecordSpendingSummaryListItemSpendingAmountTextView,
      ConstraintLayout transactionRecordSpendingSummaryListItemStoreNameContainer,
      TightTextView transactionRecordSpendingSummaryListItemStoreNameTextView,
      ImageView visaTransactionTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.transactionRecordSpendingSummaryListItemSpendingAmountTextView = transactionRecordSpendingSummaryListItemSpendingAmountTextView;
    this.transactionRecordSpendingSummaryListItemStoreNameContainer = transactionRecordSpendingSummaryListItemStoreNameContainer;
    this.transactionRecordSpendingSummaryListItemStoreNameTextView = transactionRecordSpendingSummaryListItemStoreNameTextView;
    this.visaTransactionTagView = visaTransactionTagView;
  }

  @NonNull
  public static TransactionRecordSpendingSummaryListItemSpendingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the row comes back detached with no parent layout params
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TransactionRecordSpendingSummaryListItemSpendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns the binding cast to the requested type;
    // the null root and false mean the view is not attached.
    return ViewDataBinding.<TransactionRecordSpendingSummaryListItemSpendingBinding>inflateInternal(inflater, R.layout.transaction_record_spending_summary_list_item_spending, null, false, bindingComponent);
  }

  @NonNull
  public static TransactionRecordSpendingSummaryListItemSpendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params during inflation, and attachToRoot decides whether the new row
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TransactionRecordSpendingSummaryListItemSpendingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TransactionRecordSpendingSummaryListItemSpendingBinding>inflateInternal(inflater, R.layout.transaction_record_spending_summary_list_item_spending, root, attachToRoot, bindingComponent);
  }

  public static TransactionRecordSpendingSummaryListItemSpendingBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static TransactionRecordSpendingSummaryListItemSpendingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's static bind uses the layout id to choose which binding to build for the
    // view; the cast narrows its return type to this class.
    return (TransactionRecordSpendingSummaryListItemSpendingBinding)bind(bindingComponent, view, R.layout.transaction_record_spending_summary_list_item_spending);
  }
}
