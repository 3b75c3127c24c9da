/*
 * Holds the state behind a screen that links a K11 member's WeChat and Facebook accounts. On
 * construction it fetches the current K11 user through LinkAccountUseCase, and updateK11User later
 * sends new WeChat and Facebook IDs the same way. Both calls share one flow: loadingLiveData goes
 * true on subscribe and false when the call ends. On success the user is stored in K11UserManager
 * and the two link flags are republished; on failure the error is logged and posted to
 * errorLiveData.
 */
package com.valmera.projectsea.membership.k11.linkaccount.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.k11.membership.wxapi.WXEntryActivity
import com.valmera.projectsea.api.api.k11.request.UpdateUser
import com.valmera.projectsea.api.api.k11.request.UpdateUserRequest
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.socialmedia.facebook.OneAppFaceBookModel
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.membership.usecase.LinkAccountUseCase
import timber.log.Timber

class LinkAccountK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val linkAccountUseCase: LinkAccountUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Receives Result.OnError with the error extracted from a failed fetch or update; nothing here
     * posts a success value.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val facebookLiveData: SingleLiveData<OneAppFaceBookModel> = SingleLiveData()

    /**
     * Starts as false, so observers see "not linked" until a fetched or updated user says
     * otherwise.
     */
    val facebookLinkLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val wechatLinkLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        // Runs the fetch as soon as the view model is built, so the screen needs no explicit load
        // call.
        getUserInfo()
    }

    private fun getUserInfo() {
        linkAccountUseCase
            .getK11User(K11UserManager.getUserAccountNo().orEmpty())
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so the loading flag is cleared
                // on every outcome.
                hideLoadingAfterUserInfo()
            }
            .subscribe(
                {
                    // Saves the user in K11UserManager before publishing the flags, so the shared
                    // user data matches what the screen shows.
                    K11UserManager.updateUserData(it)
                    facebookLinkLiveData.value = it.isConnectedFacebook
                    wechatLinkLiveData.value = it.isConnectedWeChat
                },
                {
                    Timber.e(it)
                    emitError(BasicErrorHandler().extraError(it))
                }
            )
    }

    private fun hideLoadingAfterUserInfo() {
        loadingLiveData.value = false
    }

    private fun emitError(error: Error) {
        errorLiveData.value = Result.OnError(
            error = error
        )
    }

    private fun hideLoadingAfterUpdate() {
        loadingLiveData.value = false
    }

    fun connectFaceBook(activity: Activity) {

    }

    fun connectWechat(activity: Activity) {
        // Hands WeChat linking to WXEntryActivity by starting it from the caller's activity; this
        // method does not call updateK11User itself.
        activity.startActivity(
            Intent(activity, WXEntryActivity::class.java)
        )
    }

    /**
     * Either ID may be null; it is passed unchanged into UpdateUser.
     */
    fun updateK11User(
        wechatId: String?,
        facebookId: String?
    ) {
        // The same language value feeds both the lang argument and, through keyK11, the language
        // field in the request body.
        val language = OneAppLanguageManager.getCurrentLanguage()
        linkAccountUseCase
            .updateK11User(
                lang = language,
                userId = K11UserManager.getUserAccountNo().orEmpty(),
                request = UpdateUserRequest(
                    user = UpdateUser(
                        language = language.keyK11,
                        wechat_id = wechatId,
                        facebook_id = facebookId
                    )
                )
            )
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }
            .doFinally {
                hideLoadingAfterUpdate()
            }
            .subscribe(
                {
                    K11UserManager.updateUserData(it)
                    facebookLinkLiveData.value = it.isConnectedFacebook
                    wechatLinkLiveData.value = it.isConnectedWeChat
                },
                {
                    Timber.e(it)
                    emitError(BasicErrorHandler().extraError(it))
                }
            )
    }
}
