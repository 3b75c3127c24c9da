/*
 * Builds the location switcher's category list synchronously from globally cached location data
 * and wraps it in a Single. executeGetLocationCategories calls buildLocationCategories, which
 * reads GlobalOneAppData.oneAppLocation, converts each category, and passes that category's
 * locations through filterLocations before converting them. Filtering asks ALUserManager about the
 * user's links to residence and network locations, so the result depends on that shared state at
 * call time.
 */
package com.valmera.projectsea.locationswitcher.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocation
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.CategoryItem
import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.base.model.LocationItem
import com.valmera.projectsea.base.model.MallCode

import io.reactivex.rxjava3.core.Single

class LocationSwitcherUseCaseImpl: LocationSwitcherUseCase, RestfulApiUseCase {
    // Keeps non-location entries; residence and network locations only when the user is linked to them
    fun filterLocations(locations: List<OneAppLocation>): List<OneAppLocation> {
        val items = mutableListOf<OneAppLocation>()
        // Input order is preserved in the output.
        for (location in locations) {
            // A null type is handled like Location; any other type skips the mall-code check and
            // is always kept.
            if (location.type == null || location.type == OneAppLocation.Type.Location) {
                when (location.apiMallCode) {
                    MallCode.AL_RESIDENCE -> {
                        // A residence entry survives only when the lookup by its mall-code string
                        // returns non-null.
                        if (ALUserManager.getIsUserProperty(location.apiMallCodeString) != null) {
                            items.add(location)
                        }
                    }
                    MallCode.AL_NEWORK -> {
                        if (ALUserManager.getIsUserNetworkOffice(location.apiMallCodeString) != null) {
                            items.add(location)
                        }
                    }
                    else -> {
                        items.add(location)
                    }
                }
            } else {
                items.add(location)
            }
        }
        return items
    }

    fun buildLocationCategories(
        isMallSelection: Boolean
    ): List<ExpendableItem<CategoryItem, LocationItem>> {
        // With no cached location data the result is an empty list rather than an error.
        val locations =
            GlobalOneAppData.oneAppLocation
                ?: return listOf()
        val categories = mutableListOf<ExpendableItem<CategoryItem, LocationItem>>()
        locations.categories.size
        for (category in locations.categories) {
            // A category whose locations are null gets an empty location list; categories are kept
            // even when filtering leaves no locations.
            categories.add(
                ExpendableItem(
                    CategoryItem.toModel(category),
                    LocationItem.toModel(category.locations?.let { filterLocations(it) } ?: listOf())
                )
            )
        }
        return categories
    }

    override fun executeGetLocationCategories(isMallSelection: Boolean): Single<List<ExpendableItem<CategoryItem, LocationItem>>> {
        // Single.just takes an already built value, so the list is computed when this method is
        // called, not when the Single is subscribed.
        return Single.just(
            buildLocationCategories(isMallSelection)
        )
    }
}
