/*
 * Backs an account-deletion form: it shows read-only profile fields filled from the bundle, lets
 * the user pick one of six fixed reasons and type free text, then sends a deletion request.
 * updateReason and updateInputText fill the state that postApiSuccessRequest later reads. The
 * confirm button's status goes from DISABLE to ENABLE as text is typed, to LOADING when the
 * request is subscribed, and back to ENABLE when it finishes. Results go out once through
 * isSuccessfulRequest or errorLiveData, and the request headers depend on whether
 * OneLoginUserManager reports a login.
 */
package com.valmera.projectsea.membership.k11.accountdeletion

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.al.request.OneAppAccountDeletionRequest
import com.valmera.projectsea.api.api.onelogin.OneLoginApiConstants
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AccountDeletion
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.membership.MembershipConstants
import com.valmera.projectsea.membership.ui.adapter.AccountDeletionReasonItem
import com.valmera.projectsea.membership.usecase.AccountDeletionUseCase
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountDeletionK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: AccountDeletionK11Bundle,
    private val useCase: AccountDeletionUseCase,
    private val serverTimeUseCase: ServerTimeUseCase
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Each reasonId equals the item's position in the list, so the index passed to updateReason is
     * both the list position and the id; the first entry uses the opt_5 string, so string keys do
     * not follow list order.
     */
    val reasons: List<AccountDeletionReasonItem> by lazy {
        listOf(
            // 0
            AccountDeletionReasonItem(
                reason = getAppString("v4_k11_member_profile_info_delete_reason_opt_5"),
                reasonId = 0,
                contentDescription = "button_accountDel_drawer_reason01"
            ),
            // 1
            AccountDeletionReasonItem(
                reason = getAppString("v4_k11_member_profile_info_delete_reason_opt_1"),
                reasonId = 1,
                contentDescription = "button_accountDel_drawer_reason02"
            ),
            // 2
            AccountDeletionReasonItem(
                reason = getAppString("v4_k11_member_profile_info_delete_reason_opt_2"),
                reasonId = 2,
                contentDescription = "button_accountDel_drawer_reason03"
            ),
            // 3
            AccountDeletionReasonItem(
                reason = getAppString("v4_k11_member_profile_info_delete_reason_opt_3"),
                reasonId = 3,
                contentDescription = "button_accountDel_drawer_reason04"
            ),
            // 4
            AccountDeletionReasonItem(
                reason = getAppString("v4_k11_member_profile_info_delete_reason_opt_4"),
                reasonId = 4,
                contentDescription = "button_accountDel_drawer_reason05"
            ),
            // 5
            AccountDeletionReasonItem(
                reason = getAppString("v4_k11_member_profile_info_delete_reason_opt_others"),
                reasonId = 5,
                contentDescription = "button_accountDel_drawer_reasonOther"
            )
        )
    }

    // success case
    val isSuccessfulRequest = SingleLiveData<Boolean>()

    // error case
    val errorLiveData = SingleLiveData<Result<Unit>>()

    // current position in reason list
    var curReasonPos = -1

    // true: reason was selected
    val isSelectedReason = MutableLiveData<Boolean>(false)

    // edit text of member id
    private val memberIdData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            hint = getAppString("v4_k11_member_profile_info_delete_userId_title"),
            inputValue = bundle.memberId
        )
    )
    /**
     * Each profile field is read-only (DISPLAY), and its value is taken from the bundle only once,
     * at construction.
     */
    val memberIdLiveData: LiveData<OneAppEditTextDisplayModel> = memberIdData

    // edit text of first name
    private val firstNameData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            hint = getAppString("v4_k11_member_profile_info_delete_firstName_title"),
            inputValue = bundle.firstName
        )
    )
    val firstNameLiveData: LiveData<OneAppEditTextDisplayModel> = firstNameData

    // edit text of last name
    private val lastNameData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            hint = getAppString("v4_k11_member_profile_info_delete_lastName_title"),
            inputValue = bundle.lastName
        )
    )
    val lastNameLiveData: LiveData<OneAppEditTextDisplayModel> = lastNameData

    // edit text of mobile number
    private val mobileData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            hint = getAppString("v4_k11_member_profile_info_delete_phone_title"),
            inputValue = bundle.mobile
        )
    )
    val mobileLiveData: LiveData<OneAppEditTextDisplayModel> = mobileData

    // edit text of email address
    private val emailData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            hint = getAppString("v4_k11_member_profile_info_delete_email_title"),
            inputValue = bundle.email
        )
    )
    val emailLiveData: LiveData<OneAppEditTextDisplayModel> = emailData

    // value of selected reason
    private val reasonData = MutableLiveData<String>(
        getAppString("v4_k11_member_profile_info_delete_reason_placeholder")
    )
    val reasonLiveData: LiveData<String> = reasonData

    // text & status of confirmation button
    private val btnConfirmData = MutableLiveData(
        OneAppButtonDisplayModel(
            title = getAppString("v4_k11_member_profile_info_delete_confirm_btn"),
            status = OneAppButtonStatus.DISABLE,
            dxMode = "button_accountDel_apply"
        )
    )
    val btnConfirmLiveData: LiveData<OneAppButtonDisplayModel> = btnConfirmData

    /**
     * Holds the whole selected item and stays unset until updateReason runs; the request sends its
     * reason text, or an empty string when none was picked.
     */
    private val reasonTypeData = MutableLiveData<AccountDeletionReasonItem>()

    val reasonTypeLiveData: LiveData<AccountDeletionReasonItem> = reasonTypeData

    /**
     * Free-text reason, starting empty; updateInputText writes it and the request sends it as a
     * string.
     */
    val reasonInputText = MutableLiveData<String>("")

    // update enable value for confirmation button
    fun updateEnableBtn(isEnable: Boolean) {
        // copy keeps the title and dxMode and changes only the status; if the button model were
        // null, the value would stay null.
        btnConfirmData.value = btnConfirmData.value?.copy(
            status = if (isEnable) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE
        )
    }

    // update value from reason input
    fun updateInputText(input: String) {
        reasonInputText.value = input
        // The button depends only on the typed text, not on a reason being chosen. For example,
        // typing "a" enables it, and clearing back to "" disables it even after a reason was
        // picked.
        updateEnableBtn(input.isNotEmpty())
    }

    // update value of selected reason
    fun updateReason(index: Int) {
        // Indexes at or beyond the list size (6) are ignored, which leaves the selection and the
        // placeholder text unchanged.
        if (index >= reasons.size) return
        curReasonPos = index
        isSelectedReason.value = true
        // Replaces the placeholder text with the chosen reason's display string.
        reasonData.value = reasons[index].reason
        reasonTypeData.value = reasons[index]
    }

    /**
     * Passed to doOnSubscribe, so it runs when the request starts and puts the button in LOADING
     * until doFinally restores it.
     */
    private class LoadingConsumer(private val model: AccountDeletionK11ViewModel) :
        Consumer<Disposable> {
        override fun accept(t: Disposable) = showLoading(t)
        private fun showLoading(it: Disposable) {
            model.btnConfirmData.value = model.btnConfirmData.value?.copy(
                status = OneAppButtonStatus.LOADING
            )
        }
    }

    /**
     * Handles a response the server delivered. isSuccess() is compared with true, so a false or
     * null result counts as failure, and the server message is wrapped in a general system error.
     */
    private class ResponseConsumer(private val model: AccountDeletionK11ViewModel) :
        Consumer<BaseOneAppResponse> {
        override fun accept(t: BaseOneAppResponse) = handleResponse(t)
        private fun handleResponse(it: BaseOneAppResponse) {
            if (it.isSuccess() == true) {
                model.isSuccessfulRequest.value = true
            } else {
                model.errorLiveData.value = Result.OnError(
                    Error.getGeneralSystemError(message = it.getMessage())
                )
            }
        }
    }

    /**
     * Handles errors thrown by the request stream, which BasicErrorHandler turns into an Error for
     * errorLiveData.
     */
    private class ErrorConsumer(private val model: AccountDeletionK11ViewModel) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) = handleError(t)
        private fun handleError(it: Throwable) {
            model.errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
        }
    }

    /**
     * Called from doFinally, so after success, a server error, a thrown error or disposal the
     * button is set to ENABLE, even if the text field is now empty.
     */
    private fun enableConfirmButton(model: AccountDeletionK11ViewModel) {
        model.btnConfirmData.value = model.btnConfirmData.value?.copy(
            status = OneAppButtonStatus.ENABLE
        )
    }

    // post api with information
    fun postApiSuccessRequest() {
        viewModelScope.launch {
            // The server timestamp is fetched on every call, but only the JWT built in the branch
            // without a login uses it.
            val stuc = serverTimeUseCase.getServerTimestamp()
            // Only one of userId and inputMemberId is filled: userId when logged in through one
            // login, inputMemberId otherwise; the other one is sent as null.
            var userId: String? = null
            // member id typed in the form, only sent when not logged in via one login
            var inputMemberId: String? = null
            val headers: MutableMap<String, String> = mutableMapOf()
            if (OneLoginUserManager.isLogin()) {
                // If getting the token throws, an error built from a null throwable is posted on
                // the main dispatcher, and return@launch ends the coroutine before any request is
                // built, so the button never shows LOADING.
                val token = try {
                    OneLoginApiConstants.getTokenCIAMTokenForSpecificApi()
                } catch (e: Exception) {
                    launch(Dispatchers.Main) {
                        errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(null))
                    }
                    return@launch
                }
                // The logged-in path sends the CIAM user's member id and the token as the
                // ciam-api-key header.
                userId = OneLoginUserManager.getCiamUserData().memberId
                headers["ciam-api-key"] = token
            } else {
                // Without a login, the member id comes from the read-only display field (an empty
                // string if missing). The JWT is built from it, the bundle's email and the server
                // timestamp.
                inputMemberId = memberIdData.value?.inputValue ?: ""
                val jwtToken = useCase.createJWTToken(
                    inputMemberId, bundle.email, stuc
                )
                // A missing K11 access token is sent as an empty header, not left out.
                headers["k11-access-token"] = K11UserManager.getAccessToken() ?: ""
                // The JWT is sent in the Authorization header as "Token token=<jwt>".
                headers["Authorization"] = "Token token=$jwtToken"
                headers["iss"] = useCase.getIssHeaderValue()
            }
            // The BU block carries null, the language constant and the form's member id again, so
            // the member id is sent even in the logged-in path.
            val bu = OneAppAccountDeletionRequest.BU(
                null, MembershipConstants.deleteAPIUserLanguage,
                memberIdData.value?.inputValue ?: ""
            )
            // The request carries the BU key, userId, the selected reason's text, the free text,
            // inputMemberId and the BU block. It uses the schedulers from the base class, and its
            // results reach the LiveData fields through the consumer classes above.
            useCase.postOneAppAccountDeletion(
                headers = headers,
                OneAppAccountDeletionRequest(
                    AccountDeletion.K11.apiKeyBU,
                    userId,
                    reasonTypeData.value?.reason ?: "",
                    reasonInputText.value.toString(),
                    inputMemberId,
                    bu
                )
            ).compose(applySingleSchedulers())
                .doOnSubscribe(LoadingConsumer(this@AccountDeletionK11ViewModel))
                .doFinally { enableConfirmButton(this@AccountDeletionK11ViewModel) }
                .subscribe(
                    ResponseConsumer(this@AccountDeletionK11ViewModel),
                    ErrorConsumer(this@AccountDeletionK11ViewModel)
                )
        }
    }
}
