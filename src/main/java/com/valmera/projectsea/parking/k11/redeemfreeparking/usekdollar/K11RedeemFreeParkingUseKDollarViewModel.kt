/*
 * Loads the K Dollar parking redemption options for the current user, mall and car, and exposes
 * the member's balance, the option breakdown, loading state and errors as LiveData. The request
 * starts in init, and loadRedemptionOptions can be called again to reload. Callers pass the chosen
 * hour count to onAddMinusChange, which sets the enabled state and icon of the add and minus
 * controls. Callers use updateButtonState to turn the confirm button on or off. The button starts
 * disabled.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model.FreeParkingRedeemOptionItem
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.usecase.K11RedeemFreeParkingUseCase
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.model.K11RedeemFreeParkingUseKDollarAddItem
import com.valmera.projectsea.parking.k11.redeemfreeparking.usekdollar.model.K11RedeemFreeParkingUseKDollarMinusItem

class K11RedeemFreeParkingUseKDollarViewModel(
    application: Application, schedulerProvider: SchedulerProvider,
    val mall: K11ParkingMall,
    val bundle: K11RedeemFreeParkingUseKDollarBundle,
    private val k11RedeemFreeParkingUseCase: K11RedeemFreeParkingUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Gets an OnError when the request fails, and also when the returned options hold any Error
     * entry.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Set to true on subscribe and to false in doFinally, so it goes back to false after success,
     * failure or disposal.
     */
    val loadingLiveData = SingleLiveData<Boolean>()

    /**
     * Starts as DISABLE. updateButtonState copies this model, so the label and tag set here stay
     * the same.
     */
    private val btnDisplayLiveData = MutableLiveData<OneAppButtonDisplayModel>(
        OneAppButtonDisplayModel(
            getAppString("v5_k11_parkingV2_redemption_kDollar_confirm_btn"),
            OneAppButtonStatus.DISABLE,
            "button_useKd_confirm"
        )
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = btnDisplayLiveData

    private val breakDownListMutableLiveData = MutableLiveData<List<FreeParkingRedeemOptionItem.Item>>()
    val breakDownListLiveData: LiveData<List<FreeParkingRedeemOptionItem.Item>> = breakDownListMutableLiveData

    val updateAddButtonLiveData = MutableLiveData<K11RedeemFreeParkingUseKDollarAddItem>(K11RedeemFreeParkingUseKDollarAddItem())
    val updateMinusButtonLiveData = MutableLiveData<K11RedeemFreeParkingUseKDollarMinusItem>(K11RedeemFreeParkingUseKDollarMinusItem())

    /**
     * Starts at 0 so that the mapped balance string has a value before the request returns.
     */
    val memberKDollarLiveData = MutableLiveData<Int>(0)
    val displayKDollarBalanceStringLiveData: LiveData<String> = memberKDollarLiveData.map {
        // convertToCurrencyString can return null, and the display then falls back to an empty
        // string.
        it!!.convertToCurrencyString() ?: ""
    }

    init {
        // Starts the load as soon as the ViewModel is built, so no caller has to start the first
        // request.
        loadRedemptionOptions()
    }

    fun loadRedemptionOptions() {
        // A null account number or a null epanNo is sent as an empty string, so the request still
        // goes out.
        k11RedeemFreeParkingUseCase.getParkingKdollarRedemptionOptions(
            K11UserManager.getUserAccountNo().orEmpty(),
            mall.keyApi,
            bundle.carItem.epanNo.orEmpty()
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }
            .doFinally {
                loadingLiveData.value = false
            }
            .subscribe({ result ->
                memberKDollarLiveData.value = result.first
                // The result is a pair: first the member's K Dollar balance, then the list of
                // options.
                val optionsList = result.second

                val error = optionsList.filterIsInstance<FreeParkingRedeemOptionItem.Error>()
                // One Error entry is enough to turn the whole response into a general system
                // error, and the breakdown list then keeps its earlier value.
                if (error.isNotEmpty()) {
                    errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                } else {
                    // Only Item entries reach the breakdown list. Other option types are dropped.
                    breakDownListMutableLiveData.value = optionsList.filterIsInstance<FreeParkingRedeemOptionItem.Item>()
                }
            }, { error ->
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))
            })
    }

    /**
     * Example: with hour 0 and maxHour 3, minus is disabled with the grey icon and add is enabled.
     * With hour 3 and maxHour 3, minus is enabled and add is disabled with the grey icon.
     */
    fun onAddMinusChange(hour: Int, maxHour: Int) {
        updateMinusButtonLiveData.value = K11RedeemFreeParkingUseKDollarMinusItem(
            hour != 0,
            if (hour == 0) AssetFile.Image("K11oneapp_gen_minus_small_grey") else AssetFile.Image("K11oneapp_gen_minus_small")
        )

        val shouldAddEnable = hour != maxHour
        updateAddButtonLiveData.value = K11RedeemFreeParkingUseKDollarAddItem(
            shouldAddEnable,
            if (shouldAddEnable) AssetFile.Image("K11oneapp_gen_add_small") else AssetFile.Image("K11oneapp_gen_add_small_grey")
        )
    }

    fun updateButtonState(enable: Boolean) {
        // Only the status changes, because copy keeps the label and tag from the model already
        // held.
        btnDisplayLiveData.value = btnDisplayLiveData.value?.copy(
            status = if (enable) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE
        )
    }
}
