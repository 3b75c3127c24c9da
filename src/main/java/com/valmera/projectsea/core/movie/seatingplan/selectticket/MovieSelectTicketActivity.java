/*
 * Runs the ticket-type step for one movie session: a movie header, one row per ticket type with
 * minus and plus controls, service charge and total, and a Next button. onCreate reads the
 * MovieSession extra and calls init, which builds the router and the presenter. onCreate then asks
 * the presenter for movie info and tickets. The presenter answers through the
 * MovieSelectTicketView callbacks such as setMovieInfo, setTicketInfo, setPrices,
 * enableNextButton, hideLoading and onFail. Both the Next button and a broadcast with
 * OPEN_MOVIE_SELECT_TICKET_FILTER call addTickets, and onAddTicketSuccess hands the result to the
 * router for seat selection. A login reminder's answer returns through onActivityResult and routes
 * to registration or login.
 */
package com.valmera.projectsea.core.movie.seatingplan.selectticket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.ButtonController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.MovieSession;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.MovieSelectTicketPresenter;
import com.bramerel.positioning.positioning.MovieSelectTicketOutputPort;
import com.bramerel.positioning.positioning.MovieSelectTicketView;

import java.util.ArrayList;

public class MovieSelectTicketActivity extends BaseAppCompatActivity implements MovieSelectTicketView {

    /**
     * The same string is registered as the receiver's filter in onCreate and matched again in
     * filterReceiver, so a broadcast with this action repeats what the Next button does.
     */
    private static final String OPEN_MOVIE_SELECT_TICKET_FILTER = "open_movie_select_ticket_filter";

    @BindView(R.id.tv_movie_select_ticket_title)
    public TextView titleView;

    @BindView(R.id.tv_movie_select_ticket_movie_title)
    public TextView movieTitleView;

    @BindView(R.id.tv_movie_select_ticket_movie_showtime_title)
    public TextView movieShowtimeTitleView;

    @BindView(R.id.tv_movie_select_ticket_movie_showtime)
    public TextView movieShowtimeView;

    @BindView(R.id.tv_movie_select_ticket_movie_house_title)
    public TextView movieHouseTitleView;

    @BindView(R.id.tv_movie_select_ticket_movie_house)
    public TextView movieHouseView;

    @BindView(R.id.lo_movie_select_ticket_list)
    public LinearLayout ticketListLayout;

    @BindView(R.id.tv_movie_select_ticket_step)
    public TextView stepView;

    @BindView(R.id.tv_movie_select_ticket_service_charge_title)
    public TextView serviceChargeTitleView;

    @BindView(R.id.tv_movie_select_ticket_service_charge_price)
    public TextView serviceChargePriceView;

    @BindView(R.id.tv_movie_select_ticket_total_price_title)
    public TextView totalPriceTitleView;

    @BindView(R.id.tv_movie_select_ticket_total_price)
    public TextView totalPriceView;

    @BindView(R.id.lo_movie_select_ticket_next)
    public View nextView;

    @BindView(R.id.btn_movie_select_ticket_next)
    public Button nextButton;

    /**
     * Set to this activity in onCreate before init runs; the router casts it back to Activity, so
     * it must stay an Activity.
     */
    public Context context;

    public LoadingController loadingController;

    /**
     * Created in init and null before that, so any click or callback that reaches it before init
     * would fail.
     */
    public MovieSelectTicketPresenter presenter;

    /**
     * getSerializableExtra gives null when the "movie_session" extra is absent, and the value is
     * handed to the presenter as it is.
     */
    public MovieSession movieSession;

    public MovieSelectTicketRouter router;

    public MovieSelectTicketActivity() {
    }

    /**
     * Must run after setContentView, ButterKnife.bind and the assignment of context and
     * movieSession, because it uses bound views, findViewById results and both fields. The output
     * port gets this view before it goes to the presenter, so presenter output comes back to these
     * callbacks. disposableManager is not declared in this class and is used as inherited.
     */
    public final void init(){
        router = new MovieSelectTicketRouter(context);

        MovieSelectTicketOutputPort outputPort = new MovieSelectTicketOutputPort();
        outputPort.setView(this);
        presenter = new MovieSelectTicketPresenter(disposableManager, outputPort, movieSession);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Goes through onBackPressed so the toolbar arrow plays the same slide-right
                // transition as the system back key.
                onBackPressed();
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        titleView.setText(ResUtil.getString("movie_ticket_lbl_title"));
        // The step label's two placeholders are filled with the strings of 1 and 4.
        stepView.setText(String.format(ResUtil.getString("movie_ticket_lbl_step"), ObjectUtil.convertObjToStr(1), ObjectUtil.convertObjToStr(4)));
        movieShowtimeTitleView.setText(ResUtil.getString("movie_ticket_lbl_date_title"));
        movieHouseTitleView.setText(ResUtil.getString("movie_ticket_lbl_house_title"));
        serviceChargeTitleView.setText(ResUtil.getString("movie_ticket_lbl_service_charge_title"));
        // Both prices start as the template filled with "0.00" until the presenter calls
        // setPrices.
        serviceChargePriceView.setText(String.format(ResUtil.getString("movie_ticket_lbl_service_charge_price"), "0.00"));
        totalPriceTitleView.setText(ResUtil.getString("movie_ticket_lbl_total_price_title"));
        totalPriceView.setText(String.format(ResUtil.getString("movie_ticket_lbl_total_price"), "0.00"));
        nextButton.setText(ResUtil.getString("common_next"));
        // Next stays disabled until the presenter calls enableNextButton(true).
        ButtonController.disable(nextButton, true);
    }

    @OnClick(R.id.btn_movie_select_ticket_next)
    public void clickNext() {
        // Attached through the binding class's debouncing listener. The overlay shown here stays
        // up until a callback such as hideLoading dismisses it, and the outcome arrives through
        // onAddTicketSuccess or onFail.
        FATracker.logEvent("Ticketing", "Ticketing - Movie", "Click", "Select Tickets", null, null);
        showLoading();
        presenter.addTickets();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must exist before binding, binding and the session extra
        // before init, and init before the presenter is used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_select_ticket);
        this.context = this;
        ButterKnife.bind(this);
        movieSession = (MovieSession) getIntent().getSerializableExtra("movie_session");
        init();

        // The loading overlay goes up only after showMovieInfo is called and covers just the
        // ticket load.
        presenter.showMovieInfo();
        showLoading();
        presenter.loadTickets();

        // From API 33 a context-registered receiver takes an export flag, and
        // RECEIVER_NOT_EXPORTED stops other apps' broadcasts from reaching it. Older levels have
        // no flag parameter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(filterReceiver, new IntentFilter(OPEN_MOVIE_SELECT_TICKET_FILTER), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(filterReceiver, new IntentFilter(OPEN_MOVIE_SELECT_TICKET_FILTER));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, for example when onCreate failed before registration. The catch keeps
        // teardown from crashing.
        try{
            unregisterReceiver(filterReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Guards against a null intent and a null action before comparing. A match shows loading and
     * calls addTickets like clickNext, but logs no analytics event.
     */
    public BroadcastReceiver filterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (!ObjectUtil.isNull(intent.getAction())) {
                    if (intent.getAction().equals(OPEN_MOVIE_SELECT_TICKET_FILTER)) {
                        showLoading();
                        presenter.addTickets();
                    }
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the guest reminder's request code is handled; other codes, and the exceed-quantity
        // reminder, fall through with no action.
        switch (requestCode) {
            // guest reminder dialog opened by showReminderToLogin
            case Constants.REMINDER_MOVIE_SELECT_TICKET_GUEST:
                // If the result is not RESULT_OK or there is no data, nothing happens.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // When the "primary_action" extra is absent it defaults to true, so the
                        // user is taken to registration. false sends them to login, and both
                        // routes pass the same login source string.
                        boolean isPositive = data.getBooleanExtra("primary_action", true);
                        if (isPositive) {
                            FATracker.logEvent("Ticketing", "Ticketing - Movie", "Click", "Registration", null, null);
                            router.openRegister("login_source_from_movie_select_ticket_to_movie_select_ticket");
                        } else {
                            FATracker.logEvent("Ticketing", "Ticketing - Movie", "Click", "Login", null, null);
                            router.openLogin("login_source_from_movie_select_ticket_to_movie_select_ticket");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Error display is left to the base class, using this activity as the context.
        super.handleBasicError(context, error);
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void enableNextButton(boolean enable) {
        if (enable) {
            ButtonController.enable(nextButton, true);
        } else {
            ButtonController.disable(nextButton, true);
        }
    }

    @Override
    public void setMovieInfo(MovieInfoViewModel movieInfo) {
        movieTitleView.setText(movieInfo.getTitle());
        movieShowtimeView.setText(movieInfo.getShowtime());
        movieHouseView.setText(movieInfo.getHouse());
    }

    /**
     * Rebuilds the whole list on every call by removing the old rows first, so the presenter can
     * send the full list again after each quantity change. An empty list leaves the layout empty.
     */
    @Override
    public void setTicketInfo(ArrayList<TicketInfoViewModel> ticketInfoList) {
        ticketListLayout.removeAllViews();
        for (TicketInfoViewModel ticketInfo : ticketInfoList) {
            // The row is inflated with the list as parent but not attached, so the parent's layout
            // params apply, and addView adds it at the end of the loop.
            final View itemView = LayoutInflater.from(context).inflate(R.layout.movie_select_ticket_list_item, ticketListLayout, false);
            // The ticket id is boxed into an Integer tag, and the click listeners cast it back.
            // This sends the presenter the id rather than the row position.
            itemView.setTag(ticketInfo.getId());
            TextView itemTypeView = (TextView) itemView.findViewById(R.id.tv_movie_select_ticket_list_item_type);
            itemTypeView.setText(ticketInfo.getType());
            TextView itemPriceView = (TextView) itemView.findViewById(R.id.tv_movie_select_ticket_list_item_price);
            itemPriceView.setText(ticketInfo.getPrice());
            final TextView itemQuantityView = (TextView) itemView.findViewById(R.id.tv_movie_select_ticket_list_item_quantity);
            itemQuantityView.setText(ticketInfo.getQuantity());
            View itemQuantityLayout = itemView.findViewById(R.id.lo_movie_select_ticket_list_item_quantity);
            ImageView itemMinusButton = (ImageView) itemView.findViewById(R.id.ib_movie_select_ticket_list_item_minus);
            ImageView itemPlusButton = (ImageView) itemView.findViewById(R.id.ib_movie_select_ticket_list_item_plus);

            // Selected rows use the selected background with white icons and quantity text. Other
            // rows use the normal background, gold icons and the basic text color.
            if (ticketInfo.isSelected()) {
                itemQuantityLayout.setBackgroundResource(R.drawable.movie_select_ticket_quantity_selected_bg);
                itemMinusButton.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.minor, Color.WHITE));
                itemPlusButton.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.add, Color.WHITE));
                itemQuantityView.setTextColor(Color.WHITE);
            } else {
                itemQuantityLayout.setBackgroundResource(R.drawable.movie_select_ticket_quantity_normal_bg);
                itemMinusButton.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.minor, ResUtil.getColor(R.color.gold)));
                itemPlusButton.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.add, ResUtil.getColor(R.color.gold)));
                itemQuantityView.setTextColor(ResUtil.getColor(R.color.basic_text));
            }

            itemMinusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is read at click time; the presenter decides the new quantity and
                    // can redraw the list through setTicketInfo.
                    presenter.decreaseTicketQuantity((Integer) itemView.getTag());
                }
            });

            itemPlusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.increaseTicketQuantity((Integer) itemView.getTag());
                }
            });

            ticketListLayout.addView(itemView);
        }
    }

    @Override
    public void setPrices(String serviceChargePrice, String totalPrice) {
        serviceChargePriceView.setText(serviceChargePrice);
        totalPriceView.setText(totalPrice);
    }

    @Override
    public void onAddTicketSuccess(int movieSessionId, String userSessionId, int totalQuantity) {
        // Forwards the ids and the summed quantity unchanged to seat selection.
        router.openSeatSelection(movieSessionId, userSessionId, totalQuantity);
    }

    @Override
    public void showExceedMaxQuantityReminder(String maxQuantity) {
        // maxQuantity fills the message placeholder. The dialog has only a dismiss button, and its
        // request code is not handled in onActivityResult.
        AppFlowController.openReminderDialog(context, Constants.REMINDER_MOVIE_SELECT_TICKET_EXCEED_MAX_QUANTITY, ResUtil.getString("movie_ticket_exceeded_reminder_lbl_title"), String.format(ResUtil.getString("movie_ticket_exceeded_reminder_lbl_message"), maxQuantity), ResUtil.getString("movie_ticket_exceeded_reminder_btn_dismiss"), null);
    }

    @Override
    public void showReminderToLogin() {
        String title = ResUtil.getString("common_reminder_title");
        String description = ResUtil.getString("movie_ticket_guest_reminder_lbl_description");
        String primaryButonTitle = ResUtil.getString("movie_ticket_guest_reminder_btn_register");
        String secondaryButtonTitle = ResUtil.getString("movie_ticket_guest_reminder_btn_login");
        String negativeButtonTitle = ResUtil.getString("common_cancel");
        // Primary is register, secondary is login and negative is cancel. The choice returns
        // through onActivityResult under REMINDER_MOVIE_SELECT_TICKET_GUEST.
        AppFlowController.openReminderWithThreeActionsDialog(context, Constants.REMINDER_MOVIE_SELECT_TICKET_GUEST, title, description, primaryButonTitle, secondaryButtonTitle, negativeButtonTitle);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE APP_UPDATE) {
        // The base class handles the app update state using this activity's context.
        super.handleAppUpdate(context, APP_UPDATE);
    }

}
