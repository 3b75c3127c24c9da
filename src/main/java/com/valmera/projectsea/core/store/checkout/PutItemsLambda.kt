/*
 * Puts only the given item Bundles into a Bundle as a parcelable array under "items".
 */
package com.valmera.projectsea.core.store.checkout

import android.os.Bundle

class PutItemsLambda(private val items: List<Bundle>) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putParcelableArray("items", items.toTypedArray())
    }
}
