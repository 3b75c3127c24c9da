/*
 * Hosts the extended residence-service screen as an activity whose only job is to carry a
 * ResidenceMoreServiceALBundle and place the first fragment. The bundle travels as a parcelable
 * extra written by getIntent and read back by getBundle, is stored in onCreate, and is then handed
 * to ResidenceMoreServiceALRoutine from setupLayout.
 */
package com.valmera.projectsea.general.al.residencemoreservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceALBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityResidenceMoreServiceAlBinding

class ResidenceMoreServiceALActivity :
    BaseBindingActivity<ActivityResidenceMoreServiceAlBinding>() {
    override fun layout() =
        R.layout.activity_residence_more_service_al

    /**
     * Returns null until onCreate has read the bundle, and stays null if the intent carried no
     * bundle.
     */
    override fun getCurMallCode(): MallCode? = bundle?.mallCode

    private var bundle: ResidenceMoreServiceALBundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle is read before super.onCreate, so any base-class step run during
        // super.onCreate that uses getCurMallCode or setupLayout already sees it.
        bundle = getBundle(intent)
        super.onCreate(savedInstanceState)
    }

    override fun setupLayout() {
        super.setupLayout()

        // When the intent carries no bundle, no fragment is placed and the container stays empty.
        bundle?.let {
            with (ResidenceMoreServiceALRoutine) {
                setupMainDefaultContainer(it)
            }
        }
    }

    companion object {
        const val BUNDLE_RESIDENCE_MORE_SERVICE_AL = "BUNDLE_RESIDENCE_MORE_SERVICE_AL"

        fun getIntent(
            context: Context,
            bundle: ResidenceMoreServiceALBundle
        ) = Intent(context, ResidenceMoreServiceALActivity::class.java).apply {
            putExtras(Bundle().apply {
                putParcelable(BUNDLE_RESIDENCE_MORE_SERVICE_AL, bundle)
            })
        }

        /**
         * The extra is read as a plain Parcelable and then safe-cast, so a missing key or a value
         * of another type gives null instead of an exception.
         */
        fun getBundle(intent: Intent) = intent.getParcelableExtra<Parcelable>(BUNDLE_RESIDENCE_MORE_SERVICE_AL)
            as? ResidenceMoreServiceALBundle
    }
}
