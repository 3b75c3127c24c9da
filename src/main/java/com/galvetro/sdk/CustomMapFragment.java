package com.galvetro.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.galvetro.sdk.data.db.realm.Bounding;
import com.galvetro.sdk.data.db.realm.Info;
import com.galvetro.sdk.data.db.realm.Level;
import com.galvetro.sdk.data.db.realm.Poi;
import com.galvetro.sdk.data.db.realm.Section;
import com.galvetro.sdk.data.model.VenueLocation;
import com.galvetro.sdk.views.CustomSpinner;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.WellKnownTileServer;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.location.CompassEngine;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.UiSettings;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.FillExtrusionLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.turf.TurfConstants;
import com.mapbox.turf.TurfJoins;
import com.mapbox.turf.TurfMeasurement;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.Timed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Represents a fragment to be created by developer in its application. This fragment is essentially
 * a MapView (Mapbox) wrapper with the purpose of displaying indoor map and provides interactive
 * feature such as floor switching, Point of Interest, zones, navigation, etc.
 */
public class CustomMapFragment extends Fragment {

    /**
     * Key for Double value of latitude, between -90.0 and 90.0, for the initial position of
     * the camera of the map.
     */
    public static final String BUNDLE_KEY_INITIAL_CAMERA_LATITUDE = "initialCameraLatitude";
    /**
     * Key for Double value of longitude, between -180.0 and 180.0, for the initial position of
     * the camera of the map.
     */
    public static final String BUNDLE_KEY_INITIAL_CAMERA_LONGITUDE = "initialCameraLongitude";
    /**
     * Key for Double value of bearing, in degree, for the initial position of the camera of the map.
     * The bearing represents a direction relative to a meridian with the north being 0.
     */
    public static final String BUNDLE_KEY_INITIAL_CAMERA_BEARING = "initialCameraBearing";
    /**
     * Key for Double value of tilt, in degree, for the initial position of the camera of the map.
     * The tilt value is a perspective angle, from 0.0 to 90.0, where the minimum means
     * a top-down view (i.e. map perpendicular to ground) and the maximum means a side-on view.
     */
    public static final String BUNDLE_KEY_INITIAL_CAMERA_TILT = "initialCameraTilt";
    /**
     * Key for Double value of zoom scale (range from mapbox of 0-25.5) for the initial position of
     * the camera of the map.
     */
    public static final String BUNDLE_KEY_INITIAL_CAMERA_ZOOM = "initialCameraZoom";
    /**
     * Key for Double value of zoom scale (range from mapbox of 0-25.5) to minimize zooming out the
     * camera of the map.
     */
    public static final String BUNDLE_KEY_CAMERA_MIN_ZOOM = "cameraMinZoom";
    /**
     * Key for Double value of zoom scale (range from mapbox of 0-25.5) to maximize zooming in the
     * camera of the map.
     */
    public static final String BUNDLE_KEY_CAMERA_MAX_ZOOM = "cameraMaxZoom";
    /**
     * Key for Integer color-value of the text for the interactive UI elements of the map, e.g.:
     * the texts of navigation banner.
     */
    public static final String BUNDLE_KEY_DEFAULT_VIEW_TEXT_COLOR =
            "defaultViewTextColor";
    /**
     * Key for Integer color-value of the background for interactive UI elements of the map,
     * e.g. the navigation banner.
     */
    public static final String BUNDLE_KEY_DEFAULT_VIEW_BACKGROUND_COLOR =
            "defaultViewBackgroundColor";
    /**
     * Key for Boolean value that indicates if the camera starts following the blue dot location
     * indicator on the first location update. Defaults to true.
     */
    public static final String BUNDLE_KEY_FOCUS_BLUEDOT_ATSTART =
            "focusOnBlueDotAtStart";
    /**
     * The navigation lines are layers drawn on top of the walkable area.
     * Key for Integer color-value of the background for navigation line.
     */
    public static final String BUNDLE_KEY_NAVIGATION_LINE_BACKGROUND_COLOR =
            "navigationLineBackgroundColor";
    /**
     * The animated lines are layers that draw an animated line over the navigation lines to
     * show the animation pattern.
     * Key for Integer color-value of the foreground for navigation line.
     */
    public static final String BUNDLE_KEY_NAVIGATION_LINE_FOREGROUND_COLOR =
            "navigationLineForegroundColor";

    /**
     * Key for Double value of the distance to destination, in meters, under which the destination
     * is considered reached during navigation.
     */
    public static final String BUNDLE_KEY_REACH_DESTINATION_THRESHOLD_METER =
            "reachDestinationThresholdMeter";


    /*
     * Callback used after +CustomMapFragment.setOnMapInitializationDoneListener+ is used.
     * onSuccess() and onFailed() are methods to be overriden
     */
    public interface OnMapInitializationDoneListener {
        void onSuccess();
        void onFailed();
    }

    /*
     * Callback used after +CustomMapFragment.setOnLevelChangeListener+ is used
     * onLevelChange(int) is called when the level of the map has changed, typically a call to
     * goToPosition.
     */
    public interface OnLevelChangeListener {
        void onLevelChange(int newLevel);
    }

    /*
     * Callback used after +CustomMapFragment.setOnSectionInViewChangeListener+ is used
     * onSectionInViewChange(Section) is called when section (zoneCode=A, B, etc. ) is changed such
     * as when +CustomMapFragment.goToPosition+ is used.
     */
    public interface OnSectionInViewChangeListener {
        void onSectionInViewChange(Section newSection);
    }

    /*
     * Callback used after +CustomMapFragment.setOnPoiClickListener+ is used
     * onPoiClick(Poi) is called when a  POI is clicked.
     * onPoiUnclick() is called when a POI is unclicked.
     */
    public interface OnPoiClickListener {
        void onPoiClick(Poi p);
        void onPoiUnclick();
    }

    /*
     * Callback used after +CustomMapFragment.setOnMapClickListener.
     * onMapClick(VenueLocation,Poi onClickedPoi) is called when the map is clicked.
     */
    public interface OnMapClickListener {
        boolean onMapClick(VenueLocation clickedLocation, Poi onClickedPoi);
    }

    /*
     * Callback to be used for
     * +CustomMapFragment.demonstrateNavigation(Poi,Poi)+. It is
     * called after the navigation path computation from demonstrateNavigation
     * method.
     * onStart() is called when the computation is done and the demonstration starts.
     * onFailed() is called when the navigation path computation failed.
     * onEnd() is called when the navigation demonstration is over.
     */
    public interface NavigationDemonstrationCallback {
        void onStart();
        void onFailed();
        void onEnd();
    }

    /*
     * Callback used for +CustomMapFragment.navigateFromCurrentLocation(Poi)+. It is
     * called after the navigation path computation from navigateFromCurrentLocation
     * method.
     * onStart() is called when the computation is done and the navigation starts.
     * onFailed() is called when the navigation path computation failed.
     * onProgress(double) is called with the remaining distance to the destination.
     * onEnd() is called when the navigation is ended before arrival.
     * onArrive() is called when the destination is reached.
     */

    public interface NavigationCallback {
        void onStart();
        void onFailed();
        void onProgress(double remainingDistanceMeter);
        void onEnd();
        void onArrive();
    }

    /*
     * Callback to be used for
     * +CustomMapFragment.setOnAutoFollowStateChangeListener(OnAutoFollowStateChangeListener)+. It is
     * called after the autofollow value changed.
     * onAutoFollowChange(boolean enabled)
     */

    public interface OnAutoFollowStateChangeListener {
        public void onAutoFollowChange(boolean enabled);
    }

    public enum MapState {
        NOT_STARTED, // map is not started
        ONGOING, // initialization started but not finished
        SUCCESS,
        FAILED
    }

    /**
     * Stands for "no selection" in clickedPoiRelay, since RxJava relays do not accept null. It is
     * always compared by identity.
     */
    public static final Poi NO_POI = new Poi();
    public DataApi dataApi;
    public LocationEngine locationEngine;

    public float screenDensity;
    public final LocationEngine.EngineCallback locationEngineCallback = new LocationEngine.EngineCallback() {

        @Override
        public void onLocationUpdated(VenueLocation location) {
            // Engine updates are posted to the map view so they run on the main thread, where the
            // map and the relays are used.
            mapView.post(() -> onLocationUpdated2(location));
        }

        @Override
        public void onInitializationDone(boolean succeed) {
        }

        @Override
        public void onResetWiFiNeeded() {
            Resources res = LocaleHelper.getResources(getContext());
            Snackbar.make(mapView, res.getString(R.string.cpn_reset_wifi), Snackbar.LENGTH_SHORT)
                    .show();
        }
    };
    public boolean firstLocationUpdate = true; // indicates if this is the first location update
    /**
     * The newest user position, read by navigation and autofollow. It stays null until the first
     * update after initialization.
     */
    public AtomicReference<VenueLocation> lastUserLocation = new AtomicReference<>();
    public VenueLocation pendingLocation = null; // target location from goToPosition that hasn't completed
    public OnMapInitializationDoneListener mapInitializationListener = null;
    public OnSectionInViewChangeListener sectionInViewListener = null;
    public OnLevelChangeListener levelChangeListener = null;
    public OnPoiClickListener poiClickListener = null;
    public OnMapClickListener mapClickListener = null;
    public OnAutoFollowStateChangeListener autoFollowStateListener = null;

    // API data structures
    public Map<String, Section> sectionsByZone = null;
    public Map<String, Polygon> zonePolygons = null;
    public Map<String, List<Level>> levelsByZone = null;
    public Map<String, Map<Integer, Level>> levelsByZoneAndNumber = null;
    public LatLngBounds venueBounds = null;

    // state variables
    public MapView mapView;
    public MapboxMap mapboxMap = null;
    public Style mapStyle = null;
    public MapState mapState = MapState.NOT_STARTED;
    /**
     * Counts the style-loaded and data-finished events; setupVenue runs when it reaches 2.
     */
    public int readyStepCount = 0;

    // View components
    public ImageButton toggleLocationButton;
    public View locateAndLevelButtons;
    public CustomSpinner levelSpinner;
    public TextView zoneLabel;
    public int defaultTextColor, defaultBackgroundColor;
    public MapOverlayHelper overlayHelper;
    // Navigation panel components
    public ViewGroup navigationTopBand;
    public ViewGroup navigationBottomBand;
    public TextView navigationFromLabel;
    public TextView navigationToLabel;
    public TextView navigationOriginName;
    public TextView navigationOriginAddress;
    public TextView navigationDestinationName;
    public TextView navigationDestinationAddress;
    public Button endNavigationButton;
    public TextView navigationDistanceLabel;
    public double reachDestinationThreshold;

    public LocationComponent locationComponent;
    public boolean compassEnabled = false;
    public boolean tiltGestureEnabled = true;
    public boolean rotateGestureEnabled = true;
    public int compassGravity = Gravity.BOTTOM | Gravity.START;
    public boolean zoneLabelEnabled = true;
    public boolean toggleLocationButtonEnabled = true;
    public boolean floorSelectorEnabled = true;
    public int locationButtonGravity = Gravity.TOP | Gravity.END;
    public int zoneLabelGravity = Gravity.TOP | Gravity.START;
    public boolean persistPoiMarker = false;
    public boolean navigationBannerEnabled = true;
    public boolean arrivedDestinationEnabled = true;
    public boolean autoFollowDuringNavigation = true;
    public Disposable autoFollowDisposable;

    public boolean alignHeadingDuringNavigation = false;

    // Reactive components
    public BehaviorRelay<Section> sectionInViewRelay = null;
    public BehaviorRelay<Integer> levelInViewRelay = null;
    public BehaviorRelay<Boolean> autoFollowRelay = null;
    public Boolean lastAutoFollowState = null;
    public BehaviorRelay<NavigationState> navigationStateRelay = null;
    public BehaviorRelay<Poi> clickedPoiRelay = null;
    public List<Disposable> disposables = new LinkedList<>();

    // Navigation-related components
    public boolean allowMapClickDuringNavigation = false;
    public Poi navigationOriginPoi = null; // non-null if POI origin
    public Poi navigationDestinationPoi = null;
    public VenueLocation navigationDestinationLocation = null;
    public final Object navigationLock = new Object();
    public final LinkedList<NavigationRequest> navigationRequests = new LinkedList<>();
    public class NavigationRequest {
        public int state = 1; // 1: executing, 2: stop/ignore
        public int type; // 1: demonstration, 2: from current location, 3: re-navigation
        public Poi origin = null; // non-null if POI origin
        public Poi destination = null;
    }
    public AtomicReference<List<NavigationPath>> navigationPaths = null;
    public double distanceToDestination = Double.NaN;
    public AtomicReference<NavigationFeatures> navigationFeatures = null;
    public AtomicReference<LinkedList<AnimatedRouteLine>> animatedLines = null;
    public Disposable animationDisposable = null;
    public int navigationMode = -1; // -1: none, 1: demonstration mode, 2: from current location
    public NavigationDemonstrationCallback demonstrationCallback = null;
    public NavigationCallback navigationCallback = null;

    /**
     * Dash and gap are given in line widths. With the 4-wide animated line this is a 0.8 dash
     * every 12.8.
     */
    public static final Float[] DASH_ARRAY = new Float[] { 0.2f, 3.0f };
    /**
     * A single feature holding an empty LineString, assigned to a source to clear it.
     */
    public static final FeatureCollection EMPTY_FEATURES = FeatureCollection.fromFeatures(new Feature[] {Feature.fromGeometry(LineString.fromLngLats(new ArrayList<>()))});

    /**
     * Constructor.
     */
    public CustomMapFragment() {
        this.dataApi = SDK.getInstance().getDataApi();
        this.locationEngine = SDK.getInstance().getLocationEngine();
    }

    /**
     * Constructor with arguments.
     *
     * @param args the arguments of the fragment, ignored if null.
     */
    public CustomMapFragment(Bundle args) {
        this();
        if (args != null) {
            setArguments(args);
        }
    }

    /**
     * Initializes Mapbox before the fragment is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Mapbox must be set up with its access token before onCreateView inflates the layout
        // containing the MapView.
        Mapbox.getInstance(getActivity(), getString(R.string.cpn_mapbox_api_key), WellKnownTileServer.Mapbox);
        super.onCreate(savedInstanceState);
    }

    /**
     * Initializes the fragment.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // The same fragment instance can get a new view after onDestroyView, so per-view state is
        // reset here rather than only in field initializers.
        mapboxMap = null;
        readyStepCount = 0;

        firstLocationUpdate = true;
        lastUserLocation = new AtomicReference<>();
        pendingLocation = null;
        navigationOriginPoi = null;
        navigationDestinationPoi = null;
        navigationDestinationLocation = null;
        navigationPaths = new AtomicReference<>();
        navigationFeatures = new AtomicReference<>();
        animatedLines = new AtomicReference<>();

        // Inflate layout
        View root;

        root = inflater.inflate(R.layout.mapfragment, container, false);
        overlayHelper = new MapOverlayHelper(this, root);
        // Setup of UI
        toggleLocationButton = root.findViewById(R.id.btnToggleLocation);
        levelSpinner = root.findViewById(R.id.spinnerLevel);
        zoneLabel = root.findViewById(R.id.txtZone);
        mapView = root.findViewById(R.id.mapView);
        navigationBottomBand = root.findViewById(R.id.navigationFrameBottomBand);
        endNavigationButton = root.findViewById(R.id.btnEndNavigation);
        navigationTopBand = root.findViewById(R.id.navigationFrameTopBand);
        navigationFromLabel = root.findViewById(R.id.txtNavigationFrom);
        navigationOriginName = root.findViewById(R.id.txtNavigationOriginName);
        navigationOriginAddress = root.findViewById(R.id.txtNavigationOriginAddress);
        navigationToLabel = root.findViewById(R.id.txtNavigationTo);
        navigationDestinationName = root.findViewById(R.id.txtNavigationTxtDestinationName);
        navigationDestinationAddress = root.findViewById(R.id.txtNavigationDestinationAddress);
        navigationDistanceLabel = root.findViewById(R.id.txtNavDistanceToDestination);
        locateAndLevelButtons = root.findViewById(R.id.linlayoutLocateAndLevelButtons);

        Bundle args = getArguments();
        Resources resources = getResources();
        reachDestinationThreshold = resources.getInteger(R.integer.cpn_reach_destination_threshold_meter);
        if (args != null && args.containsKey(BUNDLE_KEY_REACH_DESTINATION_THRESHOLD_METER)) {
            reachDestinationThreshold = args.getDouble(BUNDLE_KEY_REACH_DESTINATION_THRESHOLD_METER);
        }
        alignHeadingDuringNavigation = resources.getBoolean(R.bool.cpn_enable_align_userheading_during_navigation);
        defaultTextColor = resources.getColor(R.color.cpn_default_view_text_color);
        defaultBackgroundColor = resources.getColor(R.color.cpn_default_view_background);
        if (args != null) {
            if (args.containsKey(BUNDLE_KEY_DEFAULT_VIEW_TEXT_COLOR)) {
                defaultTextColor = args.getInt(BUNDLE_KEY_DEFAULT_VIEW_TEXT_COLOR);
            }
            if (args.containsKey(BUNDLE_KEY_DEFAULT_VIEW_BACKGROUND_COLOR)) {
                defaultBackgroundColor = args.getInt(BUNDLE_KEY_DEFAULT_VIEW_BACKGROUND_COLOR);
            }
        }
        overlayHelper.setColors(defaultTextColor, defaultBackgroundColor);
        zoneLabel.setTextColor(defaultTextColor);
        zoneLabel.setBackgroundColor(defaultBackgroundColor);
        toggleLocationButton.getDrawable().setTint(defaultTextColor);
        toggleLocationButton.getBackground().setTint(defaultBackgroundColor);
        levelSpinner.getBackground().setTint(defaultBackgroundColor);
        levelSpinner.getPopupBackground().setTint(defaultBackgroundColor);

        zoneLabel.setVisibility(View.GONE);
        locateAndLevelButtons.setVisibility(View.GONE);
        navigationTopBand.setVisibility(View.GONE);
        navigationBottomBand.setVisibility(View.GONE);

        // ONGOING is set before data and map loading start, so their ready steps are counted.
        mapState = MapState.ONGOING;
        dataApi.initialize();
        dataApi.addDataUpdateCallback(dataUpdateCallback);

        locationEngine.initialize();
        if (!isLocationPermissionGranted()) {
            requestLocationPermission();
        }

        mapView.getMapAsync(mapboxMap -> {
            initializeStyle(resources, mapboxMap);
        });

        firstLocationUpdate = true;

        WindowManager wm = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenDensity = dm.density;

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Marks initialization as failed on the main thread; ignored unless still ONGOING.
     */
    private void scheduleInitializationFailure() {
        Maybe.fromCallable(this::failInitialization)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    private void scheduleReadyStep() {
        Maybe.fromCallable(this::countReadyStep)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
        overlayHelper.setActive(false);
        dataApi.removeDataUpdateCallback(dataUpdateCallback);
        locationEngine.removeEngineStatusCallback(locationEngineCallback);
        poiClickListener = null;
        mapClickListener = null;
        demonstrationCallback = null;
        navigationCallback = null;
        mapInitializationListener = null;
        sectionInViewListener = null;
        levelChangeListener = null;
        autoFollowStateListener = null;
        for (Disposable ds: disposables) {
            ds.dispose();
        }
        // Queued requests are marked 2 and the list is emptied, so results still in flight are
        // dropped and nothing new starts.
        synchronized(navigationLock) {
            while (navigationRequests.size() != 0) {
                navigationRequests.pollLast().state = 2;
            }
        }
        mapState = MapState.NOT_STARTED;
        if (animationDisposable != null) {
            animationDisposable.dispose();
        }
        if (autoFollowDisposable != null) {
            autoFollowDisposable.dispose();
        }

        LocaleHelper.unregisterPreferenceChangeListener(getContext(), preferenceChangeListener);
        dataApi.uploadTrackingItemsAsync(true);

    }

    /**
     * Resumes the map view and registers for location updates again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // Location callbacks are re-registered 300 ms after resuming, and only once initialization
        // has succeeded; before that, completeInitialization registers them.
        mapView.postDelayed(() -> resumeLocationUpdates(), 300);
    }

    /**
     * Called to retrieve per-instance state from an fragment before being killed so that the state
     * can be restored in onCreate(Bundle) or onRestoreInstanceState(Bundle).
     *
     * @param outState the state that is restored during onCreate(Bundle) or onRestoreInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Called when the Fragment is visible to the user. This is generally tied to Activity.onStart()
     * of the containing Activity's lifecycle.
     */
    @Override

    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    /**
     * Called when the fragment instance will not be rendered anymore.
     */
    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    /**
     * Called when the fragment is paused; location updates are stopped.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        locationEngine.removeEngineStatusCallback(locationEngineCallback);
    }

    /**
     * Sets up sections, levels, UI components, camera, map sources and reactive channels once
     * both the map style and the venue data are ready.
     */
    private void setupVenue() {

        // A missing bundle is replaced by an empty one, so the containsKey checks below need no
        // null test.
        Bundle args = getArguments(); Resources res = getResources();
        if (args == null) {
            args = new Bundle();
        }
        // Parse API data structures
        List<Section> apiSections = dataApi.getSections();
        sectionsByZone = new HashMap<>();
        zonePolygons = new HashMap<>();
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        for (Section section: apiSections) {
            List<List<Point>> polyCoordinates = new ArrayList<>();
            boolean isUsingPolygonBounding = false;

            // Bounding with WSEN is always available, Bounding with polygon depends
            try {
                Bounding polyBounding = section.getBounding();
                if (polyBounding.getType().equals("Polygon")) {
                    List<Point> ps = new ArrayList<>();
                    // Polygon coordinates are a flat list of longitude, latitude pairs. An odd
                    // length or a missing bounding throws before ps is added, and the catch then
                    // falls back to the WSEN rectangle.
                    for (int i = 0; i < polyBounding.getCoordinates().size(); i += 2) {
                        Point p = Point.fromLngLat(polyBounding.getCoordinates().get(i),
                                polyBounding.getCoordinates().get(i + 1));
                        ps.add(p);
                    }
                    polyCoordinates.add(ps);
                    isUsingPolygonBounding = true;
                } else {
                    String.format("Section %s: Cannot use polygon bounding because " +
                                    "bounding.type is not 'Polygon'. Fallback to WSEN",
                            section.getZoneCode());
                }
            } catch (Exception e) {
                String.format("Section %s: Cannot use polygon bounding due to " +
                        "corrupted processing. Fallback to WSEN", section.getZoneCode());
                e.printStackTrace();
            }

            // wsen holds west, south, east and north in that order. The fallback ring is closed by
            // repeating the north-west corner.
            Double zonesWest = section.getWsen().get(0);
            Double zonesSouth = section.getWsen().get(1);
            Double zonesEast = section.getWsen().get(2);
            Double zonesNorth = section.getWsen().get(3);

            Point nw = Point.fromLngLat(zonesWest, zonesNorth);
            Point ne = Point.fromLngLat(zonesEast, zonesNorth);
            Point se = Point.fromLngLat(zonesEast, zonesSouth);
            Point sw = Point.fromLngLat(zonesWest, zonesSouth);

            if (!isUsingPolygonBounding) {
                polyCoordinates = new ArrayList<>();
                polyCoordinates.add(Arrays.asList(nw, ne, se, sw, nw));
            }
            sectionsByZone.put(section.getZoneCode(), section);
            zonePolygons.put(section.getZoneCode(),
                    Polygon.fromLngLats(polyCoordinates));
            // Venue bounds always use the WSEN corners, even when a polygon bounding is used. They
            // limit the camera target and give the default camera center.
            boundsBuilder.include(new LatLng(nw.latitude(), nw.longitude()));
            boundsBuilder.include(new LatLng(se.latitude(), se.longitude()));
        }
        venueBounds = boundsBuilder.build();

        List<Level> apiLevels = dataApi.getLevels();
        levelsByZone = new HashMap<>();
        levelsByZoneAndNumber = new HashMap<>();

        for (Level l: apiLevels) {
            String zone = l.getZoneCode();
            if (!levelsByZone.containsKey(zone)) {
                levelsByZone.put(zone, new ArrayList<>());
                levelsByZoneAndNumber.put(zone, new HashMap<>());
            }
            levelsByZone.get(zone).add(l);
            levelsByZoneAndNumber.get(zone).put(l.getLevel(), l);
        }

        for (List<Level> lss: levelsByZone.values()) {
            // Levels are sorted from highest to lowest, which is the spinner order and the order
            // findDefaultLevel expects.
            Collections.sort(lss, (a, b) -> -a.getLevel().compareTo(b.getLevel()));
        }

        // Icon files are decoded on the io scheduler and added to the style on the main thread.
        Observable.fromCallable(this::loadMarkerIcons)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addCategoryIcons);
        // zones label
        zoneLabel.setVisibility(zoneLabelEnabled ? View.VISIBLE : View.INVISIBLE);
        applyGravityLayout(zoneLabelGravity, zoneLabel,
                res.getDimensionPixelSize(R.dimen.cpn_txtzone_margin));
        // With a single section the zone in view never changes, so no camera listener is needed.
        if (sectionsByZone.size() != 1) {
            mapboxMap.addOnCameraMoveListener(cameraMoveListener);
        }
        // floor spinner
        levelSpinner.setVisibility(floorSelectorEnabled ? View.VISIBLE : View.INVISIBLE);
        levelSpinner.setOnItemSelectedListener(levelSelectedListener);
        levelSpinner.setSpinnerEventsListener(spinnerEventsListener);
        // blue dot locator button
        locateAndLevelButtons.setVisibility(View.VISIBLE);
        applyGravityLayout(locationButtonGravity, locateAndLevelButtons,
                res.getDimensionPixelSize(R.dimen.cpn_buttons_column_margin));
        toggleLocationButton.setVisibility(toggleLocationButtonEnabled ? View.VISIBLE :
            View.INVISIBLE);
        toggleLocationButton.setOnClickListener(this::toggleAutoFollow);

        // Setup MapBox
        UiSettings settings = mapboxMap.getUiSettings();
        settings.setLogoEnabled(false);
        settings.setAttributionEnabled(false);
        settings.setCompassEnabled(compassEnabled);
        settings.setCompassGravity(compassGravity);
        settings.setTiltGesturesEnabled(tiltGestureEnabled);
        settings.setRotateGesturesEnabled(rotateGestureEnabled);
        mapboxMap.setLatLngBoundsForCameraTarget(venueBounds);

        // Setup camera
        CameraPosition.Builder camBuilder = new CameraPosition.Builder();
        // The target comes from the bundle only when both latitude and longitude are given;
        // otherwise the center of the venue bounds is used.
        if (args.containsKey(BUNDLE_KEY_INITIAL_CAMERA_LATITUDE) &&
                args.containsKey(BUNDLE_KEY_INITIAL_CAMERA_LONGITUDE)) {
            double latitude = args.getDouble(BUNDLE_KEY_INITIAL_CAMERA_LATITUDE);
            double longitude = args.getDouble(BUNDLE_KEY_INITIAL_CAMERA_LONGITUDE);

            if (latitude < -90 || latitude > 90) {
                throw new IllegalArgumentException("BUNDLE_KEY_INITIAL_CAMERA_LATITUDE " +
                        "must be between -90 and 90 degree");
            }
            if (longitude < -180 || longitude > 180) {
                throw new IllegalArgumentException("BUNDLE_KEY_INITIAL_CAMERA_LONGITUDE " +
                        "must be between -180 and 180 degree");
            }

            camBuilder.target(new LatLng(latitude, longitude));
        } else {
            camBuilder.target(venueBounds.getCenter());
        }

        double bearing;
        if (args.containsKey(BUNDLE_KEY_INITIAL_CAMERA_BEARING)) {
            bearing = (double)args.getDouble(BUNDLE_KEY_INITIAL_CAMERA_BEARING);
        } else {
            TypedValue tv = new TypedValue();
            // Bearing and tilt defaults are read as floats from dimen resources, so those
            // resources must hold float values.
            res.getValue(R.dimen.cpn_mapview_camera_initial_bearing, tv, true);
            bearing = tv.getFloat();
        }
        camBuilder.bearing(bearing);

        double tilt;
        if (args.containsKey(BUNDLE_KEY_INITIAL_CAMERA_TILT)) {
            tilt = args.getDouble(BUNDLE_KEY_INITIAL_CAMERA_TILT);
        } else {
            TypedValue tv = new TypedValue();
            res.getValue(R.dimen.cpn_mapview_camera_initial_tilt, tv, true);
            tilt = tv.getFloat();
        }
        camBuilder.tilt(tilt);


        double minZoom; String argKeyName;
        if (args.containsKey(BUNDLE_KEY_CAMERA_MIN_ZOOM)) {
            minZoom = args.getDouble(BUNDLE_KEY_CAMERA_MIN_ZOOM);
            argKeyName = "BUNDLE_KEY_CAMERA_MIN_ZOOM";
        } else {
            minZoom = res.getInteger(R.integer.cpn_mapview_camera_min_zoom);
            argKeyName = "cpn_mapview_camera_min_zoom";
        }

        // Zooms must lie within 0 to 25.5, the minimum must not exceed the maximum, and the
        // initial zoom must lie between them. Any violation throws IllegalArgumentException naming
        // the bundle key or resource. Resource defaults are read as integers, bundle values as
        // doubles.
        if (minZoom < 0f || minZoom > 25.5f) {
            throw new IllegalArgumentException(String.format("%s must be between %.1f and %.1f",
                    argKeyName, 0f, 25.5f));
        }
        mapboxMap.setMinZoomPreference(minZoom);

        double maxZoom; String maxZoomArgKey;
        if (args.containsKey(BUNDLE_KEY_CAMERA_MAX_ZOOM)) {
            maxZoom = args.getDouble(BUNDLE_KEY_CAMERA_MAX_ZOOM);
            maxZoomArgKey = "BUNDLE_KEY_CAMERA_MAX_ZOOM";
        } else {
            maxZoom = res.getInteger(R.integer.cpn_mapview_camera_max_zoom);
            maxZoomArgKey = "cpn_mapview_camera_max_zoom";
        }
        if (maxZoom < 0f || maxZoom > 25.5f) {
            throw new IllegalArgumentException(String.format("%s must be between %.1f and %.1f",
                    maxZoomArgKey, 0f, 25.5f));
        }
        if (minZoom > maxZoom) {
            throw new IllegalArgumentException(String.format("%s must not be larger than %s",
                    argKeyName, maxZoomArgKey));
        }
        mapboxMap.setMaxZoomPreference(maxZoom);

        double initialZoom;
        String initialZoomArgKey;
        if (args.containsKey(BUNDLE_KEY_INITIAL_CAMERA_ZOOM)) {
            initialZoom = args.getDouble(BUNDLE_KEY_INITIAL_CAMERA_ZOOM);
            initialZoomArgKey = "BUNDLE_KEY_INITIAL_CAMERA_ZOOM";
        } else {
            initialZoom = res.getInteger(R.integer.cpn_mapview_camera_initial_zoom);
            initialZoomArgKey = "cpn_mapview_camera_initial_zoom";
        }
        if (initialZoom < 0f || initialZoom > 25.5f) {
            throw new IllegalArgumentException(String.format("%s must be between %.1f and %.1f",
                    initialZoomArgKey, 0f, 25.5f));
        }
        if (initialZoom < minZoom || initialZoom > maxZoom) {
            throw new IllegalArgumentException(String.format("%s must be between within the range " +
                            "defined by %s and %s", initialZoomArgKey, argKeyName, maxZoomArgKey));
        }

        camBuilder.zoom(initialZoom);
        mapboxMap.setCameraPosition(camBuilder.build());

        mapView.setOnTouchListener(mapTouchListener);
        mapboxMap.addOnMapClickListener(mapboxClickListener);
        // add geojson lines to map
        String geojson = dataApi.readGeoJsonFile();
        GeoJsonSource originGeojsonSource = new GeoJsonSource("origin-geojson-source", geojson);
        mapStyle.addSource(originGeojsonSource);
        GeoJsonSource navLineSource = new GeoJsonSource("nav-line-source", EMPTY_FEATURES);
        mapStyle.addSource(navLineSource);
        GeoJsonSource animatedLineSource = new GeoJsonSource("animated-line-source", EMPTY_FEATURES);
        mapStyle.addSource(animatedLineSource);
        GeoJsonSource navInstructionSource = new GeoJsonSource("navigation-instruction-source", EMPTY_FEATURES);
        mapStyle.addSource(navInstructionSource);

        setupLayers();

        // Define vm channels
        disposables = new LinkedList<>();
        sectionInViewRelay = BehaviorRelay.create();
        levelInViewRelay = BehaviorRelay.create();
        lastAutoFollowState = null;
        // autoFollowRelay starts at false, navigationStateRelay at NONE and clickedPoiRelay at
        // NO_POI, so the getters have a value before any event.
        autoFollowRelay = BehaviorRelay.createDefault(false);
        navigationStateRelay = BehaviorRelay.createDefault(NavigationState.NONE);
        clickedPoiRelay = BehaviorRelay.createDefault(NO_POI);

        overlayHelper.onRelaysCreated();
        // Each subscription is kept in disposables and disposed in onDestroyView.
        disposables.add(levelInViewRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLevelChanged));
        disposables.add(sectionInViewRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSectionInViewChanged));
        disposables.add(autoFollowRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAutoFollowChanged));
        disposables.add(navigationStateRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> onNavigationStateChanged(navLineSource, navInstructionSource, animatedLineSource, state)));
        disposables.add(clickedPoiRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSelectedPoiChanged));

        Section startSec = null;
        Integer startLevel = null;
        Info venueInfo = dataApi.getVenueInfo();
        if (venueInfo != null && venueInfo.getDefaultLevelSlug() != null) {
            String slug = venueInfo.getDefaultLevelSlug();
            Level startLvl = null;
            for (Map.Entry<String, List<Level>> levelsForZone: levelsByZone.entrySet()) {
                for (Level level: levelsForZone.getValue()) {
                    if (level.getCode().equals(slug)) {
                        startLvl = level;
                        break;
                    }
                }
                if (startLvl != null) {
                    break;
                }
            }
            if (startLvl != null) {
                startSec = sectionsByZone.get(startLvl.getZoneCode());
                startLevel = startLvl.getLevel();
            }
        }
        // Without a usable default level slug, the start section is the one whose polygon is
        // nearest to the camera target set above.
        if (startSec == null) { // still undetermined
            LatLng camLatLng = mapboxMap.getCameraPosition().target;
            Point p = Point.fromLngLat(camLatLng.getLongitude(), camLatLng.getLatitude());

            double minimumDistance = Double.POSITIVE_INFINITY;
            for (Map.Entry<String, Polygon> ps: zonePolygons.entrySet()) {
                Section se = sectionsByZone.get(ps.getKey());
                Integer defaultLevel = findDefaultLevel(se);
                double distance = GeoDistance.distanceToPolygon(p, ps.getValue());
                // A section wins if it is the first one seen or nearer than the best so far by
                // more than 1e-6. On a tie within 1e-6, the same order as findDefaultLevel
                // decides: a default level of 0 or above beats a negative one, a lower
                // non-negative level beats a higher one, and among negative levels the one nearer
                // 0 wins. Example: two zones both at distance 0 with default levels 2 and 0 pick
                // the zone with 0.
                boolean isBetter = startSec  == null ||
                        distance + 1e-6 < minimumDistance ||
                        (Math.abs(minimumDistance - distance) <= 1e-6 &&
                                (defaultLevel >= 0 ? startLevel < 0 || defaultLevel < startLevel :
                                        startLevel < 0 && defaultLevel > startLevel));
                if (isBetter) {
                    startSec = se;
                    startLevel = defaultLevel;
                    minimumDistance = distance;
                }
            }
        }

        // The start level is selected 200 ms later through selectLevel, which also schedules the
        // end of initialization.
        sectionInViewRelay.accept(startSec);
        int startLevel2 = startLevel;
        mapView.postDelayed(() -> selectLevel(startLevel2), 200);
        LocaleHelper.registerPreferenceChangeListener(getContext(), preferenceChangeListener);
    }

    private void setupLayers() {
        Resources res = getResources();
        Bundle args = getArguments();
        int navBGColor = res.getColor(R.color.cpn_navigation_lines_background);
        int navFGColor = res.getColor(R.color.cpn_navigation_lines_foreground);
        if (args != null) {
            if (args.containsKey(BUNDLE_KEY_NAVIGATION_LINE_BACKGROUND_COLOR)) {
                navBGColor = args.getInt(BUNDLE_KEY_NAVIGATION_LINE_BACKGROUND_COLOR);
            }
            if (args.containsKey(BUNDLE_KEY_NAVIGATION_LINE_FOREGROUND_COLOR)) {
                navFGColor = args.getInt(BUNDLE_KEY_NAVIGATION_LINE_FOREGROUND_COLOR);
            }
        }

        GeoJsonSource markersSource = new GeoJsonSource("markers-source", EMPTY_FEATURES);
        mapStyle.addSource(markersSource);
        mapStyle.addImage("marker-image", IconFactory.getInstance(getActivity())
                .fromResource(R.drawable.cpn_ic_poimarker).getBitmap());
        TypedValue tv = new TypedValue();
        res.getValue(R.dimen.cpn_walkway_layer_opacity, tv, true);
        Layer levelBaseLayer = new FillExtrusionLayer("levelbase-layer",
                "origin-geojson-source")
                .withProperties(PropertyFactory.fillExtrusionColor(Expression.get("fill")),
                        PropertyFactory.fillExtrusionHeight(Expression.get("height")),
                        PropertyFactory.fillExtrusionBase(Expression.get("base_height")),
                        PropertyFactory.fillExtrusionOpacity(tv.getFloat())
                );

        Layer walkWayLayer = new FillExtrusionLayer("walkway-layer",
                "origin-geojson-source")
                .withProperties(PropertyFactory.fillExtrusionColor(Expression.get("fill")),
                        PropertyFactory.fillExtrusionHeight(Expression.get("height")),
                        PropertyFactory.fillExtrusionBase(Expression.get("base_height")),
                        PropertyFactory.fillExtrusionOpacity(tv.getFloat())
                );

        Layer navLineLayer = new LineLayer("nav-line-layer","nav-line-source")
                .withProperties(
                        PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                        PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                        PropertyFactory.lineWidth(16f),
                        PropertyFactory.lineColor(navBGColor)
                );

        Layer animatedNavLineLayer = new LineLayer("animated-line-layer", "animated-line-source")
                .withProperties(
                        PropertyFactory.lineDasharray(DASH_ARRAY),
                        PropertyFactory.lineColor(navFGColor),
                        PropertyFactory.lineCap(Property.LINE_CAP_ROUND),
                        PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND),
                        PropertyFactory.lineWidth(4f)
                );

        TypedValue tv2 = new TypedValue();
        res.getValue(R.dimen.cpn_full_layer_opacity, tv2, true);
        Layer fullLayerWalkway = new FillExtrusionLayer("full-layer",
                "origin-geojson-source")
                .withProperties(PropertyFactory.fillExtrusionColor(Expression.get("fill")),
                        PropertyFactory.fillExtrusionHeight(Expression.get("height")),
                        PropertyFactory.fillExtrusionBase(Expression.get("base_height")),
                        PropertyFactory.fillExtrusionOpacity(tv2.getFloat())
                );

        Layer navInstructionLayer = new SymbolLayer("navigation-instruction-layer", "navigation-instruction-source")
                .withProperties(
                        PropertyFactory.textHaloWidth(0.7f),
                        PropertyFactory.textAnchor(Property.TEXT_ANCHOR_TOP),
                        PropertyFactory.textField(Expression.get("text")),
                        PropertyFactory.textIgnorePlacement(true),
                        PropertyFactory.textAllowOverlap(true),
                        PropertyFactory.textHaloColor(Expression.color(res.getColor(android.R.color.white))),
                        PropertyFactory.textColor(Expression.color(res.getColor(android.R.color.holo_red_dark))),
                        PropertyFactory.textSize(18.0f)
                );

        // poi marker icon should be drawn above the walkway layer
        Layer clickablePoiLayer = new SymbolLayer("poi-clickable-layer","origin-geojson-source");

        TypedValue tv5 = new TypedValue();
        res.getValue(R.dimen.cpn_poi_marker_scale, tv5, true);
        Layer marker = new SymbolLayer("markers-style-layer","markers-source")
                .withProperties(
                        PropertyFactory.iconAllowOverlap(true),
                        PropertyFactory.iconIgnorePlacement(true),
                        PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM),
                        PropertyFactory.iconImage("marker-image"),
                        PropertyFactory.iconSize(tv5.getFloat())
                );

        // Layers are added from bottom to top: floor base, walkways, route line, animated route,
        // the other shapes, POI symbols, the selection marker, then level change instructions. The
        // blue dot is placed just below the marker layer.
        mapStyle.addLayer(levelBaseLayer);
        mapStyle.addLayer(walkWayLayer);
        mapStyle.addLayer(navLineLayer);
        mapStyle.addLayer(animatedNavLineLayer);
        mapStyle.addLayer(fullLayerWalkway);
        mapStyle.addLayer(clickablePoiLayer);
        mapStyle.addLayer(marker);
        mapStyle.addLayer(navInstructionLayer);
        overlayHelper.onLayersAdded();

        // show blue dot location
        LocationComponentOptions locationComponentOptions = LocationComponentOptions.builder(getActivity())
                .layerBelow("markers-style-layer")
                .accuracyAnimationEnabled(true)
                .enableStaleState(false)
                .build();

        LocationComponentActivationOptions activationOptions =
                LocationComponentActivationOptions.builder(getContext(), mapStyle)
                        .locationComponentOptions(locationComponentOptions)
                        .build();

        locationComponent = mapboxMap.getLocationComponent();
        locationComponent.activateLocationComponent(activationOptions);
        locationComponent.setRenderMode(RenderMode.COMPASS);
        // Mapbox's own location engine is not used; positions are pushed with forceLocationUpdate
        // in onLocationUpdated2.
        locationComponent.setLocationEngine(null);
    }

    /**
     * Goes to a specific position, it can choose the zoom level by passing the value and
     * sets the floor spinner and overlays according to the location.
     *
     * @param location        the VenueLocation object store the latitude, longitude and level corresponding
     *                        to a specific spot on the map.
     * @param zoom            change the user view for near to the targeted position or further.
     * @param animateDuration animation duration in milliseconds; negative for the default
     *                        animation, 0 for no animation.
     */
    public void goToPosition(VenueLocation location, double zoom, int animateDuration) {
        moveCameraTo(location, zoom, Float.NaN, animateDuration);
    }


    /**
     * Goes to a specific position with an integer zoom level and sets the floor spinner and
     * overlays according to the location.
     *
     * @param location        the VenueLocation object store the latitude, longitude and level corresponding
     *                        to a specific spot on the map.
     * @param zoom            change the user view for near to the targeted position or further.
     * @param animateDuration animation duration in milliseconds; negative for the default
     *                        animation, 0 for no animation.
     * @deprecated use {@link #goToPosition(VenueLocation, double, int)}.
     */
    @Deprecated
    public void goToPosition(VenueLocation location, int zoom, int animateDuration) {
        moveCameraTo(location, zoom, Float.NaN, animateDuration);
    }

    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
                // Refreshes the displayed texts when the displayed language changes
                @Override
                public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                                      String key) {
                    switch (key) {
                        case "com.galvetro.sdk.displayedLanguage":

                            // Registered at the end of setupVenue, after the relays and spinner
                            // adapter exist, and removed in onDestroyView.
                            if (navigationStateRelay.getValue() == NavigationState.ONGOING) {
                                refreshNavigationLabels();
                            }
                            Section activeSection = sectionInViewRelay.getValue();
                            if (activeSection != null) {
                                zoneLabel.setText(LocaleHelper.getName(getContext(), activeSection.getName()));
                            }
                            int spinnerItemPosition = levelSpinner.getSelectedItemPosition();
                            Level selectedFloor = (Level)levelSpinner.getAdapter().getItem(spinnerItemPosition);
                            TextView selectedTxt = levelSpinner.getSelectedView().
                                    findViewById(android.R.id.text1);
                            selectedTxt.setText(LocaleHelper.getName(getContext(),
                                    selectedFloor.getShortName()));

                            if (navigationStateRelay.getValue() == NavigationState.ONGOING) {
                                updateNavigationRoute();
                                showRouteForLevel(levelInViewRelay.getValue());
                            }

                            // The POI label expression embeds the language code, so the filters
                            // are rebuilt after a language change.
                            applyLevelFilter(levelInViewRelay.getValue());
                            break;
                    }
                }
            };

    private void onLevelChanged(Integer level) throws Exception {

        if (levelChangeListener != null) {
            levelChangeListener.onLevelChange(level);
        }
        applyLevelFilter(level);

        // Reset tracked GPS location if they are not on current level
        VenueLocation loc = lastUserLocation.get();
        // When the user is on another level the camera stops following, and the blue dot shows
        // only on the user's level.
        if (loc != null && loc.level != level) {
            autoFollowRelay.accept(false);
        }

        if (loc != null && loc.level == level) {
            locationComponent.setLocationComponentEnabled(true);
        } else {
            locationComponent.setLocationComponentEnabled(false);
        }

        Poi selectedPoi = clickedPoiRelay.getValue();
        // In persist mode the selection survives a level change, but its marker shows only on the
        // POI's own level. Otherwise, leaving the POI's level clears the selection.
        if (persistPoiMarker && selectedPoi != NO_POI) {
            if (selectedPoi.getLevel() == level) {
                showMarkerAt(mapboxMap, selectedPoi.getLatLng());
            } else {
                clearMarker(mapboxMap);
            }
        } else if (!persistPoiMarker && selectedPoi != NO_POI && selectedPoi.getLevel() != level) {
            clickedPoiRelay.accept(NO_POI);
        }

        showRouteForLevel(level);
    }

    /**
     * Filters the map layers to show the given level only.
     */
    private MapboxMap applyLevelFilter(Integer level) {
        Resources res = getResources();
        Context context = getContext();
        // walkway-layer takes the level's shapes whose category is walkway, footbridge or
        // opentobelow, or whose below_path is 1. full-layer takes all other non-level shapes, and
        // levelbase-layer takes the shapes of type level. The two shape filters are complements,
        // so a change to one must be mirrored in the other.
        Integer belowPathFlag = 1;
        String languageCode = LocaleHelper.getLanguageCode(context, true);
        ((FillExtrusionLayer) mapStyle.getLayerAs("levelbase-layer"))
                .setFilter(Expression.all(Expression.eq(Expression.get("level"), Expression.literal(level)),
                        Expression.eq(Expression.get("type"), Expression.literal("level"))));
        ((FillExtrusionLayer) mapStyle.getLayerAs("walkway-layer"))
                .setFilter(Expression.all(Expression.eq(Expression.get("level"), Expression.literal(level)),
                        Expression.neq(Expression.get("type"), Expression.literal("level")),
                        Expression.any(Expression.eq(Expression.get("category"), Expression.literal("walkway")),
                                Expression.eq(Expression.get("category"), Expression.literal("footbridge")),
                                Expression.eq(Expression.get("category"), Expression.literal("opentobelow")),
                                Expression.eq(Expression.get("below_path"), Expression.literal(belowPathFlag)))));
        ((FillExtrusionLayer) mapStyle.getLayerAs("full-layer"))
                .setFilter(Expression.all(Expression.eq(Expression.get("level"), Expression.literal(level)),
                        Expression.neq(Expression.get("type"), Expression.literal("level")),
                        Expression.all(Expression.neq(Expression.get("category"), Expression.literal("walkway")),
                                Expression.neq(Expression.get("category"), Expression.literal("footbridge")),
                                Expression.neq(Expression.get("category"), Expression.literal("opentobelow")),
                                Expression.neq(Expression.get("below_path"), Expression.literal(belowPathFlag)))));
        SymbolLayer poiLayer = (SymbolLayer) mapStyle.getLayerAs("poi-clickable-layer");
        poiLayer.setFilter(Expression.eq(Expression.get("level"), Expression.literal(level)));
        // Icons are the images added by addCategoryIcons: primary_icon when the feature has one,
        // otherwise primary_category_code. Icon scale follows screen density, e.g. a density of
        // 3.0 gives 0.99. Text size goes linearly from min_fontsize at zoom 10 to max_fontsize at
        // zoom 18; with 10 and 18, zoom 14 gives 14. Elevator, escalator, elevator.lobby and
        // elevator.parking features skip collision so they stay visible. The label is the display
        // name for amenities and the name otherwise, in the current language code.
        poiLayer.withProperties(
                PropertyFactory.iconImage(Expression.switchCase(Expression.has("primary_icon"),
                        Expression.get("primary_icon"), Expression.get("primary_category_code"))),
                PropertyFactory.iconSize(Expression.literal(screenDensity * 0.33)),
                PropertyFactory.textOffset(new Float[]{0.0f, 0.5f}),
                PropertyFactory.textHaloWidth(0.7f),
                PropertyFactory.textAllowOverlap(false),
                PropertyFactory.iconAnchor("center"),
                PropertyFactory.textAnchor("top"),
                PropertyFactory.textColor(Expression.get("color", Expression.get("style", Expression.get("poi")))),
                PropertyFactory.textHaloColor(Expression.color(res.getColor(android.R.color.white))),
                PropertyFactory.textField(Expression.switchCase(
                        Expression.eq(Expression.get("type", Expression.get("poi")), Expression.literal("amenity")),
                        Expression.get(languageCode, Expression.get("display_name", Expression.get("poi"))),
                        Expression.eq(Expression.get("type", Expression.get("poi")), Expression.literal("occupant")),
                        Expression.get(languageCode, Expression.get("name", Expression.get("poi"))),
                        Expression.get(languageCode, Expression.get("name", Expression.get("poi"))))),
                PropertyFactory.textSize(Expression.interpolate(Expression.linear(), Expression.zoom(),
                        Expression.stop(10.0f, Expression.toNumber(Expression.get("min_fontsize",
                                Expression.get("font", Expression.get("style", Expression.get("poi")))))),
                        Expression.stop(18.0f, Expression.toNumber(Expression.get("max_fontsize",
                                Expression.get("font", Expression.get("style", Expression.get("poi")))))))),
                PropertyFactory.iconAllowOverlap(Expression.switchCase(
                        Expression.eq(Expression.get("category"), Expression.literal("elevator")),
                        Expression.bool(Expression.literal(true)),
                        Expression.eq(Expression.get("category"), Expression.literal("escalator")),
                        Expression.bool(Expression.literal(true)),
                        Expression.eq(Expression.get("category"), Expression.literal("elevator.lobby")),
                        Expression.bool(Expression.literal(true)),
                        Expression.eq(Expression.get("category"), Expression.literal("elevator.parking")),
                        Expression.bool(Expression.literal(true)),
                        Expression.bool(Expression.literal(false)))),
                PropertyFactory.textAllowOverlap(Expression.switchCase(
                        Expression.eq(Expression.get("category"), Expression.literal("elevator")),
                        Expression.bool(Expression.literal(true)),
                        Expression.eq(Expression.get("category"), Expression.literal("escalator")),
                        Expression.bool(Expression.literal(true)),
                        Expression.eq(Expression.get("category"), Expression.literal("elevator.lobby")),
                        Expression.bool(Expression.literal(true)),
                        Expression.eq(Expression.get("category"), Expression.literal("elevator.parking")),
                        Expression.bool(Expression.literal(true)),
                        Expression.bool(Expression.literal(false)))),
                PropertyFactory.textIgnorePlacement(Expression.switchCase(
                        Expression.eq(Expression.get("category"), Expression.literal("elevator")),
                        Expression.bool(Expression.literal(true)),
                        Expression.eq(Expression.get("category"), Expression.literal("escalator")),
                        Expression.bool(Expression.literal(true)),
                        Expression.eq(Expression.get("category"), Expression.literal("elevator.lobby")),
                        Expression.bool(Expression.literal(true)),
                        Expression.eq(Expression.get("category"), Expression.literal("elevator.parking")),
                        Expression.bool(Expression.literal(true)),
                        Expression.bool(Expression.literal(false)))));
        ((LineLayer) mapStyle.getLayerAs("nav-line-layer"))
                .setFilter(Expression.eq(Expression.get("level"), Expression.literal(level)));
        ((SymbolLayer) mapStyle.getLayerAs("navigation-instruction-layer"))
                .setFilter(Expression.eq(Expression.get("level"), Expression.literal(level)));
        overlayHelper.showLevel(level);
        return mapboxMap;
    }


    /**
     * Display a specific level of the map, centered on the current camera target. If there is no
     * level to display the camera position is not changed.
     *
     * @param level the level number of the map (e.g.: 0 for Ground Level, 1 for First Level).
     */
    public void displayMapAtLevel(int level) {
        boolean exists = false;
        // Returns without moving when no zone has this level. The camera keeps its center and zoom
        // and uses the zone of the section in view.
        for (Map<Integer, Level> ml: levelsByZoneAndNumber.values()) {
            if (ml.containsKey(level)) {
                exists = true;
                break;
            }
        }

        if (!exists) {
            return;
        }
        LatLng camCenter = mapboxMap.getCameraPosition().target;
        moveCameraTo(new VenueLocation(
                camCenter.getLatitude(),
                camCenter.getLongitude(),
                level,
                sectionInViewRelay.getValue().getZoneCode()
        ), -1);
    }

    /**
     * Moves the camera to the position of a specific POI and sets the floor spinner and overlays
     * according to this.
     *
     * @param poi object from Poi values in the SDK.
     */
    private void moveCameraToPoi(Poi poi) {
        moveCameraTo(poi.getVenueLocation(), 19);
    }

    /**
     * Selects the POI with the given code and shows its marker, if it exists.
     *
     * @param poicode the identifier of a POI, the unique string that identifies each POI.
     */
    public void addMarkerToPoi(String poicode) {
        Poi selectedPoi = clickedPoiRelay.getValue();
        Poi newPoi = dataApi.getPoiByCode(poicode);
        // Unknown codes are ignored, and asking for the POI already selected emits nothing.
        if (newPoi != null && (selectedPoi == NO_POI ||
                selectedPoi != NO_POI && !selectedPoi.getCode().equals(poicode))) {

            clickedPoiRelay.accept(newPoi);
        }
    }

    /**
     * Removes the marker of the currently selected POI, if any.
     */
    public void removeCurrentPoiMarker() {
        if (clickedPoiRelay.getValue() != NO_POI) {
            clickedPoiRelay.accept(NO_POI);
        }
    }

    /**
     * Starts a navigation from current user location to some destination.
     *
     * @param destination the Poi object of a point in the map.
     */
    public void navigateFromCurrentLocation(Poi destination) {
        if (navigationStateRelay.getValue() == NavigationState.ONGOING) {
            throw new RuntimeException("You need to cancel ongoing navigation first");
        }

        requestNavigation(2, null, destination);
    }

    /**
     * Demonstrate navigation used to show the flow of the navigation between two POIs.
     *
     * @param origin      the Poi object origin, a spot to start the navigation.
     * @param destination the Poi object destination, a spot to end the navigation.
     */
    public void demonstrateNavigation(Poi origin, Poi destination) {
        if (navigationStateRelay.getValue() == NavigationState.ONGOING) {
            throw new RuntimeException("You need to cancel ongoing navigation first");
        }

        requestNavigation(1, origin, destination);
    }

    /**
     * Registers the listener to be notified about changes to Section in focus.
     *
     * @param listener an autocall method when section change in view, can be used overriding
     *                 onSectionInViewChange(Section).
     */
    public void setOnSectionInViewChangeListener(OnSectionInViewChangeListener listener) {
        sectionInViewListener = listener;
    }

    /**
     * Registers the listener to be notified whenever user clicks on a POI on the Map.
     *
     * @param listener can be used overriding onPoiClick(Poi) and onPoiUnclick().
     */
    public void setOnPoiClickListener(OnPoiClickListener listener) {
        poiClickListener = listener;
    }

    /**
     * Registers the listener to be notified whenever user clicks on the map.
     *
     * @param listener can be used overriding onMapClick(VenueLocation, Poi); returning true
     *                 consumes the click.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /**
     * Registers the listener to be notified whenever the level of the map changes.
     *
     * @param listener an autocall method when the level of map to be displayed changes,
     *                 can be used overriding
     *                 onLevelChange(int) -> level of destination of display.
     */
    public void setOnLevelChangeListener(OnLevelChangeListener listener) {
        levelChangeListener = listener;
    }

    /*
     * Get current value of allowMapClickDuringNavigation
     */

    /**
     * Check if, during a navigation, clicks on the map are still handled.
     *
     * @return boolean value if map clicks are handled during navigation or not.
     */
    public boolean getAllowMapClickDuringNavigation() {
        return allowMapClickDuringNavigation;
    }

    /*
     * Get current value of autofollow
     */

    /**
     * Check if autofollow is on or not; when autofollow is on the camera follows the user location.
     *
     * @return boolean value if autofollow in on or not.
     */
    public boolean getAutoFollowState() {
        return autoFollowRelay.getValue();
    }

    /*
     * Get current POI being viewed
     */

    /**
     * Fetch the currently selected POI (Point of Interest), if any.
     *
     * @return Poi object selected POI information, or null if none is selected.
     */
    public Poi getClickedPoi() {
        Poi poi = clickedPoiRelay.getValue();
        return poi == NO_POI ? null : poi;
    }

    /*
     * Get current gravity of the compass on the map
     */

    /**
     * Fetch the gravity of the compass on the map.
     *
     * @return int value of the gravity of the compass when is created or defined.
     */
    public int getCompassGravity() {
        return compassGravity;
    }

    /*
     * Get the current level being viewed
     */

    /**
     * Fetch the number of the level on display.
     *
     * @return level number on current display.
     */

    public Integer getLevelInView() {
        return levelInViewRelay.getValue();
    }

    /*
     * Get current gravity of the location button on the map
     */

    /**
     * Fetch the gravity of the location button group.
     *
     * @return int value of the gravity of the location button.
     */
    public int getLocationButtonGroupGravity() {
        return locationButtonGravity;
    }

    /**
     * Demonstrations only. The distance is the estimate from the first to the last route point.
     */
    public NavigationInfo getOngoingNavigationDemonstrationInfo() {
        if (navigationMode != 1) {
            return null;
        }
        NavigationInfo ni = new NavigationInfo();
        ni.origin = navigationOriginPoi;
        ni.destination = navigationDestinationPoi;
        List<NavigationPath> nps = navigationPaths.get();
        ni.navigationPaths = nps;
        NavigationPath p1 = nps.get(0);
        NavigationPath p2 = nps.get(nps.size() - 1);
        ni.distanceToDestination = estimateDistance(
                p1.lnglats[0], p1.lnglats[1], p1.level,
                p2.lnglats[p2.lnglats.length - 2], p2.lnglats[p2.lnglats.length - 1], p2.level);

        return ni;
    }
    /**
     * Navigation from the current location only. The distance is the estimate from the last user
     * position to the destination.
     */
    public NavigationInfo getOngoingNavigationFromCurrentLocationInfo() {
        if (navigationMode != 2) {
            return null;
        }
        NavigationInfo ni = new NavigationInfo();
        VenueLocation lul = lastUserLocation.get();
        ni.latestUserLocation = lul;
        ni.destination = navigationDestinationPoi;
        ni.distanceToDestination = estimateDistance(
                lul.longitude, lul.latitude, lul.level,
                navigationDestinationLocation.longitude,
                navigationDestinationLocation.latitude,
                navigationDestinationLocation.level
        );
        ni.navigationPaths = navigationPaths.get();
        return ni;
    }

    /*
     * Get current setting for persisting a selected POI across levels
     */

    /**
     * Fetch whether the marker of the selected POI is kept when the displayed level changes.
     *
     * @return boolean value if the persist logic of marker is on or not.
     */
    public boolean getPersistPoimarker() {
        return persistPoiMarker;
    }
    /*
     * Get the current section being viewed
     */

    /**
     * Get current section in the vision field of the user.
     *
     * @return Section object.
     */
    public Section getSectionInView() {
        return sectionInViewRelay.getValue();
    }

    /*
     * Get current gravity of the zone label on the map
     */

    /**
     * Fetch the gravity of the zone label.
     *
     * @return int value of the gravity of the zone label.
     */
    public int getZoneLabelGravity() {
        return zoneLabelGravity;
    }

    /*
     * Is arrived destination notification toggled on
     */

    /**
     * Check if a dialog is shown when the destination of a navigation is reached.
     *
     * @return boolean value of the setting of ArrivedDestination.
     */
    public boolean isArrivedDestinationEnabled() {
        return arrivedDestinationEnabled;
    }

    /*
     * Is autofollow automatically going to be on during navigation
     */

    /**
     * Check if the setting "autofollow during navigation", it is used if the user wants
     * to have autofollow during navigation.
     *
     * @return boolean value of autofollow state during navigation.
     */
    public boolean isAutoFollowDuringNavigationEnabled() {
        return autoFollowDuringNavigation;
    }

    /*
     * Is the compass visible
     */

    /**
     * Check if the compass is showing or not.
     *
     * @return boolean value if the compass is shown.
     */
    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    /*
     * Is floor selector visible
     */

    /**
     * Check if the floor selector is visible or not.
     *
     * @return boolean value of floor button visibility.
     */
    public boolean isFloorSelectorEnabled() {
        return floorSelectorEnabled;
    }

    /**
     * Check if the user has permitted the user location while it is on.
     *
     * @return boolean value if the user has permitted the camera/map to locate the user.
     */
    public boolean isLocationPermissionGranted() {
        return locationEngine.isLocationPermissionGranted();
    }
    /*
     * Is navigation visible
     */

    /**
     * Check if the navigation panel is enabled, it is showing on top of map.
     *
     * @return boolean value if the panel navigation component is enabled.
     */
    public boolean isNavigationBannerEnabled() {
        return navigationBannerEnabled;
    }
    /*
     * Is a navigation on going?
     */

    /**
     * Check if a navigation is ongoing.
     *
     * @return boolean value if a navigation is ongoing.
     */
    public boolean isNavigationOngoing() {
        return navigationStateRelay.getValue() == NavigationState.ONGOING;
    }

    /*
     * Is double fingers rotation gesture enabled
     */

    /**
     * Check if the rotation double finger gesture is allowed.
     *
     * @return boolean value if the rotation gesture is enabled.
     */
    public boolean isRotateGestureEnabled() {
        return rotateGestureEnabled;
    }

    /*
     * Is tilt gesture enabled
     */

    /**
     * Check if the tilt gesture is allowed.
     *
     * @return boolean value if the tilt gesture is enabled.
     */
    public boolean isTiltGestureEnabled() {
        return tiltGestureEnabled;
    }
    /*
     * Is location toggle button visible
     */

    /**
     * Check if the button toggling the autofollow of the user location is enabled.
     *
     * @return boolean value if the location toggle button is enabled.
     */
    public boolean isToggleLocationButtonEnabled() {
        return toggleLocationButtonEnabled;
    }

    /*
     * Is zone label visible
     */

    /**
     * Check if the zone label (the bold font A, B, etc) is visible.
     *
     * @return boolean value if the zone label is visible.
     */
    public boolean isZoneLabelEnabled() {
        return zoneLabelEnabled;
    }

    /**
     * Requests the location permission from the hosting activity.
     */
    public void requestLocationPermission() {
        if (getActivity() == null)
            return;

        LocationEngine.requestLocationPermission(getActivity(), 100);
    }

    /*
     * Set if the map should allow selecting POI while navigation is ongoing
     */

    /**
     * Set whether clicks on the map are handled while a navigation is ongoing.
     *
     * @param value boolean value of state for occuring.
     */
    public void setAllowMapClickDuringNavigation(boolean value) {
        allowMapClickDuringNavigation = value;
    }

    /*
     * Toggle arrived destination notification on/off
     */

    /**
     * Change state of the setting "ArrivedDestination" to true or false.
     *
     * @param value whether a dialog is shown when the destination is reached.
     */
    public void setArrivedDestinationEnabled(boolean value) {
        arrivedDestinationEnabled = value;
    }

    /*
     * Toggle autofollow during navigation
     */

    /**
     * Used to set a boolean value if the user wants to have autofollow during navigation
     * function.
     *
     * @param value whether autofollow is forced during navigation.
     */
    public void setAutoFollowDuringNavigationEnabled(boolean value) {
        if (value == autoFollowDuringNavigation) {
            return;
        }
        autoFollowDuringNavigation = value;
        if (navigationStateRelay == null) {
            return;
        }
        NavigationState nstate = navigationStateRelay.getValue();
        if (nstate != NavigationState.ONGOING) {
            return;
        }
        // While a navigation is ongoing, the change takes effect at once. Turning it on forces
        // autofollow and starts the 7 s ticker; turning it off stops the ticker without changing
        // autofollow.
        if (autoFollowDuringNavigation) {
            if (autoFollowDisposable != null) {
                autoFollowDisposable.dispose();
            }
            autoFollowRelay.accept(true);
            autoFollowDisposable = Observable.interval(7, TimeUnit.SECONDS)
                    .timeInterval()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onFollowTick);
        } else {
            if (autoFollowDisposable != null) {
                autoFollowDisposable.dispose();
                autoFollowDisposable = null;
            }
        }
    }

    /*
     * Set the autofollow state
     */

    /**
     * Define whether the camera follows the user location.
     *
     * @param value the boolean value if autofollow is enabled or not.
     */
    public void setAutoFollowState(boolean value) {
        if (value == autoFollowRelay.getValue()) {
            return;
        }
        autoFollowRelay.accept(value);
    }

    /*
     * Show or hide compass of the map
     */

    /**
     * Change to show or not the compass on the map.
     *
     * @param value boolean value for the compass to be shown or not.
     */
    public void setCompassEnabled(boolean value) {
        if (value == compassEnabled) {
            return;
        }
        compassEnabled = value;
        // Before the map exists the value is only stored; setupVenue applies it to the UiSettings.
        if (mapboxMap == null) {
            return;
        }
        UiSettings settings = mapboxMap.getUiSettings();
        settings.setCompassEnabled(compassEnabled);
    }
    /*
     * Change the position of the compass on the map
     */

    /**
     * Change gravity of the compass on the map.
     *
     * @param value int value of the gravity of the compass.
     */
    public void setCompassGravity(int value) {

        if (value == compassGravity) {
            return;
        }
        compassGravity = value;
        if (mapboxMap == null) {
            return;
        }
        UiSettings settings = mapboxMap.getUiSettings();
        settings.setCompassGravity(compassGravity);
    }

    /*
     * Show or hide floor selector
     */

    /**
     * Show or hide the floor selector.
     *
     * @param value boolean value if the floor selector is visible.
     */
    public void setFloorSelectorEnabled(boolean value) {
        if (floorSelectorEnabled == value) {
            return;
        }
        floorSelectorEnabled = value;
        // Before SUCCESS the value is only stored; setupVenue reads it when it sets up the views.
        if (mapState != MapState.SUCCESS) {
            return;
        }
        levelSpinner.setVisibility(value ? View.VISIBLE : View.INVISIBLE);

    }

    /*
     * Change the position of the location button
     */

    /**
     * Change gravity of the location button group.
     *
     * @param gravity int value of the gravity of the location button.
     */
    public void setLocationButtonGroupGravity(int gravity) {
        if (locationButtonGravity == gravity) {
            return;
        }
        locationButtonGravity = gravity;
        if (mapState != MapState.SUCCESS) {
            return;
        }
        applyGravityLayout(gravity, locateAndLevelButtons,
                getResources().getDimensionPixelSize(R.dimen.cpn_buttons_column_margin));
    }

    /*
     * Toggle navigation banner on/off
     */

    /**
     * Set the updated of the navigation panel state.
     *
     * @param value boolean if navigation panel is going to be showing or not.
     */
    public void setNavigationBannerEnabled(boolean value) {
        navigationBannerEnabled = value;
        if (navigationStateRelay == null) {
            return;
        }
        // During a navigation the panel is shown or hidden at once to match the new setting.
        if (navigationStateRelay.getValue() != NavigationState.ONGOING) {
            return;
        }
        setNavigationPanelVisible(true);
    }

    /**
     * after registered, can be used overriding onStart(), onFailed() and onEnd().
     *
     * @param callback NavigationDemonstrationCallback type to register this callback.
     */
    public void setNavigationDemonstrationCallback(NavigationDemonstrationCallback callback) {
        demonstrationCallback = callback;
    }

    /*
     * Register callback to be notified about navigation progress
     */

    /**
     * Register the callback to be notified about navigation progress,you need to register to use it
     * after registered, can be used overriding onStart(), onFailed(), onProgress(double), onEnd()
     * and onArrive().
     *
     * @param callback NavigationCallback type to register this callback.
     */
    public void setNavigationFromCurrentLocationCallback(NavigationCallback callback) {
        navigationCallback = callback;
    }

    /**
     * Set whether the marker of the selected POI is kept when the displayed level changes.
     *
     * @param value boolean value if the marker is kept across levels.
     */
    public void setPersistPoiMarker(boolean value) {
        // When the setting changes after initialization, a selected POI on another level is
        // unselected.
        if (value != persistPoiMarker && mapState == MapState.SUCCESS) {
            Poi selectedPoi = clickedPoiRelay.getValue();
            if (selectedPoi != NO_POI && !selectedPoi.getLevel().equals(levelInViewRelay.getValue())) {
                clickedPoiRelay.accept(NO_POI);
            }
        }
        persistPoiMarker = value;
    }

    /*
     * Toggle double fingers rotation gesture on/off
     */

    /**
     * Change the state to do double finger rotation gesture on the map view.
     *
     * @param value boolean value if the rotation gesture allowed or prohibited.
     */
    public void setRotateGestureEnabled(boolean value) {
        if (value == rotateGestureEnabled) {
            return;
        }
        rotateGestureEnabled = value;
        if (mapboxMap == null) {
            return;
        }
        UiSettings settings = mapboxMap.getUiSettings();
        settings.setRotateGesturesEnabled(rotateGestureEnabled);
    }

    /**
     * wrapper on map initialization.
     *
     * @param listener OnMapInitializationDoneListener type to register this callback.
     */
    public void setOnMapInitializationDoneListener(OnMapInitializationDoneListener listener) {
        // A listener registered after initialization has ended is called at once with the outcome.
        // Registering the same listener again calls nothing.
        if (listener == mapInitializationListener) {
            return;
        }
        mapInitializationListener = listener;
        if (listener == null) {
            return;
        }
        if (mapState == MapState.SUCCESS) {
            listener.onSuccess();
        } else if (mapState == MapState.FAILED) {
            listener.onFailed();
        }
    }

    /**
     * Change the state to do gestures tilt  on the map view.
     *
     * @param value boolean if the tilt gesture allowed or prohibited.
     */
    public void setTiltGestureEnabled(boolean value) {
        if (value == tiltGestureEnabled) {
            return;
        }
        tiltGestureEnabled = value;
        if (mapboxMap == null) {
            return;
        }
        UiSettings settings = mapboxMap.getUiSettings();
        settings.setTiltGesturesEnabled(tiltGestureEnabled);
    }

    /**
     * Registers the listener to be notified about changes to autofollow state.
     *
     * @param listener the listener to be notified.
     */
    public void setOnAutoFollowStateChangeListener(OnAutoFollowStateChangeListener listener) {
        autoFollowStateListener = listener;
    }


    /**
     * Show or hide the button toggling the autofollow of the user location.
     *
     * @param value boolean value if the location button is shown or not.
     */

    public void setToggleLocationButtonEnabled(boolean value) {
        if (value == toggleLocationButtonEnabled) {
            return;
        }
        toggleLocationButtonEnabled = value;
        if (mapState != MapState.SUCCESS) {
            return;
        }
        toggleLocationButton.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }

    /*
     * Show or hide the zone label on the interactive map
     */
    /**
     * Show or hide the zone name label on the map (Zone A, Zone B, Zone C, etc).
     *
     * @param value boolean value to set the visibility of the zones names.
     */
    public void setZoneLabelEnabled(boolean value) {

        if (value == zoneLabelEnabled) {
            return;
        }
        zoneLabelEnabled = value;
        if (mapState != MapState.SUCCESS) {
            return;
        }
        zoneLabel.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }

    /*
     * Change the position of the zone label
     */

    /**
     * Change gravity of the zone label.
     *
     * @param gravity int value of the gravity about the zone label.
     */
    public void setZoneLabelGravity(int gravity) {
        if (zoneLabelGravity == gravity) {
            return;
        }
        zoneLabelGravity = gravity;
        if (mapState != MapState.SUCCESS) {
            return;
        }
        applyGravityLayout(gravity, zoneLabel,
                getResources().getDimensionPixelSize(R.dimen.cpn_txtzone_margin));
    }

    /****
     * Initial setup
     ****/
    private void initializeStyle(Resources res, MapboxMap mapboxMap) {
        mapboxMap.setStyle(
                new Style.Builder().fromUri(res.getString(R.string.cpn_mapbox_streetstyle)),
                style -> {
                    onStyleLoaded(mapboxMap, style);
                });
    }
    /**
     * Counts as one of the two ready steps.
     */
    private void onStyleLoaded(MapboxMap map, Style style) {
        mapboxMap = map;
        mapStyle = style;
        scheduleReadyStep();
    }

    // The venue is set up once both the map style and the venue data are ready
    private Boolean countReadyStep() throws Exception {
        // Two events must each count once: the style has loaded (onStyleLoaded) and the venue data
        // has finished (dataUpdateCallback.onFinished). setupVenue runs on the second one,
        // whichever comes last, so it sees both mapStyle and the data. Both steps are scheduled on
        // the main thread, so the counter is only touched there. Once the state has left ONGOING,
        // such as after a failure or onDestroyView, late steps are ignored.
        if (mapState != MapState.ONGOING) {
            return true;
        }
        ++readyStepCount;
        if (readyStepCount == 2) {
            setupVenue();
        }
        return true;
    }

    private Boolean failInitialization() throws Exception {
        if (mapState != MapState.ONGOING) {
            return true;
        }

        mapState = MapState.FAILED;
        if (mapInitializationListener != null) {
            mapInitializationListener.onFailed();
        }
        return true;
    }

    /**
     * The last known location is replayed because onLocationUpdated2 dropped every update before
     * SUCCESS. Location callbacks are registered here only if the fragment is resumed; otherwise
     * onResume registers them through resumeLocationUpdates.
     */
    private void completeInitialization() {
        if (mapState != MapState.ONGOING) {
            return;
        }
        mapState = MapState.SUCCESS;
        VenueLocation current = locationEngine.getLastKnownLocation();
        if (current != null) {
            onLocationUpdated2(current);
        }
        if (mapInitializationListener != null) {
            mapInitializationListener.onSuccess();
        }
        if (isLocationPermissionGranted() && isResumed()) {
            locationEngine.addEngineStatusCallback(locationEngineCallback);
        }
    }


    private void resumeLocationUpdates() {
        if (mapState == MapState.SUCCESS && isLocationPermissionGranted() && isResumed()) {
            locationEngine.addEngineStatusCallback(locationEngineCallback);
        }
    }

    private Map loadMarkerIcons() throws Exception {
        Map<String, Bitmap> bmps = new HashMap<>();
        // Category icons go in first and POI icons after, so a POI icon with the same key replaces
        // the category icon. Files that do not decode are skipped.
        for (Map.Entry<String, File> e: dataApi.getAllCategoryIconFile().entrySet()) {
            String fp = e.getValue().getPath();
            Bitmap bmp = BitmapFactory.decodeFile(fp);
            if (bmp != null) {
                bmps.put(e.getKey(), bmp);
            } else {
                String.format("Failed to load category icon %s", e.getKey());
            }
        }

        for (Map.Entry<String, File> e: dataApi.getAllPoiIconFile().entrySet()) {
            String fp = e.getValue().getPath();
            Bitmap bmp = BitmapFactory.decodeFile(fp);
            if (bmp != null) {
                bmps.put(e.getKey(), bmp);
            } else {
                String.format("Failed to load POI icon %s", e.getKey());
            }
        }
        return bmps;
    }

    private void addCategoryIcons(Map m) throws Exception {
        for (Object ize: m.entrySet()) {
            Map.Entry<String, Bitmap> e = (Map.Entry<String, Bitmap>)ize;
            mapStyle.addImage(e.getKey(), e.getValue());
        }
    }

    /**
     * NaN when there is no location component or compass engine; moveCameraTo then keeps the
     * current bearing.
     */
    private float getCompassHeading() {
        if (locationComponent == null) {
            return Float.NaN;
        }
        CompassEngine ce = locationComponent.getCompassEngine();
        if (ce == null) {
            return Float.NaN;
        }
        return (float) ce.getLastHeading();
    }

    /**
     * Rows show the localized short name of each level in defaultTextColor.
     */
    public class LevelSpinnerAdapter extends ArrayAdapter<Level> {

        public Context context;
        public List<Level> levels;

        public LevelSpinnerAdapter(@NonNull Context context, List<Level> levels) {
            super(context, 0, levels);
            this.context = context;
            this.levels = levels;
        }

        @Override
        public Level getItem(int index) {
            return levels.get(index);
        }


        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).
                        inflate(R.layout.spinner_dropdown_item, null);
            }
            TextView txt;
            txt = convertView.findViewById(android.R.id.text1);
            txt.setTextColor(defaultTextColor);
            txt.setText(LocaleHelper.getName(getContext(),
                    levels.get(position).getShortName()));
            return convertView;
        }

        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(context).
                        inflate(R.layout.spinner_selected_item, parent, false);
            }

            Level level = levels.get(position);
            TextView txt;
            txt = convertView.findViewById(android.R.id.text1);
            txt.setTextColor(defaultTextColor);
            txt.setText(LocaleHelper.getName(getContext(),
                    level.getShortName()));
            return convertView;
        }
    }

    public enum NavigationState {
        NONE,
        ONGOING,
        FINISHED,
        FINISHED_EARLY, // User end navigation manually
        FAILED_END // Failed while updating position during navigation
    }
    /*
     * MapBox Events
     */
    public final MapboxMap.OnCameraMoveListener cameraMoveListener = new MapboxMap.OnCameraMoveListener() {

        @Override
        public void onCameraMove() {
            if (mapState != MapState.SUCCESS) {
                return;
            }
            CameraPosition pos = mapboxMap.getCameraPosition();
            LatLng latlng = pos.target;
            Point p = Point.fromLngLat(latlng.getLongitude(), latlng.getLatitude());

            // Nothing to do while the target stays inside the section in view. Outside every
            // section polygon, the section in view is kept.
            if (TurfJoins.inside(p, zonePolygons.get(sectionInViewRelay.getValue().getZoneCode()))) {
                return;
            }
            Section section = null;
            for (Map.Entry<String, Polygon> e: zonePolygons.entrySet()) {
                if (TurfJoins.inside(p, e.getValue())) {
                    section = sectionsByZone.get(e.getKey());
                    break;
                }
            }
            Section startSection = sectionInViewRelay.getValue();
            if (section == null) {
                return;
            }
            if (startSection == null ||
                    !startSection.getZoneCode().equals(section.getZoneCode())) {
                sectionInViewRelay.accept(section);
            }
        }
    };

    public final AdapterView.OnItemSelectedListener levelSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            Level selectedLevel = (Level) parent.getAdapter().getItem(position);
            // Only a real level change is emitted, so replacing the adapter with the same level on
            // a section change does not re-run onLevelChanged.
            if (selectedLevel.getLevel() != levelInViewRelay.getValue()) {
                levelInViewRelay.accept(selectedLevel.getLevel());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    public final CustomSpinner.SpinnerEventsListener spinnerEventsListener = new CustomSpinner.SpinnerEventsListener() {

        @Override
        public void onDropdownOpened() {
            levelSpinner.setSelected(true);
        }

        @Override
        public void onDropdownClosed() {
            levelSpinner.setSelected(false);
        }
    };

    public final DataApi.DataUpdateCallback dataUpdateCallback = new DataApi.DataUpdateCallback() {

        @Override
        public void onProgress(int progress) {
        }
        private void notifyFinished() {
            scheduleReadyStep();
        }

        @Override
        public void onFailed() {
            scheduleInitializationFailure();
        }

        @Override
        public void onFinished() {
            // The finish is posted to the map view, then counted on the main thread.
            mapView.post(this::notifyFinished);
        }
    };

    public final View.OnTouchListener mapTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Touching the map stops autofollow; the event is not consumed
            if (autoFollowRelay.getValue()) {
                autoFollowRelay.accept(false);
            }

            return false;
        }
    };

    public final MapboxMap.OnMapClickListener mapboxClickListener = new MapboxMap.OnMapClickListener() {

        @Override
        public boolean onMapClick(@NonNull LatLng latLng) {
            boolean consumed = false;
            NavigationState nstate = navigationStateRelay.getValue();
            // Returning false leaves the click to other map click listeners.
            if (nstate == NavigationState.ONGOING && !allowMapClickDuringNavigation) {
                return false;
            } else {
                PointF px = mapboxMap.getProjection().toScreenLocation(latLng);
                // Only full-layer and walkway-layer are queried. The topmost feature with a poi
                // property wins, provided its code resolves to a Poi.
                List<Feature> fs = mapboxMap.queryRenderedFeatures(px, "full-layer", "walkway-layer");
                // Sort from top to bottom because fs is sorted from bottom to top
                Collections.reverse(fs);
                Poi clickedPoi = NO_POI;
                for (Feature f: fs) {
                    JsonElement poiProp = f.getProperty("poi");
                    if (poiProp == null) {
                        continue;
                    }
                    JsonObject poiObj = poiProp.getAsJsonObject();
                    String code = poiObj.get("code").getAsString();
                    Poi tmpPoi = dataApi.getPoiByCode(code);
                    if (tmpPoi != null) {
                        clickedPoi = tmpPoi;
                        break;
                    }
                }

                // The listener gets null rather than NO_POI when no POI was hit. Returning true
                // prevents the selection change below.
                if (mapClickListener != null) {
                    VenueLocation vl = new VenueLocation(
                            latLng.getLatitude(),
                            latLng.getLongitude(),
                            levelInViewRelay.getValue(),
                            sectionInViewRelay.getValue().getZoneCode()
                    );
                    consumed = mapClickListener.onMapClick(vl, clickedPoi == NO_POI ? null : clickedPoi);
                }

                // During a navigation, when clicks are allowed at all, and in persist mode, a map
                // click never changes the selected POI.
                if (nstate == NavigationState.ONGOING) {
                    return consumed;
                }

                if (consumed) {
                    return consumed;
                }

                if (persistPoiMarker) {
                    return consumed; // Disable if map is on persisting mode
                }

                // Clicking empty map clears the selection, clicking another POI selects it, and
                // clicking the selected POI again changes nothing.
                if (clickedPoi == NO_POI && clickedPoiRelay.getValue() != NO_POI) {
                    clickedPoiRelay.accept(NO_POI);
                } else if (clickedPoi != NO_POI) {
                    Poi tmpPoi = clickedPoiRelay.getValue();

                    if (tmpPoi == NO_POI || (
                            tmpPoi != NO_POI && !tmpPoi.getCode().equals(clickedPoi.getCode()))) {
                        clickedPoiRelay.accept(clickedPoi);
                    }
                }
            }
            return false;
        }
    };

    /**
     * Applies a new user location to the map and to the ongoing navigation.
     *
     * @param loc temp user location.
     */
    private void onLocationUpdated2(VenueLocation loc) {
        // Updates before SUCCESS are dropped; completeInitialization replays the last known
        // location.
        if (mapState != MapState.SUCCESS) {
            return;
        }
        lastUserLocation.set(loc);

        Location loc2 = new Location("");
        loc2.setLatitude(loc.latitude);
        loc2.setLongitude(loc.longitude);
        // A location without accuracy is drawn with a 5 m accuracy.
        if (Float.isNaN(loc.accuracy)) {
            loc2.setAccuracy(5.0f);
        } else {
            loc2.setAccuracy(loc.accuracy);
        }
        locationComponent.forceLocationUpdate(loc2);

        // The first location shows the blue dot whatever its level, and turns autofollow on unless
        // BUNDLE_KEY_FOCUS_BLUEDOT_ATSTART is false. Later updates move the camera while
        // autofollow is on, and otherwise show the dot only on the level in view.
        if (firstLocationUpdate) {
            firstLocationUpdate = false;
            locationComponent.setLocationComponentEnabled(true);
            Bundle args = getArguments();
            boolean focusOnBlueDotAtStart = args == null ||
                    args.getBoolean(BUNDLE_KEY_FOCUS_BLUEDOT_ATSTART, true);
            if (focusOnBlueDotAtStart && !autoFollowRelay.getValue()) {
                autoFollowRelay.accept(true);
            }
        } else if (autoFollowRelay.getValue()) {
            moveCameraTo(loc, -1);
        } else if (levelInViewRelay.getValue() == loc.level) {
            // just refresh the location
            locationComponent.setLocationComponentEnabled(true);
        } else {
            locationComponent.setLocationComponentEnabled(false);
        }

        NavigationState state = navigationStateRelay.getValue();
        // Only a navigation from the current location has a null origin POI, so a demonstration
        // ignores the user position.
        if (state == NavigationState.ONGOING && navigationOriginPoi == null) {
            Resources res = LocaleHelper.getResources(getContext());
            getArguments();
            double triggerDist = res.getInteger(R.integer.cpn_distance_trigger_renavigate_meter);
            double distanceToDest = estimateDistance(loc.longitude, loc.latitude, loc.level,
                    navigationDestinationLocation.longitude, navigationDestinationLocation.latitude, navigationDestinationLocation.level
            );

            navigationDistanceLabel.setText(String.valueOf(Math.round(distanceToDest))+"m");

            if (navigationMode == 2 && navigationCallback != null) {
                navigationCallback.onProgress(distanceToDest);
            }
            if ( overlayHelper.isDestinationReached(distanceToDest)) {
                navigationStateRelay.accept(NavigationState.FINISHED);
            } else {
                // Re-navigation is requested when the first remaining path piece is on another
                // level or zone than the user, or when its start point is farther away than
                // cpn_distance_trigger_renavigate_meter. Example: if that value is 10, a user 15 m
                // from the start of the path triggers a type 3 request to the same destination.
                List<NavigationPath> ps = navigationPaths.get();
                NavigationPath p = ps.get(0);
                boolean requestRenavigation = false;
                if (p.level != loc.level || !p.zone.equals(loc.zone)) {
                    requestRenavigation = true;
                } else {
                    double distanceToFirstPath = TurfMeasurement.distance(loc.getTurfPoint(),
                            Point.fromLngLat(p.lnglats[0], p.lnglats[1]), "meters");
                    if (distanceToFirstPath > triggerDist) {
                        requestRenavigation = true;
                    }
                }
                if (requestRenavigation) {
                    requestNavigation(3, null, navigationDestinationPoi);
                }
            }
        }
    }

    private void styleDialogButton(AlertDialog alertDialog, DialogInterface dialog) {
        Button b = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setTextColor(defaultTextColor);
    }

    private void showArrivalDialogLater(Poi destination) {
        mapView.post(() -> showArrivalDialog(destination));
    }

    private void showArrivalDialog(Poi destination) {
        Resources res = LocaleHelper.getResources(getContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CpnAppCompatAlertDialogStyle);
        String name = LocaleHelper.getName(getContext(), destination.getName());
        builder.setMessage(String.format("%s %s", res.getString(R.string.cpn_destination_reached_popup_message),
                name))
                .setPositiveButton(res.getText(R.string.cpn_ok), (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        // The positive button exists only once the dialog is shown, so it is styled in the show
        // listener.
        alertDialog.setOnShowListener(dialog -> styleDialogButton(alertDialog, dialog));
        alertDialog.show();
    }

    private List fetchPoiToPoiPath(NavigationRequest req) throws Exception {
        List<NavigationPath> ps = dataApi.getPoiToPoiPath(req.origin, req.destination);
        return ps;
    }

    private List fetchNavigationPath(VenueLocation location, NavigationRequest req) throws Exception {
        return dataApi.computeLocationPath(location, req.destination, 10.0, true);
    }

    private void moveCameraTo(VenueLocation location, double zoom) {
        moveCameraTo(location, zoom, Float.NaN, -1);
    }

    /**
     * A negative zoom keeps the current zoom, and a NaN or infinite bearing keeps the current
     * bearing. The camera move is posted 100 ms later, while pendingLocation is set at once, or
     * cleared when the target lies in the section already in view. If
     * the target lies in the section already in view, the spinner is switched here. Otherwise
     * updateLevelSpinnerForSection takes the level from pendingLocation when the section in view
     * changes.
     */
    private void moveCameraTo(VenueLocation location, double zoom, float bearing, int duration) {
        CameraPosition.Builder builder = new CameraPosition.Builder();
        builder.target(location.getLatLng());
        if (zoom >= 0) {
            builder.zoom(zoom);
        }
        if (!Float.isNaN(bearing) && !Float.isInfinite(bearing)) {
            builder.bearing(bearing);
        }
        mapView.postDelayed(() -> applyCameraPosition(duration, builder), 100);
        pendingLocation = sectionInViewRelay.getValue().getZoneCode().equals(location.zone) ?
                null : location;
        if (sectionInViewRelay.getValue().getZoneCode().equals(location.zone) &&
                levelInViewRelay.getValue() != location.level) {

            SpinnerAdapter adapter = levelSpinner.getAdapter();
            int count = adapter.getCount();
            for (int i = 0; i < count; ++i) {
                Level l = (Level)adapter.getItem(i);
                if (l.getZoneCode().equals(location.zone) &&
                        location.level == l.getLevel()) {
                    levelSpinner.setSelection(i);
                    break;
                }
            }
        }
    }

    private void applyCameraPosition(int duration, CameraPosition.Builder builder) {
        // A negative duration uses the default animation, 0 jumps without animation, and a
        // positive value animates for that many milliseconds.
        if (duration < 0) {
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
        } else if (duration == 0) {
            mapboxMap.setCameraPosition(builder.build());
        } else {
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()), duration);
        }

    }

    private void onSelectedPoiChanged(Poi poi) throws Exception {
        if (poi != NO_POI) {
            autoFollowRelay.accept(false);

            showMarkerAt(mapboxMap, poi.getLatLng());
            mapView.postDelayed(() -> moveCameraToPoi(poi), 50);
            if (poiClickListener != null) {
                poiClickListener.onPoiClick(poi);
            }
            this.dataApi.reportViewPoiEvent(poi);
        } else {
            clearMarker(mapboxMap);
            if (poiClickListener != null) {
                poiClickListener.onPoiUnclick();
            }
        }
    }

    /**
     * Runs only while initialization is ongoing. Selecting the spinner item emits the start level
     * through levelSelectedListener.
     */
    private void selectLevel(int level) {
        if (mapState != MapState.ONGOING) {
            return;
        }
        // Searches from the lowest level upward, and the first match wins.
        for (int i = levelSpinner.getAdapter().getCount() - 1; i >= 0; --i) {
            Level l = (Level) levelSpinner.getAdapter().getItem(i);
            if (l.getLevel() == level) {
                levelSpinner.setSelection(i);
                break;
            }
        }
        // Success is reported only after this delay, and selectLevel itself runs 200 ms after
        // setupVenue. Until then mapState stays ONGOING, so view setters only store their values
        // and location updates are dropped.
        mapView.postDelayed(() -> completeInitialization(), 700);

    }

    /**
     * Expects the zone's levels sorted from highest to lowest, as setupVenue leaves them. Returns
     * the lowest level that is 0 or above, or, when the zone only has negative levels, the highest
     * of those. Examples: [3, 2, 1, 0, -1] gives 0, [3, 2, 1] gives 1, [-1, -2] gives -1.
     */
    private int findDefaultLevel(Section sec) {
        int defaultLevel = -1, tmpLevel = -1;
        for (Level l: levelsByZone.get(sec.getZoneCode())) {
            defaultLevel = tmpLevel;
            tmpLevel = l.getLevel();
            if (tmpLevel < 0) {
                break;
            }
        }
        if (tmpLevel >= 0) {
            defaultLevel = tmpLevel;
        } else if (defaultLevel < 0) {
            defaultLevel = tmpLevel;
        }
        return defaultLevel;
    }

    /**
     * Rebuilds the level selector for the given section, keeping the pending or selected level
     * where possible.
     */
    private void updateLevelSpinnerForSection(Section sec) {
        List<Level> newSpinnerLevels = new ArrayList<>(levelsByZone.get(sec.getZoneCode()));
        int selectedItemPosition = 0;

        int currentSelectedPosition = levelSpinner.getSelectedItemPosition();
        Level currentSelectedLevel = currentSelectedPosition != -1 ?
                (Level)levelSpinner.getAdapter().getItem(currentSelectedPosition) : null;

        // A pending goToPosition target in this zone wins: its level is selected (position 0 if
        // the zone lacks it) and pendingLocation is consumed. Otherwise the level number already
        // shown is kept. If the new zone lacks it, the current Level object is inserted at the top
        // so the display does not jump. Example: viewing -2 and entering a zone with [3, 2, 1, 0]
        // gives [-2, 3, 2, 1, 0] with -2 selected. With neither, position 0 is used, the highest
        // level. The list is copied so the insertion leaves levelsByZone untouched.
        if (pendingLocation != null && pendingLocation.zone.equals(sec.getZoneCode())) {
            for (int i = newSpinnerLevels.size() - 1; i >= 0; --i) {
                if (newSpinnerLevels.get(i).getLevel() == pendingLocation.level) {
                    selectedItemPosition = i;
                    break;
                }
            }
            pendingLocation = null;
        } else if (currentSelectedLevel != null) {
            int selectedItemIndex = -1;
            for (int i = newSpinnerLevels.size() - 1; i >= 0; --i) {
                if (newSpinnerLevels.get(i).getLevel() == currentSelectedLevel.getLevel()) {
                    selectedItemIndex = i;
                    break;
                }
            }

            if (selectedItemIndex == -1) {
                newSpinnerLevels.add(0, currentSelectedLevel);
                selectedItemPosition = 0;
            } else {
                selectedItemPosition = selectedItemIndex;
            }
        }

        LevelSpinnerAdapter adapter = new LevelSpinnerAdapter(getActivity(), newSpinnerLevels);
        levelSpinner.setAdapter(adapter);
        levelSpinner.setSelection(selectedItemPosition);
    }

    private void onSectionInViewChanged(Section sec) throws Exception {
        // A section change relabels the zone and rebuilds the spinner, which can in turn emit a
        // new level.
        zoneLabel.setText(LocaleHelper.getName(getContext(), sec.getName()));
        updateLevelSpinnerForSection(sec);
        if (sectionInViewListener != null) {
            sectionInViewListener.onSectionInViewChange(sec);
        }
    }

    private void toggleAutoFollow(View view) {
        autoFollowRelay.accept(!autoFollowRelay.getValue());
    }

    private void onAutoFollowChanged(Boolean enabled) throws Exception {
        // The relay is created with false, so the first value is only the startup state. Neither
        // it nor a repeated equal value reaches the listener or retints the button.
        Boolean previousState = lastAutoFollowState;
        lastAutoFollowState = enabled;
        // The first emitted state is only recorded
        if (previousState == null || previousState.equals(enabled)) {
            return;
        }
        if (autoFollowStateListener != null) {
            autoFollowStateListener.onAutoFollowChange(enabled);
        }
        if (enabled) {
            toggleLocationButton.getDrawable().setTint(defaultBackgroundColor);
            toggleLocationButton.getBackground().setTint(defaultTextColor);
            VenueLocation loc = lastUserLocation.get();
            if (loc != null) {
                // During a navigation the bearing is left alone unless
                // alignHeadingDuringNavigation is set. Otherwise the camera turns to the compass
                // heading, which is NaN and thus ignored when there is no compass engine.
                if (navigationStateRelay.getValue() == NavigationState.ONGOING && !alignHeadingDuringNavigation) {
                    moveCameraTo(loc, -1, Float.NaN, 500);
                } else {
                    moveCameraTo(loc, -1, getCompassHeading(), 500);
                }
                // Tracking mode starts only after the 500 ms camera animation. setFollowCameraMode
                // checks again that autofollow is still on and the map ready.
                mapView.postDelayed(() -> setFollowCameraMode(), 510);
            }
        } else {
            toggleLocationButton.getDrawable().setTint(defaultTextColor);
            toggleLocationButton.getBackground().setTint(defaultBackgroundColor);
            // Leaving tracking mode stops the camera from following the blue dot.
            locationComponent.setCameraMode(CameraMode.NONE);
        }
    }

    private void setFollowCameraMode() {
        if (mapState != MapState.SUCCESS) {
            return;
        }
        if (!autoFollowRelay.getValue()) {
            return;
        }
        locationComponent.setCameraMode(CameraMode.TRACKING);
    }

    /**
     * Runs every 7 s while autofollow is forced during a navigation. A touch on the map turns
     * autofollow off, so following resumes within 7 s. With alignHeadingDuringNavigation, the
     * camera is also turned to the compass heading.
     */
    private void onFollowTick(Timed<Long> intv) throws Exception {
        if (!autoFollowRelay.getValue()) {
            // Undo any external change
            autoFollowRelay.accept(true);
            return;
        }
        VenueLocation loc = lastUserLocation.get();
        if (loc != null && alignHeadingDuringNavigation) {
            moveCameraTo(loc, -1, getCompassHeading(), 500);
        }
    }

    /**
     * Every 100 ms tick, each line gains its next point at the front of drawn, so the visible part
     * grows by one sample (1 m apart, see showRouteForLevel) per tick. Once all points are drawn,
     * the line is cleared and starts over. Example: a 25 m line has 25 points and restarts every
     * 25 ticks, i.e. every 2.5 s.
     */
    private void onAnimationTick(Timed<Long> intv) throws Exception {
        LinkedList<AnimatedRouteLine> anilines = animatedLines.get();
        if (anilines == null) {
            return;
        }
        List<List<Point>> animatedPaths = new LinkedList<List<Point>>();
        for (AnimatedRouteLine l: anilines) {
            if (l.index == l.points.size()) {
                l.drawn.clear();
                l.index = 0;
            }
            l.drawn.add(0, l.points.get(l.index));
            animatedPaths.add(l.drawn);
            ++l.index;
        }
        MultiLineString aniLines = MultiLineString.fromLngLats(animatedPaths);
        GeoJsonSource source = mapStyle.getSourceAs("animated-line-source");
        source.setGeoJson(aniLines);
    }

    private void clearAnimatedLine() throws Exception {
        // onDestroyView sets mapState to NOT_STARTED before disposing the animation, so this
        // dispose hook leaves the style alone then.
        if (mapState != MapState.SUCCESS) {
            return;
        }
        GeoJsonSource ls = mapStyle.getSourceAs("animated-line-source");
        if (ls != null) {
            ls.setGeoJson(EMPTY_FEATURES);
        }
    }

    private void showMarkerAt(MapboxMap mapboxMap, LatLng latLng) {
        List<Feature> ftrs = new ArrayList<>();
        ftrs.add(Feature.fromGeometry(Point.fromLngLat(
                latLng.getLongitude(), latLng.getLatitude())));
        GeoJsonSource src = mapStyle.getSourceAs("markers-source");
        src.setGeoJson(FeatureCollection.fromFeatures(ftrs));
    }

    private void clearMarker(@NonNull MapboxMap mapboxMap) {
        GeoJsonSource src = mapStyle.getSourceAs("markers-source");
        src.setGeoJson(EMPTY_FEATURES);
    }

    private void showRouteForLevel(int level) {
        NavigationFeatures nfs = navigationFeatures.get();
        if (nfs == null) {
            return;
        }
        // Disposing the previous animation also empties animated-line-source through doOnDispose,
        // so a level without route lines shows no animation.
        if (animationDisposable != null) {
            animationDisposable.dispose();
        }
        LinkedList<AnimatedRouteLine> routes = new LinkedList<>();
        for (Feature f: nfs.lines.features()) {
            if (f.getNumberProperty("level").intValue() != level) {
                continue;
            }
            LineString line = (LineString)f.geometry();
            AnimatedRouteLine arl = new AnimatedRouteLine();
            double lineLengthMeter = TurfMeasurement.length(line, TurfConstants.UNIT_METERS);
            arl.points = new ArrayList<Point>();
            // Samples one point per meter along the line, up to its rounded length. Example: 12.6
            // m rounds to 13 and gives points at 0 to 12 m. A line under 0.5 m rounds to 0, gives
            // no points and is skipped.
            for (double dist = 0; dist < Math.round(lineLengthMeter); dist += 1) {
                arl.points.add(TurfMeasurement.along(line, dist,TurfConstants.UNIT_METERS));
            }
            if (arl.points.size() == 0) {
                continue;
            }
            arl.index = 0;
            arl.drawn = new ArrayList<Point>();
            routes.add(arl);
        }
        if (routes.size() == 0) {
            animatedLines.set(null);
            return;
        }
        animatedLines.set(routes);
        animationDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .timeInterval()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(this::clearAnimatedLine)
                .subscribe(this::onAnimationTick);
    }

    // Each level of difference adds 13 meters to the straight distance
    private double estimateDistance(double ax, double ay, int alvl, double bx, double by, int blvl) {
        // ax and bx are longitudes, ay and by latitudes. Example: points 40 m apart on levels 2
        // and -1 give 40 + 3 × 13 = 79 m.
        return TurfMeasurement.distance(
                Point.fromLngLat(ax, ay),
                Point.fromLngLat(bx, by),
                "meters"
        ) + Math.abs(alvl - blvl) * 13;
    }

    private void applyGravityLayout(int gravity, View view, int margin) {
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, margin, margin, margin);
        // Each matching edge is constrained to mapView, with the margin on all four sides.
        // Horizontal placement needs the relative START or END bits; LEFT or RIGHT alone match
        // neither test. Example: TOP | END pins the view to the top and end edges. New
        // LayoutParams drop any earlier constraints.
        if ((gravity & Gravity.TOP) == Gravity.TOP) {
            layoutParams.topToTop = R.id.mapView;
        }
        if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
            layoutParams.bottomToBottom = R.id.mapView;
        }
        if ((gravity & Gravity.START) == Gravity.START) {
            layoutParams.startToStart = R.id.mapView;
        }
        if ((gravity & Gravity.END) == Gravity.END) {
            layoutParams.endToEnd = R.id.mapView;
        }
        view.setLayoutParams(layoutParams);
    }

    /**
     * Only the newest request is kept in navigationRequests. When the list is empty, the request
     * starts at once. Otherwise the request in the list is marked 2 and replaced, and the new one
     * waits until the running request returns; processQueuedRequest then starts it. Example: A is
     * running, then B and C arrive. B is marked 2 and dropped before it ever starts, A's result is
     * discarded, and C starts when A returns.
     */
    private void requestNavigation(int type, Poi origin, Poi destination) {
        NavigationRequest request = new NavigationRequest();
        request.type = type;
        request.origin = origin;
        request.destination = destination;

        synchronized (navigationLock) {
            int size = navigationRequests.size();
            if (size != 0) {
                navigationRequests.pollLast().state = 2; // declare canceled
            }
            navigationRequests.add(request);
            if (size == 0) {
                if (type == 1) {
                    startDemonstrationRequest(request);
                } else {
                    startNavigationRequest(request);
                }
            }
        }
    }

    /**
     * Called when a request returns, on success or error. A request marked 2 has its result
     * dropped (returns true), and the newest request in the list, if any, is started in its place.
     * Otherwise the returning request is the only entry and is removed, which leaves the list
     * empty. The list is shared with requestNavigation, endNavigation and onDestroyView, hence the
     * lock.
     */
    private boolean processQueuedRequest(NavigationRequest request) {
        synchronized (navigationLock) {
            boolean reqCanceled = request.state == 2;
            if (reqCanceled) {
                navigationRequests.remove(request);
                if (navigationRequests.size() != 0) {
                    NavigationRequest nextRequest = navigationRequests.getLast();
                    if (nextRequest.type == 1) {
                        startDemonstrationRequest(nextRequest);
                    } else {
                        startNavigationRequest(nextRequest);
                    }
                }
            } else {
                // Must be executing request
                navigationRequests.removeFirst();
            }
            return reqCanceled;
        }
    }

    private void startNavigationRequest(NavigationRequest request) {
        VenueLocation loc = lastUserLocation.get();
        // Without a known user location the request fails at once. Type 2 reports onFailed, and
        // type 3 ends the navigation with FAILED_END. A request already marked 2 reports nothing.
        if (loc == null) {
            if (processQueuedRequest(request)) {
                return;
            }
            if (request.type == 2) {
                if (navigationCallback != null) {
                    navigationCallback.onFailed();
                }
            } else {
                navigationStateRelay.accept(NavigationState.FAILED_END);
            }
            return;
        }
        Single.fromCallable(() -> fetchNavigationPath(loc, request))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paths -> onNavigationPathReady(request, paths),
                        e -> onNavigationRequestError(request, e));
    }

    private void startDemonstrationRequest(NavigationRequest request) {
        Single.fromCallable(() -> fetchPoiToPoiPath(request))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paths -> onDemonstrationPathReady(request, paths),
                        e -> onDemonstrationError(request, e));
    }

    private void onNavigationPathReady(NavigationRequest request, List<NavigationPath> paths) throws Exception {
        boolean requestTerminated = processQueuedRequest(request);
        if (requestTerminated) {
            return;
        }
        if (paths == null) {
            if (request.type == 2) {
                if (navigationCallback != null) {
                    navigationCallback.onFailed();
                }
            } else {
                navigationStateRelay.accept(NavigationState.FAILED_END);
            }
            return;
        }
        NavigationFeatures navFeatures = buildNavigationFeatures(paths);
        if (request.type == 2) {
            // navigationMode is set before any state is emitted. A FINISHED emitted below, for a
            // same-place path or an already reached destination, therefore still reaches
            // navigationCallback.onArrive and the arrival dialog.
            navigationMode = 2;
            navigationOriginPoi = null;
            navigationDestinationPoi = request.destination;
            refreshNavigationLabels();
        }
        // navigationPaths must be set before updateNavigationRoute, which reads it.
        // updateNavigationRoute must in turn precede showRouteForLevel, which reads
        // navigationFeatures.
        navigationPaths.set(paths);

        // samePlacePaths is compared by identity. When DataApi returns that list, the navigation
        // finishes at once without drawing a route.
        if (paths == DataApi.samePlacePaths) {
            navigationStateRelay.accept(NavigationState.FINISHED);
            return;
        }
        updateNavigationRoute();

        NavigationPath p1 = paths.get(0); NavigationPath p2 = paths.get(paths.size() - 1);
        distanceToDestination = estimateDistance(
                p1.lnglats[0], p1.lnglats[1], p1.level,
                p2.lnglats[p2.lnglats.length - 2], p2.lnglats[p2.lnglats.length - 1], p2.level);
        overlayHelper.refreshNavigationViews();
        if(overlayHelper.isDestinationReached(distanceToDestination)){
            navigationStateRelay.accept(NavigationState.FINISHED);
            return;
        }

        navigationDistanceLabel.setText(String.valueOf(Math.round(distanceToDestination))+"m");
        NavigationPath lastPath = paths.get(paths.size() - 1);
        // The last pair of lnglats is longitude then latitude, and VenueLocation takes latitude
        // first, hence the reversed indices. The navigation only turns ONGOING after this is set,
        // and onLocationUpdated2 reads it only while ONGOING.
        navigationDestinationLocation = new VenueLocation(lastPath.lnglats[lastPath.lnglats.length - 1],
                lastPath.lnglats[lastPath.lnglats.length - 2], lastPath.level,lastPath.zone);
        // Turning autofollow on goes through onAutoFollowChanged, which moves the camera. If it is
        // already on, only the heading is realigned.
        if (autoFollowDuringNavigation) {
            if (!autoFollowRelay.getValue()) {
                // Undo any external change
                autoFollowRelay.accept(true);
            } else {
                VenueLocation loc = lastUserLocation.get();
                if (loc != null && alignHeadingDuringNavigation) {
                    moveCameraTo(loc, -1, getCompassHeading(), 500);
                }
            }
        }

        showRouteForLevel(levelInViewRelay.getValue());
        // Only a type 2 request starts the ONGOING state, the 7 s follow ticker and path
        // reporting. A type 3 re-navigation keeps the running state and ticker and only reports
        // the new distance through onProgress.
        if (request.type == 2) {
            navigationMode = 2;
            navigationStateRelay.accept(NavigationState.ONGOING);
            if (autoFollowDuringNavigation) {
                autoFollowDisposable = Observable.interval(7, TimeUnit.SECONDS).timeInterval()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onNavigationFollowTick);
            } else {
                autoFollowDisposable = null;
            }
            dataApi.reportPath(null, request.destination);
        } else if  (navigationCallback != null) {
            navigationCallback.onProgress(distanceToDestination);
        }
    }

    private void onNavigationRequestError(NavigationRequest request, Throwable e) throws Exception {
        e.printStackTrace();
        if (processQueuedRequest(request)) {
            return;
        }
        // Only a type 2 failure is reported through onFailed. A failed type 3 re-navigation ends
        // the running navigation with FAILED_END.
        if (request.type == 2) {
            navigationMode = -1;
            if (navigationCallback != null) {
                navigationCallback.onFailed();
            }
        } else {
            navigationStateRelay.accept(NavigationState.FAILED_END);
        }
    }

    private void onDemonstrationPathReady(NavigationRequest request,
                                          List<NavigationPath> paths) throws Exception {
        boolean requestTerminated = processQueuedRequest(request);
        if (requestTerminated) {
            return;
        }
        if (paths == null) {
            if (demonstrationCallback != null) {
                demonstrationCallback.onFailed();
            }
            return;
        }
        navigationOriginPoi = request.origin;
        navigationDestinationPoi = request.destination;
        navigationPaths.set(paths);
        updateNavigationRoute();
        refreshNavigationLabels();

        NavigationPath p1 = paths.get(0); NavigationPath p2 = paths.get(paths.size() - 1);
        double distance = estimateDistance(
                    p1.lnglats[0], p1.lnglats[1], p1.level,
                    p2.lnglats[p2.lnglats.length - 2], p2.lnglats[p2.lnglats.length - 1], p2.level);
        navigationDistanceLabel.setText(String.valueOf(Math.round(distance))+"m");
        showRouteForLevel(levelInViewRelay.getValue());

        // The demonstration opens with the camera on the first route point; lnglats[1] is its
        // latitude.
        moveCameraTo(new VenueLocation(p1.lnglats[1], p1.lnglats[0], p1.level, p1.zone), -1);
        // navigationMode is set before ONGOING is emitted, so onNavigationStateChanged calls
        // demonstrationCallback.onStart.
        navigationMode = 1;
        navigationStateRelay.accept(NavigationState.ONGOING);
        dataApi.reportPath(request.origin, request.destination);
    }

    private void onDemonstrationError(NavigationRequest request, Throwable e) throws Exception {
        e.printStackTrace();
        if (processQueuedRequest(request)) {
            return;
        }
        if (demonstrationCallback != null) {
            demonstrationCallback.onFailed();
        }
    }

    /**
     * Same behavior as onFollowTick; this one is started by onNavigationPathReady for a type 2
     * request.
     */
    private void onNavigationFollowTick(Timed<Long> intv) throws Exception {
        if (!autoFollowRelay.getValue()) {
            // Undo any external change
            autoFollowRelay.accept(true);
            return;
        }
        VenueLocation loc = lastUserLocation.get();
        if (loc != null && alignHeadingDuringNavigation) {
            moveCameraTo(loc, -1, getCompassHeading(), 500);
        }
    }

    private void onNavigationStateChanged(
            GeoJsonSource navLineSrc,
            GeoJsonSource navInstructionSrc,
            GeoJsonSource animatedLineSrc, NavigationState state) throws Exception {
        if (state == NavigationState.ONGOING) {
            if (navigationMode == 1 && demonstrationCallback != null) {
                demonstrationCallback.onStart();
            } else if (navigationMode == 2) {
                if (navigationCallback != null) {
                    navigationCallback.onStart();
                }
            }
            setNavigationPanelVisible(true);
        } else if (state == NavigationState.FINISHED || state == NavigationState.FINISHED_EARLY
                || state == NavigationState.FAILED_END) {
            // endedMode and destination are captured before the fields are reset, because the
            // callbacks and the arrival dialog below need them.
            int endedMode = navigationMode;
            Poi destination = navigationDestinationPoi;
            navigationMode = -1;
            setNavigationPanelVisible(false);
            navigationOriginPoi = null;
            navigationDestinationPoi = null;
            navigationPaths.set(null);
            navigationFeatures.set(null);
            animatedLines.set(null);
            navLineSrc.setGeoJson(EMPTY_FEATURES);
            navInstructionSrc.setGeoJson(EMPTY_FEATURES);
            animatedLineSrc.setGeoJson(EMPTY_FEATURES);
            if (endedMode == 2 && navigationCallback != null) {
                if (state == NavigationState.FINISHED) {
                    navigationCallback.onArrive();
                } else if (state == NavigationState.FINISHED_EARLY) {
                    navigationCallback.onEnd();
                } else {
                    navigationCallback.onFailed();
                }
            } else if (endedMode == 1) {
                if (demonstrationCallback != null) {
                    demonstrationCallback.onEnd();
                }
            }
            if (endedMode == 2 && arrivedDestinationEnabled && state == NavigationState.FINISHED) {
                showArrivalDialogLater(destination);
            }
            if (animationDisposable != null) {
                animationDisposable.dispose();
            }
            if (autoFollowDisposable != null) {
                autoFollowDisposable.dispose();
            }
            overlayHelper.onNavigationEnded();
            // The relay goes back to NONE, which this handler ignores, so the ONGOING checks
            // elsewhere read false again.
            navigationStateRelay.accept(NavigationState.NONE);
        }
    }

    private void toggleNavigation(View view) {
        endNavigation();
    }

    private void refreshNavigationLabels() {
        Context appContext = getContext().getApplicationContext();
        Resources res = LocaleHelper.getResources(getContext());
        navigationFromLabel.setText(res.getText(R.string.cpn_navigation_origin_label));
        navigationToLabel.setText(res.getText(R.string.cpn_navigation_destination_label));
        if (navigationOriginPoi == null) {
            navigationOriginName.setText(res.getString(R.string.cpn_my_current_location));
            navigationOriginAddress.setText("");
        } else {
            navigationOriginName.setText(LocaleHelper.getName(appContext, navigationOriginPoi.getName()));
            navigationOriginAddress.setText(LocaleHelper.getName(appContext, navigationOriginPoi.getDisplayAddress()));
        }

        navigationDestinationName.setText(LocaleHelper.getName(appContext, navigationDestinationPoi.getName()));
        navigationDestinationAddress.setText(LocaleHelper.getName(appContext, navigationDestinationPoi.getDisplayAddress()));
        endNavigationButton.setText(res.getString(R.string.cpn_end_navigation));
        overlayHelper.refreshNavigationViews();
    }

    /**
     * The end button gets its listener only while the panel is shown. With the banner disabled,
     * the panel stays hidden during a navigation.
     */
    private void setNavigationPanelVisible(boolean visible) {
        if (visible && navigationBannerEnabled) {
            navigationTopBand.setVisibility(View.VISIBLE);
            navigationBottomBand.setVisibility(View.VISIBLE);
            endNavigationButton.setOnClickListener(this::toggleNavigation);
        } else {
            navigationTopBand.setVisibility(View.GONE);
            navigationBottomBand.setVisibility(View.GONE);
            endNavigationButton.setOnClickListener(null);
        }
    }

    /**
     * Rebuilds the route and instruction features from navigationPaths. It is also called after a
     * language change, so instruction texts follow the new language.
     */
    private void updateNavigationRoute() {
        NavigationFeatures nfs = buildNavigationFeatures(navigationPaths.get());
        navigationFeatures.set(nfs);
        GeoJsonSource navLineSrc = (GeoJsonSource)mapStyle.getSource("nav-line-source");
        navLineSrc.setGeoJson(nfs.lines);
        GeoJsonSource instructionSrc = (GeoJsonSource)mapStyle.getSource("navigation-instruction-source");
        instructionSrc.setGeoJson(nfs.instructions);
    }

    /**
     * Every queued request is marked 2 so its result is dropped. Only an ongoing navigation emits
     * FINISHED_EARLY.
     */
    public void endNavigation() {
        synchronized (navigationLock) {
            for (CustomMapFragment.NavigationRequest nr: navigationRequests) {
                nr.state = 2;
            }
        }
        NavigationState state = navigationStateRelay.getValue();
        if (state == NavigationState.ONGOING) {
            navigationStateRelay.accept(NavigationState.FINISHED_EARLY);
        }
    }

    /**
     * Turns path pieces into map features. Each lnglats array holds flat longitude, latitude
     * pairs. Consecutive pieces on the same level are joined into one LineString, and a level
     * change starts a new one. At each change, a point feature is placed on the last point of the
     * previous line, tagged with the previous level and a text made of the up, down or go-to
     * string plus the name of the next level. Example: pieces on levels 1, 1, 3 give two lines
     * (level 1 joined, then level 3) and one instruction shown on level 1.
     */
    private NavigationFeatures buildNavigationFeatures(List<NavigationPath> paths) {
        Resources res = LocaleHelper.getResources(getContext());
        boolean useUpDownInstruction = res.getBoolean(R.bool.cpn_use_updown_navigation_instruction_text);
        Map<String, VenueLocation> midPointByZoneCode = new HashMap<>();

        LinkedList<Feature> lineFeatures = new LinkedList<>();
        LinkedList<Feature> instructionFeatures = new LinkedList<>();
        NavigationPath prevPath = null; List<Point> prevPoints = null;
        for (NavigationPath path: paths) {
            List<Point> points = new ArrayList<>();
            for (int i = 0; i < path.lnglats.length; i+=2) {
                points.add(Point.fromLngLat(path.lnglats[i], path.lnglats[i + 1]));
            }
            String code = path.zone + "|" + path.level;
            // Keyed by zone and level, e.g. "A|2". Only the first point of the first piece on each
            // zone and level is kept; VenueLocation takes latitude first, hence lnglats[1] before
            // lnglats[0].
            if (!midPointByZoneCode.containsKey(code)) {
                midPointByZoneCode.put(code, new VenueLocation(
                        path.lnglats[1], path.lnglats[0], path.level, path.zone
                ));
            }

            if (prevPath == null) {
                Feature feat = Feature.fromGeometry(LineString.fromLngLats(points));
                feat.addNumberProperty("level", path.level);
                lineFeatures.add(feat);
                prevPoints = points;
            } else {
                // Only the level numbers are compared, so consecutive pieces in different zones
                // with the same level number are joined into one line.
                boolean sameZone = prevPath.level == path.level;
                if (sameZone) { // same level, add points
                    List<Point> combinedPoints = new ArrayList<Point>();
                    combinedPoints.addAll(prevPoints);
                    combinedPoints.addAll(points);
                    Feature feat = Feature.fromGeometry(LineString.fromLngLats(combinedPoints));
                    feat.addNumberProperty("level", path.level);
                    lineFeatures.removeLast();
                    lineFeatures.add(feat);
                    prevPoints = combinedPoints;
                } else { // different level, create separated line
                    Feature feat = Feature.fromGeometry(LineString.fromLngLats(points));
                    feat.addNumberProperty("level", path.level);
                    lineFeatures.add(feat);
                    Feature instFeat = Feature.fromGeometry(prevPoints.get(prevPoints.size() - 1));
                    instFeat.addNumberProperty("level", prevPath.level);
                    // Both levels must be present in levelsByZoneAndNumber. The up or down wording
                    // compares level numbers, e.g. going from 1 to 3 is up.
                    Level srcLevel = levelsByZoneAndNumber.get(prevPath.zone).get(prevPath.level);
                    Level destLevel = levelsByZoneAndNumber.get(path.zone).get(path.level);

                    String instructionStr = (useUpDownInstruction ?
                            (destLevel.getLevel() > srcLevel.getLevel() ? res.getString(R.string.cpn_up_to) :
                                    res.getString(R.string.cpn_down_to))
                            : res.getString(R.string.cpn_go_to))
                            + LocaleHelper.getName(getContext(), destLevel.getName());
                    instFeat.addStringProperty("text", instructionStr);
                    instructionFeatures.add(instFeat);
                    prevPoints = points;
                }
            }
            prevPath = path;
        }

        FeatureCollection lineCollection = FeatureCollection.fromFeatures(lineFeatures);
        FeatureCollection instructionCollection = FeatureCollection.fromFeatures(instructionFeatures);
        return new NavigationFeatures(lineCollection, instructionCollection, midPointByZoneCode);
    }

}
