/*
 * Casts each upstream value to Boolean and emits the app string looked up for the matching details
 * title key.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

internal class ShoppingBagFlowMap8Collector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<String?>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(it: T) {

        // True selects the collapse title key and false selects the expand title key.
        val result = com.valmera.projectsea.base.utils.getAppString(
            if (it as Boolean) {
                "v5_al_eshop_shopping_bag_collapse_details_title"
            } else {
                "v5_al_eshop_shopping_bag_expand_details_title"
            }
        )

        collector.emit(result)
    }

}
