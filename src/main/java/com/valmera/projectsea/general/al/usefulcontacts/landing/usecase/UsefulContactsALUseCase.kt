/*
 * Contract for loading an estate's useful-contact groups as one asynchronous RxJava Single result.
 */
package com.valmera.projectsea.general.al.usefulcontacts.landing.usecase

import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactsDataList
import io.reactivex.rxjava3.core.Single

interface UsefulContactsALUseCase {

    fun getUsefulContacts(estateId: String): Single<List<UsefulContactsDataList>>
}
