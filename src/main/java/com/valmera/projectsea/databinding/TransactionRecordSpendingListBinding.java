/*
 * Holds typed references to the three child views of the transaction_record_spending_list layout
 * (a RecyclerView, an empty-state TextView and a LoadingView) under a FrameLayout root. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id and
 * either returns a binding with all three set or throws.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the transaction_record_spending_list layout.
 */
public final class TransactionRecordSpendingListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView transactionRecordRegisteredSpendingRecyclerView;

  @NonNull
  public final TextView transactionRecordRegisteredSpendingEmpty;

  @NonNull
  public final LoadingView transactionRecordRegisteredSpendingLoadingView;

  private TransactionRecordSpendingListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView transactionRecordRegisteredSpendingRecyclerView, @NonNull TextView transactionRecordRegisteredSpendingEmpty, @NonNull LoadingView transactionRecordRegisteredSpendingLoadingView) {
    this.rootView = rootView;
    this.transactionRecordRegisteredSpendingRecyclerView = transactionRecordRegisteredSpendingRecyclerView;
    this.transactionRecordRegisteredSpendingEmpty = transactionRecordRegisteredSpendingEmpty;
    this.transactionRecordRegisteredSpendingLoadingView = transactionRecordRegisteredSpendingLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordSpendingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordSpendingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; the view is attached by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_record_spending_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordSpendingListBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view not found; a layout
    // lacking the empty TextView yields a message with that id's resource name.
    int id;
    missingId: {
      id = R.id.transactionRecordRegisteredSpendingRecyclerView;
      RecyclerView transactionRecordRegisteredSpendingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordRegisteredSpendingRecyclerView == null) {
        break missingId;
      }

      id = R.id.transactionRecordRegisteredSpendingEmpty;
      TextView transactionRecordRegisteredSpendingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordRegisteredSpendingEmpty == null) {
        break missingId;
      }

      id = R.id.transactionRecordRegisteredSpendingLoadingView;
      LoadingView transactionRecordRegisteredSpendingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordRegisteredSpendingLoadingView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException
      // instead of the missing-view message.
      return new TransactionRecordSpendingListBinding((FrameLayout) rootView, transactionRecordRegisteredSpendingRecyclerView, transactionRecordRegisteredSpendingEmpty, transactionRecordRegisteredSpendingLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
