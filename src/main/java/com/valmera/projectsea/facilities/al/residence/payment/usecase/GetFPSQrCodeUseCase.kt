/*
 * Declares the use case that fetches an FPS QR code string for an estate booking.
 */
package com.valmera.projectsea.facilities.al.residence.payment.usecase

import io.reactivex.rxjava3.core.Single

interface GetFPSQrCodeUseCase {
    operator fun invoke(
        estateId: Int,
        bookingId: Int
    ): Single<String>
}
