/*
 * Holds direct references to the receipt action bar layout's close image, save button and title
 * text, under a ConstraintLayout root. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then pass the root to bind. bind looks up each child by id
 * and builds the holder, or throws naming the first view it cannot find.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class TransactionRecordSpendingReceiptActionBarBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it is given, so a root of any other type
   * fails that cast with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView transactionsActionBarCloseImageView;

  @NonNull
  public final ImageButton transactionsActionBarSaveImageButton;

  @NonNull
  public final TextView transactionsActionBarTitleTextView;

  public TransactionRecordSpendingReceiptActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView transactionsActionBarCloseImageView,
      @NonNull ImageButton transactionsActionBarSaveImageButton,
      @NonNull TextView transactionsActionBarTitleTextView) {
    this.rootView = rootView;
    this.transactionsActionBarCloseImageView = transactionsActionBarCloseImageView;
    this.transactionsActionBarSaveImageButton = transactionsActionBarSaveImageButton;
    this.transactionsActionBarTitleTextView = transactionsActionBarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordSpendingReceiptActionBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the inflated root without parent-generated
    // layout params and not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordSpendingReceiptActionBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so the root view itself is returned, and the parent, when
    // given, only supplies layout params. The addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_record_spending_receipt_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordSpendingReceiptActionBarBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // The lookups run in the order close, save, title, and any null result breaks out at once, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.transactionsActionBarCloseImageView;
      ImageView transactionsActionBarCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsActionBarCloseImageView == null) {
        break missingId;
      }

      id = R.id.transactionsActionBarSaveImageButton;
      ImageButton transactionsActionBarSaveImageButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsActionBarSaveImageButton == null) {
        break missingId;
      }

      id = R.id.transactionsActionBarTitleTextView;
      TextView transactionsActionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsActionBarTitleTextView == null) {
        break missingId;
      }

      return new TransactionRecordSpendingReceiptActionBarBinding((ConstraintLayout) rootView,
          transactionsActionBarCloseImageView, transactionsActionBarSaveImageButton,
          transactionsActionBarTitleTextView);
    }
    // Turns the numeric id into its resource name, so the exception message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
