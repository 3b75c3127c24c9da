/*
 * Shows a scrollable list of videos for one mall code, loads them through a presenter and reloads
 * them when broadcasts arrive. onCreate binds the views and reads the mall code from the launching
 * intent. It then builds the model, presenter, loading overlay and action bar in init, shows the
 * overlay and starts the first load. The presenter answers through the view callbacks, and
 * onComplete copies the results into the list the adapter already holds. A receiver registered in
 * onCreate and unregistered in onDestroy reacts to filter changes and live stream events.
 */
package com.valmera.projectsea.core.video.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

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

import unnamed.VideoItem;
import unnamed.VideoListManager;
import unnamed.VideoListModel;
import unnamed.VideoListView;
import unnamed.VideoNavigator;

public class VideoListActivity extends BaseAppCompatActivity implements VideoListView {

    private Context context;
    private String mallCode;
    private VideoListManager presenter;
    private LoadingController loadingController;
    private ActionBarController actionBarController;

    @BindView(R.id.rv_video_list) RecyclerView videoListView;

    private VideoListItemAdapter adapter;
    private ArrayList<VideoItem> videoItems;

    private VideoNavigator filterManager;

    /**
     * Needs context, mallCode and the bound RecyclerView to be set first, which is why onCreate
     * calls it only after those assignments and ButterKnife.bind.
     */
    private void init() {

        filterManager = new VideoNavigator(context);

        VideoListModel model = new VideoListModel();
        // The model reports its results to this activity, which implements the view callbacks
        // below.
        model.setCallback(this);

        // disposableManager comes from the base activity, and the presenter is built with the mall
        // code read from the intent, which may be null.
        presenter = new VideoListManager(disposableManager, model, mallCode);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));

        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setTitle(0, ResUtil.getString("home_lbl_video"), ResUtil.getColor(R.color.basic_text));

        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        actionBarController.setRightImageButton(0, R.drawable.filter, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes the presenter's current videos, categories and selected category ids to
                // the navigator's filter screen.
                filterManager.openFilter(presenter.getVideos(), presenter.getCategories(), presenter.getSelectedCategoryIds());
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);

        // The adapter stores this same list object, so onComplete changes it in place instead of
        // assigning a new list.
        videoItems = new ArrayList<>();
        adapter = new VideoListItemAdapter(context, R.layout.video_list_item, videoItems);
        videoListView.setLayoutManager(new LinearLayoutManager(context));
        videoListView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list);

        context = this;
        ButterKnife.bind(this);

        mallCode = getIntent().getStringExtra("mall_code");
        init();

        showLoading();
        presenter.loadVideos();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("get_filtered_video_list_filter");
        intentFilter.addAction("live_stream_ongoinged_filter");
        intentFilter.addAction("live_stream_ended_filter");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        registerReceiver(filterReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private BroadcastReceiver filterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignoring a null intent or action also keeps the equals calls below from throwing.
            if (intent == null || intent.getAction() == null) return;

            if (intent.getAction().equals("get_filtered_video_list_filter")) {

                // The new selection is stored on the presenter before refiltering, and the count
                // below is read back from the presenter.
                presenter.setSelectedCategoryIds(intent.getIntegerArrayListExtra("selected_category_ids"));
                presenter.notifyFilteredVideos();

                // With two selected ids the icon is tinted gold and the badge shows 2; with none
                // the plain icon returns and the badge gets 0.
                int count = presenter.getSelectedCategoryIds().size();
                if (count > 0)
                    actionBarController.setRightImageButtonRes(ResUtil.getDrawableWithColorChanged(R.drawable.filter, ResUtil.getColor(R.color.gold)));
                else
                    actionBarController.setRightImageButtonRes(R.drawable.filter);
                actionBarController.setNotificationBadge(count);

            } else if (intent.getAction().equals("live_stream_ongoinged_filter")) {

                boolean triggeredByUserClickEvent = intent.getBooleanExtra("triggered_by_user_click_event", false);

                // Reloads only for user-triggered events whose live_stream_id matches a live
                // stream item in the shown list; a missing id defaults to -1. The break means one
                // broadcast causes at most one reload.
                if (triggeredByUserClickEvent && videoItems != null) {
                    for (VideoItem videoItem : videoItems) {
                        if (videoItem.isLiveStream() && videoItem.getId() == intent.getIntExtra("live_stream_id", -1)) {

                            showLoading();
                            presenter.loadVideos();

                            break;
                        }
                    }
                }
            } else if (intent.getAction().equals("live_stream_ended_filter")) {

                // An ended stream always triggers a reload, whatever the list holds.
                showLoading();
                presenter.loadVideos();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from unregistering, such as the receiver not being registered, is
            // printed instead of ending the activity.
            unregisterReceiver(filterReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // event
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Applies the slide-right animation to the transition that super.onBackPressed starts.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    // presenter callback
    @Override
    public void showLoading() {
        // The null check covers calls made while loadingController is still unset.
        if (loadingController != null) loadingController.show();
    }

    @Override
    public void hideLoading() {
        if (loadingController != null) loadingController.dismiss();
    }

    @Override
    public void onComplete(ArrayList<VideoItem> items) {
        // Clearing and refilling the same list keeps the adapter's reference valid, and
        // notifyDataSetChanged redraws every row.
        videoItems.clear();
        videoItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(Error err) {
        // Error and update handling go to the base activity helpers with this activity as context.
        handleBasicError(context, err);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE type) {
        handleAppUpdate(context, type);
    }
}
