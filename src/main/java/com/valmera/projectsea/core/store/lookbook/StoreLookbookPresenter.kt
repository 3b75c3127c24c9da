/*
 * Turns a StoreLookbook into an ordered list of view models and hands it to a weakly held view,
 * always hiding the view's loading indicator first. The list holds one introduction, then one
 * entry per content item, then one ending. Failures and app-update notices follow the same path:
 * hide loading, then forward. setView must run before any result arrives, or every callback finds
 * no view and does nothing.
 */
package com.valmera.projectsea.core.store.lookbook

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.StoreLookbook
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference
import java.util.ArrayList

class StoreLookbookPresenter : LoadDataPresenter {
    /**
     * Null until setView is called; held weakly so the presenter does not keep a closed view
     * alive.
     */
    @JvmField
    var viewRef: WeakReference<StoreLookbookView>? = null

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.let {
            it.hideLoading()
            it.onAppUpdate(appUpdate)
        }
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.let {
            it.hideLoading()
            it.onFail(error)
        }
    }

    /**
     * A lookbook with three contents yields five view models. A null lookbook still reaches the
     * view, with an empty list and empty title and id strings.
     */
    fun setLookbook(lookbook: StoreLookbook?) {
        val viewModels: ArrayList<StoreLookbookViewModel> = ArrayList()

        lookbook?.let {
            // set introduction model

            viewModels.add(
                StoreLookbookIntroductionViewModel(
                    it.title ?: "",
                    it.description ?: "",
                    it.introductionImageUrl ?: ""
                )
            )

            // set content models

            it.contents?.let { storeLookbookContentModels ->
                for (output in storeLookbookContentModels) {
                    var annotations = output.annotations

                    // A content item with null annotations gets an empty list instead, so the
                    // content view model never holds null annotations.
                    if (annotations == null) {
                        annotations = ArrayList()
                    }

                    viewModels.add(
                        StoreLookbookContentViewModel(
                            output.imageUrl ?: "",
                            annotations
                        )
                    )
                }
            }

            // set ending model

            viewModels.add(
                StoreLookbookEndingViewModel(
                    it.endingImageUrl ?: "",
                    it.destinationId ?: "",
                    it.dataId ?: ""
                )
            )
        }

        // The lookbook's numeric id is passed as text. A null id becomes "".
        viewRef?.get()?.let {
            it.hideLoading()

            it.setLookbook(
                viewModels,
                lookbook?.title ?: "",
                lookbook?.id?.toString() ?: ""
            )
        }
    }

    fun setView(view: StoreLookbookView) {
        this.viewRef = WeakReference(view)
    }
}
