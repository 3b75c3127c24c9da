/*
 * Binds the directory_shop_detail layout to typed view references. inflate loads the layout and
 * hands its root to bind. bind resolves the eight required children by ID and builds the binding,
 * or throws naming the first ID it could not find. Every field is final and set once in the
 * constructor, so a binding always refers to the views of the one tree it was bound to. The root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class DirectoryShopDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, which getRoot returns; bind fills it by casting the inflated root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBtnShopLocation;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llShopDetail;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LoadingView shopDetailLoadingView;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvShopName;

  /**
   * Only stores views that bind has already resolved and does no lookup or null check of its own,
   * so a direct caller must pass the matching views.
   */
  public DirectoryShopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBtnShopLocation, @NonNull ImageView ivShop,
      @NonNull LinearLayout llShopDetail, @NonNull NestedScrollView scrollView,
      @NonNull LoadingView shopDetailLoadingView, @NonNull AppCompatTextView tvShopAddress,
      @NonNull AppCompatTextView tvShopName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBtnShopLocation = ivBtnShopLocation;
    this.ivShop = ivShop;
    this.llShopDetail = llShopDetail;
    this.scrollView = scrollView;
    this.shopDetailLoadingView = shopDetailLoadingView;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned rather than the parent;
    // the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.directory_shop_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryShopDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the ID that failed; for
      // example, if ivArrow is found but ivBtnShopLocation is not, the later lookups are skipped
      // and the message names ivBtnShopLocation.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBtnShopLocation;
      ImageView ivBtnShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShopLocation == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.llShopDetail;
      LinearLayout llShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (llShopDetail == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopDetailLoadingView;
      LoadingView shopDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      AppCompatTextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DirectoryShopDetailBinding((ConstraintLayout) rootView, ivArrow, ivBtnShopLocation,
          ivShop, llShopDetail, scrollView, shopDetailLoadingView, tvShopAddress, tvShopName);
    }
    // getResourceName gives the full "package:id/name" form, so the message reads like "Missing
    // required view with ID: <package>:id/ivShop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
