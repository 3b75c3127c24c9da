/*
 * Writes screen view parameters into a Bundle from a page id and AppStyle fixed at construction,
 * plus the activity's story fields read at call time; invoke forwards to logEvent.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.toStringOrEmpty

class ScreenEventLogger(
    private val pageId: String,
    private val activity: FeedContentDetailActivity,
    private val style: AppStyle
) : (Bundle) -> Unit {
    override fun invoke(p1: Bundle) {
        logEvent(p1)
    }

    fun logEvent(bundle: Bundle) {
        bundle.putString("screen_category_pageid", pageId)
        bundle.putString("content_id", activity.storyId.toStringOrEmpty())
        bundle.putString("content_title", activity.title)
        bundle.putString("story_type", activity.storyType)
        bundle.putString("screen_location", style.screenLocation)
        // Read when the event is logged, so it follows the current location rather than the one at
        // construction.
        bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        bundle.putString("screen_name", pageId)
    }
}
