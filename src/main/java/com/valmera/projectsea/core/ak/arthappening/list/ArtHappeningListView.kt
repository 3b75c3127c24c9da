/*
 * The screen contract the presenter calls, which adds list delivery and detail navigation to
 * LoadDataView.
 */
package com.valmera.projectsea.core.ak.arthappening.list

import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.core.base.LoadDataView

interface ArtHappeningListView : LoadDataView {
    fun onComplete(viewModels: ArrayList<ArtHappeningListViewModel>)
    fun openArtHappeningDetailPage(artHappening: AkContent)
}
