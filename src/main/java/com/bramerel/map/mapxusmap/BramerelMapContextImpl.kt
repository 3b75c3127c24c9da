/*
 * Initializes the MapLibre engine with no access token and the MapLibre tile server, then gives
 * its HTTP layer a client from HttpClientFactory and turns request logging off.
 */
package com.bramerel.map.mapxusmap

import android.content.Context

import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.WellKnownTileServer
import com.mapbox.mapboxsdk.module.http.HttpRequestUtil
import com.bramerel.map.mapxusmap.api.map.interfaces.IBramerelMapContext

class BramerelMapContextImpl : IBramerelMapContext {

    /**
     * Init MapLibre services and their HTTP client
     * @param context context.
     *
     * */
    override fun init(context: Context) {
        Mapbox.getInstance(context, null, WellKnownTileServer.MapLibre)
        HttpRequestUtil.setOkHttpClient(HttpClientFactory.create(false))
        HttpRequestUtil.setLogEnabled(false)
    }

}
