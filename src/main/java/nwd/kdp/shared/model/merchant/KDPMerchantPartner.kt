/*
 * Plain partner record in which every field is optional and defaults to null.
 */
package nwd.kdp.shared.model.merchant

import nwd.kdp.shared.model.OneLoginBu

data class KDPMerchantPartner(
    val name: String? = null,
    val website: String? = null,
    val partnerCode: String? = null,
    val bu: OneLoginBu? = null,
)
