/*
 * Binds the payment-method selection layout: a FrameLayout root with a back ImageButton, a
 * SwipeMenuRecyclerView and a title TextView. inflate builds the tree from
 * R.layout.fo_select_payment_method and passes it to bind, which checks the three ids in field
 * order and builds the binding only once all are found. Callers then use the fields directly;
 * nothing here sets listeners, adapters or text.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.tubb.smrv.SwipeMenuRecyclerView;

public final class FoSelectPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton ibFoSelectPaymentMethodBack;

  @NonNull
  public final SwipeMenuRecyclerView rvFoSelectPaymentMethod;

  @NonNull
  public final TextView tvFoSelectPaymentMethodTitle;

  /**
   * Stores the references without checking them; bind is the path that guarantees none of them is
   * null.
   */
  public FoSelectPaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibFoSelectPaymentMethodBack,
      @NonNull SwipeMenuRecyclerView rvFoSelectPaymentMethod,
      @NonNull TextView tvFoSelectPaymentMethodTitle) {
    this.rootView = rootView;
    this.ibFoSelectPaymentMethodBack = ibFoSelectPaymentMethodBack;
    this.rvFoSelectPaymentMethod = rvFoSelectPaymentMethod;
    this.tvFoSelectPaymentMethodTitle = tvFoSelectPaymentMethodTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if asked, is the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fo_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoSelectPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run back button, list, then title; if both the back button and the title are
      // missing, the error names only the back button.
      id = R.id.ib_fo_select_payment_method_back;
      ImageButton ibFoSelectPaymentMethodBack = ViewBindings.findChildViewById(rootView, id);
      if (ibFoSelectPaymentMethodBack == null) {
        break missingId;
      }

      id = R.id.rv_fo_select_payment_method;
      SwipeMenuRecyclerView rvFoSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvFoSelectPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_fo_select_payment_method_title;
      TextView tvFoSelectPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoSelectPaymentMethodTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new FoSelectPaymentMethodBinding((FrameLayout) rootView, ibFoSelectPaymentMethodBack,
          rvFoSelectPaymentMethod, tvFoSelectPaymentMethodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
