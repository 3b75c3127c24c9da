/*
 * Fetches the "about_gentry_club" static page through GeneralWorker and records each non-blank
 * title together with its content in two parallel lists. It passes those lists to the presenter.
 * scrollToPage then looks up a page's content by index and sends it back through the presenter.
 */
package com.valmera.projectsea.core.gentryclub.aboutgentryclub

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.GeneralWorker
import com.valmera.projectsea.base.model.Error

class AboutGentryClubInteractor(disposableManager: DisposableManager, presenter: AboutGentryClubPresenter) {
    private val disposableManager: DisposableManager
    //==============================================================================================
    // init
    //==============================================================================================
    private val presenter: AboutGentryClubPresenter
    private val worker: GeneralWorker

    /**
     * The two lists always grow together: a content entry, or "" when content is blank, is added
     * only alongside a non-blank title. Entries accumulate across successful calls.
     */
    private val titles = arrayListOf<String>()
    private val contents = arrayListOf<String>()

    //==============================================================================================
    // Function
    //==============================================================================================
    /**
     * init
     * @param disposableManager DisposableManager
     * @param presenter AboutGentryClubPresenter
     */
    init {
        this.disposableManager = disposableManager
        this.presenter = presenter
        worker = GeneralWorker(ServerSource())
    }

    /**
     * getAboutGentryClub
     */
    fun getAboutGentryClub() {
        worker.getStaticPage(disposableManager, "about_gentry_club",
            object : Worker.StaticPageCallback {
                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(appUpdate)

                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                override fun onSuccess(title: String?, content: String?) {
                    // With a blank title nothing is added, but onComplete still fires with the
                    // current lists. The activity ignores them if they are empty.
                    if (!title.isNullOrBlank()) {
                        titles.add(title)
                        if (!content.isNullOrBlank()) {
                            contents.add(content)
                        } else {
                            contents.add("")
                        }
                    }
                    // The presenter receives these same list objects rather than snapshots.
                    presenter.onComplete(titles, contents)
                }
            })
    }

    fun scrollToPage(position: Int) {
        // Positions outside contents are ignored; both branches send contents[position]. For
        // example, with one entry, position 0 sends contents[0] and position 1 sends nothing.
        if (position < contents.size) {
            if (position == contents.size - 1) {
                presenter.setContent(contents[position])
            } else {
                presenter.setContent(contents[position])
            }
        }
    }
}
