/*
 * Narrows a flow of whole DataStore preference snapshots to one long entry, yielding null whenever
 * that key is absent.
 */
package nwg.kdp.base.common

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class LongPreferenceFlow(private val flow: Flow<Preferences>, private val key: Preferences.Key<Long>) :
    Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        // Emits once per upstream snapshot with no deduplication, so unrelated preference changes
        // re-emit the same value.
        flow.collect { prefs ->
            collector.emit(prefs[key])
        }
    }
}
