/*
 * Gives typed access to the children of the directory_map_shop_detail layout, whose root is a
 * FrameLayout, so callers do not need their own findViewById calls. Callers get an instance from
 * inflate, which inflates the layout and hands its root to bind, or by calling bind on a root that
 * is already inflated. bind makes twenty-nine lookups in a fixed order. It then returns a binding
 * with every field set, or throws a NullPointerException naming the first id it could not find. An
 * instance holds only these view references and has no other state.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Each field is final
 * and set once by the constructor, and bind only constructs an instance after every lookup returns
 * non-null, so no field of a bound instance is null.
 */
public final class DirectoryMapShopDetailBinding implements ViewBinding {
  /**
   * The inflated root; bind passes the same object again as directoryMapShopDetail, so both fields
   * hold one view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDestinationArrived;

  @NonNull
  public final ConstraintLayout clNavigationPath;

  /**
   * Refers to the root view itself rather than a child; bind fills it by casting rootView instead
   * of by a lookup.
   */
  @NonNull
  public final FrameLayout directoryMapShopDetail;

  /**
   * A ConstraintLayout Group; visibility set on it is applied to each view it references.
   */
  @NonNull
  public final Group groupNavigation;

  /**
   * Guidelines only position other views through constraints and are not drawn.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView icAcceptKDollar;

  @NonNull
  public final ImageView icOpeningTime;

  @NonNull
  public final ImageView icPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlueDot;

  @NonNull
  public final ImageView ivBtnElevator;

  @NonNull
  public final ImageView ivBtnEscalator;

  @NonNull
  public final ImageView ivBtnShopLocation;

  @NonNull
  public final ImageView ivDestinationArrived;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivShop;

  /**
   * Declared as a plain TextView, while the other text fields are AppCompatTextView, and bind
   * looks it up with that type.
   */
  @NonNull
  public final TextView tvAcceptKDollar;

  @NonNull
  public final AppCompatTextView tvDestinationArrived;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvMinute;

  @NonNull
  public final AppCompatTextView tvOpeningTime;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvShopAddress;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final View vBaseLine;

  @NonNull
  public final View vBlueLine;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View vLine;

  /**
   * Only stores references and checks nothing, so the argument order must match the order bind
   * uses when it calls this constructor.
   */
  public DirectoryMapShopDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDestinationArrived, @NonNull ConstraintLayout clNavigationPath,
      @NonNull FrameLayout directoryMapShopDetail, @NonNull Group groupNavigation,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView icAcceptKDollar, @NonNull ImageView icOpeningTime,
      @NonNull ImageView icPhoneNumber, @NonNull ImageView ivBack, @NonNull ImageView ivBlueDot,
      @NonNull ImageView ivBtnElevator, @NonNull ImageView ivBtnEscalator,
      @NonNull ImageView ivBtnShopLocation, @NonNull ImageView ivDestinationArrived,
      @NonNull ImageView ivEnd, @NonNull ImageView ivShop, @NonNull TextView tvAcceptKDollar,
      @NonNull AppCompatTextView tvDestinationArrived, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvInfo, @NonNull AppCompatTextView tvMinute,
      @NonNull AppCompatTextView tvOpeningTime, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvShopAddress, @NonNull AppCompatTextView tvShopName,
      @NonNull View vBaseLine, @NonNull View vBlueLine, @NonNull View vIndicator,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clDestinationArrived = clDestinationArrived;
    this.clNavigationPath = clNavigationPath;
    this.directoryMapShopDetail = directoryMapShopDetail;
    this.groupNavigation = groupNavigation;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.icAcceptKDollar = icAcceptKDollar;
    this.icOpeningTime = icOpeningTime;
    this.icPhoneNumber = icPhoneNumber;
    this.ivBack = ivBack;
    this.ivBlueDot = ivBlueDot;
    this.ivBtnElevator = ivBtnElevator;
    this.ivBtnEscalator = ivBtnEscalator;
    this.ivBtnShopLocation = ivBtnShopLocation;
    this.ivDestinationArrived = ivDestinationArrived;
    this.ivEnd = ivEnd;
    this.ivShop = ivShop;
    this.tvAcceptKDollar = tvAcceptKDollar;
    this.tvDestinationArrived = tvDestinationArrived;
    this.tvDistance = tvDistance;
    this.tvInfo = tvInfo;
    this.tvMinute = tvMinute;
    this.tvOpeningTime = tvOpeningTime;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.vBaseLine = vBaseLine;
    this.vBlueLine = vBlueLine;
    this.vIndicator = vIndicator;
    this.vLine = vLine;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout so callers can use the root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated with no parent to build its LayoutParams from
   * and is left unattached for the caller to add.
   */
  @NonNull
  public static DirectoryMapShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches with addView afterwards. This way inflate
   * returns the new root rather than the parent, while a given parent still supplies the
   * LayoutParams. Passing true for attachToParent needs a non-null parent.
   */
  @NonNull
  public static DirectoryMapShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.directory_map_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the FrameLayout root of directory_map_shop_detail. The first null
   * lookup ends the search, so when several views are absent only the earliest one in this order
   * is reported.
   */
  @NonNull
  public static DirectoryMapShopDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps past the constructor call to the throw below. The success path
    // returns from inside the block, so the statements after it run only on failure.
    missingId: {
      id = R.id.clDestinationArrived;
      ConstraintLayout clDestinationArrived = ViewBindings.findChildViewById(rootView, id);
      if (clDestinationArrived == null) {
        break missingId;
      }

      id = R.id.clNavigationPath;
      ConstraintLayout clNavigationPath = ViewBindings.findChildViewById(rootView, id);
      if (clNavigationPath == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, so the root's own
      // entry is taken by a cast. A root that is not a FrameLayout throws ClassCastException here,
      // after the first two lookups have succeeded.
      FrameLayout directoryMapShopDetail = (FrameLayout) rootView;

      id = R.id.groupNavigation;
      // findChildViewById is generic and infers the declared type. A view that has this id but an
      // unrelated type fails with ClassCastException rather than with the missing-view exception.
      Group groupNavigation = ViewBindings.findChildViewById(rootView, id);
      if (groupNavigation == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icAcceptKDollar;
      ImageView icAcceptKDollar = ViewBindings.findChildViewById(rootView, id);
      if (icAcceptKDollar == null) {
        break missingId;
      }

      id = R.id.icOpeningTime;
      ImageView icOpeningTime = ViewBindings.findChildViewById(rootView, id);
      if (icOpeningTime == null) {
        break missingId;
      }

      id = R.id.icPhoneNumber;
      ImageView icPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (icPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ivDestinationArrived;
      ImageView ivDestinationArrived = ViewBindings.findChildViewById(rootView, id);
      if (ivDestinationArrived == null) {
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

      id = R.id.tvAcceptKDollar;
      TextView tvAcceptKDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptKDollar == null) {
        break missingId;
      }

      id = R.id.tvDestinationArrived;
      AppCompatTextView tvDestinationArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationArrived == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      AppCompatTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvOpeningTime;
      AppCompatTextView tvOpeningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningTime == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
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

      id = R.id.vBaseLine;
      View vBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (vBaseLine == null) {
        break missingId;
      }

      id = R.id.vBlueLine;
      View vBlueLine = ViewBindings.findChildViewById(rootView, id);
      if (vBlueLine == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All twenty-nine looked-up views are non-null here. rootView is cast once more and passed
      // both as the root and as directoryMapShopDetail.
      return new DirectoryMapShopDetailBinding((FrameLayout) rootView, clDestinationArrived,
          clNavigationPath, directoryMapShopDetail, groupNavigation, guideline1, guideline2,
          icAcceptKDollar, icOpeningTime, icPhoneNumber, ivBack, ivBlueDot, ivBtnElevator,
          ivBtnEscalator, ivBtnShopLocation, ivDestinationArrived, ivEnd, ivShop, tvAcceptKDollar,
          tvDestinationArrived, tvDistance, tvInfo, tvMinute, tvOpeningTime, tvPhoneNumber,
          tvShopAddress, tvShopName, vBaseLine, vBlueLine, vIndicator, vLine);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/ivBack when
    // ivBack is missing, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract: it never returns null, and a layout without a
    // required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
