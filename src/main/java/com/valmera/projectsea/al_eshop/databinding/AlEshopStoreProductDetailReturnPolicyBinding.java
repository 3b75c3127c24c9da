/*
 * Gives typed access to the return policy section: a collapsing header, an expandable layout, a
 * label, a spacer and the policy text. Inflate builds the layout and passes its root to bind. Bind
 * resolves each child by id in a fixed order, binds the header through its own binding class, and
 * throws naming the first id it cannot find.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.al_eshop.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class AlEshopStoreProductDetailReturnPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AlEshopStoreProductDetailCollapsingHeaderBinding storeProductDetailReturnPolicyCollapsingHeader;

  /**
   * The ExpandableLayout comes from the imported expandablelayout library and is found directly
   * rather than through a nested binding.
   */
  @NonNull
  public final ExpandableLayout storeProductDetailReturnPolicyExpandableLayout;

  @NonNull
  public final TextView storeProductDetailReturnPolicyLabelTextView;

  @NonNull
  public final Space storeProductDetailReturnPolicySpace;

  @NonNull
  public final TextView storeProductDetailReturnPolicyTextView;

  public AlEshopStoreProductDetailReturnPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlEshopStoreProductDetailCollapsingHeaderBinding storeProductDetailReturnPolicyCollapsingHeader,
      @NonNull ExpandableLayout storeProductDetailReturnPolicyExpandableLayout,
      @NonNull TextView storeProductDetailReturnPolicyLabelTextView,
      @NonNull Space storeProductDetailReturnPolicySpace,
      @NonNull TextView storeProductDetailReturnPolicyTextView) {
    this.rootView = rootView;
    this.storeProductDetailReturnPolicyCollapsingHeader = storeProductDetailReturnPolicyCollapsingHeader;
    this.storeProductDetailReturnPolicyExpandableLayout = storeProductDetailReturnPolicyExpandableLayout;
    this.storeProductDetailReturnPolicyLabelTextView = storeProductDetailReturnPolicyLabelTextView;
    this.storeProductDetailReturnPolicySpace = storeProductDetailReturnPolicySpace;
    this.storeProductDetailReturnPolicyTextView = storeProductDetailReturnPolicyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AlEshopStoreProductDetailReturnPolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlEshopStoreProductDetailReturnPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.al_eshop_store_product_detail_return_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlEshopStoreProductDetailReturnPolicyBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; id holds the one that is missing when the lookup fails.
    int id;
    missingId: {
      // The header is looked up first, so a layout missing both the header and a later child
      // reports the header's id.
      id = R.id.storeProductDetailReturnPolicyCollapsingHeader;
      View storeProductDetailReturnPolicyCollapsingHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailReturnPolicyCollapsingHeader == null) {
        break missingId;
      }
      // Binding the header here runs its own lookups; a child missing inside the header throws
      // from that class before the expandable layout is even searched.
      AlEshopStoreProductDetailCollapsingHeaderBinding binding_storeProductDetailReturnPolicyCollapsingHeader = AlEshopStoreProductDetailCollapsingHeaderBinding.bind(storeProductDetailReturnPolicyCollapsingHeader);

      id = R.id.storeProductDetailReturnPolicyExpandableLayout;
      // findChildViewById returns a generic type, so the result is assigned straight to
      // ExpandableLayout. A view with this id but of another class raises a ClassCastException
      // rather than the missing-view exception.
      ExpandableLayout storeProductDetailReturnPolicyExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailReturnPolicyExpandableLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailReturnPolicyLabelTextView;
      TextView storeProductDetailReturnPolicyLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailReturnPolicyLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailReturnPolicySpace;
      Space storeProductDetailReturnPolicySpace = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailReturnPolicySpace == null) {
        break missingId;
      }

      id = R.id.storeProductDetailReturnPolicyTextView;
      TextView storeProductDetailReturnPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailReturnPolicyTextView == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the root cast requires the inflated layout's
      // top view to be a ConstraintLayout.
      return new AlEshopStoreProductDetailReturnPolicyBinding((ConstraintLayout) rootView,
          binding_storeProductDetailReturnPolicyCollapsingHeader,
          storeProductDetailReturnPolicyExpandableLayout, storeProductDetailReturnPolicyLabelTextView,
          storeProductDetailReturnPolicySpace, storeProductDetailReturnPolicyTextView);
    }
    // getResourceName turns id into a readable name for the message, using the value left by the
    // last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
