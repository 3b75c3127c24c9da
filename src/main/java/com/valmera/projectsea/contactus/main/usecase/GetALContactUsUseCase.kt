/*
 * Contract for loading one estate's contact entries as a single RxJava list.
 */
package com.valmera.projectsea.contactus.main.usecase

import com.valmera.projectsea.contactus.main.model.ContactItem
import io.reactivex.rxjava3.core.Single

interface GetALContactUsUseCase {
    fun execute(estateId: Int): Single<List<ContactItem>>
}
