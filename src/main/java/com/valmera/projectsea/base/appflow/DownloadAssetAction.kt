/*
 * Wraps a function that downloads an asset by its key and emits the raw response body as an RxJava
 * Single.
 */
package com.valmera.projectsea.base.appflow

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

data class DownloadAssetAction(
    val downloadAsset: (assetKey: String) -> Single<ResponseBody>
)
