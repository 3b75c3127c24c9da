/*
 * Hosts the office address screen. A caller builds the Intent with getIntent, onCreate reads the
 * bundle back out, and setupLayout places the fragment through OfficeAddressALRoutine. The bundle
 * also supplies the mall code.
 */
package com.valmera.projectsea.general.al.officeaddress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.general.officeaddress.OfficeAddressALBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityOfficeAddressAlBinding

class OfficeAddressALActivity :
    BaseBindingActivity<ActivityOfficeAddressAlBinding>() {

    @JvmField
    var bundle: OfficeAddressALBundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle is read before super.onCreate so that any getCurMallCode call the base class
        // makes during creation already sees it.
        bundle = getBundle(intent)
        super.onCreate(savedInstanceState)
    }

    override fun getCurMallCode(): MallCode? {
        // Null when the activity was started without a bundle.
        return bundle?.mallCode
    }

    override fun layout(): Int {
        return R.layout.activity_office_address_al
    }

    override fun setupLayout() {
        super.setupLayout()
        with(OfficeAddressALRoutine) {
            setupMainDefaultContainer()
        }
    }

    companion object {
        fun getIntent(context: Context, bundle: OfficeAddressALBundle): Intent {
            return Intent(context, OfficeAddressALActivity::class.java).apply {
                putExtras(Bundle().apply {
                    // This key must match the one getBundle reads.
                    putParcelable("BUNDLE_OFFICE_ADDRESS_AL", bundle)
                })
            }
        }

        fun getBundle(intent: Intent): OfficeAddressALBundle? {
            // as? gives null instead of throwing when the extra is missing or is another
            // Parcelable type.
            return intent.getParcelableExtra<Parcelable>("BUNDLE_OFFICE_ADDRESS_AL") as? OfficeAddressALBundle
        }
    }
}
