/*
 * Two constants that tell a merchant entry from a branch entry.
 */
package nwd.kdp.shared.model.merchant

enum class MerchantBranchType {
    Merchant,
    Branch,
}
