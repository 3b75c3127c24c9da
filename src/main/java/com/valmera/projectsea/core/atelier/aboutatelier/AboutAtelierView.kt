/*
 * View contract that adds a non-null title and content result to LoadDataView.
 */
package com.valmera.projectsea.core.atelier.aboutatelier

import com.valmera.projectsea.core.base.LoadDataView

interface AboutAtelierView : LoadDataView {
    fun onComplete(title: String, content: String)
}
