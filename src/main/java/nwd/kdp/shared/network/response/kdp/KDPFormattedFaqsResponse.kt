/*
 * Holds FAQ data grouped into categories, which can be serialized and parcelled, and each category
 * builds an HTML string from its FAQs and two arrow images.
 */
package nwd.kdp.shared.network.response.kdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import nwd.kdp.shared.getFormattedFaqHtmlStr

@Serializable
@Parcelize
data class KDPFormattedFaqsResponse(
    val faqCategoryList: List<KDPFormattedCategory>? = null,
) : Parcelable {

    @Serializable
    @Parcelize
    data class KDPFormattedCategory(
        val name: String? = null,
        val faqList: List<KDPFormattedFaq>,
        val arrowUpBase64: String,
        val arrowDownBase64: String,
    ) : Parcelable {
        /**
         * Rebuilt on every read and has no backing field, so it is never serialized or parcelled.
         */
        val htmlStr get() = getFormattedFaqHtmlStr(arrowUpBase64, arrowDownBase64, faqList)
    }
}
