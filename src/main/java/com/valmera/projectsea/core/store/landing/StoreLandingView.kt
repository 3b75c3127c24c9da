/*
 * Contract that StoreLandingPresenter calls to render each landing section, inheriting loading and
 * failure handling from LoadDataView.
 */
package com.valmera.projectsea.core.store.landing

import android.text.Spanned
import com.valmera.projectsea.core.base.LoadDataView
import com.valmera.projectsea.core.store.StoreProductItemViewModel
import com.valmera.projectsea.core.store.landing.mainheader.StoreLandingMainHeaderViewModel

interface StoreLandingView : LoadDataView {

    /**
     * showAlert is false when the message is null or blank; alertMessage is then empty or blank
     * text.
     */
    fun setAlertMessage(showAlert: Boolean, alertMessage: Spanned)

    fun setMainHeaders(mainHeaders: ArrayList<StoreLandingMainHeaderViewModel>)

    fun setRecommendedProducts(recommendedProducts: ArrayList<StoreProductItemViewModel>)

    fun setAboutK11Store(aboutK11Store: ArrayList<StoreLandingAdditionalInfoViewModel>)
}
