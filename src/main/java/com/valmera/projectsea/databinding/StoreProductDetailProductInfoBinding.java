/*
 * Binds the store_product_detail_product_info layout. It holds three text views, for the
 * description label, the description and the info label, plus three included sections (return
 * policy, shipping policy and specification), each exposed as its own binding class. inflate
 * creates the tree and passes the root to bind. bind finds the texts, then finds each include's
 * root by id and hands it to that section's bind. A missing id stops the lookup and throws a
 * NullPointerException naming it.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreProductDetailProductInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView storeProductDetailProductDescLabelTextView;

  @NonNull
  public final TextView storeProductDetailProductDescTextView;

  @NonNull
  public final TextView storeProductDetailProductInfoLabelTextView;

  /**
   * The three nested binding fields give access to the included sections; they are built inside
   * bind from each include's root, not inflated separately.
   */
  @NonNull
  public final StoreProductDetailReturnPolicyBinding storeProductDetailReturnPolicyLayout;

  @NonNull
  public final StoreProductDetailShippingPolicyBinding storeProductDetailShippingPolicyLayout;

  @NonNull
  public final StoreProductDetailSpecificationBinding storeProductDetailSpecificationLayout;

  public StoreProductDetailProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeProductDetailProductDescLabelTextView,
      @NonNull TextView storeProductDetailProductDescTextView,
      @NonNull TextView storeProductDetailProductInfoLabelTextView,
      @NonNull StoreProductDetailReturnPolicyBinding storeProductDetailReturnPolicyLayout,
      @NonNull StoreProductDetailShippingPolicyBinding storeProductDetailShippingPolicyLayout,
      @NonNull StoreProductDetailSpecificationBinding storeProductDetailSpecificationLayout) {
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
    return rootView;
  }

  @NonNull
  public static StoreProductDetailProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; addView attaches it afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.store_product_detail_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the one being tried, so a break reports the
    // first missing view. For example, with the shipping policy include absent, the three texts
    // and the return policy pass, the return policy's nested bind has already run, and the message
    // names storeProductDetailShippingPolicyLayout.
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

      id = R.id.storeProductDetailReturnPolicyLayout;
      View storeProductDetailReturnPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailReturnPolicyLayout == null) {
        break missingId;
      }
      // Nested binds are interleaved with the lookups, so each included section is bound as soon
      // as its root is found, before the next id is checked.
      StoreProductDetailReturnPolicyBinding binding_storeProductDetailReturnPolicyLayout = StoreProductDetailReturnPolicyBinding.bind(storeProductDetailReturnPolicyLayout);

      id = R.id.storeProductDetailShippingPolicyLayout;
      View storeProductDetailShippingPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailShippingPolicyLayout == null) {
        break missingId;
      }
      StoreProductDetailShippingPolicyBinding binding_storeProductDetailShippingPolicyLayout = StoreProductDetailShippingPolicyBinding.bind(storeProductDetailShippingPolicyLayout);

      id = R.id.storeProductDetailSpecificationLayout;
      View storeProductDetailSpecificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationLayout == null) {
        break missingId;
      }
      StoreProductDetailSpecificationBinding binding_storeProductDetailSpecificationLayout = StoreProductDetailSpecificationBinding.bind(storeProductDetailSpecificationLayout);

      // The root must be a ConstraintLayout for this cast, and the arguments must follow the
      // constructor's order; the three texts share a type, so swapping them would still compile.
      return new StoreProductDetailProductInfoBinding((ConstraintLayout) rootView,
          storeProductDetailProductDescLabelTextView, storeProductDetailProductDescTextView,
          storeProductDetailProductInfoLabelTextView, binding_storeProductDetailReturnPolicyLayout,
          binding_storeProductDetailShippingPolicyLayout,
          binding_storeProductDetailSpecificationLayout);
    }
    // The int id is turned into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
