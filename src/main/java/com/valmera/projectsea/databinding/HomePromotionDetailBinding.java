/*
 * Binds the promotion detail layout to typed references, so callers can reach its button, app bar,
 * collapsing toolbar, banner pager with indicator row, scroll view, title, overlay and web view
 * without repeated lookups. Callers use one of the inflate overloads, which inflate the layout and
 * pass its root to bind, or they call bind on a root they already inflated. bind resolves every
 * required child by id in a fixed order and either builds the instance or throws, so it never
 * returns an object holding a null reference. The root must itself be a FrameLayout, because bind
 * casts it instead of looking it up.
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

public final class HomePromotionDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is what callers attach to a window or
   * parent.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnHomePromotionDetailNext;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final FrameLayout loHomePromotionDetail;

  @NonNull
  public final AppBarLayout loHomePromotionDetailAppbar;

  @NonNull
  public final FrameLayout loHomePromotionDetailBanner;

  @NonNull
  public final LinearLayout loHomePromotionDetailBannerIndicator;

  @NonNull
  public final CollapsingToolbarLayout loHomePromotionDetailCollapsingtoolbar;

  @NonNull
  public final FrameLayout loHomePromotionDetailNext;

  @NonNull
  public final NestedScrollView svHomePromotionDetail;

  @NonNull
  public final TextView tvHomePromotionDetailTitle;

  /**
   * Declared as plain View, so any view class at this id satisfies bind.
   */
  @NonNull
  public final View vHomePromotionDetailActionBarOverlay;

  @NonNull
  public final ViewPager vpHomePromotionDetailBanner;

  @NonNull
  public final WebView wvHomePromotionDetailContent;

  public HomePromotionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnHomePromotionDetailNext, @NonNull FrameLayout loHomePromotionDetail,
      @NonNull AppBarLayout loHomePromotionDetailAppbar,
      @NonNull FrameLayout loHomePromotionDetailBanner,
      @NonNull LinearLayout loHomePromotionDetailBannerIndicator,
      @NonNull CollapsingToolbarLayout loHomePromotionDetailCollapsingtoolbar,
      @NonNull FrameLayout loHomePromotionDetailNext, @NonNull NestedScrollView svHomePromotionDetail,
      @NonNull TextView tvHomePromotionDetailTitle,
      @NonNull View vHomePromotionDetailActionBarOverlay,
      @NonNull ViewPager vpHomePromotionDetailBanner,
      @NonNull WebView wvHomePromotionDetailContent) {
    this.rootView = rootView;
    this.btnHomePromotionDetailNext = btnHomePromotionDetailNext;
    this.loHomePromotionDetail = loHomePromotionDetail;
    this.loHomePromotionDetailAppbar = loHomePromotionDetailAppbar;
    this.loHomePromotionDetailBanner = loHomePromotionDetailBanner;
    this.loHomePromotionDetailBannerIndicator = loHomePromotionDetailBannerIndicator;
    this.loHomePromotionDetailCollapsingtoolbar = loHomePromotionDetailCollapsingtoolbar;
    this.loHomePromotionDetailNext = loHomePromotionDetailNext;
    this.svHomePromotionDetail = svHomePromotionDetail;
    this.tvHomePromotionDetailTitle = tvHomePromotionDetailTitle;
    this.vHomePromotionDetailActionBarOverlay = vHomePromotionDetailActionBarOverlay;
    this.vpHomePromotionDetailBanner = vpHomePromotionDetailBanner;
    this.wvHomePromotionDetailContent = wvHomePromotionDetailContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and discards the layout_ attributes on its XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; the parent is
    // still passed so the root's layout parameters are created for that parent.
    View root = inflater.inflate(R.layout.home_promotion_detail, parent, false);
    // attachToParent set to true requires a non-null parent, since the root is then added by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePromotionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed, and
    // only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.btn_home_promotion_detail_next;
      // findChildViewById searches the root's descendants and casts the match to the declared
      // type, so a view with this id but a different class throws ClassCastException instead of
      // taking the break.
      Button btnHomePromotionDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePromotionDetailNext == null) {
        break missingId;
      }

      // Cast, not looked up, so a layout whose root is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout loHomePromotionDetail = (FrameLayout) rootView;

      // The checks run in a fixed order, so when several views are absent the error names the
      // earliest; if both the app bar and the web view were missing, only the app bar id would be
      // reported.
      id = R.id.lo_home_promotion_detail_appbar;
      AppBarLayout loHomePromotionDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (loHomePromotionDetailAppbar == null) {
        break missingId;
      }

      id = R.id.lo_home_promotion_detail_banner;
      FrameLayout loHomePromotionDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (loHomePromotionDetailBanner == null) {
        break missingId;
      }

      id = R.id.lo_home_promotion_detail_banner_indicator;
      LinearLayout loHomePromotionDetailBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loHomePromotionDetailBannerIndicator == null) {
        break missingId;
      }

      id = R.id.lo_home_promotion_detail_collapsingtoolbar;
      CollapsingToolbarLayout loHomePromotionDetailCollapsingtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (loHomePromotionDetailCollapsingtoolbar == null) {
        break missingId;
      }

      id = R.id.lo_home_promotion_detail_next;
      FrameLayout loHomePromotionDetailNext = ViewBindings.findChildViewById(rootView, id);
      if (loHomePromotionDetailNext == null) {
        break missingId;
      }

      id = R.id.sv_home_promotion_detail;
      NestedScrollView svHomePromotionDetail = ViewBindings.findChildViewById(rootView, id);
      if (svHomePromotionDetail == null) {
        break missingId;
      }

      id = R.id.tv_home_promotion_detail_title;
      TextView tvHomePromotionDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePromotionDetailTitle == null) {
        break missingId;
      }

      id = R.id.v_home_promotion_detail_action_bar_overlay;
      View vHomePromotionDetailActionBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vHomePromotionDetailActionBarOverlay == null) {
        break missingId;
      }

      id = R.id.vp_home_promotion_detail_banner;
      ViewPager vpHomePromotionDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePromotionDetailBanner == null) {
        break missingId;
      }

      id = R.id.wv_home_promotion_detail_content;
      WebView wvHomePromotionDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (wvHomePromotionDetailContent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views, so every field of the new
      // binding is set.
      return new HomePromotionDetailBinding((FrameLayout) rootView, btnHomePromotionDetailNext,
          loHomePromotionDetail, loHomePromotionDetailAppbar, loHomePromotionDetailBanner,
          loHomePromotionDetailBannerIndicator, loHomePromotionDetailCollapsingtoolbar,
          loHomePromotionDetailNext, svHomePromotionDetail, tvHomePromotionDetailTitle,
          vHomePromotionDetailActionBarOverlay, vpHomePromotionDetailBanner,
          wvHomePromotionDetailContent);
    }
    // getResourceName gives the full package:type/entry name, so a missing app bar produces a
    // message ending in id/lo_home_promotion_detail_appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
