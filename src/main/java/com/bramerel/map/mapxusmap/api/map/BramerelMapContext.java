/*
 * Holds the map library's process-wide context in static fields. Loading the class builds a
 * MapServiceProviderImpl and asks it for the IBramerelMapContext. init then stores the application
 * context, sets up Cognito with default or supplied ids, and passes the context on to that
 * implementation. getContext returns null until init has run with non-null ids.
 */
package com.bramerel.map.mapxusmap.api.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bramerel.map.auth.CognitoContext;
import com.bramerel.map.mapxusmap.api.map.interfaces.IMapServiceProvider;
import com.bramerel.map.mapxusmap.api.map.interfaces.IBramerelMapContext;
import com.bramerel.map.mapxusmap.impl.MapServiceProviderImpl;

public class BramerelMapContext {
    private static final String TAG = "BramerelMapContext";

    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    private static final IMapServiceProvider mapServiceProvider;
    private static final IBramerelMapContext bramerelMapContextImpl;

    static {
        // The provider must exist before the next line asks it for the context implementation.
        mapServiceProvider = new MapServiceProviderImpl();
        bramerelMapContextImpl = mapServiceProvider.getBramerelMapContext();
    }

    /**
     * Initialisation
     *
     * @param context
     */
    public static void init(@NonNull Context context) {
        // Empty ids send the call down the default Cognito branch.
        init(context, "", "");
    }

    /**
     * Initialisation; empty ids fall back to the default Cognito setup, null ids skip initialisation
     *
     * @param context
     * @param poolId
     * @param clientId
     */
    public static void init(@NonNull Context context,String poolId,String clientId) {
        if (poolId==null||clientId==null) {
            return;
        }
        // Keeps the application context, which lives as long as the process, rather than the
        // caller's activity.
        mContext = context.getApplicationContext();
        if (TextUtils.isEmpty(poolId)||TextUtils.isEmpty(clientId)) {
            CognitoContext.initCognito(mContext);
        } else {
            CognitoContext.initCognito(mContext,poolId,clientId);
        }
        bramerelMapContextImpl.init(mContext);
    }

    public static Context getContext() {
        return mContext;
    }

    public static IMapServiceProvider getMapServiceProvider() {
        return mapServiceProvider;
    }

    private BramerelMapContext() {
    }
}
