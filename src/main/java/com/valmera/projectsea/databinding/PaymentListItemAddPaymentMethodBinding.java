/*
 * Wraps the payment_list_item_add_payment_method layout, whose FrameLayout root must contain one
 * TextView, and exposes both as final fields. The two inflate overloads inflate the layout and
 * delegate to bind, which is also the entry point for a view inflated elsewhere.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class PaymentListItemAddPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvPaymentListItemAddPaymentMethod;

  public PaymentListItemAddPaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPaymentListItemAddPaymentMethod) {
    this.rootView = rootView;
    this.tvPaymentListItemAddPaymentMethod = tvPaymentListItemAddPaymentMethod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListItemAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListItemAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so bind always gets the item's own root;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_list_item_add_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListItemAddPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the labeled block exits early only when this lookup fails,
      // so the thrown message always names this ID.
      id = R.id.tv_payment_list_item_add_payment_method;
      TextView tvPaymentListItemAddPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentListItemAddPaymentMethod == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // before a binding exists.
      return new PaymentListItemAddPaymentMethodBinding((FrameLayout) rootView,
          tvPaymentListItemAddPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
