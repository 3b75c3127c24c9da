/*
 * Hosts the facilities screens. It reads a FacilitiesBundle from its launch intent, has
 * FacilitiesRoutine build the first screen from the bundle's endPoint, and routes results from
 * launched activities to its fragments. getIntent and getBundle share one extra key, so an intent
 * without that extra makes the first read of the bundle throw.
 */
package com.valmera.projectsea.facilities.al

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.facilities.FacilitiesBundle
import com.valmera.projectsea.base.bundle.facilities.FacilitiesEndPoint
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesConstants.AL_RESIDENCE_FACILITIES_BOOKING_ID
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesMyBookingDetailALFragment
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesMyBookingDetailBundle
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesPaymentMethodALFragment
import com.valmera.projectsea.facilities.databinding.ActivityFacilitiesBinding

class FacilitiesActivity : BaseBindingActivity<ActivityFacilitiesBinding>() {

    /**
     * The intent is read once, on first use, rather than when the activity is constructed.
     */
    private val bundleLazy = lazy { getBundle(intent) }
    private val requireBundle: FacilitiesBundle
        get() = bundleLazy.value
    override fun getCurMallCode(): MallCode = requireBundle.mallCode

    companion object {
        fun getIntent(context: Context, bundle: FacilitiesBundle): Intent {
            val intent = Intent(context, FacilitiesActivity::class.java)
            intent.putExtras(
                Bundle().apply {
                    putParcelable("EXTRA_KEY_FACILITIES_BUNDLE", bundle)
                }
            )

            return intent
        }

        fun getBundle(intent: Intent): FacilitiesBundle {
            val bundle = intent.getParcelableExtra<Parcelable>("EXTRA_KEY_FACILITIES_BUNDLE") as? FacilitiesBundle
            // A missing extra and an extra of another Parcelable type both end here, since the
            // safe cast gives null.
            return bundle ?: throw Exception("missing argument")
        }
    }

    override fun layout(): Int = R.layout.activity_facilities

    override fun afterView() {
        super.afterView()

        with(FacilitiesRoutine) { setupMainDefaultContainer(requireBundle.endPoint) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GlobalConstants.REQUEST_CODE_KDP_ACCOUNTS_RESULT &&
            resultCode == Activity.RESULT_OK
        ) {
            // If a booking detail fragment is found under its simple-name tag, the activity goes
            // back to it; otherwise a new detail page opens.
            if (supportFragmentManager.findFragmentByTag(ResidenceFacilitiesMyBookingDetailALFragment::class.simpleName) != null) {
                // Waits until the activity is resumed, because onActivityResult runs before
                // onResume, when committing a fragment transaction can hit the state-loss check.
                lifecycleScope.launchWhenResumed {
                    with(FacilitiesRoutine) { this@FacilitiesActivity.backToResidenceDetailPage() }
                }
            } else {
                lifecycleScope.launchWhenResumed {
                    // Assumes a ResidenceList endPoint, since the hard cast throws for any other.
                    // A null result intent or an absent extra gives booking id 0.
                    with(FacilitiesRoutine) { this@FacilitiesActivity.goToMyResidenceBookingDetail(
                        ResidenceFacilitiesMyBookingDetailBundle(
                            (requireBundle.endPoint as FacilitiesEndPoint.ResidenceList).estateId,
                            data?.getIntExtra(AL_RESIDENCE_FACILITIES_BOOKING_ID, 0) ?: 0,
                            true
                        ),
                        NavigationEnterStyle.NoAnimation
                    ) }
                }
            }
        } else if (requestCode == GlobalConstants.REQUEST_CODE_AL_BIND_KDP_RESULT
        ) {
            // Runs for any resultCode. If no fragment has that tag, the chain stops at null and
            // nothing is clicked.
            supportFragmentManager.findFragmentByTag(ResidenceFacilitiesPaymentMethodALFragment::class.java.simpleName)
                ?.let { it as ResidenceFacilitiesPaymentMethodALFragment }
                ?.performAutoClickPayWithKDollar()
        } else {
            // Only request codes that match neither branch reach the base handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
