/*
 * Forwards the selected AkContent to the presenter, which builds the view model and sends it to
 * the view.
 */
package com.valmera.projectsea.core.ak.arthappening.detail

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.model.AkContent

class ArtHappeningDetailInteractor(private val disposableManager: DisposableManager, private val presenter: ArtHappeningDetailPresenter) {
    fun setArtHappening(artHappening: AkContent) {
        presenter.setArtHappening(artHappening)
    }
}
