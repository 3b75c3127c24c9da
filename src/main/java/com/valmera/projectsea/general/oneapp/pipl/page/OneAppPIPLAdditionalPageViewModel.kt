/*
 * Supplies the URL for the extra PIPL page and a loading flag that the fragment clears when the
 * page finishes.
 */
package com.valmera.projectsea.general.oneapp.pipl.page

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLEntryPoint
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.general.oneapp.pipl.page.model.OneAppPIPLPageBundle

class OneAppPIPLAdditionalPageViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneAppPIPLPageBundle,
) : BaseViewModel(app, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()

    private val loadingLiveData = MutableLiveData<Boolean>()

    private val mutableWebsiteContent = MutableLiveData<String>()
    val websiteContentLiveData: LiveData<String> = mutableWebsiteContent

    val closeEvent = SingleLiveData<Unit>()

    /**
     * Sets loading first, then takes urlLink from an Additional or PRCAddendum entry point, or an
     * empty string for any other. The fragment observes the URL and hands it to the WebView.
     */
    fun init() {
        loadingLiveData.value = true

        val url = when (bundle.entryPoint) {
            is OneAppPIPLEntryPoint.Additional -> bundle.entryPoint.urlLink
            is OneAppPIPLEntryPoint.PRCAddendum -> bundle.entryPoint.urlLink
            else -> ""
        }

        mutableWebsiteContent.value = url
    }

    /**
     * Returns the mutable LiveData itself rather than a read-only view, so callers can write the
     * flag, as the fragment's onPageFinish does.
     */
    fun isLoading() = loadingLiveData
}
