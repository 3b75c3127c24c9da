/*
 * Relays splash-screen load results to an OneAppSplashView. setView stores the view as a weak
 * reference, and each callback dereferences it and passes the value on unchanged. setView must run
 * before any callback, and the view must still be reachable, or the !! operators throw a
 * NullPointerException.
 */
package com.valmera.projectsea.oneapp.onboard.splash.ui

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AppPatch
import com.valmera.projectsea.common.model.Home
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class OneAppSplashPresenter : LoadDataPresenter {

    @JvmField
    var viewRef: WeakReference<OneAppSplashView>? = null

    fun setView(view: OneAppSplashView) {
        this.viewRef = WeakReference(view)
    }

    fun onGetHome(home: Home?) {
        viewRef!!.get()!!.onGetHome(home)
    }

    fun onGetSystem(appPatches: ArrayList<AppPatch>?) {
        viewRef!!.get()!!.onGetSystem(appPatches)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef!!.get()!!.onAppUpdate(appUpdate)
    }

    /**
     * Hides the loading indicator before passing the error on, so loading is cleared before the
     * error is shown.
     */
    override fun onFail(error: Error) {
        viewRef!!.get()!!.hideLoading()
        viewRef!!.get()!!.onFail(error)
    }

}
