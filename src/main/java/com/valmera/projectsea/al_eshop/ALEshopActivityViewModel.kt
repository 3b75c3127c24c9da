/*
 * Backs the eshop screen: keeps the launch bundle for readers and, when the ViewModel is cleared,
 * resets the use case's favourite product ids and cart count before the base cleanup runs.
 */
package com.valmera.projectsea.al_eshop

import android.app.Application
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.base.bundle.aleshop.ALEshopBundle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALEshopActivityViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    baseUseCase: BaseALEshopUseCase,
    bundle: ALEshopBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Held only so onCleared can reset its stored favourites and cart count.
     */
    private val useCase: BaseALEshopUseCase = baseUseCase
    val bundle: ALEshopBundle = bundle

    fun init() {

    }

    override fun onCleared() {
        // clear local data
        useCase.clearFavouriteProductIds()
        useCase.clearCartCount()
        super.onCleared()
    }
}
