/*
 * Fetches one promotion and its recommended promotions for the detail screen, using the id carried
 * in the bundle, and publishes them through LiveData. Creating the view model starts the first
 * fetch, and loadPromotionDetail can be called again to reload. Each call adds its subscription to
 * the base class's compositeDisposable. The loading flag goes true on subscribe and false in
 * doFinally, whether the fetch succeeds or fails, and a failure is turned into a Result on
 * errorLiveData.
 */
package com.valmera.projectsea.promotion.kdp.detail.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.promotion.kdp.detail.KDPPromotionDetailBundle
import com.valmera.projectsea.promotion.kdp.detail.usecase.KDPGetPromotionDetailUseCase
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion

class KDPPromotionDetailViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: KDPPromotionDetailBundle,
    private val errorHandler: ErrorHandler,
    private val kDPGetPromotionDetailUseCase: KDPGetPromotionDetailUseCase,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Holds no value until the first successful load, so observers must allow null.
     */
    private val mutablePromotionDetail = MutableLiveData<KDPPromotion?>()
    val promotionDetail: LiveData<KDPPromotion?> = mutablePromotionDetail

    /**
     * Starts as an empty list, so observers get an empty list rather than nothing before the fetch
     * completes.
     */
    private val mutableRecommendedPromotionList = MutableLiveData<List<KDPPromotion>>(listOf())
    val recommendedPromotionList: LiveData<List<KDPPromotion>> = mutableRecommendedPromotionList

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * The fetch begins during construction, so bundle.id must already be usable when the view
     * model is built.
     */
    init {
        loadPromotionDetail()
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    fun loadPromotionDetail() {
        // On success the result is split into the promotion and the recommended list, which is cut
        // to five: eight recommendations show five, while three show all three.
        val disposable = kDPGetPromotionDetailUseCase.execute(bundle.id)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }
            .doFinally {
                hideLoading()
            }
            .subscribe({ (promotion, recommendedPromotions) ->
                mutablePromotionDetail.value = promotion
                // Only the first five recommended promotions are shown
                mutableRecommendedPromotionList.value = recommendedPromotions.take(5)
            }, { error ->
                errorLiveData.value = errorHandler.extraError(error).toResult()
            })
        // Registering the subscription lets the base class dispose it, which avoids writing to
        // LiveData after the view model is gone.
        compositeDisposable.add(disposable)
    }
}
