/*
 * Holds a decoded FAQ reply, a flat FAQ list plus a category list, and regroups it into the
 * formatted response with FAQs nested under their categories. Within each category, FAQs keep the
 * order they have in the data list.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse

@Serializable
data class KDPFaqsResponse(
    val data: List<KDPFaq>? = null,
    @SerialName("faq_category")
    val faqCategory: List<KDPFaqCategory>? = null
) : BaseKDPResponse() {

    @Serializable
    data class KDPFaq(
        val id: Int? = null,
        @SerialName("faq_category_id")
        val faqCategoryId: Int? = null,
        val question: String? = null,
        val answer: String? = null
    )

    @Serializable
    data class KDPFaqCategory(
        val id: Int? = null,
        val name: String? = null
    )

    internal fun toFormattedResponse(arrowUpBase64: String, arrowDownBase64: String): KDPFormattedFaqsResponse {
        /**
         * Each category gathers the FAQs whose category id equals its own, so categories [1, 2]
         * with FAQs in 1, 1 and 3 give two FAQs, then none, and the FAQ in 3 is dropped. A null id
         * matches only FAQs whose category id is also null.
         */
        val formattedCategories = faqCategory?.map { category ->
            val faqsForCategory = data?.filter { it.faqCategoryId == category.id }?.map { faq ->
                KDPFormattedFaq(
                    faq.question,
                    faq.answer
                )
            }  ?: emptyList()

            // Every category receives the same two arrow strings, unchanged.
            KDPFormattedFaqsResponse.KDPFormattedCategory(
                category.name,
                faqsForCategory,
                arrowUpBase64,
                arrowDownBase64
            )
        }

        /**
         * If faqCategory is null, the list passed here is null rather than empty.
         */
        return KDPFormattedFaqsResponse(formattedCategories)
    }
}
