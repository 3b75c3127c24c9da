/*
 * Declares the contract for loading filter option groups, each pairing a filter category with its
 * list of options, delivered through an RxJava Single.
 */
package com.valmera.projectsea.participatemerchants.kdp.list.usecase

import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.FilterCategoryItem
import com.valmera.projectsea.base.model.FilterableOptionItem
import io.reactivex.rxjava3.core.Single

interface KDPGetFilterOptionListUseCase {

    fun execute(): Single<List<ExpendableItem<FilterCategoryItem, FilterableOptionItem>>>
}
