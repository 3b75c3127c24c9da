/*
 * Wraps the inflated add-credit-card layout, a FrameLayout root holding one Button, so callers
 * reach the button through a typed field instead of a lookup. The inflate overloads build the view
 * tree and hand it to bind, which finds the button by id and either returns a binding or throws
 * naming the missing id.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class FoSelectPaymentMethodAddCreditCardBinding implements ViewBinding {
  /**
   * The same view that was given to bind, and the one getRoot returns; it is what a caller adds to
   * a parent or shows.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnFoSelectPaymentMethodAddCreditCard;

  public FoSelectPaymentMethodAddCreditCardBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFoSelectPaymentMethodAddCreditCard) {
    this.rootView = rootView;
    this.btnFoSelectPaymentMethodAddCreditCard = btnFoSelectPaymentMethodAddCreditCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoSelectPaymentMethodAddCreditCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached and gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoSelectPaymentMethodAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so it only uses parent to build layout params
    // and returns the layout's own root for bind; any attaching happens in the addView below.
    View root = inflater.inflate(R.layout.fo_select_payment_method_add_credit_card, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoSelectPaymentMethodAddCreditCardBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_fo_select_payment_method_add_credit_card;
      Button btnFoSelectPaymentMethodAddCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnFoSelectPaymentMethodAddCreditCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FoSelectPaymentMethodAddCreditCardBinding((FrameLayout) rootView,
          btnFoSelectPaymentMethodAddCreditCard);
    }
    // Reached only after a break, so id holds the id whose lookup came back null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
