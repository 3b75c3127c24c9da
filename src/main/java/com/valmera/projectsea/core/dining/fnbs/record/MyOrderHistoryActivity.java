/*
 * Fetches the food orders of type "history" through DiningWorker and lists them in a RecyclerView,
 * or shows an icon-and-title empty panel when none come back. onCreate runs init before
 * loadOrders, because the load callback writes into the orders list and adapter that init builds.
 * That one orders list is shared with the adapter, so results are copied into it in place and the
 * adapter is notified, rather than the list being replaced. Before creating the adapter, init
 * measures each status label so every row's status column gets the same fixed width. Tapping a row
 * opens the detail page for that order's id through DiningRouter.
 */
package com.valmera.projectsea.core.dining.fnbs.record;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.dining.DiningRouter;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;

import kotlin.Unit;

public class MyOrderHistoryActivity extends BaseAppCompatActivity {

    /**
     * Holds this activity, and is passed to the router, the adapter and the base-class error and
     * update handlers.
     */
    private Context context;
    private DiningRouter router;
    private DiningWorker worker;

    private View emptyView;
    private ImageView emptyIcon;
    private TextView emptyTitle;
    private RecyclerView recyclerView;
    private MyOrderHistoryItemAdapter adapter;

    /**
     * The same instance is handed to the adapter in init, so it must only be changed in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<FoodOrderCart> orders;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_order_history_list);

        // Must be set before init, which passes it to the router and the adapter.
        context = this;
        init();
        loadOrders();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a screen_view is logged each time the screen returns to the
        // foreground, not only when it is first created.
        getAnalyticsTracker().logEvent("screen_view",
                MyOrderHistoryActivity::fillScreenParams);
    }

    /**
     * Fills the screen_view parameters and returns null to satisfy the Unit return type the Kotlin
     * callback expects.
     */
    private static Unit fillScreenParams(Bundle params) {
        params.putString("screen_category_pageid", "k11-taste");
        params.putString("screen_location", AppStyle.K11.getScreenLocation());
        params.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        params.putString("screen_name", "k11-taste-record-order-history");

        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Called after super.onBackPressed so the slide-right animation applies to the transition
        // that call starts.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void init() {
        router = new DiningRouter(context);
        worker = new DiningWorker(new ServerSource());

        findViewById(R.id.ib_my_order_history_list_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tv_my_order_history_list_title)).setText(
                ResUtil.getString("my_record_lbl_my_order_history_title"));

        emptyView = findViewById(R.id.lo_my_order_history_list_empty);
        // The empty panel and the list both start hidden, so neither shows until the first result
        // decides which one applies.
        emptyView.setVisibility(View.GONE);
        emptyIcon = findViewById(R.id.iv_my_order_history_list_empty_icon);
        emptyTitle = findViewById(R.id.tv_my_order_history_list_empty_title);

        recyclerView = findViewById(R.id.rv_my_order_history_list);
        recyclerView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        orders = new ArrayList<>();

        // The widest status label decides the width of the status column
        Paint p = new Paint();
        Rect bounds = new Rect();
        p.setTypeface(Typeface.DEFAULT);
        // The size is converted from dp to pixels, so maxWidth ends up in pixels, which is the
        // unit the adapter expects.
        p.setTextSize(LayoutUtil.dpToPx(15.0F));

        // Running maximum over the seven status labels: if "waiting" measures 80 px and
        // "preparing" 112 px, maxWidth becomes 112 and the later labels can only raise it. This
        // list should match the states in the adapter's switch, because a label left out here is
        // not counted in the width.
        float maxWidth;
        p.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_waiting"), 0,
                ResUtil.getString("my_record_lbl_fo_status_waiting").length(), bounds);
        maxWidth = bounds.width();
        p.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_preparing"), 0,
                ResUtil.getString("my_record_lbl_fo_status_preparing").length(), bounds);
        maxWidth = bounds.width() > maxWidth ? bounds.width() : maxWidth;
        p.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_ready"), 0,
                ResUtil.getString("my_record_lbl_fo_status_ready").length(), bounds);
        maxWidth = bounds.width() > maxWidth ? bounds.width() : maxWidth;
        p.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_picked_up"), 0,
                ResUtil.getString("my_record_lbl_fo_status_picked_up").length(), bounds);
        maxWidth = bounds.width() > maxWidth ? bounds.width() : maxWidth;
        p.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_delivered"), 0,
                ResUtil.getString("my_record_lbl_fo_status_delivered").length(), bounds);
        maxWidth = bounds.width() > maxWidth ? bounds.width() : maxWidth;
        p.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_waived"), 0,
                ResUtil.getString("my_record_lbl_fo_status_waived").length(), bounds);
        maxWidth = bounds.width() > maxWidth ? bounds.width() : maxWidth;
        p.getTextBounds(ResUtil.getString("my_record_lbl_fo_status_declined"), 0,
                ResUtil.getString("my_record_lbl_fo_status_declined").length(), bounds);
        maxWidth = bounds.width() > maxWidth ? bounds.width() : maxWidth;

        adapter = new MyOrderHistoryItemAdapter(context, orders, maxWidth);
        recyclerView.setAdapter(adapter);
        // The click is only acted on through position; the adapter passes null for parent and view
        // and -1 for id.
        adapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the shared orders list, which is the adapter's backing list, so
                // it points at the row that was tapped.
                router.openMyOrderDetailPage(orders.get(position).getId());
            }
        });
    }

    /**
     * Passes "history" as the order type and registers the request with the inherited
     * disposableManager; the callbacks below touch views that init created.
     */
    public final void loadOrders() {
        worker.getMyFoodOrders(disposableManager, "history", new DiningWorker.MyFoodOrdersCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE value) {
                // App-update and failure results are handed to the base-class handlers; the list
                // and empty panel are left unchanged.
                handleAppUpdate(context, value);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                handleBasicError(context, error);
            }

            @Override
            public void onSuccess(ArrayList<FoodOrderCart> data) {
                // A null result is treated as an empty list, so the empty panel is shown instead
                // of the call failing.
                if (data == null) {
                    data = new ArrayList<>();
                }

                // Clearing and refilling keeps the same list instance the adapter holds, and
                // notifyDataSetChanged makes it rebind every row.
                orders.clear();
                orders.addAll(data);
                adapter.notifyDataSetChanged();

                // Exactly one of the list and the empty panel is visible; the empty icon and text
                // are set only when there are no orders.
                if (data.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    emptyIcon.setImageResource(R.drawable.empty_food_ordering);
                    emptyTitle.setText(ResUtil.getString("my_record_lbl_empty_food_ordering"));
                }
            }
        });
    }
}
