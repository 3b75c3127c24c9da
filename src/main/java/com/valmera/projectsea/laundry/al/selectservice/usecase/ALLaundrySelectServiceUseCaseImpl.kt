/*
 * Fetches an estate's laundry services from the repository and reshapes the response into
 * expandable groups for the selection screen. The repository's Single is mapped through
 * ServiceResponseMapper, whose apply delegates to toExpendableItems. The mapping runs once on the
 * emitted list, and repository errors pass through it unchanged.
 */
package com.valmera.projectsea.laundry.al.selectservice.usecase

import com.valmera.projectsea.api.api.al.response.ALLaundryServiceResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceGroup
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceSubItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ALLaundrySelectServiceUseCaseImpl constructor(
    private val alRepository: ALRepository
) : ALLaundrySelectServiceUseCase, RestfulApiUseCase {

    override fun getLaundryServiceList(estateId: String): Single<List<ExpendableItem<LaundryServiceGroup, LaundryServiceSubItem>>> {
        // The mapping runs only on success, and an empty response yields an empty list.
        return alRepository.getLaundryServiceList(estateId).map(ServiceResponseMapper)
    }

    object ServiceResponseMapper : Function<List<ALLaundryServiceResponse>, List<ExpendableItem<LaundryServiceGroup, LaundryServiceSubItem>>> {
        // Each section becomes a group; its sub items carry the section's index and category.
        fun toExpendableItems(data: List<ALLaundryServiceResponse>): List<ExpendableItem<LaundryServiceGroup, LaundryServiceSubItem>> {
            // The group id is the section's position in the response, so the third section gets id
            // 2 and its sub items get groupIndex 2.
            return data.mapIndexed { index, item ->
                val groupItem = LaundryServiceGroup(
                    id = index,
                    category = item.category,
                    name = item.section.orEmpty()
                )

                // A section with null items still produces a group, with no sub items, while a
                // null quantity becomes 0 and a null name an empty string.
                val subItems = item.items?.map { subItem ->
                    LaundryServiceSubItem(
                        groupIndex = index,
                        category = item.category,
                        quantity = subItem.quantity ?: 0,
                        id = subItem.id,
                        discountPrice = subItem.discountPrice,
                        price = subItem.prices,
                        name = subItem.name.orEmpty()
                    )
                } ?: emptyList()

                ExpendableItem(groupItem, subItems)
            }
        }

        override fun apply(t: List<ALLaundryServiceResponse>): List<ExpendableItem<LaundryServiceGroup, LaundryServiceSubItem>> {
            return toExpendableItems(t)
        }
    }
}
