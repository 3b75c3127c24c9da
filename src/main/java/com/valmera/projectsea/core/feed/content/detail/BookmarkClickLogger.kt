/*
 * Builds the analytics parameters for a bookmark click on a story detail screen from the
 * activity's feedBundle, the current location in GlobalOneAppData and the story id, title and
 * type. invoke only forwards to logEvent, so the logger can be passed wherever a (Bundle) -> Unit
 * is expected. The style, and with it screen_location, is picked by mall code first and page code
 * second.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.putParamString

class BookmarkClickLogger(
    private val activity: FeedContentDetailActivity
) : (Bundle) -> Unit {
    override fun invoke(p1: Bundle) {
        logEvent(p1)
    }

    fun logEvent(bundle: Bundle) {
        // Only the ELEVEN_SKIES mall sets screen_name here.
        if (activity.feedBundle?.mallCode == MallCode.ELEVEN_SKIES) {
            bundle.putParamString("screen_name", "k11-story")
        }

        // No feed bundle means the default K11 style; an unmatched page code leaves no location
        val style = activity.feedBundle.let {
            when {
                it == null -> AppStyle.K11
                // Mall code is checked before page code, so an ELEVEN_SKIES bundle whose page code
                // is HUMANSA_STORY_DETAIL still gives ELEVEN_SKIES.
                it.mallCode == MallCode.ELEVEN_SKIES -> AppStyle.ELEVEN_SKIES
                else -> when (it.pageCode) {
                    PageCode.AL_STORY_DETAIL,
                    PageCode.AL_STORY_HAPPENINGS_DETAIL -> AppStyle.AL

                    PageCode.HUMANSA_STORY_DETAIL -> AppStyle.HUMANSA
                    PageCode.THE_FOREST_STORY_DETAIL -> AppStyle.FOREST
                    else -> null
                }
            }
        }
        bundle.putParamString("screen_location", style?.screenLocation)
        bundle.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        bundle.putParamString(
            "bookmark_tab",
            when {
                // Only these three cases get a tab value; for example, AL_STORY_DETAIL under
                // another mall passes null.
                activity.feedBundle?.pageCode == PageCode.THE_FOREST_STORY_DETAIL -> "k11_story"
                activity.feedBundle?.mallCode == MallCode.ELEVEN_SKIES -> "k11_story"
                activity.feedBundle == null -> "k11_story"
                else -> null
            }
        )
        bundle.putParamString("story_type", activity.storyType)
        bundle.putParamString("content_id", activity.storyId.toString())
        bundle.putParamString("content_title", activity.title)
    }
}
