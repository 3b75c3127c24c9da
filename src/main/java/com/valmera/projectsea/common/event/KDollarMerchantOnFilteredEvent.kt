/*
 * Bundles three mutable Int id lists; each starts empty, never null, until reassigned.
 */
package com.valmera.projectsea.common.event

class KDollarMerchantOnFilteredEvent {

    var selectedShopCategoryIds:List<Int> = emptyList()

    var selectedRestaurantCategoryIds:List<Int> = emptyList()

    var selectedMallIds:List<Int> = emptyList()
}
