/*
 * Checks buildViewData for a happening parsed by Gson with no images or title. It should give an
 * empty image list and an empty title, pass the description through as content, and use the bottom
 * button text as the action.
 */
package unnamed

import com.google.gson.Gson
import com.valmera.projectsea.common.model.Happening
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rule of the old happening detail presenter (unnamed/): what the detail screen is given. */
class HappeningDetailRulesTest {

    @Test
    fun aHappeningWithoutImagesOrTitleShowsAnEmptyGalleryAndTitle() {
        val happening = Gson().fromJson(
            """{"id":7,"description":"<p>x</p>","display_bottom_btn":true,"bottom_btn_text":"Go","ga":{"title":"t"}}""",
            Happening::class.java)

        val data = HappeningPresenter().buildViewData(happening)

        assertTrue(data.imageUrls.isEmpty())
        assertEquals("", data.title)
        assertEquals("<p>x</p>", data.content)
        assertTrue(data.hasAction())
        assertEquals("Go", data.actionText)
    }
}
