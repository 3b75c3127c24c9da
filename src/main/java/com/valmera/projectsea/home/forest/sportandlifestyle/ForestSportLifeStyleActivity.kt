/*
 * Hosts the sport-and-lifestyle list screen for THE_FOREST mall. Callers build the launch Intent
 * with getIntent, which stores an AppBundle under a single extra key, and the receiving side reads
 * it back with getBundle. setupLayout places the list fragment into flContent, and leaving the
 * screen plays a slide-right animation.
 */
package com.valmera.projectsea.home.forest.sportandlifestyle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.databinding.ActivityForestSportAndLifestyleListBinding

class ForestSportLifeStyleActivity: BaseBindingActivity<ActivityForestSportAndLifestyleListBinding>() {


    override fun getCurMallCode(): MallCode = MallCode.THE_FOREST

    override fun layout(): Int = R.layout.activity_forest_sport_and_lifestyle_list

    override fun setupLayout() {
        val fragment = ForestSportLifeStyleListFragment.create()
        // replace clears whatever already sits in flContent. The class simple name serves as the
        // tag, so the fragment can later be looked up by tag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContent,fragment,fragment.javaClass.simpleName)
            .commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the slide animation applies to the transition that super starts.
        overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out)
    }

    companion object{
        const val EXTRA_FOREST_SPORT_BUNDLE = "EXTRA_FOREST_SPORT_BUNDLE"

        fun getIntent(context: Context, bundle: AppBundle): Intent {
            return Intent(context, ForestSportLifeStyleActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putParcelable(EXTRA_FOREST_SPORT_BUNDLE, bundle)
                })
            }
        }

        @Throws(Exception::class)
        fun getBundle(intent: Intent): AppBundle {
            // A missing extra and an extra of another Parcelable type both end in the same
            // exception, because the safe cast yields null.
            val extra = intent.getParcelableExtra<Parcelable>(EXTRA_FOREST_SPORT_BUNDLE)
            return extra as? AppBundle ?: throw Exception("missing argument")
        }
    }
}
