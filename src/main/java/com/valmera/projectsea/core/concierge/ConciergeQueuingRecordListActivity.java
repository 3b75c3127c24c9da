/*
 * Shows the signed-in user's table queuing tickets and reloads them every ten seconds while the
 * screen is in the foreground. onCreate builds the views and adapter, loads once and starts a
 * Handler loop. onPause cancels the loop, and every resume after the first reloads and restarts
 * it. Each load matches every ticket to the full restaurant record from the same response, builds
 * that restaurant's tier map, then refills the shared tickets list in place and notifies the
 * adapter. The adapter holds this same list object, so a reload must change its contents;
 * assigning a new list would leave the adapter showing stale rows.
 */
package com.valmera.projectsea.core.concierge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.model.TableQueuingGroup;
import com.valmera.projectsea.common.model.TableQueuingTicket;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ConciergeQueuingRecordListActivity extends BaseAppCompatActivity {

    private Context context;
    private ConciergeRouter router;
    private DiningWorker worker;

    private View emptyView, listView;
    private TextView lastUpdatedText;
    private RecyclerView recyclerView;
    private ConciergeQueuingRecordListItemAdapter adapter;

    /**
     * This is the same list instance given to the adapter in init; loadTickets clears and refills
     * it and never replaces it.
     */
    private ArrayList<TableQueuingTicket> tickets;

    /**
     * Both are created in scheduleRefresh during onCreate, so they are non-null by the time
     * onPause or onResume runs.
     */
    private Handler handler;
    private Runnable refreshRunnable;
    /**
     * Stays false until the first onResume, which comes straight after onCreate has already loaded
     * and scheduled.
     */
    private boolean hasResumed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concierge_queuing_record_list);

        context = this;
        hasResumed = false;

        // init must come first because the load callback writes to the adapter, the tickets list
        // and the views that init sets up.
        init();
        loadTickets();
        scheduleRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending run stops the reload loop while the screen is hidden; nothing
        // reloads again until onResume.
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume only sets the flag, because onCreate has just loaded and scheduled.
        // Later resumes reload at once, since onPause stopped the loop.
        if (hasResumed) {
            loadTickets();
            // Removing before posting keeps at most one pending refresh, so resuming twice never
            // starts two loops.
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, 10000L);
        } else {
            hasResumed = true;
        }

        // Runs on every resume, including the first, so each return to the screen logs a screen
        // view.
        getAnalyticsTracker().logEvent("screen_view", param -> {
            param.putString("screen_category_pageid", "k11-koncierge-queue");
            param.putString("screen_location", AppStyle.K11.getScreenLocation());
            param.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            param.putString("screen_name", "k11-koncierge-record-list");
            return null;
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the slide-down animation both for the system back key and for the close button,
        // which calls this method.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    /**
     * Handler() binds to the looper of the calling thread, which is the main thread here because
     * this runs from onCreate. The runnable reposts itself every ten seconds, so the UI work in
     * the load callback stays on that thread's loop.
     */
    private void scheduleRefresh() {
        handler = new Handler();
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                // A run still pending after the activity is destroyed neither loads nor reposts,
                // which ends the loop.
                if (!((Activity)context).isDestroyed()) {
                    loadTickets();
                    handler.postDelayed(refreshRunnable, 10000L);
                }
            }
        };
        // The first refresh comes ten seconds after onCreate; the initial load has already
        // happened in onCreate.
        handler.postDelayed(refreshRunnable, 10000L);
    }

    private void init() {
        router = new ConciergeRouter(context);
        worker = new DiningWorker(new ServerSource());

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitle(0, ResUtil.getString("my_concierge_ticket_lbl_title"), ResUtil.getColor(R.color.basic_text));
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        emptyView = findViewById(R.id.lo_concierge_queuing_record_list_empty);
        // Both the empty view and the list stay hidden until a successful load picks one. If the
        // load fails, neither is shown.
        emptyView.setVisibility(View.GONE);
        listView = findViewById(R.id.lo_concierge_queuing_record_list);
        listView.setVisibility(View.GONE);
        TextView titleTxt = findViewById(R.id.tv_concierge_queuing_record_list_empty_title);
        titleTxt.setText(ResUtil.getString("my_concierge_ticket_lbl_empty"));

        lastUpdatedText = findViewById(R.id.tv_concierge_queuing_record_list_last_updated_at);

        recyclerView = findViewById(R.id.rv_concierge_queuing_record_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Starts empty and is passed to the adapter below, so the adapter shows zero rows until
        // the first load succeeds.
        tickets = new ArrayList<>();

        // Get the longest text length for the ticket status
        float ticketWidth = 0;
        // The labels are measured in the default typeface at 15dp. The width fits the row's status
        // label only if that label is drawn in the same style.
        Paint textPaint = new Paint();
        Rect textBounds0 = new Rect();
        Rect textBounds1 = new Rect();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(LayoutUtil.dpToPx(15));
        textPaint.getTextBounds(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_seated"),
                0, ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_seated").length(), textBounds0);
        // The seated width starts the running maximum. textBounds1 is reused for the other three
        // labels because only its width is read, straight after each measurement. For example,
        // widths of 40, 52, 61 and 48 px give 61.
        ticketWidth = textBounds0.width();
        textPaint.getTextBounds(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_expired"),
                0, ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_expired").length(), textBounds1);
        if (textBounds1.width() > ticketWidth) {
            ticketWidth = textBounds1.width();
        }
        textPaint.getTextBounds(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_cancelled"),
                0, ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_cancelled").length(), textBounds1);
        if (textBounds1.width() > ticketWidth) {
            ticketWidth = textBounds1.width();
        }
        textPaint.getTextBounds(ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_skipped"),
                0, ResUtil.getString("my_concierge_ticket_lbl_queuing_ticket_status_skipped").length(), textBounds1);
        if (textBounds1.width() > ticketWidth) {
            ticketWidth = textBounds1.width();
        }

        // Passing the widest label width gives every row's status label the same width, whichever
        // status it shows.
        adapter = new ConciergeQueuingRecordListItemAdapter(context, tickets, ticketWidth);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the shared tickets list, the same list the adapter binds
                // from. Tapping a cancelled ticket does nothing; every other status opens its
                // detail page by ticket id.
                if (!"cancelled".equals(tickets.get(position).getStatus())) {
                    router.openRecordDetail(tickets.get(position).getId());
                }
            }
        });
    }

    private void loadTickets() {
        // Runs from onCreate, from later resumes and from each refresh tick. The fail and
        // app-update callbacks are empty, so a failed load leaves the list, the empty state and
        // the timestamp as they were, and the next tick tries again.
        worker.getMyTableQueuingTickets(disposableManager, UserController.getInstance().getUserId(), "1",
                new DiningWorker.MyTableQueuingTicketCallback() {
                    @Override
                    public void onSuccess(ArrayList<TableQueuingTicket> myTableQueuingTickets,
                                          ArrayList<Restaurant> restaurants, String lastUpdatedAt) {
                        // A null list becomes an empty one so the loops below run zero times. A
                        // null ticket list ends with the empty view shown.
                        if (myTableQueuingTickets == null) {
                            myTableQueuingTickets = new ArrayList<>();
                        }
                        if (restaurants == null) {
                            restaurants = new ArrayList<>();
                        }
                        // Each ticket's restaurant is swapped for the first record in the response
                        // with the same remote id. With no match, the ticket keeps the restaurant
                        // it came with, and the steps below still read that one.
                        for (int i = 0; i < myTableQueuingTickets.size(); i++) {
                            for (Restaurant restaurant : restaurants) {
                                if (myTableQueuingTickets.get(i).getRestaurant().getRemoteId() == restaurant.getRemoteId()) {
                                    myTableQueuingTickets.get(i).setRestaurant(restaurant);
                                    myTableQueuingTickets.set(i, myTableQueuingTickets.get(i));
                                    break;
                                }
                            }
                        }
                        // Every ticket's restaurant gets its derived fields, including the tier
                        // map, before the adapter sees the list, because bind reads that map.
                        for (TableQueuingTicket ticket : myTableQueuingTickets) {
                            ticket.getRestaurant().setKioskTicketOptions();
                            ticket.getRestaurant().setTicketResumeIn();
                            ticket.getRestaurant().setSeatingConstraint();
                            // Builds tier id to queuing groups in tier order, after setting each
                            // group's ticket type from its name. For example, tiers with ids 3 and
                            // 5 give {3: tier 3 groups, 5: tier 5 groups}. A repeated tier id
                            // keeps only the later tier's groups.
                            if (ticket.getRestaurant().getTicketTiers() != null) {
                                LinkedHashMap<Integer, ArrayList<TableQueuingGroup>> ticketTierMap = new LinkedHashMap<>();
                                for (int i = 0; i < ticket.getRestaurant().getTicketTiers().size(); i++) {
                                    for (int j = 0; j < ticket.getRestaurant().getTicketTiers().get(i).getTableQueuingGroups().size(); j++) {
                                        TableQueuingGroup group = ticket.getRestaurant().getTicketTiers().get(i).getTableQueuingGroups().get(j);
                                        group.setTicketType(group.getName());
                                    }
                                    ticketTierMap.put(
                                            ticket.getRestaurant().getTicketTiers().get(i).getId(),
                                            ticket.getRestaurant().getTicketTiers().get(i).getTableQueuingGroups());
                                }
                                ticket.getRestaurant().setTicketTierMap(ticketTierMap);
                            } else {
                                // With no tiers the map is empty, not null, so the adapter's
                                // lookup finds nothing and leaves the current ticket blank.
                                ticket.getRestaurant().setTicketTierMap(new LinkedHashMap<>());
                            }
                        }
                        // Refilled in place because the adapter holds a reference to this exact
                        // list.
                        tickets.clear();
                        tickets.addAll(myTableQueuingTickets);
                        adapter.notifyDataSetChanged();

                        if (tickets.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }

                        // Last Updated At
                        String dt = TimeUtil.getDateStr(TimeUtil.getDate(lastUpdatedAt, "yyyy-MM-dd HH:mm:ss Z"), ResUtil.getString("fnbs_general_datetime_format"));
                        // The server time is parsed with the pattern yyyy-MM-dd HH:mm:ss Z,
                        // reformatted with the localized date-time format, and placed into the
                        // localized label.
                        lastUpdatedText.setText(String.format(ResUtil.getString("my_concierge_ticket_lbl_queuing_last_updated_at"), dt));
                    }

                    // A failure changes nothing on screen, and the loop keeps running, so the next
                    // tick retries.
                    @Override
                    public void onFail(Error error) {
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE status) {
                    }
                });
    }

}
