/*
 * Holds typed references to the twenty child views of the privilege_atelier_tenant_detail layout,
 * plus its FrameLayout root. The two inflate overloads build the layout from
 * R.layout.privilege_atelier_tenant_detail and pass the resulting root to bind. bind can also be
 * called directly on a tree inflated elsewhere. It looks up each child by its R.id in a fixed
 * order and stops at the first one it cannot find, throwing instead of returning. So an instance
 * only ever exists with all twenty fields filled, and getRoot hands back the same root view that
 * bind received.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * All fields are final and public, so callers read the views directly. A new view in the layout
 * needs a field, a constructor parameter, a lookup in bind and an argument in bind's constructor
 * call, all kept in the same order.
 */
public final class PrivilegeAtelierTenantDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to FrameLayout before storing it
   * here.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView privilegeAtelierTenantDetailActionBarTitleView;

  @NonNull
  public final MaterialButton privilegeAtelierTenantDetailActionButton;

  @NonNull
  public final ImageView privilegeAtelierTenantDetailActionButtonOverlay;

  @NonNull
  public final ImageView privilegeAtelierTenantDetailImageView;

  /**
   * Declared with the project's own LoadingView type, so the view carrying this id in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final LoadingView privilegeAtelierTenantDetailLoadingView;

  @NonNull
  public final LinearLayout privilegeAtelierTenantDetailLocationContainer;

  @NonNull
  public final ImageView privilegeAtelierTenantDetailLocationImageView;

  @NonNull
  public final TextView privilegeAtelierTenantDetailLocationTextView;

  @NonNull
  public final TextView privilegeAtelierTenantDetailOfferLabelTextView;

  @NonNull
  public final TextView privilegeAtelierTenantDetailOfferTextView;

  @NonNull
  public final LinearLayout privilegeAtelierTenantDetailPhoneContainer;

  @NonNull
  public final ImageView privilegeAtelierTenantDetailPhoneImageView;

  @NonNull
  public final TextView privilegeAtelierTenantDetailPhoneTextView;

  /**
   * Declared as ObservableScrollView rather than a plain ScrollView, so the layout element with
   * this id must be of that type for bind to succeed.
   */
  @NonNull
  public final ObservableScrollView privilegeAtelierTenantDetailScrollView;

  @NonNull
  public final TextView privilegeAtelierTenantDetailShopNameTextView;

  @NonNull
  public final RelativeLayout privilegeAtelierTenantDetailSolidActionBar;

  @NonNull
  public final ImageButton privilegeAtelierTenantDetailSolidActionBarBackButton;

  @NonNull
  public final TextView privilegeAtelierTenantDetailTNCLabelTextView;

  @NonNull
  public final TextView privilegeAtelierTenantDetailTNCTextView;

  @NonNull
  public final TextView privilegeAtelierTenantDetailTitleTextView;

  /**
   * Stores each reference as given, with no checks of its own. The non-null contract holds because
   * bind only calls this after every lookup has returned a view; a caller using the constructor
   * directly takes on that duty.
   */
  public PrivilegeAtelierTenantDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView privilegeAtelierTenantDetailActionBarTitleView,
      @NonNull MaterialButton privilegeAtelierTenantDetailActionButton,
      @NonNull ImageView privilegeAtelierTenantDetailActionButtonOverlay,
      @NonNull ImageView privilegeAtelierTenantDetailImageView,
      @NonNull LoadingView privilegeAtelierTenantDetailLoadingView,
      @NonNull LinearLayout privilegeAtelierTenantDetailLocationContainer,
      @NonNull ImageView privilegeAtelierTenantDetailLocationImageView,
      @NonNull TextView privilegeAtelierTenantDetailLocationTextView,
      @NonNull TextView privilegeAtelierTenantDetailOfferLabelTextView,
      @NonNull TextView privilegeAtelierTenantDetailOfferTextView,
      @NonNull LinearLayout privilegeAtelierTenantDetailPhoneContainer,
      @NonNull ImageView privilegeAtelierTenantDetailPhoneImageView,
      @NonNull TextView privilegeAtelierTenantDetailPhoneTextView,
      @NonNull ObservableScrollView privilegeAtelierTenantDetailScrollView,
      @NonNull TextView privilegeAtelierTenantDetailShopNameTextView,
      @NonNull RelativeLayout privilegeAtelierTenantDetailSolidActionBar,
      @NonNull ImageButton privilegeAtelierTenantDetailSolidActionBarBackButton,
      @NonNull TextView privilegeAtelierTenantDetailTNCLabelTextView,
      @NonNull TextView privilegeAtelierTenantDetailTNCTextView,
      @NonNull TextView privilegeAtelierTenantDetailTitleTextView) {
    this.rootView = rootView;
    this.privilegeAtelierTenantDetailActionBarTitleView = privilegeAtelierTenantDetailActionBarTitleView;
    this.privilegeAtelierTenantDetailActionButton = privilegeAtelierTenantDetailActionButton;
    this.privilegeAtelierTenantDetailActionButtonOverlay = privilegeAtelierTenantDetailActionButtonOverlay;
    this.privilegeAtelierTenantDetailImageView = privilegeAtelierTenantDetailImageView;
    this.privilegeAtelierTenantDetailLoadingView = privilegeAtelierTenantDetailLoadingView;
    this.privilegeAtelierTenantDetailLocationContainer = privilegeAtelierTenantDetailLocationContainer;
    this.privilegeAtelierTenantDetailLocationImageView = privilegeAtelierTenantDetailLocationImageView;
    this.privilegeAtelierTenantDetailLocationTextView = privilegeAtelierTenantDetailLocationTextView;
    this.privilegeAtelierTenantDetailOfferLabelTextView = privilegeAtelierTenantDetailOfferLabelTextView;
    this.privilegeAtelierTenantDetailOfferTextView = privilegeAtelierTenantDetailOfferTextView;
    this.privilegeAtelierTenantDetailPhoneContainer = privilegeAtelierTenantDetailPhoneContainer;
    this.privilegeAtelierTenantDetailPhoneImageView = privilegeAtelierTenantDetailPhoneImageView;
    this.privilegeAtelierTenantDetailPhoneTextView = privilegeAtelierTenantDetailPhoneTextView;
    this.privilegeAtelierTenantDetailScrollView = privilegeAtelierTenantDetailScrollView;
    this.privilegeAtelierTenantDetailShopNameTextView = privilegeAtelierTenantDetailShopNameTextView;
    this.privilegeAtelierTenantDetailSolidActionBar = privilegeAtelierTenantDetailSolidActionBar;
    this.privilegeAtelierTenantDetailSolidActionBarBackButton = privilegeAtelierTenantDetailSolidActionBarBackButton;
    this.privilegeAtelierTenantDetailTNCLabelTextView = privilegeAtelierTenantDetailTNCLabelTextView;
    this.privilegeAtelierTenantDetailTNCTextView = privilegeAtelierTenantDetailTNCTextView;
    this.privilegeAtelierTenantDetailTitleTextView = privilegeAtelierTenantDetailTitleTextView;
  }

  /**
   * Returns the FrameLayout held in rootView, which is the same object bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's XML layout parameters therefore have no
   * parent to be resolved against, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PrivilegeAtelierTenantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only so that the root's layout parameters are resolved
   * against it. Attaching is a separate step controlled by attachToParent.
   */
  @NonNull
  public static PrivilegeAtelierTenantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated layout root itself
    // and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.privilege_atelier_tenant_detail, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failed lookup throws with the view already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PrivilegeAtelierTenantDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the code below can report it.
    int id;
    // Each break jumps to the end of this block. Only a full run through all twenty lookups
    // reaches the return inside it.
    missingId: {
      // The id is assigned before every lookup, which keeps the reported id in step with the view
      // that was missing. For example, if the first four views exist but the fifth is absent, id
      // is R.id.privilegeAtelierTenantDetailLoadingView when the break happens, and the later
      // fifteen lookups never run.
      id = R.id.privilegeAtelierTenantDetailActionBarTitleView;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // nothing carries the id. The generic result is cast to the declared type on assignment, so
      // a view with the right id but the wrong class throws ClassCastException rather than
      // breaking.
      TextView privilegeAtelierTenantDetailActionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailActionBarTitleView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailActionButton;
      MaterialButton privilegeAtelierTenantDetailActionButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailActionButton == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailActionButtonOverlay;
      ImageView privilegeAtelierTenantDetailActionButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailActionButtonOverlay == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailImageView;
      ImageView privilegeAtelierTenantDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailImageView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailLoadingView;
      // A view with this id that is not a LoadingView fails here with ClassCastException, not with
      // the missing-view exception below.
      LoadingView privilegeAtelierTenantDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailLocationContainer;
      LinearLayout privilegeAtelierTenantDetailLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailLocationContainer == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailLocationImageView;
      ImageView privilegeAtelierTenantDetailLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailLocationImageView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailLocationTextView;
      TextView privilegeAtelierTenantDetailLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailLocationTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailOfferLabelTextView;
      TextView privilegeAtelierTenantDetailOfferLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailOfferLabelTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailOfferTextView;
      TextView privilegeAtelierTenantDetailOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailOfferTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailPhoneContainer;
      LinearLayout privilegeAtelierTenantDetailPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailPhoneContainer == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailPhoneImageView;
      ImageView privilegeAtelierTenantDetailPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailPhoneImageView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailPhoneTextView;
      TextView privilegeAtelierTenantDetailPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailPhoneTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailScrollView;
      ObservableScrollView privilegeAtelierTenantDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailScrollView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailShopNameTextView;
      TextView privilegeAtelierTenantDetailShopNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailShopNameTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailSolidActionBar;
      RelativeLayout privilegeAtelierTenantDetailSolidActionBar = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailSolidActionBar == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailSolidActionBarBackButton;
      ImageButton privilegeAtelierTenantDetailSolidActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailSolidActionBarBackButton == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailTNCLabelTextView;
      TextView privilegeAtelierTenantDetailTNCLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailTNCLabelTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailTNCTextView;
      TextView privilegeAtelierTenantDetailTNCTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailTNCTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantDetailTitleTextView;
      TextView privilegeAtelierTenantDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantDetailTitleTextView == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout; any other root type throws ClassCastException here,
      // after all lookups have passed.
      return new PrivilegeAtelierTenantDetailBinding((FrameLayout) rootView,
          privilegeAtelierTenantDetailActionBarTitleView, privilegeAtelierTenantDetailActionButton,
          privilegeAtelierTenantDetailActionButtonOverlay, privilegeAtelierTenantDetailImageView,
          privilegeAtelierTenantDetailLoadingView, privilegeAtelierTenantDetailLocationContainer,
          privilegeAtelierTenantDetailLocationImageView, privilegeAtelierTenantDetailLocationTextView,
          privilegeAtelierTenantDetailOfferLabelTextView, privilegeAtelierTenantDetailOfferTextView,
          privilegeAtelierTenantDetailPhoneContainer, privilegeAtelierTenantDetailPhoneImageView,
          privilegeAtelierTenantDetailPhoneTextView, privilegeAtelierTenantDetailScrollView,
          privilegeAtelierTenantDetailShopNameTextView, privilegeAtelierTenantDetailSolidActionBar,
          privilegeAtelierTenantDetailSolidActionBarBackButton,
          privilegeAtelierTenantDetailTNCLabelTextView, privilegeAtelierTenantDetailTNCTextView,
          privilegeAtelierTenantDetailTitleTextView);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message names the missing view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch a specific type
    // must catch that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
