package com.valmera.projectsea.base.general.usecase

import io.reactivex.rxjava3.core.Single

/**
 * OneSignal use case interface
 *
 * Create Single object that would contains update OneSignal Player status logic inside
 *
 * @return Single success if anything went ok
 */
interface OneAppOneSignalUseCase {

    /**
     * Callers learn only success or an error, never a value.
     */
    fun updateOneSignalPlayerAL(): Single<Unit>
}
