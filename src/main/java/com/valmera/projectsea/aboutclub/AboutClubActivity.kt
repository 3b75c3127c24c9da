/*
 * Shows the about-club screen from an AboutClubBundle carried in its launch intent. The
 * companion's getIntent stores the bundle under one extra key, and getArgument reads it back from
 * that key, throwing if it is absent. The lazily read bundle then supplies the mall code, the view
 * model's parameter and the page style and endpoint used in afterView.
 */
package com.valmera.projectsea.aboutclub

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.aboutclub.databinding.ActivityAboutClubBinding
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.aboutclub.AboutClubBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AboutClubActivity : BaseBindingActivity<ActivityAboutClubBinding>() {

    /**
     * Read on first access, so a launch intent without the bundle fails at that point rather than
     * when the activity is constructed.
     */
    private val bundle: AboutClubBundle by lazy {
        getArgument(intent)
    }

    override val screenType: OneAppScreen = OneAppScreen.Other

    /**
     * The bundle is handed to the Koin view model definition as its parameter.
     */
    private val viewModel: AboutClubViewModel by viewModel { parametersOf(bundle) }

    companion object {

        fun getIntent(context: Context, bundle: AboutClubBundle): Intent {
            return Intent(context, AboutClubActivity::class.java).apply {
                putExtras(bundleOf("EXTRA_KEY_ABOUT_CLUB_BUNDLE" to bundle))
            }
        }

        @Suppress("DEPRECATION")
        fun getArgument(intent: Intent): AboutClubBundle {
            // The as? cast turns an extra of another Parcelable type into null, which then takes
            // the same exception path as a missing extra.
            val argument = intent.getParcelableExtra<Parcelable>("EXTRA_KEY_ABOUT_CLUB_BUNDLE") as? AboutClubBundle

            if (argument != null) {
                return argument
            } else {
                throw Exception("missing argument")
            }
        }
    }

    override fun layout(): Int = R.layout.activity_about_club

    override fun getCurMallCode(): MallCode? = bundle.mallCode


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create the view model together with the activity.
        val vm = this.viewModel
    }

    override fun afterView() {
        super.afterView()
        with(AboutClubRoutine) { setupMainDefaultPage(bundle.appStyle, bundle.endPoint) }
    }
}
