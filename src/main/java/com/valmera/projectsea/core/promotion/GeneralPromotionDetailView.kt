/*
 * Contract for the promotion detail screen: showing loaded content and opening a destination page.
 */
package com.valmera.projectsea.core.promotion

import com.valmera.projectsea.core.base.LoadDataView

interface GeneralPromotionDetailView: LoadDataView {
    fun onComplete(viewModel: GeneralPromotionDetailViewModel)
    fun openPage(destinationId: String, dataId: String)
}
