/*
 * Declares a use case that, when invoked, emits the ArtisLock user token once or fails.
 */
package com.valmera.projectsea.key_app.general.usecase

import com.valmera.projectsea.key_app.general.model.ALArtisLockUserToken
import io.reactivex.rxjava3.core.Single

interface GetALArtisLockUserTokenUseCase {
    operator fun invoke(): Single<ALArtisLockUserToken>
}
