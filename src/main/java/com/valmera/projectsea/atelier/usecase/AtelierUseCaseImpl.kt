/*
 * Builds an update-user request from the current app language and the given atelier office, and
 * sends it through K11Repository for one VIP account. The reply is then turned into a K11User by
 * resolveRestfulApiResponse, using AtelierUserModelMapper.
 */
package com.valmera.projectsea.atelier.usecase

import com.valmera.projectsea.api.api.k11.request.UpdateUser
import com.valmera.projectsea.api.api.k11.request.UpdateUserRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.model.K11User

import io.reactivex.rxjava3.core.Single

/**
 * Usecase 패턴 동작 설명
 * - updateUserInfo(atelierOffice, vipNo): 서버 API 호출
 * - AtelierUseCase 서버 Response 처리(Api 응답 처리)
 */
class AtelierUseCaseImpl(
    private val k11Repository: K11Repository
) : AtelierUseCase, RestfulApiUseCase {

    override fun updateUserInfo(atelierOffice: String, vipAccountNo: String): Single<K11User> {
        // The language is read here, when the method is called, not when the returned Single is
        // subscribed.
        val updateUser = UpdateUser(
            serviceName = OneAppLanguageManager.currentLanguage.keyK11,
            atelierOffice = atelierOffice
        )

        return k11Repository.updateUser(
            OneAppLanguageManager.currentLanguage,
            vipAccountNo,
            UpdateUserRequest(updateUser)
        ).map {
            // Runs once for each emitted response; repository errors skip the map and reach the
            // subscriber unchanged.
            resolveRestfulApiResponse(it, AtelierUserModelMapper)
        }
    }
}
