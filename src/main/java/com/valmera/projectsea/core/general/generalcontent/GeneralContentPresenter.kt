/*
 * Passes the results of a general-content load to a weakly held view. Before forwarding each
 * result, it hides the loading indicator. It also converts a GeneralContent model into a display
 * model whose text fields are never null. setView must be called before results arrive. Until
 * then, and after the view is garbage-collected, each callback does nothing and the result is
 * dropped.
 */
package com.valmera.projectsea.core.general.generalcontent

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.GeneralContent
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class GeneralContentPresenter: LoadDataPresenter {

    /**
     * A weak reference, so the presenter never keeps the view alive. Each method calls get()
     * twice, so a view collected between the two calls misses the second one.
     */
    private var view: WeakReference<GeneralContentView>? = null

    fun setView(view: GeneralContentView) {
        this.view = WeakReference(view)
    }

    override fun onFail(error: Error) {
        view?.get()?.hideLoading()
        view?.get()?.onFail(error)
    }

    fun onPerformGeneralContentCallSuccess(
        destinationId: String?,
        dataId: String?,
        mallCode: String?
    ) {
        view?.get()?.hideLoading()
        view?.get()?.onPerformGeneralContentCallSuccess(
            destinationId,
            dataId,
            mallCode
        )
    }

    fun onPerformGeneralContentCallFail(error: Error?) {
        view?.get()?.hideLoading()
        view?.get()?.onPerformGeneralContentCallFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view?.get()?.hideLoading()
        view?.get()?.onAppUpdate(appUpdate)
    }

    /**
     * A null text field becomes "": a null title gives title "". ga is read without a null check,
     * and only its title gets the default. isDisplayBottomButton is copied unchanged.
     */
    fun toViewModel(generalContent: GeneralContent): GeneralContentViewModel {
        return GeneralContentViewModel(
            generalContent.title ?: "",
            generalContent.description ?: "",
            generalContent.bottomButtonText ?: "",
            generalContent.isDisplayBottomButton,
            generalContent.imageUrl ?: "",
            generalContent.ga.title ?: ""
        )
    }

    /**
     * The view receives the converted model, never the raw GeneralContent.
     */
    fun onGetGeneralContent(generalContent: GeneralContent) {
        view?.get()?.hideLoading()
        view?.get()?.onGetGeneralContent(toViewModel(generalContent))
    }

}
