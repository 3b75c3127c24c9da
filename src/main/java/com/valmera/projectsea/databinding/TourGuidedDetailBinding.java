/*
 * Holds typed references to the views of the tour_guided_detail layout so callers reach them
 * without repeated lookups. Either inflate builds the hierarchy from R.layout.tour_guided_detail
 * and hands its root to bind, or a caller passes an already inflated root straight to bind. bind
 * resolves twenty-one children by ID in a fixed order and casts the root to FrameLayout. It calls
 * the constructor only when every lookup succeeds, and the constructor just stores the views in
 * public final fields. No other state is kept, and each inflate or bind call returns a new
 * instance.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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

public final class TourGuidedDetailBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot; for instances built by bind it is the same object
   * as loTourGuidedDetail.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnTourGuidedDetailNext;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout loTourGuidedDetail;

  @NonNull
  public final LinearLayout loTourGuidedDetailAge;

  @NonNull
  public final AppBarLayout loTourGuidedDetailAppbar;

  @NonNull
  public final FrameLayout loTourGuidedDetailBanner;

  @NonNull
  public final LinearLayout loTourGuidedDetailBannerIndicator;

  @NonNull
  public final CollapsingToolbarLayout loTourGuidedDetailCollapsingtoolbar;

  @NonNull
  public final LinearLayout loTourGuidedDetailDate;

  @NonNull
  public final LinearLayout loTourGuidedDetailLocation;

  @NonNull
  public final FrameLayout loTourGuidedDetailNext;

  @NonNull
  public final LinearLayout loTourGuidedDetailTime;

  @NonNull
  public final LinearLayout loTourGuidedDetailType;

  @NonNull
  public final NestedScrollView svTourGuidedDetail;

  @NonNull
  public final TextView tvTourGuidedDetailAge;

  @NonNull
  public final TextView tvTourGuidedDetailDate;

  @NonNull
  public final TextView tvTourGuidedDetailLocation;

  @NonNull
  public final TextView tvTourGuidedDetailTime;

  @NonNull
  public final TextView tvTourGuidedDetailTitle;

  @NonNull
  public final TextView tvTourGuidedDetailType;

  /**
   * Declared as plain View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View vTourGuidedDetailActionBarOverlay;

  @NonNull
  public final ViewPager vpTourGuidedDetailBanner;

  @NonNull
  public final WebView wvTourGuidedDetailContent;

  /**
   * Stores each argument as given, with no checks; bind is the path that ensures none is null.
   * Argument order must match the call in bind, since many parameters share a type (six TextViews,
   * six LinearLayouts, four FrameLayouts) and a swap would still compile.
   */
  public TourGuidedDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnTourGuidedDetailNext, @NonNull FrameLayout loTourGuidedDetail,
      @NonNull LinearLayout loTourGuidedDetailAge, @NonNull AppBarLayout loTourGuidedDetailAppbar,
      @NonNull FrameLayout loTourGuidedDetailBanner,
      @NonNull LinearLayout loTourGuidedDetailBannerIndicator,
      @NonNull CollapsingToolbarLayout loTourGuidedDetailCollapsingtoolbar,
      @NonNull LinearLayout loTourGuidedDetailDate,
      @NonNull LinearLayout loTourGuidedDetailLocation, @NonNull FrameLayout loTourGuidedDetailNext,
      @NonNull LinearLayout loTourGuidedDetailTime, @NonNull LinearLayout loTourGuidedDetailType,
      @NonNull NestedScrollView svTourGuidedDetail, @NonNull TextView tvTourGuidedDetailAge,
      @NonNull TextView tvTourGuidedDetailDate, @NonNull TextView tvTourGuidedDetailLocation,
      @NonNull TextView tvTourGuidedDetailTime, @NonNull TextView tvTourGuidedDetailTitle,
      @NonNull TextView tvTourGuidedDetailType,
      @NonNull View vTourGuidedDetailActionBarOverlay, @NonNull ViewPager vpTourGuidedDetailBanner,
      @NonNull WebView wvTourGuidedDetailContent) {
    this.rootView = rootView;
    this.btnTourGuidedDetailNext = btnTourGuidedDetailNext;
    this.loTourGuidedDetail = loTourGuidedDetail;
    this.loTourGuidedDetailAge = loTourGuidedDetailAge;
    this.loTourGuidedDetailAppbar = loTourGuidedDetailAppbar;
    this.loTourGuidedDetailBanner = loTourGuidedDetailBanner;
    this.loTourGuidedDetailBannerIndicator = loTourGuidedDetailBannerIndicator;
    this.loTourGuidedDetailCollapsingtoolbar = loTourGuidedDetailCollapsingtoolbar;
    this.loTourGuidedDetailDate = loTourGuidedDetailDate;
    this.loTourGuidedDetailLocation = loTourGuidedDetailLocation;
    this.loTourGuidedDetailNext = loTourGuidedDetailNext;
    this.loTourGuidedDetailTime = loTourGuidedDetailTime;
    this.loTourGuidedDetailType = loTourGuidedDetailType;
    this.svTourGuidedDetail = svTourGuidedDetail;
    this.tvTourGuidedDetailAge = tvTourGuidedDetailAge;
    this.tvTourGuidedDetailDate = tvTourGuidedDetailDate;
    this.tvTourGuidedDetailLocation = tvTourGuidedDetailLocation;
    this.tvTourGuidedDetailTime = tvTourGuidedDetailTime;
    this.tvTourGuidedDetailTitle = tvTourGuidedDetailTitle;
    this.tvTourGuidedDetailType = tvTourGuidedDetailType;
    this.vTourGuidedDetailActionBarOverlay = vTourGuidedDetailActionBarOverlay;
    this.vpTourGuidedDetailBanner = vpTourGuidedDetailBanner;
    this.wvTourGuidedDetailContent = wvTourGuidedDetailContent;
  }

  /**
   * Narrows the View return type declared by ViewBinding to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied and the root is left detached.
   */
  @NonNull
  public static TourGuidedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root gets LayoutParams of parent's kind;
   * attaching is always left out of inflation and done by addView afterwards when asked, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static TourGuidedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tour_guided_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not parent, so lookups search only this layout even after it is
    // attached.
    return bind(root);
  }

  /**
   * Builds a binding from an existing hierarchy whose root is the layout's FrameLayout; views are
   * only found, never changed. Besides the NullPointerException for a missing ID, a root that is
   * not a FrameLayout throws ClassCastException once btn_tour_guided_detail_next has been found.
   */
  @NonNull
  public static TourGuidedDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each break leaves this labeled block, skips the constructor and falls to the error path with
    // id still set to the failed lookup; for example, with no app bar in the layout id equals
    // R.id.lo_tour_guided_detail_appbar when the block is left.
    missingId: {
      // id is set before every lookup so the error path can name it; the order of these steps
      // decides which ID is reported when several are absent.
      id = R.id.btn_tour_guided_detail_next;
      // findChildViewById returns a generic type, so a view found under this ID but of another
      // class throws ClassCastException here instead of being reported as missing.
      Button btnTourGuidedDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (btnTourGuidedDetailNext == null) {
        break missingId;
      }

      // The root fills the lo_tour_guided_detail role, so it is cast rather than searched for.
      FrameLayout loTourGuidedDetail = (FrameLayout) rootView;

      id = R.id.lo_tour_guided_detail_age;
      LinearLayout loTourGuidedDetailAge = ViewBindings.findChildViewById(rootView, id);
      if (loTourGuidedDetailAge == null) {
        break missingId;
      }

      id = R.id.lo_tour_guided_detail_appbar;
      AppBarLayout loTourGuidedDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (loTourGuidedDetailAppbar == null) {
        break missingId;
      }

      id = R.id.lo_tour_guided_detail_banner;
      FrameLayout loTourGuidedDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (loTourGuidedDetailBanner == null) {
        break missingId;
      }

      id = R.id.lo_tour_guided_detail_banner_indicator;
      LinearLayout loTourGuidedDetailBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loTourGuidedDetailBannerIndicator == null) {
        break missingId;
      }

      id = R.id.lo_tour_guided_detail_collapsingtoolbar;
      CollapsingToolbarLayout loTourGuidedDetailCollapsingtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (loTourGuidedDetailCollapsingtoolbar == null) {
        break missingId;
      }

      id = R.id.lo_tour_guided_detail_date;
      LinearLayout loTourGuidedDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (loTourGuidedDetailDate == null) {
        break missingId;
      }

      id = R.id.lo_tour_guided_detail_location;
      LinearLayout loTourGuidedDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (loTourGuidedDetailLocation == null) {
        break missingId;
      }

      id = R.id.lo_tour_guided_detail_next;
      FrameLayout loTourGuidedDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (loTourGuidedDetailNext == null) {
        break missingId;
      }

      id = R.id.lo_tour_guided_detail_time;
      LinearLayout loTourGuidedDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (loTourGuidedDetailTime == null) {
        break missingId;
      }

      id = R.id.lo_tour_guided_detail_type;
      LinearLayout loTourGuidedDetailType = ViewBindings.findChildViewById(rootView, id);
      if (loTourGuidedDetailType == null) {
        break missingId;
      }

      id = R.id.sv_tour_guided_detail;
      NestedScrollView svTourGuidedDetail = ViewBindings.findChildViewById(rootView, id);
      if (svTourGuidedDetail == null) {
        break missingId;
      }

      id = R.id.tv_tour_guided_detail_age;
      TextView tvTourGuidedDetailAge = ViewBindings.findChildViewById(rootView, id);
      if (tvTourGuidedDetailAge == null) {
        break missingId;
      }

      id = R.id.tv_tour_guided_detail_date;
      TextView tvTourGuidedDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTourGuidedDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_tour_guided_detail_location;
      TextView tvTourGuidedDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTourGuidedDetailLocation == null) {
        break missingId;
      }

      id = R.id.tv_tour_guided_detail_time;
      TextView tvTourGuidedDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTourGuidedDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_tour_guided_detail_title;
      TextView tvTourGuidedDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTourGuidedDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_tour_guided_detail_type;
      TextView tvTourGuidedDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvTourGuidedDetailType == null) {
        break missingId;
      }

      id = R.id.v_tour_guided_detail_action_bar_overlay;
      View vTourGuidedDetailActionBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vTourGuidedDetailActionBarOverlay == null) {
        break missingId;
      }

      id = R.id.vp_tour_guided_detail_banner;
      ViewPager vpTourGuidedDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpTourGuidedDetailBanner == null) {
        break missingId;
      }

      // Last lookup; if only the WebView is absent, all twenty earlier views were found and the
      // message names wv_tour_guided_detail_content.
      id = R.id.wv_tour_guided_detail_content;
      WebView wvTourGuidedDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (wvTourGuidedDetailContent == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; the root is cast again for
      // rootView, so rootView and loTourGuidedDetail end up as the same object.
      return new TourGuidedDetailBinding((FrameLayout) rootView, btnTourGuidedDetailNext,
          loTourGuidedDetail, loTourGuidedDetailAge, loTourGuidedDetailAppbar,
          loTourGuidedDetailBanner, loTourGuidedDetailBannerIndicator,
          loTourGuidedDetailCollapsingtoolbar, loTourGuidedDetailDate, loTourGuidedDetailLocation,
          loTourGuidedDetailNext, loTourGuidedDetailTime, loTourGuidedDetailType, svTourGuidedDetail,
          tvTourGuidedDetailAge, tvTourGuidedDetailDate, tvTourGuidedDetailLocation,
          tvTourGuidedDetailTime, tvTourGuidedDetailTitle, tvTourGuidedDetailType,
          vTourGuidedDetailActionBarOverlay, vpTourGuidedDetailBanner, wvTourGuidedDetailContent);
    }
    // getResourceName turns the failing ID into its full package:type/entry name, and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never get one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
