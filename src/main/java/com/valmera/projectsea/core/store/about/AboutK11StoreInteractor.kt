/*
 * Fetches the store info list through StoreWorker and passes every result to the presenter. It
 * keeps the list so that later tab lookups and page loads can read it. Until onSuccess runs,
 * getPosition returns 0 and scrollToPage does nothing.
 */
package com.valmera.projectsea.core.store.about

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.StoreWorker

class AboutK11StoreInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: AboutK11StorePresenter
) {
    private val storeWorker = StoreWorker(ServerSource())
    private var infoList: ArrayList<Triple<String, String, String>>? = null

    fun getAboutK11Store() {
        storeWorker.getAboutK11Store(disposableManager = disposableManager, callback = object : Worker.StaticInfoListCallback {
            override fun onAppUpdate(updateType: Constants.APP_UPDATE) {
                presenter.onAppUpdate(updateType)
            }

            override fun onSuccess(infoList: ArrayList<Triple<String, String, String>>) {
                this@AboutK11StoreInteractor.infoList = infoList
                presenter.onComplete(infoList = infoList)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }
        })
    }

    /**
     * Returns the index whose mapping name (third) equals selectedTab. A null tab, an unloaded
     * list or no match gives 0. For example, selectedTab "terms" in a list with mapping names
     * ["faq", "terms"] gives 1.
     */
    fun getPosition(selectedTab: String?): Int {
        selectedTab?.run {
            infoList?.run {
                indices.forEach { i ->
                    if (get(i).third ?: "" == selectedTab) {
                        return i
                    }
                }
            }
        }
        return 0
    }

    /**
     * Positions at or past the list size are ignored. Otherwise the entry's title, content and
     * mapping name are passed to the presenter.
     */
    fun scrollToPage(position: Int) {
        infoList?.run {
            if (position < size) {
                presenter.setContent(mappingName = get(position).third ?: "", tabName = get(position).first ?: "", content = get(position).second)
            }
        }
    }
}
