/*
 * List item that wraps one landing banner for the promotion banner row.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

import com.valmera.projectsea.kdpinstantearn.model.Landing

data class AdapterItemPromotionBanner(
    val banner: Landing.Banner,
): KdpInstantEarnListAdapterItem
