/*
 * Fetches an app patch descriptor, downloads and unzips its asset archive while storing its
 * translations in parallel, then saves the descriptor's next path for the following run. The path
 * comes from the stored config's next value unless the running version is newer than that path's
 * version segment. In that case the version-built default path is fetched, and cached data is
 * cleared after a successful fetch. Exceptions are logged, and loadContent runs in the finally
 * block after the fetch, whether it succeeded or not.
 */
package com.valmera.projectsea.base.appflow.apppatch

import com.valmera.projectsea.base.appflow.model.apppatchv2.OneAppAppPatchV2
import com.valmera.projectsea.base.appflow.model.apppatchv2.OneAppAppPatchV2Config
import com.valmera.projectsea.base.helper.BaseAppHelper
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.AppLogger
import com.valmera.projectsea.base.utils.compareVersionAToB
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.koin.java.KoinJavaComponent

object AppPatchV2DownloadHelper {
    val actions: AppPatchV2DownloadHelperActions = KoinJavaComponent.get(AppPatchV2DownloadHelperActions::class.java)
    private val baseAppHelper: BaseAppHelper = KoinJavaComponent.get(BaseAppHelper::class.java)

    private val appKey =
        when (AppApplication.getAppApplication()) {
            AppApplication.K11 -> "k11"
            AppApplication.AL -> "al"
        }

    /**
     * For a version name of 2.3.0 and key k11 this gives
     * android/k11/2.3.0/1/android-k11-2.3.0-1.json, so splitting on "/" puts the version at index
     * 2.
     */
    private val patchJsonPath =
        "android/$appKey/${baseAppHelper.versionName()}/1/android-$appKey-${baseAppHelper.versionName()}-1.json"

    private fun storeTranslations(data: Map<String, OneAppAppPatchV2.OneAppAppTranslations>) {
        AppPatchV2Manager.storeUpdatedTranslations(data)
    }

    private suspend fun downloadAndUnzipAsset(assetUrl: String) {
        // A null download skips unzipping, and nothing else is stored for assets.
        actions.downloadAsset(assetUrl)?.let { bytes ->
            with(AppPatchV2Manager) { bytes.unzipAndStoreAssets() }
        }
    }

    suspend fun launchAppPatchProcess(): Unit =
        coroutineScope {
            try {
                // With no stored config, nextPath is null and the comparison runs against an empty
                // string.
                val nextPath: String? = AppPatchV2Manager.loadLocalAppPatchConfig()?.next

                // A newer app version than the stored patch path means the cached patch is stale
                val needToClearCache =
                    compareVersionAToB(baseAppHelper.versionName(), nextPath?.split("/")?.getOrNull(2) ?: "") == 1

                val result: Result<OneAppAppPatchV2> =
                    if (needToClearCache) {
                        actions.getAppPatch(patchJsonPath)
                    } else {
                        actions.getAppPatch(nextPath ?: patchJsonPath)
                    }
                val data = result.data

                if (result is Result.OnSuccess && data != null) {
                    // Clearing happens only after a successful fetch, so a failed request leaves
                    // the old cache in place for loadContent.
                    if (needToClearCache) {
                        AppPatchV2Manager.deleteAllCachedData()
                    }
                    val appAssets = data.appAssets
                    val downloadAssetJob =
                        if (!appAssets.isNullOrEmpty()) {
                            async { downloadAndUnzipAsset(appAssets) }
                        } else {
                            null
                        }

                    val storeTranslationsJob =
                        data.appTranslations?.let {
                            async { storeTranslations(it) }
                        }

                    // Both jobs are joined before the next path is saved, so it is recorded only
                    // after assets and translations finish.
                    downloadAssetJob?.join()
                    storeTranslationsJob?.join()

                    data.next?.let {
                        AppPatchV2Manager.storeAppPatchConfigJson(OneAppAppPatchV2Config(next = it))
                    }
                }
            } catch (exception: Exception) {
                AppLogger.e(exception)
            } finally {
                AppPatchV2Manager.loadContent()
            }
        }
}
