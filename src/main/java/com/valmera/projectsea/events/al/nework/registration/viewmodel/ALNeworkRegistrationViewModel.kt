/*
 * Drives a three-field event sign-up form. The constructor seeds the event item and prefills name,
 * phone and email from the current user, the screen reads the form through LiveData, and
 * submitFormData validates before calling the join use case. Validation writes error messages into
 * the form items in place, then re-assigns formState so observers redraw. The action button comes
 * from actionButtonState combined with loading, which joinEvent toggles around the request.
 * Outcomes arrive as a success event, a custom message for two known error codes, or a generic
 * error.
 */
package com.valmera.projectsea.events.al.nework.registration.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isValidEmail
import com.valmera.projectsea.base.utils.isValidNumber
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem
import com.valmera.projectsea.events.al.nework.registration.ALNeworkRegistrationBundle
import com.valmera.projectsea.events.al.nework.registration.model.ALNeworkRegistrationForm
import com.valmera.projectsea.events.al.nework.registration.model.ALNeworkRegistrationFormItem
import com.valmera.projectsea.events.al.nework.registration.usecase.ALJoinNeworkEventUseCase
import timber.log.Timber

/**
 * bundle supplies both the event item shown on screen and the tower id and event id sent in the
 * join request.
 */
class ALNeworkRegistrationViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALNeworkRegistrationBundle,
    private val errorHandler: ErrorHandler,
    private val joinNeworkEventUseCase: ALJoinNeworkEventUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Set only by joinEvent's subscribe and finally hooks, so it is true exactly while the join
     * request is in flight.
     */
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = loadingState

    /**
     * Builds a fresh enabled model on each call; callers copy it to change status, so the label
     * comes from the same string key the loading model uses.
     */
    private fun getButtonDisplayModel() = OneAppButtonDisplayModel(
        name = getAppString("v4_al_nework_event_register_finish_btn"),
        status = OneAppButtonStatus.ENABLE
    )
    private val actionButtonState: MutableLiveData<OneAppButtonDisplayModel> =
        MutableLiveData<OneAppButtonDisplayModel>(getButtonDisplayModel())

    // While loading, the button shows the loading state instead of the current model
    val actionButtonLiveData: LiveData<OneAppButtonDisplayModel> = actionButtonState
        .combine(loading) { buttonModel, isLoading ->
            return@combine when (isLoading) {
                // The LOADING model is built here rather than stored, so actionButtonState keeps
                // its DISABLE or ENABLE status and that status reappears once loading turns false.
                true -> {
                    OneAppButtonDisplayModel(
                        name = getAppString("v4_al_nework_event_register_finish_btn"),
                        status = OneAppButtonStatus.LOADING
                    )
                }

                else -> {
                    // buttonModel can be null in the combine callback; falling back to the default
                    // model gives an enabled button.
                    buttonModel ?: getButtonDisplayModel()
                }
            }
        }

    /**
     * Holds one form whose items are changed in place; re-setting the same value is how those
     * changes reach observers.
     */
    private val formState = MutableLiveData<ALNeworkRegistrationForm>()
    val registrationForm: LiveData<ALNeworkRegistrationForm> = formState

    private val eventItemState = MutableLiveData<ALNeworkMyEventItem>()
    val eventItem: LiveData<ALNeworkMyEventItem> = eventItemState

    private val joinSuccessState = SingleLiveData<Unit>()
    val onJoinEventSuccess: LiveData<Unit> get() = joinSuccessState

    /**
     * Receives every join failure other than the two custom codes handled in joinEvent.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData<Result<Unit>>()

    /**
     * Receives a localized message for the event-full or already-registered codes.
     */
    val customErrorMessage: MutableLiveData<String> = MutableLiveData<String>()


    init {
        eventItemState.value = bundle.eventItem

        // Each field is prefilled from the current user if one is loaded; a null user or field
        // leaves the input empty, which emptyFieldCheck then treats as missing.
        val nameFormItem = ALNeworkRegistrationFormItem(
            label = getAppString("v4_al_nework_event_register_name"),
            placeHolder = getAppString(""),
            inputValue = ALUserManager.userLiveData.value?.displayFullName.orEmpty()
        )

        val phoneFormItem = ALNeworkRegistrationFormItem(
            label = getAppString("v4_al_nework_event_register_phone_number"),
            placeHolder = getAppString(""),
            inputValue = ALUserManager.userLiveData.value?.mobile.orEmpty()
        )

        val emailFormItem = ALNeworkRegistrationFormItem(
            label = getAppString("v4_al_nework_event_register_email"),
            placeHolder = getAppString(""),
            inputValue = ALUserManager.userLiveData.value?.email.orEmpty()
        )

        formState.value = ALNeworkRegistrationForm(nameFormItem, phoneFormItem, emailFormItem)
    }

    /**
     * Only checks that the name is non-empty and, unlike the phone and email checks, writes no
     * error message.
     */
    fun isNameValid(): Boolean {
        return formState.value?.nameItem?.inputValue?.isNotEmpty() ?: false
    }

    /**
     * Returns false when there is no form; for an invalid number it writes the error into the
     * phone item but does not re-post formState, leaving that to the caller.
     */
    fun isPhoneValid(): Boolean {
        return formState.value?.let { form ->
            form.phoneItem.inputValue.isValidNumber().also { isValid ->
                if (!isValid) {
                    form.phoneItem.errorMessage =
                        getAppString("v4_al_nework_event_register_phone_number_invalid_error_msg")
                }
            }
        } ?: false
    }

    /**
     * Skips the re-post when there is nothing to clear, so observers are not woken for nothing;
     * otherwise it clears the message and re-assigns the same form to notify them.
     */
    fun removePhoneErrorMessage() {
        if (formState.value?.phoneItem?.errorMessage.isNullOrBlank()) {
            return
        } else {
            formState.value?.phoneItem?.errorMessage = null
            formState.value = formState.value
        }
    }

    /**
     * Same pattern as isPhoneValid, using isValidEmail and the email error message.
     */
    fun isEmailValid(): Boolean {
        return formState.value?.let { form ->
            form.emailItem.inputValue.isValidEmail().also { isValid ->
                if (!isValid) {
                    form.emailItem.errorMessage =
                        getAppString("v4_al_nework_event_register_email_invalid_error_msg")
                }
            }
        } ?: false
    }

    fun removeEmailErrorMessage() {
        if (formState.value?.emailItem?.errorMessage.isNullOrBlank()) {
            return
        } else {
            formState.value?.emailItem?.errorMessage = null
            formState.value = formState.value
        }
    }

    /**
     * Disables the button if any of the three inputs is empty: name "Ann", an empty phone and a
     * filled email give DISABLE, while all three filled give ENABLE. Nothing changes while
     * formState is null.
     */
    fun emptyFieldCheck() {
        formState.value?.let { form ->
            if (form.phoneItem.inputValue.isEmpty() ||
                form.emailItem.inputValue.isEmpty() ||
                form.nameItem.inputValue.isEmpty()
            ) {
                actionButtonState.value = getButtonDisplayModel().copy(
                    status = OneAppButtonStatus.DISABLE
                )
            } else {
                actionButtonState.value = getButtonDisplayModel().copy(
                    status = OneAppButtonStatus.ENABLE
                )
            }
            return
        }
    }

    fun submitFormData() {
        Timber.d("[DEBUG] form data ${formState.value}")
        // The non-short-circuit and runs all three checks, so phone and email both get their error
        // messages even when an earlier check has already failed.
        val isFormValid = (isEmailValid() and isPhoneValid() and isNameValid())
        if (isFormValid) {
            joinEvent()
        } else {
            // Re-assigning the form publishes the error messages the validators wrote in place.
            formState.value = formState.value
            actionButtonState.value = getButtonDisplayModel().copy(
                status = OneAppButtonStatus.DISABLE
            )
        }
    }

    /**
     * Reads the inputs at call time; with a null form no request is made.
     */
    fun joinEvent() {

        formState.value?.let { form ->
            joinNeworkEventUseCase.execute(
                towerId = bundle.towerId,
                eventId = bundle.eventItem.id?.toString().orEmpty(),
                name = form.nameItem.inputValue,
                phone = form.phoneItem.inputValue,
                email = form.emailItem.inputValue
            ).compose(applySingleSchedulers())
                .doOnSubscribe { loadingState.value = true }
                .doFinally { loadingState.value = false }
                .subscribe(
                    {
                        joinSuccessState.value = Unit
                    },
                    {
                        // extraError turns the throwable into an error with a type; only a Custom
                        // type whose code matches one of the two constants gets a dedicated
                        // message, and every other outcome goes to errorLiveData.
                        errorHandler.extraError(it).also { error ->
                            when (error.type) {
                                is ErrorType.Custom -> {
                                    when ((error.type as ErrorType.Custom).code) {
                                        ERROR_CODE_JOIN_EVENT_EVENT_FULL -> {
                                            customErrorMessage.value = getAppString("v4_al_nework_event_register_error_popup_event_full_msg")
                                        }

                                        ERROR_CODE_JOIN_EVENT_EVENT_REGISTERED -> {
                                            customErrorMessage.value = getAppString("v4_al_nework_event_register_error_popup_event_registered_msg")
                                        }

                                        else -> {
                                            errorLiveData.value = Result.OnError(error)
                                        }
                                    }
                                }

                                else -> {
                                    errorLiveData.value = Result.OnError(error)
                                }
                            }
                        }
                    }
                ).also { disposable ->
                    compositeDisposable.add(disposable)
                }
        }
    }

    companion object {
        /**
         * These codes are matched as strings against ErrorType.Custom.code in joinEvent's error
         * branch.
         */
        private const val ERROR_CODE_JOIN_EVENT_EVENT_FULL = "1001"
        private const val ERROR_CODE_JOIN_EVENT_EVENT_REGISTERED = "1002"
    }
}
