/*
 * Renders a mall car park landing screen: promotional banners or the user's current car records
 * and parking reservations, plus entry points for finding a car, redeeming free parking,
 * redemption history, parking location and EV charging. The activity stays passive: clicks,
 * lifecycle calls and broadcasts are forwarded to a CarParkLandingPresenter that wraps a
 * LandingPresenter attached to this view, and the view-interface overrides render lists, toggle
 * sections or open pages through a CarParkNavigator keyed by the mall code. The mall code, a login
 * snapshot and pending-action flags are shared by the broadcast receiver, the login observer and
 * onActivityResult. onCreate must bind views and run init before anything uses the presenter,
 * navigator or bound views. A count-up timer periodically asks the presenter to update parking
 * times, which come back by index into the TextViews built by displayCarRecords.
 */
package com.valmera.projectsea.core.carpark.landing;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.content.user.model.K11User;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.PagerIndicatorController;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.carpark.redeemfreeparking.SelectCarDialog;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.CarParkLandingPresenter;
import unnamed.LandingPresenter;
import unnamed.CarParkNavigator;
import unnamed.CarParkLandingView;
import unnamed.BannerViewModel;
import unnamed.CarRecordViewModel;

public class CarParkLandingActivity extends BaseAppCompatActivity implements CarParkLandingView, BannerClickCallback {

    /**
     * Holds this activity, set in onCreate; used for inflating, navigation, dialogs and screen
     * width, and cast back to Activity in onBannerClick.
     */
    private Context context;
    /**
     * Taken from the "mall_code" extra, or the saved current mall when that is null; passed to the
     * presenter and to every navigator call.
     */
    private String mallCode;
    /**
     * Login snapshot from onCreate; the user observer acts only on a false-to-true transition and
     * then sets this, so later emissions while logged in do nothing.
     */
    private boolean loggedIn = false;
    /**
     * Set by onFail; the next onResume skips loading once and clears it, and the resume after that
     * loads again.
     */
    private boolean loadFailed = false;
    /**
     * Set with redeemFreeParkingLoginPending when a guest accepts a login reminder; the login
     * observer consumes at most one of the two per login, checking this one first.
     */
    private boolean findMyCarLoginPending = false;
    private boolean redeemFreeParkingLoginPending = false;

    private LayoutInflater inflater;
    private CarParkNavigator navigator;
    private CarParkLandingPresenter presenter;

    private LoadingController loadingController;
    private ActionBarController actionBar;
    private PagerIndicatorController pagerIndicator;
    /**
     * The same list instance is given to bannerAdapter in init, so displayBanners must mutate it
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<Fragment> bannerFragments;
    private ViewPagerAdapter bannerAdapter;
    /**
     * Parking time views in the same order as the records last passed to displayCarRecords;
     * setCarRecordParkingTime relies on that order.
     */
    private ArrayList<TextView> carRecordParkingTimeViews;
    /**
     * Created and started in init, restarted by displayCarRecords and cancelled in onDestroy; each
     * tick calls presenter.updateParkingTimes.
     */
    private CarRecordCountUpTimer carRecordTimer;

    @BindView(R.id.lo_carpark_landing_banner)
    View bannerView;
    @BindView(R.id.vp_carpark_landing_banner)
    ViewPager bannerViewPager;
    @BindView(R.id.lo_carpark_landing_car_record_list)
    LinearLayout carRecordListLayout;
    @BindView(R.id.lo_carpark_landing_my_parking)
    View myParkingView;
    @BindView(R.id.tv_carpark_landing_my_parking_title)
    TextView myParkingTitleView;
    @BindView(R.id.lo_carpark_landing_button_left)
    View buttonLeftView;
    @BindView(R.id.v_carpark_landing_button_left_separator)
    View buttonLeftSeparatorView;
    @BindView(R.id.iv_carpark_landing_button_left)
    ImageView buttonLeftIconView;
    @BindView(R.id.iv_carpark_landing_button_left_tick)
    ImageView buttonLeftIconTickView;
    @BindView(R.id.tv_carpark_landing_button_left)
    TextView buttonLeftTitleView;
    @BindView(R.id.lo_carpark_landing_find_my_car)
    View findMyCarView;
    @BindView(R.id.iv_carpark_landing_find_my_car)
    ImageView findMyCarIconView;
    @BindView(R.id.tv_carpark_landing_find_my_car)
    TextView findMyCarTitleView;
    @BindView(R.id.lo_carpark_landing_redeem_free_parking)
    View redeemFreeParkingView;
    @BindView(R.id.v_carpark_landing_redeem_free_parking_separator)
    View redeemFreeParkingSeparatorView;
    @BindView(R.id.iv_carpark_landing_redeem_free_parking)
    ImageView redeemFreeParkingIconView;
    @BindView(R.id.tv_carpark_landing_redeem_free_parking)
    TextView redeemFreeParkingTitleView;
    @BindView(R.id.tv_carpark_landing_parking_history_title)
    TextView parkingHistoryTitleView;
    @BindView(R.id.lo_carpark_landing_parking_history)
    View parkingHistoryView;
    @BindView(R.id.iv_carpark_landing_parking_redemption_history_icon)
    ImageView parkingRedemptionHistoryIconView;
    @BindView(R.id.tv_carpark_landing_parking_redemption_history_title)
    TextView parkingRedemptionHistoryTitleView;
    @BindView(R.id.tv_carpark_landing_parking_info_title)
    TextView parkingInfoTitleView;
    @BindView(R.id.lo_carpark_landing_parking_location)
    View parkingLocationView;
    @BindView(R.id.iv_carpark_landing_parking_location_icon)
    ImageView parkingLocationIconView;
    @BindView(R.id.tv_carpark_landing_parking_location_title)
    TextView parkingLocationTitleView;
    @BindView(R.id.iv_carpark_landing_parking_offer_icon)
    ImageView parkingOfferIconView;
    @BindView(R.id.tv_carpark_landing_parking_offer_title)
    TextView parkingOfferTitleView;
    @BindView(R.id.lo_carpark_landing_ev_charging)
    View evChargingView;
    @BindView(R.id.iv_carpark_landing_ev_charging_icon)
    ImageView evChargingIconView;
    @BindView(R.id.tv_carpark_landing_ev_charging_title)
    TextView evChargingTitleView;
    @BindView(R.id.lo_carpark_landing_parking_reservation_list)
    LinearLayout parkingReservationListLayout;

    /**
     * Handles three app-internal actions; registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Drops a null intent or a missing action before the string comparisons, which would
            // otherwise throw.
            if (null == intent || ObjectUtil.isNull(intent.getAction()))
                return;

            if (intent.getAction().equals("select_car_filter")) {
                // Stores the chosen epan number first, then re-enters the same path as a tap on
                // the redeem button, so the presenter sees the selection.
                presenter.setSelectedEpanNo(intent.getStringExtra("epan_no"));
                clickRedeemFreeParking();
            } else if (intent.getAction().equals("find_another_car_filter")) {
                // Opens find-my-car with vehicle selection skipped (true), unlike the post-login
                // path, which passes false.
                navigator.openFindMyCar(mallCode, true);
            } else if (intent.getAction().equals("open_redeem_free_parking_page_from_find_my_car_filter")) {
                // Only records the request and the epan number for the presenter; this branch
                // opens no page.
                presenter.setRedeemFreeParkingRequested(true);
                presenter.setSelectedEpanNo(intent.getStringExtra("epan_no"));
            }
        }
    };

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdateStatus) {
        // Forwards to the base-class handler with this activity as the context.
        handleAppUpdate(context, appUpdateStatus);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must come before ButterKnife.bind, which must come before init, because
        // init reads the bound views.
        setContentView(R.layout.carpark_landing);
        context = this;
        ButterKnife.bind(this);

        mallCode = getIntent().getStringExtra("mall_code");
        if (ObjectUtil.isNull(mallCode))
            mallCode = MySharedPreferences.getCurrentMallCode();

        // Taken before observing, so the value LiveData delivers on observe does not count as a
        // new login when the user is already signed in.
        loggedIn = K11UserManager.INSTANCE.isLogin();

        init();

        IntentFilter filter = new IntentFilter();
        filter.addAction("select_car_filter");
        filter.addAction("find_another_car_filter");
        filter.addAction("open_redeem_free_parking_page_from_find_my_car_filter");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        registerReceiver(actionReceiver, filter, RECEIVER_NOT_EXPORTED);

        // Bound to this activity's lifecycle, so it stops being called once the activity is
        // destroyed.
        K11UserManager.INSTANCE.getUserLiveData().observe(this, new Observer<K11User>() {
            @Override
            public void onChanged(K11User k11User) {
                if (!loggedIn && K11UserManager.INSTANCE.isLogin()) {
                    loggedIn = true;

                    // After a guest logs in from a reminder, the action they chose resumes:
                    // find-my-car opens directly, and redeem is only flagged for the presenter.
                    if (findMyCarLoginPending) {
                        findMyCarLoginPending = false;
                        navigator.openFindMyCar(mallCode, false);
                    } else if (redeemFreeParkingLoginPending) {
                        redeemFreeParkingLoginPending = false;
                        presenter.setRedeemFreeParkingRequested(true);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Notifies the presenter before any reload so it can react to returning to the screen.
        presenter.onViewResumed();

        // A reload shows the loading overlay first; hideLoading is left to the view callbacks.
        if (!loadFailed) {
            showLoading();
            presenter.loadData();
        } else
            loadFailed = false;

        // Logged on every resume, not just the first, with parameters filled by
        // addScreenViewParams.
        getAnalyticsTracker().logEvent("screen_view", bundle -> addScreenViewParams(bundle));
    }

    /**
     * Fills the screen-view bundle: category and name share one literal, the location comes from
     * AppStyle and the current app location from the global mall code's sub-location.
     */
    private static Unit addScreenViewParams(Bundle bundle) {
        bundle.putString("screen_category_pageid", "demo-parking-home");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "demo-parking-home");
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The timer is created in init, so it can be null only if onCreate ended before init.
        if (null != carRecordTimer)
            carRecordTimer.cancel();

        // unregisterReceiver throws when the receiver is not registered; the exception is printed
        // and swallowed so destruction finishes.
        try {
            unregisterReceiver(actionReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide-right animation after the default back handling; the action bar's back
        // button goes through here too.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REMINDER_FIND_MY_CAR_GUEST) {
            if (Activity.RESULT_OK == resultCode && null != data) {
                findMyCarLoginPending = true;
                AppFlowController.openPage(this, Constants.PAGE_CODE_LOGIN, null, mallCode);
            }
        } else if (requestCode == Constants.REMINDER_REDEEM_FREE_PARKING_GUEST) {
            if (Activity.RESULT_OK == resultCode && null != data) {
                redeemFreeParkingLoginPending = true;
                AppFlowController.openPage(this, Constants.PAGE_CODE_LOGIN, null, mallCode);
            }
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Makes the next onResume skip reloading, so the error handling is not immediately
        // followed by another load.
        loadFailed = true;
        handleBasicError(context, error);
    }

    /**
     * Click handlers are wired by ButterKnife on bind; the first three defer to the presenter, the
     * rest open pages through the navigator for the current mall.
     */
    @OnClick(R.id.lo_carpark_landing_button_left)
    public void clickButtonLeft() {
        presenter.onButtonLeftClicked();
    }

    @OnClick(R.id.lo_carpark_landing_find_my_car)
    public void clickFindMyCar() {
        presenter.onFindMyCarClicked();
    }

    /**
     * Also called from the receiver after a car is selected.
     */
    @OnClick(R.id.lo_carpark_landing_redeem_free_parking)
    public void clickRedeemFreeParking() {
        presenter.onRedeemFreeParkingClicked();
    }

    @OnClick(R.id.lo_carpark_landing_parking_location)
    public void clickParkingLocation() {
        navigator.openCarParkLocation(mallCode);
    }

    @OnClick(R.id.lo_carpark_landing_ev_charging)
    public void clickEvCharging() {
        navigator.openEvCharging(mallCode);
    }

    /**
     * Bound by a literal resource id and opens the redemption history page.
     */
    @OnClick(2131365785)
    public void clickParkingRedemptionHistory() {
        navigator.openCarParkRedemptionHistory(mallCode);
    }

    @OnClick(2131365784)
    public void clickParkingInfo() {
        navigator.openCarParkInfo(mallCode);
    }

    /**
     * Routes a banner tap: cardless-entry and reservation codes go to the presenter, the redeem
     * code follows the redeem button path, and any other code is opened generically with its
     * parameter and no mall code. Matching ignores case.
     */
    @Override
    public void onBannerClick(String pageCode, String pageParam) {
        // Cardless entry and reservation banners are handled by the presenter
        if (Constants.PAGE_CODE_CAR_PARK_CARDLESS_ENTRY.equalsIgnoreCase(pageCode) || Constants.PAGE_CODE_CAR_PARK_RESERVATION.equalsIgnoreCase(pageCode))
            presenter.onCarParkBannerClicked(pageCode);
        else if (Constants.PAGE_CODE_CAR_PARK_REDEEM_FREE_PARKING.equalsIgnoreCase(pageCode))
            presenter.onRedeemFreeParkingClicked();
        else
            AppFlowController.openPage((Activity) context, pageCode, pageParam, null);
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    @Override
    public void displayBanners(ArrayList<BannerViewModel> banners) {
        // Banners and the my-parking section are shown alternately; this call hides my-parking
        // even when the list is empty.
        myParkingView.setVisibility(View.GONE);

        // Expects a non-null list. Empty hides the banner area. Otherwise each model is serialized
        // under "banner" into a new BannerFragment; for example, 3 banners give 3 fragments and 3
        // indicator dots with the first selected.
        if (banners.size() > 0) {
            bannerView.setVisibility(View.VISIBLE);

            bannerFragments.clear();

            for (BannerViewModel banner : banners) {
                Fragment bannerFragment = new BannerFragment();

                Bundle bundle = new Bundle();
                bundle.putSerializable("banner", banner);
                bannerFragment.setArguments(bundle);

                bannerFragments.add(bannerFragment);
            }

            pagerIndicator.setNumberOfSlides(bannerFragments.size());
            pagerIndicator.setCurrentPosition(0);

            // The adapter holds bannerFragments, so this notification is what makes the pager show
            // the rebuilt list.
            bannerAdapter.notifyDataSetChanged();
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayCarRecords(ArrayList<CarRecordViewModel> carRecords) {
        // Restarting makes the next tick a full interval after these records are rendered.
        carRecordTimer.cancel();
        carRecordTimer.start();

        bannerView.setVisibility(View.GONE);
        myParkingView.setVisibility(View.VISIBLE);

        // Both are cleared together so the indexes in carRecordParkingTimeViews match the rows
        // rebuilt below.
        carRecordParkingTimeViews.clear();
        carRecordListLayout.removeAllViews();

        for (CarRecordViewModel carRecord : carRecords) {
            View carRecordListItem = inflater.inflate(R.layout.carpark_landing_car_record_list_item, carRecordListLayout, false);

            ViewGroup.LayoutParams carRecordListItemLayoutParams = carRecordListItem.getLayoutParams();
            // Keeps a 335:222 aspect ratio against the screen width. If the width is 1080 and
            // dpToPx gives 666 and 1005, the height is 1080*666/1005 = 715 after integer division.
            // Multiplying first keeps precision.
            carRecordListItemLayoutParams.height = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(222) / LayoutUtil.dpToPx(335);

            TextView carRecordListItemMallNameView = carRecordListItem.findViewById(R.id.tv_carpark_landing_car_record_list_item_mall_name);
            carRecordListItemMallNameView.setText(carRecord.getMallName());

            ImageButton carRecordListItemQrCodeButton = carRecordListItem.findViewById(R.id.ib_carpark_landing_car_record_list_item_qr_code);
            // INVISIBLE rather than GONE keeps the button's space, so row layout stays the same;
            // disabling also blocks taps.
            if (carRecord.isQrCodeAvailable()) {
                carRecordListItemQrCodeButton.setVisibility(View.VISIBLE);
                carRecordListItemQrCodeButton.setEnabled(true);
            } else {
                carRecordListItemQrCodeButton.setVisibility(View.INVISIBLE);
                carRecordListItemQrCodeButton.setEnabled(false);
            }
            carRecordListItemQrCodeButton.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.qrcode, Color.WHITE));
            carRecordListItemQrCodeButton.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The loading overlay shows before the presenter call. The call passes no
                    // record or index, so any row's button triggers the same request.
                    showLoading();
                    presenter.onCarRecordQrCodeClicked();
                }
            });

            TextView carRecordListItemCarPlateView = carRecordListItem.findViewById(R.id.tv_carpark_landing_car_record_list_item_car_plate);
            carRecordListItemCarPlateView.setText(carRecord.getCarPlate());

            TextView carRecordListItemEntryTimeTitleView = carRecordListItem.findViewById(R.id.tv_carpark_landing_car_record_list_item_entry_time_title);
            carRecordListItemEntryTimeTitleView.setText(ResUtil.getString("carpark_landing_lbl_entry_time"));

            TextView carRecordListItemEntryTimeView = carRecordListItem.findViewById(R.id.tv_carpark_landing_car_record_list_item_entry_time);
            carRecordListItemEntryTimeView.setText(carRecord.getEntryTime());

            TextView carRecordListItemParkingTimeTitleView = carRecordListItem.findViewById(R.id.tv_carpark_landing_car_record_list_item_parking_time_title);
            carRecordListItemParkingTimeTitleView.setText(ResUtil.getString("carpark_landing_lbl_parking_time_new"));

            TextView carRecordListItemParkingTimeView = carRecordListItem.findViewById(R.id.tv_carpark_landing_car_record_list_item_parking_time);
            carRecordListItemParkingTimeView.setText(carRecord.getParkingTime());
            // Appended in row order, matching the index setCarRecordParkingTime uses.
            carRecordParkingTimeViews.add(carRecordListItemParkingTimeView);

            TextView carRecordListItemFloorAndParkingSlotTitleView = carRecordListItem.findViewById(R.id.tv_carpark_landing_car_record_list_item_floor_and_parking_slot_title);
            carRecordListItemFloorAndParkingSlotTitleView.setText(ResUtil.getString("carpark_landing_lbl_floor_and_parking_slot"));

            TextView carRecordListItemFloorAndParkingSlotView = carRecordListItem.findViewById(R.id.tv_carpark_landing_car_record_list_item_floor_and_parking_slot);
            carRecordListItemFloorAndParkingSlotView.setText(carRecord.getFloorAndParkingSlot());

            TextView carRecordListFreeParkingHourTitleView = carRecordListItem.findViewById(R.id.tv_carpark_landing_car_record_list_item_total_free_parking_hour_title);
            carRecordListFreeParkingHourTitleView.setText(ResUtil.getString("carpark_landing_lbl_total_free_parking_hour_title"));

            TextView carRecordListItemFreeParkingHourView = carRecordListItem.findViewById(R.id.tv_carpark_landing_car_record_list_item_total_free_parking_hour);
            carRecordListItemFreeParkingHourView.setText(carRecord.getTotalFreeParkingHour());

            carRecordListLayout.addView(carRecordListItem);
        }
    }

    @Override
    public void setCarRecordParkingTime(int index, String parkingTime) {
        // The index must be below the number of records last displayed, or ArrayList.get throws
        // IndexOutOfBoundsException.
        carRecordParkingTimeViews.get(index).setText(parkingTime);
    }

    @Override
    public void displayParkingReservations(ArrayList<ParkingReservationViewModel> parkingReservations) {
        // Uses the same my-parking section as car records and rebuilds only the reservation list,
        // leaving the car record rows in place.
        bannerView.setVisibility(View.GONE);
        myParkingView.setVisibility(View.VISIBLE);

        parkingReservationListLayout.removeAllViews();

        for (int i = 0; i < parkingReservations.size(); i++) {
            View parkingReservationListItem = inflater.inflate(R.layout.carpark_landing_parking_reservation_list_item, parkingReservationListLayout, false);
            // The loop index stored as the tag is what the click listener reports, so it matches
            // the position in the list the presenter supplied.
            parkingReservationListItem.setTag(i);

            ViewGroup.LayoutParams parkingReservationListItemLayoutParams = parkingReservationListItem.getLayoutParams();
            // Same width-scaled sizing with a 335:167 ratio; with 1080, 501 and 1005 the height is
            // 1080*501/1005 = 538.
            parkingReservationListItemLayoutParams.height = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(167) / LayoutUtil.dpToPx(335);

            TextView carRecordListItemMallNameView = parkingReservationListItem.findViewById(R.id.tv_carpark_landing_parking_reservation_list_item_mall_name);
            carRecordListItemMallNameView.setText(parkingReservations.get(i).getMallName());

            TextView carRecordListItemCarPlateView = parkingReservationListItem.findViewById(R.id.tv_carpark_landing_parking_reservation_list_item_car_plate);
            carRecordListItemCarPlateView.setText(parkingReservations.get(i).getCarPlate());

            TextView carRecordListItemEntryTimeTitleView = parkingReservationListItem.findViewById(R.id.tv_carpark_landing_parking_reservation_list_item_reservation_time_title);
            carRecordListItemEntryTimeTitleView.setText(ResUtil.getString("carpark_landing_lbl_reservation_time"));

            TextView carRecordListItemEntryTimeView = parkingReservationListItem.findViewById(R.id.tv_carpark_landing_parking_reservation_list_item_reservation_time);
            carRecordListItemEntryTimeView.setText(parkingReservations.get(i).getReservationTime());

            parkingReservationListItem.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    presenter.onParkingReservationClicked((Integer) v.getTag());
                }
            });

            parkingReservationListLayout.addView(parkingReservationListItem);
        }
    }

    @Override
    public void hasRecords(boolean hasCarRecords) {
        // The tick on the left button's icon signals that car records exist.
        if (hasCarRecords)
            buttonLeftIconTickView.setVisibility(View.VISIBLE);
        else
            buttonLeftIconTickView.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        // Sets the action bar title in the basic text colour.
        actionBar.setTitle(0, title, ResUtil.getColor(R.color.basic_text));
    }

    @Override
    public void setLeftButton(boolean hasCarRecords, String buttonLeftTitle) {
        // Shows the left button and its separator together with the given title, or hides both;
        // the title is left unchanged when hidden.
        if (hasCarRecords) {
            buttonLeftView.setVisibility(View.VISIBLE);
            buttonLeftSeparatorView.setVisibility(View.VISIBLE);
            buttonLeftTitleView.setText(buttonLeftTitle);
        } else {
            buttonLeftView.setVisibility(View.GONE);
            buttonLeftSeparatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void allowFindMyCar(boolean allow) {
        // Disabling the view blocks the click binding, and the dimmed icon and grey text show it
        // cannot be used.
        if (allow) {
            findMyCarView.setEnabled(true);
            findMyCarIconView.setImageResource(R.drawable.find_my_car);
            findMyCarTitleView.setTextColor(ResUtil.getColor(R.color.basic_text));
        } else {
            findMyCarView.setEnabled(false);
            findMyCarIconView.setImageResource(R.drawable.find_my_car_dim);
            findMyCarTitleView.setTextColor(Color.parseColor("#88857F"));
        }
    }

    @Override
    public void displayRedeemFreeParkingButton(boolean displayButton) {
        // Button and separator are toggled together so no stray divider remains.
        if (displayButton) {
            redeemFreeParkingSeparatorView.setVisibility(View.VISIBLE);
            redeemFreeParkingView.setVisibility(View.VISIBLE);
        } else {
            redeemFreeParkingSeparatorView.setVisibility(View.GONE);
            redeemFreeParkingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayParkingInfo(boolean carParkLocationEnabled, boolean evChargingEnabled) {
        // Location and EV charging rows are toggled independently.
        if (carParkLocationEnabled)
            parkingLocationView.setVisibility(View.VISIBLE);
        else
            parkingLocationView.setVisibility(View.GONE);

        if (evChargingEnabled)
            evChargingView.setVisibility(View.VISIBLE);
        else
            evChargingView.setVisibility(View.GONE);
    }

    @Override
    public void openFindMyCarPage(boolean skipVehicleSelection) {
        // Unlike the receiver paths, the presenter decides whether vehicle selection is skipped.
        navigator.openFindMyCar(mallCode, skipVehicleSelection);
    }

    @Override
    public void openCardlessEntryListPage() {
        navigator.openCardlessEntryList(mallCode, false);
    }

    @Override
    public void openCardlessEntryQrCodeDialog(String qrCodeUrl) {
        navigator.openCardlessEntryQrCode(qrCodeUrl);
    }

    @Override
    public void openRedeemFreeParkingInfoPage(CarRecord carRecord, long latestParkingTimeInMinutes) {
        navigator.openRedeemFreeParkingInfo(mallCode, carRecord, latestParkingTimeInMinutes);
    }

    @Override
    public void openSelectCarList(ArrayList<CarRecord> carRecords) {
        // Passes the records serialized under "car_records". The receiver's select_car_filter
        // branch accepts an epan number and re-enters the redeem flow.
        SelectCarDialog selectCarDialog = new SelectCarDialog();

        Bundle bundle = new Bundle();
        bundle.putSerializable("car_records", carRecords);
        selectCarDialog.setArguments(bundle);

        selectCarDialog.show(getSupportFragmentManager(), "select_car_list");
    }

    @Override
    public void openCardlessEntryInfoPage() {
        navigator.openCardlessEntryInfo(mallCode, false);
    }

    @Override
    public void openParkingReservationInfoPage() {
        navigator.openCarParkReservationInfo(mallCode, false);
    }

    @Override
    public void openParkingReservationDetailPage(ParkingReservation parkingReservation) {
        navigator.openCarParkReservationDetail(parkingReservation, false);
    }

    @Override
    public void openRedeemFreeParkingSuccessPage(CarRecord carRecord) {
        navigator.openRedeemFreeParkingSuccess(carRecord);
    }

    @Override
    public void showReminderToLogin(boolean findMyCar) {
        // The request code chosen here is what onActivityResult matches to decide which action to
        // resume after login; both dialogs share the title and button labels.
        if (findMyCar)
            AppFlowController.openReminderWithThreeActionsDialog(context, Constants.REMINDER_FIND_MY_CAR_GUEST, ResUtil.getString("common_reminder_title"), ResUtil.getString("carpark_landing_guest_reminder_lbl_description_find_my_car"), ResUtil.getString("carpark_landing_guest_reminder_btn_register"), ResUtil.getString("carpark_landing_guest_reminder_btn_login"), ResUtil.getString("common_cancel"));
        else
            AppFlowController.openReminderWithThreeActionsDialog(context, Constants.REMINDER_REDEEM_FREE_PARKING_GUEST, ResUtil.getString("common_reminder_title"), ResUtil.getString("carpark_landing_guest_reminder_lbl_description_redeem_free_parking"), ResUtil.getString("carpark_landing_guest_reminder_btn_register"), ResUtil.getString("carpark_landing_guest_reminder_btn_login"), ResUtil.getString("common_cancel"));
    }

    @Override
    public void displayParkingHistory(boolean carParkRedemptionHistoryEnabled) {
        // The history row is the only part of the parking history section toggled here.
        if (carParkRedemptionHistoryEnabled)
            parkingHistoryView.setVisibility(View.VISIBLE);
        else
            parkingHistoryView.setVisibility(View.GONE);
    }

    @Override
    public void showRedeemFreeParkingNotAllowedReminder() {
        // A single-button reminder; onActivityResult has no branch for its request code.
        AppFlowController.openReminderDialog(context, 1034, ResUtil.getString("common_reminder_title"), ResUtil.getString("carpark_landing_redeem_free_parking_reminder_lbl_description_not_allow"), ResUtil.getString("common_ok"), null);
    }

    private void init() {
        // Inflater, navigator and presenter are created before any view setup, so later view
        // callbacks find them ready; the presenter also receives the mall code and the screen
        // width.
        inflater = LayoutInflater.from(context);
        navigator = new CarParkNavigator(context);

        LandingPresenter realPresenter = new LandingPresenter();
        // The inner presenter is attached to this view before being wrapped, and the wrapper
        // shares the base activity's disposableManager.
        realPresenter.attachView(this);
        presenter = new CarParkLandingPresenter(disposableManager, realPresenter, mallCode, LayoutUtil.getScreenWidth(context));

        // Set views
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        actionBar = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBar.setBackgroundColor(Color.WHITE);
        // Routes through onBackPressed so the toolbar back button gets the same slide-right
        // transition.
        actionBar.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBar.setRightButtonVisibility(View.GONE);
        actionBar.setRightImageButtonVisibility(View.GONE);

        // Banner and my-parking sections stay hidden until the presenter supplies data.
        bannerView.setVisibility(View.GONE);

        myParkingView.setVisibility(View.GONE);
        myParkingTitleView.setText(ResUtil.getString("carpark_landing_lbl_my_parking"));

        buttonLeftIconView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.car, ResUtil.getColor(R.color.gold)));

        findMyCarTitleView.setText(ResUtil.getString("carpark_landing_btn_find_my_car"));

        redeemFreeParkingIconView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.parking, ResUtil.getColor(R.color.gold)));
        redeemFreeParkingTitleView.setText(ResUtil.getString("carpark_landing_btn_redeem_free_parking"));

        parkingHistoryTitleView.setText(ResUtil.getString("carpark_landing_lbl_title_parking_history"));

        parkingRedemptionHistoryIconView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.history, ResUtil.getColor(R.color.gold)));
        parkingRedemptionHistoryTitleView.setText(ResUtil.getString("carpark_landing_btn_parking_redemption_history"));

        parkingInfoTitleView.setText(ResUtil.getString("carpark_landing_lbl_title_parking_info"));

        parkingLocationIconView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.route, ResUtil.getColor(R.color.gold)));
        parkingLocationTitleView.setText(ResUtil.getString("carpark_landing_btn_parking_location_and_route"));

        parkingOfferIconView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.parking, ResUtil.getColor(R.color.gold)));
        parkingOfferTitleView.setText(ResUtil.getString("carpark_landing_btn_parking_fees_and_offers"));

        evChargingIconView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.ev_charging, ResUtil.getColor(R.color.gold)));
        evChargingTitleView.setText(ResUtil.getString("carpark_landing_btn_parking_ev_charging"));

        // Dots use the selected and unselected drawables with a 7dp value passed to the
        // controller.
        pagerIndicator = new PagerIndicatorController(context, (LinearLayout) findViewById(R.id.lo_carpark_landing_banner_indicator), R.drawable.pager_indicator_selected, R.drawable.pager_indicator_unselected, LayoutUtil.dpToPx(7));

        // Only page selection matters: it keeps the indicator in step with swipes.
        bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pagerIndicator.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Shared with the adapter; see bannerFragments.
        bannerFragments = new ArrayList<>();
        bannerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), context, bannerFragments);
        bannerViewPager.setAdapter(bannerAdapter);

        carRecordParkingTimeViews = new ArrayList<>();

        // Interval passed as 60 * 1000; each tick asks the presenter to recompute parking times,
        // which it sends back through setCarRecordParkingTime.
        carRecordTimer = new CarRecordCountUpTimer(60 * 1000) {
            @Override
            public void onTick(long l) {
                presenter.updateParkingTimes();
            }
        };
        // Started here before any records exist, then restarted each time displayCarRecords runs.
        carRecordTimer.start();
    }
}
