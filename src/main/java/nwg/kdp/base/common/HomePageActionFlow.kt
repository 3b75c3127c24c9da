/*
 * Declares a contract for queuing actions on a channel, plus flags and suspending waits tied to
 * two page-landing events.
 */
package nwg.kdp.base.common

import kotlinx.coroutines.channels.Channel

interface HomePageActionFlow {
    val actionFlow: Channel<Action>
    
    val isHomePageLanded: Boolean
    fun onHomePageLanded()
    
    suspend fun waitUntilHomePageLanded()
    
    val isCiamTargetTriggerPageLanded: Boolean
    fun onCiamTargetTriggerPageLanded()
    
    suspend fun waitUtilCiamTargetTriggerPageLanded()
    
    fun appendAction(action: Action)
}
