/*
 * Holds typed references to the views of the sightseeing_detail layout, so callers can reach them
 * without doing their own id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. Callers can also call bind directly on a view that is already inflated. bind
 * resolves nine child ids and passes them, with the root, to the constructor. The root must be a
 * FrameLayout and every listed id must exist under it, or bind throws before any binding object is
 * created.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;

public final class SightseeingDetailBinding implements ViewBinding {
  /**
   * The inflated top-level view; bind stores this same object here and in loSightseeingDetail.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same instance as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout loSightseeingDetail;

  @NonNull
  public final AppBarLayout loSightseeingDetailAppbar;

  @NonNull
  public final FrameLayout loSightseeingDetailBanner;

  @NonNull
  public final LinearLayout loSightseeingDetailBannerIndicator;

  @NonNull
  public final CollapsingToolbarLayout loSightseeingDetailCollapsingtoolbar;

  @NonNull
  public final NestedScrollView svSightseeingDetail;

  @NonNull
  public final TextView tvSightseeingDetailTitle;

  @NonNull
  public final View vSightseeingDetailActionBarOverlay;

  @NonNull
  public final ViewPager vpSightseeingDetailBanner;

  @NonNull
  public final WebView wvSightseeingDetailContent;

  /**
   * Stores the references as given, without checks; bind verifies that each one is non-null before
   * it calls this.
   */
  public SightseeingDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loSightseeingDetail,
      @NonNull AppBarLayout loSightseeingDetailAppbar, @NonNull FrameLayout loSightseeingDetailBanner,
      @NonNull LinearLayout loSightseeingDetailBannerIndicator,
      @NonNull CollapsingToolbarLayout loSightseeingDetailCollapsingtoolbar,
      @NonNull NestedScrollView svSightseeingDetail, @NonNull TextView tvSightseeingDetailTitle,
      @NonNull View vSightseeingDetailActionBarOverlay, @NonNull ViewPager vpSightseeingDetailBanner,
      @NonNull WebView wvSightseeingDetailContent) {
    this.rootView = rootView;
    this.loSightseeingDetail = loSightseeingDetail;
    this.loSightseeingDetailAppbar = loSightseeingDetailAppbar;
    this.loSightseeingDetailBanner = loSightseeingDetailBanner;
    this.loSightseeingDetailBannerIndicator = loSightseeingDetailBannerIndicator;
    this.loSightseeingDetailCollapsingtoolbar = loSightseeingDetailCollapsingtoolbar;
    this.svSightseeingDetail = svSightseeingDetail;
    this.tvSightseeingDetailTitle = tvSightseeingDetailTitle;
    this.vSightseeingDetailActionBarOverlay = vSightseeingDetailActionBarOverlay;
    this.vpSightseeingDetailBanner = vpSightseeingDetailBanner;
    this.wvSightseeingDetailContent = wvSightseeingDetailContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Satisfies ViewBinding by returning the same FrameLayout that inflate produced or bind
    // received.
    return rootView;
  }

  @NonNull
  public static SightseeingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SightseeingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is used only by LayoutInflater to build layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.sightseeing_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SightseeingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException rather than with the missing-id message.
      FrameLayout loSightseeingDetail = (FrameLayout) rootView;

      id = R.id.lo_sightseeing_detail_appbar;
      // The generic lookup casts to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException here.
      AppBarLayout loSightseeingDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (loSightseeingDetailAppbar == null) {
        break missingId;
      }

      id = R.id.lo_sightseeing_detail_banner;
      FrameLayout loSightseeingDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (loSightseeingDetailBanner == null) {
        break missingId;
      }

      id = R.id.lo_sightseeing_detail_banner_indicator;
      LinearLayout loSightseeingDetailBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loSightseeingDetailBannerIndicator == null) {
        break missingId;
      }

      id = R.id.lo_sightseeing_detail_collapsingtoolbar;
      CollapsingToolbarLayout loSightseeingDetailCollapsingtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (loSightseeingDetailCollapsingtoolbar == null) {
        break missingId;
      }

      id = R.id.sv_sightseeing_detail;
      NestedScrollView svSightseeingDetail = ViewBindings.findChildViewById(rootView, id);
      if (svSightseeingDetail == null) {
        break missingId;
      }

      id = R.id.tv_sightseeing_detail_title;
      TextView tvSightseeingDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSightseeingDetailTitle == null) {
        break missingId;
      }

      id = R.id.v_sightseeing_detail_action_bar_overlay;
      View vSightseeingDetailActionBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vSightseeingDetailActionBarOverlay == null) {
        break missingId;
      }

      id = R.id.vp_sightseeing_detail_banner;
      ViewPager vpSightseeingDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpSightseeingDetailBanner == null) {
        break missingId;
      }

      id = R.id.wv_sightseeing_detail_content;
      WebView wvSightseeingDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (wvSightseeingDetailContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView is cast again for the root field.
      return new SightseeingDetailBinding((FrameLayout) rootView, loSightseeingDetail,
          loSightseeingDetailAppbar, loSightseeingDetailBanner, loSightseeingDetailBannerIndicator,
          loSightseeingDetailCollapsingtoolbar, svSightseeingDetail, tvSightseeingDetailTitle,
          vSightseeingDetailActionBarOverlay, vpSightseeingDetailBanner, wvSightseeingDetailContent);
    }
    // Turns the int id into its resource name in package:type/entry form, so an absent
    // tv_sightseeing_detail_title is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
