/*
 * Gives typed, final references to the views of the store_product_detail_shipping_policy layout: a
 * collapsing header, an expandable layout and four text views. inflate builds the tree and passes
 * its root to bind, which runs six lookups by ID in a fixed order. bind builds the binding only
 * when all six succeed; otherwise it throws, naming the first ID not found. The header is wrapped
 * in a nested StoreProductDetailCollapsingHeaderBinding, so its children are reached through that
 * object. Callers may also call bind directly on a tree they inflated themselves.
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

import net.cachapa.expandablelayout.ExpandableLayout;

public final class StoreProductDetailShippingPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the header view, not the raw view itself.
   */
  @NonNull
  public final StoreProductDetailCollapsingHeaderBinding
      storeProductDetailShippingPolicyCollapsingHeader;

  @NonNull
  public final ExpandableLayout storeProductDetailShippingPolicyExpandableLayout;

  @NonNull
  public final TextView storeProductDetailShippingPolicyInStorePickUpLabelTextView;

  @NonNull
  public final TextView storeProductDetailShippingPolicyInStorePickUpTextView;

  @NonNull
  public final TextView storeProductDetailShippingPolicyShippingLabelTextView;

  @NonNull
  public final TextView storeProductDetailShippingPolicyShippingTextView;

  /**
   * Arguments are positional and four of them are TextViews, so swapping two still compiles yet
   * binds the wrong views. Keep this order in step with the call at the end of bind.
   */
  public StoreProductDetailShippingPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoreProductDetailCollapsingHeaderBinding storeProductDetailShippingPolicyCollapsingHeader,
      @NonNull ExpandableLayout storeProductDetailShippingPolicyExpandableLayout,
      @NonNull TextView storeProductDetailShippingPolicyInStorePickUpLabelTextView,
      @NonNull TextView storeProductDetailShippingPolicyInStorePickUpTextView,
      @NonNull TextView storeProductDetailShippingPolicyShippingLabelTextView,
      @NonNull TextView storeProductDetailShippingPolicyShippingTextView) {
    this.rootView = rootView;
    this.storeProductDetailShippingPolicyCollapsingHeader = storeProductDetailShippingPolicyCollapsingHeader;
    this.storeProductDetailShippingPolicyExpandableLayout = storeProductDetailShippingPolicyExpandableLayout;
    this.storeProductDetailShippingPolicyInStorePickUpLabelTextView = storeProductDetailShippingPolicyInStorePickUpLabelTextView;
    this.storeProductDetailShippingPolicyInStorePickUpTextView = storeProductDetailShippingPolicyInStorePickUpTextView;
    this.storeProductDetailShippingPolicyShippingLabelTextView = storeProductDetailShippingPolicyShippingLabelTextView;
    this.storeProductDetailShippingPolicyShippingTextView = storeProductDetailShippingPolicyShippingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductDetailShippingPolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without a container, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailShippingPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only shapes the layout parameters. The
    // explicit addView below runs only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.store_product_detail_shipping_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailShippingPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.storeProductDetailShippingPolicyCollapsingHeader;
      // Looks among the descendants of rootView and yields null when no view carries this ID.
      View storeProductDetailShippingPolicyCollapsingHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailShippingPolicyCollapsingHeader == null) {
        break missingId;
      }
      // The header's own bind runs only after its view is known to exist, and before the remaining
      // lookups.
      StoreProductDetailCollapsingHeaderBinding binding_storeProductDetailShippingPolicyCollapsingHeader = StoreProductDetailCollapsingHeaderBinding.bind(storeProductDetailShippingPolicyCollapsingHeader);

      id = R.id.storeProductDetailShippingPolicyExpandableLayout;
      // The generic return is cast to ExpandableLayout at this assignment. A view of another type
      // under this ID therefore throws ClassCastException rather than reaching the null check.
      ExpandableLayout storeProductDetailShippingPolicyExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailShippingPolicyExpandableLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailShippingPolicyInStorePickUpLabelTextView;
      TextView storeProductDetailShippingPolicyInStorePickUpLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailShippingPolicyInStorePickUpLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailShippingPolicyInStorePickUpTextView;
      TextView storeProductDetailShippingPolicyInStorePickUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailShippingPolicyInStorePickUpTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailShippingPolicyShippingLabelTextView;
      TextView storeProductDetailShippingPolicyShippingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailShippingPolicyShippingLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailShippingPolicyShippingTextView;
      TextView storeProductDetailShippingPolicyShippingTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailShippingPolicyShippingTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails here with ClassCastException
      // even though every child was found.
      return new StoreProductDetailShippingPolicyBinding((ConstraintLayout) rootView,
          binding_storeProductDetailShippingPolicyCollapsingHeader,
          storeProductDetailShippingPolicyExpandableLayout,
          storeProductDetailShippingPolicyInStorePickUpLabelTextView,
          storeProductDetailShippingPolicyInStorePickUpTextView,
          storeProductDetailShippingPolicyShippingLabelTextView,
          storeProductDetailShippingPolicyShippingTextView);
    }
    // Example: the header, expandable layout and in-store pick-up label are found but the in-store
    // pick-up text view is not. Then id is
    // R.id.storeProductDetailShippingPolicyInStorePickUpTextView and the message carries its full
    // resource name; the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
