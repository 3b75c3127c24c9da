/*
 * Passes the code straight to the AL repository's content lookup and returns its Single with no
 * mapping or error handling.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.al.response.ALContentDetailResponse
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class GetALQRCodeItemUseCaseImpl(
    private val alRepository: ALRepository,
) : GetALQRCodeItemUseCase {
    override fun execute(code: String): Single<ALContentDetailResponse> = alRepository.getALContent(code)
}
