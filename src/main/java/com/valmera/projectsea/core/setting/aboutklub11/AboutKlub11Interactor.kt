/*
 * Fetches static info pages through a GeneralWorker, keeps them as (title, content, page name)
 * triples, and reports each outcome to the presenter. getAboutKlub11 replaces the stored list.
 * getAboutKDollar appends one "k_dollar" entry, creating the list if needed, so when it completes
 * after getAboutKlub11 that page sits at the end. scrollToPage and getPosition only read the
 * stored list: before a fetch succeeds, scrollToPage does nothing and getPosition returns 0.
 * Failures and app-update signals are passed straight to the presenter.
 */
package com.valmera.projectsea.core.setting.aboutklub11

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.GeneralWorker

import java.util.ArrayList

import kotlin.Triple

class AboutKlub11Interactor(private val disposableManager: DisposableManager, private val presenter: AboutKlub11Presenter) {
    private val worker = GeneralWorker(ServerSource())

    var infoList: ArrayList<Triple<String, String, String>>? = null

    fun getAboutKlub11() {
        worker.getAboutKlub11(disposableManager, object : Worker.StaticInfoListCallback {

            override fun onSuccess(infoList: ArrayList<Triple<String, String, String>>) {
                // Replaces the whole list, so a k_dollar entry appended earlier is lost if this
                // callback arrives after getAboutKDollar's.
                this@AboutKlub11Interactor.infoList = infoList
                presenter.onGetAboutKlub11()
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    fun getAboutKDollar() {
        worker.getAboutKDollar(disposableManager, object : Worker.StaticInfoCallback {

            override fun onSuccess(title: String, content: String) {
                if (this@AboutKlub11Interactor.infoList == null) {
                    this@AboutKlub11Interactor.infoList = ArrayList()
                }
                // The third element is the page name that the presenter compares with "k_dollar"
                // to decide whether to show the K Dollar buttons.
                this@AboutKlub11Interactor.infoList!!.add(Triple(title, content, "k_dollar"))
                presenter.onGetAboutKDollar(this@AboutKlub11Interactor.infoList)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        })
    }

    fun scrollToPage(position: Int) {
        infoList?.let {
            // Sends the selected page's title, content and page name along with the current user's
            // member code; when no list is loaded, nothing is sent.
            presenter.setContentAndKDollarButtons(it[position].first ?: "", it[position].second, it[position].third,
                UserController.instance.getUserMemberCode())
        }
    }

    fun getPosition(selectedTab: String?): Int {
        // Returns the index of the first entry whose page name equals selectedTab; for example, a
        // "k_dollar" entry appended after three others gives 3. A null tab, no list or no match
        // gives 0.
        if (selectedTab != null && infoList != null) {
            for (i in 0 until infoList!!.size) {
                val tabName = infoList!![i].third ?: ""
                if (tabName == selectedTab) {
                    return i
                }
            }
        }
        return 0
    }
}
