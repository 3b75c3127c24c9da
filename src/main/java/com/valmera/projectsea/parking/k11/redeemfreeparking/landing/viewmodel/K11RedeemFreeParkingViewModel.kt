/*
 * Loads one car's free-parking status for a single mall and turns it into LiveData for the redeem
 * screen. getApiMyCar starts the chain: it fetches the user's cars, keeps the one whose plate
 * matches carNo, then calls fetchRedemptionOptions, which stores the K-Dollar balance and options
 * and calls buildFreeHoursSection. That step fills the list of applied hours and may call
 * updateFreeParkingSection to build the K-Dollar button section. Loading stays true across both
 * requests until a failure, an invalid car, or the second request finishes, and a combined
 * LiveData recomputes the parking duration from the shared timer and the stored car.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.landing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMyCarItem
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.parking.k11.manager.K11ParkingTimerManager
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingRedeemOptionItem
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingSectionItem
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.GotoPage
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.usecase.K11RedeemFreeParkingUseCase
import com.valmera.projectsea.parking.k11.redeemfreeparking.model.RedeemParkingDuration

/**
 * mallCode and carNo are fixed for the view model's lifetime, and every request and plate match
 * below uses them.
 */
class K11RedeemFreeParkingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: K11RedeemFreeParkingUseCase,
    private val mallCode: K11ParkingMall,
    private val carNo: String
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Balance taken from the first value of the options pair; it stays 0 until an options response
     * without errors arrives, and updateFreeParkingSection compares against it.
     */
    var myKDollar: Int = 0

    val errorLiveData = MutableLiveData<Result<Unit>>()

    val loadingLiveData = MutableLiveData<Boolean>(false)

    /**
     * Set to true when the user has no cars or none matches carNo; nothing here resets it to
     * false.
     */
    val isInvalidLiveData = MutableLiveData<Boolean>()

    private val _freeParkingSectionItem = MutableLiveData<FreeParkingSectionItem>()
    val freeParkingSectionItem: LiveData<FreeParkingSectionItem>
        get() = _freeParkingSectionItem

    private val _freeHoursSectionItem = MutableLiveData<List<K11RedeemFreeParkingItem>>()
    val freeHoursSectionItem: LiveData<List<K11RedeemFreeParkingItem>>
        get() = _freeHoursSectionItem

    /**
     * Read once at construction; if it is null, both request methods do nothing and loading is
     * never shown.
     */
    val userId = K11UserManager.userAccountNo

    private val _carItem = MutableLiveData<K11ParkingMyCarItem>()

    val carItem: LiveData<K11ParkingMyCarItem>
        get() = _carItem

    /**
     * Rebuilt from the timer's current timestamp and the stored car; the lambda yields null while
     * no car has been stored.
     */
    val redeemParkingDurationLiveData = combine(
        K11ParkingTimerManager.timestampCurrent,
        _carItem
    ) { timestamp: Long?, car: K11ParkingMyCarItem? ->
        car?.let { RedeemParkingDuration.toModel(timestamp, it) }
    }

    /**
     * Becomes true only when the matched car has zero or negative K-Dollar hours.
     */
    val showRedeemKDollarLayoutLiveData = MutableLiveData<Boolean>(false)

    /**
     * Replaced only by an options response that contains no Error entries.
     */
    private var redeemOptions: List<FreeParkingRedeemOptionItem> = emptyList()

    fun getApiMyCar() {
        userId?.let { id ->
            useCase.getMyCars(id, mallCode)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingLiveData.value = true }
                .subscribe({ list ->
                    if (list.isEmpty()) {
                        // No second request follows here, so loading has to be cleared in this
                        // branch.
                        isInvalidLiveData.value = true
                        loadingLiveData.value = false
                    } else {
                        // A null plate is compared as an empty string, and the first
                        // case-insensitive match wins.
                        val item = list.find { it.lpn.orEmpty().equalsIgnoreCase(carNo) }
                        if (item == null) {
                            isInvalidLiveData.value = true
                            loadingLiveData.value = false
                        } else {
                            // The car must be stored before the second request, because
                            // buildFreeHoursSection reads it back from _carItem; loading is left
                            // on and cleared by doFinally in fetchRedemptionOptions.
                            _carItem.value = item
                            fetchRedemptionOptions(item.kDollarHours, item.epanNo.orEmpty())
                        }
                    }
                }, {
                    // Loading is cleared here because no second request will run.
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                    loadingLiveData.value = false
                })
        }
    }

    private fun fetchRedemptionOptions(kdollarHour: Double?, epanNo: String) {
        userId?.let { id ->
            useCase.getParkingKdollarRedemptionOptions(id, mallCode.keyApi, epanNo)
                .compose(applySingleSchedulers())
                .doFinally { loadingLiveData.value = false }
                .subscribe({ pair ->
                    val isError = pair.second.filterIsInstance<FreeParkingRedeemOptionItem.Error>()
                    // A single Error entry rejects the whole response; balance, options and both
                    // sections keep their earlier values.
                    if (isError.isNotEmpty()) {
                        errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                    } else {
                        // Example: kDollarHours 0.0 gives true, 2.0 gives false, and null gives
                        // false because null == true is false.
                        showRedeemKDollarLayoutLiveData.value = kdollarHour?.let { it <= 0.0 } == true
                        // Balance and options are assigned before the build because
                        // updateFreeParkingSection reads both.
                        myKDollar = pair.first
                        redeemOptions = pair.second
                        buildFreeHoursSection()
                    }
                }, {
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                })
        }
    }

    private fun buildFreeHoursSection() {
        val item = _carItem.value

        // The no-benefit label is shown only if every value is exactly 0.0 and specialHours is a
        // non-null empty list; a null value sends the car to the else branch.
        if (item != null && item.spendingHours == 0.0 && item.kDollarHours == 0.0 &&
                    item.weekendAllowanceHours == 0.0 && item.specialHours?.isEmpty() == true) {
            _freeHoursSectionItem.value = listOf(
                K11RedeemFreeParkingItem.LabelItem(
                    desc = getAppString("v5_k11_parkingV2_redemption_home_no_applied_free_parking_lbl"),
                    contentDesc = "text_redeemFree_redeemed_na"
                )
            )
            // Even with no benefits, the K-Dollar section is still built so the user can redeem.
            updateFreeParkingSection()
        } else {
            var list = mutableListOf<K11RedeemFreeParkingItem>()

            // Null entries, and entries whose hour is null or not above 0, are skipped.
            item?.specialHours?.filter { (it?.hour ?: .0) > 0 }?.forEach { hours ->
                if (hours != null) {
                    hours.hour?.let { hour ->
                        list.add(
                            K11RedeemFreeParkingItem.BenefitItem(
                                desc = hours.reason.orEmpty(),
                                hours = hour.toDouble(),
                                contentDesc = "text_redeemFree_redeemed_special"
                            )
                        )
                    }
                }
            }

            // Only null and zero values are skipped, so rows appear in this order: special hours
            // first, then spending, then K-Dollar, then weekend allowance.
            item?.let { car ->
                car.spendingHours?.takeIf { it != 0.0 }?.run {
                    list.add(
                        K11RedeemFreeParkingItem.BenefitItem(
                            desc = getAppString("v5_k11_parkingV2_redemption_home_free_hour_spend_hour_lbl"),
                            hours = this.toDouble(),
                            contentDesc = "text_redeemFree_redeemed_spending"
                        )
                    )
                }

                car.kDollarHours?.takeIf { it != 0.0 }?.run {
                    list.add(
                        K11RedeemFreeParkingItem.BenefitItem(
                            desc = getAppString("v5_k11_parkingV2_redemption_home_use_k_dollar_btn"),
                            hours = this.toDouble(),
                            contentDesc = "text_redeemFree_redeemed_kd"
                        )
                    )
                }

                car.weekendAllowanceHours?.takeIf { it != 0.0 }?.run {
                    list.add(
                        K11RedeemFreeParkingItem.BenefitItem(
                            desc = getAppString("v5_k11_parkingV2_redemption_home_free_hour_weekend_allowance_hour_lbl"),
                            hours = this.toDouble(),
                            contentDesc = "text_redeemFree_redeemed_allowance"
                        )
                    )
                }
            }

            // Example: kDollarHours 1.5 appends the max-applied label and leaves the K-Dollar
            // section as it was; 0.0 or null builds the section instead.
            if ((item?.kDollarHours ?: 0.0) > 0.0) {
                list.add(
                    K11RedeemFreeParkingItem.LabelItem(
                        desc = getAppString("v5_k11_parkingV2_redemption_home_applied_all_free_parking_lbl"),
                        contentDesc = "text_redeemFree_redeemed_max"
                    )
                )
            } else {
                updateFreeParkingSection()
            }

            // The list is published after the section update, so both LiveData values are set
            // within the same call.
            _freeHoursSectionItem.value = list
        }
    }

    private fun updateFreeParkingSection() {
        // A user not bound to KDP always gets the bind prompt, whatever the balance.
        if (K11UserManager.isBindedKDPUser()) {

            val minKDollarByMall = GlobalOneAppData.getMinKDollarByMall(mallCode)
            // Example: a mall minimum of 50 with a balance of 30 gives a dimmed button and a
            // not-enough message showing 30 and 50.
            if (minKDollarByMall > myKDollar) {
                _freeParkingSectionItem.value = FreeParkingSectionItem(
                    desc = String.format(
                        getAppString("v5_k11_parkingV2_redemption_home_not_enough_k_dollar_lbl"),
                        myKDollar.toStringOrEmpty(),
                        minKDollarByMall
                    ),
                    isDimBtn = true,
                    btnName = getAppString("v5_k11_parkingV2_redemption_home_use_k_dollar_btn"),
                    btnImg = AssetFile.Image("K11oneapp_gen_kdollar_style2"),
                    gotoPage = GotoPage.USE_KDOLLAR
                )
            } else {

                when {
                    // With no options there is nothing to redeem, so the button is dimmed even
                    // though the balance meets the mall minimum.
                    redeemOptions.isEmpty() -> {
                        _freeParkingSectionItem.value = FreeParkingSectionItem(
                            desc = String.format(
                                getAppString("v5_k11_parkingV2_redemption_home_your_k_dollar_lbl"),
                                myKDollar.toStringOrEmpty()
                            ),
                            isDimBtn = true,
                            btnName = getAppString("v5_k11_parkingV2_redemption_home_use_k_dollar_btn"),
                            btnImg = AssetFile.Image("K11oneapp_gen_kdollar_style2"),
                            gotoPage = GotoPage.USE_KDOLLAR
                        )
                    }
                    else -> {
                        // The cost comes from the first Item entry and falls back to 0 when there
                        // is none, which keeps the button enabled for any balance of zero or more.
                        var breakDown = redeemOptions.filterIsInstance<FreeParkingRedeemOptionItem.Item>()
                            .firstOrNull()?.breakDownKDollar ?: 0

                        // Example: a cost of 40 with a balance of 25 dims the button; a cost of 20
                        // enables it with the white icon.
                        if (breakDown > myKDollar) {
                            _freeParkingSectionItem.value = FreeParkingSectionItem(
                                desc = String.format(
                                    getAppString("v5_k11_parkingV2_redemption_home_not_enough_k_dollar_lbl"),
                                    myKDollar.toStringOrEmpty(),
                                    breakDown.toStringOrEmpty()
                                ),
                                isDimBtn = true,
                                btnName = getAppString("v5_k11_parkingV2_redemption_home_use_k_dollar_btn"),
                                btnImg = AssetFile.Image("K11oneapp_gen_kdollar_style2"),
                                gotoPage = GotoPage.USE_KDOLLAR
                            )
                        } else {
                            _freeParkingSectionItem.value = FreeParkingSectionItem(
                                desc = String.format(
                                    getAppString("v5_k11_parkingV2_redemption_home_your_k_dollar_lbl"),
                                    myKDollar.toStringOrEmpty()
                                ),
                                isDimBtn = false,
                                btnName = getAppString("v5_k11_parkingV2_redemption_home_use_k_dollar_btn"),
                                btnImg = AssetFile.Image("K11oneapp_gen_kdollar_white"),
                                gotoPage = GotoPage.USE_KDOLLAR
                            )
                        }
                    }
                }
            }
        } else {
            _freeParkingSectionItem.value = FreeParkingSectionItem(
                desc = getAppString("v5_k11_parkingV2_redemption_home_not_bind_with_kdp_lbl"),
                isDimBtn = false,
                btnName = getAppString("v5_k11_parkingV2_redemption_home_bind_btn"),
                btnImg = AssetFile.Image("K11oneapp_gen_link_small"),
                gotoPage = GotoPage.BIND
            )
        }
    }

    /**
     * The timer manager is shared, and starting it drives the timestamp that
     * redeemParkingDurationLiveData combines.
     */
    fun startUpdateCurrentTime() {
        K11ParkingTimerManager.startUpdateCurrentTime()
    }

    fun stopUpdateCurrentTime() {
        K11ParkingTimerManager.stopUpdateCurrentTime()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the shared timer when the view model is cleared, even if the screen never called
        // stopUpdateCurrentTime.
        stopUpdateCurrentTime()
    }
}
