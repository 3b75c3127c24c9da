/*
 * Holds the state of a management-fee summary screen for one estate, built from the signed-in
 * user's properties and a fee item loaded through the use case. getAddressDetail fills the header
 * LiveData from the last matching property and builds flatList. updateFlat maps a picked index
 * back to a property and reloads fees. getApiManagementFee runs the request with a loading flag
 * and passes the result to updateFeeSummary, which rewrites the display models, KDP flags and
 * strings the view observes. getAddressDetail must run before updateFlat can select anything,
 * because flatList starts empty.
 */
package com.valmera.projectsea.managementfee.al.landing.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.managementfee.al.landing.ALManagementFeeLandingBundle
import com.valmera.projectsea.managementfee.al.landing.drawer.adapter.FlatItem
import com.valmera.projectsea.managementfee.al.landing.model.ALManagementFeeLandingItem
import com.valmera.projectsea.managementfee.al.landing.usecase.ALManagementFeeLandingUseCase

class ALManagementFeeLandingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALManagementFeeLandingBundle,
    private val usecase: ALManagementFeeLandingUseCase
) :
    BaseViewModel(application, schedulerProvider) {

    /**
     * Read once at construction, so later changes to the user are not seen here; a null user
     * leaves properties empty.
     */
    val user: ALUser? = ALUserManager.userLiveData.value
    var selectedProperty: ALUserProperty? = null

    // Only approved, validated properties of the bundle's estate
    val properties = user?.propertyList?.filter {
        // The flag checks compare nullable Booleans against false, so a property whose isRejected
        // or isUnderValidate is null is filtered out too.
        it.estateId == bundle.estateId
                && it.isRejected == false
                && it.isUnderValidate == false
    }.orEmpty()
    /**
     * Holds the last successful response; a failed request leaves the previous item in place.
     */
    var feeLandingItem: ALManagementFeeLandingItem? = null
    var useDollar: Boolean = false
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val imageLiveData = MutableLiveData<String>()
    val addressLiveData = MutableLiveData<String?>()
    val estateLiveData = MutableLiveData<String>()
    val isMoreThanOnePropertyLiveData = MutableLiveData<Boolean>()

    val isShowKDollarLiveData = MutableLiveData<Boolean>()
    val isLastBillKdpLiveData = MutableLiveData<Boolean>()
    val isNextBillKdpLiveData = MutableLiveData<Boolean>()
    val isAfterBillKdpLiveData = MutableLiveData<Boolean>()
    val isAfterBillChargeRateLiveData = MutableLiveData<Boolean>()
    val isHideKDPbuttonLiveData = MutableLiveData<Boolean>()


    /**
     * Entries follow the order of properties, so an index picked from this list is the same
     * position in properties.
     */
    val flatList = mutableListOf<FlatItem>()

    /**
     * Each display model starts non-null with DISPLAY, so the copy calls in updateFeeSummary
     * always apply and keep that button type.
     */
    private val netBalanceMutableLiveData =
        MutableLiveData(OneAppEditTextDisplayModel(OneAppButtonType.DISPLAY))
    val netBalanceLiveData: LiveData<OneAppEditTextDisplayModel> = netBalanceMutableLiveData

    private val lastBillMutableLiveData =
        MutableLiveData(OneAppEditTextDisplayModel(OneAppButtonType.DISPLAY))
    val lastBillLiveData: LiveData<OneAppEditTextDisplayModel> = lastBillMutableLiveData

    private val nextBillMutableLiveData =
        MutableLiveData(OneAppEditTextDisplayModel(OneAppButtonType.DISPLAY))
    val nextBillLiveData: LiveData<OneAppEditTextDisplayModel> = nextBillMutableLiveData

    private val afterBillMutableLiveData =
        MutableLiveData(OneAppEditTextDisplayModel(OneAppButtonType.DISPLAY))
    val afterBillLiveData: LiveData<OneAppEditTextDisplayModel> = afterBillMutableLiveData

    /**
     * The KDP strings start empty and are written only when isShowKdollar is true, so otherwise
     * they keep whatever they last held.
     */
    private val lastBillKDPMutableLiveData =
        MutableLiveData("")
    val lastBillKDPLiveData: LiveData<String> = lastBillKDPMutableLiveData

    private val nextBillKDPMutableLiveData =
        MutableLiveData("")
    val nextBillKDPLiveData: LiveData<String> = nextBillKDPMutableLiveData

    private val afterBillKDPMutableLiveData =
        MutableLiveData("")
    val afterBillKDPLiveData: LiveData<String> = afterBillKDPMutableLiveData

    private val lastBillKDPDescMutableLiveData =
        MutableLiveData("")
    val lastBillKDPDescLiveData: LiveData<String> = lastBillKDPDescMutableLiveData

    private val nextBillKDPDescMutableLiveData =
        MutableLiveData("")
    val nextBillKDPDescLiveData: LiveData<String> = nextBillKDPDescMutableLiveData

    private val afterBillKDPDescMutableLiveData =
        MutableLiveData("")
    val afterBillKDPDescLiveData: LiveData<String> = afterBillKDPDescMutableLiveData

    fun getAddressDetail() {
        if (properties.isNotEmpty()) {
            // The last property is the default selection, and the header below shows the same one.
            selectedProperty = properties.lastOrNull()
            properties.lastOrNull().let { property ->
                imageLiveData.value = property?.displayBannerUrl ?: ""
                estateLiveData.value = property?.displayName ?: ""
                addressLiveData.value = property?.displayAddress
                isMoreThanOnePropertyLiveData.value = properties.size > 1
            }
            // A property with a null unitId gets -1, and a null address becomes an empty name.
            properties.forEach { property ->
                flatList.add(FlatItem(property.displayAddress.orEmpty(), property.unitId ?: -1))
            }
        }
    }

    fun getApiManagementFee(unitId: Int?) {
        // Falls back to the last property's unit when none is given
        val id = unitId ?: properties.lastOrNull()?.unitId ?: -1
        if (id != -1) {
            // When no unitId is given and there are no properties, id is -1 and no request is
            // made, so loading is left untouched. Otherwise loading turns true on subscribe and
            // false in doFinally, on success or error alike.
            usecase.getManagementFee(bundle.estateId.toString(), id)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingLiveData.value = true }
                .doFinally { loadingLiveData.value = false }
                .subscribe({
                    this.feeLandingItem = it
                    updateFeeSummary(it)
                }, {
                    // A NoSuchElementException is dropped without posting an error, though loading
                    // is still cleared.
                    if (it !is NoSuchElementException) {
                        errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                    }
                })
        }
    }

    /**
     * Each display model's inputValue carries the title and its errorMsg carries the amount. For
     * example, the balance title is the balance template formatted with displayLastBillDate.
     */
    fun updateFeeSummary(it: ALManagementFeeLandingItem) {
        with(it) {
            netBalanceMutableLiveData.value = netBalanceMutableLiveData.value?.copy(
                inputValue = String.format(
                    getAppString("v4_al_mgmtFee_summary_balance_title"),
                    displayLastBillDate
                ),
                errorMsg = displayBalance
            )
            // The last and next bill rows share one title template and differ only in the date
            // passed in.
            lastBillMutableLiveData.value = lastBillMutableLiveData.value?.copy(
                inputValue = String.format(
                    getAppString("v4_al_mgmtFee_summary_mgmt_fee_title"),
                    displayLastBillDate
                ),
                errorMsg = displayLastBillChargeRate
            )
            nextBillMutableLiveData.value = nextBillMutableLiveData.value?.copy(
                inputValue = String.format(
                    getAppString("v4_al_mgmtFee_summary_mgmt_fee_title"),
                    displayNextBillDate
                ), errorMsg = displayNextBillChargeRate
            )
            // The after-bill label is used as given, with no template.
            afterBillMutableLiveData.value = afterBillMutableLiveData.value?.copy(
                inputValue = displayAfterBillDateLabel,
                errorMsg = displayAfterBillChargeRate
            )

            isShowKDollarLiveData.value = isShowKdollar ?: false
            // A null count is treated as 0, so lastBillKDP of 5 gives true while null or 0 gives
            // false.
            isLastBillKdpLiveData.value = (lastBillKDP ?: 0) > 0
            isNextBillKdpLiveData.value = (nextBillKDP ?: 0) > 0
            isAfterBillKdpLiveData.value = (afterBillKDP ?: 0) > 0
            // An afterBillChargeRate of 0.0 or null hides the after-bill charge rate.
            isAfterBillChargeRateLiveData.value = (afterBillChargeRate ?: 0.0) > 0.0
            isHideKDPbuttonLiveData.value = isHideKDPbutton ?: false
            // A null isShowKdollar is treated like false and skips every KDP string update.
            if (isShowKdollar == true) {
                lastBillKDPMutableLiveData.value = lastBillKDP.toStringOrEmpty()
                nextBillKDPMutableLiveData.value = nextBillKDP.toStringOrEmpty()
                afterBillKDPMutableLiveData.value = afterBillKDP.toStringOrEmpty()

                // All three descriptions use the same settle template, each filled with its own
                // display value.
                lastBillKDPDescMutableLiveData.value = String.format(
                    getAppString("v4_al_mgmtFee_summary_mgmt_fee_settle"),
                    displayLastBillKDP
                )
                nextBillKDPDescMutableLiveData.value = String.format(
                    getAppString("v4_al_mgmtFee_summary_mgmt_fee_settle"),
                    displayNextBillKDP
                )
                afterBillKDPDescMutableLiveData.value = String.format(
                    getAppString("v4_al_mgmtFee_summary_mgmt_fee_settle"),
                    displayAfterBillKDP
                )
            }
        }
    }

    fun updateFlat(index: Int) {
        // This rejects any index outside flatList. With 3 entries, index 3 or -1 returns with no
        // change.
        if (index >= flatList.size || index < 0) return
        flatList[index].let { flatItem ->
            addressLiveData.value = flatItem.displayName
            // find returns the first match, so duplicate unitIds select the earliest property. An
            // item stored as -1 matches no property with a null unitId, and the following call
            // then makes no request.
            selectedProperty = properties.find { it.unitId == flatItem.unitId }
            getApiManagementFee(flatItem.unitId)
        }
    }
}
