/*
 * Runs an account deletion screen: it shows read-only profile rows, a reason picker, an optional
 * free-text reason and an apply button, and sends the deletion request. Private MutableStateFlows
 * hold the screen state, and each public LiveData is mapped or combined from them, so writing
 * removeReason, othersRemoveReason or the loading flag updates every dependent view model.
 * reload() fills the profile rows from several user managers in the order given by a
 * comma-separated system variable. deleteAccount() builds a header and body from the bound
 * business units plus CIAM, runs the Rx call with loading switched on at subscribe and off in
 * doFinally, and reports the outcome through two shared flows. The back icon does nothing until
 * the screen assigns onClickBackBtn.
 */
package com.valmera.projectsea.one_login.common.account_deletion

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.al.request.OneAppAccountDeletionRequest
import com.valmera.projectsea.api.api.onelogin.OneLoginApiConstants
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.AccountDeletion
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.orNull
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.one_login.common.account_deletion.usecase.OneLoginAccountDeletionUseCase
import com.valmera.projectsea.one_login.model.OneLoginPriority
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The view reads the exposed LiveData and writes the two reason properties; the view model only
 * calls out through useCase and the global user managers.
 */
class OneLoginAccountDeletionViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val useCase: OneLoginAccountDeletionUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Empty until reload() runs; reload() replaces the whole list rather than editing it.
     */
    private val fieldsState = MutableStateFlow(listOf<OneAppEditText2DisplayModel>())
    /**
     * Null means no reason is picked yet, which keeps the apply button disabled.
     */
    private val removeReasonState = MutableStateFlow(null as OneLoginAccountDeletionViewModelRemoveReason?)
    /**
     * Only null counts as missing for the Others reason; an empty string already enables the
     * button.
     */
    private val othersRemoveReasonState = MutableStateFlow(null as String?)
    private val loadingState = MutableStateFlow(false)
    /**
     * These shared flows have no replay, so a result emitted while the LiveData is not collecting
     * is not delivered later.
     */
    private val errorFlow = MutableSharedFlow<Result<Unit>>()
    private val successFlow = MutableSharedFlow<Unit>()

    /**
     * Built once here so every observer of a public property shares the same collector instead of
     * starting a new one.
     */
    private val loadingLiveData = loadingState.asLiveData()
    private val errorResultLiveData = errorFlow.asLiveData()
    private val fieldsLiveData = fieldsState.asLiveData()

    private val onDeleteAccountSuccessLiveData = successFlow.asLiveData()

    /**
     * Lazy, so the model is built on first access; the lambda reads onClickBackBtn at click time,
     * so assigning it later still takes effect.
     */
    private val actionbarModelLazy = lazy {
        OneAppTextBtnActionBarDisplayModel(textSize = OneAppActionBarIconSize.size24x24,
            onClickFirstIcon = { onClickBackBtn?.invoke() },
            automationId = "button_general_back")
    }

    /**
     * Rebuilt on every reason change; the shown text is the localized string for the chosen
     * reason's patch key.
     */
    private val removeReasonFieldLiveData = removeReasonState.map {
        OneAppEditText2DisplayModel(
            type = OneAppButtonType.POP_UP,
            title = getAppString("v5_gen_one_login_profile_info_delete_reason_field_title"),
            text = getAppString(it?.getAppPatchKey().orEmpty()),
            hint = getAppString("v5_gen_one_login_profile_info_delete_reason_field_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_gen_expand_down_grey"),
            automationId = "button_accountDel_reason"
        )
    }.asLiveData()

    /**
     * True only for Others, which is also the one reason whose button state depends on
     * othersRemoveReasonState.
     */
    private val othersFieldVisibleLiveData = removeReasonState.map {
        it == OneLoginAccountDeletionViewModelRemoveReason.Others
    }.asLiveData()

    /**
     * The checks run in a fixed order: no reason gives DISABLE even while loading; with a reason,
     * loading gives LOADING; Others with a null text gives DISABLE; any other case gives ENABLE.
     * For example, reason Others, loading false and text "" gives ENABLE.
     */
    private val applyButtonLiveData = combine(removeReasonState, loadingState, othersRemoveReasonState) { reason, loading, others ->
        OneAppButtonDisplayModel(
            text = getAppString("v5_gen_one_login_profile_info_delete_apply_button"),
            status = if (reason == null) OneAppButtonStatus.DISABLE else if (loading) OneAppButtonStatus.LOADING else if (reason == OneLoginAccountDeletionViewModelRemoveReason.Others) if (others == null) OneAppButtonStatus.DISABLE else OneAppButtonStatus.ENABLE else OneAppButtonStatus.ENABLE,
            automationId = "button_accountDel_apply"
        )
    }.asLiveData()

    /**
     * Read-only views over the private state; only the two var properties and reload/deleteAccount
     * change that state.
     */
    val actionbarModel: OneAppTextBtnActionBarDisplayModel
        get() = actionbarModelLazy.value
    val applyButtonModel: LiveData<OneAppButtonDisplayModel>
        get() = applyButtonLiveData
    val fields: LiveData<List<OneAppEditText2DisplayModel>>
        get() = fieldsLiveData
    val onDeleteAccountSuccess: LiveData<Unit>
        get() = onDeleteAccountSuccessLiveData
    val errorLiveData: LiveData<Result<Unit>>
        get() = errorResultLiveData
    val removeReasonFieldModel: LiveData<OneAppEditText2DisplayModel>
        get() =  removeReasonFieldLiveData
    val isLoading: LiveData<Boolean>
        get() = loadingLiveData
    val isOthersFieldVisible: LiveData<Boolean>
        get() = othersFieldVisibleLiveData

    /**
     * Runs the token, header and body steps in order and starts at most one request per call; when
     * the token cannot be read, no request is sent.
     */
    fun deleteAccount() {
        // Reading the token can throw; the error emitted in that case carries a null cause, and
        // the early return skips the request.
        val t = try {
            OneLoginApiConstants.tokenCIAMTokenForSpecificApi
        } catch (e: Exception) {
            viewModelScope.launch(Dispatchers.Main) {
                errorFlow.emit(Result.OnError(BasicErrorHandler().extraError(null)))
            }
            return
        }
        val header = LinkedHashMap<String, String>().apply {
            put("ciam-api-key", t)
        }

        // Filled as a side effect of the three blocks below, so their order (K11, AL, KDP, then
        // CIAM) fixes the order of the bu string.
        val bus = mutableListOf<AccountDeletion>()

        val k11OneLoginId = OneLoginUserManager.userData?.oneLoginBindStatus?.k11
        val nwcOneLoginId = OneLoginUserManager.userData?.oneLoginBindStatus?.al
        val kdpOneLoginId = OneLoginUserManager.userData?.oneLoginBindStatus?.kdp

        // Exhaustive over LanguageCode, so adding a language fails compilation here until it gets
        // a tag.
        val language = when(OneAppLanguageManager.currentLanguage) {
            LanguageCode.en -> "en"
            LanguageCode.zh_hk -> "zh-hk"
            LanguageCode.zh_cn -> "zh-cn"
        }
        // A null or empty bound id skips both the BU block and its bus entry, so the two always
        // match.
        val k11BU  = k11OneLoginId?.takeIf { it.isNotEmpty() }?.let {
            bus.add(AccountDeletion.K11)
            OneAppAccountDeletionRequest.BU(
                lang = language, id = k11OneLoginId
            )
        }

        // The bound id only decides whether AL is included; the request fields come from
        // ALUserManager (card number and memberId) and fall back to empty strings.
        val nwcBU = nwcOneLoginId?.takeIf { it.isNotEmpty() }?.let {
            bus.add(AccountDeletion.AL)
            OneAppAccountDeletionRequest.BU(
                ALUserManager.userLiveData.value?.nwcMember?.displayCardNo.orEmpty(),
                lang = language, id = ALUserManager.userLiveData.value?.memberId.toStringOrEmpty()
            )
        }

        val kdpBU = kdpOneLoginId?.takeIf { it.isNotEmpty() }?.let {
            bus.add(AccountDeletion.KDP)
            OneAppAccountDeletionRequest.BU(
                lang = language, id = kdpOneLoginId
            )
        }
        // CIAM is always added last. With only K11 and KDP bound, bu becomes the apiKeyBU values
        // of K11, KDP and CIAM joined as "a,b,c".
        bus.add(AccountDeletion.CIAM)

        // deleteReason carries the localized reason text, not the enum; otherReason is sent as an
        // empty string when nothing was typed.
        val body = OneAppAccountDeletionRequest(
            bu = bus.joinToString(",") { it.apiKeyBU},
            ciam = OneLoginUserManager.ciamUserData.memberId,
            deleteReason = getAppString(removeReason?.getAppPatchKey().orEmpty()),
            otherReason = othersRemoveReason.orEmpty(),
            k11 = k11BU,
            al = nwcBU,
            kdp = kdpBU
        )

        // doFinally resets loading on success, error or disposal, and the button falls back from
        // LOADING accordingly; the disposable is handed to addToDisposable.
        useCase.postOneAppAccountDeletion(header, body).compose(applySingleSchedulers()).doOnSubscribe { loadingState.value = true }.doFinally { resetLoading() }.subscribe({
            // asLiveData delivers on the main thread regardless of the dispatcher used for emit.
            viewModelScope.launch(Dispatchers.IO) {
                successFlow.emit(Unit)
            }
        }, {
            viewModelScope.launch(Dispatchers.IO) {
                errorFlow.emit(Result.OnError(BasicErrorHandler().extraError(it)))
            }
        }).also { addToDisposable(it) }
    }

    /**
     * Splits the system variable on commas, keeps the order and drops entries that
     * getOneLoginPriority maps to null; a missing variable gives an empty list. A repeated entry
     * is kept, so reload() would add that unit's ID row twice.
     */
    fun getPriorities(): List<OneLoginPriority> = (GlobalOneAppData.oneAppSystemVariable?.one_login_bu_gen_priority?.split(",") ?: emptyList()).mapNotNull { OneLoginPriority.getOneLoginPriority(it) }

    /**
     * Builds four fixed rows (first name, last name, mobile, email), then one ID row per
     * prioritized unit that has a bound id.
     */
    fun reload() {
        val fields = mutableListOf<OneAppEditText2DisplayModel>()
        val priorities = getPriorities()
        // Both names come from the first business unit that has a non-blank first or last name
        val names = priorities.firstNotNullOfOrNull {
            when (it) {
                OneLoginPriority.K11 -> K11UserManager.userData?.let { user ->
                    user.enFirstName?.trim() to user.enLastName?.trim()
                }
                OneLoginPriority.NWC -> ALUserManager.userData?.let { user ->
                    user.firstName?.trim() to user.lastName?.trim()
                }
                OneLoginPriority.KDP -> KDPUserManager.userData?.let { user ->
                    user.apiUser?.name?.en?.firstName?.trim() to user.apiUser?.name?.en?.lastName?.trim()
                }
            }?.takeIf { (first, last) -> !first.isNullOrBlank() || !last.isNullOrBlank() }
        }
        val firstName = names?.first
        val lastName = names?.second

        // Shared placeholder for any row whose value is missing.
        val emptyFieldText = getAppString("v5_gen_one_login_profile_info_delete_empty_field_placeholder")

        fields.add(
            OneAppEditText2DisplayModel(
                type = OneAppButtonType.DISPLAY,
                title = getAppString("v5_gen_one_login_profile_info_delete_first_name_field_title"),
                text = firstName ?: emptyFieldText,
                isEditable = false,
                automationId = "text_accountDel_firstName"
            )
        )

        fields.add(
            OneAppEditText2DisplayModel(
                type = OneAppButtonType.DISPLAY,
                title = getAppString("v5_gen_one_login_profile_info_delete_last_name_field_title"),
                text = lastName ?: emptyFieldText,
                isEditable = false,
                automationId = "text_accountDel_lastName"
            )
        )

        // Formats the country code and number, trims the result, and shows the placeholder when
        // orNull yields null.
        fields.add(
            OneAppEditText2DisplayModel(
                type = OneAppButtonType.DISPLAY,
                title = getAppString("v5_gen_one_login_profile_info_delete_mobile_field_title"),
                text = OneAppUtil.formatMobileNumber(
                    OneLoginUserManager.ciamUserData.countryCode.orEmpty(),
                    OneLoginUserManager.ciamUserData.mobileNumber.orEmpty()
                ).trim().orNull() ?: emptyFieldText,
                isEditable = false,
                automationId = "text_accountDel_mobile"
            )
        )

        // Any non-null email is shown as is, even an empty one; only null shows the placeholder.
        fields.add(
            OneAppEditText2DisplayModel(
                type = OneAppButtonType.DISPLAY,
                title = getAppString("v5_gen_one_login_profile_info_delete_email_field_title"),
                text = OneLoginUserManager.ciamUserData.email ?: emptyFieldText,
                isEditable = false,
                automationId = "text_accountDel_email"
            )
        )

        // Without bind status, no ID rows are added. Rows follow the priority order, and unlike
        // deleteAccount(), an empty id still adds a row; only null is skipped.
        OneLoginUserManager.userData?.oneLoginBindStatus?.let { oneLoginBindStatus ->
            priorities.forEach {
                when (it) {
                    OneLoginPriority.K11 -> {
                        oneLoginBindStatus.k11?.let {
                            fields.add(
                                OneAppEditText2DisplayModel(
                                    type = OneAppButtonType.DISPLAY,
                                    title = getAppString("v5_gen_one_login_profile_info_delete_k11_id_field_title"),
                                    text = it,
                                    isEditable = false,
                                    automationId = "text_accountDel_memberId_k11"
                                )
                            )
                        }
                    }

                    OneLoginPriority.NWC -> {

                        oneLoginBindStatus.al?.let {
                            fields.add(
                                OneAppEditText2DisplayModel(
                                    type = OneAppButtonType.DISPLAY,
                                    title = getAppString("v5_gen_one_login_profile_info_delete_nwc_id_field_title"),
                                    text = it,
                                    isEditable = false,
                                    automationId = "text_accountDel_memberId_nwc"
                                )
                            )
                        }
                    }

                    OneLoginPriority.KDP -> {
                        oneLoginBindStatus.kdp?.let {
                            fields.add(
                                OneAppEditText2DisplayModel(
                                    type = OneAppButtonType.DISPLAY,
                                    title = getAppString("v5_gen_one_login_profile_info_delete_kdp_id_field_title"),
                                    text = it,
                                    isEditable = false,
                                    automationId = "text_accountDel_memberId_kdp"
                                )
                            )
                        }
                    }
                }
            }
        }

        // A StateFlow compares by equals, so reloading with unchanged data does not notify
        // observers again.
        fieldsState.value = fields
    }

    /**
     * Called from doFinally so every way the request can end clears the loading state.
     */
    private fun resetLoading() {
        loadingState.value = false
    }

    /**
     * Writing here updates the reason field text, the Others field visibility and the apply button
     * together.
     */
    var removeReason: OneLoginAccountDeletionViewModelRemoveReason?
        get() = removeReasonState.value
        set(value) {
            removeReasonState.value = value
        }

    /**
     * Stays null until the view writes it; deleteAccount() sends it as an empty string when null.
     */
    var othersRemoveReason: String?
        get() = othersRemoveReasonState.value
        set(value) {
            othersRemoveReasonState.value = value
        }

    /**
     * Read at click time by the action bar lambda; while null, the back icon does nothing.
     */
    var onClickBackBtn: (() -> Unit)? = null
}
