/*
 * Runs GeneralWorker requests for one content id and passes each result on to the presenter.
 * getGeneralContent loads the content, keeps the route it points to (destination, data id, mall
 * code) and forwards the content. performGeneralContentCall posts a call for the same id and, on
 * success, passes on that saved route. The route therefore exists only after a load has succeeded;
 * before that the success carries nulls. Both requests are handled through the given
 * DisposableManager.
 */
package com.valmera.projectsea.core.general.generalcontent

import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshKDollarK11Manager
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.GeneralContent
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.GeneralWorker

class GeneralContentInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: GeneralContentPresenter,
    private val generalContentId: String
) {

    private val worker = GeneralWorker(ServerSource())
    /**
     * Route saved from the last loaded content. These fields stay null until a load supplies a
     * destinationId or a websiteUrl.
     */
    private var destinationId: String? = null
    private var dataId: String? = null
    private var mallCode: String? = null
    private var generalContent: GeneralContent? = null

    fun getGeneralContent() {
        worker.getGeneralContent(
                disposableManager,
                generalContentId,
                object : GeneralWorker.GeneralContentCallback {

                    override fun onSuccess(content: GeneralContent) {
                        generalContent = content
                        // A destinationId takes precedence over a websiteUrl. A URL-only item
                        // becomes a website page with the URL as its data id. If both are blank,
                        // the route from any earlier load is kept.
                        if (!content.destinationId.isNullOrBlank()) {
                            destinationId = content.destinationId
                            dataId = content.dataId
                            mallCode = content.mallCode
                        } else if (!content.websiteUrl.isNullOrBlank()) {
                            destinationId = Constants.PAGE_CODE_WEBSITE
                            dataId = content.websiteUrl
                            mallCode = null
                        }

                        // The K-dollar refresh is triggered before the presenter hears of the
                        // content.
                        if (content.isNeedRefreshKDollar) {
                            RefreshKDollarK11Manager.onSuccessGeneralApi()
                        }

                        presenter.onGetGeneralContent(content)
                    }

                    override fun onFail(error: Error) {
                        presenter.onFail(error)
                    }

                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        presenter.onAppUpdate(appUpdate)
                    }
                }
        )
    }

    fun performGeneralContentCall() {
        worker.performGeneralContentCall(
                disposableManager,
                generalContentId,
                object : Worker.GeneralCallback {

                    override fun onSuccess() {
                        // This call's own success brings no route, so the route saved from the
                        // last load is passed on.
                        presenter.onPerformGeneralContentCallSuccess(destinationId, dataId, mallCode)
                    }

                    override fun onFail(error: Error) {
                        presenter.onPerformGeneralContentCallFail(error)
                    }

                    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                        presenter.onAppUpdate(appUpdate)
                    }
                }
        )
    }
}
