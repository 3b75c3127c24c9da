/*
 * Runs keyword searches through GeneralWorker and forwards the results to GlobalSearchPresenter.
 * It keeps the latest result sections so that a page for one record type can be opened later. Each
 * new search cancels the calls on the shared HTTP client and flags the previous callback as
 * cancelled, so only the newest search reaches the presenter.
 */
package com.valmera.projectsea.core.search

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Mall
import com.valmera.projectsea.common.model.SearchResultSection
import com.valmera.projectsea.core.worker.GeneralWorker
import okhttp3.OkHttpClient

class GlobalSearchInteractor(internal val disposableManager: DisposableManager, internal val presenter: GlobalSearchPresenter) {
    internal val httpClient: OkHttpClient
    private val worker: GeneralWorker
    private var currentCallback: CancelableCallback? = null

    private var malls: List<Mall> = listOf()
    private var searchResultSections: List<SearchResultSection> = listOf()
    var keyword: String = ""

    init {
        // The worker and the cancellable http client share one server source
        val serverSource = ServerSource()
        httpClient = serverSource.httpClient
        worker = GeneralWorker(serverSource)
    }

    /**
     * Keeps sections whose first record has the given type, in their stored order, and drops
     * sections with null or empty record lists. For example, sections typed "mall", "shop", "mall"
     * filtered by "mall" give the first and third.
     */
    fun openSearchSectionResultPage(type: String) {
        val filteredSections = mutableListOf<SearchResultSection>()

        for (section in searchResultSections) {
            val firstRecord = section.recordList
            if(!firstRecord.isNullOrEmpty()) {
                if (firstRecord.first().type == type) {
                    filteredSections.add(section)
                }
            }
        }

        presenter.openSearchSectionResultPage(filteredSections)
    }

    fun search(keyword: String, searchFrom: String) {
        this.keyword = keyword

        // cancelAll only stops calls made through this client, and the flag on the old callback
        // makes it ignore any reply it still receives.
        httpClient.dispatcher.cancelAll()
        currentCallback?.cancelled = true

        currentCallback = CancelableCallback()
        // Sends "1" when the global flag is set and null otherwise.
        val k11Include = if (GlobalOneAppData.k11GlobalSearchInclude11Skies) "1" else null
        worker.search(disposableManager, "", keyword, searchFrom, currentCallback, k11Include)
    }

    inner class CancelableCallback: GeneralWorker.SearchCallback {
        var cancelled = false

        override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
            if (cancelled) return
            presenter.onAppUpdate(appUpdate)
        }

        /**
         * A null list keeps the previously stored malls or sections, so the presenter may get
         * earlier sections paired with the new keyword. Null elements are removed.
         */
        override fun onSuccess(mallList: List<Mall>?, searchResult: List<SearchResultSection>?) {
            if (cancelled) return

            if (mallList != null) {
                malls = mallList.filterNotNull()
            }
            if (searchResult != null) {
                searchResultSections = searchResult.filterNotNull()
            }

            presenter.setSearchResult(keyword, searchResultSections)
        }

        override fun onFail(error: Error) {
            if (cancelled) return
            presenter.onFail(error)
        }
    }
}
