/*
 * View side of the terms screen, which receives each page's content together with its page index.
 */
package com.valmera.projectsea.core.setting.terms

import com.valmera.projectsea.core.base.LoadDataView

interface TermsView : LoadDataView {
    fun onComplete(position: Int, content: String)
}
