/*
 * Gives typed access to the shipping policy section, which pairs label and text views for club
 * house pickup, in-store pickup and shipping with a collapsing header, an expandable layout and a
 * spacer. The inflate overloads build the layout and pass its root to bind. Bind resolves nine
 * children by id in declaration order, binds the header through the shared collapsing header
 * binding class, and throws naming the first id that cannot be found, so it only returns a
 * complete binding.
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

public final class AlEshopStoreProductDetailShippingPolicyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView storeProductDetailClubHousePickupPolicyLabelTextView;

  @NonNull
  public final TextView storeProductDetailClubHousePickupPolicyTextView;

  /**
   * Uses the same header binding class as the return policy section, so changes to that header
   * layout affect both sections.
   */
  @NonNull
  public final AlEshopStoreProductDetailCollapsingHeaderBinding storeProductDetailShippingPolicyCollapsingHeader;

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

  @NonNull
  public final Space storeProductDetailShippingPolicySpace;

  /**
   * The constructor only stores the references and performs no lookups or checks, so callers
   * building it directly must supply views that actually belong to this layout.
   */
  public AlEshopStoreProductDetailShippingPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeProductDetailClubHousePickupPolicyLabelTextView,
      @NonNull TextView storeProductDetailClubHousePickupPolicyTextView,
      @NonNull AlEshopStoreProductDetailCollapsingHeaderBinding storeProductDetailShippingPolicyCollapsingHeader,
      @NonNull ExpandableLayout storeProductDetailShippingPolicyExpandableLayout,
      @NonNull TextView storeProductDetailShippingPolicyInStorePickUpLabelTextView,
      @NonNull TextView storeProductDetailShippingPolicyInStorePickUpTextView,
      @NonNull TextView storeProductDetailShippingPolicyShippingLabelTextView,
      @NonNull TextView storeProductDetailShippingPolicyShippingTextView,
      @NonNull Space storeProductDetailShippingPolicySpace) {
    this.rootView = rootView;
    this.storeProductDetailClubHousePickupPolicyLabelTextView = storeProductDetailClubHousePickupPolicyLabelTextView;
    this.storeProductDetailClubHousePickupPolicyTextView = storeProductDetailClubHousePickupPolicyTextView;
    this.storeProductDetailShippingPolicyCollapsingHeader = storeProductDetailShippingPolicyCollapsingHeader;
    this.storeProductDetailShippingPolicyExpandableLayout = storeProductDetailShippingPolicyExpandableLayout;
    this.storeProductDetailShippingPolicyInStorePickUpLabelTextView = storeProductDetailShippingPolicyInStorePickUpLabelTextView;
    this.storeProductDetailShippingPolicyInStorePickUpTextView = storeProductDetailShippingPolicyInStorePickUpTextView;
    this.storeProductDetailShippingPolicyShippingLabelTextView = storeProductDetailShippingPolicyShippingLabelTextView;
    this.storeProductDetailShippingPolicyShippingTextView = storeProductDetailShippingPolicyShippingTextView;
    this.storeProductDetailShippingPolicySpace = storeProductDetailShippingPolicySpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout resolved in bind, the view to place in the hierarchy.
    return rootView;
  }

  @NonNull
  public static AlEshopStoreProductDetailShippingPolicyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlEshopStoreProductDetailShippingPolicyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the layout's own root for bind to search. When attachToParent is true,
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.al_eshop_store_product_detail_shipping_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlEshopStoreProductDetailShippingPolicyBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; id holds the one that is missing when the lookup fails.
    int id;
    // The labelled block replaces nine separate throw sites: each failed lookup breaks out with id
    // already set, and only the final return leaves the block another way.
    missingId: {
      // Club house pickup views are checked first, so a layout lacking them fails before the
      // header is ever bound.
      id = R.id.storeProductDetailClubHousePickupPolicyLabelTextView;
      TextView storeProductDetailClubHousePickupPolicyLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailClubHousePickupPolicyLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailClubHousePickupPolicyTextView;
      TextView storeProductDetailClubHousePickupPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailClubHousePickupPolicyTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailShippingPolicyCollapsingHeader;
      View storeProductDetailShippingPolicyCollapsingHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailShippingPolicyCollapsingHeader == null) {
        break missingId;
      }
      // The header's own bind runs here and may throw for a view missing inside the header, with
      // that inner id in the message instead of one from this list.
      AlEshopStoreProductDetailCollapsingHeaderBinding binding_storeProductDetailShippingPolicyCollapsingHeader = AlEshopStoreProductDetailCollapsingHeaderBinding.bind(storeProductDetailShippingPolicyCollapsingHeader);

      id = R.id.storeProductDetailShippingPolicyExpandableLayout;
      // Assigned straight to ExpandableLayout through the generic return type; a view of another
      // class under this id throws ClassCastException, not the missing-view exception.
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

      id = R.id.storeProductDetailShippingPolicySpace;
      Space storeProductDetailShippingPolicySpace = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailShippingPolicySpace == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // since six of them are TextViews, swapping two would compile yet wire the wrong views.
      return new AlEshopStoreProductDetailShippingPolicyBinding((ConstraintLayout) rootView,
          storeProductDetailClubHousePickupPolicyLabelTextView,
          storeProductDetailClubHousePickupPolicyTextView,
          binding_storeProductDetailShippingPolicyCollapsingHeader,
          storeProductDetailShippingPolicyExpandableLayout,
          storeProductDetailShippingPolicyInStorePickUpLabelTextView,
          storeProductDetailShippingPolicyInStorePickUpTextView,
          storeProductDetailShippingPolicyShippingLabelTextView,
          storeProductDetailShippingPolicyShippingTextView,
          storeProductDetailShippingPolicySpace);
    }
    // For example, if only the shipping label is missing, the first six lookups pass, id is left
    // at storeProductDetailShippingPolicyShippingLabelTextView, and that resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
