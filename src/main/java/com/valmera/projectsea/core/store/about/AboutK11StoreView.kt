/*
 * Callbacks the presenter uses to deliver the loaded tab list and one tab's content.
 */
package com.valmera.projectsea.core.store.about

import com.valmera.projectsea.core.base.LoadDataView

interface AboutK11StoreView : LoadDataView {
    fun onComplete(infoList: ArrayList<Triple<String, String, String>>)
    fun setContent(mappingName: String, tabName: String, content: String)
}
