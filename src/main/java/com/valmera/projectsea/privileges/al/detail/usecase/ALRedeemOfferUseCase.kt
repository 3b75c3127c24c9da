/*
 * Contract for redeeming an offer by numeric id with a numeric PIN.
 */
package com.valmera.projectsea.privileges.al.detail.usecase

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

import io.reactivex.rxjava3.core.Single

interface ALRedeemOfferUseCase {
    fun execute(id:Int,pinCode: Int): Single<ALBaseResponse>
}
