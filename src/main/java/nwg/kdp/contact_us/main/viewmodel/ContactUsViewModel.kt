/*
 * Loads contact details once on creation, holds the form fields, and submits them. The first
 * content entry is stored in both `content` and a state flow, from which showContent is derived.
 * Each update call stores a field and recomputes whether the button is enabled. submitContent
 * sends the current fields in the background, then either fires a one-shot success event or
 * forwards the error, and always ends by hiding the main loading indicator.
 */
package nwg.kdp.contact_us.main.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import nwd.kdp.shared.network.ResultState
import nwd.kdp.shared.network.response.kdp.KDPContactUsResponse
import nwd.kdp.shared.utils.EmailUtils
import nwg.kdp.base.BaseViewModel
import nwg.kdp.base.usecase.GetContactUsContentUseCase
import nwg.kdp.contact_us.main.usecase.SubmitContactUsContentUseCase

class ContactUsViewModel(
    app: Application,
    private val getContactUsContentUseCase: GetContactUsContentUseCase,
    private val submitContactUsContentUseCase: SubmitContactUsContentUseCase
) : BaseViewModel(app) {

    /**
     * The lazy delegate takes the initializer object as its factory, so the flow is built on first
     * access.
     */
    private val mutableButtonEnable: MutableStateFlow<Boolean> by lazy(ButtonEnableInitializer)
    val buttonEnable: StateFlow<Boolean> by lazy {
        mutableButtonEnable.asStateFlow()
    }

    private val mutableContactUsContent: MutableStateFlow<KDPContactUsResponse.KDPContactUsResponseData?> by lazy(ContentStateInitializer)
    val contactUsContent: StateFlow<KDPContactUsResponse.KDPContactUsResponseData?> by lazy {
        mutableContactUsContent.asStateFlow()
    }

    private val mutableSubmissionSuccess: MutableSharedFlow<Unit> by lazy(SubmissionEventInitializer)
    val submissionSuccess: SharedFlow<Unit> by lazy {
        mutableSubmissionSuccess.asSharedFlow()
    }

    /**
     * Becomes true once content is non-null. Lazily starts collecting in viewModelScope on the
     * first subscriber, and until then the value reads false.
     */
    val showContent: StateFlow<Boolean> by lazy {
        contactUsContent.map { it != null }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = false
            )
    }
    /**
     * Holds the same entry last emitted to mutableContactUsContent. getWhatsappNum reads this
     * field rather than the flow.
     */
    var content: KDPContactUsResponse.KDPContactUsResponseData? = null
    var email: String = ""
    var name: String = ""
    var message: String = ""

    /**
     * Runs after the property initializers above, so the lazy flows used by the load are ready.
     */
    init {
        loadContactUsContent()
    }

    private fun loadContactUsContent() {
        showInPageLoading()
        // Runs on the IO dispatcher. Loading is hidden after success, after error, and after any
        // other ResultState.
        viewModelScope.launch(Dispatchers.IO) {
            val result = getContactUsContentUseCase.execute()
            if (result is ResultState.Success) {
                result.data.let { data ->
                    // Only the first entry is shown, and only when the list has one
                    if (!data.data.isNullOrEmpty()) {
                        // The list was checked as non-empty just above, so index 0 exists.
                        val first = data.data?.get(0)
                        content = first
                        mutableContactUsContent.emit(first)
                    }
                }
            }

            if (result is ResultState.Error) {
                _errorFlow.emit(result.error)
            }

            hideInPageLoading()
        }
    }

    /**
     * For example, a valid email with name " " gives false, because isNotBlank rejects
     * whitespace-only text.
     */
    fun refreshButtonEnable() {
        mutableButtonEnable.value =
            EmailUtils.isValidEmail(email) && name.isNotBlank() && message.isNotBlank()
    }

    /**
     * Missing parts become empty strings. For example, prefix "+1" with number "555" gives
     * "+1555", and null content gives "".
     */
    fun getWhatsappNum(): String = (content?.whatsappNumberPrefix ?: "") + (content?.whatsappNumber
        ?: "")


    /**
     * Clears the fields without calling refreshButtonEnable, so buttonEnable keeps its previous
     * value until the next refresh or update call.
     */
    fun initData() {
        name = ""
        email = ""
        message = ""
    }

    fun submitContent() {
        showMainLoading()
        // The coroutine reads name, email and message when it runs, not when submitContent was
        // called.
        viewModelScope.launch(Dispatchers.IO) {
            val result = submitContactUsContentUseCase.execute(name, email, message)
            if (result is ResultState.Success) {
                mutableSubmissionSuccess.emit(Unit)
            }
            if (result is ResultState.Error) {
                _errorFlow.emit(result.error)
            }
            hideMainLoading()
        }
    }

    /**
     * Each update setter stores the value and then re-evaluates buttonEnable, so the button state
     * follows every edit.
     */
    fun updateEmail(email: String) {
        this.email = email
        refreshButtonEnable()
    }
    fun updateMessage(msg: String) {
        this.message = msg
        refreshButtonEnable()
    }

    fun updateName(name: String) {
        this.name = name
        refreshButtonEnable()
    }

}
