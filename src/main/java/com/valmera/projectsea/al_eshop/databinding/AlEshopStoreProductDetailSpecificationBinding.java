/*
 * Holds direct references to every view in a product specification section. The root is a
 * ConstraintLayout holding label and value TextView pairs for care label, country of origin,
 * dimensions, gender, package dimensions and weight, plus an expandable container, a spacer and a
 * nested collapsing-header binding. Callers either inflate the layout through inflate, which
 * inflates detached and then optionally attaches, or pass an already inflated view to bind. bind
 * looks up each child by id in a fixed order and throws at the first missing one with that id's
 * resource name. Otherwise every reference is non-null once construction finishes.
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

public final class AlEshopStoreProductDetailSpecificationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each attribute has a LabelTextView and a value TextView. This class sets text on neither, so
   * filling them is up to the caller.
   */
  @NonNull
  public final TextView storeProductDetailSpecificationCareLabelLabelTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationCareLabelTextView;

  /**
   * Typed as a binding rather than a view: bind wraps the header's root view with the header
   * binding's own bind, so the header's inner views are reached through this object.
   */
  @NonNull
  public final AlEshopStoreProductDetailCollapsingHeaderBinding storeProductDetailSpecificationCollapsingHeader;

  @NonNull
  public final TextView storeProductDetailSpecificationCountryOfOriginLabelTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationCountryOfOriginTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationDimensionsLabelTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationDimensionsTextView;

  /**
   * Container type from the cachapa expandablelayout library. This binding only holds the
   * reference and never changes its expanded state.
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

  /**
   * Only the reference is kept; the binding gives it no size or visibility.
   */
  @NonNull
  public final Space storeProductDetailSpecificationSpace;

  @NonNull
  public final TextView storeProductDetailSpecificationWeightLabelTextView;

  @NonNull
  public final TextView storeProductDetailSpecificationWeightTextView;

  public AlEshopStoreProductDetailSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeProductDetailSpecificationCareLabelLabelTextView,
      @NonNull TextView storeProductDetailSpecificationCareLabelTextView,
      @NonNull AlEshopStoreProductDetailCollapsingHeaderBinding storeProductDetailSpecificationCollapsingHeader,
      @NonNull TextView storeProductDetailSpecificationCountryOfOriginLabelTextView,
      @NonNull TextView storeProductDetailSpecificationCountryOfOriginTextView,
      @NonNull TextView storeProductDetailSpecificationDimensionsLabelTextView,
      @NonNull TextView storeProductDetailSpecificationDimensionsTextView,
      @NonNull ExpandableLayout storeProductDetailSpecificationExpandableLayout,
      @NonNull TextView storeProductDetailSpecificationGenderLabelTextView,
      @NonNull TextView storeProductDetailSpecificationGenderTextView,
      @NonNull TextView storeProductDetailSpecificationPackageDimensionsLabelTextView,
      @NonNull TextView storeProductDetailSpecificationPackageDimensionsTextView,
      @NonNull Space storeProductDetailSpecificationSpace,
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
    this.storeProductDetailSpecificationSpace = storeProductDetailSpecificationSpace;
    this.storeProductDetailSpecificationWeightLabelTextView = storeProductDetailSpecificationWeightLabelTextView;
    this.storeProductDetailSpecificationWeightTextView = storeProductDetailSpecificationWeightTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static AlEshopStoreProductDetailSpecificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still applies the parent's layout params. Attaching
    // by hand afterwards keeps the inflated layout root, not the parent, as the view handed to
    // bind.
    View root = inflater.inflate(R.layout.al_eshop_store_product_detail_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlEshopStoreProductDetailSpecificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes. Use the
    // three-argument form when the view is going into a known container.
    return inflate(inflater, null, false);
  }

  /**
   * Lookups run in the same order as the fields. The first null breaks out of the labeled block
   * while id still holds the id that was not found.
   */
  @NonNull
  public static AlEshopStoreProductDetailSpecificationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block stands in for a success flag. The only way to finish it normally is the
    // return inside it, so any code after it runs only because a lookup failed.
    missingId: {
      id = R.id.storeProductDetailSpecificationCareLabelLabelTextView;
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
      View storeProductDetailSpecificationCollapsingHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationCollapsingHeader == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found. A view missing later in the list
      // still makes the whole call throw, and this nested binding is discarded.
      AlEshopStoreProductDetailCollapsingHeaderBinding binding_storeProductDetailSpecificationCollapsingHeader = AlEshopStoreProductDetailCollapsingHeaderBinding.bind(storeProductDetailSpecificationCollapsingHeader);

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
      // findChildViewById is generic, so a view of another type registered under this id fails
      // here with ClassCastException at the assignment rather than yielding null.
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

      id = R.id.storeProductDetailSpecificationSpace;
      Space storeProductDetailSpecificationSpace = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationSpace == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationWeightLabelTextView;
      TextView storeProductDetailSpecificationWeightLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationWeightLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSpecificationWeightTextView;
      TextView storeProductDetailSpecificationWeightTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSpecificationWeightTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Swapping two TextViews would
      // compile but bind each field to the wrong view.
      return new AlEshopStoreProductDetailSpecificationBinding((ConstraintLayout) rootView,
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
          storeProductDetailSpecificationSpace,
          storeProductDetailSpecificationWeightLabelTextView,
          storeProductDetailSpecificationWeightTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A layout lacking the
    // spacer would therefore report a name ending in id/storeProductDetailSpecificationSpace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
