/*
 * Inflates or wraps the gentry_club_facility_detail layout and exposes its twelve required child
 * views as typed final fields. Among them are four text views for the action bar title,
 * description title, tag and title, alongside a banner image, a web view, a loading view and an
 * observable scroll view. The inflate overloads build the view tree, optionally attach it to a
 * parent, and then call bind. bind can also be applied to an already inflated view. It resolves
 * every child by id in declaration order and builds the object only if none is missing; otherwise
 * it throws, naming the first missing id. After that the binding is a fixed set of references with
 * no further work.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

/**
 * Only bind checks that every view is present before construction; the public constructor trusts
 * its arguments, so anyone calling it directly must supply non-null views.
 */
public final class GentryClubFacilityDetailBinding implements ViewBinding {
  /**
   * Identical to the value getRoot returns; bind obtains it by casting its argument, so it is the
   * layout's root itself.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView gentryClubFacilityDetailActionBarTitleView;

  @NonNull
  public final MaterialButton gentryClubFacilityDetailActionButton;

  @NonNull
  public final ImageView gentryClubFacilityDetailActionButtonOverlay;

  @NonNull
  public final ImageView gentryClubFacilityDetailBannerView;

  @NonNull
  public final TextView gentryClubFacilityDetailDescTitleTextView;

  @NonNull
  public final LoadingView gentryClubFacilityDetailLoadingView;

  @NonNull
  public final ObservableScrollView gentryClubFacilityDetailScrollView;

  @NonNull
  public final RelativeLayout gentryClubFacilityDetailSolidActionBar;

  @NonNull
  public final ImageButton gentryClubFacilityDetailSolidActionBarBackButton;

  @NonNull
  public final TextView gentryClubFacilityDetailTagTextView;

  @NonNull
  public final TextView gentryClubFacilityDetailTitleTextView;

  @NonNull
  public final WebView gentryClubFacilityDetailWebView;

  /**
   * Copies each argument reference into the same-named field, in declaration order, with no
   * validation.
   */
  public GentryClubFacilityDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gentryClubFacilityDetailActionBarTitleView,
      @NonNull MaterialButton gentryClubFacilityDetailActionButton,
      @NonNull ImageView gentryClubFacilityDetailActionButtonOverlay,
      @NonNull ImageView gentryClubFacilityDetailBannerView,
      @NonNull TextView gentryClubFacilityDetailDescTitleTextView,
      @NonNull LoadingView gentryClubFacilityDetailLoadingView,
      @NonNull ObservableScrollView gentryClubFacilityDetailScrollView,
      @NonNull RelativeLayout gentryClubFacilityDetailSolidActionBar,
      @NonNull ImageButton gentryClubFacilityDetailSolidActionBarBackButton,
      @NonNull TextView gentryClubFacilityDetailTagTextView,
      @NonNull TextView gentryClubFacilityDetailTitleTextView,
      @NonNull WebView gentryClubFacilityDetailWebView) {
    this.rootView = rootView;
    this.gentryClubFacilityDetailActionBarTitleView = gentryClubFacilityDetailActionBarTitleView;
    this.gentryClubFacilityDetailActionButton = gentryClubFacilityDetailActionButton;
    this.gentryClubFacilityDetailActionButtonOverlay = gentryClubFacilityDetailActionButtonOverlay;
    this.gentryClubFacilityDetailBannerView = gentryClubFacilityDetailBannerView;
    this.gentryClubFacilityDetailDescTitleTextView = gentryClubFacilityDetailDescTitleTextView;
    this.gentryClubFacilityDetailLoadingView = gentryClubFacilityDetailLoadingView;
    this.gentryClubFacilityDetailScrollView = gentryClubFacilityDetailScrollView;
    this.gentryClubFacilityDetailSolidActionBar = gentryClubFacilityDetailSolidActionBar;
    this.gentryClubFacilityDetailSolidActionBarBackButton = gentryClubFacilityDetailSolidActionBarBackButton;
    this.gentryClubFacilityDetailTagTextView = gentryClubFacilityDetailTagTextView;
    this.gentryClubFacilityDetailTitleTextView = gentryClubFacilityDetailTitleTextView;
    this.gentryClubFacilityDetailWebView = gentryClubFacilityDetailWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GentryClubFacilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GentryClubFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false lets the inflater derive layout params for parent
    // from the root's attributes, while attaching waits for the explicit step below.
    View root = inflater.inflate(R.layout.gentry_club_facility_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the root
    // becomes parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after attaching, so if a child is missing the exception leaves the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static GentryClubFacilityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The twelve checks run in field order, and the first null ends the block. For example, if
      // the tag text view and the web view are both missing, the block ends at the tag check and
      // only the tag id is reported.
      id = R.id.gentryClubFacilityDetailActionBarTitleView;
      TextView gentryClubFacilityDetailActionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityDetailActionBarTitleView == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityDetailActionButton;
      MaterialButton gentryClubFacilityDetailActionButton = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityDetailActionButton == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityDetailActionButtonOverlay;
      ImageView gentryClubFacilityDetailActionButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityDetailActionButtonOverlay == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityDetailBannerView;
      ImageView gentryClubFacilityDetailBannerView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityDetailBannerView == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityDetailDescTitleTextView;
      TextView gentryClubFacilityDetailDescTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityDetailDescTitleTextView == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityDetailLoadingView;
      LoadingView gentryClubFacilityDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityDetailScrollView;
      ObservableScrollView gentryClubFacilityDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityDetailScrollView == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityDetailSolidActionBar;
      RelativeLayout gentryClubFacilityDetailSolidActionBar = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityDetailSolidActionBar == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityDetailSolidActionBarBackButton;
      ImageButton gentryClubFacilityDetailSolidActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityDetailSolidActionBarBackButton == null) {
        break missingId;
      }

      // The tag, title and web view checks come last, so their absence is reported only when the
      // nine views above were all found.
      id = R.id.gentryClubFacilityDetailTagTextView;
      TextView gentryClubFacilityDetailTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityDetailTagTextView == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityDetailTitleTextView;
      TextView gentryClubFacilityDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityDetailWebView;
      WebView gentryClubFacilityDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityDetailWebView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; arguments follow the constructor's
      // parameter order, which matches field order.
      return new GentryClubFacilityDetailBinding((FrameLayout) rootView,
          gentryClubFacilityDetailActionBarTitleView, gentryClubFacilityDetailActionButton,
          gentryClubFacilityDetailActionButtonOverlay, gentryClubFacilityDetailBannerView,
          gentryClubFacilityDetailDescTitleTextView, gentryClubFacilityDetailLoadingView,
          gentryClubFacilityDetailScrollView, gentryClubFacilityDetailSolidActionBar,
          gentryClubFacilityDetailSolidActionBarBackButton, gentryClubFacilityDetailTagTextView,
          gentryClubFacilityDetailTitleTextView, gentryClubFacilityDetailWebView);
    }
    // getResourceName gives the readable form package:type/entry of the missing id, so the message
    // points at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partial binding is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
