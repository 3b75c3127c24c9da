/*
 * Opens the per-section result screen with the search origin, keyword, display style and full
 * section list as extras, then plays a left-slide transition.
 */
package com.valmera.projectsea.core.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.common.model.SearchResultSection
import com.valmera.projectsea.core.search.resultlist.GlobalSearchSectionResultActivity

class GlobalSearchRouter(private val context: Context) {
    fun openSearchSectionResultPage(searchFrom: String,
                                    keyword: String,
                                    styleDisplay: AppStyle,
                                    searchResultList: List<SearchResultSection>) {
        Intent(context, GlobalSearchSectionResultActivity::class.java).apply {
            putExtra("search_from", searchFrom)
            putExtra("keyword", keyword)
            putExtra("display_style", styleDisplay)
            // The extra needs an ArrayList, so the list is copied into one, and
            // SearchResultSection must be Parcelable.
            putParcelableArrayListExtra("section_result", ArrayList(searchResultList))
            // The transition override runs after startActivity and needs an Activity, so the
            // router must be built with an Activity context.
            context.startActivity(this)
            (context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
        }
    }
}
