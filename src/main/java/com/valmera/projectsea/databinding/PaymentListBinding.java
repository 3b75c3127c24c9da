/*
 * Holds typed references to the views of the payment_list layout: the root FrameLayout, a pay-now
 * button, a methods container, a scroll view and two text views. Callers create it through either
 * inflate overload, which inflates the layout and hands the root to bind. They can also call bind
 * directly on a root that is already inflated. bind resolves every child by ID and fails fast if
 * one is absent.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class PaymentListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to FrameLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPaymentListPayNow;

  /**
   * Container for the payment method rows; this class only exposes it and never adds children to
   * it.
   */
  @NonNull
  public final LinearLayout loPaymentListMethods;

  @NonNull
  public final ScrollView svPaymentList;

  @NonNull
  public final TextView tvPaymentListDescription;

  @NonNull
  public final TextView tvPaymentListTitle;

  public PaymentListBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnPaymentListPayNow, @NonNull LinearLayout loPaymentListMethods,
      @NonNull ScrollView svPaymentList, @NonNull TextView tvPaymentListDescription,
      @NonNull TextView tvPaymentListTitle) {
    this.rootView = rootView;
    this.btnPaymentListPayNow = btnPaymentListPayNow;
    this.loPaymentListMethods = loPaymentListMethods;
    this.svPaymentList = svPaymentList;
    this.tvPaymentListDescription = tvPaymentListDescription;
    this.tvPaymentListTitle = tvPaymentListTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so any parent only supplies layout params and
    // the inflater returns the layout's own root. Attaching is done separately by addView, which
    // needs parent to be non-null when attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that returned null, which the error message then names.
    int id;
    missingId: {
      id = R.id.btn_payment_list_pay_now;
      // Lookups run in a fixed order and stop at the first miss; for example, if both the button
      // and the scroll view are absent, only the button's ID is reported.
      MaterialButton btnPaymentListPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentListPayNow == null) {
        break missingId;
      }

      id = R.id.lo_payment_list_methods;
      LinearLayout loPaymentListMethods = ViewBindings.findChildViewById(rootView, id);
      if (loPaymentListMethods == null) {
        break missingId;
      }

      id = R.id.sv_payment_list;
      ScrollView svPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (svPaymentList == null) {
        break missingId;
      }

      id = R.id.tv_payment_list_description;
      TextView tvPaymentListDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentListDescription == null) {
        break missingId;
      }

      id = R.id.tv_payment_list_title;
      TextView tvPaymentListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentListTitle == null) {
        break missingId;
      }

      return new PaymentListBinding((FrameLayout) rootView, btnPaymentListPayNow,
          loPaymentListMethods, svPaymentList, tvPaymentListDescription, tvPaymentListTitle);
    }
    // getResourceName gives the full name, e.g. "com.valmera.projectsea:id/sv_payment_list".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled binding guarantees that every field of a
    // returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
