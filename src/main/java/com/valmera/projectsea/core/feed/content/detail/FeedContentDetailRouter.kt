/*
 * Starts other screens and system actions from the story detail feature by sending Intents from
 * the held Context: a share chooser, the video player activity, another story detail page with a
 * slide animation, and the phone dialer.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.valmera.projectsea.R
import com.valmera.projectsea.core.video.CommonVideoActivity

class FeedContentDetailRouter(
    private val context: Context
) {

    fun shareStory(shareLink: String) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareLink)
            type = "text/plain"
        }
        // The chooser's title is an empty string.
        context.startActivity(
            Intent.createChooser(shareIntent, "")
        )
    }

    fun openMainHeaderVideo(
        videoUrl: String,
        title: String
    ) {
        val intent = Intent(
            context,
            CommonVideoActivity::class.java
        ).apply {
            putExtra("video_url", videoUrl)
            putExtra("video_title", title)
        }
        context.startActivity(intent)
    }

    fun openFeedContentDetailPage(id: Int) {
        val intent = Intent(context, FeedContentDetailActivity::class.java).apply {
            putExtra("story_id", id)
        }
        (context as Activity).apply {
            startActivity(intent)
            // overridePendingTransition must come right after startActivity to animate this
            // launch, and the cast requires the Context to be an Activity.
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
        }
    }

    fun makePhoneCall(phoneNum: String) {
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum"))
        context.startActivity(intent)
    }
}
