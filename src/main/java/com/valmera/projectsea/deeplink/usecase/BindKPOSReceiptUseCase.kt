/*
 * Contract for binding a receipt by its reference number, emitting one Int.
 */
package com.valmera.projectsea.deeplink.usecase

import io.reactivex.rxjava3.core.Single

interface BindKPOSReceiptUseCase {
    fun execute(refNo: String): Single<Int>
}
