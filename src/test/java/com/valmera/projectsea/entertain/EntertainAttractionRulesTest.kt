/*
 * Checks EntertainAttractionsDetailItem.from on hand-built responses: a full data block maps to an
 * item, while a missing id, a missing displayBottomButton or missing data gives null.
 */
package com.valmera.projectsea.entertain

import android.view.View
import com.valmera.projectsea.api.api.k11.response.entertain.EntertainAttractionsDetailResponse
import com.valmera.projectsea.entertain.detail.model.EntertainAttractionsDetailItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Rules of the entertainment attraction detail model. */
class EntertainAttractionRulesTest {

    private val data = EntertainAttractionsDetailResponse.Data(
        id = 12, name = "Ice rink", supportKDollar = true, displayBottomButton = false,
        entertainmentTags = listOf("Family", "Sports")
    )

    @Test
    fun anAttractionNeedsItsIdKDollarFlagAndButtonFlag() {
        val item = EntertainAttractionsDetailItem.from(EntertainAttractionsDetailResponse(data = data))!!
        assertEquals(12, item.id)
        assertEquals(listOf("Family", "Sports"), item.entertainmentTags)
        // tvDollarVisibility is VISIBLE here because supportKDollar is set to true in the data.
        assertEquals(View.VISIBLE, item.tvDollarVisibility)

        // copy changes one field at a time, so each null result comes from that field alone.
        assertNull(EntertainAttractionsDetailItem.from(EntertainAttractionsDetailResponse(data = data.copy(id = null))))
        assertNull(EntertainAttractionsDetailItem.from(EntertainAttractionsDetailResponse(data = data.copy(displayBottomButton = null))))
        assertNull(EntertainAttractionsDetailItem.from(EntertainAttractionsDetailResponse()))
    }
}
