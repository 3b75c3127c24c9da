/*
 * Shows the step-3 review of a movie order and drives payment confirmation through a presenter.
 * onCreate reads the three intent values, and init then builds the router, an output port that
 * points back at this activity, and the presenter, and sets the fixed labels. The presenter
 * reports back through the MovieOrderReviewView callbacks, which fill the detail and price views,
 * the email and the loading overlay. A broadcast receiver registered at the end of onCreate waits
 * for the chosen payment source and passes its method and token to presenter.confirmOrder. Results
 * from the edit-email screen and from the success reminder come back through onActivityResult.
 */
package com.valmera.projectsea.core.movie.order.review;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.MovieOrder;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.MovieOrderReviewPresenter;
import com.bramerel.positioning.positioning.MovieOrderReviewOutputPort;
import com.bramerel.positioning.positioning.MovieOrderReviewRouter;
import com.bramerel.positioning.positioning.MovieOrderReviewView;
import com.bramerel.positioning.positioning.MovieOrderReviewViewModel;

/**
 * Review screen for step 3 of 4 of a movie order. The session, order and user session id arrive as
 * intent extras, and the MovieOrderReviewView callbacks below update the views.
 */
public class MovieOrderReviewActivity extends BaseAppCompatActivity implements MovieOrderReviewView {

    @BindView(R.id.tv_movie_order_review_step)
    public TextView stepView;
    @BindView(R.id.tv_movie_order_review_title)
    public TextView titleView;

    @BindView(R.id.tv_movie_order_review_movie_title)
    public TextView movieTitleView;
    @BindView(R.id.tv_movie_order_review_date_title)
    public TextView dateTitleView;
    @BindView(R.id.tv_movie_order_review_date)
    public TextView dateView;
    @BindView(R.id.tv_movie_order_review_house_title)
    public TextView houseTitleView;
    @BindView(R.id.tv_movie_order_review_house)
    public TextView houseView;
    @BindView(R.id.tv_movie_order_review_seat_title)
    public TextView seatTitleView;
    @BindView(R.id.tv_movie_order_review_seat)
    public TextView seatView;
    @BindView(R.id.tv_movie_order_review_ticket_type_title)
    public TextView ticketTypeTitleView;
    @BindView(R.id.tv_movie_order_review_ticket_type)
    public TextView ticketTypeView;

    @BindView(R.id.tv_movie_order_review_service_charge_title)
    public TextView serviceChargeTitleView;
    @BindView(R.id.tv_movie_order_review_service_charge)
    public TextView serviceChargeView;
    @BindView(R.id.tv_movie_order_review_subtotal_price_title)
    public TextView subtotalPriceTitleView;
    @BindView(R.id.tv_movie_order_review_subtotal_price)
    public TextView subtotalPriceView;

    @BindView(R.id.tv_movie_order_review_email_title)
    public TextView emailTitleView;
    @BindView(R.id.tv_movie_order_review_email)
    public TextView emailView;

    @BindView(R.id.tv_movie_order_review_total_price_title)
    public TextView totalPriceTitleView;
    @BindView(R.id.tv_movie_order_review_total_price)
    public TextView totalPriceView;
    @BindView(R.id.btn_movie_order_review_next)
    public Button nextButton;

    /**
     * Set to this in onCreate and passed as the Context to the router and to the reminder, update
     * and error helpers.
     */
    public Context hostContext;
    public MovieOrderReviewRouter navigator;
    /**
     * Built in init from the intent values; both click handlers and the payment receiver call into
     * it, so it must exist before the receiver is registered.
     */
    public MovieOrderReviewPresenter presenter;
    public LoadingController loadingController;

    /**
     * Read from intent extras in onCreate; getSerializableExtra returns null for a missing key,
     * and these values are handed to the presenter as they are.
     */
    public MovieSession movieSession;
    public MovieOrder movieOrder;
    public String userSessionId;

    /**
     * Listens for the payment source picked for this order. On a matching action it first
     * broadcasts an acknowledgement, then shows the loading overlay and asks the presenter to
     * confirm the order. The payment method and token are read from the intent extras, and either
     * is null if the sender left it out.
     */
    public BroadcastReceiver paymentReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter already restricts the action, so this check mainly guards against a null
            // intent or action before equals is called.
            if (intent != null && !ObjectUtil.isNull(intent.getAction())
                    && intent.getAction().equals("payment_source_movie_order")) {
                sendBroadcast(new Intent("get_payment_method_success_filter"));

                showLoading();
                presenter.confirmOrder(intent.getStringExtra("payment_method"),
                        intent.getStringExtra("stripe_token"));
            }
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_order_review);

        hostContext = this;
        ButterKnife.bind(this);

        // These must be read before init, because init passes them to the presenter constructor.
        movieSession = (MovieSession) getIntent().getSerializableExtra("movie_session");
        movieOrder = (MovieOrder) getIntent().getSerializableExtra("movie_order");
        userSessionId = getIntent().getStringExtra("user_session_id");
        init();
        // The review is built from data already held, while the email is loaded separately behind
        // the loading overlay; nothing in this activity calls hideLoading, so the overlay stays
        // until that view callback is invoked.
        presenter.showOrderReview();

        showLoading();
        presenter.loadUserEmail();

        // Registered last and as not exported, so other apps cannot deliver this action to it;
        // onDestroy unregisters it.
        ContextCompat.registerReceiver(this, paymentReceiver,
                new IntentFilter("payment_source_movie_order"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Wires the screen: it creates the router, the presenter, the output port that routes
     * presenter results back to this activity, the loading overlay and the action bar, then writes
     * the static labels. The presenter also receives the disposable manager from the base class.
     */
    public final void init() {
        navigator = new MovieOrderReviewRouter(hostContext);
        MovieOrderReviewOutputPort outputPort = new MovieOrderReviewOutputPort();
        outputPort.setView(this);
        presenter = new MovieOrderReviewPresenter(disposableManager, outputPort, movieSession, movieOrder, userSessionId);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // Only the left back button is configured, and both right-hand buttons are hidden. The
        // back button reuses onBackPressed, so it gets the same slide-out animation.
        actionBarController.setLeftButton(
                0,
                R.drawable.back,
                new OnSingleClickListener() {

                    @Override
                    public void onSingleClick(View v) {
                        onBackPressed();
                    }

                }
        );
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        // The step label format is filled with "3" and "4" as its first and second arguments.
        stepView.setText(String.format(ResUtil.getString("movie_ticket_lbl_step"), "3", "4"));

        // 各元件初始化
        titleView.setText(ResUtil.getString("movie_order_review_lbl_title"));

        dateTitleView.setText(ResUtil.getString("movie_order_review_lbl_date_title"));
        houseTitleView.setText(ResUtil.getString("movie_order_review_lbl_house_title"));
        seatTitleView.setText(ResUtil.getString("movie_order_review_lbl_seats_title"));
        ticketTypeTitleView.setText(ResUtil.getString("movie_order_review_lbl_tickets_title"));

        serviceChargeTitleView.setText(ResUtil.getString("movie_order_review_lbl_service_charge_title"));
        subtotalPriceTitleView.setText(ResUtil.getString("movie_order_review_lbl_subtotal_title"));

        emailTitleView.setText(ResUtil.getString("movie_order_review_lbl_email_title"));

        totalPriceTitleView.setText(ResUtil.getString("movie_order_review_lbl_total_price_title"));
        nextButton.setText(ResUtil.getString("movie_order_review_btn_next"));
    }

    @OnClick(R.id.ib_movie_order_review_email_edit)
    public void clickEditEmail() {
        presenter.editEmail();
    }

    @OnClick(R.id.btn_movie_order_review_next)
    public void clickNext() {
        presenter.openPaymentList();
    }

    /**
     * Handles the two screens this activity opens for a result. An edited email goes to the
     * presenter only when the edit screen returns RESULT_OK with a non-null email extra; any other
     * result leaves the email unchanged. When the success reminder returns, with any result code,
     * the router closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == Constants.REMINDER_MOVIE_ORDER_REVIEW_EDIT_EMAIL) {
            if (resultCode == RESULT_OK && intent != null && !ObjectUtil.isNull(intent.getStringExtra("email"))) {
                String email = intent.getStringExtra("email");
                presenter.updateEmail(email);
            }
        } else if (requestCode == Constants.REMINDER_MOVIE_CONFIRM_ORDER_SUCCESS) {
            navigator.close();
        }
    }

    /**
     * The transition override must follow super, which finishes the activity, so the slide-right
     * animation replaces the default exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, for example when onCreate did
     * not reach the registration. The catch only prints the stack trace, so destruction continues.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            unregisterReceiver(paymentReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills only the value views from the view model; the title views were set once in init.
     */
    @Override
    public void setOrderReview(MovieOrderReviewViewModel review) {
        movieTitleView.setText(review.getTitle());
        dateView.setText(review.getDate());
        houseView.setText(review.getHouse());
        seatView.setText(review.getSeats());
        ticketTypeView.setText(review.getTicketTypes());
        serviceChargeView.setText(review.getServiceCharge());
        subtotalPriceView.setText(review.getSubtotal());
        totalPriceView.setText(review.getTotal());
    }

    @Override
    public void onGetUser(String email) {
        emailView.setText(email);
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
    public void openEditEmailDialog(String email) {
        navigator.openEditEmail(email);
    }

    /**
     * Hands the amount to pay to the router; in this activity, the confirmation path then resumes
     * in paymentReceiver.
     */
    @Override
    public void openPaymentListPage(float amount) {
        navigator.openPaymentList(amount);
    }

    /**
     * Runs with the confirmed order number: it logs an analytics event, then shows the success
     * reminder.
     */
    @Override
    public void onConfirmOrder(String orderNum) {
        FATracker.logEvent("Ticketing",
                "Ticketing - Movie",
                "Click",
                "Payment Success",
                null,
                null);

        // Opened with request code 1048, so closing it leads to navigator.close in onActivityResult.
        // The order number fills the message format.
        AppFlowController.openReminderDialog(hostContext,
                Constants.REMINDER_MOVIE_CONFIRM_ORDER_SUCCESS,
                ResUtil.getString("movie_order_review_success_reminder_lbl_title"),
                String.format(ResUtil.getString("movie_order_review_success_reminder_lbl_message"), orderNum),
                ResUtil.getString("movie_order_review_success_reminder_btn_back"),
                null);
    }

    /**
     * This callback and onFail delegate to handlers inherited from BaseAppCompatActivity, passing
     * the host context.
     */
    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(hostContext, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(hostContext, error);
    }
}
