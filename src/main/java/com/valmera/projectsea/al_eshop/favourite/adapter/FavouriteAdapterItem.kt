/*
 * Wraps a SimpleProduct as the only kind of row the favourite list holds.
 */
package com.valmera.projectsea.al_eshop.favourite.adapter

import com.valmera.projectsea.al_eshop.model.SimpleProduct

sealed class FavouriteAdapterItem {

    data class Item(val product: SimpleProduct) : FavouriteAdapterItem()

}
