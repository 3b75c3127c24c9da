/*
 * Binds the spending summary screen, a LoadingView and a RecyclerView under a ConstraintLayout
 * root. inflate inflates the layout detached, optionally adds it to the parent, and calls bind.
 * bind resolves the loading view first and the list second, and throws with the resource name of
 * the first one it cannot find.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class TransactionRecordSpendingSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView transactionRecordSpendingSummaryLoadingView;

  @NonNull
  public final RecyclerView transactionRecordSpendingSummaryRecyclerView;

  /**
   * Takes views that are already resolved; bind is the path that checks them for null, so a direct
   * caller must supply non-null views itself.
   */
  public TransactionRecordSpendingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView transactionRecordSpendingSummaryLoadingView,
      @NonNull RecyclerView transactionRecordSpendingSummaryRecyclerView) {
    this.rootView = rootView;
    this.transactionRecordSpendingSummaryLoadingView = transactionRecordSpendingSummaryLoadingView;
    this.transactionRecordSpendingSummaryRecyclerView = transactionRecordSpendingSummaryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordSpendingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordSpendingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so this call returns it; attachToParent true requires
    // a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.transaction_record_spending_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordSpendingSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading view is checked before the list, so when both are absent the message names the
      // loading view.
      id = R.id.transactionRecordSpendingSummaryLoadingView;
      LoadingView transactionRecordSpendingSummaryLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSpendingSummaryLoadingView == null) {
        break missingId;
      }

      id = R.id.transactionRecordSpendingSummaryRecyclerView;
      RecyclerView transactionRecordSpendingSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSpendingSummaryRecyclerView == null) {
        break missingId;
      }

      // Succeeds only when the view passed to bind is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new TransactionRecordSpendingSummaryBinding((ConstraintLayout) rootView,
          transactionRecordSpendingSummaryLoadingView, transactionRecordSpendingSummaryRecyclerView);
    }
    // Only reached through a break, when id still holds the failed lookup's id, so getResourceName
    // receives a real id from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
