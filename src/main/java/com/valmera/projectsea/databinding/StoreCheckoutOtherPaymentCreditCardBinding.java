/*
 * Binds one credit-card row layout, a RelativeLayout, to five typed child views: an action button,
 * a brand icon, name and number text views, and a select control. inflate loads
 * R.layout.store_checkout_other_payment_credit_card and hands the result to bind. bind checks the
 * five ids in order, then either builds the binding or throws for the first one absent. With
 * attachToParent false, a caller can pass the parent for layout params and add the row itself
 * later.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreCheckoutOtherPaymentCreditCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton storeCheckoutOtherPaymentCreditCardActionButton;

  @NonNull
  public final ImageView storeCheckoutOtherPaymentCreditCardBrandIconView;

  @NonNull
  public final TextView storeCheckoutOtherPaymentCreditCardNameView;

  @NonNull
  public final TextView storeCheckoutOtherPaymentCreditCardNumberView;

  /**
   * Typed ImageView rather than a button class, so bind accepts any ImageView under this id and
   * only ImageView methods are exposed.
   */
  @NonNull
  public final ImageView storeCheckoutOtherPaymentCreditCardSelectButton;

  /**
   * The name and number TextView parameters sit side by side. Swapping them at a call site would
   * compile yet bind each field to the other view.
   */
  public StoreCheckoutOtherPaymentCreditCardBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageButton storeCheckoutOtherPaymentCreditCardActionButton,
      @NonNull ImageView storeCheckoutOtherPaymentCreditCardBrandIconView,
      @NonNull TextView storeCheckoutOtherPaymentCreditCardNameView,
      @NonNull TextView storeCheckoutOtherPaymentCreditCardNumberView,
      @NonNull ImageView storeCheckoutOtherPaymentCreditCardSelectButton) {
    this.rootLayout = rootLayout;
    this.storeCheckoutOtherPaymentCreditCardActionButton = storeCheckoutOtherPaymentCreditCardActionButton;
    this.storeCheckoutOtherPaymentCreditCardBrandIconView = storeCheckoutOtherPaymentCreditCardBrandIconView;
    this.storeCheckoutOtherPaymentCreditCardNameView = storeCheckoutOtherPaymentCreditCardNameView;
    this.storeCheckoutOtherPaymentCreditCardNumberView = storeCheckoutOtherPaymentCreditCardNumberView;
    this.storeCheckoutOtherPaymentCreditCardSelectButton = storeCheckoutOtherPaymentCreditCardSelectButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StoreCheckoutOtherPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the inflated root has no parent to resolve layout params against and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCheckoutOtherPaymentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the row itself. Any attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.store_checkout_other_payment_credit_card, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCheckoutOtherPaymentCreditCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception.
    int id;
    // Each failed check jumps to the end of this block, carrying the failing id to the exception
    // code.
    missingId: {
      id = R.id.storeCheckoutOtherPaymentCreditCardActionButton;
      ImageButton storeCheckoutOtherPaymentCreditCardActionButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentCreditCardActionButton == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentCreditCardBrandIconView;
      ImageView storeCheckoutOtherPaymentCreditCardBrandIconView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentCreditCardBrandIconView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentCreditCardNameView;
      TextView storeCheckoutOtherPaymentCreditCardNameView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentCreditCardNameView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentCreditCardNumberView;
      TextView storeCheckoutOtherPaymentCreditCardNumberView = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentCreditCardNumberView == null) {
        break missingId;
      }

      id = R.id.storeCheckoutOtherPaymentCreditCardSelectButton;
      ImageView storeCheckoutOtherPaymentCreditCardSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCheckoutOtherPaymentCreditCardSelectButton == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new StoreCheckoutOtherPaymentCreditCardBinding((RelativeLayout) rootView,
          storeCheckoutOtherPaymentCreditCardActionButton,
          storeCheckoutOtherPaymentCreditCardBrandIconView,
          storeCheckoutOtherPaymentCreditCardNameView, storeCheckoutOtherPaymentCreditCardNumberView,
          storeCheckoutOtherPaymentCreditCardSelectButton);
    }
    // If only the brand icon is missing, the first lookup succeeds and the second breaks out, so
    // id still names the brand icon when it is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
