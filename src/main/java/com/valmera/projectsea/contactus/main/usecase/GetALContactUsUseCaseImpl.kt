/*
 * Fetches one estate's contact entries through ALRepository and converts every response record
 * into a ContactItem, keeping the list's order and size.
 */
package com.valmera.projectsea.contactus.main.usecase

import com.valmera.projectsea.api.api.al.response.ALContactUsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.contactus.main.model.ContactItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GetALContactUsUseCaseImpl(
    private val alRepository: ALRepository
): GetALContactUsUseCase, RestfulApiUseCase {

    /**
     * The estate id is turned into text before the repository call, and a repository error skips
     * the mapper and goes straight to the subscriber.
     */
    override fun execute(estateId: Int): Single<List<ContactItem>> =
        alRepository.getContactUs(
            estateId.toStringOrEmpty()
        ).map(ContactItemMapper)

    /**
     * A stateless singleton, so one instance serves every call.
     */
    private object ContactItemMapper : Function<List<ALContactUsResponse>, List<ContactItem>> {
        override fun apply(t: List<ALContactUsResponse>): List<ContactItem> = t.map {
            ContactItem.toModel(it)
        }
    }

}
