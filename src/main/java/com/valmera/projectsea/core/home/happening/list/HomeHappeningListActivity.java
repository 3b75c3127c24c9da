/*
 * Shows a two-column grid of happening items for the mall code passed in the launching intent.
 * onCreate binds the views and runs init, which builds the presenter around a callback pointing
 * back at this activity. It then prepares the presenter, shows the loading overlay and asks for
 * the happenings. Results come back through the view methods. onComplete refills the one ArrayList
 * that the adapter also holds, so the list must be changed in place and never replaced. Failures
 * and update notices go to the base activity's handlers.
 */
package com.valmera.projectsea.core.home.happening.list;

import android.content.Context;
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

import unnamed.HappeningCallback;
import unnamed.HappeningItem;
import unnamed.HappeningPresenter;
import unnamed.HomeHappeningListView;

public class HomeHappeningListActivity extends BaseAppCompatActivity implements HomeHappeningListView {
    @BindView(R.id.rv_home_event_list) RecyclerView happeningListView;

    /**
     * Holds this activity so the anonymous listeners and the base helpers get an Activity context.
     */
    public Context context;
    
    /**
     * Null when the intent has no "mall_code" extra; it is passed to the presenter unchanged.
     */
    public String mallCode;
    
    public HappeningPresenter presenter;
    
    public LoadingController loadingController;
    public ActionBarController actionBarController;

    public HomeHappeningListItemAdapter adapter;
    public ArrayList<HappeningItem> happeningList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_event_list);
        context = this;
        // Binding has to come before init, because init uses happeningListView, which the binding
        // sets.
        ButterKnife.bind(this);

        // Read before init because the presenter constructor captures the mall code at creation.
        mallCode = getIntent().getStringExtra("mall_code");

        init();

        // prepare can only run after init, which is where the presenter is created.
        presenter.prepare();

        // The overlay is shown before the request starts, so it covers the empty grid while
        // loading.
        showLoading();

        presenter.loadHappenings();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that the slide-right pair replaces the default exit animation of
        // the finishing activity.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void init() {
        HappeningCallback happeningCallback = new HappeningCallback();
        // The callback is given this activity as its view before it is handed to the presenter.
        happeningCallback.setView(this);
        presenter = new HappeningPresenter(disposableManager, happeningCallback, mallCode);

        // Must exist before onCreate calls showLoading.
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        // The action bar back button goes through onBackPressed, so it gets the same slide
        // animation as the system back key.
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // Starts empty; the adapter receives this same instance, and onComplete fills it in place.
        happeningList = new ArrayList<>();

        adapter = new HomeHappeningListItemAdapter(context, R.layout.home_event_list_item, happeningList);
        happeningListView.setLayoutManager(new GridLayoutManager(context, 2));
        // Both spacing values are given in dp and converted to pixels for the current screen
        // density.
        happeningListView.addItemDecoration(new GridSpacingItemDecoration(LayoutUtil.dpToPx(15), LayoutUtil.dpToPx(30)));
        happeningListView.setAdapter(adapter);
    }

    @Override
    public void setTitle(SpannableString string) {
        // Titles from the presenter are shown in the action bar in the basic text colour.
        actionBarController.setTitle(0, string, ResUtil.getColor(R.color.basic_text));
    }

    @Override
    public void onComplete(ArrayList<HappeningItem> list) {
        // clear followed by addAll keeps the reference the adapter holds. An empty result leaves
        // the grid blank, and notifyDataSetChanged redraws every cell.
        happeningList.clear();
        happeningList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE update) {
        handleAppUpdate(context, update);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }
}
