/*
 * Contract for loading the contact email and mobile for one mortgage application, keyed by serial
 * number and property code.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.contactus.usecase

import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.model.ALMortgageApplicationContactUsItem

import io.reactivex.rxjava3.core.Single

interface GetMortgageApplicationContactUsUseCase {
    fun execute(
        serialNo: String,
        propertyCode: String
    ): Single<ALMortgageApplicationContactUsItem>
}
