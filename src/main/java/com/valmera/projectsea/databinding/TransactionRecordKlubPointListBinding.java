/*
 * Binds the klub point list layout, rooted in a FrameLayout, to its empty-state text, its
 * RecyclerView and its LoadingView. inflate loads the layout unattached, adds it to a parent only
 * on request, and hands the root to bind. bind looks the three children up in order. At the first
 * child that is missing it stops and throws a NullPointerException named after that id's resource.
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

public final class TransactionRecordKlubPointListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView transactionRecordKlubPointHistoryEmpty;

  @NonNull
  public final RecyclerView transactionRecordKlubPointHistoryList;

  @NonNull
  public final LoadingView transactionRecordKlubPointHistoryLoadingView;

  public TransactionRecordKlubPointListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView transactionRecordKlubPointHistoryEmpty,
      @NonNull RecyclerView transactionRecordKlubPointHistoryList,
      @NonNull LoadingView transactionRecordKlubPointHistoryLoadingView) {
    this.rootView = rootView;
    this.transactionRecordKlubPointHistoryEmpty = transactionRecordKlubPointHistoryEmpty;
    this.transactionRecordKlubPointHistoryList = transactionRecordKlubPointHistoryList;
    this.transactionRecordKlubPointHistoryLoadingView = transactionRecordKlubPointHistoryLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // bind casts the root to FrameLayout, so a layout with another root type fails there with a
    // ClassCastException.
    return rootView;
  }

  @NonNull
  public static TransactionRecordKlubPointListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordKlubPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent; the parent is passed only so that it can supply layout params.
    View root = inflater.inflate(R.layout.transaction_record_klub_point_list, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordKlubPointListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed,
    // for the message below.
    int id;
    missingId: {
      id = R.id.transactionRecordKlubPointHistoryEmpty;
      TextView transactionRecordKlubPointHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordKlubPointHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.transactionRecordKlubPointHistoryList;
      RecyclerView transactionRecordKlubPointHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordKlubPointHistoryList == null) {
        break missingId;
      }

      id = R.id.transactionRecordKlubPointHistoryLoadingView;
      LoadingView transactionRecordKlubPointHistoryLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordKlubPointHistoryLoadingView == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new TransactionRecordKlubPointListBinding((FrameLayout) rootView,
          transactionRecordKlubPointHistoryEmpty, transactionRecordKlubPointHistoryList,
          transactionRecordKlubPointHistoryLoadingView);
    }
    // Example: if the RecyclerView is absent, id still holds transactionRecordKlubPointHistoryList
    // and the message ends with its full id/transactionRecordKlubPointHistoryList resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
