/*
 * Defines the contract for loading promotion filter groups as one asynchronous result, where each
 * category header is paired with its selectable options.
 */
package com.valmera.projectsea.promotion.kdp.list.usecase

import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.FilterCategoryItem
import com.valmera.projectsea.base.model.FilterableOptionItem

import io.reactivex.rxjava3.core.Single

interface KDPGetFilterOptionListUseCase {
    fun execute(): Single<List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>>
}
