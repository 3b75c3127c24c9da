/*
 * Adds the list-delivery and page-content callbacks that the presenter drives.
 */
package com.valmera.projectsea.core.ak.aboutak

import com.valmera.projectsea.core.base.LoadDataView

interface AboutAkView : LoadDataView {
    fun onComplete(infoList: ArrayList<Triple<String, String, String>>?)
    fun setContent(content: String)
}
