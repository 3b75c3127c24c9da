/*
 * Assigns the activity's view fields from a view tree and wires its action button to clickNext,
 * then clears them all again on unbind. The one-argument constructor uses the window's decor view
 * as the search root. Every lookup is required, so a missing id or wrong view type fails during
 * construction instead of leaving a null field. unbind may run only once; it nulls each field and
 * removes the click listener.
 */
package com.valmera.projectsea.core.home.happening.detail;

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

public class HomeHappeningDetailActivity_ViewBinding implements Unbinder {
  public HomeHappeningDetailActivity target;

  public View nextButtonView;

  @UiThread
  public HomeHappeningDetailActivity_ViewBinding(HomeHappeningDetailActivity target) {
    // Searches the whole window, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeHappeningDetailActivity_ViewBinding(final HomeHappeningDetailActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_event_detail_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_event_detail_collapsingtoolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.actionBarOverlayView = Utils.findRequiredView(source, R.id.v_home_event_detail_action_bar_overlay, "field 'actionBarOverlayView'");
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_event_detail_banner, "field 'bannerLayout'", FrameLayout.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_event_detail_banner, "field 'bannerViewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredView(source, R.id.sv_home_event_detail, "field 'scrollView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_detail_title, "field 'titleView'", TextView.class);
    target.typeView = Utils.findRequiredView(source, R.id.lo_home_event_detail_type, "field 'typeView'");
    target.dateView = Utils.findRequiredView(source, R.id.lo_home_event_detail_date, "field 'dateView'");
    target.timeView = Utils.findRequiredView(source, R.id.lo_home_event_detail_time, "field 'timeView'");
    target.locationView = Utils.findRequiredView(source, R.id.lo_home_event_detail_location, "field 'locationView'");
    target.ageView = Utils.findRequiredView(source, R.id.lo_home_event_detail_age, "field 'ageView'");
    target.contentView = Utils.findRequiredViewAsType(source, R.id.wv_home_event_detail_content, "field 'contentView'", WebView.class);
    target.nextView = Utils.findRequiredView(source, R.id.homeEventDetailActionButtonOverlay, "field 'nextView'");
    // A single lookup serves both the field and the click method, which is why the failure
    // description names both.
    View view = Utils.findRequiredView(source, R.id.homeEventDetailActionButton, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.homeEventDetailActionButton, "field 'nextButton'", Button.class);
    // The raw view is kept here so unbind can remove its listener after the target's field has
    // been nulled.
    nextButtonView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to clickNext.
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
    HomeHappeningDetailActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.actionBarOverlayView = null;
    target.bannerLayout = null;
    target.bannerViewPager = null;
    target.scrollView = null;
    target.titleView = null;
    target.typeView = null;
    target.dateView = null;
    target.timeView = null;
    target.locationView = null;
    target.ageView = null;
    target.contentView = null;
    target.nextView = null;
    target.nextButton = null;

    // Removing the listener drops the anonymous listener and the activity reference it captured
    // from the button.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
