/*
 * Declares how contact groups become list items filtered by a group code, with the result
 * delivered asynchronously as an RxJava Single.
 */
package com.valmera.projectsea.general.al.usefulcontacts.content.usecase

import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactsDataList
import com.valmera.projectsea.general.al.usefulcontacts.content.adapter.UsefulContactsALListItem

import io.reactivex.rxjava3.core.Single

interface UsefulContactsContentALUseCase {

    fun getFilterUsefulContact(
        code: String,
        contentList: List<UsefulContactsDataList>
    ): Single<List<UsefulContactsALListItem>>
}
