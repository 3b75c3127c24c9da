/*
 * Fetches the K11 QR code from the repository and unwraps the response through RestfulApiUseCase.
 */
package com.valmera.projectsea.key_app.accesskey.qrcode.dialog

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

internal class AccessKeyPageQRCodeUseCaseImpl(
  val k11Repository: K11Repository,
  val alRepository: ALRepository
) : AccessKeyPageQRCodeUseCase, RestfulApiUseCase {

  override fun getK11AccessKeysQRCode(invitationCode: String): Single<String> {
    return k11Repository
      .getAccessKeyQrCode(invitationCode)
      .map { response -> resolveRestfulApiResponse(response) { it.qrCode }!! }
  }

}
