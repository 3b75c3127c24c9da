/*
 * Binds the store_product_detail_main_content layout to typed fields. These cover the product and
 * store name texts, the color, size and custom option sections with their labels and item
 * containers, a size guide text, and a flow layout of filter options. An included share-and-like
 * layout is exposed as its own binding. inflate creates the tree and hands its root to bind, which
 * looks up each required view in a fixed order and returns a binding only when all of them are
 * found. The first missing id ends the lookup with a NullPointerException, and the nested binding
 * is built partway through that sequence.
 */
package com.valmera.projectsea.databinding;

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

import com.valmera.projectsea.R;
import com.nex3z.flowlayout.FlowLayout;

public final class StoreProductDetailMainContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a different root type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout filterSectionOptionsLayout;

  @NonNull
  public final TextView storeProductDetailMainContentColorLabelTextView;

  /**
   * The item containers are plain LinearLayouts, so code that fills them adds child views itself;
   * nothing in this binding creates or clears those children.
   */
  @NonNull
  public final LinearLayout storeProductDetailMainContentColorVarietyItemsLinearLayout;

  @NonNull
  public final RelativeLayout storeProductDetailMainContentColorVarietyLayout;

  @NonNull
  public final TextView storeProductDetailMainContentCustomOptionLabelTextView;

  @NonNull
  public final LinearLayout storeProductDetailMainContentCustomOptionVarietyItemsLinearLayout;

  /**
   * Unlike the other fields this holds a binding, not a view. bind finds the included layout's
   * root by id and passes it to ShareAndLikeViewBinding.bind.
   */
  @NonNull
  public final ShareAndLikeViewBinding storeProductDetailMainContentLikeAndShareLayout;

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

  /**
   * Only assigns. bind is what guarantees each view is present, since it throws before reaching
   * this constructor if any lookup fails.
   */
  public StoreProductDetailMainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout filterSectionOptionsLayout,
      @NonNull TextView storeProductDetailMainContentColorLabelTextView,
      @NonNull LinearLayout storeProductDetailMainContentColorVarietyItemsLinearLayout,
      @NonNull RelativeLayout storeProductDetailMainContentColorVarietyLayout,
      @NonNull TextView storeProductDetailMainContentCustomOptionLabelTextView,
      @NonNull LinearLayout storeProductDetailMainContentCustomOptionVarietyItemsLinearLayout,
      @NonNull ShareAndLikeViewBinding storeProductDetailMainContentLikeAndShareLayout,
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
  public static StoreProductDetailMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's layout params from XML are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root that bind expects;
    // LayoutInflater would return the parent instead if attach were true. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.store_product_detail_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailMainContentBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen required lookups run in this block. id is set before each one, and break leaves the
    // block on the first null, so the exception after the block reports exactly that id. For
    // example, if the color label is missing, the filter layout is found first, id then holds the
    // color label's id, and the message names that view; later views are never looked up.
    missingId: {
      id = R.id.filterSectionOptionsLayout;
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
      // Looked up as a plain View, since it is only handed on to ShareAndLikeViewBinding.bind
      // rather than stored.
      View storeProductDetailMainContentLikeAndShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentLikeAndShareLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining nine lookups, so it is invoked even when a
      // later view is missing and this method then throws anyway. The nested binding it returns is
      // kept only if every later lookup succeeds.
      ShareAndLikeViewBinding binding_storeProductDetailMainContentLikeAndShareLayout = ShareAndLikeViewBinding.bind(storeProductDetailMainContentLikeAndShareLayout);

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

      // The scroll view and the size items LinearLayout are found independently by their own ids,
      // so the layout must give each of them an id.
      id = R.id.storeProductDetailMainContentSizeVarietyItemsScrollView;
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
      TextView storeProductDetailStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreNameTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many share a type, such as the
      // several TextViews and LinearLayouts, so a swap would still compile but put views in the
      // wrong fields.
      return new StoreProductDetailMainContentBinding((ConstraintLayout) rootView,
          filterSectionOptionsLayout, storeProductDetailMainContentColorLabelTextView,
          storeProductDetailMainContentColorVarietyItemsLinearLayout,
          storeProductDetailMainContentColorVarietyLayout,
          storeProductDetailMainContentCustomOptionLabelTextView,
          storeProductDetailMainContentCustomOptionVarietyItemsLinearLayout,
          binding_storeProductDetailMainContentLikeAndShareLayout,
          storeProductDetailMainContentOtherOptionVarietyLayout,
          storeProductDetailMainContentSizeGuideTextView,
          storeProductDetailMainContentSizeLabelTextView,
          storeProductDetailMainContentSizeVarietyItemsLinearLayout,
          storeProductDetailMainContentSizeVarietyItemsScrollView,
          storeProductDetailMainContentSizeVarietyLayout, storeProductDetailMainInfoContentLayout,
          storeProductDetailProductNameTextView, storeProductDetailStoreNameTextView);
    }
    // getResourceName yields the id's full package:type/entry name, and throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
