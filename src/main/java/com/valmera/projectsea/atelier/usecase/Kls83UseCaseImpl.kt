/*
 * Sends an update-user request that sets the KLS office code for one VIP account, then maps the
 * server reply to a K11User. It takes the same language, repository and resolve path as
 * AtelierUseCaseImpl, and differs only in the request field it fills and the mapper it uses.
 */
package com.valmera.projectsea.atelier.usecase

import com.valmera.projectsea.api.api.k11.request.UpdateUser
import com.valmera.projectsea.api.api.k11.request.UpdateUserRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.content.user.oneapp.OfficeCode

import io.reactivex.rxjava3.core.Single

// UseCase(데이터 중개 객체)
// : Kls83UseCase 구현(interface), KLS 오피스 코드로 사용자 정보 업데이트 API 호출 및 응답 처리

class Kls83UseCaseImpl(
    private val k11Repository: K11Repository
) : Kls83UseCase, RestfulApiUseCase {

    override fun updateUserInfo(vipAccountNo: String): Single<K11User> {
        val updateUser = UpdateUser(
            serviceName = OneAppLanguageManager.currentLanguage.keyK11,
            kls83Office = OfficeCode.KLS.k11ApiKey
        )

        return k11Repository.updateUser(
            OneAppLanguageManager.currentLanguage,
            vipAccountNo,
            UpdateUserRequest(updateUser)
        ).map {
            resolveRestfulApiResponse(it, Kls83UserModelMapper)
        }
    }
}
