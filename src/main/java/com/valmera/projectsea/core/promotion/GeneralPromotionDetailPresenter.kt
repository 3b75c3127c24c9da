/*
 * Converts a Promotion into a GeneralPromotionDetailViewModel and relays interactor results to a
 * weakly held GeneralPromotionDetailView. Load outcomes hide the loading indicator before passing
 * on content, a failure or an app-update notice; openPage only navigates. With no view set, or
 * once the view is collected, every call does nothing.
 */
package com.valmera.projectsea.core.promotion

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class GeneralPromotionDetailPresenter: LoadDataPresenter {
    private var viewRef: WeakReference<GeneralPromotionDetailView>? = null

    fun toViewModel(promotion: Promotion?): GeneralPromotionDetailViewModel {
        // Copies imageUrls into a new list; a null promotion or null imageUrls gives an empty
        // list.
        val images = arrayListOf<String>()
        promotion?.imageUrls?.forEach { imageUrl ->
            images.add(imageUrl)
        }
        // Nullable text fields become empty strings and the button flag defaults to false.
        return GeneralPromotionDetailViewModel(
            promotion?.id.toStringOrEmpty(),
            images,
            promotion?.title ?: "",
            promotion?.description ?: "",
            promotion?.isDisplayBottomButton ?: false,
            promotion?.bottomButtonText ?: "",
            promotion?.destinationId ?: "",
            promotion?.dataId ?: "",
            promotion?.websiteUrl ?: ""
        )
    }

    fun setView(view: GeneralPromotionDetailView) {
        viewRef = WeakReference(view)
    }

    fun onComplete(promotion: Promotion?) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onComplete(toViewModel(promotion))
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    // callbacks from GeneralPromotionDetailInteractor

    fun openPage(destinationId: String?, dataId: String?) {
        // Nulls become empty strings because the view's openPage takes non-null values.
        viewRef?.get()?.openPage(destinationId ?: "", dataId ?: "")
    }
}
