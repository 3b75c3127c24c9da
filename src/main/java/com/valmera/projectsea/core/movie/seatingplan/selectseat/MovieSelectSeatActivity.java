/*
 * Lets the user pick seats for one movie session on an interactive seating plan, then continue to
 * order review. onCreate reads the booking session id and ticket quantity from the intent, passes
 * them to the presenter through init, and asks it to load the session. The plan runs in a WebView
 * page that has SeatJsBridge exposed as appInterface. Its selectSeat forwards each selection to
 * the presenter, and onSelectSeat updates the seat summary and Next on the UI thread. Next submits
 * through addSeats, and onAddSeats routes to order review. A MOV002 error opens a reminder, and
 * when it comes back onActivityResult closes the screen.
 */
package com.valmera.projectsea.core.movie.seatingplan.selectseat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.LocaleManager;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.ButtonController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.MovieOrder;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.MovieSelectSeatPresenter;
import com.bramerel.positioning.positioning.MovieSelectSeatOutputPort;
import com.bramerel.positioning.positioning.MovieSelectSeatRouter;
import com.bramerel.positioning.positioning.MovieSelectSeatView;

import java.util.HashMap;

import org.json.JSONObject;

public class MovieSelectSeatActivity extends BaseAppCompatActivity implements MovieSelectSeatView {

    public Context context;
    public LoadingController loadingController;
    public MovieSelectSeatRouter orderRouter;

    // struct data
    public String userSessionId;
    /**
     * Number of seats to choose, from the total_quantity extra (0 if absent). It goes to the
     * presenter, into the counter text, and into the page as qtyInEdit.
     */
    public int totalQuantity;

    // presenters
    public MovieSelectSeatPresenter seatPresenter;

    // movie select seat
    @BindView(R.id.tv_movie_select_seat_title)
    public TextView titleView;
    @BindView(R.id.tv_movie_select_seat_movie_title)
    public TextView movieTitleView;
    @BindView(R.id.tv_movie_select_seat_movie_showtime_title)
    public TextView movieShowtimeTitleView;
    @BindView(R.id.tv_movie_select_seat_movie_showtime)
    public TextView movieShowtimeView;
    @BindView(R.id.tv_movie_select_seat_movie_house_title)
    public TextView movieHouseTitleView;
    @BindView(R.id.tv_movie_select_seat_movie_house)
    public TextView movieHouseView;
    @BindView(R.id.wv_movie_select_seat)
    public WebView seatingPlanWebView;
    @BindView(R.id.tv_movie_select_seat_step)
    public TextView stepView;
    @BindView(R.id.btn_movie_select_seat_next)
    public Button nextButton;
    @BindView(R.id.tv_movie_select_seat_selected_seat_title)
    public TextView selectedSeatTitleView;
    @BindView(R.id.tv_movie_select_seat_selected_seat)
    public TextView selectedSeatView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_select_seat);
        context = this;
        ButterKnife.bind(this);
        // The extras are read before init because init passes userSessionId and totalQuantity to
        // the presenter and puts totalQuantity into the counter text; read later, those would
        // still be null and 0.
        userSessionId = this.getIntent().getStringExtra("user_session_id");
        totalQuantity = this.getIntent().getIntExtra("total_quantity", 0);
        init();

        // show loading
        showLoading();

        // trigger get seat plan
        seatPresenter.loadMovieSession(this.getIntent().getIntExtra("movie_session_id", -1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the timeout reminder's request code is handled. When that dialog returns, the
        // screen closes with the slide-out animation; other codes are ignored.
        switch (requestCode) {
            // order timeout reminder dismissed
            case Constants.REMINDER_MOVIE_SELECT_SEAT_SESSION_TIMEOUT:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Initialize UI and controller
     */
    public final void init() {
        // init controller
        orderRouter = new MovieSelectSeatRouter(context);

        // init presenter
        MovieSelectSeatOutputPort outputPort = new MovieSelectSeatOutputPort();
        outputPort.setView(this);
        // Unlike the preview presenter, this one also receives the booking session id and the
        // quantity read in onCreate.
        seatPresenter = new MovieSelectSeatPresenter(this.disposableManager, outputPort, userSessionId, totalQuantity);

        // init loading view
        loadingController = new LoadingController(this.findViewById(R.id.lo_loading));
        // action bar
        ActionBarController actionBarController = new ActionBarController(this.findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // movie select seat layout
        stepView.setText(String.format(ResUtil.getString("movie_ticket_lbl_step"), "2", "4"));
        titleView.setText(ResUtil.getString("movie_select_seat_lbl_title"));
        movieShowtimeTitleView.setText(ResUtil.getString("movie_select_seat_lbl_date_title"));
        movieHouseTitleView.setText(ResUtil.getString("movie_select_seat_lbl_house_title"));
        selectedSeatTitleView.setText(ResUtil.getString("movie_select_seat_lbl_selected_seats_title"));
        // The counter starts at 0 out of totalQuantity; a three-ticket order, for example, fills
        // the placeholders with "0" and "3". onSelectSeat later replaces this whole text with the
        // presenter's string.
        selectedSeatView.setText(String.format(ResUtil.getString("movie_select_seat_lbl_selected_seats"),"0", ObjectUtil.convertObjToStr(totalQuantity)));
        nextButton.setText(ResUtil.getString("movie_select_seat_btn_next"));


        // WebView
        DataUtil.configureWebView(seatingPlanWebView);

        // remove web cookie
        CookieManager cookieManager = CookieManager.getInstance();
        // Cookies are cleared and flushed before any page loads, so the seat-plan page starts with
        // none.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    @OnClick({R.id.btn_movie_select_seat_next})
    public void clickNext() {
        // The overlay is raised before the presenter submits the selection; hideLoading is the
        // view method for dropping it again.
        showLoading();
        seatPresenter.addSeats();
    }

    /**
     * Interface: show movie info
     * @param data Movie info
     */
    @Override
    public void setMovieInfo(MovieInfoViewModel data) {
        movieTitleView.setText(data.getTitle());
        movieShowtimeView.setText(data.getShowtime());
        movieHouseView.setText(data.getHouse());
    }

    /**
     * Interface: show seating plan
     * @param data Seating plan data
     */
    @Override
    public void setSeatingPlan(final HashMap data) {
        seatingPlanWebView.setWebViewClient(new WebViewClient(){
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Unlike the preview, these globals make the plan editable: isReadOnly is false
                // and qtyInEdit is totalQuantity. With 2 tickets and a locale other than zh-hk or
                // zh-cn, the script is: var lang = 'eng'; var qtyInEdit = 2; var isReadOnly =
                // false;
                view.evaluateJavascript("var lang = '" + (LocaleManager.getCurrentLanguageCode().equals("zh-hk") || LocaleManager.getCurrentLanguageCode().equals("zh-cn") ? "chi" : "eng")
                        + "'; var qtyInEdit = " + totalQuantity + "; var isReadOnly = false;", null);
            }
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The seat data is turned into a JSON object literal and drawn only after the page
                // has finished loading, through the page's bridge_drawSeatPlan function.
                JSONObject dataObj = new JSONObject(data);
                view.evaluateJavascript("bridge_drawSeatPlan(" + dataObj.toString() + ");", null);
            }
        });
        // The bridge is registered under appInterface before loadUrl, so the page can reach it on
        // this load. Each call to setSeatingPlan registers a fresh bridge under that same name.
        seatingPlanWebView.addJavascriptInterface(new SeatJsBridge(), "appInterface");
        seatingPlanWebView.loadUrl("file:///android_asset/web/seatplan2.html");
    }

    /**
     * Interface: pass the session, order and booking session id on to the next step
     * @param movieSession  movie session
     * @param movieOrder  movie order
     * @param userSessionId booking session id
     */
    @Override
    public void onAddSeats(MovieSession movieSession, MovieOrder movieOrder, String userSessionId) {
        // The session, order and booking id passed on all come from the presenter's callback.
        orderRouter.openOrderReview(movieSession, movieOrder, userSessionId);
    }

    /**
     * Interface: handle error, showing a reminder on order timeout
     * @param error  error
     */
    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Only error code MOV002 gets a dialog tagged REMINDER_MOVIE_SELECT_SEAT_SESSION_TIMEOUT
        // that shows the error's own message; onActivityResult matches that tag. getCode must not
        // be null, or the equals call throws.
        if (error.getCode().equals("MOV002")) {
            // show reminder dialog
            AppFlowController.openReminderDialog(context, Constants.REMINDER_MOVIE_SELECT_SEAT_SESSION_TIMEOUT, ResUtil.getString("movie_timeout_reminder_lbl_title"), error.getMessage(), ResUtil.getString("common_ok"), null);
        } else {
            handleBasicError(context, error);
        }
    }

    /**
     * Interface: Handle app update
     */
    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    public class SeatJsBridge {
        public SeatJsBridge() {}

        @JavascriptInterface
        public void selectSeat(String data) {
            DIYDebug.log("Selected seat: " + data);
            final JSONObject dataObj;
            try {
                // A payload that ObjectUtil.isNull rejects clears every selected seat. Otherwise
                // the string is parsed as one JSON object and passed to toggleSeat.
                if (!ObjectUtil.isNull(data)) {
                    // selected seat
                    dataObj = new JSONObject(data);
                    seatPresenter.toggleSeat(dataObj);
                } else {
                    // unselected seat
                    seatPresenter.clearSeats();
                }
            } catch (Exception e) {
                // Malformed JSON and any exception from the presenter are printed and dropped
                // here, so the page gets no error back from the call.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSelectSeat(final String selectedSeats, final boolean isEnabled) {
        // Both the summary text and the button state change inside runOnUiThread, since this
        // callback can be reached from the bridge thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Update selected seats
                selectedSeatView.setText(selectedSeats);

                // Update "Next" button
                if (isEnabled) {
                    // The button follows isEnabled on every call, so a later update can disable
                    // Next again after it was enabled.
                    ButtonController.enable(nextButton, true);
                } else {
                    ButtonController.disable(nextButton, true);
                }
            }
        });
    }
}
