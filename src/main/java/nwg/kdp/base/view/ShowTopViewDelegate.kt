/*
 * Contract for attaching a view with a lifecycle scope, then showing or hiding it.
 */
package nwg.kdp.base.view

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope

interface ShowTopViewDelegate {
    fun attach(view: View, viewLifecycleScope: LifecycleCoroutineScope)
    fun showView(autoDismissMillis: Long)
    fun hideView()
}
