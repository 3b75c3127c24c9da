/*
 * Three proposition types with lowercase constant names, earn_burn being the third.
 */
package nwd.kdp.shared.network.response.kdp.merchant

enum class KDPMerchantEarnBurnType {
    earn,
    burn,
    earn_burn,
}
