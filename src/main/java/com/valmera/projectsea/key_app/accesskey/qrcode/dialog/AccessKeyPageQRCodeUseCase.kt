/*
 * Contract for fetching a K11 access-key QR code from an invitation code.
 */
package com.valmera.projectsea.key_app.accesskey.qrcode.dialog

import io.reactivex.rxjava3.core.Single

interface AccessKeyPageQRCodeUseCase {
  fun getK11AccessKeysQRCode(invitationCode: String): Single<String>
}
