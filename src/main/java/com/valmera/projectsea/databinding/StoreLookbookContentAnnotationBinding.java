/*
 * Holds the four child views of the store_lookbook_content_annotation layout under a FrameLayout
 * root: a LinearLayout container, a product name text, a product price text and a dot view. The
 * inflate overloads create the view tree and hand it to bind, while bind alone can wrap a tree
 * inflated elsewhere. In both cases bind looks up each child, builds the instance, and throws if
 * any child is absent. The fields are final and fixed at construction.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreLookbookContentAnnotationBinding implements ViewBinding {
  /**
   * This is the inflated root itself. bind casts it, so the layout's top element has to be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout storeLookbookContentAnnotationLayout;

  @NonNull
  public final TextView storeLookbookContentAnnotationProductNameView;

  @NonNull
  public final TextView storeLookbookContentAnnotationProductPriceView;

  @NonNull
  public final View storeLookbookContentAnnotationWhiteDotView;

  public StoreLookbookContentAnnotationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout storeLookbookContentAnnotationLayout,
      @NonNull TextView storeLookbookContentAnnotationProductNameView,
      @NonNull TextView storeLookbookContentAnnotationProductPriceView,
      @NonNull View storeLookbookContentAnnotationWhiteDotView) {
    this.root = rootView;
    this.storeLookbookContentAnnotationLayout = storeLookbookContentAnnotationLayout;
    this.storeLookbookContentAnnotationProductNameView = storeLookbookContentAnnotationProductNameView;
    this.storeLookbookContentAnnotationProductPriceView = storeLookbookContentAnnotationProductPriceView;
    this.storeLookbookContentAnnotationWhiteDotView = storeLookbookContentAnnotationWhiteDotView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreLookbookContentAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLookbookContentAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs the layout params. The view is attached by the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.store_lookbook_content_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLookbookContentAnnotationBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the failure path reports the id that was being searched.
    int id;
    missingId: {
      id = R.id.storeLookbookContentAnnotationLayout;
      LinearLayout storeLookbookContentAnnotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookContentAnnotationLayout == null) {
        break missingId;
      }

      id = R.id.storeLookbookContentAnnotationProductNameView;
      TextView storeLookbookContentAnnotationProductNameView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookContentAnnotationProductNameView == null) {
        break missingId;
      }

      id = R.id.storeLookbookContentAnnotationProductPriceView;
      TextView storeLookbookContentAnnotationProductPriceView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookContentAnnotationProductPriceView == null) {
        break missingId;
      }

      id = R.id.storeLookbookContentAnnotationWhiteDotView;
      View storeLookbookContentAnnotationWhiteDotView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookContentAnnotationWhiteDotView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast happens here, after the child
      // checks, so a wrong root type surfaces only once every child is present.
      return new StoreLookbookContentAnnotationBinding((FrameLayout) rootView,
          storeLookbookContentAnnotationLayout, storeLookbookContentAnnotationProductNameView,
          storeLookbookContentAnnotationProductPriceView, storeLookbookContentAnnotationWhiteDotView);
    }
    // For example, a layout missing only the price view gives "Missing required view with ID: "
    // followed by the full resource name of storeLookbookContentAnnotationProductPriceView. With
    // several views missing, the first in lookup order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
