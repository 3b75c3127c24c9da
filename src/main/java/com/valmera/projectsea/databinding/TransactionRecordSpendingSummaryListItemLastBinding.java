/*
 * Binds a small layout holding one required TextView under a ConstraintLayout root. inflate
 * creates the view tree, attaching it only on request, then bind looks up the single id and either
 * returns the binding or throws a NullPointerException naming the missing resource.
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

public final class TransactionRecordSpendingSummaryListItemLastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView transactionRecordSpendingSummaryListItemSpendingSinceTextView;

  public TransactionRecordSpendingSummaryListItemLastBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView transactionRecordSpendingSummaryListItemSpendingSinceTextView) {
    this.rootView = rootView;
    this.transactionRecordSpendingSummaryListItemSpendingSinceTextView = transactionRecordSpendingSummaryListItemSpendingSinceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordSpendingSummaryListItemLastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordSpendingSummaryListItemLastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; passing attachToParent as true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.transaction_record_spending_summary_list_item_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordSpendingSummaryListItemLastBinding bind(@NonNull View rootView) {
    // id stays in scope after the labeled block so the error message can name the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.transactionRecordSpendingSummaryListItemSpendingSinceTextView;
      TextView transactionRecordSpendingSummaryListItemSpendingSinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSpendingSummaryListItemSpendingSinceTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new TransactionRecordSpendingSummaryListItemLastBinding((ConstraintLayout) rootView,
          transactionRecordSpendingSummaryListItemSpendingSinceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
