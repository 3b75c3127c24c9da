/*
 * Routes the PIPL activity to its first screen. It is a singleton routine whose functions are
 * extensions on an activity bound to ActivityOneAppPiplBinding. It maps an incoming
 * OneAppPIPLBundle to one of two page fragments and adds that fragment with the bundle's
 * navigation enter style. Callers reach these extensions by entering the object's scope, as the
 * addition page does with with(OneAppPIPLRoutine) on back press.
 */
package com.valmera.projectsea.general.oneapp.pipl

import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLEntryPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.general.databinding.ActivityOneAppPiplBinding
import com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLAdditionPageFragment
import com.valmera.projectsea.general.oneapp.pipl.page.OneAppPIPLPageFragment
import com.valmera.projectsea.general.oneapp.pipl.page.model.OneAppPIPLPageBundle

object OneAppPIPLRoutine : BaseBindingActivityRoutine<ActivityOneAppPiplBinding>() {

    /**
     * Gives the base routine the id of the fcContainer view in this activity's binding, which is
     * the container this routine is tied to.
     */
    override fun BaseBindingActivity<ActivityOneAppPiplBinding>.containerId(): Int =
        bindings.fcContainer.id

    /**
     * The entry point alone picks the fragment. consentVersion and navigationEnterStyle pass
     * through unchanged, and the enter style is used both inside the page bundle and as the
     * transition for the add.
     */
    fun BaseBindingActivity<ActivityOneAppPiplBinding>.setupMainDefaultPage(bundle: OneAppPIPLBundle) {
        // Only PRCAddendum and Additional open the addition page; every other entry point opens
        // the standard page. Both branches build the same bundle, so appStyle becomes targetBU.
        when (bundle.entryPoint) {
            is OneAppPIPLEntryPoint.PRCAddendum, is OneAppPIPLEntryPoint.Additional ->
                addFragmentContainer(
                    fragment = OneAppPIPLAdditionPageFragment.create(
                        OneAppPIPLPageBundle(
                            targetBU = bundle.appStyle,
                            consentVersion = bundle.consentVersion,
                            entryPoint = bundle.entryPoint,
                            navigationEnterStyle = bundle.navigationEnterStyle,
                        )
                    ),
                    enterStyle = bundle.navigationEnterStyle
                )

            else ->
                addFragmentContainer(
                    fragment = OneAppPIPLPageFragment.create(
                        OneAppPIPLPageBundle(
                            targetBU = bundle.appStyle,
                            consentVersion = bundle.consentVersion,
                            entryPoint = bundle.entryPoint,
                            navigationEnterStyle = bundle.navigationEnterStyle,
                        )
                    ),
                    enterStyle = bundle.navigationEnterStyle
                )
        }

    }

}
