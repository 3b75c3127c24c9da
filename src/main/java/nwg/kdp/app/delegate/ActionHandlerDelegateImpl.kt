/*
 * Holds one deferred action, such as a deep link, until it can run. checkAppPendingAction consumes
 * it, both on direct calls and from a destination listener registered at construction whenever
 * navigation leaves the OneLogin graph. A consumed action is handled only if
 * checkActionRequireStatus reports no requirement, and then only after a delay on the main
 * dispatcher. Navigation to a loginRequired destination needs a logged-in user.
 */
package nwg.kdp.app.delegate

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import nwg.kdp.base.AppNavigator
import nwg.kdp.base.R
import nwg.kdp.base.ciam.OneLoginUserManager
import nwg.kdp.base.common.Action
import nwg.kdp.base.delegate.ActionHandlerDelegate
import nwg.kdp.base.delegate.ActionRequireStatus
import nwg.kdp.base.utils.getResInteger
import nwg.kdp.base.utils.injectAppCoroutineScope

/**
 * A implementation of [ActionHandlerDelegate].
 */
class ActionHandlerDelegateImpl(
    private val navigator: AppNavigator,
    private val userManager: OneLoginUserManager,
) : ActionHandlerDelegate {
    private val appCoroutineScope: CoroutineScope by injectAppCoroutineScope()

    private var pendingAction: Action? = null

    /**
     * True while the current destination sits in the OneLogin graph; a change from true to false
     * is what triggers the pending-action re-check.
     */
    private var inOneLoginGraph = false

    private var currentGraphLabel: String = MAIN_NAV_GRAPH_LABEL

    init {
        navigator.navController.addOnDestinationChangedListener { navController, navDestination, bundle ->
            onDestinationChanged(navController, navDestination, bundle)
        }
    }

    override fun setAppPendingAction(action: Action) {
        this.pendingAction = action
    }

    override fun checkAppPendingAction(): Boolean {
        if (pendingAction != null) {
            val deeplinkAction = pendingAction!!
            // Cleared before the status check, so each stored action is consumed at most once; an
            // action that still needs login is discarded here, not kept.
            pendingAction = null
            val requireStatus = checkActionRequireStatus(deeplinkAction)
            if (requireStatus == ActionRequireStatus.None) {
                appCoroutineScope.launch(Dispatchers.Main.immediate) {
                    // Waits for the slide transition duration from resources, so the new
                    // navigation starts after the current page animation ends.
                    delay(getResInteger(R.integer.slide_left_right_duration).toLong())
                    handleAction(deeplinkAction)
                }
                return true
            }
        }
        return false
    }


    override fun handleAction(action: Action) {
        when (action) {
            is Action.Navigation -> {
                navigator.navigateTo(action.data.destination, action.data.bundle)
            }
        }
    }

    override fun checkActionRequireStatus(action: Action): ActionRequireStatus = when (action) {
        is Action.Navigation -> with(action.data) {
            if (destination.loginRequired) resolveLoginRequirement()
            else ActionRequireStatus.None
        }
    }

    /**
     * Login is required when:
     * No user login.
     */
    private fun resolveLoginRequirement(): ActionRequireStatus =
            if (!userManager.isLogin())
                ActionRequireStatus.RequireLogin
            else
                ActionRequireStatus.None

    /**
     * Tracks whether the current destination is inside the OneLogin graph and
     * re-checks the pending action once navigation leaves it.
     */
    private fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        // The migration preloading screen counts as outside the graph even though its parent is
        // the OneLogin graph, so reaching it from a OneLogin page also re-checks the pending
        // action.
        if (destination.parent?.label == ONE_LOGIN_GRAPH_LABEL && destination.label != MIGRATION_PRELOADING_LABEL) {
            inOneLoginGraph = true
        } else {
            if (inOneLoginGraph) {  // fragment is returned from OneLogin graph
                this.checkAppPendingAction()
            }
            inOneLoginGraph = false
        }
        currentGraphLabel = destination.parent?.label?.toString().orEmpty()
    }

    private companion object {
        const val MAIN_NAV_GRAPH_LABEL = "main_nav_graph"
        const val ONE_LOGIN_GRAPH_LABEL = "one_login_nav_graph"
        const val MIGRATION_PRELOADING_LABEL = "MigrationPreloading"
    }

}
