/*
 * Loads privacy-policy text per tab through a GeneralWorker and caches it by tab index, so
 * returning to a tab reuses the stored text. scrollToPage is the entry point: it fetches when the
 * tab's slot is null or empty, and otherwise passes the cached text to the presenter at once.
 */
package com.valmera.projectsea.core.setting.privacypolicy

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.GeneralWorker

class PrivacyPolicyInteractor(private val disposableManager: DisposableManager, private val presenter: PrivacyPolicyPresenter) {
    private val worker = GeneralWorker(ServerSource())

    /**
     * Holds page content, not titles: one slot per tab, filled by onSuccess.
     */
    val titles = ArrayList<String?>()

    /**
     * Two empty slots for tabs 0 and 1. isNullOrEmpty is true at first, so the first visit
     * fetches; a tab of 2 or more would throw when indexed.
     */
    init {
        titles.add("")
        titles.add("")
    }

    fun getTerms(tab: Int, type: String) {
        worker.getTerms(disposableManager, type, object : Worker.StaticInfoCallback {
            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onSuccess(title: String, content: String?) {
                // A null or empty content leaves the slot empty, so that tab is fetched again on
                // its next selection.
                titles[tab] = content
                presenter.onComplete(content)
            }
        })
    }

    fun scrollToPage(tab: Int) {
        if (titles[tab].isNullOrEmpty()) {
            // Tab 0 maps to "k11_privacy_policy" and tab 1 to "klub11_privacy_policy"; any other
            // tab gets an empty type.
            getTerms(tab, if (tab == 0) {
                "k11_privacy_policy"
            } else if(tab == 1) {
                "klub11_privacy_policy"
            } else {
                ""
            })
        }
        else {
            // Cached text is delivered synchronously, with no request.
            presenter.onComplete(titles[tab])
        }
    }
}
