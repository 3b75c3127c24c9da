/*
 * Exposes asset downloading as a plain function from an asset URL to Single<ResponseBody>,
 * delegating to AppDataUseCase, which is resolved from the Koin scope at each call.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.oneapp.general.usecase.AppDataUseCase

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import org.koin.core.scope.Scope

class AssetDownloader(
    private val scope: Scope
) : (String) -> Single<ResponseBody> {

    override fun invoke(assetUrl: String): Single<ResponseBody> {
        return scope.get<AppDataUseCase>()
            .downloadAsset(assetUrl)
    }
}
