/*
 * Screen contract for displaying FAQ HTML; loading and failure callbacks come from LoadDataView.
 */
package com.valmera.projectsea.core.kdollar.faq

import com.valmera.projectsea.core.base.LoadDataView

interface KDollarFaqView : LoadDataView {
    fun setFaq(content: String)

}
