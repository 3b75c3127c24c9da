/*
 * Opens the login/register page in the K11 style for the activity's current mall. First it calls
 * the view model's isOpenedRedeemFreeParkingPopupedRegisterLogin.
 */
package com.valmera.projectsea.one_parking.landing

import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.NavigationEnterStyle

internal class RedeemLoginNavigator(private val fragment: OneParkingLandingFragment) : () -> Unit {
    override fun invoke() {
        openLoginRegister()
    }

    private fun openLoginRegister() {
        fragment.viewModel.isOpenedRedeemFreeParkingPopupedRegisterLogin()
        val appStyle = AppStyle.K11
        // The end point comes from the same app style, and the page enters with the LeftInLeftOut
        // style.
        fragment.routeToPage(
            LoginRegisterBundle(
                appStyle,
                fragment.activityViewModel.bundle.mallCode,
                LoginRegisterEndPoint.getLoginRegisterEndPoint(appStyle),
                NavigationEnterStyle.LeftInLeftOut
            )
        )
    }
}
