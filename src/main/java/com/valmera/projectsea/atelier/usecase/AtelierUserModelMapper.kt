/*
 * Converts a UserResponse into a K11User tagged with the AtelierUse update scope;
 * AtelierUseCaseImpl passes it to resolveRestfulApiResponse as the mapping function.
 */
package com.valmera.projectsea.atelier.usecase

import com.valmera.projectsea.api.api.k11.response.UserResponse
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User

/**
 * Atelier 사용자 정보 업데이트 응답을 K11User 로 매핑
 */
internal object AtelierUserModelMapper : (UserResponse) -> K11User {

    override fun invoke(it: UserResponse): K11User {
        return K11User.toModel(
            updateUserScope = UpdateUserScope.AtelierUse,
            currentUser = it.toUserResponseModel()
        )
    }
}
