/*
 * Inflates or wraps the privilege_gentry_club_detail layout and holds its FrameLayout root plus 19
 * child views as public final typed fields, so callers reach them without repeated lookups. Calls
 * run from inflate(inflater) to the three-argument inflate and then to bind, and bind can also be
 * called directly on a view that was inflated elsewhere. bind resolves every ID in a fixed order
 * and builds the object only when all of them are present. Otherwise it throws, naming the first
 * absent ID by its resource name. The instance keeps no state beyond these references, and they
 * never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

/**
 * Holds one reference per view in the layout, typed to each view's class (two WebViews, a
 * LoadingView and an ObservableScrollView among them), so callers need no casts.
 */
public final class PrivilegeGentryClubDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout: bind casts the very view it receives to FrameLayout, so this is
   * the object passed to bind, not one of its children.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView privilegeGentryClubDetailActionBarTitleView;

  @NonNull
  public final MaterialButton privilegeGentryClubDetailActionButton;

  @NonNull
  public final ImageView privilegeGentryClubDetailActionButtonOverlay;

  @NonNull
  public final ImageView privilegeGentryClubDetailImageView;

  /**
   * Declared as the project's LoadingView class; if the view under this ID is some other class,
   * bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LoadingView privilegeGentryClubDetailLoadingView;

  @NonNull
  public final LinearLayout privilegeGentryClubDetailLocationContainer;

  @NonNull
  public final ImageView privilegeGentryClubDetailLocationImageView;

  @NonNull
  public final TextView privilegeGentryClubDetailLocationTextView;

  @NonNull
  public final TextView privilegeGentryClubDetailOfferLabelTextView;

  @NonNull
  public final WebView privilegeGentryClubDetailOfferWebView;

  @NonNull
  public final LinearLayout privilegeGentryClubDetailPhoneContainer;

  @NonNull
  public final ImageView privilegeGentryClubDetailPhoneImageView;

  @NonNull
  public final TextView privilegeGentryClubDetailPhoneTextView;

  @NonNull
  public final ObservableScrollView privilegeGentryClubDetailScrollView;

  @NonNull
  public final RelativeLayout privilegeGentryClubDetailSolidActionBar;

  @NonNull
  public final ImageButton privilegeGentryClubDetailSolidActionBarBackButton;

  @NonNull
  public final TextView privilegeGentryClubDetailTNCLabelTextView;

  @NonNull
  public final WebView privilegeGentryClubDetailTNCWebView;

  @NonNull
  public final TextView privilegeGentryClubDetailTitleTextView;

  /**
   * Stores each argument as given, with no null or type checks of its own; bind reaches this
   * constructor only after every lookup has returned a view. Code that calls it directly must
   * supply non-null views from one hierarchy itself.
   */
  public PrivilegeGentryClubDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView privilegeGentryClubDetailActionBarTitleView,
      @NonNull MaterialButton privilegeGentryClubDetailActionButton,
      @NonNull ImageView privilegeGentryClubDetailActionButtonOverlay,
      @NonNull ImageView privilegeGentryClubDetailImageView,
      @NonNull LoadingView privilegeGentryClubDetailLoadingView,
      @NonNull LinearLayout privilegeGentryClubDetailLocationContainer,
      @NonNull ImageView privilegeGentryClubDetailLocationImageView,
      @NonNull TextView privilegeGentryClubDetailLocationTextView,
      @NonNull TextView privilegeGentryClubDetailOfferLabelTextView,
      @NonNull WebView privilegeGentryClubDetailOfferWebView,
      @NonNull LinearLayout privilegeGentryClubDetailPhoneContainer,
      @NonNull ImageView privilegeGentryClubDetailPhoneImageView,
      @NonNull TextView privilegeGentryClubDetailPhoneTextView,
      @NonNull ObservableScrollView privilegeGentryClubDetailScrollView,
      @NonNull RelativeLayout privilegeGentryClubDetailSolidActionBar,
      @NonNull ImageButton privilegeGentryClubDetailSolidActionBarBackButton,
      @NonNull TextView privilegeGentryClubDetailTNCLabelTextView,
      @NonNull WebView privilegeGentryClubDetailTNCWebView,
      @NonNull TextView privilegeGentryClubDetailTitleTextView) {
    // These assignments are the only writes; all fields are final, so the binding keeps pointing
    // at the same views for its whole lifetime, even if they are later removed from the hierarchy.
    this.rootView = rootView;
    this.privilegeGentryClubDetailActionBarTitleView = privilegeGentryClubDetailActionBarTitleView;
    this.privilegeGentryClubDetailActionButton = privilegeGentryClubDetailActionButton;
    this.privilegeGentryClubDetailActionButtonOverlay = privilegeGentryClubDetailActionButtonOverlay;
    this.privilegeGentryClubDetailImageView = privilegeGentryClubDetailImageView;
    this.privilegeGentryClubDetailLoadingView = privilegeGentryClubDetailLoadingView;
    this.privilegeGentryClubDetailLocationContainer = privilegeGentryClubDetailLocationContainer;
    this.privilegeGentryClubDetailLocationImageView = privilegeGentryClubDetailLocationImageView;
    this.privilegeGentryClubDetailLocationTextView = privilegeGentryClubDetailLocationTextView;
    this.privilegeGentryClubDetailOfferLabelTextView = privilegeGentryClubDetailOfferLabelTextView;
    this.privilegeGentryClubDetailOfferWebView = privilegeGentryClubDetailOfferWebView;
    this.privilegeGentryClubDetailPhoneContainer = privilegeGentryClubDetailPhoneContainer;
    this.privilegeGentryClubDetailPhoneImageView = privilegeGentryClubDetailPhoneImageView;
    this.privilegeGentryClubDetailPhoneTextView = privilegeGentryClubDetailPhoneTextView;
    this.privilegeGentryClubDetailScrollView = privilegeGentryClubDetailScrollView;
    this.privilegeGentryClubDetailSolidActionBar = privilegeGentryClubDetailSolidActionBar;
    this.privilegeGentryClubDetailSolidActionBarBackButton = privilegeGentryClubDetailSolidActionBarBackButton;
    this.privilegeGentryClubDetailTNCLabelTextView = privilegeGentryClubDetailTNCLabelTextView;
    this.privilegeGentryClubDetailTNCWebView = privilegeGentryClubDetailTNCWebView;
    this.privilegeGentryClubDetailTitleTextView = privilegeGentryClubDetailTitleTextView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use the root as a
   * FrameLayout without a cast; every call returns the same view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and its layout_ attributes from XML have no
   * parent to be resolved against; use the three-argument form to keep them.
   */
  @NonNull
  public static PrivilegeGentryClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeGentryClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so parent only supplies the
    // root's layout parameters and the call returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.privilege_gentry_club_detail, parent, false);
    // Attachment is done by hand after inflation; when attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root right away, so a layout that lacks any expected ID fails here,
    // before a binding reaches the caller.
    return bind(root);
  }

  /**
   * Resolves each ID with ViewBindings.findChildViewById, which searches the views below rootView,
   * and checks for null before the next lookup. This order follows the constructor's parameters
   * and decides which ID is reported: if both the loading view (fifth lookup) and the title text
   * view (last) are absent, only the loading view's name appears in the message.
   */
  @NonNull
  public static PrivilegeGentryClubDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      // Assigning id before the lookup, not after it, matters: otherwise a break would leave the
      // previous view's ID in id, and the message would name a view that was in fact found.
      id = R.id.privilegeGentryClubDetailActionBarTitleView;
      // The generic lookup is cast to the declared local type, so a view of another class under
      // this ID throws ClassCastException here instead of taking the break.
      TextView privilegeGentryClubDetailActionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailActionBarTitleView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailActionButton;
      MaterialButton privilegeGentryClubDetailActionButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailActionButton == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailActionButtonOverlay;
      ImageView privilegeGentryClubDetailActionButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailActionButtonOverlay == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailImageView;
      ImageView privilegeGentryClubDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailImageView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailLoadingView;
      LoadingView privilegeGentryClubDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailLocationContainer;
      LinearLayout privilegeGentryClubDetailLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailLocationContainer == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailLocationImageView;
      ImageView privilegeGentryClubDetailLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailLocationImageView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailLocationTextView;
      TextView privilegeGentryClubDetailLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailLocationTextView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailOfferLabelTextView;
      TextView privilegeGentryClubDetailOfferLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailOfferLabelTextView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailOfferWebView;
      WebView privilegeGentryClubDetailOfferWebView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailOfferWebView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailPhoneContainer;
      LinearLayout privilegeGentryClubDetailPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailPhoneContainer == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailPhoneImageView;
      ImageView privilegeGentryClubDetailPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailPhoneImageView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailPhoneTextView;
      TextView privilegeGentryClubDetailPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailPhoneTextView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailScrollView;
      ObservableScrollView privilegeGentryClubDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailScrollView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailSolidActionBar;
      RelativeLayout privilegeGentryClubDetailSolidActionBar = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailSolidActionBar == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailSolidActionBarBackButton;
      ImageButton privilegeGentryClubDetailSolidActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailSolidActionBarBackButton == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailTNCLabelTextView;
      TextView privilegeGentryClubDetailTNCLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailTNCLabelTextView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailTNCWebView;
      WebView privilegeGentryClubDetailTNCWebView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailTNCWebView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubDetailTitleTextView;
      TextView privilegeGentryClubDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubDetailTitleTextView == null) {
        break missingId;
      }

      // Reached only when all 19 lookups have succeeded; the cast requires the layout root to be a
      // FrameLayout, and any other root class throws ClassCastException.
      return new PrivilegeGentryClubDetailBinding((FrameLayout) rootView,
          privilegeGentryClubDetailActionBarTitleView, privilegeGentryClubDetailActionButton,
          privilegeGentryClubDetailActionButtonOverlay, privilegeGentryClubDetailImageView,
          privilegeGentryClubDetailLoadingView, privilegeGentryClubDetailLocationContainer,
          privilegeGentryClubDetailLocationImageView, privilegeGentryClubDetailLocationTextView,
          privilegeGentryClubDetailOfferLabelTextView, privilegeGentryClubDetailOfferWebView,
          privilegeGentryClubDetailPhoneContainer, privilegeGentryClubDetailPhoneImageView,
          privilegeGentryClubDetailPhoneTextView, privilegeGentryClubDetailScrollView,
          privilegeGentryClubDetailSolidActionBar, privilegeGentryClubDetailSolidActionBarBackButton,
          privilegeGentryClubDetailTNCLabelTextView, privilegeGentryClubDetailTNCWebView,
          privilegeGentryClubDetailTitleTextView);
    }
    // Turns the numeric ID into its full package:id/entry resource name, so the message is
    // readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever built with a null field, so the @NonNull fields hold
    // for every instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
