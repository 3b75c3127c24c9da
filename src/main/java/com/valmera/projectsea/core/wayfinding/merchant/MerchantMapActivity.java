/*
 * Shows one merchant's place on an indoor venue map and lets the user start navigation to its
 * point of interest. onCreate copies merchant and mall details from the launching Intent, init
 * builds the location engine, router, presenter and header views, and setMap (a view callback)
 * creates the map fragment and installs mapInitializationListener. When the map is ready, that
 * listener resolves destinationPoi from poiCode and, one second later, sets follow options and
 * marks the POI. Positions reach currentLocation through onLocationUpdated while the activity is
 * resumed, and clickNavigate needs both currentLocation and destinationPoi before it starts a
 * route. A broadcast with the floor-filter action switches the displayed level.
 */
package com.valmera.projectsea.core.wayfinding.merchant;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galvetro.sdk.CustomMapFragment;
import com.galvetro.sdk.LocaleHelper;
import com.galvetro.sdk.LocationEngine;
import com.galvetro.sdk.SDK;
import com.galvetro.sdk.data.db.realm.Poi;
import com.galvetro.sdk.data.model.VenueLocation;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.MerchantMapPresenter;
import com.bramerel.positioning.positioning.MerchantMapOutputPort;
import com.bramerel.positioning.positioning.MerchantMapRouter;
import com.bramerel.positioning.positioning.MerchantMapView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MerchantMapActivity extends BaseAppCompatActivity implements MerchantMapView, LocationEngine.EngineCallback {

    /**
     * Set to this activity in onCreate before init runs, so the router, Glide and the reminder
     * dialogs all receive the activity itself.
     */
    public Context context;

    /**
     * These three are created only in init, so they stay null until onCreate reaches that call.
     */
    public MerchantMapPresenter mapPresenter;
    public MerchantMapRouter wayFindingRouter;
    public LoadingController loadingController;

    @BindView(R.id.iv_way_finding_merchant_map_merchant_logo)
    public ImageView merchantLogoView;
    @BindView(R.id.tv_way_finding_merchant_map_merchant_name)
    public TextView merchantNameView;
    @BindView(R.id.tv_way_finding_merchant_map_merchant_address)
    public TextView merchantAddressView;
    @BindView(R.id.btn_way_finding_merchant_map_merchant_info)
    public Button merchantInfoButton;
    @BindView(R.id.tv_way_finding_merchant_map_mall_name)
    public TextView mallNameView;
    @BindView(R.id.tv_way_finding_merchant_map_mall_floor)
    public TextView mallFloorView;
    @BindView(R.id.lo_way_finding_merchant_map_navigate)
    public View navigateView;
    @BindView(R.id.btn_way_finding_merchant_map_navigate)
    public Button navigateButton;

    /**
     * Copied once from the launching Intent in onCreate; merchantId falls back to -1 and
     * fromDetail to false when the extras are absent.
     */
    public Constants.WAY_FINDING_TYPE wayFindingType;
    public boolean fromDetail;
    public int merchantId;
    public String logoUrl;
    public String merchantName;
    public String merchantAddress;
    public String mallCode;
    public String poiCode;

    public CustomMapFragment mapFragment;

    public VenueLocation currentLocation;
    public Poi destinationPoi;

    /**
     * -100 marks a level not known yet, the same default the floor-filter receiver uses when
     * selected_mall_floor is missing. currentLevelId follows the map's level listener, while
     * startLevelId and destinationLevelId are refreshed only when the floor dialog opens.
     */
    public int currentLevelId = -100, startLevelId = -100, destinationLevelId = -100;

    public LocationEngine locationEngine;

    /**
     * Both branches detach this listener from the fragment at the end, so it handles only the
     * first initialization result.
     */
    public CustomMapFragment.OnMapInitializationDoneListener mapInitializationListener = new CustomMapFragment.OnMapInitializationDoneListener() {

        @Override
        public void onSuccess() {
            // Dismisses the loading view that onCreate showed, on success and on failure alike.
            hideLoading();
            // Each level change updates currentLevelId and passes it to the presenter's showFloor,
            // so the floor dialog later opens on the level actually on screen.
            mapFragment.setOnLevelChangeListener(level -> {
                currentLevelId = level;
                mapPresenter.showFloor(currentLevelId);
            });
            // With no poi extra, destinationPoi stays null, and both clickNavigate and the
            // position-reminder result then do nothing even when a location is known.
            if (!ObjectUtil.isNull(poiCode)) {
                destinationPoi = SDK.getInstance().getDataApi().getPoiByCode(poiCode);
            }
            // A one-shot 1000 ms timer, delivered on the main thread; its subscription is added to
            // the inherited disposableManager. The follow and marker settings are applied only
            // after this delay, not at the moment initialization succeeds.
            Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> disposableManager.add(d))
                    .subscribe(new BaseObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            super.onNext(aLong);
                            // Auto-follow is off while browsing but on during navigation, and the
                            // POI marker is kept on the map.
                            mapFragment.setAutoFollowState(false);
                            mapFragment.setAutoFollowDuringNavigationEnabled(true);
                            mapFragment.setPersistPoiMarker(true);
                            if (!ObjectUtil.isNull(poiCode)) {
                                mapFragment.addMarkerToPoi(poiCode);
                            }
                        }
                    });
            mapFragment.setOnMapInitializationDoneListener(null);
        }

        @Override
        public void onFailed() {
            hideLoading();
            mapFragment.setOnMapInitializationDoneListener(null);
        }
    };

    /**
     * Acts only on the floor-filter action and shows the map at the level in selected_mall_floor.
     * If that extra is missing, -100 is passed on unchanged.
     */
    public BroadcastReceiver floorFilterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !ObjectUtil.isNull(intent.getAction()) && intent.getAction().equals("way_finding_change_mall_floor_filter")) {
                int selectedMallFloorId = intent.getIntExtra("selected_mall_floor", -100);
                mapFragment.displayMapAtLevel(selectedMallFloorId);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On re-creation from saved state with fine location permission now denied, super.onCreate
        // is still called, as Android requires before finishing, but with null so no saved state
        // is restored. The activity then finishes with the slide-down animation.
        if (savedInstanceState != null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                super.onCreate(null);
                finish();
                overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
                return;
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.way_finding_merchant_map);
        context = this;
        ButterKnife.bind(this);
        wayFindingType = (Constants.WAY_FINDING_TYPE) getIntent().getSerializableExtra("type");
        fromDetail = getIntent().getBooleanExtra("from_detail", false);
        merchantId = getIntent().getIntExtra("id", -1);
        logoUrl = getIntent().getStringExtra("logo_url");
        merchantName = getIntent().getStringExtra("name");
        merchantAddress = getIntent().getStringExtra("address");
        mallCode = getIntent().getStringExtra("mall_code");
        poiCode = getIntent().getStringExtra("poi");
        // init must run first: showLoading uses loadingController and the next line uses
        // mapPresenter, and both are created there.
        init();
        showLoading();
        mapPresenter.showMap(mallCode);
        // Registered only on the normal path; the early-finish path returns before this, which is
        // why onDestroy guards the unregister.
        registerReceiver(floorFilterReceiver, new IntentFilter("way_finding_change_mall_floor_filter"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so location updates arrive only while the activity is in the
        // foreground; currentLocation keeps its last value while paused.
        locationEngine.removeEngineStatusCallback(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        locationEngine.addEngineStatusCallback(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the early finish in onCreate the receiver was never registered, and
        // unregisterReceiver then throws IllegalArgumentException; the catch absorbs it.
        try {
            unregisterReceiver(floorFilterReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same slide-down animation as the early finish in onCreate.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request codes match those passed to openReminderDialog in clickNavigate. For the
        // missing-permission reminder, OK opens the app's system settings and any other result
        // does nothing.
        if (requestCode == Constants.REMINDER_WAY_FINDING_NO_LOCATION_PERMISSION) {
            if (resultCode == RESULT_OK) {
                wayFindingRouter.openAppDetailsSettings();
            }
        } else if (requestCode == Constants.REMINDER_WAY_FINDING_NO_POSITION_PERMISSION) {
            if (resultCode == RESULT_OK) {
                // On OK, navigation is retried only if a location has arrived since the dialog
                // opened. Otherwise, and on any other result,
                // wayFindingRouter.openLocationSourceSettings() is called.
                if (currentLocation != null) {
                    if (destinationPoi != null) {
                        mapFragment.navigateFromCurrentLocation(destinationPoi);
                        navigateView.setVisibility(View.GONE);
                    }
                } else {
                    wayFindingRouter.openLocationSourceSettings();
                }
            } else {
                wayFindingRouter.openLocationSourceSettings();
            }
        }
    }

    @OnClick(R.id.btn_way_finding_merchant_map_merchant_info)
    public void clickMerchantInfo() {
        // Types other than SHOP and DINING, including null, make this click do nothing.
        if (wayFindingType == Constants.WAY_FINDING_TYPE.SHOP) {
            wayFindingRouter.openShopDetail(merchantId);
        } else if (wayFindingType == Constants.WAY_FINDING_TYPE.DINING) {
            wayFindingRouter.openDiningDetail(merchantId);
        }
    }

    @OnClick(R.id.ib_way_finding_merchant_map_change_mall_floor)
    public void clickChangeMallFloor() {
        // The start and destination levels change only when a location or POI is known; otherwise
        // they keep their earlier value, or -100 if never set.
        if (currentLocation != null) {
            startLevelId = currentLocation.level;
        }
        if (destinationPoi != null) {
            destinationLevelId = destinationPoi.getLevel();
        }
        MallFloorDialog dialog = new MallFloorDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mall_name", DataUtil.getMallName(mallCode));
        bundle.putInt("current_level_id", currentLevelId);
        bundle.putInt("start_level_id", startLevelId);
        bundle.putInt("destination_level_id", destinationLevelId);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "way_finding_mall_floor");
    }

    @OnClick(R.id.btn_way_finding_merchant_map_navigate)
    public void clickNavigate() {
        // Permission is checked before location. For example, with permission granted but no
        // position yet, the NO_POSITION reminder opens and its result is handled in
        // onActivityResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (currentLocation != null) {
                if (destinationPoi != null) {
                    mapFragment.navigateFromCurrentLocation(destinationPoi);
                    navigateView.setVisibility(View.GONE);
                }
            } else {
                AppFlowController.openReminderDialog(context, Constants.REMINDER_WAY_FINDING_NO_POSITION_PERMISSION, ResUtil.getString("wayfinding_map_reminder_current_position_not_found_lbl_title"), ResUtil.getString("wayfinding_map_reminder_current_position_not_found_lbl_message"), ResUtil.getString("wayfinding_map_reminder_current_position_not_found_btn_refetch"), ResUtil.getString("wayfinding_map_reminder_current_position_not_found_btn_dismiss"));
            }
        } else {
            AppFlowController.openReminderDialog(context, Constants.REMINDER_WAY_FINDING_NO_LOCATION_PERMISSION, ResUtil.getString("wayfinding_map_reminder_missing_location_permission_lbl_title"), ResUtil.getString("wayfinding_map_reminder_missing_location_permission_lbl_message"), ResUtil.getString("wayfinding_map_reminder_missing_location_permission_btn_system_settings"), ResUtil.getString("wayfinding_map_reminder_missing_location_permission_btn_dismiss"));
        }
    }

    @Override
    public void onLocationUpdated(VenueLocation location) {
        // Keeps only the latest position; nothing in this class sets it back to null.
        currentLocation = location;
    }

    /**
     * The location engine is initialized before anything else. The output port receives this
     * activity as its view before it is handed to the presenter.
     */
    public final void init() {
        locationEngine = SDK.getInstance().getLocationEngine();
        locationEngine.initialize();

        wayFindingRouter = new MerchantMapRouter(context);
        MerchantMapOutputPort mapOutputPort = new MerchantMapOutputPort();
        mapOutputPort.setView(this);
        mapPresenter = new MerchantMapPresenter(mapOutputPort);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The close button runs the same back handling, including the slide-down animation.
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitle(0, ResUtil.getString("wayfinding_map_lbl_title"), ResUtil.getColor(R.color.basic_text));
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        merchantInfoButton.setText(ResUtil.getString("wayfinding_map_btn_shop_details"));
        // ORs the underline flag into the existing paint flags so the other flags remain set.
        merchantInfoButton.setPaintFlags(merchantInfoButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        navigateButton.setText(ResUtil.getString("wayfinding_map_btn_navigate"));

        // The logo loads only when ResUtil reports a usable context. The application context is
        // used, the URL is resolved through AppPatchManager, and the placeholder shows until the
        // image arrives.
        if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext())
                    .load(AppPatchManager.getInstance().getImagePath(logoUrl))
                    .placeholder(R.drawable.placeholder)
                    .into(merchantLogoView);
        }
        merchantNameView.setText(merchantName);
        merchantAddressView.setText(merchantAddress);
        // Opened with from_detail true, the shop-details link is hidden; otherwise it is shown.
        if (fromDetail) {
            merchantInfoButton.setVisibility(View.GONE);
        } else {
            merchantInfoButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a fragment with an initial zoom of 18 and tilt of 30 and places it in the map
     * container. commit only schedules the transaction, so the setters below act on a fragment
     * that may not be attached yet.
     */
    @Override
    public void setMap(String mallName, String languageCode) {
        mallNameView.setText(mallName);
        Bundle bundle = new Bundle();
        bundle.putDouble("initialCameraZoom", 18D);
        bundle.putDouble("initialCameraTilt", 30D);
        mapFragment = new CustomMapFragment(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.lo_way_finding_merchant_map_map, mapFragment, "com.galvetro.sdk.CustomMapFragment")
                .commit();
        // Applies the presenter-supplied language code and a font scale of 1.0 through
        // LocaleHelper.
        LocaleHelper.setLanguageCode(context, languageCode);
        LocaleHelper.setFontSize(context, 1.0f);
        // Turns off the fragment's own location toggle, zone labels, floor selector, compass and
        // navigation banner; floors are chosen through MallFloorDialog instead.
        mapFragment.setToggleLocationButtonEnabled(false);
        mapFragment.setZoneLabelEnabled(false);
        mapFragment.setFloorSelectorEnabled(false);
        mapFragment.setCompassEnabled(false);
        mapFragment.setNavigationBannerEnabled(false);
        mapFragment.setOnMapInitializationDoneListener(mapInitializationListener);
        // Returns true for every map click without acting on it.
        mapFragment.setOnMapClickListener(new CustomMapFragment.OnMapClickListener() {
            @Override
            public boolean onMapClick(VenueLocation venueLocation, Poi poi) {
                return true;
            }
        });
    }

    @Override
    public void setMallFloorName(String mallFloorName) {
        mallFloorView.setText(mallFloorName);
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
    public void onInitializationDone(boolean isReady) {

    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {

    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {

    }

    @Override
    public void onResetWiFiNeeded() {

    }

}
