/*
 * Turns the privilege_birthday_delight_detail layout into one object that holds a typed reference
 * to each of its 24 named views under a FrameLayout root. inflate builds the view tree without
 * attaching it, attaches it only on request, and passes the root to bind. bind looks up each view
 * by id in a fixed order. It returns a holder only when every lookup succeeds, and otherwise
 * throws, naming the first id that was absent. After construction the references never change, so
 * callers reach the screen's title, buttons, image pager, web views and detail rows through these
 * fields.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

/**
 * Once bind succeeds, every field is non-null and refers to the same view for the whole life of
 * the object.
 */
public final class PrivilegeBirthdayDelightDetailBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind casts the view it receives to FrameLayout to fill
   * this field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView privilegeBirthdayDelightDetailActionBarTitleView;

  @NonNull
  public final MaterialButton privilegeBirthdayDelightDetailActionButton;

  @NonNull
  public final ImageView privilegeBirthdayDelightDetailActionButtonOverlay;

  /**
   * The indicator and the pager are separate lookups. This binding hands both to the caller and
   * links neither one to the other.
   */
  @NonNull
  public final CustomShapePagerIndicator privilegeBirthdayDelightDetailImageIndicator;

  @NonNull
  public final ConstraintLayout privilegeBirthdayDelightDetailImageIndicatorContainer;

  @NonNull
  public final LoopingViewPager privilegeBirthdayDelightDetailImageViewPager;

  /**
   * LoadingView and ObservableScrollView are the app's own classes. bind only checks that views
   * with their ids exist and are of these types.
   */
  @NonNull
  public final LoadingView privilegeBirthdayDelightDetailLoadingView;

  /**
   * The location, phone and working-hour rows each bind a container, an ImageView and a TextView,
   * each under its own id.
   */
  @NonNull
  public final LinearLayout privilegeBirthdayDelightDetailLocationContainer;

  @NonNull
  public final ImageView privilegeBirthdayDelightDetailLocationImageView;

  @NonNull
  public final TextView privilegeBirthdayDelightDetailLocationTextView;

  @NonNull
  public final TextView privilegeBirthdayDelightDetailOfferLabelTextView;

  /**
   * The offer and terms WebViews use different ids, so the two fields refer to two separate
   * WebView instances.
   */
  @NonNull
  public final WebView privilegeBirthdayDelightDetailOfferWebView;

  @NonNull
  public final LinearLayout privilegeBirthdayDelightDetailPhoneContainer;

  @NonNull
  public final ImageView privilegeBirthdayDelightDetailPhoneImageView;

  @NonNull
  public final TextView privilegeBirthdayDelightDetailPhoneTextView;

  @NonNull
  public final ObservableScrollView privilegeBirthdayDelightDetailScrollView;

  /**
   * The bar and its back button are bound separately, so code can reach the bar as a whole and the
   * button on its own.
   */
  @NonNull
  public final RelativeLayout privilegeBirthdayDelightDetailSolidActionBar;

  @NonNull
  public final ImageButton privilegeBirthdayDelightDetailSolidActionBarBackButton;

  @NonNull
  public final TextView privilegeBirthdayDelightDetailTNCLabelTextView;

  @NonNull
  public final WebView privilegeBirthdayDelightDetailTNCWebView;

  @NonNull
  public final TextView privilegeBirthdayDelightDetailTitleTextView;

  @NonNull
  public final LinearLayout privilegeBirthdayDelightDetailWorkingHourContainer;

  @NonNull
  public final ImageView privilegeBirthdayDelightDetailWorkingHourImageView;

  @NonNull
  public final TextView privilegeBirthdayDelightDetailWorkingHourTextView;

  /**
   * Parameters follow the same order as the fields and as bind's lookups. They are assigned
   * without checks, so a direct caller must supply non-null views itself.
   */
  public PrivilegeBirthdayDelightDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView privilegeBirthdayDelightDetailActionBarTitleView,
      @NonNull MaterialButton privilegeBirthdayDelightDetailActionButton,
      @NonNull ImageView privilegeBirthdayDelightDetailActionButtonOverlay,
      @NonNull CustomShapePagerIndicator privilegeBirthdayDelightDetailImageIndicator,
      @NonNull ConstraintLayout privilegeBirthdayDelightDetailImageIndicatorContainer,
      @NonNull LoopingViewPager privilegeBirthdayDelightDetailImageViewPager,
      @NonNull LoadingView privilegeBirthdayDelightDetailLoadingView,
      @NonNull LinearLayout privilegeBirthdayDelightDetailLocationContainer,
      @NonNull ImageView privilegeBirthdayDelightDetailLocationImageView,
      @NonNull TextView privilegeBirthdayDelightDetailLocationTextView,
      @NonNull TextView privilegeBirthdayDelightDetailOfferLabelTextView,
      @NonNull WebView privilegeBirthdayDelightDetailOfferWebView,
      @NonNull LinearLayout privilegeBirthdayDelightDetailPhoneContainer,
      @NonNull ImageView privilegeBirthdayDelightDetailPhoneImageView,
      @NonNull TextView privilegeBirthdayDelightDetailPhoneTextView,
      @NonNull ObservableScrollView privilegeBirthdayDelightDetailScrollView,
      @NonNull RelativeLayout privilegeBirthdayDelightDetailSolidActionBar,
      @NonNull ImageButton privilegeBirthdayDelightDetailSolidActionBarBackButton,
      @NonNull TextView privilegeBirthdayDelightDetailTNCLabelTextView,
      @NonNull WebView privilegeBirthdayDelightDetailTNCWebView,
      @NonNull TextView privilegeBirthdayDelightDetailTitleTextView,
      @NonNull LinearLayout privilegeBirthdayDelightDetailWorkingHourContainer,
      @NonNull ImageView privilegeBirthdayDelightDetailWorkingHourImageView,
      @NonNull TextView privilegeBirthdayDelightDetailWorkingHourTextView) {
    this.rootView = rootView;
    this.privilegeBirthdayDelightDetailActionBarTitleView = privilegeBirthdayDelightDetailActionBarTitleView;
    this.privilegeBirthdayDelightDetailActionButton = privilegeBirthdayDelightDetailActionButton;
    this.privilegeBirthdayDelightDetailActionButtonOverlay = privilegeBirthdayDelightDetailActionButtonOverlay;
    this.privilegeBirthdayDelightDetailImageIndicator = privilegeBirthdayDelightDetailImageIndicator;
    this.privilegeBirthdayDelightDetailImageIndicatorContainer = privilegeBirthdayDelightDetailImageIndicatorContainer;
    this.privilegeBirthdayDelightDetailImageViewPager = privilegeBirthdayDelightDetailImageViewPager;
    this.privilegeBirthdayDelightDetailLoadingView = privilegeBirthdayDelightDetailLoadingView;
    this.privilegeBirthdayDelightDetailLocationContainer = privilegeBirthdayDelightDetailLocationContainer;
    this.privilegeBirthdayDelightDetailLocationImageView = privilegeBirthdayDelightDetailLocationImageView;
    this.privilegeBirthdayDelightDetailLocationTextView = privilegeBirthdayDelightDetailLocationTextView;
    this.privilegeBirthdayDelightDetailOfferLabelTextView = privilegeBirthdayDelightDetailOfferLabelTextView;
    this.privilegeBirthdayDelightDetailOfferWebView = privilegeBirthdayDelightDetailOfferWebView;
    this.privilegeBirthdayDelightDetailPhoneContainer = privilegeBirthdayDelightDetailPhoneContainer;
    this.privilegeBirthdayDelightDetailPhoneImageView = privilegeBirthdayDelightDetailPhoneImageView;
    this.privilegeBirthdayDelightDetailPhoneTextView = privilegeBirthdayDelightDetailPhoneTextView;
    this.privilegeBirthdayDelightDetailScrollView = privilegeBirthdayDelightDetailScrollView;
    this.privilegeBirthdayDelightDetailSolidActionBar = privilegeBirthdayDelightDetailSolidActionBar;
    this.privilegeBirthdayDelightDetailSolidActionBarBackButton = privilegeBirthdayDelightDetailSolidActionBarBackButton;
    this.privilegeBirthdayDelightDetailTNCLabelTextView = privilegeBirthdayDelightDetailTNCLabelTextView;
    this.privilegeBirthdayDelightDetailTNCWebView = privilegeBirthdayDelightDetailTNCWebView;
    this.privilegeBirthdayDelightDetailTitleTextView = privilegeBirthdayDelightDetailTitleTextView;
    this.privilegeBirthdayDelightDetailWorkingHourContainer = privilegeBirthdayDelightDetailWorkingHourContainer;
    this.privilegeBirthdayDelightDetailWorkingHourImageView = privilegeBirthdayDelightDetailWorkingHourImageView;
    this.privilegeBirthdayDelightDetailWorkingHourTextView = privilegeBirthdayDelightDetailWorkingHourTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, now typed as FrameLayout.
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static PrivilegeBirthdayDelightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeBirthdayDelightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs. A parent, when present, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.privilege_birthday_delight_detail, parent, false);
    // addView is called on the parent directly, so passing attachToParent as true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeBirthdayDelightDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. The first view not found ends the block with id still set to it,
    // and later views are not searched. Example: if the 7th lookup (the loading view) finds
    // nothing, the remaining 17 are skipped and the message names that id.
    missingId: {
      id = R.id.privilegeBirthdayDelightDetailActionBarTitleView;
      // findChildViewById is generic, so the result is cast to TextView at this assignment. A view
      // with the right id but another class throws ClassCastException here rather than the
      // NullPointerException below.
      TextView privilegeBirthdayDelightDetailActionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailActionBarTitleView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailActionButton;
      // A view with this id must be a MaterialButton. A plain Button would fail the cast at this
      // assignment.
      MaterialButton privilegeBirthdayDelightDetailActionButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailActionButton == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailActionButtonOverlay;
      ImageView privilegeBirthdayDelightDetailActionButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailActionButtonOverlay == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailImageIndicator;
      CustomShapePagerIndicator privilegeBirthdayDelightDetailImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailImageIndicator == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailImageIndicatorContainer;
      ConstraintLayout privilegeBirthdayDelightDetailImageIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailImageIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailImageViewPager;
      // The pager and its indicator come from the looping view pager library. Only their presence
      // and their types are checked here.
      LoopingViewPager privilegeBirthdayDelightDetailImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailImageViewPager == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailLoadingView;
      LoadingView privilegeBirthdayDelightDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailLocationContainer;
      LinearLayout privilegeBirthdayDelightDetailLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailLocationContainer == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailLocationImageView;
      ImageView privilegeBirthdayDelightDetailLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailLocationImageView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailLocationTextView;
      TextView privilegeBirthdayDelightDetailLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailLocationTextView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailOfferLabelTextView;
      TextView privilegeBirthdayDelightDetailOfferLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailOfferLabelTextView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailOfferWebView;
      // Both WebViews must exist before the binding is built. A missing offer WebView means the
      // terms WebView is never looked up at all.
      WebView privilegeBirthdayDelightDetailOfferWebView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailOfferWebView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailPhoneContainer;
      LinearLayout privilegeBirthdayDelightDetailPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailPhoneContainer == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailPhoneImageView;
      ImageView privilegeBirthdayDelightDetailPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailPhoneImageView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailPhoneTextView;
      TextView privilegeBirthdayDelightDetailPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailPhoneTextView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailScrollView;
      ObservableScrollView privilegeBirthdayDelightDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailScrollView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailSolidActionBar;
      RelativeLayout privilegeBirthdayDelightDetailSolidActionBar = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailSolidActionBar == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailSolidActionBarBackButton;
      // The bar being found does not imply this button is found. Each id is searched separately
      // from rootView.
      ImageButton privilegeBirthdayDelightDetailSolidActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailSolidActionBarBackButton == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailTNCLabelTextView;
      TextView privilegeBirthdayDelightDetailTNCLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailTNCLabelTextView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailTNCWebView;
      WebView privilegeBirthdayDelightDetailTNCWebView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailTNCWebView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailTitleTextView;
      TextView privilegeBirthdayDelightDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailWorkingHourContainer;
      LinearLayout privilegeBirthdayDelightDetailWorkingHourContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailWorkingHourContainer == null) {
        break missingId;
      }

      id = R.id.privilegeBirthdayDelightDetailWorkingHourImageView;
      ImageView privilegeBirthdayDelightDetailWorkingHourImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailWorkingHourImageView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 24 views were found.
      id = R.id.privilegeBirthdayDelightDetailWorkingHourTextView;
      TextView privilegeBirthdayDelightDetailWorkingHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeBirthdayDelightDetailWorkingHourTextView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup, so a root of another type throws
      // ClassCastException even when every child was found. Arguments must match the constructor
      // order. Swapping two views of different types will not compile, but swapping two TextViews
      // would compile.
      return new PrivilegeBirthdayDelightDetailBinding((FrameLayout) rootView,
          privilegeBirthdayDelightDetailActionBarTitleView, privilegeBirthdayDelightDetailActionButton,
          privilegeBirthdayDelightDetailActionButtonOverlay, privilegeBirthdayDelightDetailImageIndicator,
          privilegeBirthdayDelightDetailImageIndicatorContainer, privilegeBirthdayDelightDetailImageViewPager,
          privilegeBirthdayDelightDetailLoadingView, privilegeBirthdayDelightDetailLocationContainer,
          privilegeBirthdayDelightDetailLocationImageView, privilegeBirthdayDelightDetailLocationTextView,
          privilegeBirthdayDelightDetailOfferLabelTextView, privilegeBirthdayDelightDetailOfferWebView,
          privilegeBirthdayDelightDetailPhoneContainer, privilegeBirthdayDelightDetailPhoneImageView,
          privilegeBirthdayDelightDetailPhoneTextView, privilegeBirthdayDelightDetailScrollView,
          privilegeBirthdayDelightDetailSolidActionBar, privilegeBirthdayDelightDetailSolidActionBarBackButton,
          privilegeBirthdayDelightDetailTNCLabelTextView, privilegeBirthdayDelightDetailTNCWebView,
          privilegeBirthdayDelightDetailTitleTextView, privilegeBirthdayDelightDetailWorkingHourContainer,
          privilegeBirthdayDelightDetailWorkingHourImageView, privilegeBirthdayDelightDetailWorkingHourTextView);
    }
    // getResourceName gives the package-qualified name of the id, in the form package:id/entry.
    // The message therefore names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here at bind time as NullPointerException, rather than as a null
    // field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
