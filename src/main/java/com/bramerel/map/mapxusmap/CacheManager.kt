/*
 * Checks whether the map tile cache is out of date and clears it when it is. requestTileVersion
 * fetches a version document through a Retrofit service built on first use and compares its tile
 * number with the one stored in private SharedPreferences. When the remote number is higher, it is
 * held in cachedTileVersion and the Mapbox ambient cache is cleared. The new number is stored only
 * after that clear succeeds. destroy cancels pending requests through the base class.
 */
package com.bramerel.map.mapxusmap

import android.content.Context
import android.content.SharedPreferences
import com.mapbox.mapboxsdk.offline.OfflineManager
import com.bramerel.map.mapxusmap.api.map.BramerelMapContext
import java.util.Objects
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class CacheManager(context: Context): BaseRequestManager() {
    companion object {
        private const val TAG = "CacheManager"
        private const val CACHE_VERSION_PREFS = "cache_version"
        private const val TILE_VERSION_KEY = "tile_version"
    }

    private val context = context
    /**
     * Built on first use, with the base URL taken from BramerelMapContext's context rather than the
     * constructor's context.
     */
    private val cacheVersionRemoteService: CacheVersionService by lazy {
        val retrofit = Retrofit.Builder()
            .client(HttpClientFactory.createClient(true))
            .baseUrl(MapUrlProvider.instance.getCacheControlUrl(BramerelMapContext.getContext()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        retrofit.create(CacheVersionService::class.java)
    }
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(CACHE_VERSION_PREFS, Context.MODE_PRIVATE)
    }

    /**
     * Holds the remote tile version waiting to be saved; clearAmbientCache's success callback
     * writes this field, so it must be set before the clear starts.
     */
    private var cachedTileVersion: Int = 0

    fun requestTileVersion() {
        enqueue(cacheVersionRemoteService.fetchCacheVersion(), { _, response ->
            if (response.isSuccessful) {
                response.body()?.let { dto ->
                    cachedTileVersion = sharedPreferences.getInt(TILE_VERSION_KEY, -1)
                    if (dto.version.tile > cachedTileVersion) {
                        cachedTileVersion = dto.version.tile
                        clearAmbientCache()
                    }
                }
            } else {
                Objects.toString(response.errorBody())
            }
        }, { _, t ->
            Objects.toString(t)
        })
    }

    /**
     * If the clear fails, the stored version stays at its old value, so the next
     * requestTileVersion sees the same remote number as newer and tries the clear again.
     */
    private fun clearAmbientCache() {
        val offlineManager = OfflineManager.getInstance(context)
        offlineManager.clearAmbientCache(object : OfflineManager.FileSourceCallback {
            override fun onSuccess() {
                sharedPreferences.edit().putInt(TILE_VERSION_KEY, cachedTileVersion).apply()
            }

            override fun onError(message: String) {
            }
        })
    }

    /**
     * Cancels calls still pending in the base request manager.
     */
    fun destroy() {
        cancelPending()
    }
}
