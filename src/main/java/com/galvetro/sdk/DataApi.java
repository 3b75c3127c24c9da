/*
 * Keeps one venue's map data in a local Realm database and a private directory, refreshes it from
 * server endpoints, answers read queries, computes navigation paths and queues analytics events
 * for upload in batches. There are two independent flows. The prepare flow, started by
 * startPrepare, fetches location mapping and fingerprint data and completes after two counted
 * steps under prepareLock. The update flow, started by initialize, keeps one write transaction
 * open on a RealmTransactionThread while many asynchronous responses post their writes to that
 * thread; finishUpdateStep commits when completedSteps reaches totalUpdateSteps, and any error
 * goes to finishUpdate, which cancels the transaction. Registered callbacks are told the current
 * state at once and later receive progress, finish or failure through snapshot copies of the
 * callback lists.
 */
package com.galvetro.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.JsonReader;

import com.galvetro.sdk.data.db.realm.Bounding;
import com.galvetro.sdk.data.db.realm.Category;
import com.galvetro.sdk.data.db.realm.Info;
import com.galvetro.sdk.data.db.realm.KeyValueTracker;
import com.galvetro.sdk.data.db.realm.Level;
import com.galvetro.sdk.data.db.realm.LocationEngineInfo;
import com.galvetro.sdk.data.db.realm.LocationMapping;
import com.galvetro.sdk.data.db.realm.NodeConvey;
import com.galvetro.sdk.data.db.realm.NodeInPath;
import com.galvetro.sdk.data.db.realm.NodeToNodeRoute;
import com.galvetro.sdk.data.db.realm.Notification;
import com.galvetro.sdk.data.db.realm.Poi;
import com.galvetro.sdk.data.db.realm.Section;
import com.galvetro.sdk.data.db.realm.TrackingContentKeyValue;
import com.galvetro.sdk.data.db.realm.TrackingItem;
import com.galvetro.sdk.data.db.realm.Translatable;
import com.galvetro.sdk.data.db.realm.UpdateTracker;
import com.galvetro.sdk.data.model.Analytics;
import com.galvetro.sdk.data.model.Categories;
import com.galvetro.sdk.data.model.Levels;
import com.galvetro.sdk.data.model.MappingConfigResponse;
import com.galvetro.sdk.data.model.Pois;
import com.galvetro.sdk.data.model.SyncResponse;
import com.galvetro.sdk.data.model.VenueLocation;
import com.mapbox.geojson.Point;
import com.mapbox.turf.TurfMeasurement;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

/**
 * An instance is bound to one venue code on one host: the constructor fixes its directory, Realm
 * file and both Retrofit services. Read methods open a Realm, copy the results out with
 * copyFromRealm and close it, so callers get unmanaged objects that stay usable after the instance
 * is closed.
 */
@SuppressLint({"CheckResult", "LogNotTimber"})
public class DataApi {
    // buildPath returns this shared static list for a same-node route when sameLevelOnly is set,
    // and a fresh empty list otherwise. Callers therefore get the same list object on every call;
    // this class never adds anything to it.
    public static final List<NavigationPath> samePlacePaths = new ArrayList<>();

    public Context context;
    public VenueApi venueApi;
    public LocationApi locationApi;
    // Holds the Realm file, fingerprint files, geojson files and icon directories. Every file name
    // stored in a KeyValueTracker row is relative to this directory.
    public File dataDir;

    public String venueCode = "";
    public String baseHostUrl = "";

    // Guards updateState, the step counters and the file-name fields of the update flow. The save
    // methods take it while they write to the open transaction, so finishUpdateStep always runs
    // with it held.
    public final Object stateLock = new Object();
    // initialize moves FIRST_LOADED or FAILED to UPDATING. A commit in finishUpdateStep sets
    // READY_UPDATED, and finalizeUpdate sets READY_NOTUPDATED or FAILED. Any other state makes
    // initialize return without starting a run.
    public UpdateState updateState = UpdateState.FIRST_LOADED;
    // Sum of the counts returned by the fetch methods: 1 for geojson, 1 for levels, 4 for POIs
    // (POIs, POI icons, categories, category icons), 1 for sections, 1 for path data and 0 or 1
    // for notifications. That gives 9, or 8 when notifications are disabled.
    public int totalUpdateSteps = 0;
    // Incremented once per finishUpdateStep. Progress is completedSteps * 100 / totalUpdateSteps
    // truncated, e.g. 4 of 9 gives 44.
    public int completedSteps = 0;

    // Number of distinct category icon URLs to wait for; set in saveCategories before any download
    // starts.
    public int categoryIconCount = 0;
    // Atomic because icon responses arrive on io threads. The call that brings it exactly to
    // categoryIconCount posts the single finishCategoryIcons.
    public AtomicInteger categoryIconsDone = new AtomicInteger(0);
    // Number of distinct POI icon URLs to wait for; set in savePois before any download starts.
    public int poiIconCount = 0;
    // Atomic counter of finished POI icon downloads, counted whether or not they succeed, so the
    // total is always reached.
    public AtomicInteger poiIconsDone = new AtomicInteger(0);

    // During a run, names the geojson file to discard. After the download replaces the stored
    // file, it is the old file, deleted on commit. When the stored file stays current, it is the
    // fresh download, deleted on commit or failure.
    public String geoJsonFileName = null;
    // Set only when a downloaded geojson becomes the stored file. finalizeUpdate deletes it
    // because cancelling the transaction also reverts the tracker that pointed to it.
    private String newGeoJsonFileName = null;
    // Category icon directory named by the tracker before this run; finishUpdateStep deletes it
    // after a successful commit.
    public String oldCategoryIconDir = null;
    // Category icon directory created by this run; finalizeUpdate deletes it when the run fails or
    // is abandoned.
    public String categoryIconDir = null;
    // POI icon directory named by the tracker before this run; deleted after a successful commit.
    public String oldPoiIconDir = null;
    // POI icon directory created by this run; deleted by finalizeUpdate on failure.
    public String poiIconDir = null;

    // Guarded by its own monitor. add and remove rebuild callbackSnapshot, so notification loops
    // iterate a list that is replaced, never changed in place.
    public final List<DataUpdateCallback> callbacks = new ArrayList<>();
    public List<DataUpdateCallback> callbackSnapshot = new ArrayList<>();

    // Places the Realm file in dataDir. Schema version 1 with deleteRealmIfMigrationNeeded wipes
    // the database on a schema change, so the next initialize finds no Info and downloads
    // everything.
    public RealmConfiguration realmConfig;

    // Batch size and trigger count for analytics uploads; the constructor raises it to at least
    // 10.
    public final int reportUploadThreshold;
    // Set just before an upload request and cleared on its reply or error, so at most one batch is
    // outstanding; uploadTrackingItems returns early while it is set.
    private final AtomicBoolean uploadInFlight = new AtomicBoolean(false);

    // Guards prepareState and prepareStepCount. finishPrepareStep also notifies prepare callbacks
    // while holding it.
    public final Object prepareLock = new Object();
    public UpdateState prepareState = UpdateState.FIRST_LOADED;
    // Counts finished prepare steps; preparation is decided once it reaches 2, one step for
    // location mapping and one for fingerprint data.
    public int prepareStepCount = 0;
    public final List<DataUpdateCallback> prepareCallbacks = new ArrayList<>();
    // Copy of prepareCallbacks rebuilt on every add or remove, iterated by finishPrepareStep.
    public List<DataUpdateCallback> prepareCallbackSnapshot = new ArrayList<>();

    public DataApi(Context context, String venueCode, String baseHostUrl, SDKConfig.ServerCredential credential) {
        // Keeping the application context rather than the one passed in lets this long-lived
        // object avoid holding an activity.
        this.context = context.getApplicationContext();
        this.venueCode = venueCode;
        this.baseHostUrl = baseHostUrl;

        // getDir creates the directory if needed. The name is a name-based UUID of
        // "venueCode@baseHostUrl", so the same pair always reaches the same directory and Realm
        // file, and different venues or hosts never share one.
        dataDir = this.context.getDir(
                makeUuid(baseHostUrl, venueCode),
                Context.MODE_PRIVATE
        );

        Resources resources = this.context.getResources();
        // The resource value is raised to at least 10: a resource of 5 gives 10, and a resource of
        // 50 stays 50.
        reportUploadThreshold = Math.max(resources.getInteger(R.integer.cpn_report_item_pending_upload_threshold), 10);

        // Venue endpoints (info, geojson, levels, POIs, categories, sections, path data,
        // notifications, icon files, analytics) go through this client, with its own timeout
        // resources.
        venueApi = ApiClientFactory.createRetrofit(
                this.context, baseHostUrl,
                credential.clientId, credential.clientSecret,
                credential.username, credential.password,
                resources.getInteger(R.integer.cpn_venue_data_connection_timeout_sec),
                resources.getInteger(R.integer.cpn_venue_data_read_timeout_sec),
                resources.getInteger(R.integer.cpn_venue_data_write_timeout_sec)
        ).create(VenueApi.class);

        // Location endpoints (mapping, fingerprint map and data) use a second client built the
        // same way but with the location timeout resources.
        locationApi = ApiClientFactory.createRetrofit(
                this.context, baseHostUrl,
                credential.clientId, credential.clientSecret,
                credential.username, credential.password,
                resources.getInteger(R.integer.cpn_location_data_connection_timeout_sec),
                resources.getInteger(R.integer.cpn_location_data_read_timeout_sec),
                resources.getInteger(R.integer.cpn_location_data_write_timeout_sec)
        ).create(LocationApi.class);

        // Realm.init must run before a RealmConfiguration is built.
        Realm.init(context);
        realmConfig = new RealmConfiguration.Builder()
                .directory(dataDir)
                .name("cpnVenueData.realm")
                .schemaVersion(1)
                .deleteRealmIfMigrationNeeded()
                .build();
    }

    // Opens an instance for the calling thread. Callers close it with try-with-resources because
    // Realm instances are confined to one thread; that is also why the update flow keeps its own
    // instance on RealmTransactionThread.
    private Realm getRealmInstance() {
        return Realm.getInstance(realmConfig);
    }

    // Creates a random UUID on first use and stores it in private preferences. commit writes
    // synchronously, so later calls in the same process read the same id, which is sent as app_id
    // in every analytics batch.
    private String getOrCreateUserId() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.galvetro.sdk.prefs", Context.MODE_PRIVATE);
        String userId = sharedPreferences.getString("com.galvetro.sdk.userId", null);
        if (userId == null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            userId = UUID.randomUUID().toString();
            editor.putString("com.galvetro.sdk.userId", userId);
            editor.commit();
        }
        return userId;
    }

    private String getAppVersion() {
        // Returned unchanged when the package lookup throws NameNotFoundException.
        String appVersion = "00";
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    private String getAppPackage() {
        return context.getPackageName();
    }

    // Only FIRST_LOADED or FAILED start a new preparation; while one runs or after it succeeds,
    // the method returns true without any request. It resets location data when the stored engine
    // info belongs to another host or venue, then starts two parallel fetches and returns before
    // they finish. Completion is counted by finishPrepareStep.
    private Boolean prepareVenueData() throws Exception {
        synchronized (prepareLock) {
            if (prepareState == UpdateState.FIRST_LOADED ||
                    prepareState == UpdateState.FAILED) {
                prepareState = UpdateState.UPDATING;
                prepareStepCount = 0;
            } else {
                return true;
            }
        }
        try (Realm realm = getRealmInstance()) {
            realm.beginTransaction();
            LocationEngineInfo engineInfo = realm.where(LocationEngineInfo.class).findFirst();
            // With no engine info, or one recorded for a different host or venue, the mapping
            // rows, fingerprint version, fingerprint file and its tracker are all dropped. The new
            // host and venue are then recorded, all inside the one transaction.
            if (engineInfo == null ||
                    (engineInfo != null &&
                            (!engineInfo.getBaseHostUrl().equals(baseHostUrl) ||
                                    !engineInfo.getVenueCode().equals(venueCode)))) {
                realm.delete(LocationMapping.class);
                // Removing the stored version forces handleFingerprintMap to download fingerprint
                // data again, since a null stored version always triggers a fetch.
                realm.where(KeyValueTracker.class).equalTo("key", "GET_FINGERPRINT_VERSION").findAll().deleteAllFromRealm();

                KeyValueTracker tracker = realm.where(KeyValueTracker.class).equalTo("key", "GET_FINGERPRINT_DATA").findFirst();
                if (tracker != null) {
                    // The file is deleted at once; only the Realm changes wait for the commit.
                    deleteFiles(new File(dataDir, tracker.getValue()));
                    tracker.deleteFromRealm();
                }
                realm.delete(LocationMapping.class);
                engineInfo = new LocationEngineInfo();
                engineInfo.setVenueCode(venueCode);
                engineInfo.setBaseHostUrl(baseHostUrl);
                realm.insertOrUpdate(engineInfo);
            }
            realm.commitTransaction();
        }
        // The two requests run concurrently on the io scheduler. Each success and error handler in
        // their chains ends by calling finishPrepareStep once, so the count reaches 2.
        fetchLocationMapping();
        fetchFingerprintMap();
        return true;
    }

    // Returns detached copies of every stored mapping row; the list is empty when none are stored.
    public List<LocationMapping> getLocationMappings() {
        try (Realm realm = getRealmInstance()) {
            RealmResults<LocationMapping> mappings = realm.where(LocationMapping.class)
                    .findAll();
            if (mappings != null) {
                return realm.copyFromRealm(mappings);
            }
            return null;
        }
    }

    // On success saveLocationMapping replaces the stored rows; on error the step is still counted.
    public void fetchLocationMapping() {
        locationApi.getLocationMapping(venueCode)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::saveLocationMapping,
                        this::handleLocationMappingError
                );
    }

    // Fetches only the small version map first. Fingerprint data is downloaded only when its
    // version is newer than the stored one.
    public void fetchFingerprintMap() {
        locationApi.getFingerprintMap(venueCode)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::handleFingerprintMap,
                        this::handleFingerprintError
                );
    }

    // An error still counts as a finished step. Whether preparation succeeds is then decided only
    // by which rows exist, so mapping rows from an earlier run can still give success.
    private void handleLocationMappingError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        finishPrepareStep("GET_LOCATION_MAPPING");
    }

    // Scans the raw JSON map for a "data_version" entry and stops at the first match. A missing
    // version finishes the step with no download.
    private void handleFingerprintMap(Map fingerprintMap) throws Exception {
        String newVersion = null;
        for (Object entryObject : fingerprintMap.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            if (((String) entry.getKey()).equals("data_version")) {
                newVersion = (String) entry.getValue();
                break;
            }
        }

        if (newVersion == null) {
            finishPrepareStep("GET_FINGERPRINT_DATA");
            return;
        }

        String version = null;
        try (Realm realm = getRealmInstance()) {
            KeyValueTracker tracker = realm.where(KeyValueTracker.class)
                    .equalTo("key", "GET_FINGERPRINT_VERSION").findFirst();
            if (tracker != null) {
                version = tracker.getValue();
            }
        }

        // Versions are compared as strings in lexicographic order, not numerically: a stored "v1"
        // with a new "v2" triggers a download, and equal versions do not. A null stored version
        // always downloads.
        if (version == null || version.compareTo(newVersion) < 0) {
            fetchFingerprintData(newVersion);
        } else {
            finishPrepareStep("GET_FINGERPRINT_DATA");
        }
    }

    private void handleFingerprintError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        finishPrepareStep("GET_FINGERPRINT_DATA");
    }

    private void handleFingerprintDataError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        finishPrepareStep("GET_FINGERPRINT_DATA");
    }

    // The version is captured in the lambda so it is stored only after the data file has been
    // written.
    public void fetchFingerprintData(String version) {
        locationApi.getFingerprintData(venueCode)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (r) -> saveFingerprintData(version, r),
                        this::handleFingerprintDataError
                );
    }

    // A timestamped name keeps the new file separate from the one in use. If copying fails, the
    // step finishes without touching the trackers, so the previous file and version stay in
    // effect. Otherwise the old file is deleted, and the data and version trackers are written
    // together in one transaction.
    private void saveFingerprintData(String version, okhttp3.ResponseBody responseBody) throws Exception {
        String filename = "fingerprint_" + String.valueOf(Calendar.getInstance().getTime().getTime());
        File file = new File(dataDir, filename);
        try {
            copyStreamToFile(responseBody.byteStream(), file);
        } catch (Exception e) {
            e.printStackTrace();
            finishPrepareStep("GET_FINGERPRINT_DATA");
            return;
        }

        try (Realm realm = getRealmInstance()) {
            realm.beginTransaction();
            KeyValueTracker tracker = realm.where(KeyValueTracker.class)
                    .equalTo("key", "GET_FINGERPRINT_DATA").findFirst();
            if (tracker != null) {
                deleteFiles(new File(dataDir, tracker.getValue()));
            }

            tracker = new KeyValueTracker();
            tracker.setKey("GET_FINGERPRINT_DATA");
            tracker.setValue(filename);
            realm.insertOrUpdate(tracker);

            tracker = new KeyValueTracker();
            tracker.setKey("GET_FINGERPRINT_VERSION");
            tracker.setValue(version);
            realm.insertOrUpdate(tracker);
            realm.commitTransaction();
        }

        finishPrepareStep("GET_FINGERPRINT_DATA");
    }

    // A null scope keeps the existing mapping rows. A non-null scope replaces all of them in one
    // transaction.
    private void saveLocationMapping(MappingConfigResponse mappingConfigResponse) throws Exception {
        if (mappingConfigResponse.getScope() != null) {
            try (Realm realm = getRealmInstance()) {
                realm.beginTransaction();
                realm.delete(LocationMapping.class);
                realm.insertOrUpdate(mappingConfigResponse.getScope());
                realm.commitTransaction();
            }
        }

        finishPrepareStep("GET_LOCATION_MAPPING");
    }

    // Counts steps under prepareLock. At the second step, success means at least one
    // LocationMapping row and a fingerprint data tracker exist, regardless of which requests
    // failed in this run. For example, a failed mapping request with rows kept from an earlier run
    // still gives READY_UPDATED, and every prepare callback is then told the outcome.
    private void finishPrepareStep(String apiCallDescription) {
        synchronized (prepareLock) {
            String.format("Finish %s %d/%d", apiCallDescription, ++prepareStepCount, 2);
            if (prepareStepCount >= 2) {
                boolean isSucceeded = false;

                try (Realm realm = getRealmInstance()) {
                    isSucceeded = realm.where(LocationMapping.class).count() != 0 &&
                            realm.where(KeyValueTracker.class).equalTo("key", "GET_FINGERPRINT_DATA").count() != 0;
                    if (isSucceeded) {
                        prepareState = UpdateState.READY_UPDATED;
                    } else {
                        prepareState = UpdateState.FAILED;
                    }

                    // Callbacks run while prepareLock and prepareCallbacks are both held.
                    synchronized (prepareCallbacks) {
                        for (DataUpdateCallback callback : prepareCallbackSnapshot) {
                            if (isSucceeded) {
                                callback.onFinished();
                            } else {
                                callback.onFailed();
                            }
                        }
                    }
                }
            }
        }
    }

    // A HandlerThread whose looper runs posted RealmTransactions one at a time in FIFO order
    // against a single Realm opened on that thread. The update flow keeps one write transaction
    // open on this Realm across many posts. Every write of a run must therefore be posted here,
    // because the Realm cannot be used from other threads.
    public class RealmTransactionThread extends HandlerThread {
        public Realm realm;
        public Handler handler;
        public boolean quitting = false;

        public RealmTransactionThread() {
            super("DataUpdateTransaction");
        }

        @Override
        public void onLooperPrepared() {
            super.onLooperPrepared();
            // Opened in onLooperPrepared so the Realm belongs to the looper thread. That happens
            // before the looper processes any posted message, so realm is set before the first
            // transaction runs.
            realm = realmOf(DataApi.this);
        }

        @Override
        public void start() {
            super.start();
            // getLooper blocks until the looper exists, so the handler is ready by the time start
            // returns and postTransaction can be called right away.
            handler = new Handler(getLooper());
        }

        @Override
        public boolean quitSafely() {
            quitting = true;
            return super.quitSafely();
        }

        /**
         * Checked again at run time because a transaction may have been queued before quitSafely
         * was called.
         */
        private void runTransaction(RealmTransaction transaction) {
            if (quitting) {
                return;
            }
            transaction.execute(realm);
        }

        public void postTransaction(RealmTransaction transaction) {
            if (!quitting) {
                handler.post(() -> runTransaction(transaction));
            }
        }
    }

    // Static access to the private getRealmInstance, used by the inner thread when it opens its
    // Realm.
    public static Realm realmOf(DataApi api) {
        return api.getRealmInstance();
    }

    // A unit of work run on RealmTransactionThread with that thread's Realm and its open
    // transaction.
    public interface RealmTransaction {
        void execute(Realm realm);
    }

    // Builds an unmanaged item carrying both millisecond and second timestamps, e.g. 1700000123456
    // ms gives 1700000123 s. The empty content list is filled by the caller before insertion.
    private TrackingItem createTrackingItem(String event, long timestampMsec) {
        TrackingItem item = new TrackingItem();
        item.setTimestampMsec(timestampMsec);
        item.setTimestamp(timestampMsec / 1000);
        item.setEvent(event);
        item.setContent(new RealmList<>());

        return item;
    }

    public void reportPath(Poi origin, Poi dest) {
        // The timestamp is taken on the calling thread so the event time does not depend on when
        // the io thread runs the save.
        final long timestamp = Calendar.getInstance().getTimeInMillis();
        // The save runs on the io scheduler. The returned Boolean only completes the Maybe;
        // nothing observes it.
        Maybe.fromCallable(() -> {
            return savePathTrackingItem(timestamp, origin, dest);
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    // Records the location only if its zone and level match a stored Level; the save happens on
    // the io scheduler.
    public void reportLocation(VenueLocation location) {
        final long timestamp = Calendar.getInstance().getTimeInMillis();
        Maybe.fromCallable(() -> {
            return saveLocationTracking(location, timestamp);
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    // Stores the query text as a "search" event, saved on the io scheduler.
    public void reportSearchPoiEvent(String query) {
        final long timestamp = Calendar.getInstance().getTimeInMillis();
        Maybe.fromCallable(() -> {
            return saveSearchTrackingItem(timestamp, query);
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    // Stores the POI code as a "view" event, saved on the io scheduler.
    public void reportViewPoiEvent(Poi poi) {
        final long timestamp = Calendar.getInstance().getTimeInMillis();
        Maybe.fromCallable(() -> {
            return saveViewTrackingItem(timestamp, poi);
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    // A null origin is recorded as "current-location"; dest must be non-null because its code is
    // read directly. The item is built unmanaged, inserted in a short transaction, then an
    // unforced upload is attempted.
    private Boolean savePathTrackingItem(long timestamp, Poi origin, Poi dest) throws Exception {
        try (Realm realm = getRealmInstance()) {
            TrackingItem item = createTrackingItem("pathing", timestamp);
            item.getContent().add(TrackingContentKeyValue.create("org",
                    origin == null ? "current-location" : origin.getCode()));
            item.getContent().add(TrackingContentKeyValue.create("dest",
                    dest.getCode()));

            realm.beginTransaction();
            realm.insertOrUpdate(item);
            realm.commitTransaction();
        }

        uploadTrackingItemsAsync(false);
        return true;
    }

    // The location's zone and integer level are mapped to a stored Level so the event records the
    // level code.
    private Boolean saveLocationTracking(VenueLocation location, long timestamp) throws Exception {
        try (Realm realm = getRealmInstance()) {
            Level level = realm.where(Level.class)
                    .equalTo("zoneCode", location.zone)
                    .equalTo("level", location.level)
                    .findFirst();
            // An unknown level stores nothing and skips the upload attempt, but still returns
            // true.
            if (level == null) {
                String.format("Report: Unknown level %s|%d", location.zone, location.level);
                return true;
            }
            TrackingItem item = createTrackingItem("location", timestamp);
            // Latitude and longitude are formatted with eight decimals and joined by "|", e.g.
            // "25.03361234|121.56541234".
            item.getContent().add(TrackingContentKeyValue.create("latlng",
                    String.format("%.8f|%.8f", location.latitude, location.longitude)));
            item.getContent().add(TrackingContentKeyValue.create("level_code", level.getCode()));

            realm.beginTransaction();
            realm.insertOrUpdate(item);
            realm.commitTransaction();
        }
        uploadTrackingItemsAsync(false);
        return true;
    }

    private Boolean saveSearchTrackingItem(long timestamp, String query) throws Exception {
        try (Realm realm = getRealmInstance()) {
            TrackingItem item = createTrackingItem("search", timestamp);
            item.getContent().add(TrackingContentKeyValue.create("text", query));

            realm.beginTransaction();
            realm.insertOrUpdate(item);
            realm.commitTransaction();
        }

        uploadTrackingItemsAsync(false);
        return true;
    }

    private Boolean saveViewTrackingItem(long timestamp, Poi poi) throws Exception {
        try (Realm realm = getRealmInstance()) {
            TrackingItem item = createTrackingItem("view", timestamp);
            item.getContent().add(TrackingContentKeyValue.create("poi_code", poi.getCode()));

            realm.beginTransaction();
            realm.insertOrUpdate(item);
            realm.commitTransaction();
        }

        uploadTrackingItemsAsync(false);
        return true;
    }

    // Schedulers.single runs every upload check on one shared thread, one at a time and in order.
    // Together with uploadInFlight, this keeps concurrent triggers from sending overlapping
    // batches.
    public void uploadTrackingItemsAsync(boolean force) {
        Maybe.fromCallable(() -> {
            return uploadTrackingItems(force);
        }).subscribeOn(Schedulers.single())
                .subscribe();
    }

    // Sends nothing while a batch is outstanding or nothing is pending. Otherwise it sends the
    // oldest items by timestampMsec, at most reportUploadThreshold of them. With a threshold of
    // 10: 4 pending and not forced sends nothing, 4 pending and forced sends 4, and 25 pending
    // sends the oldest 10.
    private Boolean uploadTrackingItems(boolean force) throws Exception {
        if (uploadInFlight.get()) {
            return true;
        }
        List<TrackingItem> data;
        try (Realm realm = getRealmInstance()) {
            long pendingItemsCount = realm.where(TrackingItem.class).count();
            if (pendingItemsCount == 0) {
                return true;
            }

            if (pendingItemsCount < reportUploadThreshold && !force) {
                return true;
            }

            long limit = (pendingItemsCount > reportUploadThreshold) ?
                    reportUploadThreshold : pendingItemsCount;
            RealmResults<TrackingItem> results = realm.where(TrackingItem.class)
                    .sort("timestampMsec")
                    .limit(limit)
                    .findAll();
            // Copied out so the list outlives the closed Realm and can be serialized for the
            // request.
            data = realm.copyFromRealm(results);
        }
        // Device and app details sent alongside each batch.
        Analytics analytics = new Analytics();
        analytics.os = "android";
        analytics.model = Build.MODEL;
        analytics.manufacturer = Build.MANUFACTURER;
        analytics.build = Build.VERSION.RELEASE;
        analytics.app_id = getOrCreateUserId();
        analytics.version = getAppVersion();
        analytics.packageName = getAppPackage();
        analytics.data = data;
        // Set before subscribing so a check queued behind this one on the single scheduler sees
        // the flag.
        uploadInFlight.set(true);
        venueApi.uploadAnalytics(analytics)
                .subscribeOn(Schedulers.single())
                .subscribe(r -> {
                            try {
                                // finally clears the flag even if deleting the sent items throws.
                                onSyncResponse(data, r);
                            } finally {
                                uploadInFlight.set(false);
                            }
                        },
                        e -> {
                            uploadInFlight.set(false);
                            e.printStackTrace();
                        });
        return true;
    }

    // Any result other than "success" keeps the items for a later attempt. On success it deletes
    // as many of the oldest items, by timestampMsec, as were sent; it matches them by count and
    // order, not by identity.
    private void onSyncResponse(List<TrackingItem> items, SyncResponse response) throws Exception {
        if (!response.getResult().equals("success")) {
            return;
        }
        try (Realm realm = getRealmInstance()) {
            realm.beginTransaction();
            RealmResults<TrackingItem> results = realm.where(TrackingItem.class)
                    .sort("timestampMsec")
                    .limit(items.size())
                    .findAll();
            results.deleteAllFromRealm();
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Runs prepareVenueData on the io scheduler; results come only through prepare callbacks.
    public void startPrepare() {
        Single.fromCallable(this::prepareVenueData)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    // Returns a detached copy of the single stored Info row, or null before any update has stored
    // one.
    public Info getVenueInfo() {
        try (Realm realm = getRealmInstance()) {
            Info info = realm.where(Info.class).findFirst();
            if (info != null) {
                return realm.copyFromRealm(info);
            }
            return null;
        }
    }

    // Detached copies of every stored section.
    public List<Section> getSections() {
        try (Realm realm = getRealmInstance()) {
            RealmResults<Section> pois = realm.where(Section.class)
                    .findAll();
            return realm.copyFromRealm(pois);
        }
    }

    // Despite the parameter name, matches the section's zoneCode field and returns the first
    // match, or null.
    public Section getSectionByCode(String code) {
        try (Realm realm = getRealmInstance()) {
            final Section section = realm.where(Section.class)
                    .equalTo("zoneCode", code)
                    .findFirst();
            if (section == null) {
                return null;
            }
            return realm.copyFromRealm(section);
        }
    }

    public List<Poi> getPois() {
        try (Realm realm = getRealmInstance()) {
            RealmResults<Poi> pois = realm.where(Poi.class)
                    .findAll();
            return realm.copyFromRealm(pois);
        }
    }

    // POIs whose type field is "amenity".
    public List<Poi> getAmenities() {
        try (Realm realm = getRealmInstance()) {
            RealmResults<Poi> pois = realm.where(Poi.class)
                    .equalTo("type", "amenity")
                    .findAll();
            return realm.copyFromRealm(pois);
        }
    }

    // POIs whose type field is "occupant".
    public List<Poi> getOccupants() {
        try (Realm realm = getRealmInstance()) {
            RealmResults<Poi> pois = realm.where(Poi.class)
                    .equalTo("type", "occupant")
                    .findAll();
            return realm.copyFromRealm(pois);
        }
    }

    // First POI with the given code as a detached copy, or null when none matches.
    public Poi getPoiByCode(String code) {
        try (Realm realm = getRealmInstance()) {
            final Poi value = realm.where(Poi.class)
                    .equalTo("code", code)
                    .findFirst();
            if (value == null) {
                return null;
            }
            return realm.copyFromRealm(value);
        }
    }

    public List<Level> getLevels() {
        try (Realm realm = getRealmInstance()) {
            RealmResults<Level> levels = realm.where(Level.class)
                    .findAll();
            return realm.copyFromRealm(levels);
        }
    }

    // Every level in the given zone.
    public List<Level> getLevelsByZone(String zonecode) {
        try (Realm realm = getRealmInstance()) {
            RealmResults<Level> levels = realm.where(Level.class)
                    .equalTo("zoneCode", zonecode)
                    .findAll();
            return realm.copyFromRealm(levels);
        }
    }

    // The level matching both zone code and integer level, or null.
    public Level getLevelByZoneAndIntLevel(String zonecode, int level) {
        try (Realm realm = getRealmInstance()) {
            final Level result = realm.where(Level.class)
                    .equalTo("zoneCode", zonecode)
                    .equalTo("level", level)
                    .findFirst();
            if (result == null) {
                return null;
            }
            return realm.copyFromRealm(result);
        }
    }

    // Maps each POI code to the file its icon would have in the current POI icon directory, only
    // for POIs with a map icon URL. A file can be absent if its download failed. It expects the
    // GET_POI_ICONS tracker row, which is written when a full POI list is saved.
    public Map<String, File> getAllPoiIconFile() {
        Map<String, File> poiIcons = new HashMap<>();
        try (Realm realm = getRealmInstance()) {
            String iconDirName = realm.where(KeyValueTracker.class)
                    .equalTo("key", "GET_POI_ICONS")
                    .findFirst()
                    .getValue();
            File iconDir = new File(dataDir, iconDirName);
            for (Poi poi : realm.where(Poi.class).findAll()) {
                String url = poi.getMapIconUrl();
                String code = poi.getCode();
                if (url != null) {
                    poiIcons.put(code, new File(iconDir, code));
                }
            }
        }

        return poiIcons;
    }

    // Maps every category slug to its expected icon file, whether or not the category has a logo
    // URL. It expects the GET_CATEGORY_ICONS tracker row to exist.
    public Map<String, File> getAllCategoryIconFile() {
        Map<String, File> categoryIcons = new HashMap<>();
        try (Realm realm = getRealmInstance()) {
            String iconDirName = realm.where(KeyValueTracker.class)
                    .equalTo("key", "GET_CATEGORY_ICONS")
                    .findFirst()
                    .getValue();
            File iconDir = new File(dataDir, iconDirName);
            for (Category cat : realm.where(Category.class).findAll()) {
                String slug = cat.getSlug();
                categoryIcons.put(slug, new File(iconDir, slug));
            }
        }

        return categoryIcons;
    }

    // Same as computePoiPath without the same-level marker.
    public List<NavigationPath> getPoiToPoiPath(Poi origin, Poi dest) {
        return computePoiPath(origin, dest, false);
    }

    // onPathDistance is the radius in meters within which a graph node must lie to serve as the
    // starting point.
    public List<NavigationPath> getLocationToPoiPath(VenueLocation origin, Poi dest, double onPathDistance) {
        return computeLocationPath(origin, dest, onPathDistance, false);
    }

    // May throw from findPoiNode for a null POI, a null code or a code not in the database.
    // Returns null when no path is found.
    public List<NavigationPath> computePoiPath(Poi origin, Poi dest, boolean sameLevelOnly) {
        try (Realm realm = getRealmInstance()) {
            NodeInPath originNode = findPoiNode(origin, realm, "origin");
            NodeInPath destNode = findPoiNode(dest, realm, "destination");

            return buildPath(originNode, destNode, realm, sameLevelOnly);
        }
    }

    // The origin node is the nearest node on the location's zone and level within maxDistance
    // meters; with none in range, buildPath returns null.
    public List<NavigationPath> computeLocationPath(VenueLocation origin, Poi dest, double maxDistance, boolean sameLevelOnly) {
        try (Realm realm = getRealmInstance()) {
            NodeInPath originNode = findNearestNode(origin, maxDistance, realm);
            NodeInPath destNode = findPoiNode(dest, realm, "destination");
            return buildPath(originNode, destNode, realm, sameLevelOnly);
        }
    }

    // Looks up the stored POI by code so the caller's object only needs a code, then returns the
    // graph node its node field refers to. The result is null if that node is not stored. role
    // only labels the exception messages.
    private NodeInPath findPoiNode(Poi poi, Realm realm, String role) {
        if (poi == null) {
            throw new NullPointerException(role + " is null");
        }
        final String poiCode = poi.getCode();
        if (poiCode == null) {
            throw new IllegalArgumentException(role + ".getCode() returns null");
        }
        final Poi dbPoi = realm.where(Poi.class)
                .equalTo("code", poiCode)
                .findFirst();
        if (dbPoi == null) {
            throw new IllegalArgumentException(String.format(
                    "POI %s (code=%s) does not exist in database",
                    role, poiCode));
        }
        return realm.where(NodeInPath.class)
                .equalTo("id", dbPoi.getNode())
                .findFirst();
    }

    // Scans every stored node linearly and keeps those whose section starts with "zone|level",
    // e.g. zone "A" at level 2 gives prefix "A|2". Distances are measured in meters by Turf. A
    // candidate must lie within maxDistance and be strictly nearer than the current best, so ties
    // keep the first node found.
    private NodeInPath findNearestNode(VenueLocation venueLocation, double maxDistance, Realm realm) {
        String zonePrefix = venueLocation.zone + "|" + String.valueOf(venueLocation.level);
        NodeInPath nearestNode = null;
        double nearestNodeDistance = 1e9;
        Point venuePoint = venueLocation.getTurfPoint();

        for (NodeInPath node : realm.where(NodeInPath.class).findAll()) {
            if (!node.getSection().startsWith(zonePrefix)) {
                continue;
            }
            // Nodes store latitude and longitude separately, and Point.fromLngLat takes longitude
            // first.
            Point nodePoint = Point.fromLngLat(node.getLongitude(), node.getLatitude());
            double distance = TurfMeasurement.distance(nodePoint, venuePoint, "meters");
            if (distance <= maxDistance &&
                    (nearestNode == null ||
                            (nearestNode != null && distance < nearestNodeDistance))
            ) {
                nearestNode = node;
                nearestNodeDistance = distance;
            }
        }

        return nearestNode;
    }

    // Walks the graph from origin to destination, then turns the visited node chain into map
    // segments. Each step does one of two things. If the current node is in the destination's
    // section and part, it jumps straight to the destination, provided a route exists between them
    // in either direction. Otherwise it follows the NodeConvey entry for the current node and the
    // destination section to the other end of that link. A missing link or route gives null.
    private List<NavigationPath> buildPath(NodeInPath originNode, NodeInPath destNode, Realm realm, boolean sameLevelOnly) {
        if (originNode == null || destNode == null) {
            return null;
        }
        // Identical origin and destination nodes need no segments, so an empty list is returned.
        if (originNode.getId().equals(destNode.getId())) {
            if (sameLevelOnly) {
                return samePlacePaths;
            } else {
                return new ArrayList<>();
            }
        }
        List<NodeInPath> visitedNodes = new LinkedList<>();
        final String destSectionCode = destNode.getSection();
        final int destPartCode = destNode.getPart();
        NodeInPath nextNode = originNode;

        // Walk the node graph from origin towards the destination, giving up after 1000 steps
        for (int step = 1; nextNode != null; ++step) {
            visitedNodes.add(nextNode);
            if (nextNode.getId().equals(destNode.getId())) {
                break;
            }

            // The step check comes after the node is added and tested. The walk therefore gives up
            // once 1001 nodes have been added without reaching the destination.
            if (step > 1000) {
                nextNode = null;
                break;
            }

            if (nextNode.getSection().equals(destSectionCode) &&
                    nextNode.getPart() == destPartCode) {
                // Route keys are "fromId|toId", so both orders are queried; with neither stored,
                // no path exists.
                if (realm.where(NodeToNodeRoute.class)
                        .in("nodeToNode", new String[]{
                                String.format("%s|%s", nextNode.getId(), destNode.getId()),
                                String.format("%s|%s", destNode.getId(), nextNode.getId()),
                        })
                        .count() == 0) {
                    nextNode = null;
                    break;
                }
                // The next iteration adds the destination and ends the walk.
                nextNode = destNode;
            } else {
                NodeConvey conveyMap = realm.where(NodeConvey.class)
                        .equalTo("node", nextNode.getId())
                        .equalTo("sectionPart", destSectionCode)
                        .findFirst();
                if (conveyMap == null) {
                    nextNode = null;
                    break;
                }
                String inNode = conveyMap.getInNode();
                String outNode = conveyMap.getOutNode();
                // A link stores its two ends. Arriving at inNode continues to outNode; any other
                // case continues to inNode.
                if (inNode.equals(nextNode.getId())) {
                    nextNode = realm.where(NodeInPath.class)
                            .equalTo("id", outNode)
                            .findFirst();
                } else {
                    nextNode = realm.where(NodeInPath.class)
                            .equalTo("id", inNode)
                            .findFirst();
                }
            }
        }

        if (nextNode == null) {
            return null;
        }

        // Second phase. For each consecutive pair it looks up the route "prev|cur", then
        // "cur|prev" with reversed set, and emits the stored coordinates tagged with cur's zone
        // and level. A pair with no route, such as a link between floors, emits a single point at
        // prev unless the pair before it emitted a route. For example, routed A→B then unrouted
        // B→C gives [route A→B, point C]; unrouted A→B then routed B→C gives [point A, route B→C].
        NodeInPath previousNode = null;
        List<NavigationPath> paths = new ArrayList<>();
        boolean useRoutes = false;
        for (NodeInPath curNode : visitedNodes) {
            if (previousNode != null) {
                NodeToNodeRoute route = realm.where(NodeToNodeRoute.class)
                        .equalTo("nodeToNode",
                                String.format("%s|%s", previousNode.getId(), curNode.getId()))
                        .findFirst();
                boolean reversed = false;
                if (route == null) {
                    route = realm.where(NodeToNodeRoute.class)
                            .equalTo("nodeToNode",
                                    String.format("%s|%s", curNode.getId(), previousNode.getId()))
                            .findFirst();
                    if (route != null) {
                        reversed = true;
                    }
                }
                if (route == null) {
                    if (!useRoutes) {
                        // Sections are expected as "zone|level..." with an integer second field,
                        // which Integer.parseInt reads; any other form throws.
                        String section[] = previousNode.getSection().split("\\|");
                        String zone = section[0];
                        int level = Integer.parseInt(section[1]);
                        paths.add(new NavigationPath(zone, level, Arrays.asList(
                                previousNode.getLongitude(),
                                previousNode.getLatitude()
                        ), false));
                    }
                    useRoutes = false;
                } else {
                    String section[] = curNode.getSection().split("\\|");
                    String zone = section[0];
                    int level = Integer.parseInt(section[1]);
                    paths.add(new NavigationPath(zone, level, route.getLnglats(), reversed));
                    useRoutes = true;
                }
            }
            previousNode = curNode;
        }

        // When the last pair had no route, the final node's position is added so the path ends at
        // the destination.
        if (!useRoutes) {
            String section[] = previousNode.getSection().split("\\|");
            String zone = section[0];
            int level = Integer.parseInt(section[1]);
            paths.add(new NavigationPath(zone, level, Arrays.asList(
                    previousNode.getLongitude(),
                    previousNode.getLatitude()
            ), false));
        }

        return paths;
    }

    // Ignores null and already registered callbacks, compared with equals. A new callback is told
    // the current state at once: UPDATING gives onProgress with the current percentage, FAILED
    // gives onFailed, either READY state gives onFinished and FIRST_LOADED gives nothing. Both
    // callbacks and stateLock are held during that call.
    public void addDataUpdateCallback(DataUpdateCallback callback) {
        synchronized (callbacks) {
            if (callback == null) {
                return;
            }

            if (callbacks.indexOf(callback) != -1) {
                return;
            }

            synchronized (stateLock) {
                switch (updateState) {
                    case UPDATING:
                        // Before the fetches are counted, totalUpdateSteps is 0; the division then
                        // yields NaN, which the int cast turns into 0.
                        callback.onProgress((int) (((double) completedSteps) / totalUpdateSteps * 100));
                        break;
                    case FAILED:
                        callback.onFailed();
                        break;
                    case READY_UPDATED:
                    case READY_NOTUPDATED:
                        callback.onFinished();
                        break;
                }
            }

            callbacks.add(callback);
            // Replaced rather than modified so loops already iterating the old snapshot are
            // unaffected.
            callbackSnapshot = new ArrayList<>(callbacks);
        }
    }

    public void removeDataUpdateCallback(DataUpdateCallback callback) {
        synchronized (callbacks) {
            if (callback == null) {
                return;
            }

            // Removing an unregistered callback leaves the list unchanged, but the snapshot is
            // still rebuilt.
            callbacks.remove(callback);
            callbackSnapshot = new ArrayList<>(callbacks);
        }
    }

    // Like addDataUpdateCallback but for preparation. There is no UPDATING case, so a callback
    // added while preparing hears only the final onFinished or onFailed.
    public void addPrepareCallback(DataUpdateCallback callback) {
        synchronized (prepareCallbacks) {
            if (callback == null) {
                return;
            }

            if (prepareCallbacks.indexOf(callback) != -1) {
                return;
            }

            synchronized (prepareLock) {
                switch (prepareState) {
                    case FAILED:
                        callback.onFailed();
                        break;
                    case READY_UPDATED:
                    case READY_NOTUPDATED:
                        callback.onFinished();
                        break;
                }
            }

            prepareCallbacks.add(callback);
            prepareCallbackSnapshot = new ArrayList<>(prepareCallbacks);
        }
    }

    public void removePrepareCallback(DataUpdateCallback callback) {
        synchronized (prepareCallbacks) {
            if (callback == null) {
                return;
            }

            prepareCallbacks.remove(callback);
            prepareCallbackSnapshot = new ArrayList<>(prepareCallbacks);
        }
    }

    // Detached copies of every stored category, amenity and occupant alike.
    public List<Category> getCategories() {
        try (Realm realm = getRealmInstance()) {
            RealmResults<Category> categories = realm.where(Category.class)
                    .findAll();
            return realm.copyFromRealm(categories);
        }
    }

    public List<Notification> getNotifications() {
        try (Realm realm = getRealmInstance()) {
            RealmResults<Notification> notifications = realm.where(Notification.class)
                    .findAll();
            return realm.copyFromRealm(notifications);
        }
    }

    // The current fingerprint file inside dataDir, or null before any fingerprint data has been
    // saved.
    public File getFingerprintDataFile() {
        try (Realm realm = getRealmInstance()) {
            KeyValueTracker tracker = realm.where(KeyValueTracker.class)
                    .equalTo("key", "GET_FINGERPRINT_DATA").findFirst();
            if (tracker != null) {
                return new File(dataDir, tracker.getValue());
            }
            return null;
        }
    }

    // Reads the whole current geojson file into memory and decodes it with the platform default
    // charset. Any exception, including a missing GET_GEO_JSON tracker row or file, yields an
    // empty string.
    public String readGeoJsonFile() {
        try (Realm realm = getRealmInstance()) {
            KeyValueTracker tracker = realm.where(KeyValueTracker.class)
                    .equalTo("key", "GET_GEO_JSON").findFirst();
            String filename = tracker.getValue();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try (InputStream input = new FileInputStream(new File(dataDir, filename))) {
                int len = 0;
                byte[] buf = new byte[1024];

                while ((len = input.read(buf)) != -1) {
                    output.write(buf, 0, len);
                }
                return output.toString();
            }
        } catch (Exception e) {
            return "";
        }
    }

    // Runs entirely under stateLock and starts a run only from FIRST_LOADED or FAILED. With no
    // stored Info it starts a full update. With Info from another host or venue it deletes that
    // venue's files and tables before a full update. With matching Info it starts an incremental
    // update that sends each endpoint its last recorded time.
    public void initialize() {
        synchronized (stateLock) {
            if (updateState != UpdateState.FIRST_LOADED &&
                    updateState != UpdateState.FAILED) {
                return;
            }

            updateState = UpdateState.UPDATING;
            // File-name fields from a previous run are cleared so cleanup in this run never
            // touches files named there.
            completedSteps = 0;
            geoJsonFileName = null;
            newGeoJsonFileName = null;
            categoryIconDir = null;
            poiIconDir = null;

            Info currentInfo;
            try {
                try (Realm realm = getRealmInstance()) {
                    currentInfo = realm.where(Info.class).findFirst();
                    if (currentInfo != null) {
                        currentInfo = realm.copyFromRealm(currentInfo);
                    }
                }
            } catch (Exception e) {
                // A failed read marks the run FAILED without notifying any callback.
                updateState = UpdateState.FAILED;
                return;
            }

            if (currentInfo == null) {
                startUpdate(null);
            } else if (!currentInfo.getBaseHostUrl().equals(baseHostUrl)
                    || !currentInfo.getVenueCode().equals(venueCode)) {
                // Files named by the trackers are deleted here. The KeyValueTracker rows
                // themselves stay until this run writes new ones.
                try {
                    try (Realm realm = getRealmInstance()) {
                        KeyValueTracker geoJsonNameTracker = realm.where(KeyValueTracker.class)
                                .equalTo("key", "GET_GEO_JSON").findFirst();
                        if (geoJsonNameTracker != null) {
                            deleteFiles(new File(dataDir, geoJsonNameTracker.getValue()));
                        }

                        KeyValueTracker categoryIconDirTracker = realm.where(KeyValueTracker.class)
                                .equalTo("key", "GET_CATEGORY_ICONS").findFirst();
                        if (categoryIconDirTracker != null) {
                            deleteFiles(new File(dataDir, categoryIconDirTracker.getValue()));
                        }

                        KeyValueTracker poiIconDirTracker = realm.where(KeyValueTracker.class)
                                .equalTo("key", "GET_POI_ICONS").findFirst();
                        if (poiIconDirTracker != null) {
                            deleteFiles(new File(dataDir, poiIconDirTracker.getValue()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Clears every venue table in one transaction. LocationMapping, KeyValueTracker
                // and TrackingItem are left alone, so preparation data and pending analytics
                // survive a venue switch.
                try (Realm realm = getRealmInstance()) {
                    realm.beginTransaction();
                    realm.delete(Info.class);
                    realm.delete(Level.class);
                    realm.delete(Section.class);
                    realm.delete(Category.class);
                    realm.delete(Poi.class);
                    realm.delete(NodeInPath.class);
                    realm.delete(NodeConvey.class);
                    realm.delete(NodeToNodeRoute.class);
                    realm.delete(UpdateTracker.class);
                    realm.delete(Notification.class);
                    realm.commitTransaction();
                }
                // Passing null makes every endpoint request its full data, since getLastUpdatedAt
                // returns 0 without current Info.
                startUpdate(null);
            } else {
                startUpdate(currentInfo);
            }
        }
    }

    // Each run gets a fresh transaction thread. The first posted transaction opens the write
    // transaction that later steps share.
    private void startUpdate(Info currentInfo) {
        RealmTransactionThread thread = new RealmTransactionThread();
        thread.start();
        thread.postTransaction((r) -> beginUpdateTransaction(thread, currentInfo, r));
    }

    // The write transaction opened here stays open across later posted transactions until
    // finishUpdateStep commits or finalizeUpdate cancels it. If it cannot be opened, the run ends
    // through finishUpdate at once.
    private void beginUpdateTransaction(RealmTransactionThread thread, Info currentInfo, Realm realm) {
        boolean starting = false;
        try {
            realm.beginTransaction();
            starting = true;
        } catch (Exception e) {
        }
        if (starting) {
            fetchLatestInfo(thread, currentInfo);
        } else {
            finishUpdate(currentInfo, thread);
        }
    }

    private void fetchLatestInfo(RealmTransactionThread thread, Info currentInfo) {
        // Every later fetch depends on comparing this response with the stored Info.
        venueApi.getLatestInfo(venueCode)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (isu) -> onLatestInfo(thread, currentInfo, isu),
                        (error) -> onLatestInfoError(currentInfo, thread, error)
                );
    }

    // Posts to the transaction thread because the open transaction's Realm can only be written
    // there.
    private void onLatestInfo(RealmTransactionThread thread, Info currentInfo, Info latestInfo) throws Exception {
        thread.postTransaction((r) -> applyLatestInfo(currentInfo, latestInfo, thread, r));
    }

    // Ignores the response unless a run is active. The venue tables are wiped inside the open
    // transaction when there is no current Info, the geodata version changed, or the dataset
    // changed. Datasets that are both null count as equal, so "A" and "A" keep the data while null
    // and "A" wipe it. The latest Info is stored tagged with this host and venue.
    private void applyLatestInfo(Info currentInfo, Info latestInfo, RealmTransactionThread thread, Realm realm) {
        synchronized (stateLock) {
            if (updateState != UpdateState.UPDATING) {
                return;
            }

            String currentGeodataVersion = currentInfo == null ? null : currentInfo.getGeodataVersion();
            String latestGeodataVersion = latestInfo.getGeodataVersion();
            String currentDataset = currentInfo == null ? null : currentInfo.getDataset();
            String latestDataset = latestInfo.getDataset();
            if (currentInfo == null || !currentGeodataVersion.equals(latestGeodataVersion) ||
                    !((currentDataset == null && latestDataset == null) ||
                            currentDataset != null && latestDataset != null &&
                                    currentDataset.equals(latestDataset))) {
                realm.delete(Info.class);
                realm.delete(Level.class);
                realm.delete(Section.class);
                realm.delete(Category.class);
                realm.delete(Poi.class);
                realm.delete(NodeInPath.class);
                realm.delete(NodeConvey.class);
                realm.delete(NodeToNodeRoute.class);
                realm.delete(UpdateTracker.class);
                realm.delete(Notification.class);
            }
            latestInfo.setBaseHostUrl(baseHostUrl);
            latestInfo.setVenueCode(venueCode);
            realm.insertOrUpdate(latestInfo);
        }

        //region dataUpdate
        synchronized (stateLock) {
            completedSteps = 0;
            totalUpdateSteps = 0;
            totalUpdateSteps += fetchGeoJson(thread, currentInfo);
            totalUpdateSteps += fetchLevels(thread, currentInfo);
            // The dataset from the latest Info selects which POI set to fetch.
            totalUpdateSteps += fetchPois(thread, currentInfo, latestInfo.getDataset());
            totalUpdateSteps += fetchSections(thread, currentInfo);
            totalUpdateSteps += fetchPathData(thread, currentInfo, latestInfo.getDataset());
            totalUpdateSteps += fetchNotifications(thread, currentInfo);
        }
        //endregion
    }

    // Requests lnglat, mapbox-format geojson for all areas since the last recorded time; counts as
    // one step.
    private int fetchGeoJson(RealmTransactionThread thread, Info currentInfo) {
        venueApi.getGeoJson(venueCode, "lnglat", "mapbox", "all", getLastUpdatedAt("GET_GEO_JSON", currentInfo))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (r) -> saveGeoJsonResponse(currentInfo, thread, r),
                        (error) -> onGeoJsonError(currentInfo, thread, error)
                );
        return 1;
    }

    // Any fetch error ends the whole run through finishUpdate, which cancels the transaction so
    // nothing written in this run is kept.
    private void onGeoJsonError(Info currentInfo, RealmTransactionThread thread, Throwable error) throws Exception {
        error.printStackTrace();
        finishUpdate(currentInfo, thread);
    }

    // One step, completed by saveLevels on the transaction thread.
    private int fetchLevels(RealmTransactionThread thread, Info currentInfo) {
        venueApi.getLevels(venueCode, "all", getLastUpdatedAt("GET_LEVELS", currentInfo))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (r) -> onLevelsResponse(thread, r),
                        (error) -> onLevelsError(currentInfo, thread, error)
                );
        return 1;
    }

    private void onLevelsResponse(RealmTransactionThread thread, Levels levels) throws Exception {
        thread.postTransaction((r) -> saveLevels(levels, thread, r));
    }

    private void onLevelsError(Info currentInfo, RealmTransactionThread thread, Throwable error) throws Exception {
        error.printStackTrace();
        finishUpdate(currentInfo, thread);
    }

    // Counts four steps: POIs, POI icons, categories and category icons. The category fetch is
    // started later by savePois.
    private int fetchPois(RealmTransactionThread thread, Info currentInfo, String dataset) {
        venueApi.getPois(venueCode, "all", getLastUpdatedAt("GET_POIS", currentInfo), dataset)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (r) -> onPoisResponse(thread, currentInfo, r),
                        (error) -> onPoisError(currentInfo, thread, error)
                );
        return 4;
    }

    private void onPoisResponse(RealmTransactionThread thread, Info currentInfo, Pois pois) throws Exception {
        thread.postTransaction((r) -> savePois(pois, thread, currentInfo, r));
    }

    private void onPoisError(Info currentInfo, RealmTransactionThread thread, Throwable error) throws Exception {
        error.printStackTrace();
        finishUpdate(currentInfo, thread);
    }

    // One step. Its response body is parsed on the io thread before the result is posted.
    private int fetchSections(RealmTransactionThread thread, Info currentInfo) {
        venueApi.getSections(venueCode, "all", getLastUpdatedAt("GET_SECTIONS", currentInfo))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (r) -> onSectionsResponse(currentInfo, thread, r),
                        (error) -> onSectionsError(currentInfo, thread, error)
                );
        return 1;
    }

    private void onSectionsResponse(Info currentInfo, RealmTransactionThread thread, okhttp3.ResponseBody responseBody) throws Exception {
        parseSections(responseBody, currentInfo, thread);
    }

    private void onSectionsError(Info currentInfo, RealmTransactionThread thread, Throwable error) throws Exception {
        error.printStackTrace();
        finishUpdate(currentInfo, thread);
    }

    // When the notification API is disabled by resource, no request is made and no step is
    // counted.
    private int fetchNotifications(RealmTransactionThread thread, Info currentInfo) {
        if (!context.getResources().getBoolean(R.bool.cpn_enable_notification_api)) {
            return 0;
        }
        venueApi.getNotifications(venueCode, "all", getLastUpdatedAt("GET_NOTIFICATION",
                currentInfo))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (r) -> onNotificationsResponse(currentInfo, thread, r),
                        (error) -> onNotificationsError(currentInfo, thread, error)
                );
        return 1;
    }

    private void onNotificationsResponse(Info currentInfo, RealmTransactionThread thread, okhttp3.ResponseBody responseBody) throws Exception {
        parseNotifications(responseBody, currentInfo, thread);
    }

    private void onNotificationsError(Info currentInfo, RealmTransactionThread thread, Throwable error) throws Exception {
        error.printStackTrace();
        finishUpdate(currentInfo, thread);
    }

    // The path data response is streamed. Its parts are saved as they are parsed, before the step
    // completes.
    private int fetchPathData(RealmTransactionThread thread, Info currentInfo, String dataset) {
        venueApi.getPathData(venueCode, "all", getLastUpdatedAt("GET_PATH_DATA", currentInfo), dataset)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (r) -> onPathDataStep(currentInfo, thread, r),
                        (error) -> onPathDataError(currentInfo, thread, error)
                );
        return 1;
    }

    private void onPathDataStep(Info currentInfo, RealmTransactionThread thread, okhttp3.ResponseBody pathData) throws Exception {
        parsePathData(pathData, currentInfo, thread);
    }

    private void onPathDataError(Info currentInfo, RealmTransactionThread thread, Throwable error) throws Exception {
        error.printStackTrace();
        finishUpdate(currentInfo, thread);
    }

    // Runs on an io thread and writes the response to a new timestamped file. A failed copy ends
    // the run; otherwise the file's latest_at field decides whether it replaces the stored
    // geojson.
    private void saveGeoJsonResponse(Info currentInfo, RealmTransactionThread thread, okhttp3.ResponseBody resp) throws Exception {
        String filename = "current_geojson_" + String.valueOf(Calendar.getInstance().getTime().getTime());
        new FileOutputStream(new File(dataDir, filename)).close();

        try {
            copyStreamToFile(resp.byteStream(), new File(dataDir, filename));
            checkGeoJsonVersion(filename, currentInfo, thread);
        } catch (Exception e) {
            finishUpdate(currentInfo, thread);
        }
    }

    // Reads top-level keys only until "latest_at" and skips the rest. latestAt stays -1 when the
    // key is absent, and saveGeoJson then makes the downloaded file current. When present, the
    // stored file stays current and the download is discarded.
    private void checkGeoJsonVersion(String filename, Info currentInfo, RealmTransactionThread thread) {
        JsonReader reader = null;
        Exception error = null;
        try {
            reader = new JsonReader(new FileReader(new File(dataDir, filename)));
        } catch (Exception e) {
            error = e;
        }

        long latestAt = -1;
        if (error == null) {
            try {
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    if (key.equals("latest_at")) {
                        latestAt = reader.nextLong();
                        break;
                    } else {
                        reader.skipValue();
                    }
                }
                reader.close();
            } catch (Exception e) {
                error = e;
            }
        }

        try {
            if (reader != null) {
                reader.close();
            }
        } catch (Exception ignored) {
        }

        if (error != null) {
            error.printStackTrace();
            // Marks the downloaded file for deletion, since the failure path deletes
            // geoJsonFileName when newGeoJsonFileName is unset.
            geoJsonFileName = filename;
            finishUpdate(currentInfo, thread);
            return;
        }

        final long finalLatestAt = latestAt;
        thread.postTransaction((r) -> saveGeoJson(finalLatestAt, filename, thread, r));
    }

    // The tracker time is latest_at, or the current time when it was absent. Without latest_at,
    // the previously stored file becomes the one to delete after commit, and the new file becomes
    // current. With it, the tracker keeps pointing at the old file and the new download is queued
    // for deletion.
    private void saveGeoJson(long latestAt, String filename, RealmTransactionThread thread, Realm realm) {
        synchronized (stateLock) {
            recordUpdateTracker("GET_GEO_JSON", latestAt, realm);
            KeyValueTracker geoJsonNameTracker = realm.where(KeyValueTracker.class)
                    .equalTo("key", "GET_GEO_JSON").findFirst();
            if (latestAt == -1) {
                if (geoJsonNameTracker != null) {
                    geoJsonFileName = geoJsonNameTracker.getValue();
                }
                newGeoJsonFileName = filename;
                geoJsonNameTracker = new KeyValueTracker();
                geoJsonNameTracker.setKey("GET_GEO_JSON");
                geoJsonNameTracker.setValue(filename);
                realm.insertOrUpdate(geoJsonNameTracker);
            } else {
                geoJsonFileName = filename;
                String.format("Old GeoJson file (%s) is still valid. No update needed",
                        geoJsonNameTracker.getValue());
            }

            finishUpdateStep("GET_GEO_JSON", realm, thread);
        }
    }

    // Parses on the io thread into unmanaged Notification objects and posts the save only when
    // parsing succeeds. A parse error ends the run.
    private void parseNotifications(okhttp3.ResponseBody resp, Info currentInfo, RealmTransactionThread thread) {
        JsonReader jsonReader = new JsonReader(new InputStreamReader(resp.byteStream()));
        List<Notification> notifications = new LinkedList<>();
        Exception error = null;
        long latestAt = -1;

        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext())
            {
                String k = jsonReader.nextName();
                switch (k) {
                    case "latest_at":
                        latestAt = jsonReader.nextLong();
                        break;
                    case "data":
                        jsonReader.beginArray();
                        while (jsonReader.hasNext())
                        {
                            Notification notification = new Notification();
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                String k2 = jsonReader.nextName();
                                switch (k2) {
                                    case "title":
                                        notification.setTitle(parseTranslatable(jsonReader));
                                        break;
                                    case "content":
                                        notification.setMessage(parseTranslatable(jsonReader));
                                        break;
                                    case "anchor":
                                        jsonReader.beginArray();
                                        // Expects exactly two numbers in the anchor array.
                                        RealmList<Double> anchor = new RealmList<>();
                                        anchor.add(jsonReader.nextDouble());
                                        anchor.add(jsonReader.nextDouble());
                                        notification.setAnchor(anchor);
                                        jsonReader.endArray();
                                        break;
                                    case "coordinates":
                                        // Nested pairs are flattened: [[1,2],[3,4]] is stored as
                                        // [1,2,3,4].
                                        RealmList<Double> coordinates = new RealmList<>();

                                        jsonReader.beginArray();
                                        while(jsonReader.hasNext()) {
                                            jsonReader.beginArray();
                                            coordinates.add(jsonReader.nextDouble());
                                            coordinates.add(jsonReader.nextDouble());
                                            jsonReader.endArray();
                                        }
                                        notification.setCoordinates(coordinates);
                                        jsonReader.endArray();
                                        break;
                                    case "level":
                                        notification.setLevel(jsonReader.nextInt());
                                        break;
                                    case "eventType":
                                        notification.setEventType(jsonReader.nextString());
                                        break;
                                    case "related_occupant":
                                        notification.setRelatedOccupant(jsonReader.nextString());
                                        break;
                                    case "crontab_time":
                                        notification.setShowNotificationTime(jsonReader.nextString());
                                        break;
                                    default:
                                        jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            notifications.add(notification);
                        }
                        jsonReader.endArray();
                        break;
                    default:
                        jsonReader.skipValue();
                }
                // Once latest_at is read, the remaining top-level keys are not read. Any "data"
                // after it is ignored, and saveNotifications keeps the stored rows.
                if (latestAt != -1) {
                    break;
                }
            }
        } catch (Exception e) {
            error = e;
        }

        try {
            jsonReader.close();
        } catch (Exception ignored) {}

        if (error != null) {
            error.printStackTrace();
            finishUpdate(currentInfo, thread);
            return;
        }

        final long finalLatestAt = latestAt;
        thread.postTransaction((r) -> saveNotifications(finalLatestAt, notifications, thread, r));
    }

    // Without latest_at, stored notifications are replaced by the parsed list. Either way the
    // tracker is recorded and one step completes.
    private void saveNotifications(long latestAt, List<Notification> notifications, RealmTransactionThread thread, Realm realm) {
        synchronized (stateLock) {
            recordUpdateTracker("GET_NOTIFICATION", latestAt, realm);

            if (latestAt == -1) {
                realm.delete(Notification.class);
                realm.insertOrUpdate(notifications);
            }

            finishUpdateStep("GET_NOTIFICATION", realm, thread);
        }
    }

    // The sub-parsers post their saves while the stream is read. recordNodeGraph, which completes
    // the step, is posted last, so FIFO order runs it after every graph save. On a parse error,
    // saves already queued still run but fall inside the transaction that finishUpdate then
    // cancels.
    private void parsePathData(ResponseBody resp, Info currentInfo, RealmTransactionThread thread) {
        JsonReader jsonReader = null;
        Exception error = null;

        jsonReader = new JsonReader(new InputStreamReader(resp.byteStream()));
        long latestAt = -1;
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String k = jsonReader.nextName();
                switch (k) {
                    case "latest_at":
                        latestAt = jsonReader.nextLong();
                        break;
                    case "nodeGrid":
                        parseNodeGrid(jsonReader, thread);
                        break;
                    case "nodeConveys":
                        parseNodeConveys(jsonReader, thread);
                        break;
                    case "data":
                        parseRoutes(jsonReader, thread);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
                // Reading stops at latest_at, so graph parts after it in the response are not read
                // or replaced.
                if (latestAt != -1) {
                    break;
                }
            }
        } catch (Exception e) {
            error = e;
        }

        try {
            jsonReader.close();
        } catch (Exception ignored) {

        }

        if (error != null) {
            error.printStackTrace();
            finishUpdate(currentInfo, thread);
        } else {
            final long finalLatestAt = latestAt;
            thread.postTransaction((r) -> recordNodeGraph(finalLatestAt, thread, r));
        }
    }

    // Reads an object keyed by node id. "anchor" is read as latitude first, then longitude, e.g.
    // [25.0,121.5] gives latitude 25.0. The posted save replaces every stored node.
    private void parseNodeGrid(JsonReader jsonReader, RealmTransactionThread thread) throws Exception {
        List<NodeInPath> nodeGrid = new LinkedList<>();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nodeId = jsonReader.nextName();
            NodeInPath node = new NodeInPath();
            node.setId(nodeId);
            jsonReader.beginObject();
            while(jsonReader.hasNext()) {
                String k = jsonReader.nextName();
                switch (k) {
                    case "section_id":
                        node.setSection(jsonReader.nextString());
                        break;
                    case "part":
                        node.setPart(jsonReader.nextInt());
                        break;
                    case "anchor":
                        jsonReader.beginArray();
                        node.setLatitude(jsonReader.nextDouble());
                        node.setLongitude(jsonReader.nextDouble());
                        jsonReader.endArray();
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            nodeGrid.add(node);
        }
        jsonReader.endObject();

        thread.postTransaction((r) -> saveNodeGrid(nodeGrid, r));
    }

    // Reads a two-level object, node id → section key → {in_node, out_node}, producing one
    // NodeConvey per inner entry. For example {"n1":{"A|1":{"in_node":"n1","out_node":"n9"}}}
    // gives one link from n1 toward section "A|1". The posted save replaces all stored links.
    private void parseNodeConveys(JsonReader jsonReader, RealmTransactionThread thread) throws Exception {
        jsonReader.beginObject();

        List<NodeConvey> conveyMaps = new LinkedList<>();
        while (jsonReader.hasNext()) {
            String node = jsonReader.nextName();
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                NodeConvey conveyMap = new NodeConvey();
                conveyMap.setNode(node);
                String sectionPart = jsonReader.nextName();
                conveyMap.setSectionPart(sectionPart);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String k = jsonReader.nextName();
                    switch (k) {
                        case "in_node":
                            conveyMap.setInNode(jsonReader.nextString());
                            break;
                        case "out_node":
                            conveyMap.setOutNode(jsonReader.nextString());
                            break;
                        default:
                            jsonReader.skipValue();
                    }
                }
                conveyMaps.add(conveyMap);
                jsonReader.endObject();
            }
            jsonReader.endObject();
        }
        jsonReader.endObject();

        thread.postTransaction((r) -> saveNodeConveys(conveyMaps, r));
    }

    // clearRoutes is posted before any chunk so FIFO order removes old routes before new ones
    // arrive. Routes are keyed "from|to", and each [a,b] pair in "routes" is flattened into
    // lnglats.
    private void parseRoutes(JsonReader jsonReader, RealmTransactionThread thread) throws Exception {
        thread.postTransaction((r) -> clearRoutes(r));
        jsonReader.beginObject();
        List<NodeToNodeRoute> routes = new LinkedList<>();
        while (jsonReader.hasNext()) {
            NodeToNodeRoute route = new NodeToNodeRoute();
            String nodeToNode = jsonReader.nextName();
            route.setNodeToNode(nodeToNode);
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String k = jsonReader.nextName();
                switch (k) {
                    case "routes":
                        route.setLnglats(new RealmList<>());
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            jsonReader.beginArray();
                            route.getLnglats().add(jsonReader.nextDouble());
                            route.getLnglats().add(jsonReader.nextDouble());
                            jsonReader.endArray();
                        }
                        jsonReader.endArray();
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            routes.add(route);

            // Save routes in chunks of 1000
            if (routes.size() == 1000) {
                // The full list goes to the queued transaction and a new list starts, so parsing
                // never touches a list waiting to be saved. For example, 2500 routes give two
                // posted chunks of 1000 and a remainder of 500.
                List<NodeToNodeRoute> tmp = routes;
                routes = new LinkedList<>();
                thread.postTransaction((r) -> saveRouteChunk(tmp, r));
            }
        }
        jsonReader.endObject();

        if (routes.size() != 0) {
            List<NodeToNodeRoute> remaining = routes;
            thread.postTransaction((r) -> saveRoutes(remaining, r));
        }
    }

    // Parses sections on the io thread. Each has a code, zone code, category, translated name, a
    // four-number wsen array and an optional bounding geometry.
    private void parseSections(okhttp3.ResponseBody resp, Info currentInfo, RealmTransactionThread thread) {
        List<Section> sections = new LinkedList<>();
        JsonReader jsonReader = new JsonReader(new InputStreamReader(resp.byteStream()));
        long latestAt = -1;
        Exception error = null;

        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String k = jsonReader.nextName();
                switch (k) {
                    case "latest_at":
                        latestAt = jsonReader.nextLong();
                        break;
                    case "data":
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            Section section = new Section();
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                String k2 = jsonReader.nextName();
                                switch (k2) {
                                    case "code":
                                        section.setCode(jsonReader.nextString());
                                        break;
                                    case "zone_code":
                                        section.setZoneCode(jsonReader.nextString());
                                        break;
                                    case "category":
                                        section.setCategory(jsonReader.nextString());
                                        break;
                                    case "name":
                                        section.setName(parseTranslatable(jsonReader));
                                        break;
                                    case "wsen":
                                        // Expects exactly four numbers in the array.
                                        RealmList<Double> wsen = new RealmList<>();
                                        jsonReader.beginArray();
                                        wsen.add(jsonReader.nextDouble());
                                        wsen.add(jsonReader.nextDouble());
                                        wsen.add(jsonReader.nextDouble());
                                        wsen.add(jsonReader.nextDouble());
                                        jsonReader.endArray();
                                        section.setWsen(wsen);
                                        break;
                                    case "bounding":
                                        Bounding bounding = new Bounding();
                                        jsonReader.beginObject();
                                        while (jsonReader.hasNext()) {
                                            String k3 = jsonReader.nextName();
                                            switch (k3) {
                                                case "coordinates":
                                                    // Rings of [a,b] pairs are flattened into one list:
                                                    // [[[1,2],[3,4]]] becomes [1,2,3,4], so ring
                                                    // boundaries are not kept.
                                                    RealmList<Double> coordinates = new RealmList<>();
                                                    jsonReader.beginArray();
                                                    while (jsonReader.hasNext()) {
                                                        jsonReader.beginArray();
                                                        while (jsonReader.hasNext()) {
                                                            jsonReader.beginArray();
                                                            coordinates.add(jsonReader.nextDouble());
                                                            coordinates.add(jsonReader.nextDouble());
                                                            jsonReader.endArray();
                                                        }
                                                        jsonReader.endArray();
                                                    }
                                                    bounding.setCoordinates(coordinates);
                                                    jsonReader.endArray();
                                                    break;
                                                case "type":
                                                    bounding.setType(jsonReader.nextString());
                                                    break;
                                                default:
                                                    jsonReader.skipValue();
                                                    break;
                                            }
                                        }
                                        jsonReader.endObject();
                                        section.setBounding(bounding);
                                        break;
                                    default:
                                        jsonReader.skipValue();
                                }
                            }
                            sections.add(section);
                            jsonReader.endObject();
                        }
                        jsonReader.endArray();
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
                if (latestAt != -1) {
                    break;
                }
            }
        } catch (Exception e) {
            error = e;
        }

        try {
            jsonReader.close();
        } catch (Exception ignored) {

        }

        if (error != null) {
            error.printStackTrace();
            finishUpdate(currentInfo, thread);
            return;
        }

        final long finalLatestAt = latestAt;
        thread.postTransaction((r) -> saveSections(finalLatestAt, sections, thread, r));
    }

    // Without latest_at, stored sections are replaced. Either way the tracker is recorded and one
    // step completes.
    private void saveSections(long latestAt, List<Section> sections, RealmTransactionThread thread, Realm realm) {
        synchronized (stateLock) {
            recordUpdateTracker("GET_SECTIONS", latestAt, realm);
            if (latestAt == -1) {
                realm.delete(Section.class);
                realm.insertOrUpdate(sections);
            }

            finishUpdateStep("GET_SECTIONS", realm, thread);
        }
    }

    // Writes the final partial batch of routes, skipped once the run has ended; it does not count
    // a step.
    private void saveRoutes(List<NodeToNodeRoute> routes, Realm realm) {
        synchronized (stateLock) {
            if (updateState == UpdateState.UPDATING) {
                realm.insertOrUpdate(routes);
            }
        }
    }

    // Writes one full 1000-route batch when the run is still active.
    private void saveRouteChunk(List<NodeToNodeRoute> chunk, Realm realm) {
        synchronized (stateLock) {
            if (updateState == UpdateState.UPDATING) {
                realm.insertOrUpdate(chunk);
            }
        }
    }

    // Skipped once the run has ended, because the Realm may already be committed or cancelled.
    private void clearRoutes(Realm realm) {
        synchronized (stateLock) {
            if (updateState == UpdateState.UPDATING) {
                realm.delete(NodeToNodeRoute.class);
            }
        }
    }

    // Replaces all stored links when the run is still active.
    private void saveNodeConveys(List<NodeConvey> conveyMaps, Realm realm) {
        synchronized (stateLock) {
            if (updateState == UpdateState.UPDATING) {
                realm.delete(NodeConvey.class);
                realm.insertOrUpdate(conveyMaps);
            }
        }
    }

    // Replaces all stored nodes when the run is still active.
    private void saveNodeGrid(List<NodeInPath> nodeGrid, Realm realm) {
        synchronized (stateLock) {
            if (updateState == UpdateState.UPDATING) {
                realm.delete(NodeInPath.class);
                realm.insertOrUpdate(nodeGrid);
            }
        }
    }

    // A null latestAt means a full list: levels are replaced and the tracker is stamped with the
    // current time. Otherwise only the server's latest_at is recorded and stored levels stay.
    private void saveLevels(Levels levels, RealmTransactionThread thread, Realm realm) {
        synchronized (stateLock) {
            if (updateState != UpdateState.UPDATING) {
                return;
            }
            if (levels.getLatestAt() == null) {
                recordUpdateTracker("GET_LEVELS", -1, realm);

                realm.delete(Level.class);
                realm.insertOrUpdate(levels.getLevels());
            } else {
                recordUpdateTracker("GET_LEVELS", levels.getLatestAt(), realm);
            }

            finishUpdateStep("GET_LEVELS", realm, thread);
        }
    }

    // Keeps only the en, zh_tw and zh_cn strings; other language keys are skipped.
    private Translatable parseTranslatable(JsonReader jsonReader) throws IOException {
        Translatable translatable = new Translatable();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String k = jsonReader.nextName();
            switch (k) {
                case "en":
                    translatable.setEn(jsonReader.nextString());
                    break;
                case "zh_tw":
                    translatable.setZhTw(jsonReader.nextString());
                    break;
                case "zh_cn":
                    translatable.setZhCn(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();

        return translatable;
    }

    // A null latestAt means a full list: categories and POIs are deleted, POIs inserted and a
    // fresh timestamped icon directory is created, with the old one remembered for deletion. Icons
    // are downloaded for POIs with a map icon URL, keyed by code. Zero URLs, or an unchanged list,
    // completes the POI icon step at once. The POI step is always completed and the category fetch
    // started.
    private void savePois(Pois pois, RealmTransactionThread thread, Info currentInfo, Realm realm) {
        synchronized (stateLock) {
            if (updateState != UpdateState.UPDATING) {
                return;
            }
            if (pois.getLatestAt() == null) {
                recordUpdateTracker("GET_POIS", -1, realm);

                realm.delete(Category.class);
                realm.delete(Poi.class);
                realm.insertOrUpdate(pois.getPoi());

                poiIconDir = "poi_icon_" + String.valueOf(Calendar.getInstance().getTime().getTime());
                File dir = new File(dataDir, poiIconDir);
                dir.mkdir();

                KeyValueTracker tracker = realm.where(KeyValueTracker.class)
                        .equalTo("key", "GET_POI_ICONS").findFirst();
                if (tracker != null) {
                    oldPoiIconDir = tracker.getValue();
                }
                tracker = new KeyValueTracker();
                tracker.setKey("GET_POI_ICONS");
                tracker.setValue(poiIconDir);
                realm.insertOrUpdate(tracker);

                // Keyed by code, so POIs sharing a code produce a single download.
                Map<String, String> imageUrls = new HashMap<>();
                for (Poi poi : pois.getPoi()) {
                    String imageUrl = poi.getMapIconUrl();
                    if (imageUrl != null) {
                        imageUrls.put(poi.getCode(), imageUrl);
                    }
                }

                poiIconCount = imageUrls.size();
                if (poiIconCount == 0) {
                    finishPoiIcons(thread, realm);
                } else {
                    poiIconsDone.set(0);
                    for (Map.Entry<String, String> entry : imageUrls.entrySet()) {
                        downloadPoiIcon(entry.getKey(), entry.getValue(), dir, thread);
                    }
                }
            } else {
                recordUpdateTracker("GET_POIS", pois.getLatestAt(), realm);
                finishPoiIcons(thread, realm);
            }

            finishUpdateStep("GET_POIS", realm, thread);
            // Starting the category fetch here makes it begin only after POIs are saved; its two
            // steps are already counted in the 4 returned by fetchPois.
            fetchCategories(thread, currentInfo);
        }
    }

    // Each icon is fetched on the io scheduler; both outcomes reach onPoiIconStep.
    private void downloadPoiIcon(String code, String url, File dir, RealmTransactionThread thread) {
        String logMessage = "Download POI icon " + code;
        venueApi.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (resp) -> savePoiIcon(dir, code, thread, resp),
                        (error) -> onPoiIconError(code, thread, error)
                );
    }

    // Skips the icon when the run has ended, without counting. Otherwise it decodes the image,
    // re-encodes it as PNG and names the file after the POI code. PNG is lossless, so the quality
    // argument has no effect. An undecodable image, or a name that fileInDir rejects, counts as a
    // finished but failed download and does not fail the run.
    private void savePoiIcon(File dir, String code, RealmTransactionThread thread, okhttp3.ResponseBody resp) {
        try {
            synchronized (stateLock) {
                if (updateState != UpdateState.UPDATING) {
                    return;
                }
            }
            Bitmap poiIcon = BitmapFactory.decodeStream(resp.byteStream());
            if (poiIcon != null) {
                try (FileOutputStream out = new FileOutputStream(fileInDir(dir, code))) {
                    poiIcon.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                onPoiIconStep(true, thread);
            } else {
                throw new RuntimeException();
            }
        } catch (Exception e) {
            String logMessage = "Error downloading POI icon " + code;
            e.printStackTrace();
            onPoiIconStep(false, thread);
        }
    }

    private void onPoiIconError(String code, RealmTransactionThread thread, Throwable error) throws Exception {
        String logMessage = "Error downloading POI icon " + code;
        error.printStackTrace();
        onPoiIconStep(false, thread);
    }

    // Only the call that brings the counter exactly to poiIconCount posts the completion, so it
    // happens once: with 3 icons, the first two calls return and the third posts.
    private void onPoiIconStep(boolean success, RealmTransactionThread thread) {
        if (poiIconsDone.incrementAndGet() != poiIconCount) {
            return;
        }

        thread.postTransaction((r) -> finishPoiIcons(thread, r));
    }

    // Completes the POI icon step on the transaction thread under stateLock.
    private void finishPoiIcons(RealmTransactionThread thread, Realm realm) {
        synchronized (stateLock) {
            finishUpdateStep("GET_POI_ICONS", realm, thread);
        }
    }

    // Records the tracker time, the server's or now. When data is present, it creates a new icon
    // directory and remembers the old one. It tags amenity and occupant categories with their
    // type, collects logo URLs by slug and starts the downloads, completing the icon step at once
    // if there are none. The categories are then inserted into the open transaction.
    private void saveCategories(Categories categories, RealmTransactionThread thread, Realm realm) {
        synchronized (stateLock) {
            if (updateState != UpdateState.UPDATING) {
                return;
            }

            if (categories.getLatestAt() == null) {
                recordUpdateTracker("GET_CATEGORIES", -1, realm);
            } else {
                recordUpdateTracker("GET_CATEGORIES", categories.getLatestAt(), realm);
            }

            Categories.Data data = categories.getData();
            if (data != null) {
                categoryIconDir = "category_icon_" + String.valueOf(Calendar.getInstance().getTime().getTime());
                File dir = new File(dataDir, categoryIconDir);
                dir.mkdir();

                KeyValueTracker tracker = realm.where(KeyValueTracker.class)
                        .equalTo("key", "GET_CATEGORY_ICONS").findFirst();
                if (tracker != null) {
                    oldCategoryIconDir = tracker.getValue();
                }

                tracker = new KeyValueTracker();
                tracker.setKey("GET_CATEGORY_ICONS");
                tracker.setValue(categoryIconDir);
                realm.insertOrUpdate(tracker);

                List<Category> categories_l = new LinkedList<>();
                Map<String, String> imageUrls = new HashMap<>();
                categoryIconCount = 0;

                if (data.getAmenityCategories() != null) {
                    for (Category category : data.getAmenityCategories()) {
                        category.setType("amenity");
                        categories_l.add(category);

                        String slug = category.getSlug();
                        String imageUrl = category.getLogoUrl();
                        // Keyed by slug, so a slug appearing in both lists keeps the occupant
                        // category's URL, which is put last.
                        if (imageUrl != null) {
                            imageUrls.put(slug, imageUrl);
                        }
                    }
                }

                if (data.getOccupantCategories() != null) {
                    for (Category category : data.getOccupantCategories()) {
                        category.setType("occupant");
                        categories_l.add(category);

                        String slug = category.getSlug();
                        String imageUrl = category.getLogoUrl();
                        if (imageUrl != null) {
                            imageUrls.put(slug, imageUrl);
                        }
                    }
                }

                categoryIconCount = imageUrls.size();
                if (categoryIconCount == 0) {
                    finishCategoryIcons(thread, realm);
                } else {
                    categoryIconsDone.set(0);
                    for (Map.Entry<String, String> entry : imageUrls.entrySet()) {
                        downloadCategoryIcon(entry.getKey(), entry.getValue(), dir, thread);
                    }
                }
                realm.insertOrUpdate(categories_l);
            } else {
                finishCategoryIcons(thread, realm);
            }

            finishUpdateStep("GET_CATEGORIES", realm, thread);
        }
    }

    // Each category icon is fetched on the io scheduler; both outcomes reach onCategoryIconStep.
    private void downloadCategoryIcon(String slug, String url, File dir, RealmTransactionThread thread) {
        String logMessage = "Download category icon " + slug;
        venueApi.downloadFile(url)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (resp) -> saveCategoryIcon(dir, slug, thread, resp),
                        (error) -> onCategoryIconError(slug, thread, error)
                );
    }

    // Returns without counting once the run has ended. Otherwise it decodes, scales, writes a PNG
    // named after the slug and counts the download; any failure still counts, so the category icon
    // step is always reached.
    private void saveCategoryIcon(File dir, String slug, RealmTransactionThread thread, okhttp3.ResponseBody resp) {
        synchronized (stateLock) {
            if (updateState != UpdateState.UPDATING) {
                return;
            }
        }
        try {
            Bitmap categoryIcon = BitmapFactory.decodeStream(resp.byteStream());
            if (categoryIcon != null) {
                // Scale so that the shorter side becomes 64 px
                int reqWidth = 0;
                int reqHeight = 0;
                // A 128×256 icon becomes 64×128, a 300×200 icon 96×64, and a square 100×100 takes
                // the else branch to 64×64. Smaller icons such as 32×32 are scaled up to 64×64.
                if (categoryIcon.getWidth() < categoryIcon.getHeight()) {
                    reqWidth = 64;
                    reqHeight = (int) (categoryIcon.getHeight() * ((float) 64 / categoryIcon.getWidth()));
                } else {
                    reqWidth = (int) (categoryIcon.getWidth() * ((float) 64 / categoryIcon.getHeight()));
                    reqHeight = 64;
                }
                categoryIcon = Bitmap.createScaledBitmap(categoryIcon, reqWidth, reqHeight, true);
                try (FileOutputStream out = new FileOutputStream(fileInDir(dir, slug))) {
                    categoryIcon.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                onCategoryIconStep(true, thread);
            } else {
                throw new RuntimeException();
            }
        } catch (Exception e) {
            String logMessage = "Error downloading category icon " + slug;
            e.printStackTrace();
            onCategoryIconStep(false, thread);
        }
    }

    private void onCategoryIconError(String slug, RealmTransactionThread thread, Throwable error) throws Exception {
        String logMessage = "Error downloading category icon " + slug;
        error.printStackTrace();
        onCategoryIconStep(false, thread);
    }

    // Like onPoiIconStep, only the call reaching categoryIconCount exactly posts
    // finishCategoryIcons.
    private void onCategoryIconStep(boolean success, RealmTransactionThread thread) {
        if (categoryIconsDone.incrementAndGet() != categoryIconCount) {
            return;
        }
        thread.postTransaction((r) -> finishCategoryIcons(thread, r));
    }

    // Completes the category icon step on the transaction thread under stateLock.
    private void finishCategoryIcons(RealmTransactionThread thread, Realm realm) {
        synchronized (stateLock) {
            finishUpdateStep("GET_CATEGORY_ICONS", realm, thread);
        }
    }

    // A failed category request ends the whole run, like the other fetch errors.
    private void onCategoriesError(Info currentInfo, RealmTransactionThread thread, Throwable error) throws Exception {
        error.printStackTrace();
        finishUpdate(currentInfo, thread);
    }

    private void onCategoriesResponse(RealmTransactionThread thread, Categories categories) throws Exception {
        thread.postTransaction((r) -> saveCategories(categories, thread, r));
    }

    // Counts toward the steps registered by fetchPois; its response is saved on the transaction
    // thread.
    private void fetchCategories(RealmTransactionThread thread, Info currentInfo) {
        venueApi.getCategories(venueCode, "all", getLastUpdatedAt("GET_CATEGORIES", currentInfo))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (r) -> onCategoriesResponse(thread, r),
                        (error) -> onCategoriesError(currentInfo, thread, error)
                );
    }

    // -1 stands for no server time and is replaced by the current time in milliseconds. The stored
    // value is sent as the since time on the next incremental request to that endpoint.
    private void recordUpdateTracker(String key, long latestAt, Realm realm) {
        UpdateTracker updateTracker = new UpdateTracker();
        updateTracker.setApiCallDescription(key);
        if (latestAt == -1) {
            updateTracker.setLatestAt(Calendar.getInstance().getTime().getTime());
        } else {
            updateTracker.setLatestAt(latestAt);
        }
        updateTracker.setVersion("");
        realm.insertOrUpdate(updateTracker);
    }

    // Returns 0 for a full fetch when there is no current Info, or when the lookup fails,
    // including a missing tracker row. It reads committed data through its own Realm, not the open
    // transaction.
    private long getLastUpdatedAt(String apiCallDescription, Info currentInfo) {
        if (currentInfo == null) {
            return 0;
        }

        try (Realm realm = getRealmInstance()) {
            UpdateTracker tracker = realm.where(UpdateTracker.class)
                    .equalTo("apiCallDescription", apiCallDescription)
                    .findFirst();
            return tracker.getLatestAt();
        } catch (Exception e) {
            return 0;
        }
    }

    private void onLatestInfoError(Info currentInfo, RealmTransactionThread thread, Throwable error) throws Exception {
        error.printStackTrace();
        finishUpdate(currentInfo, thread);
    }

    // Completes the path data step after every graph part posted before it has been saved.
    private void recordNodeGraph(long latestAt, RealmTransactionThread thread, Realm realm) {
        synchronized (stateLock) {
            recordUpdateTracker("GET_PATH_DATA", latestAt, realm);
            finishUpdateStep("GET_PATH_DATA", realm, thread);
        }
    }

    // Builds the directory name from "venueCode@baseHostUrl" with the default charset.
    private String makeUuid(String baseHostUrl, String venueCode) {
        return UUID.nameUUIDFromBytes(String.format("%s@%s", venueCode, baseHostUrl).getBytes()).toString();
    }

    // Resolves the name inside dir and throws when its canonical path falls outside it, e.g.
    // "../x". The trailing separator keeps a sibling such as "icons2" from passing as "icons".
    private File fileInDir(File dir, String name) throws IOException {
        File file = new File(dir, name);
        String basePath = dir.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    // Copies in 1 KB blocks and closes both streams.
    private void copyStreamToFile(InputStream input, File output) throws Exception {
        // The output file is created or truncated before copying.
        try (InputStream in = input; FileOutputStream os = new FileOutputStream(output)) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = in.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
        }
    }

    // Every caller runs on the transaction thread with stateLock held. On the last step it
    // commits, closes the Realm, stops the thread and sets READY_UPDATED. It then deletes the
    // superseded geojson and icon directories, forces an analytics upload and calls onFinished on
    // each callback. Earlier steps report progress, e.g. 4 of 9 gives 44.
    private void finishUpdateStep(String apiCallDescription, Realm realm, RealmTransactionThread thread) {
        String.format("Finish %s %d/%d", apiCallDescription, ++completedSteps, totalUpdateSteps);
        if (completedSteps == totalUpdateSteps) {
            realm.commitTransaction();
            realm.close();
            thread.quitSafely();

            updateState = UpdateState.READY_UPDATED;
            if (geoJsonFileName != null) {
                deleteFiles(new File(dataDir, geoJsonFileName));
            }
            if (oldCategoryIconDir != null) {
                deleteFiles(new File(dataDir, oldCategoryIconDir));
            }
            if (oldPoiIconDir != null) {
                deleteFiles(new File(dataDir, oldPoiIconDir));
            }
            uploadTrackingItemsAsync(true);
            synchronized (callbacks) {
                for (DataUpdateCallback callback : callbackSnapshot) {
                    callback.onFinished();
                }
            }
        } else {
            final int progress = (int) (((double) completedSteps) / totalUpdateSteps * 100);
            synchronized (callbacks) {
                for (DataUpdateCallback callback : callbackSnapshot) {
                    callback.onProgress(progress);
                }
            }
        }
    }


    /**
     * @param thread thread can be null, in this case no part in this method uses
     *               asynchronous operations.
     */
    private void finishUpdate(Info currentInfo, RealmTransactionThread thread) {
        // Posting the close makes the cancellation run on the Realm's own thread after work
        // already queued.
        if (thread != null) {
            thread.postTransaction((r) -> closeUpdateThread(currentInfo, thread, r));
        } else {
            finalizeUpdate(currentInfo, null);
        }
    }

    // Several errors in one run can each post a close. The first one sets quitting, so the later
    // queued ones never run.
    private void closeUpdateThread(Info currentInfo, RealmTransactionThread thread, Realm realm) {
        finalizeUpdate(currentInfo, realm);
        thread.quitSafely();
    }

    // Returns at once when already FAILED, skipping cleanup and callbacks. With stored Info, the
    // run ends READY_NOTUPDATED and previous data stays in use; without it, FAILED. Cancelling
    // rolls back every write from this run, and a failed cancel means FAILED. Files created by
    // this run are then deleted and callbacks told the outcome.
    private void finalizeUpdate(Info currentInfo, Realm realm) {
        synchronized (stateLock) {
            if (updateState == UpdateState.FAILED) {
                return;
            }
            if (currentInfo != null) {
                updateState = UpdateState.READY_NOTUPDATED;
            } else {
                updateState = UpdateState.FAILED;
            }
            if (realm != null) {
                try {
                    realm.cancelTransaction();
                } catch (Exception e) {
                    updateState = UpdateState.FAILED;
                    e.printStackTrace();
                } finally {
                    realm.close();
                }
            }
        }

        // newGeoJsonFileName wins because the cancelled tracker points back to the old file.
        // Otherwise geoJsonFileName names a download that was never made current.
        if (newGeoJsonFileName != null) {
            deleteFiles(new File(dataDir, newGeoJsonFileName));
        } else if (geoJsonFileName != null) {
            deleteFiles(new File(dataDir, geoJsonFileName));
        }
        if (categoryIconDir != null) {
            deleteFiles(new File(dataDir, categoryIconDir));
        }
        if (poiIconDir != null) {
            deleteFiles(new File(dataDir, poiIconDir));
        }

        synchronized (callbacks) {
            if (updateState == UpdateState.READY_NOTUPDATED) {
                for (DataUpdateCallback callback : callbackSnapshot) {
                    callback.onFinished();
                }
            } else {
                for (DataUpdateCallback callback : callbackSnapshot) {
                    callback.onFailed();
                }
            }
        }
    }

    // Deletes files and directories recursively. listFiles returns null for a plain file, which
    // ends the recursion through the null check. An error on one entry is ignored and the rest are
    // still deleted.
    private void deleteFiles(File... files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            try {
                if (file.exists()) {
                    deleteFiles(file.listFiles());
                    file.delete();
                }
            } catch (Exception ignored) {
            }
        }
    }

    // Shared by the update and prepare flows; the prepare flow reaches READY_UPDATED or FAILED but
    // never READY_NOTUPDATED.
    public enum UpdateState {
        FIRST_LOADED,
        UPDATING,
        READY_UPDATED,
        READY_NOTUPDATED,
        FAILED,
    }

    // onProgress receives a percentage from 0 to 100. onFinished and onFailed end a run, and are
    // also called once on registration when a run has already ended.
    public interface DataUpdateCallback {
        void onProgress(int progress);

        void onFinished();

        void onFailed();
    }
}
