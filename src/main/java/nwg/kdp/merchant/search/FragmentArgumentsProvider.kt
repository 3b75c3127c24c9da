/*
 * Exposes a fragment's arguments as a () -> Bundle function, reading them again on each call.
 */
package nwg.kdp.merchant.search

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) :
    () -> Bundle {
    override fun invoke(): Bundle {
        // Null arguments throw here instead of producing an empty Bundle.
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
