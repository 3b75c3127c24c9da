/*
 * Fetches EatEasy data from ALRepository and converts the responses into adapter items once the
 * Single succeeds. Errors from the repository pass through map unchanged.
 */
package com.valmera.projectsea.general.al.eateasy.usecase

import com.valmera.projectsea.api.api.al.response.ALEatEasyResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.general.al.eateasy.adapter.EatEasyItem

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class EatEasyALUseCaseImpl(
    private val alRepository: ALRepository
) : RestfulApiUseCase, EatEasyALUseCase {

    private object EatEasyItemMapper :
        Function<List<ALEatEasyResponse>, List<EatEasyItem>> {
        override fun apply(t: List<ALEatEasyResponse>): List<EatEasyItem> {
            return toItems(t)
        }

        private fun toItems(data: List<ALEatEasyResponse>): MutableList<EatEasyItem> {
            val items: MutableList<EatEasyItem> = mutableListOf()
            // An empty response becomes a single Empty item, so the adapter shows its placeholder
            // instead of a blank list.
            if (data.isEmpty()){
                items.add(EatEasyItem.Empty())
            }else {
                data.forEach { itemResponse ->
                    items.add(
                        EatEasyItem.Item(
                            itemResponse.imagePath ?: "",
                            itemResponse.name ?: "",
                            itemResponse.subName ?: "",
                            itemResponse.ssoPath ?: ""
                        )
                    )
                }
            }
            return items
        }
    }

    override fun getEatEasy(towerId: Int, companyId: Int): Single<List<EatEasyItem>> {
        // The mapper runs once per successful emission, on whatever thread the repository's Single
        // emits on.
        return alRepository.getEatEasy(towerId, companyId).map(EatEasyItemMapper)
    }
}
