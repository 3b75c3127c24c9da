/*
 * Shows the detail of one table-queuing ticket, kept bright and on screen, and lets the user
 * cancel it while it is still waiting. onCreate builds the views, loads the ticket status once,
 * then reloads it every ten seconds through a Handler. Each successful load replaces the held
 * ticket and restaurant, rebuilds the restaurant's tier-to-group map and re-renders everything.
 * Cancelling goes through a confirm dialog whose result arrives in onActivityResult. Server error
 * codes either close the screen via a reminder dialog or show a reminder; a screen_view is logged
 * only once a ticket has loaded.
 */
package com.valmera.projectsea.core.dining.fnbs.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import com.valmera.projectsea.common.model.TableQueuingGroup;
import com.valmera.projectsea.common.model.TableQueuingTicket;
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
import java.util.LinkedHashMap;

import kotlin.Unit;

/**
 * Ticket, restaurant and lastUpdated are overwritten by each status load and read by renderTicket
 * and the analytics params, so they always reflect the most recent successful response.
 */
public class MyTableQueuingTicketDetailActivity extends BaseAppCompatActivity {
    private Context context;
    private DiningWorker diningWorker;
    private LoadingController loadingController;
    private ActionBarController actionBarController;
    private TextView statusText, numOfPersonText, timeText, lastUpdatedText, currentTicketText, myTicketText, ticketResumeText, seatingConstraintText;
    private ImageView qrCodeImage;
    private Handler handler;
    private Runnable refreshRunnable;
    private View cancelLayout;
    /**
     * Holds exactly one id, because the status request takes a list but this screen follows a
     * single ticket.
     */
    private ArrayList<Integer> ticketIds;
    private Restaurant restaurant;
    private TableQueuingTicket ticket;
    /**
     * Server time of the latest successful status load, already formatted for display; it is set
     * even when the response has no ticket.
     */
    private String lastUpdated;
    /**
     * Stays false until a load produces a ticket; logScreenView checks it so that onResume logs
     * nothing before the analytics fields exist.
     */
    private boolean screenLogged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_table_queuing_ticket_detail);
        context = this;

        // Keep the screen always turn on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Adjust the brightness of the screen
        WindowManager.LayoutParams layout = getWindow().getAttributes();
        layout.screenBrightness = 1F;
        getWindow().setAttributes(layout);

        ticketIds = new ArrayList<>();
        // A missing extra yields -1, and that id is still sent to the server.
        ticketIds.add(getIntent().getIntExtra("ticket_id", -1));
        if (getIntent().hasExtra("restaurant")) {
            // The intent restaurant lets initViews fill the header before any network result; a
            // later load replaces it with the server copy.
            restaurant = (Restaurant) getIntent().getSerializableExtra("restaurant");
        }

        // Views must exist before loading, because the load callback writes to them and to the
        // action bar controller.
        initViews();
        loadTicketStatus();
        // This creates the handler and runnable that the load and cancel callbacks use to stop or
        // restart polling.
        startAutoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume happens before any load has finished, so this only logs on later
        // resumes, once screenLogged is true.
        logScreenView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-right transition as the screen closes, also when onBackPressed is called
        // from code after a cancel or an invalid ticket.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The invalid-ticket dialog closes the screen whatever its result code, since there is no
        // ticket left to show.
        if(requestCode == Constants.DINING_TABLE_QUEUE_TICKET_INVALID_REMINDER) {
            onBackPressed();

        } else if (requestCode == Constants.DINING_TABLE_QUEUE_CANCEL_TICKET_REMINDER && resultCode == RESULT_OK) {
            // Polling stops before cancelling so a refresh cannot re-render the ticket while the
            // cancel is in flight; a failed cancel restarts it.
            handler.removeCallbacks(refreshRunnable);
            // Only reached after the user confirmed the cancel dialog with RESULT_OK; dismissing
            // it leaves polling stopped.
            cancelTicket();
        }
    }

    /**
     * Sends the cancel request for the currently held ticket, so a ticket must have loaded first;
     * the cancel button is shown only by renderTicket, which needs one.
     */
    private void cancelTicket() {
        loadingController.show();
        diningWorker.cancelMyTableQueuingTicket(disposableManager, UserController.getInstance().getUserId(), ticket.getId(),
                new Worker.GeneralCallback() {
                    @Override
                    public void onSuccess() {
                        loadingController.dismiss();
                        // Broadcasts the cancelled id so other screens can update before this one
                        // closes.
                        K11HomeEvent.INSTANCE.notifyFnbQueuingTicketCancelSuccess(ticket.getId());
                        onBackPressed();
                    }

                    @Override
                    public void onFail(com.valmera.projectsea.base.model.Error error) {
                        loadingController.dismiss();
                        // Restarts the ten-second polling that onActivityResult stopped, so the
                        // ticket keeps refreshing after a failed cancel.
                        handler.postDelayed(refreshRunnable, 10000L);
                        if (error.getType() instanceof ErrorType.Custom) {
                            switch (((ErrorType.Custom) error.getType()).getCode()) {
                                // FNBS003 gets its own cannot-cancel reminder and returns early,
                                // skipping the generic error handling below.
                                case "FNBS003":
                                    AppFlowController.openReminderDialog(context,
                                            Constants.DINING_TABLE_QUEUE_TICKET_CANNOT_CANCEL_REMINDER,
                                            ResUtil.getString("common_reminder_title"),
                                            ResUtil.getString("my_queuing_ticket_detail_lbl_cannot_cancel_reminder_message"),
                                            ResUtil.getString("common_ok"),
                                            null);
                                    return;
                            }
                        }
                        handleBasicError(context, error);
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE type) {
                        loadingController.dismiss();
                        // Polling is not restarted on this path; the app update handling takes
                        // over.
                        handleAppUpdate(context, type);
                    }
        });
    }

    /**
     * Requests the status of the single id in ticketIds and, on success, rebuilds the restaurant's
     * tier data and re-renders. Called once from onCreate and then by every auto refresh.
     */
    private void loadTicketStatus() {
        diningWorker.getTableQueuingTicketStatus(disposableManager, UserController.getInstance().getUserId(), ticketIds,
                new DiningWorker.TableQueuingTicketStatusCallback() {
            @Override
            public void onSuccess(ArrayList<TableQueuingTicket> tickets,
                                  ArrayList<Restaurant> restaurants,
                                  String current_time,
                                  int dining_reminder_time,
                                  int ticket_resume_time) {
                // With an empty ticket list the ticket keeps its previous value; while it is still
                // null nothing is rendered.
                if (tickets != null && tickets.size() > 0) {
                    ticket = tickets.get(0);
                }

                if (restaurants != null && restaurants.size() > 0) {
                    // The server restaurant replaces the intent one, so restaurants.get(0) and
                    // restaurant are the same object in the code below.
                    restaurant = restaurants.get(0);
                    // Kiosk ticket options must be set before the loop, because the capacity
                    // filter below reads them.
                    restaurant.setKioskTicketOptions();
                    restaurant.setTicketResumeIn();
                    restaurant.setSeatingConstraint();

                    // Every tier's groups get a display label and a capacity list, and the map is
                    // keyed by tier id in server order; a repeated tier id keeps its first
                    // position but takes the later group list.
                    if (restaurants.get(0).getTicketTiers() != null) {
                        LinkedHashMap<Integer, ArrayList<TableQueuingGroup>> ticketTierMap = new LinkedHashMap<>();
                        for (int i = 0; i < restaurants.get(0).getTicketTiers().size(); i++) {
                            for (int j = 0; j < restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups().size(); j++) {
                                TableQueuingGroup tableQueuingGroup = restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups().get(j);

                                // Set the type for ticket selection
                                if (tableQueuingGroup.getMinCapacity() == tableQueuingGroup.getMaxCapacity()) {
                                    tableQueuingGroup.setTicketType(ObjectUtil.convertObjToStr(tableQueuingGroup.getMinCapacity()));
                                } else {
                                    if (j < restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups().size() - 1) {
                                        tableQueuingGroup.setTicketType(tableQueuingGroup.getMinCapacity() + "-" + tableQueuingGroup.getMaxCapacity());
                                    } else {
                                        tableQueuingGroup.setTicketType(tableQueuingGroup.getMinCapacity() + "+");
                                    }
                                }

                                // Add the available capacities of tickets
                                ArrayList<Integer> capacities = new ArrayList<>();
                                // Walks every head count from min to max inclusive and keeps those
                                // the kiosk allows, without repeats; with min 3, max 5 and options
                                // containing 3 and 5, the list is [3, 5]. An empty list is stored
                                // as is.
                                for (int k = tableQueuingGroup.getMinCapacity(); k <= tableQueuingGroup.getMaxCapacity(); k++) {
                                    if (restaurant.getKioskTicketOptions().contains(k) &&
                                            !capacities.contains(k)) {
                                        capacities.add(k);
                                    }
                                }
                                tableQueuingGroup.setCapacities(capacities);
                            }
                            // The map holds the same group lists that were just updated, so
                            // renderTicket reads the computed labels and capacities through it.
                            ticketTierMap.put(restaurants.get(0).getTicketTiers().get(i).getId(),
                                    restaurants.get(0).getTicketTiers().get(i).getTableQueuingGroups());
                        }
                        restaurant.setTicketTierMap(ticketTierMap);
                    } else {
                        // An empty map rather than null, so renderTicket's tier lookup simply
                        // finds nothing.
                        restaurant.setTicketTierMap(new LinkedHashMap<>());
                    }
                }

                // Server time is parsed with its zone offset and reformatted with the shared
                // dining date format for the last-updated label.
                lastUpdated = TimeUtil.getDateStr(TimeUtil.getDate(current_time, "yyyy-MM-dd HH:mm:ss Z"),
                        ResUtil.getString("fnbs_general_datetime_format"));
                // Until a load returns a ticket there is nothing to render or log.
                if (ticket == null) {
                    return;
                }
                renderTicket();

                // The first successful load that has a ticket sets this and logs a screen_view,
                // because the analytics params read restaurant and ticket fields that only exist
                // after a load. The ten-second auto refreshes log nothing; later resumes log again.
                if (!screenLogged) {
                    screenLogged = true;
                    logScreenView();
                }
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                // FNBS001 and FNBS004 mean the ticket is no longer valid; any other error is
                // ignored and polling keeps running.
                if (error.getType() instanceof ErrorType.Custom) {
                    switch (((ErrorType.Custom) error.getType()).getCode()) {
                        case "FNBS001":
                        case "FNBS004":
                            // Polling stops before the dialog so repeated failures do not open
                            // more dialogs; closing this dialog ends the screen through
                            // onActivityResult.
                            handler.removeCallbacks(refreshRunnable);
                            AppFlowController.openReminderDialog(context,
                                    Constants.DINING_TABLE_QUEUE_TICKET_INVALID_REMINDER,
                                    ResUtil.getString("common_reminder_title"),
                                    ResUtil.getString("my_queuing_ticket_detail_lbl_ticket_invalid"),
                                    ResUtil.getString("common_ok"),
                                    null);
                            break;
                    }
                }
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {
            }
        });
    }

    /**
     * Schedules a status reload every ten seconds, with the first one ten seconds after creation;
     * the runnable re-posts itself after each load.
     */
    private void startAutoRefresh() {
        handler = new Handler();
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                // Returning without re-posting ends the loop once the activity is destroyed, so no
                // load runs against dead views.
                if (((Activity) context).isDestroyed()) {
                    return;
                }

                loadTicketStatus();
                // The next run is scheduled as soon as the request starts, not when its response
                // arrives.
                handler.postDelayed(refreshRunnable, 10000L);
            }
        };
        handler.postDelayed(refreshRunnable, 10000L);
    }

    private void initViews() {
        // One worker for the whole screen; loads and the cancel share its disposableManager.
        diningWorker = new DiningWorker(new ServerSource());

        // Init loading
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        // Init Action Bar
        actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The common action bar keeps only a white back icon with no click listener; the field is
        // then reassigned, so every later title and alpha call targets the menu bar below.
        actionBarController.setLeftButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.WHITE), null);
        actionBarController.setTitleVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        actionBarController = new ActionBarController(findViewById(R.id.lo_my_ticket_detail_menu));
        // The menu bar starts invisible and is faded in by the scroll listener.
        actionBarController.setAlpha(0F);
        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // Set the action bar to be visible when scrolling down
        ObservableScrollView scrollView = findViewById(R.id.sv_my_ticket_detail);
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Below 83dp of scroll the bar is hidden, from 98dp fully shown, and between them
                // alpha rises over a 48dp span; at y = 90dp, alpha is 7 / 48, about 0.15.
                if (y >= LayoutUtil.dpToPx(98f)) {
                    actionBarController.setAlpha(1f);
                } else if (y < LayoutUtil.dpToPx(83f)) {
                    actionBarController.setAlpha(0f);
                } else {
                    float index = (float) (y - LayoutUtil.dpToPx(83f)) / LayoutUtil.dpToPx(48f);
                    actionBarController.setAlpha(index);
                }
            }
        });

        statusText = findViewById(R.id.tv_my_ticket_detail_ticket_status);
        // Fills the header from the intent restaurant, if any, so it shows before the first load;
        // renderTicket repeats this with the server copy.
        if (restaurant != null) {
            actionBarController.setTitle(0, restaurant.getName(), ResUtil.getColor(R.color.basic_text));
            if (ResUtil.isValidContextForGlide(context)) {
                Glide.with(context.getApplicationContext())
                        .load(restaurant.getLogoUrl())
                        .placeholder(R.drawable.placeholder)
                        .into((ImageView) findViewById(R.id.iv_my_ticket_detail_restaurant_banner));
            }

            ((TextView) findViewById(R.id.tv_my_ticket_detail_restaurant_name)).setText(restaurant.getName());
            ((TextView) findViewById(R.id.tv_my_ticket_detail_restaurant_location)).setText(DiningDetailHelper.joinAddress(restaurant.getLocation(), restaurant.getFloor()));
        }

        numOfPersonText = findViewById(R.id.tv_my_ticket_detail_ticket_num_of_person);
        timeText = findViewById(R.id.tv_my_ticket_detail_ticket_time);
        lastUpdatedText = findViewById(R.id.tv_my_ticket_detail_last_updated_at);

        ((TextView) findViewById(R.id.tv_my_ticket_detail_current_ticket_title)).setText(ResUtil.getString("my_queuing_ticket_detail_lbl_current_ticket"));
        currentTicketText = findViewById(R.id.tv_my_ticket_detail_current_ticket);

        ((TextView) findViewById(R.id.tv_my_ticket_detail_my_ticket_title)).setText(ResUtil.getString("my_queuing_ticket_detail_lbl_my_ticket"));
        myTicketText = findViewById(R.id.tv_my_ticket_detail_my_ticket);
        qrCodeImage = findViewById(R.id.iv_my_queuing_ticket_detail_qr_code);
        ticketResumeText = findViewById(R.id.tv_my_queuing_ticket_detail_ticket_resume);
        seatingConstraintText = findViewById(R.id.tv_my_queuing_ticket_detail_seating_constraint);

        cancelLayout = findViewById(R.id.lo_my_queuing_ticket_detail_cancel);
        // Hidden until renderTicket sees a waiting ticket.
        cancelLayout.setVisibility(View.GONE);
        Button cancelBtn = findViewById(R.id.btn_my_queuing_ticket_detail_cancel);
        cancelBtn.setText(ResUtil.getString("my_queuing_ticket_detail_btn_ticket_cancel"));
        cancelBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens a confirm dialog; its confirm result comes back in onActivityResult under
                // the cancel request code.
                AppFlowController.openReminderDialog(context,
                        Constants.DINING_TABLE_QUEUE_CANCEL_TICKET_REMINDER,
                        ResUtil.getString("common_reminder_title"),
                        ResUtil.getString("my_queuing_ticket_detail_lbl_cancel_reminder_message"),
                        ResUtil.getString("my_queuing_ticket_detail_lbl_cancel_reminder_cancel"),
                        ResUtil.getString("common_cancel"));
            }
        });
    }

    /**
     * Writes the held ticket and restaurant into the views; it needs a non-null ticket, which
     * loadTicketStatus checks first.
     */
    private void renderTicket() {
        // If the restaurant info is not available in intent, take it from api
        if (restaurant != null) {
            actionBarController.setTitle(0, restaurant.getName(), ResUtil.getColor(R.color.basic_text));
            if (ResUtil.isValidContextForGlide(context)) {
                Glide.with(context.getApplicationContext())
                        .load(restaurant.getLogoUrl())
                        .placeholder(R.drawable.placeholder)
                        .into((ImageView) findViewById(R.id.iv_my_ticket_detail_restaurant_banner));
            }

            ((TextView) findViewById(R.id.tv_my_ticket_detail_restaurant_name)).setText(restaurant.getName());
            ((TextView) findViewById(R.id.tv_my_ticket_detail_restaurant_location)).setText(DiningDetailHelper.joinAddress(restaurant.getLocation(), restaurant.getFloor()));
        }

        statusText.setVisibility(View.VISIBLE);
        // Only these four statuses show a label; waiting and any other status hide it.
        if (ticket.getStatus().equals("seated")) {
            statusText.setText(ResUtil.getString("my_ticket_lbl_queuing_ticket_status_seated"));
        } else if (ticket.getStatus().equals("expired")) {
            statusText.setText(ResUtil.getString("my_ticket_lbl_queuing_ticket_status_expired"));
        } else if (ticket.getStatus().equals("cancelled")) {
            statusText.setText(ResUtil.getString("my_ticket_lbl_queuing_ticket_status_cancelled"));
        } else if (ticket.getStatus().equals("skipped")) {
            statusText.setText(ResUtil.getString("my_ticket_lbl_queuing_ticket_status_skipped"));
        } else {
            statusText.setVisibility(View.GONE);
        }

        numOfPersonText.setText(String.format(ResUtil.getString("my_queuing_ticket_detail_lbl_num_of_person"), ticket.getNumOfPerson()));
        timeText.setText(String.format(ResUtil.getString("my_queuing_ticket_detail_lbl_ticket_time"),
                TimeUtil.getDateStr(TimeUtil.getDate(ticket.getTime(), "yyyy-MM-dd HH:mm:ss Z"),
                        ResUtil.getString("fnbs_general_datetime_format"))));
        lastUpdatedText.setText(String.format(ResUtil.getString("my_queuing_ticket_detail_lbl_last_updated_at"), lastUpdated));

        // The current ticket comes from the group in the ticket's tier whose code prefix matches
        // the ticket; if no group matches, the text from the previous render stays.
        if (restaurant != null && restaurant.getTicketTierMap() != null && restaurant.getTicketTierMap().containsKey(ticket.getTierId())) {
            ArrayList<TableQueuingGroup> tableQueuingGroups = restaurant.getTicketTierMap().get(ticket.getTierId());
            for (TableQueuingGroup tableQueuingGroup : tableQueuingGroups) {
                if (tableQueuingGroup.getCodePrefix().equals(ticket.getCodePrefix())) {
                    currentTicketText.setText(tableQueuingGroup.getCurrentTicket());
                    break;
                }
            }
        }

        myTicketText.setText(ticket.getNum());
        // The realm ticket id is encrypted with the key bytes from the NDK util and drawn as a
        // 178dp QR code; a null bitmap leaves the previous image in place.
        Bitmap qrCode = ImageUtil.encodeToQRCode(DataUtil.encryptData(
                EncryptedNdkUtil.INSTANCE.getUserInfoAesKey().getBytes(),
                ticket.getRealmTicketId()),
                LayoutUtil.dpToPx(178f));
        if (qrCode != null) {
            qrCodeImage.setImageBitmap(qrCode);
        }

        if (restaurant != null) {
            // Zero or a negative value means resuming is not allowed; otherwise the value is
            // inserted into the allow message.
            if (restaurant.getTicketResumeIn() <= 0) {
                ticketResumeText.setText(ResUtil.getString("queuing_show_queue_terms_lbl_ticket_resume_not_allow"));
            } else {
                ticketResumeText.setText(String.format(ResUtil.getString("queuing_show_queue_terms_lbl_ticket_resume_allow"), ObjectUtil.convertObjToStr(restaurant.getTicketResumeIn())));
            }
        }

        // Only full, more_than_half and half_or_more have texts; null or any other value hides the
        // line.
        if (restaurant != null && !ObjectUtil.isNull(restaurant.getSeatingConstraint())) {
            seatingConstraintText.setVisibility(View.VISIBLE);
            switch (restaurant.getSeatingConstraint()) {
                case "full":
                    seatingConstraintText.setText(ResUtil.getString("queuing_show_queue_terms_lbl_seating_constraint_full"));
                    break;

                case "more_than_half":
                    seatingConstraintText.setText(ResUtil.getString("queuing_show_queue_terms_lbl_seating_constraint_more_than_half"));
                    break;

                case "half_or_more":
                    seatingConstraintText.setText(ResUtil.getString("queuing_show_queue_terms_lbl_seating_constraint_half_or_more"));
                    break;

                default:
                    seatingConstraintText.setVisibility(View.GONE);
            }
        } else {
            seatingConstraintText.setVisibility(View.GONE);
        }

        // Cancelling is offered only while the ticket is waiting, so a seated, expired, cancelled
        // or skipped ticket hides the button.
        if (ticket.getStatus().equals("waiting")) {
            cancelLayout.setVisibility(View.VISIBLE);
        } else {
            cancelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Logs only after the first ticket load has set screenLogged, because the params read
     * restaurant and ticket.
     */
    private void logScreenView() {
        if (screenLogged) {
            getAnalyticsTracker().logEvent("screen_view", this::addAnalyticsParams);
        }
    }

    /**
     * Fills the screen_view parameters from the latest restaurant and ticket; both must be
     * non-null, which screenLogged ensures through the ticket load. Returns null as Unit so it can
     * serve as the Kotlin lambda logEvent expects.
     */
    private Unit addAnalyticsParams(Bundle params) {
        AnalyticsTracker.Companion.putParamString(params, "screen_category_pageid", "k11-taste");
        AnalyticsTracker.Companion.putParamString(params, "screen_location", AppStyle.K11.getScreenLocation());
        AnalyticsTracker.Companion.putParamString(params, "current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        AnalyticsTracker.Companion.putParamString(params, "screen_name", "k11-taste-record-queue-details");
        AnalyticsTracker.Companion.putParamString(params, "restaurant_name", restaurant.getGa().getTitle());
        AnalyticsTracker.Companion.putParamString(params, "fnb_id", Integer.toString(restaurant.getId()));
        AnalyticsTracker.Companion.putParamString(params, "fnb_location", restaurant.getLocation());
        AnalyticsTracker.Companion.putParamString(params, "guest_number", Integer.toString(ticket.getNumOfPerson()));
        AnalyticsTracker.Companion.putParamString(params, "ticket_id", Integer.toString(ticket.getId()));
        // Joins the analytics categories with a comma and space, for example two categories become
        // "A, B".
        AnalyticsTracker.Companion.putParamString(params, "restaurant_category", TextUtils.join(", ", restaurant.getGa().getCategories()));
        AnalyticsTracker.Companion.putParamString(params, "floor", restaurant.getFloor());
        return null;
    }
}
