/*
 * Relays concierge perk text and load outcomes to a weakly held view, and drops calls made after
 * clearView or once the view is collected. Every result path hides loading before delivering its
 * result.
 */
package com.valmera.projectsea.core.privilege.conciergeperk

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class ConciergePerkPresenter : LoadDataPresenter {

    @JvmField
    var viewReference: WeakReference<ConciergePerkView>? = null

    fun clearView() {
        viewReference = null
    }

    fun hideLoading() {
        viewReference?.get()?.hideLoading()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onFail(error)
    }

    fun setConciergePerk(content: String?) {
        viewReference?.get()?.hideLoading()
        // A null content becomes an empty string, so the view never receives null from here even
        // though its parameter allows it.
        viewReference?.get()?.setConciergePerk(content ?: "")
    }

    fun setView(view: ConciergePerkView) {
        viewReference = WeakReference(view)
    }
}
