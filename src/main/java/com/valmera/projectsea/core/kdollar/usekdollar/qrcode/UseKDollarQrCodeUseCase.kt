/*
 * Declares the KDP check of a QR code's payment status as an integer.
 */
package com.valmera.projectsea.core.kdollar.usekdollar.qrcode

import io.reactivex.rxjava3.core.Single

interface UseKDollarQrCodeUseCase {
    fun checkKdpKDollarPaymentCodeStatus(qrCode: String): Single<Int>
}
