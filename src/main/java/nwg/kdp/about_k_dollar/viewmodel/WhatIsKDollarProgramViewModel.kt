/*
 * Holds the state for the program description screen: the content list, an error flag and the
 * login-flow status. On creation it loads the content on the IO dispatcher, wrapping the call in
 * the base class's main loading and then either emitting the list or raising the error flag.
 * Callers must invoke checkLoginStatus to move the status out of Initial, because this class never
 * calls it. showButton derives button visibility from all of these flows together.
 */
package nwg.kdp.about_k_dollar.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.coroutines.Dispatchers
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
import nwd.kdp.shared.WhatIsKDollarProgramListModel
import nwd.kdp.shared.network.ResultState
import nwg.kdp.about_k_dollar.usecase.GetKDollarProgramUseCase
import nwg.kdp.base.BaseViewModel

class WhatIsKDollarProgramViewModel(
    app: Application,
    private val getKDollarProgramUseCase: GetKDollarProgramUseCase,
) : BaseViewModel(app) {

    // K-DOLLAR PROJECT 內容
    private val contentEvents: MutableSharedFlow<List<WhatIsKDollarProgramListModel>> =
        MutableSharedFlow(1, 0)
    /**
     * With replay 1 and no extra buffer, late collectors receive only the latest list, and a later
     * successful load replaces it.
     */
    val content: SharedFlow<List<WhatIsKDollarProgramListModel>> = contentEvents.asSharedFlow()

    // 是否顯示錯誤訊息
    private val mutableShowError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * This flag is reset to false at the start of every request and set to true only on an error
     * result.
     */
    val showError: StateFlow<Boolean> = mutableShowError.asStateFlow()

    // 登入流程
    private val mutableLoginStatus: MutableStateFlow<UserLoginStatus> =
        MutableStateFlow(UserLoginStatus.Initial)
    val userLoginStateFlow: StateFlow<UserLoginStatus> = mutableLoginStatus.asStateFlow()

    /**
     * 是否要顯示按鈕。
     * 已檢查登入狀態且尚未登入 K DOLLAR PROJECT，並且不在載入中或錯誤狀態時顯示。
     */
    val showButton: StateFlow<Boolean> by lazy {
        // combine waits until every source has emitted once, and contentEvents has no initial
        // value, so the button stays hidden until a load succeeds. For example,
        // KDPBindingFlow(K11) with loading false and error false gives true. The content value
        // only gates the first emission.
        combine(
            userLoginStateFlow,
            mainLoading,
            showError,
            contentEvents
        ) { loginStatus, loading, showError, content ->
            loginStatus != UserLoginStatus.KDPLoggedIn &&
                loginStatus != UserLoginStatus.Initial
                && !loading && !showError
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    init {
        // The request starts at construction, so the content load runs before any collector
        // subscribes.
        requestKDollarProgramContent()
    }

    /**
     * 依據 K11+、AL 及 K DOLLAR PROJECT 的登入狀態更新登入流程狀態。
     */
    fun checkLoginStatus() {
        // 尚未登入 K11+ 或 AL
        if (!K11UserManager.isLogin() && !ALUserManager.isLogin()) {
            // 依據本身所屬路線選擇 K11+ 或 AL 的樣式
            val style = AppStyle.getStyleByAppApplication()

            // This branch is checked first, so the registration flow wins even if the KDP session
            // reports logged in.
            mutableLoginStatus.value = UserLoginStatus.RegistrationFlow(style)
        }
        // 已登入 K DOLLAR PROJECT
        else if (KDPUserManager.isLogin()) {
            // This branch is reached only when at least one of K11+ or AL is logged in.
            mutableLoginStatus.value = UserLoginStatus.KDPLoggedIn
        }
        // K11+ 與 AL 都有登入，依據所屬應用程式決定綁定路線
        else if (K11UserManager.isLogin() && ALUserManager.isLogin()) {
            // For any other application the status is left unchanged, possibly still Initial,
            // which keeps showButton false.
            when (AppApplication.getAppApplication()) {
                AppApplication.K11 ->
                    mutableLoginStatus.value =
                        UserLoginStatus.KDPBindingFlow(AppStyle.K11)
                AppApplication.AL ->
                    mutableLoginStatus.value =
                        UserLoginStatus.KDPBindingFlow(AppStyle.AL)
                else -> Unit
            }
        }
        // 只有登入 K11+ 則發送綁定至 K11
        else if (K11UserManager.isLogin()) {
            mutableLoginStatus.value =
                UserLoginStatus.KDPBindingFlow(AppStyle.K11)
        }
        // 只有登入 AL 則發送綁定至 AL
        else if (ALUserManager.isLogin()) {
            // Reaching here means K11+ is logged out and AL is logged in.
            mutableLoginStatus.value =
                UserLoginStatus.KDPBindingFlow(AppStyle.AL)
        }
    }

    /**
     * 請求 UseCase 取得 K-DOLLAR PROJECT 所有內容後，將內容塞到 contentEvents。
     */
    fun requestKDollarProgramContent() {
        // 切換至 IO 執行緒執行背景工作
        viewModelScope.launch(Dispatchers.IO) {
            // 重設錯誤狀態並喚起 Main Loading
            mutableShowError.value = false

            // The error is cleared before loading starts, so a retry hides a stale error for the
            // duration of the call.
            showMainLoading()

            when (val result = getKDollarProgramUseCase.execute()) {
                is ResultState.Success -> {
                    result.data.apply { contentEvents.emit(this) }
                }
                is ResultState.Error -> {
                    // The error payload is ignored and only the flag is raised.
                    result.error.apply { mutableShowError.value = true }
                }
            }

            // 取消 Main Loading
            hideMainLoading()
        }
    }
}
