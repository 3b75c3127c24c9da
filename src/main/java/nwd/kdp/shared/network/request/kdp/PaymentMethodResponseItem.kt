package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One payment method of the payment-method list that the config S3 serves; the app shows them by
 * appDisplayOrder, grouped by appCategory.
 */
@Serializable
data class PaymentMethodResponseItem(
    @SerialName("app_key")
    val appKey: String? = null,
    @SerialName("app_category")
    val appCategory: String? = null,
    @SerialName("app_display_order")
    val appDisplayOrder: Long? = null,
    @SerialName("crm_tender")
    val crmTender: String? = null,
    @SerialName("is_other_credit_card")
    val isOtherCreditCard: Boolean = false,
)
