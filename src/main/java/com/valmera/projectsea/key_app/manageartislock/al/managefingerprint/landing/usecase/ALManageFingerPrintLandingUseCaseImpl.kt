package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.usecase

import com.valmera.projectsea.api.api.al.response.ALGetFingerPrintResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.model.ALManageFingerPrintLandingItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALManageFingerPrintLandingUseCaseImpl(
    val alRepository: ALRepository
) : ALManageFingerPrintLandingUseCase,RestfulApiUseCase {

    /**
     *call api method to get list of finger print
     *Response -> map to List of ALManageFingerPrintLandingItem
     *return -> Single List of ALManageFingerPrintLandingItem
     */
    override fun getFingerPrintList(token: String, lockId:String): Single<List<ALManageFingerPrintLandingItem>> {
        // Repository errors pass through unchanged, and the caller decides how to present them.
        return alRepository.getFingerPrintList(token, lockId).map(FingerPrintItemMapper)
    }

    /**
     *map response from list of ALGetFingerPrintResponse to list of ALManageFingerPrintLandingItem
     *map description, index
     */
    private object FingerPrintItemMapper :
        Function<List<ALGetFingerPrintResponse>, List<ALManageFingerPrintLandingItem>> {
        override fun apply(it: List<ALGetFingerPrintResponse>): List<ALManageFingerPrintLandingItem> {
            return it.mapToItems()
        }

        private fun List<ALGetFingerPrintResponse>.mapToItems(): List<ALManageFingerPrintLandingItem> {
            return map {
                // There is one item per response entry, in the same order. A missing description
                // becomes an empty string, and a missing index becomes -1, so -1 marks an absent
                // index.
                ALManageFingerPrintLandingItem.Item(
                    name = it.description ?: "" ,
                    index = it.index ?: -1
                )
            }
        }
    }
}
