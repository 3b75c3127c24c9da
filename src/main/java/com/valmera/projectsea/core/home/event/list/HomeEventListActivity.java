/*
 * Shows a two-column grid of event banners for the mall and destination named in the launching
 * intent, loading them through a presenter and letting the user filter them. onCreate binds views,
 * builds the presenter (its data manager reports back to this activity as the view), the loading
 * overlay, the action bar and the adapter, then has the presenter set up the view and load events.
 * Results arrive through setData and onComplete. The filter button hands the presenter's current
 * events, categories, tags and selections to a filter screen, and the filtered result comes back
 * as a broadcast that updates the presenter and the filter button's look.
 */
package com.valmera.projectsea.core.home.event.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.layout.GridSpacingItemDecoration;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import java.util.ArrayList;

import unnamed.BannerData;
import unnamed.HomeEventListDataManager;
import unnamed.HomeEventListPresenter;
import unnamed.HomeEventListView;
import unnamed.HomeEventNavigator;

public class HomeEventListActivity extends BaseAppCompatActivity implements HomeEventListView {
    /* State */
    public Context activityContext;

    /* UI */
    public HomeEventListPresenter presenter;
    public ActionBarController actionBarController;
    public LoadingController loadingController;

    /* Adapter */
    public HomeEventListItemAdapter adapter;

    /* Navigator */
    public HomeEventNavigator filterNavigator;

    /* Data */
    public ArrayList<BannerData> events;
    /**
     * Both are read from intent extras in onCreate before init() passes them to the presenter
     * constructor, so that order must hold; either may be null when the extra is absent.
     */
    public String mallCode;
    public String destinationId;

    /* Filter Receiver */
    public BroadcastReceiver filterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the filter action is handled, and the null checks let intents without an action
            // pass through harmlessly.
            if (intent != null && intent.getAction() != null && intent.getAction().equals("get_filtered_event_list_filter")) {
                // The three extras replace the presenter's filter state, so the receiver expects
                // all of them to be present in the broadcast.
                presenter.setFilteredEvents((ArrayList<BannerData>) intent.getSerializableExtra("filtered_events"));
                presenter.setSelectedCategoryIds(intent.getIntegerArrayListExtra("selected_category_ids"));
                presenter.setSelectedTags(intent.getStringArrayListExtra("selected_tags"));

                // Highlight the filter button and show a badge while any filter is selected
                int totalCount = presenter.getSelectedCategoryIds().size() + presenter.getSelectedTags().size();
                // For example, 2 selected categories and 1 tag give 3, so the icon is tinted gold
                // and the badge shows 3; with nothing selected the plain icon returns and the
                // badge is set to 0.
                if (totalCount > 0) {
                    actionBarController.setRightImageButtonRes(ResUtil.getDrawableWithColorChanged(R.drawable.filter, ResUtil.getColor(R.color.gold)));
                } else {
                    actionBarController.setRightImageButtonRes(R.drawable.filter);
                }
                actionBarController.setNotificationBadge(totalCount);
            }
        }
    };

    @BindView(R.id.rv_home_event_list)
    RecyclerView eventListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_event_list);
        activityContext = this;
        // Binding must happen before init(), which configures eventListView.
        ButterKnife.bind(this);

        mallCode = getIntent().getStringExtra("mall_code");
        destinationId = getIntent().getStringExtra("destination_id");

        // init() creates the presenter, so it has to run before any presenter call below.
        init();
        presenter.initView();
        // The overlay goes up before the load starts; hiding it is left to the hideLoading
        // callback.
        showLoading();
        presenter.loadEvents();
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        registerReceiver(filterReceiver, new IntentFilter("get_filtered_event_list_filter"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering throws if the receiver is not registered, so the exception is caught
            // and logged rather than crashing teardown.
            unregisterReceiver(filterReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void init() {
        filterNavigator = new HomeEventNavigator(activityContext);
        HomeEventListDataManager dataManager = new HomeEventListDataManager();
        dataManager.setView(this);
        // disposableManager is inherited from BaseAppCompatActivity and handed to the presenter.
        presenter = new HomeEventListPresenter(disposableManager, dataManager, mallCode, destinationId);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                HomeEventListActivity.this.onBackPressed();
            }
        });
        actionBarController.setRightImageButton(0, R.drawable.filter, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passing the current selections lets the filter screen open with the user's
                // existing choices already applied.
                filterNavigator.openFilter(presenter.getEvents(),
                        presenter.getCategories(),
                        presenter.getTags(),
                        presenter.getSelectedCategoryIds(),
                        presenter.getSelectedTags());
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);

        // The adapter keeps this same list instance, and onComplete refills it in place, so the
        // field must not be reassigned to a new list.
        events = new ArrayList<>();
        adapter = new HomeEventListItemAdapter(activityContext,
                R.layout.home_event_list_item,
                events);
        eventListView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        // Spacing values are converted from dp to pixels so they scale with screen density.
        eventListView.addItemDecoration(new GridSpacingItemDecoration(LayoutUtil.dpToPx(15.0F), LayoutUtil.dpToPx(30.0F)));
        eventListView.setAdapter(adapter);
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
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(activityContext, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE status) {
        handleAppUpdate(activityContext, status);
    }

    @Override
    public void setData(SpannableString title, boolean isFiltered) {
        actionBarController.setTitle(0, title, ResUtil.getColor(R.color.basic_text));
        // The filter button's visibility follows the presenter's isFiltered flag each time data is
        // set.
        if (isFiltered) {
            actionBarController.setRightImageButtonVisibility(View.VISIBLE);
        } else {
            actionBarController.setRightImageButtonVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete(ArrayList<BannerData> eventData) {
        // Clearing and refilling replaces the whole grid at once; an empty result leaves the grid
        // empty.
        events.clear();
        events.addAll(eventData);
        adapter.notifyDataSetChanged();
    }
}
