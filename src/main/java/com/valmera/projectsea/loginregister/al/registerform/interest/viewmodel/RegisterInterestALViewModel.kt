/*
 * Backs an interest-selection step of registration. It offers a fixed list of interest items,
 * marks the ones whose codes are passed in, and drives one button's text and status through
 * LiveData. The button starts disabled, and updateButtonState enables it once at least one code is
 * chosen. The listener turns a click into an event the view observes, and the view is expected to
 * call updateTopic with the chosen codes. updateTopic shows loading, re-enables the button when
 * the call ends, and reports the outcome through updateTopicLiveData or errorLiveData.
 */
package com.valmera.projectsea.loginregister.al.registerform.interest.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.request.ALUpdateTopicRequest
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.loginregister.al.registerform.interest.model.InterestItem
import com.valmera.projectsea.loginregister.al.registerform.interest.usecase.RegisterInterestALUseCase

import timber.log.Timber

class RegisterInterestALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val buttonKey: String,
    private val registerInterestALUseCase: RegisterInterestALUseCase
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val updateTopicLiveData = SingleLiveData<Boolean>()

    /**
     * The button text is resolved from buttonKey once, here. Every later update copies the current
     * model and changes only its status, so the text stays the same.
     */
    private val buttonDisplayLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            text = getAppString(buttonKey),
            status = OneAppButtonStatus.DISABLE
        )
    )

    val btnLiveData: LiveData<OneAppButtonDisplayModel>
        get() = buttonDisplayLiveData

    /**
     * The click event holder is created only on first access, through either buttonClickLiveData
     * or the listener.
     */
    private val buttonClickLiveDataLazy = lazy { SingleLiveData<Boolean>() }

    val buttonClickLiveData: SingleLiveData<Boolean>
        get() = buttonClickLiveDataLazy.value

    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                buttonClickLiveData.postValue(true)
            }
        }

    /**
     * postValue delivers on the main thread later, so reading the value straight after this call
     * may still return the previous status.
     */
    private fun enableButton() {
        buttonDisplayLiveData.postValue(
            buttonDisplayLiveData.value?.copy(
                status = OneAppButtonStatus.ENABLE
            )
        )
    }

    /**
     * This getter builds new items on every access, so isSelected flags set on one returned list
     * do not carry over to the next call. Display order follows list position, not code, which is
     * why code 10 comes before 9.
     */
    val interestList: List<InterestItem>
        get() = listOf(
            InterestItem(
                1,
                AssetFile.Image("K11oneapp_al_register_personal_info_art&culture"),
                "v4_al_member_gen_interest_artAndCulture"
            ),
            InterestItem(
                2,
                AssetFile.Image("K11oneapp_al_register_personal_info_wine&dine"),
                "v4_al_member_gen_interest_wineAndDine"
            ),
            InterestItem(
                3,
                AssetFile.Image("K11oneapp_al_register_personal_info_property&investment"),
                "v4_al_member_gen_interest_propertyAndInvestment"
            ),
            InterestItem(
                4,
                AssetFile.Image("K11oneapp_al_register_personal_info_health&beauty"),
                "v4_al_member_gen_interest_healthAndBeauty"
            ),
            InterestItem(
                5,
                AssetFile.Image("K11oneapp_al_register_personal_info_sport&leisure"),
                "v4_al_member_gen_interest_sportAndLeisure"
            ),
            InterestItem(
                6,
                AssetFile.Image("K11oneapp_al_register_personal_info_shopping"),
                "v4_al_member_gen_interest_shopping"
            ),
            InterestItem(
                7,
                AssetFile.Image("K11oneapp_al_register_personal_info_jewellery&watches"),
                "v4_al_member_gen_interest_jewelleryAndWatches"
            ),
            InterestItem(
                8,
                AssetFile.Image("K11oneapp_al_register_personal_info_family_activities"),
                "v4_al_member_gen_interest_familyActivities"
            ),
            InterestItem(
                10,
                AssetFile.Image("K11oneapp_al_register_personal_info_photography"),
                "v4_al_member_gen_interest_photography"
            ),
            InterestItem(
                9,
                AssetFile.Image("K11oneapp_al_register_personal_info_travel"),
                "v4_al_member_gen_interest_travel"
            )
        )

    /**
     * For each fresh item, isSelected is set when its code appears anywhere in codeList. Unknown
     * codes and duplicates have no effect, and unmatched items are left as created. For example,
     * [2, 9] returns all ten items, with the second item and the last one selected.
     */
    fun getSelectedTopicList(codeList: List<Int>): List<InterestItem> =
        interestList.map {
            codeList.forEach { code ->
                if (it.code == code) it.isSelected = true
            }
            it
        }

    /**
     * An empty list gives DISABLE, and any non-empty list such as [3] gives ENABLE. Whether the
     * codes are known is not checked.
     */
    fun updateButtonState(codeList: List<Int>) {
        val newStatus =
            if (codeList.isNotEmpty()) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE
        buttonDisplayLiveData.postValue(buttonDisplayLiveData.value?.copy(status = newStatus))
    }

    fun updateTopic(codeList: List<Int>) {
        // The subscription is added to compositeDisposable, so the request can be disposed along
        // with the view model.
        compositeDisposable.add(
            registerInterestALUseCase.updateTopic(ALUpdateTopicRequest(codeList))
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    // The button shows LOADING while the request is in flight. doFinally then sets
                    // it to ENABLE after either success or failure.
                    buttonDisplayLiveData.postValue(
                        buttonDisplayLiveData.value?.copy(
                            status = OneAppButtonStatus.LOADING
                        )
                    )
                }
                .doFinally { enableButton() }
                .subscribe({
                    // Success is sent as a SingleLiveData event, so the view can react to it as a
                    // one-off event.
                    updateTopicLiveData.value = true

                }, {
                    Timber.e(it)
                    // The throwable is logged and then mapped by BasicErrorHandler into a
                    // Result.OnError, which the view reads from errorLiveData.
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                })
        )

    }
}
