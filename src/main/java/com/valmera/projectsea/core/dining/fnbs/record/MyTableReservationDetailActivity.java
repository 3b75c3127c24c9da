/*
 * Shows one table reservation, identified by the reservation number in the launching intent,
 * together with its restaurant. onCreate keeps the screen awake at full brightness, builds the
 * views and calls fetchReservation. The fetch callback stores the reservation, replaces the
 * restaurant with the matching one from the returned list, and calls bindData to fill the texts,
 * QR code and cancel area. Cancelling first opens a reminder dialog; its result comes back through
 * onActivityResult, which runs cancelReservation. A screen-view analytics event is logged only
 * when both the reservation and the restaurant are set.
 */
package com.valmera.projectsea.core.dining.fnbs.record;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.event.k11.K11HomeEvent;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.ErrorType;
import com.valmera.projectsea.base.tracking.AnalyticsTracker;
import com.valmera.projectsea.base.utils.EncryptedNdkUtil;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.model.TableReservation;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.dining.DiningDetailHelper;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;

public class MyTableReservationDetailActivity extends BaseAppCompatActivity {
    /**
     * Holds the activity itself so that the anonymous callbacks and listeners can pass it to
     * dialogs, Glide and the error handlers.
     */
    public Context context;
    /**
     * Null until fetchReservation succeeds; bindData and trackScreenView read it after that point.
     */
    public TableReservation reservation;
    /**
     * Starts as the optional serializable extra and can be replaced by the matching restaurant
     * from the fetch result, so it may stay null.
     */
    public Restaurant restaurant;
    public DiningWorker diningWorker;
    public LoadingController loadingController;
    public ActionBarController actionBarController;
    /**
     * Used for fetching, for cancelling, for the cancel-success event and as the QR code payload.
     */
    public String reservationNumber;

    public ImageView qrCodeImage;
    public TextView guestNumText;
    public TextView dateText;
    public TextView timeText;
    /**
     * Hidden in initViews and shown by bindData only when the reservation is cancellable.
     */
    public View cancelLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_table_reservation_detail);

        context = this;

        // prevent screen lock
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // screen brightness
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Sets brightness to 1.0, the maximum on the 0 to 1 window scale, probably so that the QR
        // code is easy to scan.
        layoutParams.screenBrightness = 250f / 250f;
        getWindow().setAttributes(layoutParams);

        // The views must exist before fetchReservation, because its success path writes into
        // guestNumText, dateText, timeText, qrCodeImage and cancelLayout.
        reservationNumber = getIntent().getStringExtra("reservation_number");
        restaurant = (Restaurant) getIntent().getSerializableExtra("restaurant");

        initViews();
        fetchReservation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the activity starts finishing and replaces the default exit animation. The
        // action-bar back button and a successful cancel also come through here.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume the fetch has not finished, so trackScreenView returns early. After
        // data arrives, every later resume logs the screen view again.
        trackScreenView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 9990 is the request code given to the cancel reminder dialog in initViews. Only a
        // RESULT_OK reply from that dialog starts the cancel call.
        if (requestCode == 9990 && resultCode == RESULT_OK) {
            cancelReservation();
        }
    }

    private void trackScreenView() {
        // Both objects are needed because the event parameters read fields from each. A null
        // restaurant, which happens when the intent had none and no listed id matched, means no
        // event is sent.
        if (this.restaurant == null || this.reservation == null) {
            return;
        }

        getAnalyticsTracker().logEvent("screen_view", bundle -> {
            AnalyticsTracker.Companion.putParamString(bundle, "screen_category_pageid", "k11-taste");
            AnalyticsTracker.Companion.putParamString(bundle, "screen_location", AppStyle.K11.getScreenLocation());
            AnalyticsTracker.Companion.putParamString(bundle, "current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            AnalyticsTracker.Companion.putParamString(bundle, "screen_name", "k11-taste-record-reserve-details");
            AnalyticsTracker.Companion.putParamString(bundle, "restaurant_name", this.restaurant.getName());
            AnalyticsTracker.Companion.putParamString(bundle, "fnb_id", Integer.toString(this.restaurant.getId()));
            AnalyticsTracker.Companion.putParamString(bundle, "fnb_location", this.restaurant.getLocation());
            AnalyticsTracker.Companion.putParamString(bundle, "guest_number", Integer.toString(this.reservation.getNumOfGuest()));
            AnalyticsTracker.Companion.putParamString(bundle, "ticket_id", Integer.toString(this.reservation.getId()));
            // The date-time string is parsed with the pattern "yyyy-MM-dd HH:mm:ss Z", including
            // the zone offset. It is then formatted into separate date and time parameters.
            AnalyticsTracker.Companion.putParamString(bundle, "fnb_reserve_date", TimeUtil.getDateStr(TimeUtil.getDate(this.reservation.getReservationDateTime(), "yyyy-MM-dd HH:mm:ss Z"), "yyyy-MM-dd"));
            AnalyticsTracker.Companion.putParamString(bundle, "fnb_reserve_time", TimeUtil.getDateStr(TimeUtil.getDate(this.reservation.getReservationDateTime(), "yyyy-MM-dd HH:mm:ss Z"), "HH:mm:ss"));
            // Joins the restaurant's analytics categories into one string with ", " between
            // entries. A single category gives just that name.
            AnalyticsTracker.Companion.putParamString(bundle, "restaurant_category", TextUtils.join(", ", this.restaurant.getGa().getCategories()));
            AnalyticsTracker.Companion.putParamString(bundle, "floor", this.restaurant.getFloor());
            // The lambda must return a value for the tracker's callback type, so it returns null
            // after filling the bundle.
            return null;
        });
    }

    private void initViews() {
        diningWorker = new DiningWorker(new ServerSource());
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        // init common action bar
        ActionBarController commonActionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // Sets up the transparent bar over the banner with a white back icon and nothing else. The
        // custom bar below fades in over it on scroll.
        commonActionBarController.setLeftButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.WHITE), null);
        commonActionBarController.setTitleVisibility(View.GONE);
        commonActionBarController.setRightImageButtonVisibility(View.GONE);
        commonActionBarController.setRightButtonVisibility(View.GONE);

        // init custom action bar
        actionBarController = new ActionBarController(findViewById(R.id.lo_my_reservation_detail_menu));
        // Starts fully transparent. The scroll listener raises its alpha as the banner scrolls
        // away.
        actionBarController.setAlpha(0);
        actionBarController.setBackgroundColor(Color.WHITE);
        if (restaurant != null) {
            actionBarController.setTitle(0, restaurant.getName(), ResUtil.getColor(R.color.basic_text));
        }
        // The custom bar's back button goes through onBackPressed so that the slide transition is
        // also applied.
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        ObservableScrollView sv = findViewById(R.id.sv_my_reservation_detail);
        sv.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Alpha is 0 below 83dp and 1 from 98dp upward. Between those it is (y - 83dp) /
                // 48dp; for example y = 90dp gives 7/48, about 0.15.
                if (y >= LayoutUtil.dpToPx(98)) {
                    actionBarController.setAlpha(1);
                } else if (y < LayoutUtil.dpToPx(83)) {
                    actionBarController.setAlpha(0);
                } else {
                    actionBarController.setAlpha((float) (y - LayoutUtil.dpToPx(83)) / (float) LayoutUtil.dpToPx(48));
                }
            }
        });

        if (restaurant != null) {
            // The Glide load is skipped when ResUtil reports that the context is not valid for
            // Glide. Loading into the application context keeps the request from being tied to
            // this activity's lifecycle.
            if (ResUtil.isValidContextForGlide(context)) {
                Glide.with(context.getApplicationContext())
                        .load(restaurant.getLogoUrl())
                        .placeholder(R.drawable.placeholder)
                        .into((ImageView) findViewById(R.id.iv_my_reservation_detail_restaurant_banner));
            }

            TextView txtName = findViewById(R.id.tv_my_reservation_detail_restaurant_name);
            txtName.setText(restaurant.getName());

            TextView txtLocation = findViewById(R.id.tv_my_reservation_detail_restaurant_location);
            // Shows the restaurant details from the intent right away; bindData writes them again
            // if the fetch supplies a matching restaurant.
            txtLocation.setText(DiningDetailHelper.joinAddress(restaurant.getLocation(), restaurant.getFloor()));
        }

        TextView txtGuestNumTitle = findViewById(R.id.tv_my_reservation_detail_num_of_guest_title);
        txtGuestNumTitle.setText(ResUtil.getString("my_reservation_detail_lbl_num_of_guest"));

        // The value views are only looked up here and filled later by bindData, once the
        // reservation is known.
        guestNumText = findViewById(R.id.tv_my_reservation_detail_num_of_guest);

        TextView txtDateTitle = findViewById(R.id.tv_my_reservation_detail_reservation_date_title);
        txtDateTitle.setText(ResUtil.getString("my_reservation_detail_lbl_date"));

        dateText = findViewById(R.id.tv_my_reservation_detail_reservation_date);

        TextView txtTimeTitle = findViewById(R.id.tv_my_reservation_detail_reservation_time_title);
        txtTimeTitle.setText(ResUtil.getString("my_reservation_detail_lbl_time"));

        timeText = findViewById(R.id.tv_my_reservation_detail_reservation_time);

        TextView txtRemarkTitle = findViewById(R.id.tv_my_reservation_detail_remark);
        txtRemarkTitle.setText(ResUtil.getString("my_reservation_detail_lbl_remarks"));

        qrCodeImage = findViewById(R.id.iv_my_reservation_detail_qr_code);

        cancelLayout = findViewById(R.id.lo_my_reservation_detail_cancel);
        // Whether the reservation can be cancelled is unknown until the fetch returns, so the
        // layout stays hidden until then.
        cancelLayout.setVisibility(View.GONE); // hide by default

        Button btnCancel = findViewById(R.id.btn_my_reservation_detail_cancel);
        btnCancel.setText(ResUtil.getString("my_reservation_detail_btn_cancel"));
        btnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Opens a confirmation dialog with request code 9990. The actual cancellation
                // happens only when onActivityResult receives that code with RESULT_OK.
                AppFlowController.openReminderDialog(
                        context,
                        9990,
                        ResUtil.getString("common_reminder_title"),
                        ResUtil.getString("my_reservation_detail_lbl_cancel_reminder_message"),
                        ResUtil.getString("my_reservation_detail_lbl_cancel_reminder_cancel"),
                        ResUtil.getString("common_cancel")
                );
            }
        });
    }

    public final void fetchReservation() {
        // The request is keyed by the current user's id and the reservation number from the
        // intent. The disposableManager passed in comes from the base class.
        diningWorker.getMyTableReservation(disposableManager, UserController.getInstance().getUserId(), reservationNumber, new DiningWorker.MyTableReservationCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {
                handleAppUpdate(context, type);
            }

            @Override
            public void onSuccess(TableReservation tableReservation, ArrayList<Restaurant> restaurants) {
                // Must run before bindData, which dereferences the reservation without a null
                // check.
                setReservation(tableReservation);

                // match the reservation to the restaurant
                if (restaurants != null) {
                    for (Restaurant restaurant: restaurants) {
                        // Compares ids, and the first restaurant with a matching id replaces the
                        // current one. When the list is null or has no match, the restaurant from
                        // the intent stays.
                        if (restaurant.getId() == tableReservation.getRestaurantId()) {
                            setRestaurant(restaurant);
                            break;
                        }
                    }
                }

                bindData();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                handleBasicError(context, error);
            }
        });
    }

    public final void cancelReservation() {
        // A loading overlay is shown here, and each of the three callbacks dismisses it before
        // doing anything else.
        loadingController.show();
        diningWorker.cancelMyTableReservation(disposableManager, UserController.getInstance().getUserId(), reservationNumber, new Worker.GeneralCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {
                loadingController.dismiss();
                handleAppUpdate(context, type);
            }

            @Override
            public void onSuccess() {
                loadingController.dismiss();

                // Publishes the cancelled reservation number on K11HomeEvent, then closes this
                // screen with the usual slide-out transition.
                K11HomeEvent.INSTANCE.notifyFnbReservationCancelSuccess(reservationNumber);
                MyTableReservationDetailActivity.this.onBackPressed();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                loadingController.dismiss();

                // Only custom error types with code "REV006" are handled here. Every other error,
                // custom or not, goes to handleBasicError.
                if (error.getType() instanceof ErrorType.Custom) {
                    ErrorType.Custom customError = (ErrorType.Custom) error.getType();
                    // 已過取消時間
                    if (customError.getCode().equals("REV006")) {
                        // Shows an OK-only reminder under
                        // DINING_TABLE_RESERVATION_EXPIRED_REMINDER. The second button label is
                        // null.
                        AppFlowController.openReminderDialog(
                                context,
                                Constants.DINING_TABLE_RESERVATION_EXPIRED_REMINDER,
                                ResUtil.getString("common_reminder_title"),
                                ResUtil.getString("my_reservation_detail_lbl_expired_reminder_message"),
                                ResUtil.getString("common_ok"),
                                null
                        );

                        // Returning here keeps the generic error handler from also showing a
                        // message for this case.
                        return;
                    }
                }

                handleBasicError(context, error);
            }
        });
    }

    public final void bindData() {
        // Without a restaurant from the intent or the fetched list, the header is left as it is.
        if (restaurant != null) {
            // update action bar title
            actionBarController.setTitle(0, restaurant.getName(), ResUtil.getColor(R.color.basic_text));

            if (ResUtil.isValidContextForGlide(context)) {
                Glide.with(context.getApplicationContext())
                        .load(restaurant.getLogoUrl())
                        .placeholder(R.drawable.placeholder)
                        .into((ImageView) findViewById(R.id.iv_my_reservation_detail_restaurant_banner));
            }

            TextView txtName = findViewById(R.id.tv_my_reservation_detail_restaurant_name);
            txtName.setText(restaurant.getName());

            TextView txtLocation = findViewById(R.id.tv_my_reservation_detail_restaurant_location);
            txtLocation.setText(DiningDetailHelper.joinAddress(restaurant.getLocation(), restaurant.getFloor()));
        }

        // From here on, reservation is assumed to be set, which holds because bindData is called
        // only from the fetch success path after setReservation.
        guestNumText.setText(ObjectUtil.convertObjToStr(reservation.getNumOfGuest()));
        // The date and time views parse the same "yyyy-MM-dd HH:mm:ss Z" string. The date uses a
        // localized format from the fnbs_general_date_format string resource.
        dateText.setText(TimeUtil.getDateStr(TimeUtil.getDate(reservation.getReservationDateTime(), "yyyy-MM-dd HH:mm:ss Z"), ResUtil.getString("fnbs_general_date_format")));
        timeText.setText(TimeUtil.getTimeStr(TimeUtil.getDate(reservation.getReservationDateTime(), "yyyy-MM-dd HH:mm:ss Z")));

        String key = EncryptedNdkUtil.INSTANCE.getUserInfoAesKey();
        // The reservation number is encrypted with the key's bytes, using the platform default
        // charset, and then encoded as a QR bitmap 178dp on each side. When encoding returns null,
        // the image view keeps its earlier content.
        Bitmap qrCodeBitmap = ImageUtil.encodeToQRCode(DataUtil.encryptData(key.getBytes(), this.reservationNumber), LayoutUtil.dpToPx(178));
        if (qrCodeBitmap != null) {
            qrCodeImage.setImageBitmap(qrCodeBitmap);
        }

        // only show the cancel layout if the reservation is cancellable
        if (reservation.isCancellable()) {
            cancelLayout.setVisibility(View.VISIBLE);
        } else {
            cancelLayout.setVisibility(View.GONE);
        }

        // Called here because trackScreenView skipped its call in the first onResume, when the
        // data had not yet arrived.
        trackScreenView();
    }

    private void setReservation(TableReservation reservation) {
        this.reservation = reservation;
    }

    private void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }
}
