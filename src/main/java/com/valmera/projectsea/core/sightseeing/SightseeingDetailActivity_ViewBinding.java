/*
 * Attaches the eight views of SightseeingDetailActivity from its layout by id and detaches them
 * again. The one-argument constructor searches the activity's window decor view. Each lookup fails
 * at bind time when its id is absent, or, for typed lookups, when the view has the wrong type.
 * unbind nulls every field and rejects a second call.
 */
package com.valmera.projectsea.core.sightseeing;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;

public class SightseeingDetailActivity_ViewBinding implements Unbinder {
  public SightseeingDetailActivity target;

  @UiThread
  public SightseeingDetailActivity_ViewBinding(SightseeingDetailActivity target) {
    // The decor view covers the whole window, so every id set by setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SightseeingDetailActivity_ViewBinding(SightseeingDetailActivity target, View source) {
    this.target = target;

    // Typed lookups cast the found view to the field's class, so a layout change of view type
    // fails here rather than later.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.lo_sightseeing_detail_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lo_sightseeing_detail_collapsingtoolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // The overlay and scroll views are bound as plain View, so any view type with these ids is
    // accepted.
    target.actionBarOverlayView = Utils.findRequiredView(source, R.id.v_sightseeing_detail_action_bar_overlay, "field 'actionBarOverlayView'");
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.lo_sightseeing_detail_banner, "field 'bannerLayout'", FrameLayout.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_sightseeing_detail_banner, "field 'bannerViewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredView(source, R.id.sv_sightseeing_detail, "field 'scrollView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_sightseeing_detail_title, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.wv_sightseeing_detail_content, "field 'contentView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SightseeingDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the views it held.
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.actionBarOverlayView = null;
    target.bannerLayout = null;
    target.bannerViewPager = null;
    target.scrollView = null;
    target.titleView = null;
    target.contentView = null;
  }
}
