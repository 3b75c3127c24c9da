package nwd.kdp.shared.model

/**
 * A mall or a merchant where spending can be registered, as the register-spending screens list
 * them.
 */
data class MallAndMerchantModel(
    val id: Long,
    val code: String,
    val nameEn: String?,
    val nameSc: String?,
    val nameTc: String?,
    val isMerchant: Boolean,
    val imageUrl: String?,
    val isOnlineRegisterSpending: Boolean,
    val mallEmail: String?,
) {
    /** The business unit that a spending is registered with. */
    enum class BU {
        K11,
        KDP,
    }
}
