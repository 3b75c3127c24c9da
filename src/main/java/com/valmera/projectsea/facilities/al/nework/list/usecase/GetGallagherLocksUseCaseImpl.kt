/*
 * Loads Gallagher locks for a tower and company, maps them with GallagherLockMapper and replaces
 * any failure with an empty list.
 */
package com.valmera.projectsea.facilities.al.nework.list.usecase

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.ALGallagherLock
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class GetGallagherLocksUseCaseImpl(private val alRepository: ALRepository) : GetGallagherLocksUseCase {

    /**
     * Because onErrorReturn comes after map, it also catches mapper errors; subscribers never see
     * an error and cannot tell a failure from having no locks.
     */
    override fun invoke(towerId: Int, companyId: Int): Single<List<ALGallagherLock>> =
        alRepository.getGallagherLocks(towerId, companyId)
            .map(GallagherLockMapper)
            .onErrorReturn { error -> handleError(error) }

    companion object {
        private fun handleError(error: Throwable): List<ALGallagherLock> {
            Timber.e(error)
            return emptyList()
        }
    }
}
