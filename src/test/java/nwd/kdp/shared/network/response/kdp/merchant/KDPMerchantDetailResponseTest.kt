package nwd.kdp.shared.network.response.kdp.merchant

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The merchant detail API's answer read into the brand page's sections (KDPMerchantDetailResponse.format). */
class KDPMerchantDetailResponseTest {
    private val json = Json { ignoreUnknownKeys = true }

    private val body = """
        {"data": {
          "merchant": {"id": 7, "name": "Shop", "logo_image": "logo.png", "earn_burn_proposition_id": 3,
            "point_conversion_id": 9, "featured_branch_ids": [11, 13], "partner_id": 5, "address": "1 Road",
            "tnc": "", "show_one_app_cta": false},
          "categories": [{"id": 1, "name": "Dining", "icon_image": "dining.png"}],
          "related_categories_info": {"category_ids": [1, 2], "branch_count": 4},
          "earn_burn_propositions": [{"id": 3, "type": "earn_burn", "earn_burn_contents": [
            {"id": 1, "type": "earn", "title": "Earn", "content": "1 KD", "kd": "1"},
            {"id": null, "type": "earn", "title": "skipped"},
            {"id": 2, "type": "burn", "title": "Spend", "content": "c", "kd": "10", "hkd": "1"}]}],
          "branches": [{"id": 11, "name": "A", "highlighted_category_id": 1}, {"id": 12, "name": "B"}],
          "partners": {"id": 5, "partner_code": "P5"}
        }}
    """.trimIndent()

    @Test
    fun theMerchantDetailIsFormattedIntoItsSections() {
        val detail = json.decodeFromString(KDPMerchantDetailResponse.serializer(), body).format()

        assertEquals(7L, detail.id)
        assertEquals(KDPMerchantEarnBurnType.earn_burn, detail.header?.earnBurnTagType)
        assertEquals(true, detail.header?.showPointConversionTag)
        // Only the category ids that match a category are listed; the count is the branch count.
        assertEquals(4L, detail.category?.count)
        assertEquals(listOf("Dining"), detail.category?.items?.map { it.name })
        // Earn rows need an id; the first burn row is the spend section.
        assertEquals(listOf("Earn"), detail.earns?.map { it.title })
        assertEquals("10", detail.spend?.kd)
        // Featured branches are those of the first three the merchant features, with their category's name.
        assertEquals(listOf(11L), detail.featuredBranches?.map { it.id })
        assertEquals("Dining", detail.featuredBranches?.first()?.category)
        assertEquals("P5", detail.partnerCode)
        assertNull(detail.tnc)
        assertNull(detail.ctaButton)
        assertEquals("1 Road", detail.info?.address)
    }
}
