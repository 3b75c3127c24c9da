/*
 * Turns lock-owner responses into ALArtisLockManageKeyInfoItem lists for the landing screen. It
 * either maps the repository's ALDigitalLockResponse through OwnerListMapper or converts a
 * OneAppALDigitalLockResponse that is passed in. Both paths build one Item per owner, indexed by
 * its position in the owner list, with a fixed residence icon and blank strings for missing names.
 * They then drop entries without a lockId, and a missing owner list yields a lone Empty marker.
 */
package com.valmera.projectsea.key_app.manageartislock.al.landing.usecase

import com.valmera.projectsea.api.api.al.response.ALDigitalLockResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.api.al.response.OneAppALDigitalLockResponse
import com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALArtisLockManageLandingUseCaseImpl(
    val alRepository: ALRepository
) : ALArtisLockManageLandingUseCase, RestfulApiUseCase {

    override fun getAcxAndArtisLocks(): Single<List<ALArtisLockManageKeyInfoItem>> {
        return alRepository.getAcxAndArtisLocks().map(OwnerListMapper)
    }

    override fun getAcxAndArtisLocksFormRaw(response: OneAppALDigitalLockResponse?): Single<List<ALArtisLockManageKeyInfoItem>> {
        val ownerList = response?.artisLockOwners
        // A null response or owner list gives a one-element Empty list, while a present but empty
        // owner list gives an empty list.
        return if (response == null || ownerList == null) {
            Single.just(listOf(ALArtisLockManageKeyInfoItem.Empty()))
        } else {
            val itemList = ownerList.mapIndexed { index, owner ->
                ALArtisLockManageKeyInfoItem.Item(
                    index = index,
                    icon = AssetFile.Image("K11oneapp_al_key_residence_large"),
                    estateName = owner.estateName ?: "",
                    lockNickName = owner.lockNickName ?: "",
                    lockName = owner.lockName ?: "",
                    lockId = owner.lockId
                )
            }
            // Filtering comes after indexing, so indexes can have gaps: owners 0 and 2 with
            // lockIds and owner 1 without give items indexed 0 and 2.
            Single.just(itemList.filter {
                it.lockId != null
            })
        }
    }

    private object OwnerListMapper : Function<ALDigitalLockResponse, List<ALArtisLockManageKeyInfoItem>> {

        override fun apply(response: ALDigitalLockResponse): List<ALArtisLockManageKeyInfoItem> {
            // Null owners are allowed here; they become blank items that the lockId filter then
            // removes.
            return response.artisLockOwners?.mapIndexed { index, owner ->
                ALArtisLockManageKeyInfoItem.Item(
                    index = index,
                    icon = AssetFile.Image("K11oneapp_al_key_residence_large"),
                    estateName = owner?.estateName ?: "",
                    lockNickName = owner?.lockNickName ?: "",
                    lockName = owner?.lockName ?: "",
                    lockId = owner?.lockId
                )
            }?.filter {
                it.lockId != null
            } ?: listOf(ALArtisLockManageKeyInfoItem.Empty())
        }
    }
}
