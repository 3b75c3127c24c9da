/*
 * Binds the payment_add_credit_card layout, made up of a FrameLayout root and nineteen child
 * views, including four EditTexts, two ImageButtons, a MaterialButton and a LoadingView. inflate
 * turns the layout into a view tree, and bind collects all nineteen children by id. A binding is
 * returned only when every child is present. The first absent child ends binding with a
 * NullPointerException that carries that child's resource name. Every field is final, so a binding
 * is fixed to the tree it was created from, and a new tree needs a new bind call.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class PaymentAddCreditCardBinding implements ViewBinding {
  /**
   * The outer FrameLayout returned by getRoot, filled by casting the view handed to bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView paymentAddCreditCardBrandIconView;

  @NonNull
  public final ImageButton paymentAddCreditCardCloseButton;

  /**
   * Found by id beneath the root, so it is a different view from rootView even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout paymentAddCreditCardContentLayout;

  @NonNull
  public final EditText paymentAddCreditCardCvvEditText;

  @NonNull
  public final TextView paymentAddCreditCardCvvErrorView;

  @NonNull
  public final TextView paymentAddCreditCardCvvTitleView;

  @NonNull
  public final EditText paymentAddCreditCardExpiryDateEditText;

  @NonNull
  public final TextView paymentAddCreditCardExpiryDateErrorView;

  @NonNull
  public final TextView paymentAddCreditCardExpiryDateTitleView;

  /**
   * Held as the app's LoadingView type; the view with this id in the layout must be a LoadingView
   * or a subclass, otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoadingView paymentAddCreditCardLoadingView;

  @NonNull
  public final EditText paymentAddCreditCardNameEditText;

  @NonNull
  public final TextView paymentAddCreditCardNameTitleView;

  @NonNull
  public final EditText paymentAddCreditCardNumberEditText;

  @NonNull
  public final TextView paymentAddCreditCardNumberErrorView;

  @NonNull
  public final TextView paymentAddCreditCardNumberTitleView;

  @NonNull
  public final MaterialButton paymentAddCreditCardSaveButton;

  @NonNull
  public final ImageButton paymentAddCreditCardSaveCardImageButton;

  @NonNull
  public final TextView paymentAddCreditCardSaveCardTextView;

  @NonNull
  public final TextView paymentAddCreditCardTitleView;

  /**
   * Parameters follow the field declaration order. Several arguments share a type (EditText,
   * TextView, ImageButton), so swapping two of the same type would still compile but would wire
   * the wrong views.
   */
  public PaymentAddCreditCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView paymentAddCreditCardBrandIconView,
      @NonNull ImageButton paymentAddCreditCardCloseButton,
      @NonNull FrameLayout paymentAddCreditCardContentLayout,
      @NonNull EditText paymentAddCreditCardCvvEditText,
      @NonNull TextView paymentAddCreditCardCvvErrorView,
      @NonNull TextView paymentAddCreditCardCvvTitleView,
      @NonNull EditText paymentAddCreditCardExpiryDateEditText,
      @NonNull TextView paymentAddCreditCardExpiryDateErrorView,
      @NonNull TextView paymentAddCreditCardExpiryDateTitleView,
      @NonNull LoadingView paymentAddCreditCardLoadingView,
      @NonNull EditText paymentAddCreditCardNameEditText,
      @NonNull TextView paymentAddCreditCardNameTitleView,
      @NonNull EditText paymentAddCreditCardNumberEditText,
      @NonNull TextView paymentAddCreditCardNumberErrorView,
      @NonNull TextView paymentAddCreditCardNumberTitleView,
      @NonNull MaterialButton paymentAddCreditCardSaveButton,
      @NonNull ImageButton paymentAddCreditCardSaveCardImageButton,
      @NonNull TextView paymentAddCreditCardSaveCardTextView,
      @NonNull TextView paymentAddCreditCardTitleView) {
    this.rootView = rootView;
    this.paymentAddCreditCardBrandIconView = paymentAddCreditCardBrandIconView;
    this.paymentAddCreditCardCloseButton = paymentAddCreditCardCloseButton;
    this.paymentAddCreditCardContentLayout = paymentAddCreditCardContentLayout;
    this.paymentAddCreditCardCvvEditText = paymentAddCreditCardCvvEditText;
    this.paymentAddCreditCardCvvErrorView = paymentAddCreditCardCvvErrorView;
    this.paymentAddCreditCardCvvTitleView = paymentAddCreditCardCvvTitleView;
    this.paymentAddCreditCardExpiryDateEditText = paymentAddCreditCardExpiryDateEditText;
    this.paymentAddCreditCardExpiryDateErrorView = paymentAddCreditCardExpiryDateErrorView;
    this.paymentAddCreditCardExpiryDateTitleView = paymentAddCreditCardExpiryDateTitleView;
    this.paymentAddCreditCardLoadingView = paymentAddCreditCardLoadingView;
    this.paymentAddCreditCardNameEditText = paymentAddCreditCardNameEditText;
    this.paymentAddCreditCardNameTitleView = paymentAddCreditCardNameTitleView;
    this.paymentAddCreditCardNumberEditText = paymentAddCreditCardNumberEditText;
    this.paymentAddCreditCardNumberErrorView = paymentAddCreditCardNumberErrorView;
    this.paymentAddCreditCardNumberTitleView = paymentAddCreditCardNumberTitleView;
    this.paymentAddCreditCardSaveButton = paymentAddCreditCardSaveButton;
    this.paymentAddCreditCardSaveCardImageButton = paymentAddCreditCardSaveCardImageButton;
    this.paymentAddCreditCardSaveCardTextView = paymentAddCreditCardSaveCardTextView;
    this.paymentAddCreditCardTitleView = paymentAddCreditCardTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching here would return parent instead
    // of the new root that bind needs. The manual addView below then attaches the root, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up all nineteen children in declaration order, from the brand icon to the title view.
   * The FrameLayout cast of rootView happens only after the last lookup, so a missing child is
   * reported ahead of a wrong root type.
   */
  @NonNull
  public static PaymentAddCreditCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id names the child that was
      // not found. For example, if the expiry date error view is absent but the earlier views are
      // present, binding stops at the eighth lookup with that view's id.
      id = R.id.paymentAddCreditCardBrandIconView;
      ImageView paymentAddCreditCardBrandIconView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardBrandIconView == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardCloseButton;
      ImageButton paymentAddCreditCardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardCloseButton == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardContentLayout;
      FrameLayout paymentAddCreditCardContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardContentLayout == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardCvvEditText;
      EditText paymentAddCreditCardCvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardCvvEditText == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardCvvErrorView;
      TextView paymentAddCreditCardCvvErrorView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardCvvErrorView == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardCvvTitleView;
      TextView paymentAddCreditCardCvvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardCvvTitleView == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardExpiryDateEditText;
      EditText paymentAddCreditCardExpiryDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardExpiryDateEditText == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardExpiryDateErrorView;
      TextView paymentAddCreditCardExpiryDateErrorView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardExpiryDateErrorView == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardExpiryDateTitleView;
      TextView paymentAddCreditCardExpiryDateTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardExpiryDateTitleView == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardLoadingView;
      LoadingView paymentAddCreditCardLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardLoadingView == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardNameEditText;
      EditText paymentAddCreditCardNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardNameEditText == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardNameTitleView;
      TextView paymentAddCreditCardNameTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardNameTitleView == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardNumberEditText;
      EditText paymentAddCreditCardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardNumberEditText == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardNumberErrorView;
      TextView paymentAddCreditCardNumberErrorView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardNumberErrorView == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardNumberTitleView;
      TextView paymentAddCreditCardNumberTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardNumberTitleView == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardSaveButton;
      MaterialButton paymentAddCreditCardSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardSaveButton == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardSaveCardImageButton;
      ImageButton paymentAddCreditCardSaveCardImageButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardSaveCardImageButton == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardSaveCardTextView;
      TextView paymentAddCreditCardSaveCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardSaveCardTextView == null) {
        break missingId;
      }

      id = R.id.paymentAddCreditCardTitleView;
      TextView paymentAddCreditCardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardTitleView == null) {
        break missingId;
      }

      // All nineteen lookups have passed; the views go to the constructor in the order its
      // parameters are declared.
      return new PaymentAddCreditCardBinding((FrameLayout) rootView,
          paymentAddCreditCardBrandIconView, paymentAddCreditCardCloseButton,
          paymentAddCreditCardContentLayout, paymentAddCreditCardCvvEditText,
          paymentAddCreditCardCvvErrorView, paymentAddCreditCardCvvTitleView,
          paymentAddCreditCardExpiryDateEditText, paymentAddCreditCardExpiryDateErrorView,
          paymentAddCreditCardExpiryDateTitleView, paymentAddCreditCardLoadingView,
          paymentAddCreditCardNameEditText, paymentAddCreditCardNameTitleView,
          paymentAddCreditCardNumberEditText, paymentAddCreditCardNumberErrorView,
          paymentAddCreditCardNumberTitleView, paymentAddCreditCardSaveButton,
          paymentAddCreditCardSaveCardImageButton, paymentAddCreditCardSaveCardTextView,
          paymentAddCreditCardTitleView);
    }
    // Resolves the failed id to its resource name, such as one ending in
    // id/paymentAddCreditCardSaveButton, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither bind nor inflate ever returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
