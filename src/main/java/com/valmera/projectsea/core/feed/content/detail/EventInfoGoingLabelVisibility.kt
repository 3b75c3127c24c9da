/*
 * Shows or hides the text view's parent by the flag; when showing, it first appends a space and a
 * localized label to the view's text.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.view.View
import android.widget.TextView
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide

class EventInfoGoingLabelVisibility(private val view: TextView) : (Boolean) -> Unit {
  override fun invoke(visible: Boolean) {
    if (visible) {
      // Appends to whatever text is already present, so each call with true adds another copy of
      // the label.
      view.text = view.text
        .toString()
        .plus(" ")
        .plus(ResUtil.getString("v3_home_feed_content_detail_event_info_lbl_going_people"))
    }
    (view.parent as View).showOrHide(visible)
  }
}
