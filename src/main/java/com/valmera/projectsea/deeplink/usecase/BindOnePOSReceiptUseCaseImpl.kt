/*
 * Implements both receipt-binding paths over the K11 repository. Each builds a request from the
 * reference number, calls its own repository method and maps the reply to the points earned.
 */
package com.valmera.projectsea.deeplink.usecase

import com.valmera.projectsea.api.api.k11.request.K11BindKPOSReceiptRequest
import com.valmera.projectsea.api.api.k11.request.K11BindOnePOSReceiptRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class BindOnePOSReceiptUseCaseImpl(
    private val k11Repository: K11Repository,
) : BindOnePOSReceiptUseCase,
    RestfulApiUseCase {
    override fun executeK11(refNo: String): Single<Int> =
        k11Repository
            .bindKPOSReceiptByKDP(K11BindKPOSReceiptRequest(refNo = refNo, scan_type = "1"))
            .map { resolveRestfulApiResponse(it) { response -> response.transaction?.earnedKlubPoint }!! }

    override fun executeOnePos(refNo: String): Single<Int> =
        k11Repository
            .bindOnePOSReceipt(K11BindOnePOSReceiptRequest(refNo = refNo))
            .map { resolveRestfulApiResponse(it) { response -> response.transaction?.earnedKlubPoint }!! }
}
