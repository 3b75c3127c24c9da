/*
 * Models merchant and branch list rows as a sealed hierarchy that can be passed in Android parcels
 * and sorted. Branch rows expose a sort key through ComparableText, while merchant rows implement
 * Comparable directly by stroke count and then name. The search row passes its fields up to the
 * simple branch row it extends. Merchant rows also derive section header titles, one of which
 * reads the current language from the shared ApiClient configuration.
 */
package nwd.kdp.shared.model.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nwd.kdp.shared.model.Language
import nwd.kdp.shared.network.ApiClient
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantEarnBurnType
import nwd.kdp.shared.utils.ComparableText
import java.util.Locale

sealed class KDPMerchantBranchBaseListItem: Parcelable {
    abstract val id: Long?

    abstract val name: String?
    abstract val logoImage: String?

    @Parcelize
    open class KDPBranchSimpleListItem(override val id: Long?,
                                       override val name: String?,
                                       override val logoImage: String?,
                                       open val displayCategoryName: String?,
                                       open val address: String?,
                                       open val isOnlineShop: Boolean,
                                       open val isBranch: Boolean): KDPMerchantBranchBaseListItem(), Parcelable,
        ComparableText {
        // Simple branch rows sort by their displayed name; a missing name sorts as an empty
        // string.
        override val comparableText: String
            get() = name ?: ""
    }

    /**
     * The inherited displayCategoryName, address and isOnlineShop get the same values passed here,
     * and isBranch is always true because it is not a parameter of this class.
     */
    @Parcelize
    data class KDPBranchSearchListItem(override val id: Long?,
                                       override val name: String?,
                                       override val logoImage: String?,
                                       val nameTc: String?,
                                       val nameEn: String?,
                                       val nameSc: String?,
                                       val hasOffer: Boolean,
                                       val displayOctopusTopUpOffer: Boolean,
                                       val earnBurnProposition: KDPMerchantEarnBurnType?,
                                       val visa: Boolean,
                                       val master: Boolean,
                                       val octopus: Boolean,
                                       val categoryIds: List<Long>?,
                                       val displayCategoryId: Long?,
                                       override val displayCategoryName: String?,
                                       val displayCategoryNameEn: String?,
                                       val displayCategoryNameTc: String?,
                                       val displayCategoryNameSc: String?,
                                       override val address: String?,
                                       val addressEn: String?,
                                       val addressTc: String?,
                                       val addressSc: String?,
                                       val categoryNames: List<String>,
                                       val categoryNamesEn: List<String>,
                                       val categoryNamesTc: List<String>,
                                       val categoryNamesSc: List<String>,
                                       val latitude: Double?,
                                       val longitude: Double?,
                                       val merchantId: Long?,
                                       val displayMerchantId: Long?,
                                       override val isOnlineShop: Boolean,
                                       val isPointConversion: Boolean,
                                       val bannerImage: String,
                                       ): KDPBranchSimpleListItem(id, name,
        logoImage, displayCategoryName, address, isOnlineShop, true
    ), Parcelable, ComparableText
    {
        // Gives null for online shops and for missing or blank addresses, so callers only get text
        // worth showing.
        val displayAddress: String?
            get() = when {
                isOnlineShop -> null
                address.isNullOrBlank() -> null
                else -> address
            }

        // Search results sort by English name whatever the display language; a null English name
        // sorts as an empty string.
        override val comparableText: String
            get() = nameEn ?: ""
    }

    @Parcelize
    data class KDPMerchantSimpleListItem(
        override val id: Long?,
        override val name: String?,
        override val logoImage: String?,
        val nameEn: String?,
        val nameStokeCount: Long?
    ): KDPMerchantBranchBaseListItem(), Parcelable, Comparable<KDPMerchantSimpleListItem> {

        // Orders by stroke count, then by name; items without a stroke count go last.
        override fun compareTo(other: KDPMerchantSimpleListItem): Int {
            return if (this.nameStokeCount == other.nameStokeCount) {
                // Also reached when both counts are null, so items without a count are ordered
                // among themselves by name.
                ComparableText.stringComparator.compare(this.name ?: "", other.name ?: "")
            } else {
                val stroke1 = this.nameStokeCount
                val stroke2 = other.nameStokeCount
                when {
                    // The counts differ here, so a null count on this side means the other is
                    // present, and null always sorts after it.
                    stroke1 == null -> 1
                    // Present counts are ordered by their difference, e.g. 3 against 5 gives -2,
                    // which puts the 3-stroke item first.
                    stroke2 == null -> -1
                    else -> (stroke1 - stroke2).toInt()
                }
            }
        }

        /**
         * A count of 0 gives the uppercased first letter of the name, e.g. "apple" gives "A", and
         * a null or empty name gives "". A non-zero count gives the count itself, e.g. "7", except
         * when the language is En, where it gives "#" like a null count. The language is read on
         * every call, so the result follows the current language.
         */
        val actualHeaderTitle: String
            get() = when {
                this.nameStokeCount == null || this.nameStokeCount != 0L -> if (this.nameStokeCount != null && ApiClient.configuration.variablesStore.language != Language.En) this.nameStokeCount.toString() else "#"
                else -> this.name?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
            }
        /**
         * Matches actualHeaderTitle for a zero count, but every other count, null included, gives
         * "#" in every language.
         */
        val displayHeaderTitle: String
            get() = when {
                (nameStokeCount != null) && (nameStokeCount == 0L) -> this.name?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
                else -> "#"
            }
    }
}
