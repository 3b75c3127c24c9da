/*
 * Turns contact groups into flat list items, taken either from the one group matching a code or
 * from every group when the code is "ALL", and wraps the result in a Single.
 */
package com.valmera.projectsea.general.al.usefulcontacts.content.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactsDataList
import com.valmera.projectsea.general.al.usefulcontacts.content.adapter.UsefulContactsALListItem

import io.reactivex.rxjava3.core.Single

class UsefulContactsContentALUseCaseImpl : UsefulContactsContentALUseCase, RestfulApiUseCase {

    override fun getFilterUsefulContact(
        code: String,
        contentList: List<UsefulContactsDataList>
    ): Single<List<UsefulContactsALListItem>> {

        // The mapping runs eagerly on the calling thread; only the final non-null check waits
        // until the Single is subscribed.
        val listInfo = if (code != "ALL") {
            // find takes the first group with a matching code, so any later group sharing that
            // code is ignored.
            val additionalInfo = contentList.find { it.code == code }
            val additionalInfoList = additionalInfo?.data
            if (additionalInfo != null && additionalInfoList != null) {
                additionalInfoList.map {
                    UsefulContactsALListItem(
                        title = it.title,
                        phone = it.phone,
                        website = it.website
                    )
                }
            } else {
                null
            }

        } else {
            // "ALL" concatenates every group's entries in list order; for example, groups of 2 and
            // 3 contacts give 5 items.
            ArrayList<UsefulContactsALListItem>().apply {
                contentList.forEach { item ->
                    addAll(
                        item.data!!.map {
                            UsefulContactsALListItem(
                                title = it.title,
                                phone = it.phone,
                                website = it.website
                            )
                        }
                    )
                }
            }
        }

        // A null list here reaches subscribers as a NullPointerException error from the Single.
        return Single.fromCallable { listInfo!! }
    }
}
