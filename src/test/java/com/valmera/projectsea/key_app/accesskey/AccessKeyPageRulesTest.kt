/*
 * Checks the diff callback that the access-key list adapter uses to decide which rows to keep,
 * move or rebind. Location rows are matched by title, while title rows, dividers and shared-access
 * rows are matched by their type. The callback also holds a bluetooth-change flag. While that flag
 * is set, property rows count as changed and get a change payload, so how a test answers depends
 * on the order of setIsChgedBluetoothState calls. Each test therefore builds its own callback.
 */
package com.valmera.projectsea.key_app.accesskey

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AccessKeyPageRulesTest {
    /**
     * Builds a location row in which only title and isPrimary can vary, so each assertion below
     * turns on just those two fields.
     */
    private fun location(title: String, isPrimary: Boolean = false) = AccessKeyPageItem.ALLocation(
        title = title,
        hasAcx = true,
        hasAst = false,
        isPrimary = isPrimary,
        estateCode = "E1",
        type = AccessKeyPageItem.ALItemDisplayType.ACX,
        itemTitle = "Door",
        isDisplay = true
    )

    @Test
    fun rowsMatchByTypeOrByTheirKey() {
        val diff = AccessKeyPageItemAdapter.AccessKeyPageItemDiffCallback()

        // Same title is the same property even when other fields changed.
        assertTrue(diff.areItemsTheSame(location("A"), location("A", isPrimary = true)))
        // Rows whose titles differ are different items, even though every other field is equal.
        assertFalse(diff.areItemsTheSame(location("A"), location("B")))
        // Title rows and dividers match any row of their type.
        assertTrue(diff.areItemsTheSame(AccessKeyPageItem.Line(), AccessKeyPageItem.Line()))
        assertTrue(diff.areItemsTheSame(AccessKeyPageItem.ALOtherProperties(), AccessKeyPageItem.ALOtherProperties()))
        assertFalse(diff.areItemsTheSame(AccessKeyPageItem.Line(), AccessKeyPageItem.ALOtherProperties()))
        // Two shared-access rows built from the same argument are treated as the same item.
        assertTrue(
            diff.areItemsTheSame(
                AccessKeyPageItem.ALSharedAccessNeworkItem("Gate"),
                AccessKeyPageItem.ALSharedAccessNeworkItem("Gate")
            )
        )
    }

    @Test
    fun aBluetoothChangeRebindsOnlyPropertyRows() {
        val diff = AccessKeyPageItemAdapter.AccessKeyPageItemDiffCallback()
        // With the flag unset, identical location rows have the same contents, so nothing is
        // rebound.
        assertTrue(diff.areContentsTheSame(location("A"), location("A")))

        diff.setIsChgedBluetoothState(true)
        // Once the flag is set, even identical location rows report changed contents, which forces
        // them to rebind.
        assertFalse(diff.areContentsTheSame(location("A"), location("A")))
        // Space rows ignore the flag and still compare as unchanged.
        assertTrue(diff.areContentsTheSame(AccessKeyPageItem.Space(1), AccessKeyPageItem.Space(1)))

        diff.setIsChgedBluetoothState(false)
        // Clearing the flag brings back the plain comparison.
        assertTrue(diff.areContentsTheSame(location("A"), location("A")))
    }

    @Test
    fun aPropertyRowWithNewDataIsReboundInFull() {
        val diff = AccessKeyPageItemAdapter.AccessKeyPageItemDiffCallback()
        // A payload would refresh only the bluetooth flag and keep the old row data on screen.
        assertNull(diff.getChangePayload(location("A"), location("A", isPrimary = true)))

        diff.setIsChgedBluetoothState(true)
        // With the flag set, identical location rows get a non-null payload, so only a partial
        // rebind happens.
        assertNotNull(diff.getChangePayload(location("A"), location("A")))
    }
}
