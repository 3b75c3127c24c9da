/*
 * Result of an action check: nothing required, login required, or migration tied to an OneLoginBu.
 */
package nwg.kdp.base.delegate

import nwd.kdp.shared.model.OneLoginBu

sealed interface ActionRequireStatus {
    object None: ActionRequireStatus
    object RequireLogin: ActionRequireStatus
    data class RequireMigration(val bu: OneLoginBu): ActionRequireStatus
}
