/*
 * Wires CarParkLandingActivity to its landing layout. It fills the activity's view fields and
 * routes taps on seven layouts to the activity's click methods. The constructor looks up each
 * required id under the source view and assigns it. For clickable layouts it also keeps the view
 * in a field of its own and installs a debouncing listener that calls the matching activity
 * method. unbind nulls every activity field, then removes each listener through the saved click
 * views. For that reason it must follow construction exactly once, and a second call throws
 * IllegalStateException.
 */
package com.valmera.projectsea.core.carpark.landing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class CarParkLandingActivity_ViewBinding implements Unbinder {
  public CarParkLandingActivity target;

  /**
   * Each of these click views holds the layout whose listener this binding installed, so unbind
   * can remove that listener even for layouts the activity keeps no field for.
   */
  public View buttonLeftClickView;

  public View findMyCarClickView;

  public View redeemFreeParkingClickView;

  public View parkingOfferClickView;

  public View parkingLocationClickView;

  public View evChargingClickView;

  public View parkingRedemptionHistoryClickView;

  @UiThread
  public CarParkLandingActivity_ViewBinding(CarParkLandingActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout. The activity's content must already be set when this is called, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarParkLandingActivity_ViewBinding(final CarParkLandingActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when an id is missing under source, so a layout lacking
    // any of these views fails at bind time rather than later.
    target.bannerView = Utils.findRequiredView(source, R.id.lo_carpark_landing_banner, "field 'bannerView'");
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_carpark_landing_banner, "field 'bannerViewPager'", ViewPager.class);
    target.myParkingView = Utils.findRequiredView(source, R.id.lo_carpark_landing_my_parking, "field 'myParkingView'");
    target.myParkingTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_my_parking_title, "field 'myParkingTitleView'", TextView.class);
    target.carRecordListLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_landing_car_record_list, "field 'carRecordListLayout'", LinearLayout.class);
    target.parkingReservationListLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_landing_parking_reservation_list, "field 'parkingReservationListLayout'", LinearLayout.class);
    // The same view serves as the activity's field and as the click target. The description string
    // names both so that a lookup failure reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.lo_carpark_landing_button_left, "field 'buttonLeftView' and method 'clickButtonLeft'");
    target.buttonLeftView = view;
    buttonLeftClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables clicks, so
    // a quick double tap calls clickButtonLeft once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickButtonLeft();
      }
    });
    target.buttonLeftIconView = Utils.findRequiredViewAsType(source, R.id.iv_carpark_landing_button_left, "field 'buttonLeftIconView'", ImageView.class);
    target.buttonLeftIconTickView = Utils.findRequiredViewAsType(source, R.id.iv_carpark_landing_button_left_tick, "field 'buttonLeftIconTickView'", ImageView.class);
    target.buttonLeftTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_button_left, "field 'buttonLeftTitleView'", TextView.class);
    target.buttonLeftSeparatorView = Utils.findRequiredView(source, R.id.v_carpark_landing_button_left_separator, "field 'buttonLeftSeparatorView'");
    view = Utils.findRequiredView(source, R.id.lo_carpark_landing_find_my_car, "field 'findMyCarView' and method 'clickFindMyCar'");
    target.findMyCarView = view;
    findMyCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFindMyCar();
      }
    });
    target.findMyCarIconView = Utils.findRequiredViewAsType(source, R.id.iv_carpark_landing_find_my_car, "field 'findMyCarIconView'", ImageView.class);
    target.findMyCarTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_find_my_car, "field 'findMyCarTitleView'", TextView.class);
    target.redeemFreeParkingSeparatorView = Utils.findRequiredView(source, R.id.v_carpark_landing_redeem_free_parking_separator, "field 'redeemFreeParkingSeparatorView'");
    view = Utils.findRequiredView(source, R.id.lo_carpark_landing_redeem_free_parking, "field 'redeemFreeParkingView' and method 'clickRedeemFreeParking'");
    target.redeemFreeParkingView = view;
    redeemFreeParkingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRedeemFreeParking();
      }
    });
    target.redeemFreeParkingIconView = Utils.findRequiredViewAsType(source, R.id.iv_carpark_landing_redeem_free_parking, "field 'redeemFreeParkingIconView'", ImageView.class);
    target.redeemFreeParkingTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_redeem_free_parking, "field 'redeemFreeParkingTitleView'", TextView.class);
    target.parkingHistoryView = Utils.findRequiredView(source, R.id.lo_carpark_landing_parking_history, "field 'parkingHistoryView'");
    target.parkingHistoryTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_parking_history_title, "field 'parkingHistoryTitleView'", TextView.class);
    target.parkingRedemptionHistoryIconView = Utils.findRequiredViewAsType(source, R.id.iv_carpark_landing_parking_redemption_history_icon, "field 'parkingRedemptionHistoryIconView'", ImageView.class);
    target.parkingRedemptionHistoryTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_parking_redemption_history_title, "field 'parkingRedemptionHistoryTitleView'", TextView.class);
    target.parkingInfoTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_parking_info_title, "field 'parkingInfoTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lo_carpark_landing_parking_location, "field 'parkingLocationView' and method 'clickParkingLocation'");
    target.parkingLocationView = view;
    parkingLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickParkingLocation();
      }
    });
    target.parkingLocationIconView = Utils.findRequiredViewAsType(source, R.id.iv_carpark_landing_parking_location_icon, "field 'parkingLocationIconView'", ImageView.class);
    target.parkingLocationTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_parking_location_title, "field 'parkingLocationTitleView'", TextView.class);
    target.parkingOfferIconView = Utils.findRequiredViewAsType(source, R.id.iv_carpark_landing_parking_offer_icon, "field 'parkingOfferIconView'", ImageView.class);
    target.parkingOfferTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_parking_offer_title, "field 'parkingOfferTitleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lo_carpark_landing_ev_charging, "field 'evChargingView' and method 'clickEvCharging'");
    target.evChargingView = view;
    evChargingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvCharging();
      }
    });
    target.evChargingIconView = Utils.findRequiredViewAsType(source, R.id.iv_carpark_landing_ev_charging_icon, "field 'evChargingIconView'", ImageView.class);
    target.evChargingTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_landing_ev_charging_title, "field 'evChargingTitleView'", TextView.class);
    // This layout is bound only for its click handler; the activity gets no field for it, and only
    // parkingRedemptionHistoryClickView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.lo_carpark_landing_parking_redemption_history, "method 'clickParkingRedemptionHistory'");
    parkingRedemptionHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickParkingRedemptionHistory();
      }
    });
    // Taps on the parking offer layout call clickParkingInfo. The layout itself is kept only in
    // parkingOfferClickView, while its icon and title are bound to the activity above.
    view = Utils.findRequiredView(source, R.id.lo_carpark_landing_parking_offer, "method 'clickParkingInfo'");
    parkingOfferClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickParkingInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarParkLandingActivity target = this.target;
    // The check comes first, so a repeated unbind throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls fields in the same order the constructor set them. The activity must not use these
    // views after unbind returns.
    target.bannerView = null;
    target.bannerViewPager = null;
    target.myParkingView = null;
    target.myParkingTitleView = null;
    target.carRecordListLayout = null;
    target.parkingReservationListLayout = null;
    target.buttonLeftView = null;
    target.buttonLeftIconView = null;
    target.buttonLeftIconTickView = null;
    target.buttonLeftTitleView = null;
    target.buttonLeftSeparatorView = null;
    target.findMyCarView = null;
    target.findMyCarIconView = null;
    target.findMyCarTitleView = null;
    target.redeemFreeParkingSeparatorView = null;
    target.redeemFreeParkingView = null;
    target.redeemFreeParkingIconView = null;
    target.redeemFreeParkingTitleView = null;
    target.parkingHistoryView = null;
    target.parkingHistoryTitleView = null;
    target.parkingRedemptionHistoryIconView = null;
    target.parkingRedemptionHistoryTitleView = null;
    target.parkingInfoTitleView = null;
    target.parkingLocationView = null;
    target.parkingLocationIconView = null;
    target.parkingLocationTitleView = null;
    target.parkingOfferIconView = null;
    target.parkingOfferTitleView = null;
    target.evChargingView = null;
    target.evChargingIconView = null;
    target.evChargingTitleView = null;

    // Removing each listener releases the anonymous listener and with it its reference to the
    // activity. Each click view is then nulled, so it is not reused.
    buttonLeftClickView.setOnClickListener(null);
    buttonLeftClickView = null;
    findMyCarClickView.setOnClickListener(null);
    findMyCarClickView = null;
    redeemFreeParkingClickView.setOnClickListener(null);
    redeemFreeParkingClickView = null;
    parkingLocationClickView.setOnClickListener(null);
    parkingLocationClickView = null;
    evChargingClickView.setOnClickListener(null);
    evChargingClickView = null;
    parkingRedemptionHistoryClickView.setOnClickListener(null);
    parkingRedemptionHistoryClickView = null;
    parkingOfferClickView.setOnClickListener(null);
    parkingOfferClickView = null;
  }
}
