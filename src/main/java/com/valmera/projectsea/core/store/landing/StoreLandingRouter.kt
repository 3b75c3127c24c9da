/*
 * Opens the global search and favourites screens from the store landing page, each with its own
 * transition animation. The context must be an Activity, because after starting the screen it is
 * cast to set the transition, and any other context type throws ClassCastException.
 */
package com.valmera.projectsea.core.store.landing

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.core.favourite.FavouriteListActivity
import com.valmera.projectsea.core.search.GlobalSearchActivity

class StoreLandingRouter(val context: Context) {

    fun openGlobalSearchPage() {
        val intent = Intent(context, GlobalSearchActivity::class.java)
        // Tells the search screen that it was opened from ESHOP.
        intent.putExtra("search_from", "ESHOP")
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
    }

    fun openFavouriteItemListPage() {
        val intent = Intent(context, FavouriteListActivity::class.java)
        // The transition override follows startActivity so that it applies to this launch.
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
    }

}
