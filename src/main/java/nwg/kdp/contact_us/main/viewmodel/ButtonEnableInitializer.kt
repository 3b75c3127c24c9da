/*
 * Creates the button-enabled state flow, starting false so the button begins disabled.
 */
package nwg.kdp.contact_us.main.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

internal object ButtonEnableInitializer :
    Function0<MutableStateFlow<Boolean>> {
    override fun invoke() = MutableStateFlow(false)
}
