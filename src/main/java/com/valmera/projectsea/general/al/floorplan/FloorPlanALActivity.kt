/*
 * Opens a floor plan screen described by a FloorPlanALBundle. getIntent stores the parcel under
 * BUNDLE_FLOOR_PLAN_AL, and the activity reads it back from its own intent on first use. The mall
 * code and the main container setup both come from that bundle, so the activity must be started
 * with an intent that carries it.
 */
package com.valmera.projectsea.general.al.floorplan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import com.valmera.projectsea.base.bundle.general.floorplan.FloorPlanALBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityFloorPlanAlBinding

class FloorPlanALActivity : BaseBindingActivity<ActivityFloorPlanAlBinding>() {

    companion object {
        const val BUNDLE_FLOOR_PLAN_AL = "BUNDLE_FLOOR_PLAN_AL"

        fun getIntent(context: Context, bundle: FloorPlanALBundle): Intent {
            val intent = Intent(context, FloorPlanALActivity::class.java)
            val extras = Bundle().apply {
                putParcelable(
                    BUNDLE_FLOOR_PLAN_AL, bundle
                )
            }
            intent.putExtras(extras)

            return intent
        }

        fun getBundle(intent: Intent): FloorPlanALBundle {
            val bundle = intent.getParcelableExtra<Parcelable>(BUNDLE_FLOOR_PLAN_AL)
            // A missing extra is null and fails this check, so both a missing and a wrongly typed
            // extra throw.
            if (bundle !is FloorPlanALBundle) {
                throw Exception("missing argument")
            }
            return bundle
        }
    }

    /**
     * Lazy so that getBundle runs on first access, after the activity's intent is set, rather than
     * at construction.
     */
    private val bundleLazy = lazy { getBundle(intent) }
    private val bundle: FloorPlanALBundle by bundleLazy

    // MARK: - BASE/Lifecycle
    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun layout(): Int {
        return R.layout.activity_floor_plan_al
    }

    override fun setupLayout() {
        super.setupLayout()
        with(FloorPlanALRoutine) { setupMainDefaultContainer(bundle) }
    }
}
