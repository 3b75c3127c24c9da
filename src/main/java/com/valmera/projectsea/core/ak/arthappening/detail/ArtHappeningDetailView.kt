/*
 * Screen contract: loading and error callbacks, plus receiving the prepared view model.
 */
package com.valmera.projectsea.core.ak.arthappening.detail

import com.valmera.projectsea.core.base.LoadDataView

interface ArtHappeningDetailView : LoadDataView {
    fun setArtHappening(viewModel: ArtHappeningDetailViewModel)
}
