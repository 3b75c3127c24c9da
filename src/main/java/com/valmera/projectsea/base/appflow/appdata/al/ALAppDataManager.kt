/*
 * Keeps the app data in GlobalALData in step with a remote source and a JSON file on disk. At
 * launch, appLaunch fills GlobalALData from the saved file first. It then asks the use case for a
 * config version and downloads the full data only when none is held or the stored version is
 * lower. Each download is written to GlobalALData, saved back to the same file, and followed by
 * logo preloading. Failures are caught and returned as false rather than thrown.
 */
package com.valmera.projectsea.base.appflow.appdata.al

import android.content.Context
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.valmera.projectsea.base.appflow.FlowDataSharedPrefHelper
import com.valmera.projectsea.base.appflow.model.al.AlAppData
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.helper.FileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.io.FileReader

object ALAppDataManager {

    @JvmStatic
    fun resolveImageLoader(imageLoader: Lazy<ImageLoader>): ImageLoader {
        // Reading value resolves the lazy Koin injection, so when no estate has a logo path the
        // loader is never resolved.
        return imageLoader.value
    }

    // Warms the image cache with each estate's logo
    fun preloadEstateLogos(alAppData: AlAppData){
        val imageLoader = KoinJavaComponent.inject<ImageLoader>(ImageLoader::class.java)
        alAppData.estateIdList.forEach {
            // Estates without a logo path are skipped, and with memory caching disabled the
            // decoded logos are not kept in memory.
            it.logoPath?.let { logoPath ->
                val request = ImageRequest.Builder(GlobalConstants.applicationContext)
                    .data(logoPath)
                    .memoryCachePolicy(CachePolicy.DISABLED)
                    .build()
                resolveImageLoader(imageLoader).enqueue(request)
            }
        }
    }

    suspend fun appLaunch(context: Context) {
        withContext(Dispatchers.IO) {
            // The cache loads first so that isExistAppData already sees saved data, letting an
            // up-to-date copy skip the download.
            startLoadCache(context)
            startALAppConfigAppData()
        }
    }

    suspend fun chgLanguage() {
        withContext(Dispatchers.IO) {
            // With no data held, the config path downloads because isExistAppData is false.
            // Otherwise the full data is refetched with no version check.
            if (!GlobalALData.isExistAppData()) startALAppConfigAppData() else startALAppData()
        }
    }

    suspend fun requiresData(): Boolean {
        return withContext(Dispatchers.IO) {
            // Returns true at once when data is present. Otherwise it returns whether the
            // config-driven load succeeded.
            if (!GlobalALData.isExistAppData()) startALAppConfigAppData() else true
        }
    }


    suspend fun startALAppConfigAppData(): Boolean {
        return withContext(Dispatchers.IO) {
            val aladuc = KoinJavaComponent.get<ALAppDataUseCase>(ALAppDataUseCase::class.java)
            try {
                val curConfig = FlowDataSharedPrefHelper.aLAppDataConfig

                val apiConfig = aladuc.getALAppConfig().await()
                // A config without a version returns false and leaves the data and the stored
                // version untouched.
                val configVersion = apiConfig.configVersion ?: return@withContext false

                Timber.d("startALAppData: curConfig: $curConfig apiConfig: $apiConfig")

                // A missing stored version counts as -1, so any non-negative remote version
                // downloads. A stored 3 with a remote 4 downloads, but a stored 4 with a remote 4
                // does not.
                if (!GlobalALData.isExistAppData() || (curConfig ?: -1) < configVersion) {
                    val appData = aladuc.getALAppData().await()
                    GlobalALData.updateAppData(appData)
                    updatePermanentAppData(appData)
                    // The version is saved only after the data is stored, so an exception in
                    // between keeps the old version and the next call downloads again.
                    FlowDataSharedPrefHelper.setALAppDataConfig(configVersion)
                    preloadEstateLogos(appData)
                }
                true
            } catch (_: Exception) {
                false
            }
        }
    }

    suspend fun startALAppData(): Boolean {
        return withContext(Dispatchers.IO) {
            val aladuc = KoinJavaComponent.get<ALAppDataUseCase>(ALAppDataUseCase::class.java)
            try {
                val appData = aladuc.getALAppData().await()
                GlobalALData.updateAppData(appData)
                updatePermanentAppData(appData)
                preloadEstateLogos(appData)
                true
            } catch (_: Exception) {
                false
            }
        }
    }

    suspend fun startLoadCache(context: Context) {
        withContext(Dispatchers.IO) {
            Timber.d("startLoadCache: start")
            try {
                try {
                    // A missing or malformed file is swallowed, leaving GlobalALData unchanged.
                    JsonReader(FileReader(AssetHelper.getPathALAppData(context))).use { reader ->
                        val data = Gson().fromJson<AlAppData>(reader, AlAppData::class.java)
                        GlobalALData.updateAppData(data)
                    }
                } catch (_: Throwable) {}
            } catch (_: Exception) {
            }
        }
    }

    suspend fun updatePermanentAppData(alAppData: AlAppData): Boolean {
        return withContext(Dispatchers.IO) {
            val gson = Gson()
            val jsStr = gson.toJson(alAppData)
            // The result of saveFile is returned, but the callers here ignore it.
            FileHelper.saveFile(jsStr, AssetHelper.getPathALAppData(GlobalConstants.applicationContext))
        }
    }
}
