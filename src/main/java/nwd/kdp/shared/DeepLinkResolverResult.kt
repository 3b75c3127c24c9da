/*
 * Models each outcome of resolving a deep link as one case of a sealed hierarchy, so a when over a
 * result can be exhaustive and each case carries only its own codes and flags; B2B is a second
 * sealed level with two cases of its own.
 */
package nwd.kdp.shared

/**
 * What DeepLinkResolver.resolve makes of a link.
 */
sealed class DeepLinkResolverResult {

    data class RegisterSpendingKPOS(
        val kposWrapCode: String,
    ) : DeepLinkResolverResult()

    data class RegisterSpendingOnePOS(
        val bu: BU,
        val wrapCode: String,
        val forKPOS: Boolean,
    ) : DeepLinkResolverResult() {
        enum class BU { K11, KDP }
    }

    sealed class B2B : DeepLinkResolverResult() {
        data class CouponCode(
            val code: String,
        ) : B2B()

        data class B2BRedeemCode(
            val logoId: Int,
            val code: String,
        ) : B2B()
    }

    data class KDPay(
        val paycode: String,
        val isPaymentMode: Boolean,
        val flow: KDPayFlow,
    ) : DeepLinkResolverResult() {
        enum class KDPayFlow { Burn, Freeze }
    }

    data class Destination(
        val code: String,
        val dataId: String?,
    ) : DeepLinkResolverResult()
}
