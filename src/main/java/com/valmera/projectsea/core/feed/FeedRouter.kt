/*
 * Starts the screens reachable from the home feed, each through an explicit Intent with its
 * extras, then replaces the default transition. The QR scanner slides in from the side, and every
 * other screen slides up. The stored context must be an Activity, because each method casts it to
 * one after starting the screen.
 */
package com.valmera.projectsea.core.feed

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.HomeLiveStory
import com.valmera.projectsea.core.feed.livestory.detail.FeedLiveStoryDetailActivity
import com.valmera.projectsea.core.scan.qrcode.ScanQrCodeActivity
import com.valmera.projectsea.core.scan.spending.ScanSpendingActivity
import com.valmera.projectsea.core.scan.spending.tutorial.ScanSpendingTutorialActivity
import com.valmera.projectsea.core.search.GlobalSearchActivity

class FeedRouter(private val context: Context) {
    fun openScanQrCodePage() {
        val intent = Intent(context, ScanQrCodeActivity::class.java)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

    fun openGlobalSearchPage() {
        val intent = Intent(context, GlobalSearchActivity::class.java)
        intent.putExtra("search_from", "GLOBAL")
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    fun openScanSpendingTutorialPage(mallCode: String?) {
        val i = Intent(context, ScanSpendingTutorialActivity::class.java)
        // Opens the tutorial at position 0 with reading forced; a null mall code is passed through
        // unchanged.
        i.putExtra("force_to_read", true)
        i.putExtra("current_position", 0)
        i.putExtra("mall_code", mallCode)
        i.putExtra("scan_spending_type", Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION)
        context.startActivity(i)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    fun openLiveStoryDetailPage(liveStories: List<HomeLiveStory>, position: Int) {
        val i = Intent(context, FeedLiveStoryDetailActivity::class.java)
        // Copied into an ArrayList because putParcelableArrayListExtra accepts only that type.
        i.putParcelableArrayListExtra("live_stories", ArrayList(liveStories))
        i.putExtra("selected_live_story_position", position)
        this.context.startActivity(i)
        (this.context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    /**
     * Goes straight to scanning, without the tutorial's force_to_read and current_position extras,
     * but with the same mall code and scan spending type.
     */
    fun openScanSpendingPage(mallCode: String?) {
        val i = Intent(context, ScanSpendingActivity::class.java)
        i.putExtra("mall_code", mallCode)
        i.putExtra("scan_spending_type", Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION)
        context.startActivity(i)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }
}
