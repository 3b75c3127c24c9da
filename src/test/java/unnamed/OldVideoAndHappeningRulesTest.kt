package unnamed

import com.google.gson.Gson
import com.valmera.projectsea.common.model.Category
import com.valmera.projectsea.common.model.Happening
import com.valmera.projectsea.common.model.Video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the old video filter and happening detail presenters (unnamed/). */
class OldVideoAndHappeningRulesTest {

    private val gson = Gson()

    private fun video(id: Int, vararg categories: Int) =
        gson.fromJson("""{"id":$id,"general_video_category_ids":${categories.toList()}}""", Video::class.java)

    private fun category(id: Int) = gson.fromJson("""{"id":$id,"name":"c$id"}""", Category::class.java)

    @Test
    fun aCategoryTappedTwiceIsDeselectedAndClearShowsEveryVideo() {
        var shown = listOf<Int>()
        val component = object : FilterComponent() {
            override fun onFilterChanged(videos: ArrayList<Video>, categories: ArrayList<Category>, selected: ArrayList<Int>) {
                shown = videos.map { it.id }
            }
        }
        val filter = VideoFilter(component, arrayListOf(video(1, 1), video(2, 2), video(3, 1, 2)),
            arrayListOf(category(1), category(2)), arrayListOf())

        filter.toggleCategory(1, false, false, "2")
        assertEquals(listOf(2, 3), shown)
        filter.toggleCategory(1, false, false, "2")
        assertEquals(listOf(1, 2, 3), shown)
        filter.toggleCategory(1, true, false, "")
        assertEquals(listOf(1, 2), filter.selectedCategoryIds)
        filter.toggleCategory(1, false, true, "")
        assertTrue(filter.selectedCategoryIds.isEmpty())
        assertEquals(listOf(1, 2, 3), shown)
    }

    @Test
    fun aHappeningWithoutImagesOrTitleShowsAnEmptyGalleryAndTitle() {
        val happening = gson.fromJson(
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
