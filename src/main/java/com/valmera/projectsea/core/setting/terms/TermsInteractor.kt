/*
 * Loads the text of the four terms pages, caches it by position and reports each result to
 * TermsPresenter. scrollToPage serves a cached page from memory and otherwise starts a request.
 * Pages 0 and 1 come from the worker's terms call with different type keys, and pages 2 and 3 come
 * from its static-page call. Each success stores the content at its position before reporting it.
 * Failures and app-update signals are passed on without touching the cache.
 */
package com.valmera.projectsea.core.setting.terms

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.GeneralWorker

class TermsInteractor(
    private val disposables: DisposableManager,
    private val presenter: TermsPresenter
) {

    private val worker = GeneralWorker(ServerSource())
    /**
     * Holds one slot per page. An empty or null slot means the page has no content yet.
     */
    private val contents = ArrayList<String?>()

    init {
        contents.apply {
            add("")
            add("")
            add("")
            add("")
        }
    }

    fun scrollToPage(position: Int) {
        // isEmpty() != false is true for both null and empty text, so a page whose last load
        // returned either is fetched again. For example, contents[2] == null gives null != false,
        // so a request is made. A position outside 0..3 throws at the list lookup.
        if (contents[position]?.isEmpty() != false) {
            when (position) {
                0 -> getTerms(position, "k11_terms")
                1 -> getTerms(position, "klub11_terms")
                2 -> loadYearRoundOfferTerms()
                3 -> loadBirthdayOfferTerms()
            }
        } else {
            presenter.onComplete(position, contents[position])
        }
    }

    fun loadBirthdayOfferTerms() {
        worker.getStaticPage(disposables, "birthday_offer_tnc", object : Worker.StaticPageCallback {
            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(title: String, content: String?) {
                // The fixed index 3 must match the birthday branch in scrollToPage, or the cache
                // would fill the wrong slot.
                contents[3] = content
                presenter.onComplete(3, content)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    fun loadYearRoundOfferTerms() {
        worker.getStaticPage(disposables, "year_round_offer_tnc", object : Worker.StaticPageCallback {
            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(title: String, content: String?) {
                // The fixed index 2 must match the year-round branch in scrollToPage.
                contents[2] = content
                presenter.onComplete(2, content)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    fun getTerms(position: Int, type: String) {
        worker.getTerms(disposables, type, object : Worker.StaticInfoCallback {
            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(title: String, content: String?) {
                // Storing the content before reporting it means a later scrollToPage for this
                // position is served from the cache.
                contents[position] = content
                presenter.onComplete(position, content)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }
}
