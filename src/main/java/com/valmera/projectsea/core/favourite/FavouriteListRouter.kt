/*
 * Keeps the Context it is built with and declares no methods.
 */
package com.valmera.projectsea.core.favourite

import android.content.Context

class FavouriteListRouter(private val context: Context) {

}
