/*
 * Loads mortgage application contact details from the repository and reshapes the response into
 * the item the screen uses. `execute` returns the repository's `Single` with a mapping step
 * attached, so the call happens only when something subscribes. A repository error passes through
 * the map unchanged.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.contactus.usecase

import com.valmera.projectsea.api.api.al.response.ALMortgageApplicationContactUsResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.model.ALMortgageApplicationContactUsItem

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GetMortgageApplicationContactUsUseCaseImpl(
    private val alRepository: ALRepository
) : GetMortgageApplicationContactUsUseCase {

    override fun execute(
        serialNo: String,
        propertyCode: String
    ): Single<ALMortgageApplicationContactUsItem> {
        // No caching or retry here: each subscription triggers a fresh repository call.
        return alRepository
            .getMortgageContactUs(serialNo, propertyCode)
            .map(ContactUsItemMapper)
    }

    /**
     * A stateless singleton, so one mapper instance serves every call.
     */
    private object ContactUsItemMapper :
        Function<ALMortgageApplicationContactUsResponse, ALMortgageApplicationContactUsItem> {
        override fun apply(
            t: ALMortgageApplicationContactUsResponse
        ): ALMortgageApplicationContactUsItem {
            return with(t) {
                // A null email or mobile becomes an empty string through `orEmpty`, so the item
                // never carries null for either field.
                ALMortgageApplicationContactUsItem(
                    email = email.orEmpty(),
                    mobile = mobile.orEmpty()
                )
            }
        }
    }
}
