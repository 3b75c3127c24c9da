package com.valmera.projectsea.base.appflow.apppatch

import com.valmera.projectsea.base.appflow.model.apppatchv2.OneAppAppPatchV2
import com.valmera.projectsea.base.model.Result

/**
 * Suspend callbacks for fetching the app patch and downloading its asset data.
 */
data class AppPatchV2DownloadHelperActions(
    val getAppPatch: suspend (String) -> Result<OneAppAppPatchV2>,
    val downloadAsset: suspend (String) -> ByteArray?,
)
