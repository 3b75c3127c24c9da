/*
 * Drives the membership screen's data and reports every result to MembershipPresenter. It loads
 * the signed-in user through UserWorker and keeps the returned KDollarInfo. It also registers
 * access keys with the mobile-access SDK. handleAccessKey first asks the presenter to open the
 * intro page when the user has not viewed it, then passes each key on the user record to
 * registerAccessKey. Keys that register successfully are saved in MySharedPreferences, and that
 * saved list is what keeps a key from being registered again.
 */
package com.valmera.projectsea.core.membership

import com.mellarel.security.mobileaccess.MobileAccess
import com.mellarel.security.mobileaccess.MobileAccessProvider
import com.mellarel.security.mobileaccess.MobileCredential
import com.mellarel.security.mobileaccess.RegistrationError
import com.mellarel.security.mobileaccess.RegistrationListener
import com.mellarel.security.mobileaccess.SecondFactorAuthenticationTypeSelector
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.KDollarInfo
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.core.worker.KDollarWorker
import com.valmera.projectsea.core.worker.UserWorker
import java.net.URISyntaxException

class MembershipInteractor internal constructor(
    val disposableManager: DisposableManager?,
    val presenter: MembershipPresenter
) {
    val userWorker: UserWorker
    /**
     * Set from the user returned by getUser and left null until a fetch succeeds.
     */
    var kDollarInfo: KDollarInfo? = null
    val mobileAccess: MobileAccess
    /**
     * Works only when the saved key list exists and lacks this key, so a null saved list means
     * nothing is registered. The key is saved only in the success callback, so a key whose
     * registration failed is tried again on a later call.
     */
    fun registerAccessKey(accessKey: String?) {
        DIYDebug.log("Invitation Code: $accessKey")
        if (MySharedPreferences.getMyAccessKeys() != null &&
            !MySharedPreferences.getMyAccessKeys().contains(accessKey)) {
            try {
                // Builds the invitation URI from the code against a fixed cloud host; a malformed
                // result throws URISyntaxException, which is caught below.
                val invitationUri = mobileAccess.resolveInvitationUri(
                    "commandcentre-ap-southeast-2.security.gallagher.cloud",
                    accessKey!!
                )
                mobileAccess.registerCredential(invitationUri, object : RegistrationListener {
                    override fun onRegistrationCompleted(
                        mobileCredential: MobileCredential?,
                        registrationError: RegistrationError?
                    ) {
                        // Success needs no error and a non-null credential. An error is only
                        // logged, and the presenter is not told about it.
                        if (registrationError == null && mobileCredential != null) {
                            DIYDebug.log("MEMBERSHIP registerCredential onRegistrationCompleted Success!!!")
                            // Reads the saved list again at completion time, appends the key and
                            // writes the list back.
                            val accessKeys = MySharedPreferences.getMyAccessKeys()
                            accessKeys.add(accessKey)
                            MySharedPreferences.setMyAccessKeys(accessKeys)
                            presenter.onRegisterAccessKeySuccess()
                        } else if (registrationError != null) {
                            DIYDebug.log(registrationError.toString())
                        }
                    }

                    override fun onAuthenticationTypeSelectionRequested(secondFactorAuthenticationTypeSelector: SecondFactorAuthenticationTypeSelector) {}
                })
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        }
    }

    fun getUser() {
        // Guests, identified by the member code "guest", have no record to fetch.
        if (UserController.instance.getUserMemberCode() != "guest") {
            userWorker.getUser(disposableManager, UserController.instance.getUserId(), object : UserWorker.UserCallback {
                // The presenter gets onGetUser before the unread badge count, and onGetUser also
                // hides loading.
                override fun onSuccess(user: User, notificationUnreadCount: Int) {
                    kDollarInfo = user.getKDollarInfo()
                    presenter.onGetUser()
                    presenter.setUnreadNotificationBadgeCount(notificationUnreadCount)
                }

                override fun onFail(error: Error) {
                    presenter.onFail(error)
                }

                // App-update requirements from the worker go to the presenter unchanged, the same
                // as failures.
                override fun onAppUpdate(requirement: Constants.APP_UPDATE) {
                    presenter.onAppUpdate(requirement)
                }
            })
        } else {
            // For guests only the loading state is cleared.
            presenter.hideLoading()
        }
    }

    fun getUserMemberCode(): String {
        return UserController.instance.getUserMemberCode()
    }

    fun handleAccessKey() {
        // The intro opens only when the flag is explicitly false. A null user or a null flag skips
        // it, and key registration below runs either way.
        if (UserController.instance.user?.isViewAccessKeyIntro() != null
            && UserController.instance.user!!.isViewAccessKeyIntro() == false) {
            presenter.openAccessKeyIntroPage()
        }
        if (UserController.instance.user != null) {
            if (UserController.instance.user!!.getGallagherKeys() != null) {
                // Each key goes through registerAccessKey's own check, so keys already saved are
                // skipped.
                for (accessKey: String in UserController.instance.user!!.getGallagherKeys()) {
                    registerAccessKey(accessKey)
                }
            }
        }
    }

    fun setMemberView() {
        // Passes true only when the member code is exactly "guest".
        presenter.setMemberView(UserController.instance.getUserMemberCode() == "guest")
    }

    /**
     * Creates the user worker and takes the shared mobile-access instance that registerAccessKey
     * uses.
     */
    init {
        userWorker = UserWorker(ServerSource())
        KDollarWorker(ServerSource())
        mobileAccess = MobileAccessProvider.getInstance()
    }
}
