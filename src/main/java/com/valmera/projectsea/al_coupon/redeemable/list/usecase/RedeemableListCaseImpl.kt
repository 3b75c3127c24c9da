/*
 * Fetches promotions from the repository through OneAppApiSafeCall and turns them into adapter
 * items for the redeemable list. Success is mapped to items, an error passes through with its own
 * error object, and any other result becomes the default error.
 */
package com.valmera.projectsea.al_coupon.redeemable.list.usecase

import com.valmera.projectsea.al_coupon.redeemable.list.adapter.RedeemableListAdapterItem
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result

class RedeemableListCaseImpl(private val alRepository: ALRepository) : RedeemableListUseCase, RestfulApiUseCase {

    override suspend fun getRedeemableList(): Result<List<RedeemableListAdapterItem>> {
        return when (val result = OneAppApiSafeCall { alRepository.getPromotionInSuspend() }) {
            is Result.OnSuccess -> {
                // Null image, title, subtitle or id become empty strings and type is passed as it
                // is. A null list gives an empty list, so success never carries null data.
                Result.OnSuccess(
                    result.data?.map { it ->
                        RedeemableListAdapterItem.Item(
                            image = it.imagePath ?: "",
                            desc = it.title ?: "",
                            expireTime = it.subTitle ?: "",
                            id = it.id ?: "",
                            type = it.type
                        )
                    } ?: emptyList()
                )
            }

            is Result.OnError -> {
                Result.OnError(result.error)
            }

            else -> Result.OnError(Error.defaultError)
        }
    }
}
