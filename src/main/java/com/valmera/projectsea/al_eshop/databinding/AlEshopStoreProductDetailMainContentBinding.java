/*
 * Holds the root and sixteen child views of the product-detail main content layout, obtained by
 * inflating the layout or by binding an existing view tree. bind looks up every child by id in a
 * fixed order and throws with the resource name of the first one absent, so a returned binding has
 * all seventeen fields set. The constructor only stores what it is given and checks nothing.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.al_eshop.R;
import com.nex3z.flowlayout.FlowLayout;

public final class AlEshopStoreProductDetailMainContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is the layout's
   * top-level view, never a parent passed to inflate.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout filterSectionOptionsLayout;

  @NonNull
  public final TextView storeProductDetailMainContentColorLabelTextView;

  @NonNull
  public final LinearLayout storeProductDetailMainContentColorVarietyItemsLinearLayout;

  @NonNull
  public final RelativeLayout storeProductDetailMainContentColorVarietyLayout;

  @NonNull
  public final TextView storeProductDetailMainContentCustomOptionLabelTextView;

  @NonNull
  public final LinearLayout storeProductDetailMainContentCustomOptionVarietyItemsLinearLayout;

  /**
   * Declared as plain View, so any view class with this id satisfies bind, and callers must cast
   * it themselves to use more than View methods.
   */
  @NonNull
  public final View storeProductDetailMainContentLikeAndShareLayout;

  @NonNull
  public final RelativeLayout storeProductDetailMainContentOtherOptionVarietyLayout;

  @NonNull
  public final TextView storeProductDetailMainContentSizeGuideTextView;

  @NonNull
  public final TextView storeProductDetailMainContentSizeLabelTextView;

  @NonNull
  public final LinearLayout storeProductDetailMainContentSizeVarietyItemsLinearLayout;

  @NonNull
  public final HorizontalScrollView storeProductDetailMainContentSizeVarietyItemsScrollView;

  @NonNull
  public final RelativeLayout storeProductDetailMainContentSizeVarietyLayout;

  @NonNull
  public final LinearLayout storeProductDetailMainInfoContentLayout;

  @NonNull
  public final TextView storeProductDetailProductNameTextView;

  @NonNull
  public final TextView storeProductDetailStoreNameTextView;

  public AlEshopStoreProductDetailMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout filterSectionOptionsLayout,
      @NonNull TextView storeProductDetailMainContentColorLabelTextView,
      @NonNull LinearLayout storeProductDetailMainContentColorVarietyItemsLinearLayout,
      @NonNull RelativeLayout storeProductDetailMainContentColorVarietyLayout,
      @NonNull TextView storeProductDetailMainContentCustomOptionLabelTextView,
      @NonNull LinearLayout storeProductDetailMainContentCustomOptionVarietyItemsLinearLayout,
      @NonNull View storeProductDetailMainContentLikeAndShareLayout,
      @NonNull RelativeLayout storeProductDetailMainContentOtherOptionVarietyLayout,
      @NonNull TextView storeProductDetailMainContentSizeGuideTextView,
      @NonNull TextView storeProductDetailMainContentSizeLabelTextView,
      @NonNull LinearLayout storeProductDetailMainContentSizeVarietyItemsLinearLayout,
      @NonNull HorizontalScrollView storeProductDetailMainContentSizeVarietyItemsScrollView,
      @NonNull RelativeLayout storeProductDetailMainContentSizeVarietyLayout,
      @NonNull LinearLayout storeProductDetailMainInfoContentLayout,
      @NonNull TextView storeProductDetailProductNameTextView,
      @NonNull TextView storeProductDetailStoreNameTextView) {
    this.rootView = rootView;
    this.filterSectionOptionsLayout = filterSectionOptionsLayout;
    this.storeProductDetailMainContentColorLabelTextView = storeProductDetailMainContentColorLabelTextView;
    this.storeProductDetailMainContentColorVarietyItemsLinearLayout = storeProductDetailMainContentColorVarietyItemsLinearLayout;
    this.storeProductDetailMainContentColorVarietyLayout = storeProductDetailMainContentColorVarietyLayout;
    this.storeProductDetailMainContentCustomOptionLabelTextView = storeProductDetailMainContentCustomOptionLabelTextView;
    this.storeProductDetailMainContentCustomOptionVarietyItemsLinearLayout = storeProductDetailMainContentCustomOptionVarietyItemsLinearLayout;
    this.storeProductDetailMainContentLikeAndShareLayout = storeProductDetailMainContentLikeAndShareLayout;
    this.storeProductDetailMainContentOtherOptionVarietyLayout = storeProductDetailMainContentOtherOptionVarietyLayout;
    this.storeProductDetailMainContentSizeGuideTextView = storeProductDetailMainContentSizeGuideTextView;
    this.storeProductDetailMainContentSizeLabelTextView = storeProductDetailMainContentSizeLabelTextView;
    this.storeProductDetailMainContentSizeVarietyItemsLinearLayout = storeProductDetailMainContentSizeVarietyItemsLinearLayout;
    this.storeProductDetailMainContentSizeVarietyItemsScrollView = storeProductDetailMainContentSizeVarietyItemsScrollView;
    this.storeProductDetailMainContentSizeVarietyLayout = storeProductDetailMainContentSizeVarietyLayout;
    this.storeProductDetailMainInfoContentLayout = storeProductDetailMainInfoContentLayout;
    this.storeProductDetailProductNameTextView = storeProductDetailProductNameTextView;
    this.storeProductDetailStoreNameTextView = storeProductDetailStoreNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlEshopStoreProductDetailMainContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlEshopStoreProductDetailMainContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that a non-null parent still generates layout params
    // while the layout's own root comes back for bind.
    View root = inflater.inflate(R.layout.al_eshop_store_product_detail_main_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlEshopStoreProductDetailMainContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order inside this labeled block; the first null breaks out with id
    // still naming that view, so only the first missing view is ever reported.
    missingId: {
      id = R.id.filterSectionOptionsLayout;
      // findChildViewById is generic and the local's type fixes its result type, so a view with
      // this id but a different class fails with ClassCastException rather than the missing-id
      // exception.
      FlowLayout filterSectionOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterSectionOptionsLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentColorLabelTextView;
      TextView storeProductDetailMainContentColorLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentColorLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentColorVarietyItemsLinearLayout;
      // The colour label, items container and group layout are each required on their own; a
      // layout lacking any one makes bind throw instead of returning a partial binding.
      LinearLayout storeProductDetailMainContentColorVarietyItemsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentColorVarietyItemsLinearLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentColorVarietyLayout;
      RelativeLayout storeProductDetailMainContentColorVarietyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentColorVarietyLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentCustomOptionLabelTextView;
      TextView storeProductDetailMainContentCustomOptionLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentCustomOptionLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentCustomOptionVarietyItemsLinearLayout;
      LinearLayout storeProductDetailMainContentCustomOptionVarietyItemsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentCustomOptionVarietyItemsLinearLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentLikeAndShareLayout;
      // Because this local is typed View, no class check applies; only an absent id can fail this
      // step.
      View storeProductDetailMainContentLikeAndShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentLikeAndShareLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentOtherOptionVarietyLayout;
      RelativeLayout storeProductDetailMainContentOtherOptionVarietyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentOtherOptionVarietyLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentSizeGuideTextView;
      TextView storeProductDetailMainContentSizeGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentSizeGuideTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentSizeLabelTextView;
      TextView storeProductDetailMainContentSizeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentSizeLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentSizeVarietyItemsLinearLayout;
      LinearLayout storeProductDetailMainContentSizeVarietyItemsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentSizeVarietyItemsLinearLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentSizeVarietyItemsScrollView;
      // The size scroll view and the size items layout are found independently by id, so bind does
      // not depend on how they are nested.
      HorizontalScrollView storeProductDetailMainContentSizeVarietyItemsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentSizeVarietyItemsScrollView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentSizeVarietyLayout;
      RelativeLayout storeProductDetailMainContentSizeVarietyLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentSizeVarietyLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainInfoContentLayout;
      // Like every lookup above, this searches the given view's descendants by id; a wrong id in
      // the layout file surfaces here as the exception below.
      LinearLayout storeProductDetailMainInfoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainInfoContentLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailProductNameTextView;
      TextView storeProductDetailProductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailProductNameTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailStoreNameTextView;
      // This is the last lookup; reaching the constructor call means all sixteen children were
      // found.
      TextView storeProductDetailStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreNameTextView == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups and constructor parameters, which is
      // alphabetical by field name. Several share a type (TextView, LinearLayout, RelativeLayout),
      // so swapping two would still compile and bind the wrong views.
      return new AlEshopStoreProductDetailMainContentBinding((ConstraintLayout) rootView,
          filterSectionOptionsLayout, storeProductDetailMainContentColorLabelTextView,
          storeProductDetailMainContentColorVarietyItemsLinearLayout,
          storeProductDetailMainContentColorVarietyLayout,
          storeProductDetailMainContentCustomOptionLabelTextView,
          storeProductDetailMainContentCustomOptionVarietyItemsLinearLayout,
          storeProductDetailMainContentLikeAndShareLayout,
          storeProductDetailMainContentOtherOptionVarietyLayout,
          storeProductDetailMainContentSizeGuideTextView,
          storeProductDetailMainContentSizeLabelTextView,
          storeProductDetailMainContentSizeVarietyItemsLinearLayout,
          storeProductDetailMainContentSizeVarietyItemsScrollView,
          storeProductDetailMainContentSizeVarietyLayout, storeProductDetailMainInfoContentLayout,
          storeProductDetailProductNameTextView, storeProductDetailStoreNameTextView);
    }
    // Converts the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
