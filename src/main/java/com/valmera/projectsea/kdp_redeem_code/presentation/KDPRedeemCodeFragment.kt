package com.valmera.projectsea.kdp_redeem_code.presentation

import android.app.Activity
import androidx.compose.runtime.Composable
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseComposeFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.kdp_redeem_code.presentation.navigation.NavigationHost
import com.valmera.projectsea.kdp_redeem_code.presentation.navigation.NavigationHostCallback

/**
 * The callbacks cast the host with as?, so they do nothing when the fragment is not inside
 * KDPRedeemCodeActivity.
 */
public class KDPRedeemCodeFragment : BaseComposeFragment() {
    @Composable
    override fun ScreenContent() {
        NavigationHost(object : NavigationHostCallback {
            // Routes to the history page first, then sets RESULT_OK and finishes. The caller sees
            // success, and the redeem screen does not stay under the history page.
            override fun toHistory() {
                (activity as? KDPRedeemCodeActivity)?.routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_MEMBER_KD_HISTORY
                    )
                )
                (activity as? KDPRedeemCodeActivity)?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            // Leaves with the LeftInLeftOut transition and sets no result.
            override fun exit() {
                (activity as? KDPRedeemCodeActivity)?.finish(NavigationEnterStyle.LeftInLeftOut)
            }

            // All API failures reported by NavigationHost go through showRedeemErrorDialog.
            override fun showApiFailDialog(error: Error?) {
                showRedeemErrorDialog(error)
            }
        })
    }

    /**
     * A null error, or a null exception, takes the generic branch. Only a
     * RestfulApiResponseException with one of the three listed codes gets the titled dialog. For
     * example, code "500833" with a null errorMessage shows the fail title with the unknown-error
     * text. If dialogManager is null, no dialog appears in either branch.
     */
    fun showRedeemErrorDialog(error: Error?) {
        val exception = error?.exception

        if (
            exception is RestfulApiResponseException
            && (exception.errorCode == "500832" || exception.errorCode == "500833"  || exception.errorCode == "500835")
        ) {
            dialogManager?.showSingleButtonDialog(
                appStyle = AppStyle.KDP,
                title = getAppString("v4_kdp_redeem_promo_code_fail_to_redeem_popup_title"),
                message = exception.errorMessage
                    ?: getAppString("v4_general_unknown_error_message"),
                positiveBtnText = getAppString("v4_kdp_redeem_promo_code_fail_to_redeem_popup_cta"),
                onDismissClick = {}
            )
        } else {
            // This generic dialog has only a dismiss button, with no title or message. The
            // server's message is not shown here.
            dialogManager?.showSingleButtonDialog(
                appStyle = AppStyle.KDP,
                positiveBtnText = getAppString("v4_general_popup_default_dismiss_button"),
                onDismissClick = {}
            )
        }
    }
}
