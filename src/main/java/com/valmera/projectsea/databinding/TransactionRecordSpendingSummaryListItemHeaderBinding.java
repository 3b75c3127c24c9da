/*
 * Builds a typed holder for one inflated header layout. Each inflate overload creates the view
 * tree from the layout resource and always passes it to bind. bind looks up every required child
 * by id in a fixed order, wraps the two included info blocks in their own nested bindings, and
 * passes everything to the constructor. The first id that cannot be found stops the lookups and
 * becomes the text of a NullPointerException. After construction the object holds only final
 * references, so it has no state to keep in step and no call order beyond creating it first.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * Holds direct references into one header view tree so callers can reach each child without
 * searching again; every field is final and set once by the constructor.
 */
public final class TransactionRecordSpendingSummaryListItemHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView transactionRecordSummaryCardBackgroundImageView;

  @NonNull
  public final ConstraintLayout transactionRecordSummaryCardContainer;

  @NonNull
  public final TextView transactionRecordSummaryCardDescTextView;

  @NonNull
  public final ImageView transactionRecordSummaryCardImageView;

  @NonNull
  public final CardView transactionRecordSummaryCardView;

  @NonNull
  public final TextView transactionRecordSummaryLearnMoreTextView;

  @NonNull
  public final ConstraintLayout transactionRecordSummaryMySpendingInfoCenterDivider;

  @NonNull
  public final FrameLayout transactionRecordSummaryMySpendingInfoContainer;

  /**
   * The left and right info blocks are kept as nested bindings rather than raw views, so callers
   * reach their children through those objects; both share the same binding type.
   */
  @NonNull
  public final TransactionRecordSpendingSummaryInfoLayoutBinding transactionRecordSummaryMySpendingInfoLayoutLeft;

  @NonNull
  public final TransactionRecordSpendingSummaryInfoLayoutBinding transactionRecordSummaryMySpendingInfoLayoutRight;

  @NonNull
  public final TextView transactionRecordSummaryMySpendingLabelTextView;

  @NonNull
  public final ImageButton transactionRecordSummaryMySpendingQuestionImageButton;

  @NonNull
  public final TextView transactionRecordSummaryOrLabelTextView;

  @NonNull
  public final TextView transactionRecordSummarySpendingHistoryLabelTextView;

  /**
   * The constructor does no lookups or checks of its own; bind is the path that makes sure every
   * argument was actually found in the layout.
   */
  public TransactionRecordSpendingSummaryListItemHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView transactionRecordSummaryCardBackgroundImageView,
      @NonNull ConstraintLayout transactionRecordSummaryCardContainer,
      @NonNull TextView transactionRecordSummaryCardDescTextView,
      @NonNull ImageView transactionRecordSummaryCardImageView,
      @NonNull CardView transactionRecordSummaryCardView,
      @NonNull TextView transactionRecordSummaryLearnMoreTextView,
      @NonNull ConstraintLayout transactionRecordSummaryMySpendingInfoCenterDivider,
      @NonNull FrameLayout transactionRecordSummaryMySpendingInfoContainer,
      @NonNull TransactionRecordSpendingSummaryInfoLayoutBinding transactionRecordSummaryMySpendingInfoLayoutLeft,
      @NonNull TransactionRecordSpendingSummaryInfoLayoutBinding transactionRecordSummaryMySpendingInfoLayoutRight,
      @NonNull TextView transactionRecordSummaryMySpendingLabelTextView,
      @NonNull ImageButton transactionRecordSummaryMySpendingQuestionImageButton,
      @NonNull TextView transactionRecordSummaryOrLabelTextView,
      @NonNull TextView transactionRecordSummarySpendingHistoryLabelTextView) {
    this.rootView = rootView;
    this.transactionRecordSummaryCardBackgroundImageView = transactionRecordSummaryCardBackgroundImageView;
    this.transactionRecordSummaryCardContainer = transactionRecordSummaryCardContainer;
    this.transactionRecordSummaryCardDescTextView = transactionRecordSummaryCardDescTextView;
    this.transactionRecordSummaryCardImageView = transactionRecordSummaryCardImageView;
    this.transactionRecordSummaryCardView = transactionRecordSummaryCardView;
    this.transactionRecordSummaryLearnMoreTextView = transactionRecordSummaryLearnMoreTextView;
    this.transactionRecordSummaryMySpendingInfoCenterDivider = transactionRecordSummaryMySpendingInfoCenterDivider;
    this.transactionRecordSummaryMySpendingInfoContainer = transactionRecordSummaryMySpendingInfoContainer;
    this.transactionRecordSummaryMySpendingInfoLayoutLeft = transactionRecordSummaryMySpendingInfoLayoutLeft;
    this.transactionRecordSummaryMySpendingInfoLayoutRight = transactionRecordSummaryMySpendingInfoLayoutRight;
    this.transactionRecordSummaryMySpendingLabelTextView = transactionRecordSummaryMySpendingLabelTextView;
    this.transactionRecordSummaryMySpendingQuestionImageButton = transactionRecordSummaryMySpendingQuestionImageButton;
    this.transactionRecordSummaryOrLabelTextView = transactionRecordSummaryOrLabelTextView;
    this.transactionRecordSummarySpendingHistoryLabelTextView = transactionRecordSummarySpendingHistoryLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that bind cast to ConstraintLayout, which is the top of the inflated
    // layout.
    return rootView;
  }

  @NonNull
  public static TransactionRecordSpendingSummaryListItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and the view stays detached, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordSpendingSummaryListItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent supply layout params during
    // inflation while attaching only on request; attachToParent set to true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.transaction_record_spending_summary_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right away means a layout that lacks any required id fails here, at inflation time,
    // rather than later when a field would be used.
    return bind(root);
  }

  @NonNull
  public static TransactionRecordSpendingSummaryListItemHeaderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the resource
    // id of the lookup that failed.
    int id;
    // Each break jumps past the return, so if several views are missing the exception names the
    // first one in this lookup order, here the background image view.
    missingId: {
      id = R.id.transactionRecordSummaryCardBackgroundImageView;
      // ViewBindings.findChildViewById searches below rootView rather than rootView itself and
      // returns null when nothing matches, which is what each check tests.
      ImageView transactionRecordSummaryCardBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryCardBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.transactionRecordSummaryCardContainer;
      ConstraintLayout transactionRecordSummaryCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryCardContainer == null) {
        break missingId;
      }

      id = R.id.transactionRecordSummaryCardDescTextView;
      TextView transactionRecordSummaryCardDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryCardDescTextView == null) {
        break missingId;
      }

      id = R.id.transactionRecordSummaryCardImageView;
      ImageView transactionRecordSummaryCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryCardImageView == null) {
        break missingId;
      }

      id = R.id.transactionRecordSummaryCardView;
      CardView transactionRecordSummaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryCardView == null) {
        break missingId;
      }

      id = R.id.transactionRecordSummaryLearnMoreTextView;
      TextView transactionRecordSummaryLearnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryLearnMoreTextView == null) {
        break missingId;
      }

      id = R.id.transactionRecordSummaryMySpendingInfoCenterDivider;
      ConstraintLayout transactionRecordSummaryMySpendingInfoCenterDivider = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryMySpendingInfoCenterDivider == null) {
        break missingId;
      }

      id = R.id.transactionRecordSummaryMySpendingInfoContainer;
      FrameLayout transactionRecordSummaryMySpendingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryMySpendingInfoContainer == null) {
        break missingId;
      }

      // Typed as a plain View because it is the root of an included layout that is handed to the
      // nested binding below instead of being stored directly.
      View transactionRecordSummaryMySpendingInfoLayoutLeft;
      id = R.id.transactionRecordSummaryMySpendingInfoLayoutLeft;
      transactionRecordSummaryMySpendingInfoLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryMySpendingInfoLayoutLeft == null) {
        break missingId;
      }
      // The nested bind runs before the right block and the remaining ids are checked, so any
      // exception it throws propagates from here instead of reaching the missing-id message below.
      TransactionRecordSpendingSummaryInfoLayoutBinding binding_transactionRecordSummaryMySpendingInfoLayoutLeft = TransactionRecordSpendingSummaryInfoLayoutBinding.bind(transactionRecordSummaryMySpendingInfoLayoutLeft);

      View transactionRecordSummaryMySpendingInfoLayoutRight;
      id = R.id.transactionRecordSummaryMySpendingInfoLayoutRight;
      transactionRecordSummaryMySpendingInfoLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryMySpendingInfoLayoutRight == null) {
        break missingId;
      }
      // Same pattern as the left block; both nested bindings must succeed before the label and
      // button lookups run.
      TransactionRecordSpendingSummaryInfoLayoutBinding binding_transactionRecordSummaryMySpendingInfoLayoutRight = TransactionRecordSpendingSummaryInfoLayoutBinding.bind(transactionRecordSummaryMySpendingInfoLayoutRight);

      id = R.id.transactionRecordSummaryMySpendingLabelTextView;
      TextView transactionRecordSummaryMySpendingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryMySpendingLabelTextView == null) {
        break missingId;
      }

      id = R.id.transactionRecordSummaryMySpendingQuestionImageButton;
      ImageButton transactionRecordSummaryMySpendingQuestionImageButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryMySpendingQuestionImageButton == null) {
        break missingId;
      }

      id = R.id.transactionRecordSummaryOrLabelTextView;
      TextView transactionRecordSummaryOrLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummaryOrLabelTextView == null) {
        break missingId;
      }

      id = R.id.transactionRecordSummarySpendingHistoryLabelTextView;
      TextView transactionRecordSummarySpendingHistoryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecordSummarySpendingHistoryLabelTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after every lookup has already succeeded.
      return new TransactionRecordSpendingSummaryListItemHeaderBinding((ConstraintLayout) rootView,
          transactionRecordSummaryCardBackgroundImageView, transactionRecordSummaryCardContainer,
          transactionRecordSummaryCardDescTextView, transactionRecordSummaryCardImageView,
          transactionRecordSummaryCardView, transactionRecordSummaryLearnMoreTextView,
          transactionRecordSummaryMySpendingInfoCenterDivider,
          transactionRecordSummaryMySpendingInfoContainer,
          binding_transactionRecordSummaryMySpendingInfoLayoutLeft,
          binding_transactionRecordSummaryMySpendingInfoLayoutRight,
          transactionRecordSummaryMySpendingLabelTextView,
          transactionRecordSummaryMySpendingQuestionImageButton,
          transactionRecordSummaryOrLabelTextView, transactionRecordSummarySpendingHistoryLabelTextView);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.valmera.projectsea:id/transactionRecordSummaryCardView" when the card view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that guards
    // against a broken layout has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
