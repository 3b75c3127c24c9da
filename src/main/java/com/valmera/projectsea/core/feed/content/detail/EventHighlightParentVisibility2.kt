/*
 * Shows or hides the given text view's parent to match the flag it is invoked with.
 */
package com.valmera.projectsea.core.feed.content.detail

import android.view.View
import android.widget.TextView
import com.valmera.projectsea.common.util.showOrHide

class EventHighlightParentVisibility2(private val view: TextView) : (Boolean) -> Unit {
  /**
   * Throws if the parent is not a View.
   */
  override fun invoke(visible: Boolean) {
    (view.parent as View).showOrHide(visible)
  }
}
