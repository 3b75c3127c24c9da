/*
 * Builds the analytics parameters for a share click on a story detail screen: a screen name for
 * ELEVEN_SKIES, the SHARE button type, a screen location derived from the feedBundle and the
 * current app location. invoke only forwards to logEvent, so the logger fits a (Bundle) -> Unit
 * slot.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.tracking.putParamString

class ShareClickLogger(private val activity: FeedContentDetailActivity) : (Bundle) -> Unit {
    override fun invoke(p1: Bundle) {
        logEvent(p1)
    }

    fun logEvent(bundle: Bundle) {
        if (activity.feedBundle?.mallCode == MallCode.ELEVEN_SKIES) {
            bundle.putParamString("screen_name", "k11-story")
            bundle.putParamString("screen_location", AppStyle.ELEVEN_SKIES.screenLocation)
        }
        bundle.putParamString(
            "social_interaction_button_type",
            AnalyticsValue.SocialInteractionButtonType.SHARE.key
        )

        // No feed bundle means the default K11 style; an unmatched page code leaves no location
        val style = activity.feedBundle.let {
            when {
                // Page code alone decides the style here, with no mall check, so an ELEVEN_SKIES
                // bundle with an unmatched page code gives null.
                it == null -> AppStyle.K11
                else -> when (it.pageCode) {
                    PageCode.AL_STORY_DETAIL,
                    PageCode.AL_STORY_HAPPENINGS_DETAIL -> AppStyle.AL

                    PageCode.HUMANSA_STORY_DETAIL -> AppStyle.HUMANSA
                    PageCode.THE_FOREST_STORY_DETAIL -> AppStyle.FOREST
                    else -> null
                }
            }
        }
        // Written after the mall-code branch, so in the ELEVEN_SKIES case this is the later of the
        // two screen_location calls.
        bundle.putParamString("screen_location", style?.screenLocation)
        bundle.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }

}
