/*
 * Shows where a mall's car park is, with one tab for each of two gates (west and east), and opens
 * a map app for directions. The activity creates an interactor, attaches itself to it, wraps it in
 * a presenter and asks the presenter to load the location. The presenter answers through the view
 * callbacks, which set the text, the map image and the selected tab. Tab taps and the navigation
 * button go back to the presenter, so the presenter, not the activity, decides which gate is
 * shown. Each resume and each call to show a gate logs an analytics event.
 */
package com.valmera.projectsea.core.carpark.location;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import kotlin.Unit;

import unnamed.CarParkLocationInteractor;
import unnamed.CarParkLocationPresenter;
import unnamed.CarParkLocationView;
import unnamed.MapLauncher;

public class CarParkLocationActivity extends BaseAppCompatActivity
        implements CarParkLocationView {

    /**
     * Set to this activity in onCreate. It is the context for the map launcher, the tab inflation
     * and the Glide check.
     */
    public Context context;

    public CarParkLocationPresenter presenter;
    public MapLauncher mapLauncher;

    // Injection Code
    @BindView(R.id.lo_carpark_location_tab) TabLayout tabLayout;
    @BindView(R.id.tv_carpark_location_hint) TextView hintView;
    @BindView(R.id.tv_carpark_location_mall_name) TextView mallNameView;
    @BindView(R.id.tv_carpark_location_gate_name) TextView gateNameView;
    @BindView(R.id.tv_carpark_location_address) TextView addressView;
    @BindView(R.id.iv_carpark_location_map) ImageView mapView;

    /**
     * Read from the launching intent's mall_code extra, and null if that extra is absent. It is
     * handed to the presenter, so it must be read before init runs.
     */
    public String mallCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder looks up each annotated view
        // in it.
        setContentView(R.layout.carpark_location);
        context = this;

        ButterKnife.bind(this);

        mallCode = getIntent().getStringExtra("mall_code");

        // init creates the presenter, so loadLocation can only run after it.
        init();

        presenter.loadLocation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-down animation is applied after finishing. The action bar's close button also
        // goes through this method.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged on every resume, not only the first, so returning to the screen counts as another
        // view.
        getAnalyticsTracker().logEvent("screen_view",
                CarParkLocationActivity::fillParkingHomeBundle);
    }

    /**
     * Fills the bundle for the screen-view event. The sub-location is read from app-wide shared
     * data at the moment the event is logged.
     */
    private static Unit fillParkingHomeBundle(Bundle bundle) {
        bundle.putString("screen_category_pageid", "k11-parking-home");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location",
                GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "k11-parking-location");
        return null;
    }

    private void init() {
        mapLauncher = new MapLauncher(context);

        CarParkLocationInteractor interactor = new CarParkLocationInteractor();
        // The interactor gets this view before the presenter wraps it, so its results can reach
        // the view callbacks.
        interactor.attachView(this);
        // disposableManager comes from the base activity, which ties the presenter's work to this
        // activity.
        presenter = new CarParkLocationPresenter(disposableManager, interactor, mallCode);

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));

        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitle(0, ResUtil.getString(
                "carpark_location_n_route_lbl_title"), ResUtil.getColor(R.color.basic_text));
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButton(0, R.drawable.navigation, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.navigate();
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the west gate, and any other position is treated as east. Tapping
                // the tab that is already selected goes to onTabReselected, which does nothing.
                if (tab.getPosition() == 0) {
                    presenter.selectWestGate();
                } else {
                    presenter.selectEastGate();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each tab gets its own inflated custom view. The titles follow the same rule as the
        // listener: index 0 is west and every other index is east.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            View tabView = LayoutInflater.from(context).inflate(R.layout.common_tab_item, tabLayout, false);

            tab.setCustomView(tabView);

            TextView tabTitle = tabView.findViewById(R.id.tv_common_tab_item_title);

            if (i == 0) {
                tabTitle.setText(ResUtil.getString("carpark_location_n_route_btn_west_gate"));
            } else {
                tabTitle.setText(ResUtil.getString("carpark_location_n_route_btn_east_gate"));
            }
        }

        hintView.setText(ResUtil.getString(
                "carpark_location_n_route_lbl_hints_black_bv"));
    }

    @Override
    public void showWestGate(String mallName, String gateName, String address, String mapUrl) {
        // If tab 0 is not yet selected, this fires onTabSelected, which calls
        // presenter.selectWestGate again. If it is already selected, TabLayout treats this as a
        // reselect, which is ignored.
        tabLayout.getTabAt(0).select();
        // The hint is shown only for the west gate; showEastGate hides it.
        hintView.setVisibility(View.VISIBLE);
        mallNameView.setText(mallName);
        gateNameView.setText(gateName);
        addressView.setText(address);

        // The image is loaded only when the context passes this check. Glide is then bound to the
        // application context rather than to the activity.
        if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext())
                    .load(AppPatchManager.getInstance().getImagePath(mapUrl))
                    .into(mapView);
        }

        // Logged on every call, including when displayLocation picks the gate rather than a tap.
        getAnalyticsTracker().logEvent("tab_click",
                CarParkLocationActivity::fillWestGateBundle);
    }

    private static Unit fillWestGateBundle(Bundle bundle) {
        bundle.putString("section_tab", ResUtil.getString(
                "carpark_location_n_route_btn_west_gate"));
        bundle.putString("section_name", "");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location",
                GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        return null;
    }

    @Override
    public void showEastGate(String mallName, String gateName, String address, String mapUrl) {
        // Same selection rule as showWestGate, applied to tab 1.
        tabLayout.getTabAt(1).select();
        hintView.setVisibility(View.GONE);
        mallNameView.setText(mallName);
        gateNameView.setText(gateName);
        addressView.setText(address);

        if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext())
                    .load(AppPatchManager.getInstance().getImagePath(mapUrl))
                    .into(mapView);
        }

        getAnalyticsTracker().logEvent("tab_click",
                CarParkLocationActivity::fillEastGateBundle);
    }

    private static Unit fillEastGateBundle(Bundle bundle) {
        bundle.putString("section_tab", ResUtil.getString(
                "carpark_location_n_route_btn_east_gate"));
        bundle.putString("section_name", "");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location",
                GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        return null;
    }

    /**
     * Reached through the presenter after the navigation button is tapped. The coordinates go
     * straight to the launcher.
     */
    @Override
    public void openGoogleMap(double lat, double lng) {
        mapLauncher.openMap(lat, lng);
    }

    @Override
    public void displayLocation(boolean isMoreThanOneLocation, boolean isWestGate) {
        // With a single location the tabs are hidden, so the user cannot switch gates.
        if (isMoreThanOneLocation) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        // The starting gate is routed through the presenter, the same way a tab tap is.
        if (isWestGate) {
            presenter.selectWestGate();
        } else {
            presenter.selectEastGate();
        }
    }
}
