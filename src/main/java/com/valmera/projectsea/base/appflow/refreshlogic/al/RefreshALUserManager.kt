/*
 * Re-fetches the AL user only while a global refresh flag is set. onSuccessUploadDocument sets the
 * flag. onResumeFromALMemberClub checks it and, if the user is logged in, runs the injected fetch.
 * The result goes to ALUserManager.updateUserData with true, and errors are logged. Nothing here
 * clears the flag after a fetch; it stays set until updatedALUser is called.
 */
package com.valmera.projectsea.base.appflow.refreshlogic.al

import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.functions.Consumer
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object RefreshALUserManager {

    /**
     * Resolved from Koin lazily, on the first getAction call, not when the object is initialised.
     */
    private val actionProvider: Lazy<RefreshALUserManagerAction> =
        KoinJavaComponent.inject(RefreshALUserManagerAction::class.java)

    private fun getAction() = actionProvider.value

    private fun isRefreshNeeded(): Boolean {
        // Comparing with true makes a null flag value count as no refresh needed.
        return GlobalALData.refreshALUserFlag.value == true
    }

    /**
     * Called when the user returns from the AL member club.
     */
    fun onResumeFromALMemberClub() {
        if (isRefreshNeeded()) {
            refreshALUser()
        }
    }

    private fun refreshALUser() {
        // When logged out, nothing is fetched and the flag stays set, so a later resume tries
        // again.
        if (ALUserManager.isLogin()) {
            getAction().getALUser.invoke()
                .subscribe(
                    RefreshALUserUpdateConsumer,
                    RefreshALUserErrorConsumer
                )
        }
    }

    /**
     * Flags the AL user for a refresh after a document was uploaded.
     */
    fun onSuccessUploadDocument() {
        GlobalALData.updateRefreshALUserFlag(true)
    }

    object RefreshALUserUpdateConsumer : Consumer<ALUser> {
        override fun accept(it: ALUser) {
            updateUser(it)
        }

        private fun updateUser(it: ALUser) {
            ALUserManager.updateUserData(it, true)
        }
    }

    object RefreshALUserErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logError(it)
        }

        private fun logError(it: Throwable) {
            Timber.e(it)
        }
    }

    /**
     * ## ***** ALL: After update ****** ##
     */
    fun updatedALUser() {
        // Clearing the flag stops further resumes from re-fetching until another upload sets it
        // again.
        GlobalALData.updateRefreshALUserFlag(false)
    }
}
