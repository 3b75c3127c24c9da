/*
 * Holds the qualifier that names the app-wide coroutine scope binding.
 */
package nwg.kdp.base

import org.koin.core.qualifier.StringQualifier

object BaseModuleQualifier {
    val appCoroutineScope = StringQualifier("app_coroutine_scope")
}
