/*
 * Contract for loading the Gallagher locks of a tower and company as one list.
 */
package com.valmera.projectsea.facilities.al.nework.list.usecase

import com.valmera.projectsea.base.model.ALGallagherLock
import io.reactivex.rxjava3.core.Single

interface GetGallagherLocksUseCase {

    operator fun invoke(towerId: Int, companyId: Int): Single<List<ALGallagherLock>>
}
