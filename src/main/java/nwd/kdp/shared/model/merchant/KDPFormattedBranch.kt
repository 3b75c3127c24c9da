/*
 * Carries display fields for one branch; every field is optional and defaults to null.
 */
package nwd.kdp.shared.model.merchant

data class KDPFormattedBranch(
    val id: Long? = null,
    val name: String? = null,
    val category: String? = null,
    val address: String? = null,
    val isOnlineShop: Boolean? = null,
    val icon: String? = null
)
