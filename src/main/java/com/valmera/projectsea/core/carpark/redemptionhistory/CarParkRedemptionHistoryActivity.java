/*
 * Shows the parking redemption history for one mall as a list, or a text message when there are no
 * entries. onCreate inflates the layout, binds the two views, reads the mall code from the
 * launching intent, then builds the presenter, action bar, loading overlay and adapter before
 * showing the overlay and asking the presenter to load. The activity is attached as the
 * RedemptionHistoryView, so it gets results through onComplete, errors through onFail and overlay
 * changes through showLoading and hideLoading. The adapter shares the historyItems list, so
 * refilling that list and calling notifyDataSetChanged redraws the rows.
 */
package com.valmera.projectsea.core.carpark.redemptionhistory;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import java.util.ArrayList;

import unnamed.ParkingRedemptionHistoryPresenter;
import unnamed.RedemptionHistoryItem;
import unnamed.RedemptionHistoryPresenter;
import unnamed.RedemptionHistoryView;

public class CarParkRedemptionHistoryActivity extends BaseAppCompatActivity implements RedemptionHistoryView {

    @BindView(R.id.tv_carpark_redemption_history_list_empty) TextView emptyView;
    @BindView(R.id.rv_carpark_redemption_history_list) RecyclerView redemptionHistoryListView;

    public CarParkRedemptionHistoryListItemAdapter adapter;
    public Context context;
    public LoadingController loadingController;
    public RedemptionHistoryPresenter presenter;

    public ArrayList<RedemptionHistoryItem> historyItems;
    public String mallCode;

    /**
     * Must run after ButterKnife.bind and after mallCode is read, because it uses the bound views
     * and passes mallCode to the presenter; onCreate keeps that order.
     */
    private void init() {
        ParkingRedemptionHistoryPresenter redemptionHistoryPresenter = new ParkingRedemptionHistoryPresenter();
        redemptionHistoryPresenter.attachView(this);

        // The attached ParkingRedemptionHistoryPresenter is wrapped with disposableManager and the
        // mall code, and loadRedemptionHistory is later called on this wrapper.
        presenter = new RedemptionHistoryPresenter(disposableManager, redemptionHistoryPresenter, mallCode);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitle(0, ResUtil.getString("carpark_parking_redemption_history_lbl_title"), ResUtil.getColor(R.color.basic_text));
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        emptyView.setText(ResUtil.getString("carpark_parking_redemption_history_lbl_empty"));

        historyItems = new ArrayList<>();

        // The adapter keeps a reference to this same historyItems list rather than its own copy,
        // which is why onComplete refills it in place instead of assigning a new list.
        adapter = new CarParkRedemptionHistoryListItemAdapter(context,
                R.layout.carpark_redemption_history_list_item,
                historyItems);
        redemptionHistoryListView.setLayoutManager(new LinearLayoutManager(context));
        redemptionHistoryListView.setAdapter(adapter);
        //
        // Hide both views until the history has loaded
        //

        emptyView.setVisibility(View.GONE);
        redemptionHistoryListView.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-right animation pair on the way out, both for the system back key and
        // for the action bar back button, which calls this method.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onComplete(ArrayList<RedemptionHistoryItem> items) {
        // A non-empty result shows the list and hides the message; a size of 0 shows the message
        // and hides the list instead.
        if (items.size() > 0) {
            emptyView.setVisibility(View.GONE);
            redemptionHistoryListView.setVisibility(View.VISIBLE);

            // Clear followed by addAll keeps the list instance the adapter holds, so three old
            // rows replaced by two new items leave exactly two rows after the redraw.
            historyItems.clear();
            historyItems.addAll(items);
            adapter.notifyDataSetChanged();


        } else {
            emptyView.setVisibility(View.VISIBLE);
            redemptionHistoryListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.carpark_redemption_history);

        // context is set before init because init hands it to the adapter and layout manager, and
        // the error and update handlers use it later.
        context = this;
        ButterKnife.bind(this);
        // If the intent has no "mall_code" extra, getStringExtra returns null, and that null is
        // what reaches the presenter.
        mallCode = getIntent().getStringExtra("mall_code");


        init();

        // The overlay goes up before the request starts; taking it down again is left to
        // hideLoading.
        showLoading();
        presenter.loadRedemptionHistory();
    }

    @Override
    public void onFail(Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }
}
