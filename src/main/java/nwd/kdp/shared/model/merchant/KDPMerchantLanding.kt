/*
 * Holds the merchant landing data and derives two views from it: merchants grouped under their
 * header titles, with the groups put in order by a key comparator, and the instant-earn card types
 * to offer. Both views are recomputed from the fields on each call.
 */
package nwd.kdp.shared.model.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.Pair
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem.KDPBranchSearchListItem
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem.KDPMerchantSimpleListItem
import nwd.kdp.shared.utils.ComparableText

@Parcelize
data class KDPMerchantLanding(
    val categories: List<KDPMerchantCategoryItem>? = null,
    val merchants: List<KDPMerchantSimpleListItem>? = null,
    val branches: List<KDPBranchSearchListItem>? = null,
    val displayCategories: List<KDPMerchantCategoryItem>? = null,
) : Parcelable {

    /**
     * Recomputed on every read, and null when merchants is null. Sorting happens before groupBy,
     * so each group keeps the merchants' sorted order.
     */
    val sortedMerchantGroups: List<Pair<String, List<KDPMerchantSimpleListItem>>>?
        get() = merchants?.sorted()?.groupBy { it.actualHeaderTitle }?.toList()?.sortedWith(GroupKeyComparator)

    fun instantEarnCategories(
        visaEnabled: Boolean,
        masterEnabled: Boolean,
        octopusEnabled: Boolean,
    ): List<KDPMerchantCategoryInstantEarnCategory> {
        // A null displayCategories, or one with no instant-earn category, yields an empty list
        // whatever the flags are.
        return if (displayCategories?.any { it.isInstantEarn } == true) {
            buildList {
                if (visaEnabled) add(KDPMerchantCategoryInstantEarnCategory.VISA)
                if (masterEnabled) add(KDPMerchantCategoryInstantEarnCategory.MASTERCARD)
                if (octopusEnabled) add(KDPMerchantCategoryInstantEarnCategory.OCTOPUS)
            }
        } else {
            emptyList()
        }
    }

    private companion object {

        // Numeric group keys sort numerically; others fall back to text ordering
        private val GroupKeyComparator = Comparator<Pair<String, List<KDPMerchantSimpleListItem>>> { o1, o2 ->
            val o1Int = o1.first.toIntOrNull()
            val o2Int = o2.first.toIntOrNull()

            // Keys "2" and "10" give 2 - 10 = -8, so "2" comes before "10"; a mixed pair such as
            // "2" and "A" falls back to text order.
            if (o1Int != null && o2Int != null) {
                o1Int - o2Int

            } else {
                ComparableText.stringComparator.compare(o1.first, o2.first)
            }
        }
    }

}
