package com.galvetro.sdk;

import android.content.Context;

/**
 * The venue SDK's entry: one data layer and one location engine per process, made from the
 * SDKConfig given at initialisation (venue, host, server credential, mock location mode).
 */
public class SDK {
    private static SDK instance;

    private final DataApi dataApi;
    private final LocationEngine locationEngine;

    private SDK(Context context, SDKConfig config) {
        Context appContext = context.getApplicationContext();
        dataApi = new DataApi(appContext, config.getVenueCode(), config.getBaseHostUrl(), config.getServerCredential());
        locationEngine = new LocationEngine(appContext, dataApi, config.getMockLocationMode());
    }

    /**
     * Sets the SDK up once; later calls keep the first configuration.
     */
    public static synchronized SDK initialize(Context context, SDKConfig config) {
        if (instance == null) {
            instance = new SDK(context, config);
        }
        return instance;
    }

    /**
     * @throws IllegalStateException when the SDK has not been initialised
     */
    public static synchronized SDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SDK is not initialized");
        }
        return instance;
    }

    public DataApi getDataApi() {
        return dataApi;
    }

    public LocationEngine getLocationEngine() {
        return locationEngine;
    }
}
