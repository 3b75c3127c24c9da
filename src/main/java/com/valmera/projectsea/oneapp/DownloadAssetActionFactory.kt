/*
 * Supplies a DownloadAssetAction for Koin that wraps an AssetDownloader built on the requesting
 * scope, and the definition parameters are unused.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.DownloadAssetAction
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DownloadAssetActionFactory : (Scope, DefinitionParameters) -> DownloadAssetAction {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadAssetAction {
        return DownloadAssetAction(
            AssetDownloader(scope)
        )
    }
}
