/*
 * Contract the main screen implements so MainPresenter can deliver home data, access key
 * navigation, button state and ad banners.
 */
package com.valmera.projectsea.core.main

import com.valmera.projectsea.common.model.Advertisement
import com.valmera.projectsea.common.model.Home
import com.valmera.projectsea.core.base.LoadDataView

interface MainView : LoadDataView {
    fun onGetHome(home: Home?)
    fun openAccessKeyIntroPage()
    fun openAccessKeyListPage()
    fun openAccessKeyRecoverPage()
    fun setAccessKeyButton(enable: Boolean)
    fun showAdBanner(imagePath: String, advertisement: Advertisement)
}
