/*
 * Gives typed access to the views of the privilege_year_round_offer_detail layout, so callers can
 * read and update them without searching by id each time. inflate builds the view tree from that
 * layout resource and passes its root to bind. bind looks up each of the 24 named children by id
 * and, only if every one is found, hands them with the root to the constructor. The instance then
 * holds these references in final fields for as long as the caller keeps it. bind throws instead
 * of returning a partial result, so a held instance always has every field set.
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
 * Instances are built only through bind or the constructor. The fields never change after
 * construction, so one instance stays tied to the single view tree it was bound to.
 */
public final class PrivilegeYearRoundOfferDetailBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, narrowed to FrameLayout. The layout's top element must
   * be a FrameLayout, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView privilegeYearRoundOfferDetailActionBarTitleView;

  @NonNull
  public final MaterialButton privilegeYearRoundOfferDetailActionButton;

  @NonNull
  public final ImageView privilegeYearRoundOfferDetailActionButtonOverlay;

  /**
   * The indicator and its ConstraintLayout container have separate ids and separate fields, so
   * either one can be reached directly without walking the hierarchy from the other.
   */
  @NonNull
  public final CustomShapePagerIndicator privilegeYearRoundOfferDetailImageIndicator;

  @NonNull
  public final ConstraintLayout privilegeYearRoundOfferDetailImageIndicatorContainer;

  /**
   * LoopingViewPager comes from the looping view pager library, and the pager indicator above
   * comes from the same library. Both are bound here only as plain references, and nothing in this
   * class connects them to each other.
   */
  @NonNull
  public final LoopingViewPager privilegeYearRoundOfferDetailImageViewPager;

  /**
   * LoadingView is a view type from this app's common package. Its lookup is as strict as the
   * others, so a layout without it fails in bind rather than leaving this field null.
   */
  @NonNull
  public final LoadingView privilegeYearRoundOfferDetailLoadingView;

  @NonNull
  public final LinearLayout privilegeYearRoundOfferDetailLocationContainer;

  @NonNull
  public final ImageView privilegeYearRoundOfferDetailLocationImageView;

  @NonNull
  public final TextView privilegeYearRoundOfferDetailLocationTextView;

  @NonNull
  public final TextView privilegeYearRoundOfferDetailOfferLabelTextView;

  /**
   * Two WebView fields exist, this one and the TNC one further down, each bound to its own id.
   * Code that loads content must pick the field that matches the id it means.
   */
  @NonNull
  public final WebView privilegeYearRoundOfferDetailOfferWebView;

  @NonNull
  public final LinearLayout privilegeYearRoundOfferDetailPhoneContainer;

  @NonNull
  public final ImageView privilegeYearRoundOfferDetailPhoneImageView;

  @NonNull
  public final TextView privilegeYearRoundOfferDetailPhoneTextView;

  /**
   * The scroll view is held as the app's ObservableScrollView type. The layout element with this
   * id must be that class, or the typed assignment in bind fails.
   */
  @NonNull
  public final ObservableScrollView privilegeYearRoundOfferDetailScrollView;

  @NonNull
  public final RelativeLayout privilegeYearRoundOfferDetailSolidActionBar;

  @NonNull
  public final ImageButton privilegeYearRoundOfferDetailSolidActionBarBackButton;

  @NonNull
  public final TextView privilegeYearRoundOfferDetailTNCLabelTextView;

  @NonNull
  public final WebView privilegeYearRoundOfferDetailTNCWebView;

  @NonNull
  public final TextView privilegeYearRoundOfferDetailTitleTextView;

  @NonNull
  public final LinearLayout privilegeYearRoundOfferDetailWorkingHourContainer;

  @NonNull
  public final ImageView privilegeYearRoundOfferDetailWorkingHourImageView;

  @NonNull
  public final TextView privilegeYearRoundOfferDetailWorkingHourTextView;

  /**
   * Each argument is stored in the field of the same name, with no checks of its own. The non-null
   * guarantee comes from bind, which never calls this with a null, and from the annotations. A
   * direct caller that passes null would leave that field null.
   */
  public PrivilegeYearRoundOfferDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView privilegeYearRoundOfferDetailActionBarTitleView,
      @NonNull MaterialButton privilegeYearRoundOfferDetailActionButton,
      @NonNull ImageView privilegeYearRoundOfferDetailActionButtonOverlay,
      @NonNull CustomShapePagerIndicator privilegeYearRoundOfferDetailImageIndicator,
      @NonNull ConstraintLayout privilegeYearRoundOfferDetailImageIndicatorContainer,
      @NonNull LoopingViewPager privilegeYearRoundOfferDetailImageViewPager,
      @NonNull LoadingView privilegeYearRoundOfferDetailLoadingView,
      @NonNull LinearLayout privilegeYearRoundOfferDetailLocationContainer,
      @NonNull ImageView privilegeYearRoundOfferDetailLocationImageView,
      @NonNull TextView privilegeYearRoundOfferDetailLocationTextView,
      @NonNull TextView privilegeYearRoundOfferDetailOfferLabelTextView,
      @NonNull WebView privilegeYearRoundOfferDetailOfferWebView,
      @NonNull LinearLayout privilegeYearRoundOfferDetailPhoneContainer,
      @NonNull ImageView privilegeYearRoundOfferDetailPhoneImageView,
      @NonNull TextView privilegeYearRoundOfferDetailPhoneTextView,
      @NonNull ObservableScrollView privilegeYearRoundOfferDetailScrollView,
      @NonNull RelativeLayout privilegeYearRoundOfferDetailSolidActionBar,
      @NonNull ImageButton privilegeYearRoundOfferDetailSolidActionBarBackButton,
      @NonNull TextView privilegeYearRoundOfferDetailTNCLabelTextView,
      @NonNull WebView privilegeYearRoundOfferDetailTNCWebView,
      @NonNull TextView privilegeYearRoundOfferDetailTitleTextView,
      @NonNull LinearLayout privilegeYearRoundOfferDetailWorkingHourContainer,
      @NonNull ImageView privilegeYearRoundOfferDetailWorkingHourImageView,
      @NonNull TextView privilegeYearRoundOfferDetailWorkingHourTextView) {
    this.rootView = rootView;
    this.privilegeYearRoundOfferDetailActionBarTitleView = privilegeYearRoundOfferDetailActionBarTitleView;
    this.privilegeYearRoundOfferDetailActionButton = privilegeYearRoundOfferDetailActionButton;
    this.privilegeYearRoundOfferDetailActionButtonOverlay = privilegeYearRoundOfferDetailActionButtonOverlay;
    this.privilegeYearRoundOfferDetailImageIndicator = privilegeYearRoundOfferDetailImageIndicator;
    this.privilegeYearRoundOfferDetailImageIndicatorContainer = privilegeYearRoundOfferDetailImageIndicatorContainer;
    this.privilegeYearRoundOfferDetailImageViewPager = privilegeYearRoundOfferDetailImageViewPager;
    this.privilegeYearRoundOfferDetailLoadingView = privilegeYearRoundOfferDetailLoadingView;
    this.privilegeYearRoundOfferDetailLocationContainer = privilegeYearRoundOfferDetailLocationContainer;
    this.privilegeYearRoundOfferDetailLocationImageView = privilegeYearRoundOfferDetailLocationImageView;
    this.privilegeYearRoundOfferDetailLocationTextView = privilegeYearRoundOfferDetailLocationTextView;
    this.privilegeYearRoundOfferDetailOfferLabelTextView = privilegeYearRoundOfferDetailOfferLabelTextView;
    this.privilegeYearRoundOfferDetailOfferWebView = privilegeYearRoundOfferDetailOfferWebView;
    this.privilegeYearRoundOfferDetailPhoneContainer = privilegeYearRoundOfferDetailPhoneContainer;
    this.privilegeYearRoundOfferDetailPhoneImageView = privilegeYearRoundOfferDetailPhoneImageView;
    this.privilegeYearRoundOfferDetailPhoneTextView = privilegeYearRoundOfferDetailPhoneTextView;
    this.privilegeYearRoundOfferDetailScrollView = privilegeYearRoundOfferDetailScrollView;
    this.privilegeYearRoundOfferDetailSolidActionBar = privilegeYearRoundOfferDetailSolidActionBar;
    this.privilegeYearRoundOfferDetailSolidActionBarBackButton = privilegeYearRoundOfferDetailSolidActionBarBackButton;
    this.privilegeYearRoundOfferDetailTNCLabelTextView = privilegeYearRoundOfferDetailTNCLabelTextView;
    this.privilegeYearRoundOfferDetailTNCWebView = privilegeYearRoundOfferDetailTNCWebView;
    this.privilegeYearRoundOfferDetailTitleTextView = privilegeYearRoundOfferDetailTitleTextView;
    this.privilegeYearRoundOfferDetailWorkingHourContainer = privilegeYearRoundOfferDetailWorkingHourContainer;
    this.privilegeYearRoundOfferDetailWorkingHourImageView = privilegeYearRoundOfferDetailWorkingHourImageView;
    this.privilegeYearRoundOfferDetailWorkingHourTextView = privilegeYearRoundOfferDetailWorkingHourTextView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and attachToParent false. With no parent, the
   * inflater cannot build LayoutParams for the root, so the layout_ attributes on the root element
   * are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static PrivilegeYearRoundOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for the root's LayoutParams. Attaching is done separately by
   * this method, so the returned binding always wraps the layout's own root and never the parent.
   */
  @NonNull
  public static PrivilegeYearRoundOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent. bind needs that
    // root, since it casts it to FrameLayout and searches beneath it.
    View root = inflater.inflate(R.layout.privilege_year_round_offer_detail, parent, false);
    // Setting attachToParent true requires a non-null parent. With a null parent, addView is
    // called on null and throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The children are looked up only after the optional attach, so bind sees the same tree
    // whether or not it is already in a parent.
    return bind(root);
  }

  /**
   * This can also be called on a root that was inflated elsewhere, as long as it came from this
   * layout. Any view tree that has all 24 ids, and a FrameLayout at the top, binds successfully.
   */
  @NonNull
  public static PrivilegeYearRoundOfferDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // Before each search, the id being searched for is stored in id. A null result breaks out of
    // the labeled block, skips the return, and falls through to the throw with id still holding
    // that view's id. For example, if the title view is found but the action button is not, id
    // equals R.id.privilegeYearRoundOfferDetailActionButton at the break.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // first missing one in this sequence wins, whatever its order in the layout.
      id = R.id.privilegeYearRoundOfferDetailActionBarTitleView;
      // findChildViewById returns a generic type that is inferred from this local. If the layout
      // puts a different widget class under this id, assigning it here throws ClassCastException
      // instead of the missing-view error.
      TextView privilegeYearRoundOfferDetailActionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailActionBarTitleView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailActionButton;
      MaterialButton privilegeYearRoundOfferDetailActionButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailActionButton == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailActionButtonOverlay;
      ImageView privilegeYearRoundOfferDetailActionButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailActionButtonOverlay == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailImageIndicator;
      CustomShapePagerIndicator privilegeYearRoundOfferDetailImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailImageIndicator == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailImageIndicatorContainer;
      ConstraintLayout privilegeYearRoundOfferDetailImageIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailImageIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailImageViewPager;
      LoopingViewPager privilegeYearRoundOfferDetailImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailImageViewPager == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailLoadingView;
      LoadingView privilegeYearRoundOfferDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailLocationContainer;
      LinearLayout privilegeYearRoundOfferDetailLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailLocationContainer == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailLocationImageView;
      ImageView privilegeYearRoundOfferDetailLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailLocationImageView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailLocationTextView;
      TextView privilegeYearRoundOfferDetailLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailLocationTextView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailOfferLabelTextView;
      TextView privilegeYearRoundOfferDetailOfferLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailOfferLabelTextView == null) {
        break missingId;
      }

      // This lookup and the TNC WebView lookup below search for different ids, so a layout that
      // has only one of the two WebViews still fails here.
      id = R.id.privilegeYearRoundOfferDetailOfferWebView;
      WebView privilegeYearRoundOfferDetailOfferWebView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailOfferWebView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailPhoneContainer;
      LinearLayout privilegeYearRoundOfferDetailPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailPhoneContainer == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailPhoneImageView;
      ImageView privilegeYearRoundOfferDetailPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailPhoneImageView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailPhoneTextView;
      TextView privilegeYearRoundOfferDetailPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailPhoneTextView == null) {
        break missingId;
      }

      // The scroll view is looked up as a child of rootView like every other view, so it must sit
      // beneath the FrameLayout root and not be the root itself.
      id = R.id.privilegeYearRoundOfferDetailScrollView;
      ObservableScrollView privilegeYearRoundOfferDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailScrollView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailSolidActionBar;
      RelativeLayout privilegeYearRoundOfferDetailSolidActionBar = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailSolidActionBar == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailSolidActionBarBackButton;
      ImageButton privilegeYearRoundOfferDetailSolidActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailSolidActionBarBackButton == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailTNCLabelTextView;
      TextView privilegeYearRoundOfferDetailTNCLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailTNCLabelTextView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailTNCWebView;
      WebView privilegeYearRoundOfferDetailTNCWebView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailTNCWebView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailTitleTextView;
      TextView privilegeYearRoundOfferDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailWorkingHourContainer;
      LinearLayout privilegeYearRoundOfferDetailWorkingHourContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailWorkingHourContainer == null) {
        break missingId;
      }

      id = R.id.privilegeYearRoundOfferDetailWorkingHourImageView;
      ImageView privilegeYearRoundOfferDetailWorkingHourImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailWorkingHourImageView == null) {
        break missingId;
      }

      // This is the last of 24 lookups. Getting past its null check means every required view was
      // found, and the constructor call below is reached.
      id = R.id.privilegeYearRoundOfferDetailWorkingHourTextView;
      TextView privilegeYearRoundOfferDetailWorkingHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeYearRoundOfferDetailWorkingHourTextView == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every child is found. A root of another type
      // therefore throws ClassCastException here, not the missing-view exception.
      return new PrivilegeYearRoundOfferDetailBinding((FrameLayout) rootView,
          privilegeYearRoundOfferDetailActionBarTitleView, privilegeYearRoundOfferDetailActionButton,
          privilegeYearRoundOfferDetailActionButtonOverlay, privilegeYearRoundOfferDetailImageIndicator,
          privilegeYearRoundOfferDetailImageIndicatorContainer, privilegeYearRoundOfferDetailImageViewPager,
          privilegeYearRoundOfferDetailLoadingView, privilegeYearRoundOfferDetailLocationContainer,
          privilegeYearRoundOfferDetailLocationImageView, privilegeYearRoundOfferDetailLocationTextView,
          privilegeYearRoundOfferDetailOfferLabelTextView, privilegeYearRoundOfferDetailOfferWebView,
          privilegeYearRoundOfferDetailPhoneContainer, privilegeYearRoundOfferDetailPhoneImageView,
          privilegeYearRoundOfferDetailPhoneTextView, privilegeYearRoundOfferDetailScrollView,
          privilegeYearRoundOfferDetailSolidActionBar, privilegeYearRoundOfferDetailSolidActionBarBackButton,
          privilegeYearRoundOfferDetailTNCLabelTextView, privilegeYearRoundOfferDetailTNCWebView,
          privilegeYearRoundOfferDetailTitleTextView, privilegeYearRoundOfferDetailWorkingHourContainer,
          privilegeYearRoundOfferDetailWorkingHourImageView, privilegeYearRoundOfferDetailWorkingHourTextView);
    }
    // Turns the numeric id into its full resource name, such as
    // com.valmera.projectsea:id/privilegeYearRoundOfferDetailActionButton, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with any field missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
