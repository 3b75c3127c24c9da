/*
 * Connects the thirteen view fields of TourDigitalDetailActivity to their layout ids and clears
 * them all on unbind. The one-argument constructor searches the window's decor view, so it relies
 * on setContentView having run first, as onCreate does before ButterKnife.bind. Every lookup is a
 * required one: a missing id fails at bind time with a message naming the field, rather than
 * leaving it null. Fields typed as a specific widget are also checked against that class.
 * actionBarOverlayView, scrollView and nextView are plain View fields, so no type check applies to
 * them.
 */
package com.valmera.projectsea.core.tour.digital.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;

public class TourDigitalDetailActivity_ViewBinding implements Unbinder {
  public TourDigitalDetailActivity target;

  @UiThread
  public TourDigitalDetailActivity_ViewBinding(TourDigitalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TourDigitalDetailActivity_ViewBinding(TourDigitalDetailActivity target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.lo_tour_digital_detail_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lo_tour_digital_detail_collapsingtoolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // Looked up as a plain View, so only presence is checked.
    target.actionBarOverlayView = Utils.findRequiredView(source, R.id.v_tour_digital_detail_action_bar_overlay, "field 'actionBarOverlayView'");
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.lo_tour_digital_detail_banner, "field 'bannerLayout'", FrameLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.iv_tour_digital_list_banner, "field 'bannerView'", ImageView.class);
    target.scrollView = Utils.findRequiredView(source, R.id.sv_tour_digital_detail, "field 'scrollView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_tour_digital_detail_title, "field 'titleView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.tv_tour_digital_detail_price, "field 'priceView'", TextView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.tv_tour_digital_detail_location, "field 'locationView'", TextView.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.tv_tour_digital_detail_duration, "field 'durationView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.wv_tour_digital_detail_content, "field 'contentView'", WebView.class);
    target.nextView = Utils.findRequiredView(source, R.id.lo_tour_digital_detail_next, "field 'nextView'");
    // The layout must contain every id above, or binding stops at the first missing one.
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.btn_tour_digital_detail_next, "field 'nextButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourDigitalDetailActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views once the binding ends.
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.actionBarOverlayView = null;
    target.bannerLayout = null;
    target.bannerView = null;
    target.scrollView = null;
    target.titleView = null;
    target.priceView = null;
    target.locationView = null;
    target.durationView = null;
    target.contentView = null;
    target.nextView = null;
    target.nextButton = null;
  }
}
