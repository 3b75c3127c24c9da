/*
 * Holds one merchant row for the instant earn list. The card type picks the image and the label,
 * and the optional count picks a singular or plural count text and whether that text is shown.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

import android.view.View
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toSafeFormat

data class AdapterItemMerchant (
    val type: KdpInstantEarnListAdapter.MerchantCardType,
    val count :Int?,
    val index: Int
): KdpInstantEarnListAdapterItem {
    val image = when(type){
        KdpInstantEarnListAdapter.MerchantCardType.Visa -> AssetFile.Image("K11oneapp_instant_card_visa")
        KdpInstantEarnListAdapter.MerchantCardType.Master ->AssetFile.Image("K11oneapp_instant_card_mastercard")
        KdpInstantEarnListAdapter.MerchantCardType.Octopus ->AssetFile.Image("K11oneapp_instant_card_octopus")
    }

    val label = when(type){
        KdpInstantEarnListAdapter.MerchantCardType.Visa -> getAppString("v5_kdp_instantearn_landing_merchant_visa")
        KdpInstantEarnListAdapter.MerchantCardType.Master -> getAppString("v5_kdp_instantearn_landing_merchant_mastercard")
        KdpInstantEarnListAdapter.MerchantCardType.Octopus -> getAppString("v5_kdp_instantearn_landing_merchant_octopus")
    }

    val merchantsCountLabel =
        if (count != null) {
            // A count of exactly 1 uses the singular key, and any other value, including 0, uses
            // the plural key. For example, a count of 3 formats the plural string with 3.
            when (count) {
                1 -> {
                    getAppString("v5_kdp_instantearn_landing_num_of_merchant").toSafeFormat(count)
                }
                else -> {
                    getAppString("v5_kdp_instantearn_landing_num_of_merchant_multiple").toSafeFormat(count)
                }
            }
        } else ""

    /**
     * A null count hides the count label, which matches its empty text above, while any non-null
     * count, even 0, shows it.
     */
    val merchantsCountLabelVisibility = count?.let{
        View.VISIBLE
    } ?: View.GONE
}
