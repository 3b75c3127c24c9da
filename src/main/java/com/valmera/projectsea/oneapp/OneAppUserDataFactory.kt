/*
 * Builds OneAppUserData as a bundle of callbacks, each forwarding to one method of
 * OneAppUserDataUseCase. They cover guest and current user IDs and tokens, the AL API key and
 * member ID, removal of the old key, and fetching K11 and AL users.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.userdataflow.OneAppUserData
import com.valmera.projectsea.oneapp.general.usecase.OneAppUserDataUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneAppUserDataFactory : BeanFactory<OneAppUserData> {
    /**
     * Every callback resolves the use case when it is called, so OneAppUserData can exist before
     * the use case is available. The names differ in places: getALApiKey calls getCurrentALApiKey,
     * removeALApiKey calls removeOldALApiKey, and getAlMemberId calls getCurrentALMemberId. The
     * two fetch callbacks pass their arguments through in the same order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OneAppUserData =
        OneAppUserData(
            getGuestUserId = { scope.get<OneAppUserDataUseCase>().getGuestUserId() },
            getGuestAccessToken = { scope.get<OneAppUserDataUseCase>().getGuestAccessToken() },
            getCurrentUserId = { scope.get<OneAppUserDataUseCase>().getCurrentUserId() },
            getCurrentUserAccessToken = { scope.get<OneAppUserDataUseCase>().getCurrentUserAccessToken() },
            getALApiKey = { scope.get<OneAppUserDataUseCase>().getCurrentALApiKey() },
            removeALApiKey = { scope.get<OneAppUserDataUseCase>().removeOldALApiKey() },
            getAlMemberId = { scope.get<OneAppUserDataUseCase>().getCurrentALMemberId() },
            getK11User = { userId, userAccessToken ->
                scope.get<OneAppUserDataUseCase>().getK11User(userId, userAccessToken)
            },
            getALUser = { apiKey, memberId ->
                scope.get<OneAppUserDataUseCase>().getALUser(apiKey, memberId)
            }
        )
}
