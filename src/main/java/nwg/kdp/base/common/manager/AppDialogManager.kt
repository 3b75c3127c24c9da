/*
 * Declares, for subclasses to implement, the dialogs the app can show, each given a Context to
 * show in.
 */
package nwg.kdp.base.common.manager

import android.content.Context
import nwd.kdp.shared.network.BaseError

abstract class AppDialogManager {

    abstract fun showCouponRedeemDialog(
        context: Context,
        redeemedCoupon: List<Pair<String, Int>>,
        buttonAction: () -> Unit
    )

    abstract fun showKDollarEarnedDialog(
        context: Context,
        earnedKDollar: String,
        buttonAction: () -> Unit
    )

    abstract fun showGenericGiftDialog(
        context: Context,
        gifts: List<Pair<String, Int>>,
        buttonAction: () -> Unit
    )

    /**
     * Any of the three buttons may be null, and baseError defaults to null so callers without an
     * error can leave it out.
     */
    abstract fun showGeneralDialog(
        context: Context,
        title: CharSequence,
        message: CharSequence,
        primaryBtn: DialogButton?,
        secondaryBtn: DialogButton?,
        textBtn: DialogButton.TextButton?,
        baseError: BaseError? = null,
    )

}
