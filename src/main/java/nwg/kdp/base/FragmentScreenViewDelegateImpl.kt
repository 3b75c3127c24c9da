package nwg.kdp.base

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import nwg.kdp.base.tracking.AnalyticsTracker
import org.koin.java.KoinJavaComponent

internal class FragmentScreenViewDelegateImpl : FragmentScreenViewDelegate, LifecycleEventObserver {
  /**
   * Stays null when the controller has no current destination; a null never equals an emitted id,
   * so this screen then never logs.
   */
  private var currentDestinationId: Int? = null
  
  /**
   * Resolved lazily, so the tracker is looked up on first logging, not at construction.
   */
  private val trackerLazy = KoinJavaComponent.inject<AnalyticsTracker>(AnalyticsTracker::class.java)
  
  private val analyticsTracker get() = trackerLazy.value
  
  /**
   * Starts at ON_ANY, which never equals ON_RESUME, so nothing is logged until a real resume event
   * arrives.
   */
  private val lifecycleEvents = MutableStateFlow(Lifecycle.Event.ON_ANY)
  private val destinationIds = MutableStateFlow(-1)
  
  override fun logScreenViewEvent(event: Pair<String, Bundle?>?) {
    // A null event is skipped without logging.
    if (event != null) {
      analyticsTracker.setScreeName(event.first, event.second)
    }
  }
  
  override fun NavController.onScreenView(
    viewLifecycle: Lifecycle,
    callback: suspend () -> Pair<String, Bundle?>?
  ) {
    // save screen id so onResume events that occur outside of this screen are ignored
    currentDestinationId = currentDestination?.id
    
    // listen for lifecycle events
    viewLifecycle.addObserver(this@FragmentScreenViewDelegateImpl)
    
    // listen for changes to the back stack
    viewLifecycle.coroutineScope.launch(Dispatchers.IO) {
      val stackListener = currentBackStackEntryFlow
        .map { destinationIds.emit(it.destination.id) }
        .shareIn(viewLifecycle.coroutineScope, SharingStarted.Eagerly)
      
      // begin observing the destinations
      stackListener.collectLatest {}
    }
    
    // listen for Lifecycle.Event.ON_RESUME events
    viewLifecycle.coroutineScope.launch(Dispatchers.IO) {
      val resumedScreens = combineTransform(lifecycleEvents, destinationIds) { event, destinationId ->
        if (event == Lifecycle.Event.ON_RESUME && destinationId == currentDestinationId) {
          emit(Unit) // emit if new destination of this screen has been resumed
        }
      }.shareIn(viewLifecycle.coroutineScope, SharingStarted.Eagerly)
      
      // log event when resumed
      resumedScreens.collectLatest {
        withContext(Dispatchers.IO) {
          logScreenViewEvent(callback()) // Invoke the callback to determine the value to be logged
        }
      }
    }
  }
  
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    lifecycleEvents.value = event
  }
}
