/*
 * Shows an on-hold information screen inside a Compose navigation host that has a single route.
 * The type string travels from create into the fragment arguments, and ScreenContent reads it back
 * and converts it with OnHoldType.from. The screen gets a callback that calls exit, which closes
 * the membership routine only when the host is a KDPMembershipActivity.
 */
package com.valmera.projectsea.membership.kdp.kdollaronhold

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.valmera.projectsea.base.ui.BaseComposeFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base_compose.utils.ComposeNavigationStyle
import com.valmera.projectsea.membership.kdp.KDPMembershipActivity
import com.valmera.projectsea.membership.kdp.KDPMembershipRoutine
import com.valmera.projectsea.membership.kdp.kdollarhistory.ui.OnHoldInfoScreen
import com.valmera.projectsea.membership.kdp.model.KDPTransaction

class KDollarOnHoldInfoFragment: BaseComposeFragment() {

    companion object {
        fun create(onHoldType: String): KDollarOnHoldInfoFragment {
            val fragment = KDollarOnHoldInfoFragment()
            val bundle = Bundle()
            // This key must match the one read in ScreenContent, or the screen receives no type.
            bundle.putString("ON_HOLD_INFO_TYPE", onHoldType)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Composable
    override fun ScreenContent() {
        val navController = rememberNavController()

        NavHost(navController = navController, startDestination = "on_hold_info") {
            composable(
                route = "on_hold_info",
                enterTransition = { ComposeNavigationStyle.LeftInLeftOut.enter },
                exitTransition = { ComposeNavigationStyle.LeftInLeftOut.exit },
                popEnterTransition = { ComposeNavigationStyle.LeftInLeftOut.popEnter },
                popExitTransition = { ComposeNavigationStyle.LeftInLeftOut.popExit },
            ) {
                // If the fragment was not built through create, arguments or the key may be
                // missing, so from gets null.
                val type = KDPTransaction.OnHoldType.from(
                    arguments?.getString("ON_HOLD_INFO_TYPE")
                )

                OnHoldInfoScreen(
                    navController = navController,
                    type = type,
                ) {
                    exit()
                }
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        return false
    }

    fun exit() {
        // Under any other host activity nothing happens, so the fragment stays open.
        when (activity) {
            is KDPMembershipActivity -> {
                KDPMembershipRoutine.close(activity as KDPMembershipActivity, NavigationEnterStyle.LeftInLeftOut)
            }
        }
    }
}
