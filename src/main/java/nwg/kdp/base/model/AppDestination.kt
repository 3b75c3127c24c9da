/*
 * Bundles a page code with optional navigation arguments, a transition (push by default) and
 * fragment extras; the factories wrap a string payload in a bundle.
 */
package nwg.kdp.base.model

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigator
import com.valmera.projectsea.base.model.KdpAppPageCode
import nwg.kdp.base.PageTransitionType

data class AppDestination(
    val destination: KdpAppPageCode,
    val bundle: Bundle? = null,
    val transition: PageTransitionType = PageTransitionType.PUSH,
    val extras: FragmentNavigator.Extras? = null,
) {

    companion object {
        /**
         * A null payload gives a null bundle, not an empty one.
         */
        fun toAppDestination(destination: KdpAppPageCode, data: String?): AppDestination =
            AppDestination(
                destination,
                data?.let { bundleOf("extra_destination_data" to data) },
            )

        fun toAppDestination(destinationId: String, data: String?): AppDestination? {
            // An unknown or blank id returns null instead of a destination.
            val destination = destinationId.mapToPageCode() ?: return null
            return AppDestination(
                destination,
                data?.let { bundleOf("extra_destination_data" to data) },
            )
        }
    }
}
