package com.valmera.projectsea.kdpinstantearn.list.adapter

/**
 * The title row above the merchant rows of the instant-earn list; it carries no data.
 */
object AdapterItemMerchantHeader : KdpInstantEarnListAdapterItem
