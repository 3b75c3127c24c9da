/*
 * Backs a registration screen where the user picks which BUs to join. At construction it builds a
 * list of selectable items from the priority list, the target BU and the bundle's end point, and
 * publishes it through a StateFlow. User toggles rewrite that list. The list is combined with a
 * terms-accepted flag to drive the continue button. A final call sends the selected preferences
 * through the use case and reports loading and completion through LiveData.
 */
package com.valmera.projectsea.one_login.register.bu_selection

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.api.api.onelogin.request.OneLoginUpdateBUPreferenceRequest
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.model.OneLoginBUSelectionItem
import com.valmera.projectsea.one_login.model.OneLoginPriority
import com.valmera.projectsea.one_login.model.RegistrationPrecondition
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionBundle
import com.valmera.projectsea.one_login.register.bu_selection.model.OneLoginRegisterBUSelectionEndPoint
import com.valmera.projectsea.one_login.register.bu_selection.usecase.OneLoginRegisterBUSelectionUseCase

import io.reactivex.rxjava3.core.Completable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import timber.log.Timber

class OneLoginRegisterBUSelectionViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val oneLoginRegisterBUSelectionUseCase: OneLoginRegisterBUSelectionUseCase,
    private val bundle: OneLoginRegisterBUSelectionBundle,
    private val targetBU: OneLoginPurpose,
    private val oneLoginPriorityList: List<OneLoginPriority>,
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Set to true when the update call is subscribed and back to false in doFinally, so it clears
     * on both completion and error.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    private val _listBUSelectionFlow = MutableStateFlow<List<OneLoginBUSelectionItem>>(ArrayList())
    val listBUSelection: StateFlow<List<OneLoginBUSelectionItem>> = _listBUSelectionFlow

    val updateBUPreferenceSuccess = SingleLiveData<Boolean>()

    private val _isAgreeIAcceptFlow = MutableStateFlow(false)
    /**
     * Exposes the same mutable flow as the private backing field, so a write here also changes the
     * value that onClickTerms toggles.
     */
    val isAgreeIAcceptLiveData: MutableStateFlow<Boolean> = _isAgreeIAcceptFlow

    /**
     * Each call flips the flag, and the combine below then recomputes the button.
     */
    val onClickTerms: () -> Unit = {
        _isAgreeIAcceptFlow.value = !_isAgreeIAcceptFlow.value
    }

    // The button only depends on the terms checkbox while at least one BU is selected
    val continueBtnLiveData: StateFlow<OneAppButtonDisplayModel> = listBUSelection.combine(isAgreeIAcceptLiveData) { items, isAgreeIAccept ->
        if (items.any { it.isSelected }) {
            OneAppButtonDisplayModel(
                text = getAppString("v5_gen_one_reg_bu_selection_continue_button"),
                status = if (isAgreeIAccept) {
                    OneAppButtonStatus.ENABLE
                } else {
                    OneAppButtonStatus.DISABLE
                },
                uniqueIdentifier = "button_regBuSelect_continue",
            )
        } else {
            // With nothing selected the button is enabled whatever the terms flag holds.
            OneAppButtonDisplayModel(
                text = getAppString("v5_gen_one_reg_bu_selection_continue_button"),
                status = OneAppButtonStatus.ENABLE,
                uniqueIdentifier = "button_regBuSelect_continue",
            )
        }
    }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            OneAppButtonDisplayModel(
                text = getAppString("v5_gen_one_reg_bu_selection_continue_button"),
                status =  OneAppButtonStatus.ENABLE,
                uniqueIdentifier = "button_regBuSelect_continue",
            )
        )

    init {
        // Runs after the property initializers above, so the eagerly started button flow is
        // already collecting and recomputes once this list replaces the empty initial one.
        _listBUSelectionFlow.value = buildSelectionItems()
    }

    /**
     * Keeps a fixed order: the target BU first, then KDP, then the remaining priorities in list
     * order.
     */
    private fun buildSelectionItems(): List<OneLoginBUSelectionItem> {
        val items = mutableListOf<OneLoginBUSelectionItem>()
        val possibleBUs = oneLoginPriorityList.map { it.targetBU }

        // The target item is added only when some priority maps to it; otherwise the list starts
        // with KDP or the other BUs.
        if (possibleBUs.contains(targetBU)) {
            items.add(OneLoginBUSelectionItem(
                OneLoginMemberPreference.getMemberPreference(targetBU),
                true,
                true,
            ))
        }

        // KDP gets its own entry only when the target is not KDP, because a KDP target was already
        // added above.
        if (oneLoginPriorityList.contains(OneLoginPriority.KDP) && targetBU != OneLoginPurpose.KDP) {
            items.add(OneLoginBUSelectionItem(
                OneLoginMemberPreference.KDP,
                true,
                true,
            ))
        }

        oneLoginPriorityList
            .map {
                // Drops the target and KDP so they are not listed twice. For example, with target
                // X and priority targets [X, KDP, Y], the result is [X, KDP, Y]. Two priorities
                // mapping to the same other BU would still give two items.
                if (it.targetBU != targetBU && it.targetBU != OneLoginPurpose.KDP) {
                    it.targetBU
                } else {
                    null
                }
            }
            .filterNotNull()
            .map { businessUnit ->
                val endPoint = bundle.endPoint
                // These items start unselected. The second flag is true only for a MandatoryForm
                // end point whose precondition is CIAMSignedUp; a RegisterPhone end point always
                // gives false.
                OneLoginBUSelectionItem(
                    OneLoginMemberPreference.getMemberPreference(businessUnit),
                    false,
                    when (endPoint) {
                        is OneLoginRegisterBUSelectionEndPoint.RegisterPhone -> false
                        is OneLoginRegisterBUSelectionEndPoint.MandatoryForm -> {
                            val precondition = endPoint.precondition
                            precondition is RegistrationPrecondition.CIAMSignedUp
                        }
                    }
                )
            }
            .forEach { item ->
                items.add(item)
            }

        return items
    }

    /**
     * Returns the firebaseBuName of each selected item except the target BU, joined by commas. It
     * returns an empty string when only the target, or nothing, is selected.
     */
    fun getSelectedBu(): String {
        return _listBUSelectionFlow.value
            .mapNotNull {
                if (it.isSelected) {
                    it.memberPreference
                } else {
                    null
                }
            }
            .filter {
                (it.oneLoginPurpose != targetBU)
            }
            .joinToString(",") {
                it.firebaseBuName
            }
    }

    /**
     * Unlike getSelectedBu, this includes the target BU whenever it is selected.
     */
    fun updateBUPreference() {
        val bonusBU = _listBUSelectionFlow.value
            .mapNotNull {
                if (it.isSelected) {
                    it.memberPreference
                } else {
                    null
                }
            }
        val body = OneLoginUpdateBUPreferenceRequest(
            data = OneLoginUpdateBUPreferenceRequest.Data(
                bonusBu = bonusBU.joinToString(",")  {
                    // The when lists K11, NWC and KDP, so each preference maps to one request
                    // code.
                    when(it) {
                        OneLoginMemberPreference.K11 -> {
                            "k11"
                        }
                        OneLoginMemberPreference.NWC -> {
                            "al"
                        }
                        OneLoginMemberPreference.KDP -> {
                            "kdp"
                        }
                    }
                }
            )
        )

        // The subscription is handed to addToDisposable, and schedulers are applied before sub()
        // starts it.
        addToDisposable(
            oneLoginRegisterBUSelectionUseCase.updateBUPreference(body)
                .compose(applyCompletableSchedulers())
                .sub()
        )
    }

    /**
     * Subscribes the Completable, wrapping it with the loading flag and the success signal.
     */
    private fun Completable.sub() =
        doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                updateBUPreferenceSuccess.value = true
            }, {
                Timber.e(it)
                updateBUPreferenceSuccess.value = true
            })

    /**
     * Toggles every item whose memberPreference equals the given item's and leaves the rest
     * unchanged. A new list is assigned each time, so the StateFlow emits and the continue button
     * recomputes.
     */
    fun updateBUSelection(item: OneLoginBUSelectionItem) {
        _listBUSelectionFlow.value = _listBUSelectionFlow.value
            .toMutableList()
            .map {
                if (it.memberPreference == item.memberPreference) {
                    it.copy(isSelected = !it.isSelected)
                } else {
                    it
                }
            }
    }
}
