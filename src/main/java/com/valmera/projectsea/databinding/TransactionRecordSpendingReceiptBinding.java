/*
 * Binds the receipt screen layout: a BigImageView, a FrameLayout and an included action bar, all
 * under a ConstraintLayout root. bind resolves the image and the frame by id, then finds the
 * included bar's root view and hands it to TransactionRecordSpendingReceiptActionBarBinding.bind,
 * so the nested holder is built from the same view tree. The inflate overloads only inflate the
 * layout and optionally attach it before delegating to bind.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.piasy.biv.view.BigImageView;
import com.valmera.projectsea.R;

public final class TransactionRecordSpendingReceiptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BigImageView transactionsRegisteredSpendingReceiptImageView;

  @NonNull
  public final FrameLayout transactionsRegisteredSpendingReceiptToastLayout;

  /**
   * Nested holder for the included bar: its fields reach the close, save and title views, and its
   * getRoot is the view found under the toolbar id.
   */
  @NonNull
  public final TransactionRecordSpendingReceiptActionBarBinding transactionsRegisteredSpendingReceiptToolBar;

  public TransactionRecordSpendingReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigImageView transactionsRegisteredSpendingReceiptImageView,
      @NonNull FrameLayout transactionsRegisteredSpendingReceiptToastLayout,
      @NonNull TransactionRecordSpendingReceiptActionBarBinding transactionsRegisteredSpendingReceiptToolBar) {
    this.rootView = rootView;
    this.transactionsRegisteredSpendingReceiptImageView = transactionsRegisteredSpendingReceiptImageView;
    this.transactionsRegisteredSpendingReceiptToastLayout = transactionsRegisteredSpendingReceiptToastLayout;
    this.transactionsRegisteredSpendingReceiptToolBar = transactionsRegisteredSpendingReceiptToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordSpendingReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordSpendingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root is returned; the parent only supplies layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.transaction_record_spending_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordSpendingReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming exactly the view
    // that was absent.
    missingId: {
      id = R.id.transactionsRegisteredSpendingReceiptImageView;
      BigImageView transactionsRegisteredSpendingReceiptImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingReceiptImageView == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingReceiptToastLayout;
      FrameLayout transactionsRegisteredSpendingReceiptToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingReceiptToastLayout == null) {
        break missingId;
      }

      id = R.id.transactionsRegisteredSpendingReceiptToolBar;
      // Found as a plain View because only the include's root is needed here; its children are
      // resolved by the nested bind call.
      View transactionsRegisteredSpendingReceiptToolBar = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRegisteredSpendingReceiptToolBar == null) {
        break missingId;
      }
      // If the bar's root exists but one of its own children is missing, this nested call throws
      // its own exception naming that child, and this method's handler never runs.
      TransactionRecordSpendingReceiptActionBarBinding binding_transactionsRegisteredSpendingReceiptToolBar = TransactionRecordSpendingReceiptActionBarBinding.bind(transactionsRegisteredSpendingReceiptToolBar);

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new TransactionRecordSpendingReceiptBinding((ConstraintLayout) rootView,
          transactionsRegisteredSpendingReceiptImageView,
          transactionsRegisteredSpendingReceiptToastLayout,
          binding_transactionsRegisteredSpendingReceiptToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
