/*
 * Builds the app-patch download actions from two ApiClient calls wrapped in lambdas. The first
 * fetches a patch for a given lastDate and maps the API response into the app-flow patch model.
 * The second downloads an asset by URL and passes the result through unchanged. The object has the
 * shape of a Koin definition function taking a scope and parameters, so it can be registered
 * directly as a factory.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.api.ApiClient
import com.valmera.projectsea.api.api.oneApp.client.downloadAsset
import com.valmera.projectsea.api.api.oneApp.client.getAppPatch
import com.valmera.projectsea.base.appflow.apppatch.AppPatchV2DownloadHelperActions
import com.valmera.projectsea.base.appflow.model.apppatchv2.OneAppAppPatchV2
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppPatchV2DownloadHelperActionsFactory : (Scope, DefinitionParameters) -> AppPatchV2DownloadHelperActions {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppPatchV2DownloadHelperActions =  AppPatchV2DownloadHelperActions(
        getAppPatch = { lastDate ->
            when (val result = ApiClient.getAppPatch(lastDate)) {
                is Result.OnSuccess -> Result.OnSuccess(
                    result.data?.let {
                        // A success with null data stays a success carrying null. Otherwise assets
                        // and next are copied, and each translations entry keeps its key while its
                        // value is rebuilt, so a null map stays null. An error is converted
                        // through toResult, and any other result becomes the default error.
                        OneAppAppPatchV2(
                            appAssets = it.appAssets,
                            appTranslations = it.appTranslations?.mapValues { (_, translations) ->
                                OneAppAppPatchV2.OneAppAppTranslations(
                                    en = translations.en,
                                    zhHk = translations.zhHk,
                                    zhCn = translations.zhCn
                                )
                            },
                            next = it.next
                        )
                    }
                )
                is Result.OnError -> result.error.toResult()
                else -> Result.OnError(Error.defaultError)
            }
        },
        downloadAsset = { url -> ApiClient.downloadAsset(url) },
    )
}
