/*
 * Turns store landing data into view models and pushes each section to a weakly held
 * StoreLandingView. setView must be called before any data arrives, because until then viewRef is
 * null and every callback is silently dropped. onGetStoreLanding hides loading, then fills the
 * alert, main headers, recommended products and about sections in that order. Load failures and
 * app update notices from LoadDataPresenter also hide loading before being forwarded to the view.
 */
package com.valmera.projectsea.core.store.landing

import android.text.SpannableString
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AboutK11Store
import com.valmera.projectsea.common.model.StoreLandingMainHeader
import com.valmera.projectsea.common.model.StoreProduct
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.base.LoadDataPresenter
import com.valmera.projectsea.core.store.StoreProductItemViewModel
import com.valmera.projectsea.core.store.landing.mainheader.StoreLandingMainHeaderViewModel
import java.lang.ref.WeakReference

class StoreLandingPresenter : LoadDataPresenter {

    /**
     * Held weakly so the presenter does not keep the view alive; each call re-reads get() and
     * becomes a no-op once the view is collected.
     */
    private var viewRef: WeakReference<StoreLandingView>? = null

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    fun setView(view: StoreLandingView) {
        viewRef = WeakReference(view)
    }

    /**
     * Null inputs are handled per section: null mainHeaders skips setMainHeaders entirely, while
     * null recommended products or about lists still send an empty list to the view.
     */
    fun onGetStoreLanding(mainHeaders: ArrayList<StoreLandingMainHeader>?,
                          recommendedProducts: ArrayList<StoreProduct>?,
                          alertMessage:String?,
                          aboutK11Store:ArrayList<AboutK11Store>?) {
        viewRef?.get()?.hideLoading()

        showAlertMessage(alertMessage)
        showMainHeaders(mainHeaders)
        showRecommendedProducts(recommendedProducts)
        showAdditionalInfo(aboutK11Store)
    }

    /**
     * Every featured product under a header reuses that header's featured destination id and data
     * id, and a data id that is null or not numeric (e.g. "abc") becomes -1.
     */
    private fun showMainHeaders(mainHeaders: ArrayList<StoreLandingMainHeader>?) {
        mainHeaders?.let {
            val headersViewModels = ArrayList<StoreLandingMainHeaderViewModel>()
            for(i in it.indices) {
                val data = it[i]
                val productViewModels = ArrayList<StoreProductItemViewModel>()
                data.featuredProducts?.let { products ->
                    for (product in products) {
                        productViewModels.add(StoreProductItemViewModel(product, data.featuredProductDestinationId, data.featuredProductDataId?.toIntOrNull()?: -1))
                    }
                }

                headersViewModels.add(StoreLandingMainHeaderViewModel(
                    data.id.toString(),
                    data.imageUrl.orEmpty(),
                    data.header.orEmpty(),
                    data.title.orEmpty(),
                    data.subTitle.orEmpty(),
                    data.displayBottomButton ?: false,
                    data.bottomButtonText.orEmpty(),
                    data.destinationId.orEmpty(),
                    data.dataId.orEmpty(),
                    if(data.featuredTitle.isNullOrBlank()) {
                        // A null or blank featuredTitle uses the label without a title; otherwise
                        // the featured title is appended to the label, e.g. label + "Summer".
                        ResUtil.getString("v3_k11_store_landing_lbl_featured_title_without_title")
                    } else {
                        ResUtil.getString("v3_k11_store_landing_lbl_featured_title") +  data.featuredTitle
                    },
                    data.featuredTitle.orEmpty(),
                    productViewModels,
                    data.featuredProductDestinationId.orEmpty(),
                    data.featuredProductDataId?.toIntOrNull()?: -1,
                    ResUtil.getString("v3_k11_store_landing_btn_featured_product_see_all")
                ))
            }
            viewRef?.get()?.setMainHeaders(headersViewModels)
        }
    }

    private fun showRecommendedProducts(recommendedProducts: ArrayList<StoreProduct>?) {
        val viewModels = ArrayList<StoreProductItemViewModel>()
        recommendedProducts?.let {
            for(data in it) {
                viewModels.add(StoreProductItemViewModel(data))
            }
        }
        viewRef?.get()?.setRecommendedProducts(viewModels)
    }

    private fun showAlertMessage(alertMessage:String?) {
        // The visibility flag is false for a null, empty or whitespace-only message, but the text
        // is still passed, empty for null.
        viewRef?.get()?.setAlertMessage(
            !alertMessage.isNullOrBlank(),
            SpannableString(alertMessage.orEmpty()))
    }

    private fun showAdditionalInfo(aboutK11Store: ArrayList<AboutK11Store>?) {
        val viewModels = ArrayList<StoreLandingAdditionalInfoViewModel>()
        aboutK11Store?.let {
            for (data in it) {
                // A missing staticPage gives an empty page name rather than skipping the entry.
                viewModels.add(StoreLandingAdditionalInfoViewModel(data.title.orEmpty(), data.staticPage?.name.orEmpty()))
            }
        }
        viewRef?.get()?.setAboutK11Store(viewModels)
    }
}
