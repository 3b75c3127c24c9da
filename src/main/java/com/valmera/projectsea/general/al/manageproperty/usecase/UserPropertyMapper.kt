/*
 * Splits a User's addresses into one primary property and a list of secondary ones for display,
 * dropping non-functional addresses. It runs as an RxJava Function inside Single.map.
 */
package com.valmera.projectsea.general.al.manageproperty.usecase

import com.valmera.projectsea.base.content.user.al.User
import com.valmera.projectsea.general.al.manageproperty.PropertyItem
import io.reactivex.rxjava3.functions.Function

class UserPropertyMapper : Function<User, Pair<PropertyItem?, List<PropertyItem>>> {
    companion object {
        val instance = UserPropertyMapper()
    }

    override fun apply(t: User): Pair<PropertyItem?, List<PropertyItem>> {
        return toPropertyPair(t)
    }

    private fun toPropertyPair(user: User): Pair<PropertyItem?, List<PropertyItem>> {
        var primaryProperty: PropertyItem? = null
        val secondaryProperty = arrayListOf<PropertyItem>()
        // A null address list gives (null, empty list). Null entries fail both branches and are
        // dropped. Entries whose isNonFunctional is true or null are dropped too.
        user.address?.forEach { response ->
            if (response?.isPrimary == true && response.isNonFunctional == false) {
                // When several entries are primary, each one overwrites the last, so the final one
                // wins: primaries A then B give B. A missing addressId becomes 0.
                primaryProperty = PropertyItem(
                    propertyImg = response.filePath.orEmpty(),
                    name = response.displayName.orEmpty(),
                    address = response.displayAddress.orEmpty(),
                    isMain = true,
                    addressId = response.addressId ?: 0
                )
            } else if (response?.isPrimary != true && response?.isNonFunctional == false) {
                // An isPrimary of false or null counts as secondary, and the list keeps the order
                // of user.address.
                secondaryProperty.add(
                    PropertyItem(
                        propertyImg = response.filePath.orEmpty(),
                        name = response.displayName.orEmpty(),
                        address = response.displayAddress.orEmpty(),
                        isMain = false,
                        addressId = response.addressId ?: 0
                    )
                )
            }
        }

        return Pair(primaryProperty, secondaryProperty)
    }
}
