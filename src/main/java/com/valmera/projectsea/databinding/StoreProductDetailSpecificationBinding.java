/*
 * Gives typed, final references to the views of the store_product_detail_specification layout: a
 * collapsing header, an expandable layout and twelve text views that come in label and value pairs
 * by name. inflate builds the tree and passes its root to bind. bind runs fourteen lookups by ID
 * in a fixed order, wraps the header in a nested StoreProductDetailCollapsingHeaderBinding, and
 * constructs the binding only when every lookup succeeds. A missing view ends bind with a
 * NullPointerException naming the first absent ID, so nothing is partly bound. bind also works on
 * a tree inflated elsewhere, as long as its root is a ConstraintLayout.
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

public final class StoreProductDetailSpecificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each label and value text view is a separate field with its own ID, so neither is found
   * through the other; both must be present for bind to succeed.
   */
  @NonNull
  public final TextView storeProductDetailSpecificationCareLabelLabelTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationCareLabelTextView;

  /**
   * Nested binding over the header view, so the header's own children are reached through this
   * object.
   */
  @NonNull
  public final StoreProductDetailCollapsingHeaderBinding
      storeProductDetailSpecificationCollapsingHeader;

  /**
   * Paired with the value text view below. Each pair is checked label first, so a layout lacking
   * both reports the label's ID.
   */
  @NonNull
  public final TextView storeProductDetailSpecificationCountryOfOriginLabelTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationCountryOfOriginTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationDimensionsLabelTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationDimensionsTextView;

  /**
   * Comes from the net.cachapa expandablelayout library; the view under this ID must be of that
   * type.
   */
  @NonNull
  public final ExpandableLayout storeProductDetailSpecificationExpandableLayout;

  @NonNull
  public final TextView storeProductDetailSpecificationGenderLabelTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationGenderTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationPackageDimensionsLabelTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationPackageDimensionsTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationWeightLabelTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationWeightTextView;

  /**
   * Takes fifteen positional arguments, twelve of them TextViews. Swapping two TextView arguments
   * still compiles but binds each field to the wrong view, so the order here must match the call
   * at the end of bind.
   */
  public StoreProductDetailSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeProductDetailSpecificationCareLabelLabelTextView,
      @NonNull TextView storeProductDetailSpecificationCareLabelTextView,
      @NonNull StoreProductDetailCollapsingHeaderBinding storeProductDetailSpecificationCollapsingHeader,
      @NonNull TextView storeProductDetailSpecificationCountryOfOriginLabelTextView,
      @NonNull TextView storeProductDetailSpecificationCountryOfOriginTextView,
      @NonNull TextView storeProductDetailSpecificationDimensionsLabelTextView,
      @NonNull TextView storeProductDetailSpecificationDimensionsTextView,
      @NonNull ExpandableLayout storeProductDetailSpecificationExpandableLayout,
      @NonNull TextView storeProductDetailSpecificationGenderLabelTextView,
      @NonNull TextView storeProductDetailSpecificationGenderTextView,
      @NonNull TextView storeProductDetailSpecificationPackageDimensionsLabelTextView,
      @NonNull TextView storeProductDetailSpecificationPackageDimensionsTextView,
      @NonNull TextView storeProductDetailSpecificationWeightLabelTextView,
      @NonNull TextView storeProductDetailSpecificationWeightTextView) {
    this.rootView = rootView;
    this.storeProductDetailSpecificationCareLabelLabelTextView = storeProductDetailSpecificationCareLabelLabelTextView;
    this.storeProductDetailSpecificationCareLabelTextView = storeProductDetailSpecificationCareLabelTextView;
    this.storeProductDetailSpecificationCollapsingHeader = storeProductDetailSpecificationCollapsingHeader;
    this.storeProductDetailSpecificationCountryOfOriginLabelTextView = storeProductDetailSpecificationCountryOfOriginLabelTextView;
    this.storeProductDetailSpecificationCountryOfOriginTextView = storeProductDetailSpecificationCountryOfOriginTextView;
    this.storeProductDetailSpecificationDimensionsLabelTextView = storeProductDetailSpecificationDimensionsLabelTextView;
    this.storeProductDetailSpecificationDimensionsTextView = storeProductDetailSpecificationDimensionsTextView;
    this.storeProductDetailSpecificationExpandableLayout = storeProductDetailSpecificationExpandableLayout;
    this.storeProductDetailSpecificationGenderLabelTextView = storeProductDetailSpecificationGenderLabelTextView;
    this.storeProductDetailSpecificationGenderTextView = storeProductDetailSpecificationGenderTextView;
    this.storeProductDetailSpecificationPackageDimensionsLabelTextView = storeProductDetailSpecificationPackageDimensionsLabelTextView;
    this.storeProductDetailSpecificationPackageDimensionsTextView = storeProductDetailSpecificationPackageDimensionsTextView;
    this.storeProductDetailSpecificationWeightLabelTextView = storeProductDetailSpecificationWeightLabelTextView;
    this.storeProductDetailSpecificationWeightTextView = storeProductDetailSpecificationWeightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductDetailSpecificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root carries no parent-derived layout parameters until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailSpecificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only shapes layout parameters. The addView below is the sole
    // attach step and runs only when attachToParent is true, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.store_product_detail_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailSpecificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      // First lookup: when this view is missing, the message names it even if later views are
      // missing as well.
      id = R.id.storeProductDetailSpecificationCareLabelLabelTextView;
      // Searches the descendants of rootView and returns null when no view has this ID. The result
      // is cast to TextView at assignment, so a view of another type throws ClassCastException
      // instead.
      TextView storeProductDetailSpecificationCareLabelLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationCareLabelLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationCareLabelTextView;
      TextView storeProductDetailSpecificationCareLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationCareLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationCollapsingHeader;
      // Kept as a plain View because its only use is as input to the nested bind.
      View storeProductDetailSpecificationCollapsingHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationCollapsingHeader == null) {
        break missingId;
      }
      // Runs only after the null check and before the remaining eleven lookups; if it throws, bind
      // ends before reaching them.
      StoreProductDetailCollapsingHeaderBinding binding_storeProductDetailSpecificationCollapsingHeader = StoreProductDetailCollapsingHeaderBinding.bind(storeProductDetailSpecificationCollapsingHeader);

      id = R.id.storeProductDetailSpecificationCountryOfOriginLabelTextView;
      TextView storeProductDetailSpecificationCountryOfOriginLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationCountryOfOriginLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationCountryOfOriginTextView;
      TextView storeProductDetailSpecificationCountryOfOriginTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationCountryOfOriginTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationDimensionsLabelTextView;
      TextView storeProductDetailSpecificationDimensionsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationDimensionsLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationDimensionsTextView;
      TextView storeProductDetailSpecificationDimensionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationDimensionsTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationExpandableLayout;
      // The only ExpandableLayout lookup. If it is absent while the header and the first six text
      // views were found, the error names this ID.
      ExpandableLayout storeProductDetailSpecificationExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationExpandableLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationGenderLabelTextView;
      TextView storeProductDetailSpecificationGenderLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationGenderLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationGenderTextView;
      TextView storeProductDetailSpecificationGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationGenderTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationPackageDimensionsLabelTextView;
      TextView storeProductDetailSpecificationPackageDimensionsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationPackageDimensionsLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationPackageDimensionsTextView;
      TextView storeProductDetailSpecificationPackageDimensionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationPackageDimensionsTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationWeightLabelTextView;
      TextView storeProductDetailSpecificationWeightLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationWeightLabelTextView == null) {
        break missingId;
      }

      // Last lookup; getting past its check means all fourteen views were found.
      id = R.id.storeProductDetailSpecificationWeightTextView;
      TextView storeProductDetailSpecificationWeightTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationWeightTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even though every child lookup passed.
      return new StoreProductDetailSpecificationBinding((ConstraintLayout) rootView,
          storeProductDetailSpecificationCareLabelLabelTextView,
          storeProductDetailSpecificationCareLabelTextView,
          binding_storeProductDetailSpecificationCollapsingHeader,
          storeProductDetailSpecificationCountryOfOriginLabelTextView,
          storeProductDetailSpecificationCountryOfOriginTextView,
          storeProductDetailSpecificationDimensionsLabelTextView,
          storeProductDetailSpecificationDimensionsTextView,
          storeProductDetailSpecificationExpandableLayout,
          storeProductDetailSpecificationGenderLabelTextView,
          storeProductDetailSpecificationGenderTextView,
          storeProductDetailSpecificationPackageDimensionsLabelTextView,
          storeProductDetailSpecificationPackageDimensionsTextView,
          storeProductDetailSpecificationWeightLabelTextView,
          storeProductDetailSpecificationWeightTextView);
    }
    // Example: every view through the gender text view is found but the package dimensions label
    // is not. Then id is R.id.storeProductDetailSpecificationPackageDimensionsLabelTextView and
    // its full resource name goes into the message; the three lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here although nothing was dereferenced, so callers handling a
    // missing layout view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
