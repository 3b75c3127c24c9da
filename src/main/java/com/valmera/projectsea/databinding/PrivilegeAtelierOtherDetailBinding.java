/*
 * Holds typed references to the twelve views of the privilege_atelier_other_detail layout: the
 * FrameLayout root and eleven views inside it. The inflate methods build the tree from that layout
 * and hand its root to bind. bind finds each child by id in a fixed order and passes them with the
 * root to the constructor. After that the instance only exposes these final fields. If any
 * required view is absent, bind throws instead of returning a partial binding.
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

public final class PrivilegeAtelierOtherDetailBinding implements ViewBinding {
  /**
   * bind casts the view it is given to FrameLayout, so the layout's root element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by the id backButton, the only id here without the layout's name prefix. It is a
   * different view, with a different id, from the solid action bar's back button below.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView privilegeAtelierOtherDetailActionBarTitleView;

  @NonNull
  public final MaterialButton privilegeAtelierOtherDetailActionButton;

  @NonNull
  public final ImageView privilegeAtelierOtherDetailActionButtonOverlay;

  @NonNull
  public final ImageView privilegeAtelierOtherDetailBannerView;

  @NonNull
  public final LoadingView privilegeAtelierOtherDetailLoadingView;

  @NonNull
  public final ObservableScrollView privilegeAtelierOtherDetailScrollView;

  @NonNull
  public final RelativeLayout privilegeAtelierOtherDetailSolidActionBar;

  @NonNull
  public final ImageButton privilegeAtelierOtherDetailSolidActionBarBackButton;

  @NonNull
  public final TextView privilegeAtelierOtherDetailTitleView;

  @NonNull
  public final WebView privilegeAtelierOtherDetailWebView;

  /**
   * Stores the given views as they are, with no lookup or null check of its own. bind is the path
   * that ensures each one is present, so any other caller must supply views from one inflated tree
   * itself.
   */
  public PrivilegeAtelierOtherDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView privilegeAtelierOtherDetailActionBarTitleView,
      @NonNull MaterialButton privilegeAtelierOtherDetailActionButton,
      @NonNull ImageView privilegeAtelierOtherDetailActionButtonOverlay,
      @NonNull ImageView privilegeAtelierOtherDetailBannerView,
      @NonNull LoadingView privilegeAtelierOtherDetailLoadingView,
      @NonNull ObservableScrollView privilegeAtelierOtherDetailScrollView,
      @NonNull RelativeLayout privilegeAtelierOtherDetailSolidActionBar,
      @NonNull ImageButton privilegeAtelierOtherDetailSolidActionBarBackButton,
      @NonNull TextView privilegeAtelierOtherDetailTitleView,
      @NonNull WebView privilegeAtelierOtherDetailWebView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.privilegeAtelierOtherDetailActionBarTitleView = privilegeAtelierOtherDetailActionBarTitleView;
    this.privilegeAtelierOtherDetailActionButton = privilegeAtelierOtherDetailActionButton;
    this.privilegeAtelierOtherDetailActionButtonOverlay = privilegeAtelierOtherDetailActionButtonOverlay;
    this.privilegeAtelierOtherDetailBannerView = privilegeAtelierOtherDetailBannerView;
    this.privilegeAtelierOtherDetailLoadingView = privilegeAtelierOtherDetailLoadingView;
    this.privilegeAtelierOtherDetailScrollView = privilegeAtelierOtherDetailScrollView;
    this.privilegeAtelierOtherDetailSolidActionBar = privilegeAtelierOtherDetailSolidActionBar;
    this.privilegeAtelierOtherDetailSolidActionBarBackButton = privilegeAtelierOtherDetailSolidActionBarBackButton;
    this.privilegeAtelierOtherDetailTitleView = privilegeAtelierOtherDetailTitleView;
    this.privilegeAtelierOtherDetailWebView = privilegeAtelierOtherDetailWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was passed to bind, typed as FrameLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PrivilegeAtelierOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeAtelierOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false means the parent only supplies layout parameters for the root.
    // Attaching, when asked, is done by the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.privilege_atelier_other_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeAtelierOtherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      // Each lookup searches under the root by id and yields null when nothing matches. Null sends
      // control out of the block, so only the first absent view in this order is reported.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherDetailActionBarTitleView;
      TextView privilegeAtelierOtherDetailActionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherDetailActionBarTitleView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherDetailActionButton;
      MaterialButton privilegeAtelierOtherDetailActionButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherDetailActionButton == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherDetailActionButtonOverlay;
      ImageView privilegeAtelierOtherDetailActionButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherDetailActionButtonOverlay == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherDetailBannerView;
      ImageView privilegeAtelierOtherDetailBannerView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherDetailBannerView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherDetailLoadingView;
      LoadingView privilegeAtelierOtherDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherDetailScrollView;
      ObservableScrollView privilegeAtelierOtherDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherDetailScrollView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherDetailSolidActionBar;
      RelativeLayout privilegeAtelierOtherDetailSolidActionBar = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherDetailSolidActionBar == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherDetailSolidActionBarBackButton;
      ImageButton privilegeAtelierOtherDetailSolidActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherDetailSolidActionBarBackButton == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherDetailTitleView;
      TextView privilegeAtelierOtherDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherDetailTitleView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherDetailWebView;
      WebView privilegeAtelierOtherDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherDetailWebView == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so the constructor gets a complete set. A root that is not a
      // FrameLayout still fails here with ClassCastException, even though every child was found.
      return new PrivilegeAtelierOtherDetailBinding((FrameLayout) rootView, backButton,
          privilegeAtelierOtherDetailActionBarTitleView, privilegeAtelierOtherDetailActionButton,
          privilegeAtelierOtherDetailActionButtonOverlay, privilegeAtelierOtherDetailBannerView,
          privilegeAtelierOtherDetailLoadingView, privilegeAtelierOtherDetailScrollView,
          privilegeAtelierOtherDetailSolidActionBar, privilegeAtelierOtherDetailSolidActionBarBackButton,
          privilegeAtelierOtherDetailTitleView, privilegeAtelierOtherDetailWebView);
    }
    // Reached only by a break, so id holds the first missing view's id. For example, if both the
    // banner view and the web view are absent, the banner view is checked earlier, so its resource
    // name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames a required view therefore fails at bind time, not later when
    // a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
