/*
 * Defines the closed set of row kinds a branch detail list can hold, each carrying only the
 * formatted data its row shows, so a `when` over these eight cases needs no else branch.
 */
package nwg.kdp.branch.details.model

import nwd.kdp.shared.model.merchant.KDPFormattedBranchDetail
import nwd.kdp.shared.model.merchant.KDPFormattedRelatedOffer

sealed class BranchDetailListType {
    /**
     * Header keeps its three card flags apart from the formatted header.
     */
    data class Header(
        val header: KDPFormattedBranchDetail.Header, val visaEnabled: Boolean, val masterEnabled: Boolean, val octopusEnabled: Boolean
    ) : BranchDetailListType()
    data class BannerImage(val images: List<String>) : BranchDetailListType()
    data class AboutBranch(val merchantName: String, val merchantId: String) : BranchDetailListType()
    data class Info(val info: KDPFormattedBranchDetail.Info) : BranchDetailListType()
    data class InfoDesc(val desc: String) : BranchDetailListType()
    data class RelatedOffer(val offers: List<KDPFormattedRelatedOffer>) : BranchDetailListType()
    data class MoreBranches(val moreBranches: KDPFormattedBranchDetail.MoreBranches) : BranchDetailListType()
    /**
     * ErrorPage carries no data, so it is one shared object.
     */
    object ErrorPage : BranchDetailListType()
}
