/*
 * Passes interactor results on to the MainView given to setView, which it holds only through a
 * weak reference. Each call does nothing until setView is called or after the view has been
 * collected. Results and errors hide the loading indicator first and then deliver their data.
 */
package com.valmera.projectsea.core.main

import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Advertisement
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.Home
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference

class MainPresenter : LoadDataPresenter {

    /**
     * Held weakly so the presenter does not keep a closed screen alive.
     */
    private var viewRef: WeakReference<MainView>? = null

    fun hideLoading() {
        viewRef?.get()?.hideLoading()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    fun onGetHome(home: Home?) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onGetHome(home)
    }

    fun openAccessKeyIntroPage() {
        viewRef?.get()?.openAccessKeyIntroPage()
    }

    fun openAccessKeyListPage() {
        viewRef?.get()?.openAccessKeyListPage()
    }

    fun openAccessKeyRecoverPage() {
        viewRef?.get()?.openAccessKeyRecoverPage()
    }

    fun setAccessKeyButton(enable: Boolean) {
        viewRef?.get()?.setAccessKeyButton(enable)
    }

    /**
     * Replaces any earlier view; calls after this go to the new one.
     */
    fun setView(view: MainView) {
        viewRef = WeakReference(view)
    }

    fun showAdBanner(imagePath: String, advertisement: Advertisement) {
        viewRef?.get()?.showAdBanner(imagePath, advertisement)
    }

}
