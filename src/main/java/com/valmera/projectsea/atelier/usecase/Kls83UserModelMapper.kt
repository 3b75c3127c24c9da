/*
 * Converts a UserResponse into a K11User. Like AtelierUserModelMapper it tags the result with the
 * AtelierUse scope, so both update paths yield the same kind of model.
 */
package com.valmera.projectsea.atelier.usecase

import com.valmera.projectsea.api.api.k11.response.UserResponse
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User

/**
 * KLS83 사용자 정보 업데이트 응답을 K11User 로 매핑 (AtelierUse 범위)
 */
internal object Kls83UserModelMapper : (UserResponse) -> K11User {

    override fun invoke(userResponse: UserResponse): K11User {
        return K11User.toModel(
            updateUserScope = UpdateUserScope.AtelierUse,
            currentUser = userResponse.toUserResponseModel()
        )
    }
}
