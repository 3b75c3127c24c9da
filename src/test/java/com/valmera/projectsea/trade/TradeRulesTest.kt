/*
 * Plain JUnit tests with no Android runtime: response builds one server row for the trade
 * platform, TradeItem.toModel turns it into a list model, and applyFilter trims a mixed list by
 * the chosen statuses. The last test maps an empty status row from the filter's status list.
 */
package com.valmera.projectsea.trade

import com.valmera.projectsea.api.api.al.response.ALResidenceTradingItemStatusResponse.ALResidenceTradingItemStatusOutputResponse.ALResidenceTradingItemStatusDataResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceTradingResponse.Output.TradingItemResponse
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.TradeItem
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.applyFilter
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.model.ALResidenceFilterListStatusItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Rules of the trade platform rows: mapping from the server, active state and the status filter. */
class TradeRulesTest {

    /**
     * Only id, status code, expiry and file paths vary; title becomes "T" plus the id and the
     * status text "Text " plus the code. Each path is paired with its index, so listOf("a.jpg",
     * null, "b.jpg") gives indices 0, 1 and 2, with the null at 1.
     */
    private fun response(id: Int, code: String, expired: Boolean?, files: List<String?> = emptyList()) =
        TradingItemResponse(
            canClose = null, contactName = "Amy", contactNo = null, description = null,
            filePathData = files.mapIndexed { i, f -> TradingItemResponse.FilePathData(f, i) },
            isBookmark = null, memberDisplayName = null, memberName = null, numberOfView = null,
            postDate = null, proposedEffectiveDate = null, reason = null, status = "Text $code",
            statusCode = code, title = "T$id", tradingId = id, dateRemaining = null, endDate = null,
            isExpired = expired, isWaitingEffective = null, startDate = null,
        )

    @Test
    fun mappingDropsMissingPathsAndExpiredTradesAreInactive() {
        // Three paths go in and the null one is dropped.
        val item = TradeItem.toModel(response(1, "A", null, listOf("a.jpg", null, "b.jpg")))
        assertEquals(listOf("a.jpg", "b.jpg"), item.filePathList)
        // The thumbnail is the first kept path.
        assertEquals("a.jpg", item.displayThumbnail)
        assertEquals("Amy", item.displayDetailContact)
        // A null bookmark flag maps to false.
        assertFalse(item.isBookmark)
        // A row with isExpired true is inactive.
        assertFalse(TradeItem.toModel(response(2, "A", true)).isActive())
    }

    @Test
    fun filterKeepsActiveTradesLabelsAndInactiveTradesOfAChosenStatus() {
        val active = TradeItem.toModel(response(1, "X", false))
        val closedX = TradeItem.toModel(response(2, "X", true))
        val closedY = TradeItem.toModel(response(3, "Y", true))
        val label = TradePlatformListItem.LabelItem("left", "right")
        val list = listOf(label, active, closedX, closedY)
        // An empty status choice keeps every row.
        assertEquals(list, list.applyFilter(emptyList()))
        // With X chosen, the label and the active row stay, closedX stays because its status is X,
        // and closedY is dropped.
        assertEquals(
            listOf(label, active, closedX),
            list.applyFilter(listOf(TradeItem.TradeItemStatus.getStatus("X")))
        )
    }

    @Test
    fun filterStatusesStartUnselectedAndMissingValuesBecomeEmpty() {
        // Null name and status become "" and the status of "", and the item starts unselected.
        val item = ALResidenceFilterListStatusItem.toModel(ALResidenceTradingItemStatusDataResponse(null, null))
        assertEquals("", item.name)
        assertEquals(TradeItem.TradeItemStatus.getStatus(""), item.status)
        assertFalse(item.isSelected)
    }
}
