/*
 * Lists a mall's restaurants for remote queuing. onCreate chooses the mall code, then init builds
 * the router, a DiningWorker on a ServerSource, the action bar with a styled title, and a list
 * view backed by a shared restaurant list. loadConciergeList fetches the restaurants and refills
 * that shared list in place. It also sets the last-updated label, shows the empty message when no
 * restaurants come back, and shows the my-record area only when the returned count is positive.
 * Tapping a row opens queuing for that restaurant, and the record button opens the record list.
 */
package com.valmera.projectsea.core.concierge;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.base.utils.CustomTypefaceSpan;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;

public class ConciergeListActivity extends BaseAppCompatActivity {

    @BindView(R.id.lo_concierge_list_loading)
    LoadingView loadingView;
    @BindView(R.id.tv_concierge_list_last_updated_at)
    TextView lastUpdatedAtView;
    @BindView(R.id.tv_concierge_list_empty)
    TextView emptyView;
    @BindView(R.id.rv_concierge_list)
    RecyclerView conciergeListView;
    @BindView(R.id.lo_concierge_list_my_record)
    View myRecordView;
    @BindView(R.id.btn_concierge_list_my_record)
    Button myRecordButton;

    public ConciergeRouter router;
    public DiningWorker diningWorker;
    public String mallCode;
    /**
     * This is the same list object that init hands to the adapter. It must be changed in place,
     * because assigning a new list here would leave the adapter showing the old one.
     */
    public ArrayList<Restaurant> restaurants;
    public ConciergeListItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.concierge_list);
        ButterKnife.bind(this);
        mallCode = getIntent().getStringExtra("mall_code");
        // Falls back to the mall saved in preferences when the intent gives no mall code.
        if (ObjectUtil.isNull(mallCode)) {
            mallCode = MySharedPreferences.getCurrentMallCode();
        }

        // init must run first, because loadConciergeList uses diningWorker, restaurants and
        // adapter, which are all created there.
        init();
        loadConciergeList();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalyticsTracker().logEvent("screen_view", bundle -> {
            bundle.putString("screen_category_pageid", "acme-koncierge-queue");
            bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
            bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            bundle.putString("screen_name", "acme-koncierge-queue-list");
            return null;
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide-right animation as the screen closes by the back key or the back
        // button set in init.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void init() {
        router = new ConciergeRouter(this);
        diningWorker = new DiningWorker(new ServerSource());

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        // Title text before the mall name is light and slightly smaller; the mall name is medium weight.
        String mallName = DataUtil.getMallName(mallCode);
        String actionTitle = String.format(ResUtil.getString("concierge_list_lbl_title"), mallName);
        SpannableString ss = new SpannableString(actionTitle);
        // For example, if the formatted title were "Queue at Mall A" and mallName were "Mall A",
        // indexOf would give 9. Characters 0 to 9 would get the light face at 0.94 size, and
        // characters 9 to 15 the medium face. If the name does not appear in the title, the title
        // is shown with no spans.
        if (actionTitle.contains(mallName)) {
            ss.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_light)), 0, actionTitle.indexOf(mallName), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(0.94f), 0, actionTitle.indexOf(mallName), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            ss.setSpan(new CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_medium)), actionTitle.indexOf(mallName), actionTitle.indexOf(mallName) + mallName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        actionBarController.setTitle(0, ss, ResUtil.getColor(R.color.basic_text));

        emptyView.setText(ResUtil.getString("concierge_list_lbl_empty_queuing"));
        // Hidden at start; only a load that returns an empty list makes it visible.
        emptyView.setVisibility(View.GONE);

        conciergeListView.setLayoutManager(new LinearLayoutManager(this));
        restaurants = new ArrayList<>();
        adapter = new ConciergeListItemAdapter(this, restaurants);
        conciergeListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the shared restaurants list, which is the list the adapter
                // draws its rows from.
                router.openQueuing(restaurants.get(position).getId());
            }
        });

        myRecordButton.setText(ResUtil.getString("concierge_list_btn_my_ticket"));
        myRecordButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                router.openRecordList();
            }
        });
    }

    public final void loadConciergeList() {
        // Each of the three callbacks below dismisses this indicator before it handles its result.
        if (loadingView != null) loadingView.show();
        diningWorker.getConciergeList(disposableManager, mallCode, new DiningWorker.ConciergeListCallback() {
            @Override
            public void onSuccess(ArrayList<Restaurant> list, ArrayList<Category> categories, ArrayList<String> allCuisines, String lastUpdateAt, int countResCart) {
                if (loadingView != null) loadingView.dismiss();
                ArrayList<Restaurant> restaurantList = list;
                // A null list from the worker is treated as empty, so the refill and the empty
                // check below still work.
                if (restaurantList == null) {
                    restaurantList = new ArrayList<>();
                }
                // Clearing and refilling the same list keeps the adapter's reference valid for
                // notifyDataSetChanged.
                restaurants.clear();
                restaurants.addAll(restaurantList);
                adapter.notifyDataSetChanged();
                // lastUpdateAt is parsed with the pattern "yyyy-MM-dd HH:mm:ss Z", formatted again
                // with the app's date-time format string, and placed into the label template.
                lastUpdatedAtView.setText(String.format(ResUtil.getString("concierge_list_lbl_last_updated_at"), TimeUtil.getDateStr(TimeUtil.getDate(lastUpdateAt, "yyyy-MM-dd HH:mm:ss Z"), ResUtil.getString("fnbs_general_datetime_format"))));
                if (restaurantList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                // For example, countResCart 2 shows the record area, while 0 or any negative value
                // hides it.
                myRecordView.setVisibility(countResCart > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                if (loadingView != null) loadingView.dismiss();
                // Failures and update notices are passed to the base activity's shared handlers.
                handleBasicError(ConciergeListActivity.this, error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                if (loadingView != null) loadingView.dismiss();
                handleAppUpdate(ConciergeListActivity.this, appUpdate);
            }
        });
    }
}
