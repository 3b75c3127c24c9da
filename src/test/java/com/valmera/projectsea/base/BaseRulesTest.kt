/*
 * Pins down shared helpers: NumberParser's formatting and rounding, the OneAppLocations lookup by
 * page and mall code, checkImageFilenameAndGetRequestData's choice of names to request, and the
 * result flag of FileHelper.saveFile. Each test builds its inputs inline. Only the file test
 * touches disk, through temp files removed when the JVM exits.
 */
package com.valmera.projectsea.base

import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocation
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocationCategory
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocations
import com.valmera.projectsea.base.helper.FileHelper
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NumberParser
import com.valmera.projectsea.base.utils.checkImageFilenameAndGetRequestData
import java.io.File
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of base's shared utilities that the screens rest on. */
class BaseRulesTest {

    @Test
    fun currencyStringGroupsThousandsAndKeepsOnlyTheGivenDecimals() {
        val parser = NumberParser()
        // 1234.5 with 2 decimals gives "1,234.5": thousands are grouped with a comma and the
        // trailing zero is dropped.
        assertEquals("1,234.5", parser.convertToCurrencyString(1234.5, 2))
        // 1234.4 with 0 decimals gives "1,234".
        assertEquals("1,234", parser.convertToCurrencyString(1234.4, 0))
        // 2.675 to 2 places gives 2.67, not 2.68, and -2.679 gives -2.67, not -2.68, so digits are
        // cut toward zero.
        assertEquals(2.67, parser.roundDownTo(2.675, 2), 0.0)
        assertEquals(-2.67, parser.roundDownTo(-2.679, 2), 0.0)
    }

    /**
     * data_id is "d-" plus the type, so a test can tell which entry the lookup returned.
     */
    private fun location(page: PageCode, mall: String, type: String) = OneAppLocation(
        page, "d-$type", MallCode.MUSEA, mall, "n", "n", "n", "n", "icon", null, null, null,
        null, null, null, OneAppLocation.Type.from(type), OneAppLocation.IconStyle.from(null)
    )

    @Test
    fun locationLookupSkipsExternalLinksAndMatchesPageAndMall() {
        // Any page works; the first enum value is used for every entry.
        val page = PageCode.values().first()
        // The first category holds only an external_link entry, A has a null list, and only B
        // holds a location entry for HK02.
        val locations = OneAppLocations(
            listOf(
                OneAppLocationCategory(null, null, null, listOf(location(page, "HK02", "external_link")), OneAppLocationCategory.Type.Other),
                OneAppLocationCategory("A", "A", "A", null, OneAppLocationCategory.Type.Grouped),
                OneAppLocationCategory("B", "B", "B", listOf(location(page, "HK02", "location")), OneAppLocationCategory.Type.Grouped)
            )
        )
        assertEquals("d-location", locations.getLocationByPageCodeMallCode(page, "HK02")?.data_id)
        // No entry has mall HK01, so the lookup gives null.
        assertNull(locations.getLocationByPageCodeMallCode(page, "HK01"))
    }

    @Test
    fun imageRequestTriesTheRetryKeysAndFallsBackToTheDataOnceTheyRunOut() {
        // A non-empty retry list is returned as it is, without a.png.
        assertEquals(listOf("b.png", "c.png"), checkImageFilenameAndGetRequestData("a.png", listOf("b.png", "c.png")))
        // With no retry keys left, the data name itself is requested; with no name either, nothing
        // is requested.
        assertEquals(listOf("a.png"), checkImageFilenameAndGetRequestData("a.png", emptyList()))
        assertEquals(emptyList<String>(), checkImageFilenameAndGetRequestData(null, emptyList()))
    }

    @Test
    fun savingADownloadReportsFailureWhenTheFileCannotBeWritten() {
        // A regular file, used below as if it were a folder.
        val blocker = File.createTempFile("blocker", ".tmp").apply { deleteOnExit() }
        val saved = File.createTempFile("doc", ".pdf").apply { deleteOnExit() }
        // Writing over an existing temp file succeeds and returns true.
        assertTrue(FileHelper.saveFile("pdf".toResponseBody(), saved.path))
        // A regular file cannot hold a child, so the copy fails and nothing is saved.
        assertFalse(FileHelper.saveFile("pdf".toResponseBody(), File(blocker, "doc.pdf").path))
    }
}
