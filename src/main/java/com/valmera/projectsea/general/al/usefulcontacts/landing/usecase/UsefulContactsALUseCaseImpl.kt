/*
 * Loads an estate's contacts from ALRepository and maps each response group into
 * UsefulContactsDataList, turning null fields into empty strings and a null data list into an
 * empty list.
 */
package com.valmera.projectsea.general.al.usefulcontacts.landing.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactALContentItem
import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactsDataList
import io.reactivex.rxjava3.core.Single

class UsefulContactsALUseCaseImpl(
    private val alRepository: ALRepository
): UsefulContactsALUseCase, RestfulApiUseCase {

    /**
     * A repository error passes through the Single unchanged; only a successful result is mapped.
     */
    override fun getUsefulContacts(estateId: String): Single<List<UsefulContactsDataList>> =
        alRepository.getUsefulContacts(
            estateId
        ).map { data ->
            data.map {
                // A null entry inside data still gives an item whose title, phone and website are
                // all empty, so the output keeps the input's count and order.
                UsefulContactsDataList(
                    it.code.orEmpty(),
                    it.data.orEmpty().map { content ->
                        UsefulContactALContentItem(
                            content?.title.orEmpty(),
                            content?.phone.orEmpty(),
                            content?.website.orEmpty()
                        )
                    }
                )
            }
        }
}
