/*
 * Two receipt-binding calls by reference number, each emitting an Int.
 */
package com.valmera.projectsea.deeplink.usecase

import io.reactivex.rxjava3.core.Single

interface BindOnePOSReceiptUseCase {
    fun executeK11(refNo: String): Single<Int>

    fun executeOnePos(refNo: String): Single<Int>
}
