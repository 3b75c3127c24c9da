/*
 * Screen contract that adds page display to the shared loading and failure callbacks.
 */
package com.valmera.projectsea.core.general.staticpage

import com.valmera.projectsea.core.base.LoadDataView

interface CommonStaticPageView: LoadDataView {
    fun setContent(title: String, content: String)
}
