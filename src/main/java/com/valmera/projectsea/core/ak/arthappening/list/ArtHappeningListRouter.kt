/*
 * Opens the detail screen with the selected item in the "art_happening" extra and plays a
 * slide-left transition.
 */
package com.valmera.projectsea.core.ak.arthappening.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.core.ak.arthappening.detail.ArtHappeningDetailActivity

/**
 * The context must be an Activity, because the transition call casts it; any other Context throws
 * ClassCastException.
 */
class ArtHappeningListRouter(private val context: Context) {

    fun openArtHappeningDetailPage(artHappening: AkContent) {
        val intent: Intent = Intent(context, ArtHappeningDetailActivity::class.java)
        intent.putExtra("art_happening", artHappening)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }
}
