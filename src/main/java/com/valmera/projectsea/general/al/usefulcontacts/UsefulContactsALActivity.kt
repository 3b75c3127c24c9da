/*
 * Hosts this feature's screen. getIntent packs a UsefulContactsALBundle under one extra key, and
 * the activity reads it back through getBundle the first time getCurMallCode or setupLayout needs
 * it. setupLayout then passes the bundle to UsefulContactsALRoutine, which fills the container
 * with the landing fragment.
 */
package com.valmera.projectsea.general.al.usefulcontacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.general.usefulcontacts.UsefulContactsALBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityUsefulContactsAlBinding

class UsefulContactsALActivity : BaseBindingActivity<ActivityUsefulContactsAlBinding>() {

    companion object {
        const val BUNDLE_USEFUL_CONTACTS_AL = "BUNDLE_USEFUL_CONTACTS_AL"

        /**
         * Throws when the extra is absent or holds a Parcelable of another type, because the safe
         * cast then gives null and falls to the elvis.
         */
        fun getBundle(intent: Intent): UsefulContactsALBundle {
            return intent.getParcelableExtra<Parcelable>(
                BUNDLE_USEFUL_CONTACTS_AL
            ) as? UsefulContactsALBundle ?: throw Exception("missing argument")
        }

        fun getIntent(context: Context, bundle: UsefulContactsALBundle): Intent {
            return Intent(context, UsefulContactsALActivity::class.java).apply {
                val extras =
                    Bundle().apply { putParcelable(BUNDLE_USEFUL_CONTACTS_AL, bundle) }
                putExtras(extras)
            }
        }
    }


    /**
     * Parsed on first access rather than at construction, so a missing bundle only fails when
     * first used.
     */
    val bundleLazy = lazy { getBundle(intent) }
    val bundle get() = bundleLazy.value

    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun layout(): Int {
        return R.layout.activity_useful_contacts_al
    }

    override fun setupLayout() {
        super.setupLayout()
        UsefulContactsALRoutine.setupMainDefaultContainer(this, bundle)
    }

}
