/*
 * Loads the data for the promotion landing screen and exposes it as LiveData streams wrapped in
 * Result. Construction starts three requests: featured promotions for the banner, all promotions,
 * and one request that returns both partners and categories. Each request sets its target streams
 * to OnLoading when subscribed and replaces them with OnSuccess when data arrives. On failure it
 * writes only the shared error stream. A derived loading flag reads all four data streams plus the
 * error stream, and every subscription goes into the base class's composite disposable.
 */
package com.valmera.projectsea.promotion.kdp.landing.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingCategory
import com.valmera.projectsea.promotion.kdp.landing.model.KDPLandingPartner
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion
import com.valmera.projectsea.promotion.kdp.landing.usecase.KDPGetPartnerAndCategoryListUseCase
import com.valmera.projectsea.promotion.kdp.landing.usecase.KDPGetPromotionListUseCase

/**
 * ViewModel that manages the promotion landing screen state and operations
 */
class KDPPromotionLandingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ErrorHandler,
    private val kDPGetPromotionListUseCase: KDPGetPromotionListUseCase,
    private val kDPGetPartnerAndCategoryListUseCase: KDPGetPartnerAndCategoryListUseCase
) : BaseViewModel(app, schedulerProvider) {

    // LiveData for promotion banner data
    private val mutablePromotionBanner = MutableLiveData<Result<List<KDPPromotion>>>()
    /**
     * Filled only by loadPromotions calls with a non-null flag, such as the "1" call from init.
     */
    val promotionBanner: LiveData<Result<List<KDPPromotion>>> = mutablePromotionBanner

    // LiveData for partner list
    private val mutablePartnerList = MutableLiveData<Result<List<KDPLandingPartner>>>()
    val partnerList: LiveData<Result<List<KDPLandingPartner>>> = mutablePartnerList

    // LiveData for category list
    private val mutableCategoryList = MutableLiveData<Result<List<KDPLandingCategory>>>()
    val categoryList: LiveData<Result<List<KDPLandingCategory>>> = mutableCategoryList

    // LiveData for promotion list
    private val mutablePromotionList = MutableLiveData<Result<List<KDPPromotion>>>()
    /**
     * Filled only by loadPromotions(null), so it never shares a value with promotionBanner.
     */
    val promotionList: LiveData<Result<List<KDPPromotion>>> = mutablePromotionList

    // LiveData for handling errors during data loading
    val errorLiveData = MutableLiveData<Result<Unit>>()

    // Combined loading state that tracks when any data is loading
    val loadingLiveData: LiveData<Boolean> = combine(
        promotionBanner,
        partnerList,
        categoryList,
        promotionList,
        errorLiveData
    ) { promotionBannerState, partnerListState, categoryListState, promotionListState, error ->
        // True while any data source is loading and no error has been reported
        (promotionBannerState is Result.OnLoading ||
                partnerListState is Result.OnLoading ||
                categoryListState is Result.OnLoading ||
                promotionListState is Result.OnLoading) && error == null
    }

    // List of tabs for the promotion landing screen
    val tabList: List<OneAppBasicTabItem<String>> = listOf(
        OneAppBasicTabItem(
            getAppString("v4_kdp_member_promo_home_promotions_title"),
            "all_promotions"
        ),
        OneAppBasicTabItem(
            getAppString("v4_kdp_member_promo_home_categories_title"),
            "categories"
        ),
        OneAppBasicTabItem(
            getAppString("v4_kdp_member_promo_home_partners_title"),
            "partners"
        )
    )

    /**
     * Property initializers and init blocks run in declaration order, so every LiveData above
     * exists before these requests write to it.
     */
    init {
        // Initialize by loading data
        loadPromotions("1") // Featured promotions
        // A null flag sends the result to promotionList instead of the banner, through the
        // branches in loadPromotions.
        loadPromotions(null) // All promotions
        loadPartnersAndCategories()
    }

    // Callback when promotion loading is finished
    private fun onPromotionLoadFinished() {

    }

    // Callback when partner loading is finished
    private fun onPartnerLoadFinished() {

    }

    /**
     * Each call starts a new request and adds another subscription. Nothing here disposes earlier
     * ones, so repeated calls can overlap.
     */
    fun loadPartnersAndCategories() {
        // The result is a pair whose first item is the category list and second is the partner
        // list, as unpacked below.
        val subscribe = kDPGetPartnerAndCategoryListUseCase.execute("1")
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // Both streams enter loading together because this single request fills both of
                // them.
                mutableCategoryList.value = Result.OnLoading()
                mutablePartnerList.value = Result.OnLoading()
            }
            .doFinally {
                onPartnerLoadFinished()
            }
            .subscribe({
                mutableCategoryList.value = Result.OnSuccess(it.first)
                mutablePartnerList.value = Result.OnSuccess(it.second)
            }, {
                // Only errorLiveData changes here, so categoryList and partnerList stay OnLoading.
                // Because loadingLiveData requires error to be null, the flag becomes false.
                // Nothing in this class clears errorLiveData, so the flag stays false for later
                // loads too.
                this.errorLiveData.value = errorHandler.extraError(it).toResult()
            })

        // Registers the subscription with the base class's shared container.
        compositeDisposable.add(subscribe)
    }

    // Loads promotions based on featured flag
    fun loadPromotions(isFeatured: String?) {
        // isFeatured picks both the request and the target stream. For example, null fills
        // promotionList, while "1" fills promotionBanner.
        val subscribe = kDPGetPromotionListUseCase.execute(isFeatured)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // This uses the same null test as the success branch, so the loading and success
                // states land on the same stream.
                if (isFeatured == null) {
                    mutablePromotionList.value = Result.OnLoading()
                } else {
                    mutablePromotionBanner.value = Result.OnLoading()
                }
            }
            .doFinally {
                onPromotionLoadFinished()
            }
            .subscribe({
                if (isFeatured == null) {
                    mutablePromotionList.value = Result.OnSuccess(it)
                } else {
                    mutablePromotionBanner.value = Result.OnSuccess(it)
                }
            }, {
                // Both promotion requests and the partner request share one error stream, so a
                // failure from this stream cannot be told apart from the others.
                this.errorLiveData.value = errorHandler.extraError(it).toResult()
            })

        compositeDisposable.add(subscribe)
    }
}
