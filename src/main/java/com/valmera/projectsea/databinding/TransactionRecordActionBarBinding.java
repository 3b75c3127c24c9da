/*
 * Binds the transaction_record_action_bar layout, whose ConstraintLayout root holds an ImageButton
 * and a title TextView. The inflate overloads create the hierarchy from
 * R.layout.transaction_record_action_bar and delegate to bind, which looks up both children, casts
 * the root and builds the binding. A missing child ends in a NullPointerException naming its ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class TransactionRecordActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton transactionsActionBarArrowBackImageButton;

  @NonNull
  public final TextView transactionsActionBarTitleTextView;

  /**
   * Stores the references without checks; only bind verifies that both children exist.
   */
  public TransactionRecordActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton transactionsActionBarArrowBackImageButton,
      @NonNull TextView transactionsActionBarTitleTextView) {
    this.rootView = rootView;
    this.transactionsActionBarArrowBackImageButton = transactionsActionBarArrowBackImageButton;
    this.transactionsActionBarTitleTextView = transactionsActionBarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_record_action_bar, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordActionBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The image button is looked up first, so it is the ID reported when both children are
      // absent.
      id = R.id.transactionsActionBarArrowBackImageButton;
      ImageButton transactionsActionBarArrowBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsActionBarArrowBackImageButton == null) {
        break missingId;
      }

      id = R.id.transactionsActionBarTitleTextView;
      TextView transactionsActionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsActionBarTitleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type throws ClassCastException
      // only after both children are found.
      return new TransactionRecordActionBarBinding((ConstraintLayout) rootView,
          transactionsActionBarArrowBackImageButton, transactionsActionBarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
