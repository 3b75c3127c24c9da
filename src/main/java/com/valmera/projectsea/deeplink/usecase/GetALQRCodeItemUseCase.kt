/*
 * Fetches the content detail for a given code through a Single.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.al.response.ALContentDetailResponse
import io.reactivex.rxjava3.core.Single

interface GetALQRCodeItemUseCase {
    fun execute(code: String): Single<ALContentDetailResponse>
}
