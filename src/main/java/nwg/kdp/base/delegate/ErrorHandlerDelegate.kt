/*
 * Supplies a default extension that turns a BaseError into a general error dialog through the
 * given AppDialogManager. The one exception is a token-invalid KDP error, which shows nothing.
 */
package nwg.kdp.base.delegate

import android.content.Context

import nwd.kdp.shared.network.BaseError
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.SpecialErrorType

import nwg.kdp.base.common.manager.AppDialogManager
import nwg.kdp.base.common.manager.showGeneralError
import nwg.kdp.base.utils.notEmptyOrNull

interface ErrorHandlerDelegate {
    fun BaseError.handleError(context: Context, appDialogManager: AppDialogManager) {
        when(this) {
            is KDPError -> {
                // Token-invalid errors return silently. KDP errors pass their own message through
                // notEmptyOrNull. Other errors leave the message to showGeneralError's default.
                if (specialErrorType == SpecialErrorType.TokenInvalid) {
                    return
                }
                appDialogManager.showGeneralError(
                    activityContext = context,
                    errorMessage = errorMessage?.notEmptyOrNull(),
                    baseError = this
                )
            }
            else -> {
                appDialogManager.showGeneralError(
                    activityContext = context,
                    baseError = this
                )
            }
        }
    }
}
