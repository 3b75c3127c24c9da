/*
 * Binds ten views of the promotion detail layout to the activity's fields, looking each up by id
 * under the source view; the one-argument constructor searches the window's decor view. A missing
 * view or one of the wrong type fails right away during construction. The next button also gets a
 * debouncing listener that calls clickNext. unbind clears every field and that listener, and can
 * run only once.
 */
package com.valmera.projectsea.core.home.promotion.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;

public class HomePromotionDetailActivity_ViewBinding implements Unbinder {
  public HomePromotionDetailActivity target;

  /**
   * Held apart from target.nextButton so the listener can still be removed after the field is
   * nulled.
   */
  public View nextButtonClickView;

  @UiThread
  public HomePromotionDetailActivity_ViewBinding(HomePromotionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePromotionDetailActivity_ViewBinding(final HomePromotionDetailActivity target,
      View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_promotion_detail_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_promotion_detail_collapsingtoolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // Fields declared as plain View use the untyped lookup, since no cast is needed.
    target.actionBarOverlayView = Utils.findRequiredView(source, R.id.v_home_promotion_detail_action_bar_overlay, "field 'actionBarOverlayView'");
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_promotion_detail_banner, "field 'bannerLayout'", FrameLayout.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_promotion_detail_banner, "field 'bannerViewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredView(source, R.id.sv_home_promotion_detail, "field 'scrollView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_home_promotion_detail_title, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.wv_home_promotion_detail_content, "field 'contentView'", WebView.class);
    target.nextView = Utils.findRequiredView(source, R.id.lo_home_promotion_detail_next, "field 'nextView'");
    View view;
    // One lookup serves both the field and the click method, and the description names both so a
    // failure message covers either use.
    view = Utils.findRequiredView(source, R.id.btn_home_promotion_detail_next, "field 'nextButton' and method 'clickNext'");
    // castView checks that the view found really is a Button before storing it.
    target.nextButton = Utils.castView(view, R.id.btn_home_promotion_detail_next, "field 'nextButton'", Button.class);
    nextButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePromotionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the check above.
    this.target = null;

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.actionBarOverlayView = null;
    target.bannerLayout = null;
    target.bannerViewPager = null;
    target.scrollView = null;
    target.titleView = null;
    target.contentView = null;
    target.nextView = null;
    target.nextButton = null;

    // The anonymous listener captures the activity, so detaching it drops that reference.
    nextButtonClickView.setOnClickListener(null);
    nextButtonClickView = null;
  }
}
