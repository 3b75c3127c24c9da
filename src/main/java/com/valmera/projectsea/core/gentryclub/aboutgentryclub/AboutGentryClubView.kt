/*
 * Contract the presenter calls on the screen: deliver all tab titles and contents, then show one
 * page's content.
 */
package com.valmera.projectsea.core.gentryclub.aboutgentryclub

import com.valmera.projectsea.core.base.LoadDataView

interface AboutGentryClubView : LoadDataView {
    fun onComplete(titles: ArrayList<String>, contents: ArrayList<String>)
    fun setContent(content: String)
}
