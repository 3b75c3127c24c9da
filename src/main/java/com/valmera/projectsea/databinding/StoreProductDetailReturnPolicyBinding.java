/*
 * Gives typed, final references to the views of the store_product_detail_return_policy layout.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up each
 * required child by ID in a fixed order and calls the constructor only when every lookup succeeds.
 * bind can also be called directly on a tree inflated elsewhere. The collapsing header is wrapped
 * in its own StoreProductDetailCollapsingHeaderBinding rather than exposed as a plain view.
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

public final class StoreProductDetailReturnPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, so the header's own children are reached through this field instead of by
   * separate lookups.
   */
  @NonNull
  public final StoreProductDetailCollapsingHeaderBinding
      storeProductDetailReturnPolicyCollapsingHeader;

  @NonNull
  public final ExpandableLayout storeProductDetailReturnPolicyExpandableLayout;

  @NonNull
  public final TextView storeProductDetailReturnPolicyLabelTextView;

  @NonNull
  public final TextView storeProductDetailReturnPolicyTextView;

  /**
   * Performs no checks of its own; bind is the path that ensures every argument came from the same
   * inflated tree.
   */
  public StoreProductDetailReturnPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoreProductDetailCollapsingHeaderBinding storeProductDetailReturnPolicyCollapsingHeader,
      @NonNull ExpandableLayout storeProductDetailReturnPolicyExpandableLayout,
      @NonNull TextView storeProductDetailReturnPolicyLabelTextView,
      @NonNull TextView storeProductDetailReturnPolicyTextView) {
    this.rootView = rootView;
    this.storeProductDetailReturnPolicyCollapsingHeader = storeProductDetailReturnPolicyCollapsingHeader;
    this.storeProductDetailReturnPolicyExpandableLayout = storeProductDetailReturnPolicyExpandableLayout;
    this.storeProductDetailReturnPolicyLabelTextView = storeProductDetailReturnPolicyLabelTextView;
    this.storeProductDetailReturnPolicyTextView = storeProductDetailReturnPolicyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductDetailReturnPolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailReturnPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container, while false
    // keeps the view detached. Attaching happens below only on request, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.store_product_detail_return_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailReturnPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.storeProductDetailReturnPolicyCollapsingHeader;
      // Searches the descendants of rootView and returns null when no view carries this ID.
      View storeProductDetailReturnPolicyCollapsingHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailReturnPolicyCollapsingHeader == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind is always given a real view.
      StoreProductDetailCollapsingHeaderBinding binding_storeProductDetailReturnPolicyCollapsingHeader = StoreProductDetailCollapsingHeaderBinding.bind(storeProductDetailReturnPolicyCollapsingHeader);

      id = R.id.storeProductDetailReturnPolicyExpandableLayout;
      ExpandableLayout storeProductDetailReturnPolicyExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailReturnPolicyExpandableLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailReturnPolicyLabelTextView;
      TextView storeProductDetailReturnPolicyLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailReturnPolicyLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailReturnPolicyTextView;
      TextView storeProductDetailReturnPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailReturnPolicyTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all four lookups passed.
      return new StoreProductDetailReturnPolicyBinding((ConstraintLayout) rootView,
          binding_storeProductDetailReturnPolicyCollapsingHeader,
          storeProductDetailReturnPolicyExpandableLayout,
          storeProductDetailReturnPolicyLabelTextView, storeProductDetailReturnPolicyTextView);
    }
    // id still holds the failed lookup's ID. If the header and expandable layout are found but the
    // label text view is not, id is R.id.storeProductDetailReturnPolicyLabelTextView and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
