/*
 * Wraps the repository's QR-code and point-balance requests in Singles, passing each raw response
 * with a conversion lambda to resolveRestfulApiResponse so callers such as the view model receive
 * plain values.
 */
package com.valmera.projectsea.core.kdollar.usekdollar

import com.valmera.projectsea.api.api.kdp.request.KDPMemberPointBalanceRequest
import com.valmera.projectsea.api.api.kdp.request.KDPUseQRCodeRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import io.reactivex.rxjava3.core.Single

class UseKDollarUseCaseImpl(
  private val kdpRepository: KDPRepository
): UseKDollarUseCase, RestfulApiUseCase {

  override fun getKdpKDollarPaymentCode(kdpUserId: String, kDollarAmount: Int): Single<String> {
    return kdpRepository
      .getUseQRCode(KDPUseQRCodeRequest(
        kDollarAmount,
        kdpUserId
      ))
      .map {
        resolveRestfulApiResponse(it) {
          // A null qrcodeValue becomes an empty string, which keeps the Single non-null.
          it.qrcodeValue ?: ""
        }
      }
  }

  override fun getKdpPointBalance(): Single<MemberPointBalance> {
    return kdpRepository
      .getMemberPointBalance(KDPMemberPointBalanceRequest())
      .map {
        resolveRestfulApiResponse(it) {
          // Converting to MemberPointBalance is handed to resolveRestfulApiResponse as a lambda,
          // not applied directly.
          it.toMemberPointBalance()
        }
      }
  }
}
