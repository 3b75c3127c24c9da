/*
 * Binds a receipt by its reference number through the K11 repository and emits the points earned
 * as an Int.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.k11.request.K11BindKPOSReceiptRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import io.reactivex.rxjava3.core.Single

class BindKPOSReceiptUseCaseImpl(
    private val k11Repository: K11Repository,
    private val languageManager: OneAppLanguageManager,
) : BindKPOSReceiptUseCase,
    RestfulApiUseCase {
    override fun execute(refNo: String): Single<Int> =
        k11Repository
            .bindKPOSReceipt(
                K11BindKPOSReceiptRequest(refNo = refNo),
            ).map { resolveRestfulApiResponse(it) { response -> response.transaction?.earnedKlubPoint }!! }
}
