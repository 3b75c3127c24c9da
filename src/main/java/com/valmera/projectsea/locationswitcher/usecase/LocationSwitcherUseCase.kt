/*
 * Declares the contract for loading location categories, each pairing a category with its
 * locations, delivered as an RxJava Single.
 */
package com.valmera.projectsea.locationswitcher.usecase

import com.valmera.projectsea.base.model.CategoryItem
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.LocationItem

import io.reactivex.rxjava3.core.Single

interface LocationSwitcherUseCase {
    /**
     * Callers may omit the flag; it defaults to false.
     */
    fun executeGetLocationCategories(
        isMallSelection: Boolean = false
    ): Single<List<ExpendableItem<CategoryItem, LocationItem>>>
}
