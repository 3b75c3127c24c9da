/*
 * Looks up each view field of CarParkInfoActivity by its id in a source view and assigns it, and
 * unbind clears those fields again; ButterKnife.bind(activity) creates it. The one-argument
 * constructor uses the window's decor view as the source, so the content view must already be set.
 * Utils.findRequiredView and findRequiredViewAsType throw when an id is absent or the view has the
 * wrong type, and they name the field through the description string.
 */
package com.valmera.projectsea.core.carpark.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;

public class CarParkInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  public CarParkInfoActivity target;

  @UiThread
  public CarParkInfoActivity_ViewBinding(CarParkInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarParkInfoActivity_ViewBinding(CarParkInfoActivity target, View source) {
    this.target = target;

    // Each id must match the @BindView on the same field in CarParkInfoActivity; a field added
    // there needs a matching line here and in unbind.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_info_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_info_collapsingtoolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.actionBarOverlayView = Utils.findRequiredView(source, R.id.v_carpark_info_action_bar_overlay, "field 'actionBarOverlayView'");
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_info_banner, "field 'bannerLayout'", FrameLayout.class);
    target.scrollView = Utils.findRequiredView(source, R.id.sv_carpark_info, "field 'scrollView'");
    target.parkingFeeTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_info_parking_fee_title, "field 'parkingFeeTitleView'", TextView.class);
    target.parkingFeeTabLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_info_parking_fee_tab, "field 'parkingFeeTabLayout'", TabLayout.class);
    target.parkingFeeContentView = Utils.findRequiredViewAsType(source, R.id.wv_carpark_info_parking_fee_content, "field 'parkingFeeContentView'", WebView.class);
    target.parkingOfferView = Utils.findRequiredView(source, R.id.lo_carpark_info_parking_offer, "field 'parkingOfferView'");
    target.parkingOfferTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_info_parking_offer_title, "field 'parkingOfferTitleView'", TextView.class);
    target.parkingOfferHeaderView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_info_parking_offer_header, "field 'parkingOfferHeaderView'", TextView.class);
    target.parkingOfferContentView = Utils.findRequiredViewAsType(source, R.id.wv_carpark_info_parking_offer_content, "field 'parkingOfferContentView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarParkInfoActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any use of these fields
    // after unbind sees null.
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.actionBarOverlayView = null;
    target.bannerLayout = null;
    target.scrollView = null;
    target.parkingFeeTitleView = null;
    target.parkingFeeTabLayout = null;
    target.parkingFeeContentView = null;
    target.parkingOfferView = null;
    target.parkingOfferTitleView = null;
    target.parkingOfferHeaderView = null;
    target.parkingOfferContentView = null;
  }
}
