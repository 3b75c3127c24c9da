/*
 * Holds the checkout contact form's name, country code and phone number, each starting from the
 * bundle's prefilled value or empty. Edits arrive through handleEvent and write the private
 * mutable flows. Derived StateFlows recompute phone validation and the save-button state from
 * those flows, started eagerly in viewModelScope. On creation the country code list is fetched
 * while isLoading is true. Save either emits a one-shot empty-phone signal or sends the contact
 * info to updateCart, and sets isSaved only on success.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentViewModel
import com.valmera.projectsea.al_eshop.base.usecase.BaseALEshopUseCase
import com.valmera.projectsea.al_eshop.checkout.usecase.CheckoutUseCase
import com.valmera.projectsea.base.bundle.aleshop.ALEshopCheckoutContactInformationBundle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ALEshopCheckoutContactInformationViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    baseALEshopUseCase: BaseALEshopUseCase,
    val usecase: CheckoutUseCase,
    val bundle: ALEshopCheckoutContactInformationBundle
) : BaseALEshopFragmentViewModel(app, schedulerProvider, baseALEshopUseCase) {

    private val mutableName = MutableStateFlow(bundle.prefilledName ?: "")
    val name = mutableName.asStateFlow()

    private val mutableCountryCode = MutableStateFlow(bundle.prefilledCountryCode ?: "")
    val countryCode = mutableCountryCode.asStateFlow()

    private val mutablePhoneNumber = MutableStateFlow(bundle.prefilledContactNumber ?: "")
    val phoneNumber = mutablePhoneNumber.asStateFlow()

    /**
     * Recomputes whenever the country code or the phone number changes, and reads Invalid until
     * the combine emits its first value.
     */
    val phoneNumberValidationState: StateFlow<PhoneNumberValidation> =
        combine(countryCode, phoneNumber) { countryCode, phoneNumber ->
            when {
                isPhoneNumberValid(countryCode, phoneNumber) -> {
                    PhoneNumberValidation.Passed
                }

                else -> {
                    PhoneNumberValidation.Invalid
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, PhoneNumberValidation.Invalid)

    /**
     * No replay is configured, so only collectors active at emit time get the signal, and emit
     * suspends until they receive it.
     */
    private val mutableOnSaveIfEmptyPhone = MutableSharedFlow<Unit>()
    val onSaveIfEmptyPhone = mutableOnSaveIfEmptyPhone.asSharedFlow()

    private val mutableLoading = MutableStateFlow(false)
    val isLoading = mutableLoading.asStateFlow()

    private val mutableSaved = MutableStateFlow(false)
    val isSaved = mutableSaved.asStateFlow()

    /**
     * Stays null until the fetch in init returns data, and stays null if the result has none, so
     * the UI can tell "not loaded" apart from an empty list.
     */
    private val mutableCountryCodeList: MutableStateFlow<List<Pair<String, String>>?> = MutableStateFlow(null)
    val countryCodeList = mutableCountryCodeList.asStateFlow()

    /**
     * Example: name "Ann", code "+852" and the 7-digit phone "1234567" give false; adding an
     * eighth digit gives true.
     */
    val isSaveEnabled = combine(
        name,
        countryCode,
        phoneNumberValidationState
    ) { name, countryCode, phoneNumberValidation ->
        name.isNotEmpty() &&
                countryCode.isNotEmpty() &&
                phoneNumberValidation == PhoneNumberValidation.Passed
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        viewModelScope.launch {
            mutableLoading.value = true
            // The list is applied only when data is non-null, so a failed fetch leaves it null,
            // and loading is still cleared afterwards.
            val countryCodeListResult = usecase.getCountryCodeList()
            countryCodeListResult.data?.let {
                mutableCountryCodeList.value = it
            }
            mutableLoading.value = false
        }
    }

    fun handleEvent(event: ALEshopCheckoutContactInformationEvent) {
        when (event) {
            is ALEshopCheckoutContactInformationEvent.UpdateName -> {
                mutableName.value = event.name
            }

            is ALEshopCheckoutContactInformationEvent.UpdateCountryCode -> {
                // The length rule depends on the code, so an 11-digit number that is valid for +86
                // would fail the 8-digit rule for +852.
                mutableCountryCode.value = event.countryCode

                // Reset the phone number when the country code is changed
                mutablePhoneNumber.value = ""
            }

            is ALEshopCheckoutContactInformationEvent.UpdatePhoneNumber -> {
                mutablePhoneNumber.value = event.phoneNumber
            }

            is ALEshopCheckoutContactInformationEvent.Save -> {
                viewModelScope.launch {
                    // This check is needed beside validation because isDigitsOnly returns true for
                    // an empty string. With a code outside the listed ones, an empty phone passes
                    // as valid and Save can be enabled.
                    if (!hasPhoneNumber(mutablePhoneNumber.value)) {
                        mutableOnSaveIfEmptyPhone.emit(Unit)
                        return@launch
                    }

                    mutableLoading.value = true

                    // Customer remarks are always sent as null along with the contact fields.
                    val result = usecase.updateCart(
                        CheckoutUseCase.UpdateCartApiAction.ContactInfo(
                            contactPerson = mutableName.value,
                            contactNumberCountryCode = mutableCountryCode.value,
                            contactNumber = mutablePhoneNumber.value,
                            customerRemarks = null
                        )
                    )

                    // On any non-success result, isSaved keeps its value and no error is exposed
                    // here; loading is still cleared below.
                    if (result is Result.OnSuccess) {
                        mutableSaved.value = true
                    }

                    mutableLoading.value = false
                }
            }
        }
    }

    /**
     * Blank means empty or whitespace only, so "  " counts as missing.
     */
    fun hasPhoneNumber(phoneNumber: String): Boolean {
        return phoneNumber.isNotBlank()
    }

    /**
     * Exact lengths apply only to +86 (11 digits) and to +852 and +853 (8 digits). Any other code,
     * including an empty one, checks digits only, with no length limit. Example: "+853" with
     * "6123456a" fails on the letter.
     */
    fun isPhoneNumberValid(countryCode: String, phoneNumber: String): Boolean {
        return when (countryCode) {
            "+86" -> {
                TextUtils.isDigitsOnly(phoneNumber) && phoneNumber.length == 11
            }

            "+852", "+853" -> {
                TextUtils.isDigitsOnly(phoneNumber) && phoneNumber.length == 8
            }

            else -> {
                TextUtils.isDigitsOnly(phoneNumber)
            }
        }
    }
}
