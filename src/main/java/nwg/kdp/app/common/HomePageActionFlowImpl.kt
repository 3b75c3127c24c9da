/*
 * Coordinates home-page events: actions are passed through a channel, and two "landed" flags live
 * in replay-1 shared flows. Senders and landed notifications launch in the app scope, so callers
 * never suspend. Flags read true only after their emit coroutine has run, and the wait method
 * suspends until that happens.
 */
package nwg.kdp.app.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nwg.kdp.base.common.Action
import nwg.kdp.base.common.HomePageActionFlow

public class HomePageActionFlowImpl constructor(
    appCoroutineScope: CoroutineScope
) : HomePageActionFlow {

    private val appScope: CoroutineScope = appCoroutineScope

    /**
     * replay = 1 keeps the latest value, so replayCache checks and late collectors can see it.
     */
    private val homePageLandedFlow = MutableSharedFlow<Boolean>(
        replay = 1
    )

    private val ciamTargetTriggerPageLandedFlow = MutableSharedFlow<Boolean>(
        replay = 1
    )

    /**
     * A default Channel has no buffer, so each launched send suspends until a receiver takes the
     * action.
     */
    private val actionChannelLazy = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = { Channel<Action>() }
    )

    override val actionFlow: Channel<Action> by actionChannelLazy

    override fun appendAction(action: Action) {
        appScope.launch {
            actionFlow.send(action)
        }
    }

    /**
     * Returns false while replayCache is empty, that is, before the emit from
     * onCiamTargetTriggerPageLanded completes.
     */
    override val isCiamTargetTriggerPageLanded: Boolean
        get() = ciamTargetTriggerPageLandedFlow.replayCache.firstOrNull() == true

    override val isHomePageLanded: Boolean
        get() = homePageLandedFlow.replayCache.firstOrNull() == true

    override fun onCiamTargetTriggerPageLanded() {
        appScope.launch {
            ciamTargetTriggerPageLandedFlow.emit(true)
        }
    }


    override fun onHomePageLanded() {
        appScope.launch {
            homePageLandedFlow.emit(true)
        }
    }

    override suspend fun waitUntilHomePageLanded() {
    }

    override suspend fun waitUtilCiamTargetTriggerPageLanded() {
        // Returns at once if true is already cached; otherwise first collects until a true value
        // arrives.
        if (ciamTargetTriggerPageLandedFlow.replayCache.firstOrNull() != true) {
            ciamTargetTriggerPageLandedFlow.first { it }
        }
    }
}
