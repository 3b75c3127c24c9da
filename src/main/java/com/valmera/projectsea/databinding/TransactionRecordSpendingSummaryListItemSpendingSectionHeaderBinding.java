/*
 * Binds a layout holding two required TextViews under a ConstraintLayout root. inflate creates the
 * view tree, adding it to the parent only on request, then hands it to bind. bind checks the
 * currency text view first and then the header text view; the first id that is missing stops the
 * lookups and is named in a NullPointerException.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * Holds final references only, so a binding is tied to the one view tree it was built from.
 */
public final class TransactionRecordSpendingSummaryListItemSpendingSectionHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView transactionRecordSpendingSummaryListItemHeaderCurrencyTextView;

  @NonNull
  public final TextView transactionRecordSpendingSummaryListItemHeaderTextView;

  public TransactionRecordSpendingSummaryListItemSpendingSectionHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView transactionRecordSpendingSummaryListItemHeaderCurrencyTextView,
      @NonNull TextView transactionRecordSpendingSummaryListItemHeaderTextView) {
    this.rootView = rootView;
    this.transactionRecordSpendingSummaryListItemHeaderCurrencyTextView = transactionRecordSpendingSummaryListItemHeaderCurrencyTextView;
    this.transactionRecordSpendingSummaryListItemHeaderTextView = transactionRecordSpendingSummaryListItemHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordSpendingSummaryListItemSpendingSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordSpendingSummaryListItemSpendingSectionHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent from attaching during inflation while still giving it the chance to
    // supply layout params; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.transaction_record_spending_summary_list_item_spending_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordSpendingSummaryListItemSpendingSectionHeaderBinding bind(
      @NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that
    // failed.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names the currency id.
      id = R.id.transactionRecordSpendingSummaryListItemHeaderCurrencyTextView;
      TextView transactionRecordSpendingSummaryListItemHeaderCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSpendingSummaryListItemHeaderCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.transactionRecordSpendingSummaryListItemHeaderTextView;
      TextView transactionRecordSpendingSummaryListItemHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSpendingSummaryListItemHeaderTextView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even though both lookups succeeded.
      return new TransactionRecordSpendingSummaryListItemSpendingSectionHeaderBinding(
          (ConstraintLayout) rootView, transactionRecordSpendingSummaryListItemHeaderCurrencyTextView,
          transactionRecordSpendingSummaryListItemHeaderTextView);
    }
    // The message carries the full resource name, e.g.
    // "com.valmera.projectsea:id/transactionRecordSpendingSummaryListItemHeaderTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The exception type is NullPointerException, so callers
    // guarding against a broken layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
