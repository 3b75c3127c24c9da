/*
 * Shows or hides the restaurant tag container, found by id under rootView, according to the
 * Boolean the listener is invoked with.
 */
package com.valmera.projectsea.core.feed.content

import android.view.View
import android.widget.RelativeLayout
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.showOrHide

class RestaurantTagVisibilityListener(private val rootView: View) : (Boolean) -> Unit {
    override fun invoke(tagVisible: Boolean) {
        rootView.findViewById<RelativeLayout>(R.id.feedContentItemRestaurantTagContainer)
            .showOrHide(tagVisible)
    }
}
