/*
 * Hosts the manage-property screen. A caller builds the Intent with getIntent, and onCreate reads
 * the ManagePropertyALBundle back before the base class starts. setupLayout then passes that
 * bundle to ManagePropertyALRoutine, which puts the fragment in place. The same stored bundle
 * supplies the mall code.
 */
package com.valmera.projectsea.general.al.manageproperty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.general.manageproperty.ManagePropertyALBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityManagePropertyAlBinding

class ManagePropertyALActivity : BaseBindingActivity<ActivityManagePropertyAlBinding>() {

	companion object {
		const val BUNDLE_MANAGE_PROPERTY_AL = "BUNDLE_MANAGE_PROPERTY_AL"

		// to get [ManagePropertyALBundle] from intent
		fun getBundle(intent: Intent): ManagePropertyALBundle? {
			with(intent) {
				// The extra is read as a plain Parcelable and cast with as?, so a missing or
				// differently typed extra yields null instead of throwing.
				val bundle = getParcelableExtra<Parcelable?>(BUNDLE_MANAGE_PROPERTY_AL)
				return bundle as? ManagePropertyALBundle
			}
		}

		// to create intent with [ManagePropertyALBundle]
		fun getIntent(context: Context, bundle: ManagePropertyALBundle): Intent {
			val intent = Intent(context, ManagePropertyALActivity::class.java)
			val arguments = Bundle()
			with(arguments) {
				putParcelable(BUNDLE_MANAGE_PROPERTY_AL, bundle)
			}
			intent.putExtras(arguments)

			return intent
		}
	}

	private var bundle: ManagePropertyALBundle? = null

	override fun getCurMallCode(): MallCode? {
		// Returns null whenever the intent carried no bundle.
		return bundle?.mallCode
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The bundle is assigned before super.onCreate so it is already set if the base class
		// reads it during its own setup.
		bundle = getBundle(intent)
		super.onCreate(savedInstanceState)
	}

	override fun layout(): Int {
		return R.layout.activity_manage_property_al
	}

	override fun setupLayout() {
		super.setupLayout()

		// ROUTINE SETUP ACTIVITY BASE LAYOUT
		with(ManagePropertyALRoutine) {
			setupMainDefaultContainer(bundle)
		}
	}
}
