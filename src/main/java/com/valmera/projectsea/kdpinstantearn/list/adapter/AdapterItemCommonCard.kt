/*
 * Shared base for card rows in the list adapter. It derives display values from one card, its
 * optional offer and whether it is the last row, and each subclass supplies the brand image.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

import android.view.View
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.R
import com.valmera.projectsea.kdpinstantearn.base.KdpInstantEarnCard
import com.valmera.projectsea.kdpinstantearn.model.CardOffer

sealed class AdapterItemCommonCard(
    open val item: KdpInstantEarnCard,
    open val lastOne: Boolean,
    open val offer: CardOffer?
): KdpInstantEarnListAdapterItem {

    /**
     * The lazy delegates delay reading the open item, offer and lastOne until first use, after the
     * subclass has set its overrides, and then cache the result.
     */
    val cardName: String by lazy { item.cardIinNameDisplay }

    val offerVisibility: Int by lazy { if (offer != null) View.VISIBLE else View.GONE }
    val addCardButtonVisibility: Int by lazy { if (lastOne) View.VISIBLE else View.GONE }

    /**
     * True only when Visa, Mastercard and Octopus are all turned off. It is evaluated once when
     * the item is built, so later flag changes don't reach existing items.
     */
    private val cardDisabled =
        !KdpInstantEarnConstants.visaEnabled() &&
        !KdpInstantEarnConstants.mastercardEnabled() &&
        !KdpInstantEarnConstants.octopusEnabled()


    /**
     * The disabled look, both the background and the tint, applies only when cardDisabled is true.
     */
    val addButtonBackground = if (cardDisabled) {
        R.drawable.bg_card_item_add_button_disabled
    } else {
        R.drawable.bg_card_item_add_button
    }
    val addButtonIconTint = if (cardDisabled) {
        R.color.common_black_30
    } else {
        R.color.common_white_100
    }

    abstract val brandImage: AssetFile.Image?
}
