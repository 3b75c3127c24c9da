/*
 * Describes the rows of a merchant filter screen as one sealed hierarchy, so a list can hold
 * option toggles, a category or brand header and selectable category or merchant items. Every
 * derived value is a getter, so it is recomputed on each read from the data-class fields and the
 * current string and config lookups. OtherFilter turns its set of chosen filter types into flags
 * and builds the instant-earn tile models from them. The header works out its title text, and the
 * two item types pick a background colour from their selection state.
 */
package nwg.kdp.merchant.search.model

import android.view.View
import com.valmera.projectsea.base.utils.getAppString
import nwd.kdp.shared.model.merchant.KDPFilterHelper
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwd.kdp.shared.model.merchant.KDPMerchantCategoryItem
import nwg.kdp.KdpMerchantOfferConstants
import nwg.kdp.base.utils.getAppString as getKdpAppString
import nwg.kdp.merchant.R

sealed class MerchantFilterUIModel {
    data class OtherFilter(
        val filterType: Set<MerchantFilterOptionHolder.OtherFilterType>,
    ): MerchantFilterUIModel() {

        /**
         * Each flag is true only when that type is in the set. An empty set makes every flag
         * false.
         */
        val nearMe get() = filterType.contains(MerchantFilterOptionHolder.OtherFilterType.Location)
        val hasOffer get() = filterType.contains(MerchantFilterOptionHolder.OtherFilterType.Offer)
        val octopus get() = filterType.contains(MerchantFilterOptionHolder.OtherFilterType.Octopus)
        val earn get() = filterType.contains(MerchantFilterOptionHolder.OtherFilterType.Earn)
        val burn get() = filterType.contains(MerchantFilterOptionHolder.OtherFilterType.Burn)
        val convert get() = filterType.contains(MerchantFilterOptionHolder.OtherFilterType.Convert)
        val visa get() = filterType.contains(MerchantFilterOptionHolder.OtherFilterType.Visa)
        val master get() = filterType.contains(MerchantFilterOptionHolder.OtherFilterType.Master)

        /**
         * Visibility comes from the global check in KdpMerchantOfferConstants, not from this
         * instance's selected types.
         */
        val instantEarnVisibility: Int get() {
            return if (KdpMerchantOfferConstants.atLeaseOneInstantEarnEnabled()) View.VISIBLE else View.GONE
        }

        /**
         * A new tile model is built on every read. Its selected state mirrors the octopus flag,
         * and its label is resolved through the aliased getKdpAppString rather than getAppString.
         */
        val octopusItemView: MerchantFilterInstantEarnUIModel
            get() {
                return MerchantFilterInstantEarnUIModel(
                    octopus,
                    "K11oneapp_kdp_button_octopus.webp",
                    getKdpAppString("v5_merchant_filter_instant_earn_octopus"),
                    MerchantFilterInstantEarnUIModel.Type.OCTOPUS
                )
            }

        val visaItemView: MerchantFilterInstantEarnUIModel
            get() {
                return MerchantFilterInstantEarnUIModel(
                    visa,
                    "K11oneapp_kdp_button_visa.webp",
                    getKdpAppString("v5_merchant_filter_instant_earn_visa"),
                    MerchantFilterInstantEarnUIModel.Type.VISA
                )
            }

        val mastercardItemView: MerchantFilterInstantEarnUIModel
            get() {
                return MerchantFilterInstantEarnUIModel(
                    master,
                    "K11oneapp_kdp_button_mastercard.webp",
                    getKdpAppString("v5_merchant_filter_instant_earn_mastercard"),
                    MerchantFilterInstantEarnUIModel.Type.MASTERCARD
                )
            }
    }

    data class MerchantCategoryHeader(
        val isBrand: Boolean,
        val isExpanded: Boolean,
        val selected: List<String>,
        val selectedMerchantWords: List<KDPFilterHelper.Word> = emptyList()
    ): MerchantFilterUIModel() {
        /**
         * Precedence: non-empty selectedMerchantWords win. Otherwise non-empty selected names are
         * joined, so ["Food", "Retail"] gives "Food, Retail". If both are empty, a default title
         * is used.
         */
        val displayName: String get() = with(selectedMerchantWords) {
            if (this.isNullOrEmpty()) {
                with(selected) {
                    if (this.isNullOrEmpty())
                        // isBrand only matters when both lists are empty. It chooses between the
                        // partner and the category default title.
                        if (isBrand)
                            getAppString("v5_merchant_filter_partner_default_option_title")
                        else
                            getAppString("v5_merchant_filter_category_default_option_title")
                    else
                        joinToString(separator = ", ")
                }
            } else {
                // The title here comes entirely from the shared helper, which sorts the word list.
                KDPFilterHelper.sortWordListAndGetTitle(this)
            }
        }
    }

    data class CategoryItem(val name: String, val image: String, val isSelected: Boolean, val category: KDPMerchantCategoryItem): MerchantFilterUIModel() {
        /**
         * Returns a colour resource id, not a resolved colour value.
         */
        val itemBackground get() = if(isSelected) R.color.kdp_light_1 else R.color.common_white_100
    }

    data class MerchantItem(val name: String, val image: String, val isSelected: Boolean, val merchant: KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem): MerchantFilterUIModel() {
        /**
         * Uses the same selected and unselected colour rule as CategoryItem.
         */
        val itemBackground get() = if(isSelected) R.color.kdp_light_1 else R.color.common_white_100
    }
}
