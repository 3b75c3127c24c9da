/*
 * Fetches the guest user from K11Repository and maps each response into a K11GuestUser through the
 * shared RestfulApiUseCase resolver.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.user.model.K11GuestUser
import io.reactivex.rxjava3.core.Single

class AppGuestTokenUseCaseImpl(
    private val k11Repository: K11Repository
): AppGuestTokenUseCase, RestfulApiUseCase {

    override fun getK11GuestUser(): Single<K11GuestUser> =
        k11Repository.getK11GuestUser()
            .map { kdpResponse ->
                resolveRestfulApiResponse(kdpResponse) { response ->
                    K11GuestUser.toModel(response.guestUserId ?: "", response.guestUserAccessToken ?: "")
                }
            }
}
