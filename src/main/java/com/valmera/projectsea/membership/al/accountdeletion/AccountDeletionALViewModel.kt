/*
 * Drives an account deletion screen: it shows the member's card number, names, phone and email
 * from the bundle as display fields, lets the user pick a reason and type details, and sends the
 * deletion request. The reason is chosen with updateReason and the details typed with
 * updateInputText, which also sets the confirm button state. postApiSuccessRequest then reads the
 * chosen reason item and the typed text. It builds auth headers in one of two ways, depending on
 * OneLogin login state. It reports the outcome through isSuccessfulRequest or errorLiveData.
 */
package com.valmera.projectsea.membership.al.accountdeletion

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.al.request.OneAppAccountDeletionRequest
import com.valmera.projectsea.api.api.onelogin.OneLoginApiConstants
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.content.user.ALUserManager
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountDeletionALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: AccountDeletionALBundle,
    private val useCase: AccountDeletionUseCase,
    private val serverTimeUseCase: ServerTimeUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Set to true only when the deletion call returns a response whose isSuccess() is true.
     */
    val isSuccessfulRequest = SingleLiveData<Boolean>()
    /**
     * Starts false and is set to true by the first valid updateReason call; nothing here sets it
     * back to false.
     */
    val isSelectedReason = MutableLiveData(false)
    val errorLiveData = SingleLiveData<Result<Unit>>()

    /**
     * Each profile field is a read-only DISPLAY model filled once from the bundle at construction,
     * so later bundle changes do not reach the screen.
     */
    private val mutableMemberId = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            labelText = getAppString("v4_al_member_profile_info_delete_userId_title"),
            contentText = bundle.cardNo
        )
    )
    val memberIdLiveData: LiveData<OneAppEditTextDisplayModel> = mutableMemberId

    private val mutableFirstName = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            labelText = getAppString("v4_al_member_profile_info_delete_firstName_title"),
            contentText = bundle.firstName
        )
    )
    val firstNameLiveData: LiveData<OneAppEditTextDisplayModel> = mutableFirstName

    private val mutableLastName = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            labelText = getAppString("v4_al_member_profile_info_delete_lastName_title"),
            contentText = bundle.lastName
        )
    )
    val lastNameLiveData: LiveData<OneAppEditTextDisplayModel> = mutableLastName

    private val mutableMobile = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            labelText = getAppString("v4_al_member_profile_info_delete_phone_title"),
            contentText = bundle.mobile
        )
    )
    val mobileLiveData: LiveData<OneAppEditTextDisplayModel> = mutableMobile

    private val mutableEmail = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.DISPLAY,
            labelText = getAppString("v4_al_member_profile_info_delete_email_title"),
            contentText = bundle.email
        )
    )
    val emailLiveData: LiveData<OneAppEditTextDisplayModel> = mutableEmail

    /**
     * Holds the placeholder text until updateReason replaces it with the chosen reason's label.
     */
    private val mutableReason = MutableLiveData(
        getAppString("v4_al_member_profile_info_delete_reason_placeholder")
    )
    val reasonLiveData: LiveData<String> = mutableReason

    /**
     * Starts DISABLE; after that it moves between ENABLE and DISABLE through updateEnableBtn, and
     * to LOADING while a request is in flight.
     */
    private val mutableBtnConfirm = MutableLiveData(
        OneAppButtonDisplayModel(
            text = getAppString("v4_al_member_profile_info_delete_confirm_btn"),
            status = OneAppButtonStatus.DISABLE,
            trackerTag = "button_accountDel_apply"
        )
    )
    val btnConfirmLiveData: LiveData<OneAppButtonDisplayModel> = mutableBtnConfirm

    /**
     * Empty until a reason is chosen; postApiSuccessRequest sends an empty reason string in that
     * case.
     */
    private val mutableReasonType = MutableLiveData<AccountDeletionReasonItem>()
    val reasonTypeLiveData: LiveData<AccountDeletionReasonItem> = mutableReasonType

    val reasonInputText = MutableLiveData("")

    /**
     * Built on first access, so the strings are resolved then. Each reasonId equals its list
     * position, 0 to 5, which is the index updateReason expects.
     */
    val reasons: List<AccountDeletionReasonItem> by lazy {
        listOf(
            AccountDeletionReasonItem(
                reason = getAppString("v4_al_member_profile_info_delete_reason_opt_5"),
                reasonId = 0,
                contentDescription = "button_accountDel_drawer_reason01"
            ),
            AccountDeletionReasonItem(
                reason = getAppString("v4_al_member_profile_info_delete_reason_opt_1"),
                reasonId = 1,
                contentDescription = "button_accountDel_drawer_reason02"
            ),
            AccountDeletionReasonItem(
                reason = getAppString("v4_al_member_profile_info_delete_reason_opt_2"),
                reasonId = 2,
                contentDescription = "button_accountDel_drawer_reason03"
            ),
            AccountDeletionReasonItem(
                reason = getAppString("v4_al_member_profile_info_delete_reason_opt_3"),
                reasonId = 3,
                contentDescription = "button_accountDel_drawer_reason04"
            ),
            AccountDeletionReasonItem(
                reason = getAppString("v4_al_member_profile_info_delete_reason_opt_4"),
                reasonId = 4,
                contentDescription = "button_accountDel_drawer_reason05"
            ),
            AccountDeletionReasonItem(
                reason = getAppString("v4_al_member_profile_info_delete_reason_opt_others"),
                reasonId = 5,
                contentDescription = "button_accountDel_drawer_reasonOther"
            )
        )
    }

    /**
     * -1 means no reason has been chosen; updateReason stores the chosen index here.
     */
    var curReasonPosition = -1 // cache current reason item position for AL

    /**
     * Launched in viewModelScope, so it stops if the view model is cleared before the request is
     * set up.
     */
    fun postApiSuccessRequest() {
        viewModelScope.launch {
            val headerMap = mutableMapOf<String, String>()
            var memberId: String? = null
            val memberEmail = bundle.email
            var secretKey: String? = null
            // Server time feeds only the JWT in the logged-out path, but it is fetched in both
            // paths.
            val serverTime = serverTimeUseCase.getServerTimestamp()
            val isLogin = OneLoginUserManager.isLogin()

            // Logged-in users authenticate with a CIAM key and their OneLogin member id, while
            // secretKey stays null. Logged-out users authenticate with a JWT keyed on the bundle
            // memberId, while oneLoginUserId stays null.
            if (isLogin) {
                // the CIAM token lookup may fail, e.g. when the session can no longer be refreshed
                val ciamToken = try {
                    OneLoginApiConstants.tokenCIAMTokenForSpecificApi
                } catch (e: Exception) {
                    // The error is posted on the Main dispatcher, and the early return means no
                    // request is sent and the button state is left untouched.
                    launch(Dispatchers.Main) {
                        val err = BasicErrorHandler().extraError(null)
                        errorLiveData.value = Result.OnError(err)
                    }
                    return@launch
                }
                memberId = OneLoginUserManager.ciamUserData.memberId
                headerMap["ciam-api-key"] = ciamToken

            } else {
                secretKey = bundle.memberId
                // The JWT is derived from the bundle memberId, the bundle email and the server
                // time as a Long.
                val jwtToken = useCase.createJWTToken(secretKey, memberEmail, serverTime.toLong())

                val alApiKey = ALUserManager.getApiKey()

                // A missing AL API key is sent as an empty header value rather than leaving the
                // header out.
                headerMap["al-api-key"] = alApiKey ?: ""
                // The header has the form "Token token=<jwt>".
                headerMap["Authorization"] = "Token token=$jwtToken"
                headerMap["iss"] = useCase.getIssHeaderValue()
            }

            var reasonText = ""
            // Uses the label of the chosen reason item, or an empty string if none was chosen.
            reasonText = if (mutableReasonType.value != null) {
                mutableReasonType.value?.reason ?: ""
            } else {
                ""
            }

            useCase.postOneAppAccountDeletion(
                headers = headerMap,
                request = OneAppAccountDeletionRequest(
                    bu = AccountDeletion.AL.apiKeyBU,
                    oneLoginUserId = memberId,
                    removalReason = reasonText,
                    removalReasonDetails = reasonInputText.value.toString(),
                    memberId = secretKey,
                    al = OneAppAccountDeletionRequest.BU(
                        cardNumber = bundle.cardNo,
                        userLanguage = MembershipConstants.deleteAPIUserLanguage,
                        memberId = bundle.memberId
                    )
                )
            )
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    // The button shows LOADING from subscription until the request finishes.
                    mutableBtnConfirm.value = mutableBtnConfirm.value?.copy(
                        status = OneAppButtonStatus.LOADING
                    )
                }
                .doFinally {
                    // Runs after success and after failure alike, so the button always returns to
                    // ENABLE when the request ends.
                    mutableBtnConfirm.value = mutableBtnConfirm.value?.copy(
                        status = OneAppButtonStatus.ENABLE
                    )
                }
                .subscribe(
                    {
                        // Only an explicit true counts as success; any other value becomes a
                        // general system error built from the response message.
                        if (it.isSuccess() == true) {
                            isSuccessfulRequest.value = true
                        } else {
                            val error = Error.getGeneralSystemError(it.message)
                            errorLiveData.value = Result.OnError(error)
                        }
                    },
                    {
                        // Failures of the request stream itself, such as errors raised by the
                        // call, are turned into an error result here.
                        val error = BasicErrorHandler().extraError(it)
                        errorLiveData.value = Result.OnError(error)
                    }
                )
        }
    }

    fun updateEnableBtn(isEnable: Boolean) {
        // Copies the existing model, so the text and trackerTag are kept and only the status
        // changes.
        mutableBtnConfirm.value = mutableBtnConfirm.value?.copy(
            status = if (isEnable) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE
        )
    }

    /**
     * The button state depends only on whether the details text is empty, not on whether a reason
     * has been chosen. For example, "" gives DISABLE and "moving" gives ENABLE.
     */
    fun updateInputText(input: String) {
        reasonInputText.value = input
        updateEnableBtn(input.isNotEmpty())
    }

    /**
     * Indexes at or beyond the list size are ignored and leave every value as it was. For example,
     * index 5 selects the "others" item with reasonId 5.
     */
    fun updateReason(index: Int) {
        if (index >= reasons.size) {
            return
        }
        curReasonPosition = index
        isSelectedReason.value = true
        mutableReason.value = reasons[index].reason
        // Storing the whole item here is what makes the chosen reason's label reach the request
        // body.
        mutableReasonType.value = reasons[index]
    }
}
