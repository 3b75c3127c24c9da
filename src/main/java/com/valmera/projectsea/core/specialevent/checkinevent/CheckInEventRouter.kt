/*
 * Opens the static page named by the terms, passing that name under "page_name" with a left slide
 * transition.
 */
package com.valmera.projectsea.core.specialevent.checkinevent

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.core.general.staticpage.CommonStaticPageActivity

/**
 * 签到活动页面，router.
 */
class CheckInEventRouter(private val context: Context) {

    fun openTermPage(pageName: String) {
        val intent = Intent(context, CommonStaticPageActivity::class.java)
        intent.putExtra("page_name", pageName)
        // The cast below needs context to be an Activity.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

}
