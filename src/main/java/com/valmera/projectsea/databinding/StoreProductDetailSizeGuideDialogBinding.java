/*
 * Gives typed, final references to the views of the store_product_detail_size_guide_dialog layout,
 * whose root is a FrameLayout with a ConstraintLayout and four other views among its descendants.
 * inflate builds the tree and passes the root to bind. bind checks five IDs in a fixed order and
 * calls the constructor only when all are found. No nested binding is built here; every field is a
 * plain view taken straight from the tree.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreProductDetailSizeGuideDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton storeProductDetailSizeGuideDialogCloseButton;

  @NonNull
  public final TextView storeProductDetailSizeGuideDialogContentTextView;

  @NonNull
  public final ImageView storeProductDetailSizeGuideDialogImageView;

  /**
   * Found by ID below the root like the other children, so this is a descendant of rootView and
   * never the root itself.
   */
  @NonNull
  public final ConstraintLayout storeProductDetailSizeGuideDialogLayout;

  @NonNull
  public final TextView storeProductDetailSizeGuideDialogSizeGuideLabelTextView;

  /**
   * Positional arguments with two TextViews among them; swapping those compiles but binds the
   * wrong views. Keep the order matching the call in bind.
   */
  public StoreProductDetailSizeGuideDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton storeProductDetailSizeGuideDialogCloseButton,
      @NonNull TextView storeProductDetailSizeGuideDialogContentTextView,
      @NonNull ImageView storeProductDetailSizeGuideDialogImageView,
      @NonNull ConstraintLayout storeProductDetailSizeGuideDialogLayout,
      @NonNull TextView storeProductDetailSizeGuideDialogSizeGuideLabelTextView) {
    this.rootView = rootView;
    this.storeProductDetailSizeGuideDialogCloseButton = storeProductDetailSizeGuideDialogCloseButton;
    this.storeProductDetailSizeGuideDialogContentTextView = storeProductDetailSizeGuideDialogContentTextView;
    this.storeProductDetailSizeGuideDialogImageView = storeProductDetailSizeGuideDialogImageView;
    this.storeProductDetailSizeGuideDialogLayout = storeProductDetailSizeGuideDialogLayout;
    this.storeProductDetailSizeGuideDialogSizeGuideLabelTextView = storeProductDetailSizeGuideDialogSizeGuideLabelTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductDetailSizeGuideDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent-derived layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailSizeGuideDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent only supplies layout parameters here. The addView below runs
    // only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.store_product_detail_size_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailSizeGuideDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    missingId: {
      id = R.id.storeProductDetailSizeGuideDialogCloseButton;
      // Each typed lookup is cast at assignment, so a view of another type under this ID throws
      // ClassCastException instead of yielding null.
      ImageButton storeProductDetailSizeGuideDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSizeGuideDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSizeGuideDialogContentTextView;
      TextView storeProductDetailSizeGuideDialogContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSizeGuideDialogContentTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSizeGuideDialogImageView;
      ImageView storeProductDetailSizeGuideDialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSizeGuideDialogImageView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSizeGuideDialogLayout;
      ConstraintLayout storeProductDetailSizeGuideDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSizeGuideDialogLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailSizeGuideDialogSizeGuideLabelTextView;
      TextView storeProductDetailSizeGuideDialogSizeGuideLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailSizeGuideDialogSizeGuideLabelTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type throws ClassCastException here after
      // all five lookups passed.
      return new StoreProductDetailSizeGuideDialogBinding((FrameLayout) rootView,
          storeProductDetailSizeGuideDialogCloseButton,
          storeProductDetailSizeGuideDialogContentTextView,
          storeProductDetailSizeGuideDialogImageView, storeProductDetailSizeGuideDialogLayout,
          storeProductDetailSizeGuideDialogSizeGuideLabelTextView);
    }
    // Example: with the close button present but the content text view missing, id is
    // R.id.storeProductDetailSizeGuideDialogContentTextView. Its full resource name is put into
    // the message, and the image, layout and label lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
