/*
 * Declares the data-binding holder for the spending summary info card, which holds an upgrade
 * prompt card, a frame and image for the next card, three constraint Groups, two membership
 * images, a set of spending, date and status text views, a progress bar and three plain divider
 * views. It extends ViewDataBinding, so inflation and binding go through inflateInternal and the
 * base bind together with a binding component. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let the caller choose the
 * component. TransactionRecordSpendingSummaryInfoLayoutBindingImpl extends this class and fills
 * every field from an array of found views.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.R;

public abstract class TransactionRecordSpendingSummaryInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewUpgradePrompt;

  @NonNull
  public final FrameLayout frameLayoutNextCard;

  /**
   * A constraint Group changes the visibility of all the views it references at once, so each of
   * these three groups can show or hide a whole block with a single call.
   */
  @NonNull
  public final Group groupAllSpending;

  @NonNull
  public final Group groupNextCard;

  @NonNull
  public final Group groupStatusMessage;

  @NonNull
  public final ImageView imageViewMemberCard;

  @NonNull
  public final ImageView imageViewMembershipStatus;

  @NonNull
  public final ShapeableImageView imageViewNextCard;

  @NonNull
  public final TextView textViewAllK11Spending;

  @NonNull
  public final TextView textViewAllK11SpendingTitle;

  @NonNull
  public final TextView textViewCumulativeSinceDate;

  @NonNull
  public final TextView textViewK11MUSEASpending;

  @NonNull
  public final TextView textViewK11MUSEASpendingTitle;

  @NonNull
  public final TextView textViewStatusMessage;

  @NonNull
  public final TextView textViewUpgradePrompt;

  @NonNull
  public final TextView textViewUpgradeTag;

  /**
   * The field name is spelled as declared, with a capital I, and the Impl class reads it from slot
   * 9 of its bindings array.
   */
  @NonNull
  public final TextView transactionRecordSummaryMySpendingAmountTextVIew;

  @NonNull
  public final ProgressBar transactionRecordSummaryMySpendingProgressBar;

  @NonNull
  public final TextView transactionRecordSummaryMySpendingStartDateBottomTextView;

  @NonNull
  public final TextView transactionRecordSummaryMySpendingStartDateRightTextView;

  @NonNull
  public final TextView transactionRecordSummaryMySpendingUpgradeDescTextView;

  /**
   * Plain View fields with no widget type; the Impl class reads them from slots 12, 15 and 16.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPointer;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks; the Impl class passes 0, so no such fields are watched.
   */
  public TransactionRecordSpendingSummaryInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewUpgradePrompt, FrameLayout frameLayoutNextCard,
      Group groupAllSpending, Group groupNextCard, Group groupStatusMessage,
      ImageView imageViewMemberCard, ImageView imageViewMembershipStatus,
      ShapeableImageView imageViewNextCard, TextView textViewAllK11Spending,
      TextView textViewAllK11SpendingTitle, TextView textViewCumulativeSinceDate,
      TextView textViewK11MUSEASpending, TextView textViewK11MUSEASpendingTitle,
      TextView textViewStatusMessage, TextView textViewUpgradePrompt, TextView textViewUpgradeTag,
      TextView transactionRecordSummaryMySpendingAmountTextVIew,
      ProgressBar transactionRecordSummaryMySpendingProgressBar,
      TextView transactionRecordSummaryMySpendingStartDateBottomTextView,
      TextView transactionRecordSummaryMySpendingStartDateRightTextView,
      TextView transactionRecordSummaryMySpendingUpgradeDescTextView, View viewDivider,
      View viewLine, View viewPointer) {
    // The constructor has no null checks, so every field is exactly what the subclass passes in,
    // in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewUpgradePrompt = cardViewUpgradePrompt;
    this.frameLayoutNextCard = frameLayoutNextCard;
    this.groupAllSpending = groupAllSpending;
    this.groupNextCard = groupNextCard;
    this.groupStatusMessage = groupStatusMessage;
    this.imageViewMemberCard = imageViewMemberCard;
    this.imageViewMembershipStatus = imageViewMembershipStatus;
    this.imageViewNextCard = imageViewNextCard;
    this.textViewAllK11Spending = textViewAllK11Spending;
    this.textViewAllK11SpendingTitle = textViewAllK11SpendingTitle;
    this.textViewCumulativeSinceDate = textViewCumulativeSinceDate;
    this.textViewK11MUSEASpending = textViewK11MUSEASpending;
    this.textViewK11MUSEASpendingTitle = textViewK11MUSEASpendingTitle;
    this.textViewStatusMessage = textViewStatusMessage;
    this.textViewUpgradePrompt = textViewUpgradePrompt;
    this.textViewUpgradeTag = textViewUpgradeTag;
    this.transactionRecordSummaryMySpendingAmountTextVIew = transactionRecordSummaryMySpendingAmountTextVIew;
    this.transactionRecordSummaryMySpendingProgressBar = transactionRecordSummaryMySpendingProgressBar;
    this.transactionRecordSummaryMySpendingStartDateBottomTextView = transactionRecordSummaryMySpendingStartDateBottomTextView;
    this.transactionRecordSummaryMySpendingStartDateRightTextView = transactionRecordSummaryMySpendingStartDateRightTextView;
    this.transactionRecordSummaryMySpendingUpgradeDescTextView = transactionRecordSummaryMySpendingUpgradeDescTextView;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
    this.viewPointer = viewPointer;
  }

  @NonNull
  public static TransactionRecordSpendingSummaryInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so a caller who never sets one
    // gets the same behavior as passing that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionRecordSpendingSummaryInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this card's layout id into root and returns the binding cast to
    // this type; attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<TransactionRecordSpendingSummaryInfoLayoutBinding>inflateInternal(inflater, R.layout.transaction_record_spending_summary_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionRecordSpendingSummaryInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is inflated with no parent and is not attached, so the caller must add getRoot to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionRecordSpendingSummaryInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<TransactionRecordSpendingSummaryInfoLayoutBinding>inflateInternal(inflater, R.layout.transaction_record_spending_summary_info_layout, null, false, component);
  }

  public static TransactionRecordSpendingSummaryInfoLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component, the same way the parameterless inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionRecordSpendingSummaryInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from so it can produce the
    // matching holder; the cast narrows the general binding it returns to this type.
    return (TransactionRecordSpendingSummaryInfoLayoutBinding)bind(component, view, R.layout.transaction_record_spending_summary_info_layout);
  }
}
