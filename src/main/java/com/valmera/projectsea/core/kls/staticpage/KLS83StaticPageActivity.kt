/*
 * Opens a static page screen for a given endpoint. A caller builds the launch intent with
 * getIntent, which stores the endpoint as a parcelable extra. onCreate reads it back through
 * getEndPoint and adds the page fragment built from it. The fragment is added only on first
 * creation, because on recreation the fragment manager restores the fragment it already holds.
 */
package com.valmera.projectsea.core.kls.staticpage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.kls.KLS83StaticPageEndPoint
import com.valmera.projectsea.core.base.BaseAppCompatActivity

class KLS83StaticPageActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about_kls83_activity)
        // If the extra is missing, nothing is added and the container stays empty.
        if (savedInstanceState == null) getEndPoint()?.let { it ->
            supportFragmentManager.beginTransaction().run {
                add(R.id.container, KLS83StaticPageFragment.create(it))
                commit()
            }
        }
    }

    fun getEndPoint(): KLS83StaticPageEndPoint? {
        // The safe cast gives null for a missing extra or a parcelable of another type.
        return intent.getParcelableExtra<Parcelable>(KLS83_STATIC_PAGE_END_POINT_KEY) as? KLS83StaticPageEndPoint
    }

    companion object {
        private const val KLS83_STATIC_PAGE_END_POINT_KEY = "KLS_STATIC_PAGE_END_POINT_KEY"

        fun getIntent(context: Context, kls83StaticPageEndPoint: KLS83StaticPageEndPoint): Intent {
            return Intent(context, KLS83StaticPageActivity::class.java).apply {
                putExtra(KLS83_STATIC_PAGE_END_POINT_KEY, kls83StaticPageEndPoint)
            }
        }
    }
}
