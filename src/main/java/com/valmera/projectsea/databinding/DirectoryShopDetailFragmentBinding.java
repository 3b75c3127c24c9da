/*
 * Binds the directory_shop_detail_fragment layout to its ConstraintLayout root and twenty typed
 * child fields. inflate loads the layout and passes the root to bind. bind resolves each child by
 * ID in declaration order, stops at the first absent one and throws with its resource name.
 * Otherwise it builds the binding in a single constructor call. Each field is final and set once,
 * so a binding refers to one inflated tree; inflating again yields new views and a new binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class DirectoryShopDetailFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and obtained in bind by casting the inflated root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clLocationPath and clRouteArrived are nested ConstraintLayouts; bind requires both, so a
   * layout lacking either one fails to bind at all.
   */
  @NonNull
  public final ConstraintLayout clLocationPath;

  @NonNull
  public final ConstraintLayout clRouteArrived;

  /**
   * A ConstraintLayout Group draws nothing itself and sets the visibility of the views it
   * references together; bind still requires it to be present.
   */
  @NonNull
  public final Group groupLocation;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBlueDot;

  @NonNull
  public final ImageView ivBtnElevator;

  @NonNull
  public final ImageView ivBtnEscalator;

  @NonNull
  public final ImageView ivBtnShopLocation;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llShopDetail;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView tvArrived;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvShopName;

  /**
   * These three are typed only as View, so callers get just View methods on them without a cast.
   */
  @NonNull
  public final View vBlueLine;

  @NonNull
  public final View vControlScreenSize;

  @NonNull
  public final View vLine;

  /**
   * Takes views that bind has already resolved, in the same order as the fields; it checks nothing
   * itself.
   */
  public DirectoryShopDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLocationPath, @NonNull ConstraintLayout clRouteArrived,
      @NonNull Group groupLocation, @NonNull ImageView ivArrow, @NonNull ImageView ivBlueDot,
      @NonNull ImageView ivBtnElevator, @NonNull ImageView ivBtnEscalator,
      @NonNull ImageView ivBtnShopLocation, @NonNull ImageView ivEnd, @NonNull ImageView ivShop,
      @NonNull LinearLayout llShopDetail, @NonNull LoadingView loadingView,
      @NonNull AppCompatTextView tvArrived, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvMinute, @NonNull AppCompatTextView tvShopAddress,
      @NonNull AppCompatTextView tvShopName, @NonNull View vBlueLine,
      @NonNull View vControlScreenSize, @NonNull View vLine) {
    this.rootView = rootView;
    this.clLocationPath = clLocationPath;
    this.clRouteArrived = clRouteArrived;
    this.groupLocation = groupLocation;
    this.ivArrow = ivArrow;
    this.ivBlueDot = ivBlueDot;
    this.ivBtnElevator = ivBtnElevator;
    this.ivBtnEscalator = ivBtnEscalator;
    this.ivBtnShopLocation = ivBtnShopLocation;
    this.ivEnd = ivEnd;
    this.ivShop = ivShop;
    this.llShopDetail = llShopDetail;
    this.loadingView = loadingView;
    this.tvArrived = tvArrived;
    this.tvDistance = tvDistance;
    this.tvMinute = tvMinute;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.vBlueLine = vBlueLine;
    this.vControlScreenSize = vControlScreenSize;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryShopDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.directory_shop_detail_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryShopDetailFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before every lookup so the failure branch can report it; for example, if the
      // first eighteen views are found but vControlScreenSize is not, id holds
      // R.id.vControlScreenSize when the break happens and vLine is never looked up.
      id = R.id.clLocationPath;
      ConstraintLayout clLocationPath = ViewBindings.findChildViewById(rootView, id);
      if (clLocationPath == null) {
        break missingId;
      }

      id = R.id.clRouteArrived;
      ConstraintLayout clRouteArrived = ViewBindings.findChildViewById(rootView, id);
      if (clRouteArrived == null) {
        break missingId;
      }

      id = R.id.groupLocation;
      Group groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBlueDot;
      ImageView ivBlueDot = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueDot == null) {
        break missingId;
      }

      id = R.id.ivBtnElevator;
      ImageView ivBtnElevator = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnElevator == null) {
        break missingId;
      }

      id = R.id.ivBtnEscalator;
      ImageView ivBtnEscalator = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnEscalator == null) {
        break missingId;
      }

      id = R.id.ivBtnShopLocation;
      ImageView ivBtnShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShopLocation == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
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

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvArrived;
      AppCompatTextView tvArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvArrived == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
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

      id = R.id.vBlueLine;
      View vBlueLine = ViewBindings.findChildViewById(rootView, id);
      if (vBlueLine == null) {
        break missingId;
      }

      id = R.id.vControlScreenSize;
      View vControlScreenSize = ViewBindings.findChildViewById(rootView, id);
      if (vControlScreenSize == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. Several arguments share a type (six
      // ImageViews, five AppCompatTextViews, three Views), so swapping two of the same type still
      // compiles but binds the wrong view.
      return new DirectoryShopDetailFragmentBinding((ConstraintLayout) rootView, clLocationPath,
          clRouteArrived, groupLocation, ivArrow, ivBlueDot, ivBtnElevator, ivBtnEscalator,
          ivBtnShopLocation, ivEnd, ivShop, llShopDetail, loadingView, tvArrived, tvDistance,
          tvMinute, tvShopAddress, tvShopName, vBlueLine, vControlScreenSize, vLine);
    }
    // The message carries the full "package:id/name" form of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
