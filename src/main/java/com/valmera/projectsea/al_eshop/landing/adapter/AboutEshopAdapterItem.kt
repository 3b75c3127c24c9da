/*
 * Entries for the about-eshop list: content rows wrapping an AboutEshop, plus header and footer
 * markers.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import com.valmera.projectsea.al_eshop.model.AboutEshop

sealed class AboutEshopAdapterItem {

    data class Item(val aboutEshop: AboutEshop) : AboutEshopAdapterItem()

    object Header : AboutEshopAdapterItem()

    object Footer : AboutEshopAdapterItem()
}
