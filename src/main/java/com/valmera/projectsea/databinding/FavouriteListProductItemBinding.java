/*
 * Binds the favourite_list_product_item layout to eleven typed view fields under a LinearLayout
 * root. inflate creates the views from the layout and calls bind. bind finds each required view by
 * id under the root, in declaration order, and then either builds the binding through the private
 * constructor or throws naming the first missing id.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmera.projectsea.R;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the favourite_list_product_item layout.
 */
public final class FavouriteListProductItemBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout favouriteListProductItemTopLayout;

  @NonNull
  public final FrameLayout favouriteListProductItemImageLayout;

  @NonNull
  public final ImageView favouriteListProductItemImageView;

  @NonNull
  public final ImageView favouriteListProductItemLikeImageView;

  @NonNull
  public final LinearLayout favouriteListProductItemTagBgView;

  @NonNull
  public final TextView favouriteListProductItemTagView;

  @NonNull
  public final FrameLayout favouriteListProductItemTagTriangleLayout;

  @NonNull
  public final ImageView favouriteListProductItemTagTriangleView;

  @NonNull
  public final TextView favouriteListProductItemShopNameView;

  @NonNull
  public final TextView favouriteListProductItemProductNameView;

  @NonNull
  public final TextView favouriteListProductItemProductPriceView;

  private FavouriteListProductItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout favouriteListProductItemTopLayout, @NonNull FrameLayout favouriteListProductItemImageLayout, @NonNull ImageView favouriteListProductItemImageView, @NonNull ImageView favouriteListProductItemLikeImageView, @NonNull LinearLayout favouriteListProductItemTagBgView, @NonNull TextView favouriteListProductItemTagView, @NonNull FrameLayout favouriteListProductItemTagTriangleLayout, @NonNull ImageView favouriteListProductItemTagTriangleView, @NonNull TextView favouriteListProductItemShopNameView, @NonNull TextView favouriteListProductItemProductNameView, @NonNull TextView favouriteListProductItemProductPriceView) {
    this.rootView = rootView;
    this.favouriteListProductItemTopLayout = favouriteListProductItemTopLayout;
    this.favouriteListProductItemImageLayout = favouriteListProductItemImageLayout;
    this.favouriteListProductItemImageView = favouriteListProductItemImageView;
    this.favouriteListProductItemLikeImageView = favouriteListProductItemLikeImageView;
    this.favouriteListProductItemTagBgView = favouriteListProductItemTagBgView;
    this.favouriteListProductItemTagView = favouriteListProductItemTagView;
    this.favouriteListProductItemTagTriangleLayout = favouriteListProductItemTagTriangleLayout;
    this.favouriteListProductItemTagTriangleView = favouriteListProductItemTagTriangleView;
    this.favouriteListProductItemShopNameView = favouriteListProductItemShopNameView;
    this.favouriteListProductItemProductNameView = favouriteListProductItemProductNameView;
    this.favouriteListProductItemProductPriceView = favouriteListProductItemProductPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the one root held since bind; every field sits below it.
    return rootView;
  }

  @NonNull
  public static FavouriteListProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteListProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the card root itself, while a given
    // parent is still used to build the root's layout params. The manual addView then attaches
    // when asked, and throws if asked with a null parent.
    View root = inflater.inflate(R.layout.favourite_list_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteListProductItemBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block: a failed lookup breaks to the error path below with id still
    // holding that lookup's resource id, so the error names exactly which view is absent.
    missingId: {
      id = R.id.favouriteListProductItemTopLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns the
      // first match; its generic result is cast to the declared type on assignment.
      FrameLayout favouriteListProductItemTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListProductItemTopLayout == null) {
        break missingId;
      }

      id = R.id.favouriteListProductItemImageLayout;
      FrameLayout favouriteListProductItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListProductItemImageLayout == null) {
        break missingId;
      }

      id = R.id.favouriteListProductItemImageView;
      ImageView favouriteListProductItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListProductItemImageView == null) {
        break missingId;
      }

      id = R.id.favouriteListProductItemLikeImageView;
      ImageView favouriteListProductItemLikeImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListProductItemLikeImageView == null) {
        break missingId;
      }

      id = R.id.favouriteListProductItemTagBgView;
      // Assigning the generic result to LinearLayout casts it, so a view of another type under
      // this id fails with a ClassCastException rather than the missing-view message.
      LinearLayout favouriteListProductItemTagBgView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListProductItemTagBgView == null) {
        break missingId;
      }

      id = R.id.favouriteListProductItemTagView;
      TextView favouriteListProductItemTagView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListProductItemTagView == null) {
        break missingId;
      }

      id = R.id.favouriteListProductItemTagTriangleLayout;
      FrameLayout favouriteListProductItemTagTriangleLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListProductItemTagTriangleLayout == null) {
        break missingId;
      }

      id = R.id.favouriteListProductItemTagTriangleView;
      ImageView favouriteListProductItemTagTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListProductItemTagTriangleView == null) {
        break missingId;
      }

      id = R.id.favouriteListProductItemShopNameView;
      TextView favouriteListProductItemShopNameView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListProductItemShopNameView == null) {
        break missingId;
      }

      id = R.id.favouriteListProductItemProductNameView;
      TextView favouriteListProductItemProductNameView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListProductItemProductNameView == null) {
        break missingId;
      }

      id = R.id.favouriteListProductItemProductPriceView;
      TextView favouriteListProductItemProductPriceView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListProductItemProductPriceView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbours share
      // a type, so swapping two TextViews or two FrameLayouts would still compile.
      return new FavouriteListProductItemBinding((LinearLayout) rootView, favouriteListProductItemTopLayout, favouriteListProductItemImageLayout, favouriteListProductItemImageView, favouriteListProductItemLikeImageView, favouriteListProductItemTagBgView, favouriteListProductItemTagView, favouriteListProductItemTagTriangleLayout, favouriteListProductItemTagTriangleView, favouriteListProductItemShopNameView, favouriteListProductItemProductNameView, favouriteListProductItemProductPriceView);
    }
    // Reached only through a break. If the tag view and the price view are both missing, only the
    // tag view is named, since the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails with an unchecked NullPointerException
    // at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
