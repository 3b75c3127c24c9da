/*
 * Gives callers typed, non-null references to the views of R.layout.carpark_ev_charging. These
 * include an app bar with a collapsing toolbar, a scroll view and a WebView. Both inflate
 * overloads build the layout and hand its root to bind, and bind can also be called on a tree
 * already inflated from it. Unlike the other bindings, the root here is itself one of the named
 * views, so two fields refer to one object. bind either returns a binding with every field set or
 * throws naming the first id it could not find.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;

public final class CarparkEvChargingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same object as rootView: bind sets both from the root it is given.
   */
  @NonNull
  public final FrameLayout loCarparkEvCharging;

  @NonNull
  public final AppBarLayout loCarparkEvChargingAppbar;

  @NonNull
  public final FrameLayout loCarparkEvChargingBanner;

  @NonNull
  public final CollapsingToolbarLayout loCarparkEvChargingCollapsingtoolbar;

  @NonNull
  public final NestedScrollView svCarparkEvCharging;

  @NonNull
  public final TextView tvCarparkEvChargingTitle;

  /**
   * Typed as plain View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View vCarparkEvChargingActionBarOverlay;

  @NonNull
  public final WebView wvCarparkEvChargingContent;

  /**
   * Stores the views without checks; bind passes the root twice, as rootView and as
   * loCarparkEvCharging.
   */
  public CarparkEvChargingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loCarparkEvCharging, @NonNull AppBarLayout loCarparkEvChargingAppbar,
      @NonNull FrameLayout loCarparkEvChargingBanner,
      @NonNull CollapsingToolbarLayout loCarparkEvChargingCollapsingtoolbar,
      @NonNull NestedScrollView svCarparkEvCharging,
      @NonNull TextView tvCarparkEvChargingTitle,
      @NonNull View vCarparkEvChargingActionBarOverlay,
      @NonNull WebView wvCarparkEvChargingContent) {
    this.rootView = rootView;
    this.loCarparkEvCharging = loCarparkEvCharging;
    this.loCarparkEvChargingAppbar = loCarparkEvChargingAppbar;
    this.loCarparkEvChargingBanner = loCarparkEvChargingBanner;
    this.loCarparkEvChargingCollapsingtoolbar = loCarparkEvChargingCollapsingtoolbar;
    this.svCarparkEvCharging = svCarparkEvCharging;
    this.tvCarparkEvChargingTitle = tvCarparkEvChargingTitle;
    this.vCarparkEvChargingActionBarOverlay = vCarparkEvChargingActionBarOverlay;
    this.wvCarparkEvChargingContent = wvCarparkEvChargingContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached with no container layout params; the caller must add
   * getRoot() to a hierarchy.
   */
  @NonNull
  public static CarparkEvChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarparkEvChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens in the addView below, so the
    // inflater returns the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.carpark_ev_charging, parent, false);
    // A true attachToParent requires a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarparkEvChargingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root carries this view's id, so it is taken from rootView instead of being searched
      // for, since findChildViewById looks only below the root. The cast runs before any lookup,
      // so a root that is not a FrameLayout fails with ClassCastException before any id is
      // checked.
      FrameLayout loCarparkEvCharging = (FrameLayout) rootView;
      // The root's own id is never checked, so the first id that can be reported as missing is
      // this app bar's.
      id = R.id.lo_carpark_ev_charging_appbar;
      AppBarLayout loCarparkEvChargingAppbar = ViewBindings.findChildViewById(rootView, id);
      if (loCarparkEvChargingAppbar == null) {
        break missingId;
      }

      id = R.id.lo_carpark_ev_charging_banner;
      FrameLayout loCarparkEvChargingBanner = ViewBindings.findChildViewById(rootView, id);
      if (loCarparkEvChargingBanner == null) {
        break missingId;
      }

      id = R.id.lo_carpark_ev_charging_collapsingtoolbar;
      CollapsingToolbarLayout loCarparkEvChargingCollapsingtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (loCarparkEvChargingCollapsingtoolbar == null) {
        break missingId;
      }

      id = R.id.sv_carpark_ev_charging;
      NestedScrollView svCarparkEvCharging = ViewBindings.findChildViewById(rootView, id);
      if (svCarparkEvCharging == null) {
        break missingId;
      }

      id = R.id.tv_carpark_ev_charging_title;
      TextView tvCarparkEvChargingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarparkEvChargingTitle == null) {
        break missingId;
      }

      id = R.id.v_carpark_ev_charging_action_bar_overlay;
      View vCarparkEvChargingActionBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vCarparkEvChargingActionBarOverlay == null) {
        break missingId;
      }

      id = R.id.wv_carpark_ev_charging_content;
      WebView wvCarparkEvChargingContent = ViewBindings.findChildViewById(rootView, id);
      if (wvCarparkEvChargingContent == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as
      // loCarparkEvCharging, so getRoot() and that field stay identical.
      return new CarparkEvChargingBinding((FrameLayout) rootView, loCarparkEvCharging,
          loCarparkEvChargingAppbar, loCarparkEvChargingBanner,
          loCarparkEvChargingCollapsingtoolbar, svCarparkEvCharging, tvCarparkEvChargingTitle,
          vCarparkEvChargingActionBarOverlay, wvCarparkEvChargingContent);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null, and
    // turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
