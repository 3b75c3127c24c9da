/*
 * Shows this module's general dialogs by turning the caller's buttons into DialogUtil calls styled
 * with the configured AppStyle. Titles, messages and button labels are converted to String. Each
 * button action is wrapped so it receives a NoOpDialogInterface rather than a dialog.
 */
package nwg.kdp.base.common.manager

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AppCompatActivity

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.dialog.DialogUtil

import nwd.kdp.shared.network.BaseError

class OneAppDialogManagerImpl(val style: AppStyle = AppStyle.KDP): AppDialogManager() {
    override fun showGeneralDialog(
        context: Context,
        title: CharSequence,
        message: CharSequence,
        primaryBtn: DialogButton?,
        secondaryBtn: DialogButton?,
        textBtn: DialogButton.TextButton?,
        baseError: BaseError?,
    ) {
        (context as? AppCompatActivity)?.let {
            // Only an AppCompatActivity context can host the dialog; any other context makes the
            // call show nothing.
            val dialogUtil = DialogUtil(it)
            // Branch order decides the layout: a secondary button wins over a text button, so if
            // primary, secondary and text buttons are all given, the text button is dropped.
            if (primaryBtn != null && secondaryBtn != null) {
                dialogUtil.showDoubleButtonDialog(
                    appStyle = style,
                    title = title.toString(),
                    message = message.toString(),
                    primaryButtonText = primaryBtn.buttonText.toString(),
                    negativeButtonText = secondaryBtn.buttonText.toString(),
                    primaryButtonAction = { primaryBtn.action.invoke(NoOpDialogInterface()) },
                    negativeButtonAction = { secondaryBtn.action.invoke(NoOpDialogInterface()) }
                )
            } else if (primaryBtn != null && textBtn != null) {
                // The text button takes the negative slot of the same two-button dialog.
                dialogUtil.showDoubleButtonDialog(
                    appStyle = style,
                    title = title.toString(),
                    message = message.toString(),
                    primaryButtonText = primaryBtn.buttonText.toString(),
                    negativeButtonText = textBtn.buttonText.toString(),
                    primaryButtonAction = { primaryBtn.action.invoke(NoOpDialogInterface()) },
                    negativeButtonAction = { textBtn.action.invoke(NoOpDialogInterface()) }
                )
            } else if (primaryBtn != null) {
                // Without a primary button no branch matches and no dialog is shown, even if
                // secondary or text buttons are given.
                dialogUtil.showSingleButtonDialog(
                    appStyle = style,
                    title = title.toString(),
                    message = message.toString(),
                    buttonText = primaryBtn.buttonText.toString(),
                    buttonAction = { primaryBtn.action.invoke(NoOpDialogInterface()) }
                )
            }
        }
    }

    override fun showKDollarEarnedDialog(
        context: Context,
        earnedKDollar: String,
        buttonAction: () -> Unit
    ) {
    }

    override fun showGenericGiftDialog(
        context: Context,
        gifts: List<Pair<String, Int>>,
        buttonAction: () -> Unit
    ) {
    }

    override fun showCouponRedeemDialog(
        context: Context,
        redeemedCoupon: List<Pair<String, Int>>,
        buttonAction: () -> Unit
    ) {
    }

    /**
     * Handed to button actions in place of the real dialog, so a call to cancel or dismiss from an
     * action has no effect.
     */
    class NoOpDialogInterface: DialogInterface {
        override fun cancel() {
        }

        override fun dismiss() {
        }
    }
}
