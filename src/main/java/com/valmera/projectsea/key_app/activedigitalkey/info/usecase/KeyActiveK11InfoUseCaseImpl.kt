/*
 * Fetches access key info from K11Repository and turns each response into a KeyInfoPage. The
 * conversion goes through resolveRestfulApiResponse from RestfulApiUseCase, using
 * AccessKeyInfoToPage as the mapper.
 */
package com.valmera.projectsea.key_app.activedigitalkey.info.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.key_app.activedigitalkey.info.KeyInfoPage

import io.reactivex.rxjava3.core.Single

class KeyActiveK11InfoUseCaseImpl(
    private val repository: K11Repository
): KeyActiveK11InfoUseCase, RestfulApiUseCase {
    override fun getAccessKeyInfo(): Single<KeyInfoPage> {
        return repository
            .getAccessKeyInfo()
            .map { resolveRestfulApiResponse(it, AccessKeyInfoToPage) }
    }
}
