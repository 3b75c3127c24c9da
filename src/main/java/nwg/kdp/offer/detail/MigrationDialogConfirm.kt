/*
 * Runs when the migration dialog is confirmed. It flags the login or binding request on the
 * fragment's view model, opens the login/register page aimed at KDP migration for the given style,
 * and then closes the dialog.
 */
package nwg.kdp.offer.detail

import android.content.DialogInterface
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.NavigationEnterStyle

class MigrationDialogConfirm(
    private val fragment: OfferDetailFragment,
    private val style: AppStyle
) : Function1<DialogInterface, Unit> {

    override fun invoke(dialog: DialogInterface) {
        onConfirmMigration(dialog)
    }

    /**
     * invoked when the migration dialog is confirmed; routes to login/register for KDP migration
     */
    private fun onConfirmMigration(dialog: DialogInterface) {
        with(fragment) {
            // The flag is set first, before navigation starts.
            viewModel.isRequestedLoginOrKdpBinding = true
            // The bundle uses the one style for its theme, its last mall code and its endpoint,
            // and slides in from the left.
            fragment.routeToPage(
                LoginRegisterBundle(
                    style,
                    GlobalOneAppData.getLastMallCode(style),
                    LoginRegisterEndPoint.KDPMigration(style),
                    NavigationEnterStyle.LeftInLeftOut,
                )
            )
            // Dismissal comes last, so if routeToPage throws, the dialog stays open.
            dialog.dismiss()
        }
    }

}
