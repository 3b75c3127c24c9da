/*
 * Holds typed references to the product info layout's views so callers can reach them without
 * looking each one up by id. The inflate overloads create the layout and hand its root to bind,
 * which finds three text views and three nested sections and wraps each section in its own binding
 * class. Bind fails fast with an exception naming the first missing view id, so it returns either
 * a fully populated binding or none.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.al_eshop.R;

public final class AlEshopStoreProductDetailProductInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView storeProductDetailProductDescLabelTextView;

  @NonNull
  public final TextView storeProductDetailProductDescTextView;

  @NonNull
  public final TextView storeProductDetailProductInfoLabelTextView;

  /**
   * Binding of the included return policy section; its own bind has already resolved that
   * section's children, so its fields can be used directly.
   */
  @NonNull
  public final AlEshopStoreProductDetailReturnPolicyBinding storeProductDetailReturnPolicyLayout;

  @NonNull
  public final AlEshopStoreProductDetailShippingPolicyBinding storeProductDetailShippingPolicyLayout;

  @NonNull
  public final AlEshopStoreProductDetailSpecificationBinding storeProductDetailSpecificationLayout;

  public AlEshopStoreProductDetailProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeProductDetailProductDescLabelTextView,
      @NonNull TextView storeProductDetailProductDescTextView,
      @NonNull TextView storeProductDetailProductInfoLabelTextView,
      @NonNull AlEshopStoreProductDetailReturnPolicyBinding storeProductDetailReturnPolicyLayout,
      @NonNull AlEshopStoreProductDetailShippingPolicyBinding storeProductDetailShippingPolicyLayout,
      @NonNull AlEshopStoreProductDetailSpecificationBinding storeProductDetailSpecificationLayout) {
    this.rootView = rootView;
    this.storeProductDetailProductDescLabelTextView = storeProductDetailProductDescLabelTextView;
    this.storeProductDetailProductDescTextView = storeProductDetailProductDescTextView;
    this.storeProductDetailProductInfoLabelTextView = storeProductDetailProductInfoLabelTextView;
    this.storeProductDetailReturnPolicyLayout = storeProductDetailReturnPolicyLayout;
    this.storeProductDetailShippingPolicyLayout = storeProductDetailShippingPolicyLayout;
    this.storeProductDetailSpecificationLayout = storeProductDetailSpecificationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from the inflated view, which is the view
    // to add to a parent or set as content.
    return rootView;
  }

  @NonNull
  public static AlEshopStoreProductDetailProductInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlEshopStoreProductDetailProductInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // here is always false and is done by hand below, so bind receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.al_eshop_store_product_detail_product_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlEshopStoreProductDetailProductInfoBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; id holds the one that is missing when the lookup fails.
    int id;
    // Every break out of this labelled block lands on the exception below; the block only
    // completes normally through the return at its end.
    missingId: {
      id = R.id.storeProductDetailProductDescLabelTextView;
      TextView storeProductDetailProductDescLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailProductDescLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailProductDescTextView;
      TextView storeProductDetailProductDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailProductDescTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailProductInfoLabelTextView;
      TextView storeProductDetailProductInfoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailProductInfoLabelTextView == null) {
        break missingId;
      }

      // Included sections are found as plain views and then bound by their own classes, whose bind
      // can throw the same kind of exception for a child missing inside the section.
      id = R.id.storeProductDetailReturnPolicyLayout;
      View storeProductDetailReturnPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailReturnPolicyLayout == null) {
        break missingId;
      }
      AlEshopStoreProductDetailReturnPolicyBinding binding_storeProductDetailReturnPolicyLayout = AlEshopStoreProductDetailReturnPolicyBinding.bind(storeProductDetailReturnPolicyLayout);

      id = R.id.storeProductDetailShippingPolicyLayout;
      View storeProductDetailShippingPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailShippingPolicyLayout == null) {
        break missingId;
      }
      AlEshopStoreProductDetailShippingPolicyBinding binding_storeProductDetailShippingPolicyLayout = AlEshopStoreProductDetailShippingPolicyBinding.bind(storeProductDetailShippingPolicyLayout);

      id = R.id.storeProductDetailSpecificationLayout;
      View storeProductDetailSpecificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationLayout == null) {
        break missingId;
      }
      AlEshopStoreProductDetailSpecificationBinding binding_storeProductDetailSpecificationLayout = AlEshopStoreProductDetailSpecificationBinding.bind(storeProductDetailSpecificationLayout);

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all lookups have succeeded.
      return new AlEshopStoreProductDetailProductInfoBinding((ConstraintLayout) rootView,
          storeProductDetailProductDescLabelTextView, storeProductDetailProductDescTextView,
          storeProductDetailProductInfoLabelTextView, binding_storeProductDetailReturnPolicyLayout,
          binding_storeProductDetailShippingPolicyLayout,
          binding_storeProductDetailSpecificationLayout);
    }
    // For example, if the shipping policy section is absent, the three text views and the return
    // policy section resolve, id is left at the shipping policy id, and the message ends with that
    // id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
