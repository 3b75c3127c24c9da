/*
 * Navigation helpers written as extensions on the guest registration activity, so each runs with
 * the activity as receiver and swaps fragments inside the binding's fcContainer. The activity
 * calls setupMainDefaultContainer first to place the calendar. Later screens for record detail,
 * new registrations and edited registrations are added on top with a left-in-left-out style, and
 * backToCalendarPage unwinds them.
 */
package com.valmera.projectsea.general.al.guestregistration.residence

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.general.al.guestregistration.residence.calendar.ALResidenceGuestRegCalendarFragment
import com.valmera.projectsea.general.al.guestregistration.residence.editreg.ALResidenceGuestRegEditGuestBundle
import com.valmera.projectsea.general.al.guestregistration.residence.editreg.ALResidenceGuestRegEditGuestFragment
import com.valmera.projectsea.general.al.guestregistration.residence.newguestreg.ALResidenceGuestRegNewGuestBundle
import com.valmera.projectsea.general.al.guestregistration.residence.newguestreg.ALResidenceGuestRegNewGuestFragment
import com.valmera.projectsea.general.al.guestregistration.residence.record.ALResidenceGuestRegDetailBundle
import com.valmera.projectsea.general.al.guestregistration.residence.record.ALResidenceGuestRegDetailFragment
import com.valmera.projectsea.general.databinding.ActivityAlResidenceGuestRegBinding

object ALResidenceGuestRegRoutine: BaseBindingActivityRoutine<ActivityAlResidenceGuestRegBinding>() {
    /**
     * Supplies the container that the base routine's fragment operations target.
     */
    override fun BaseBindingActivity<ActivityAlResidenceGuestRegBinding>.containerId(): Int {
        return bindings.fcContainer.id
    }

    /**
     * If a fragment tagged with the calendar's class simple name is on the stack, it posts a
     * fragment result under that same key with RESULT_REFRESH set to true, then pops back to that
     * tag. Otherwise it only pops the top fragment and sends no result.
     */
    fun BaseBindingActivity<ActivityAlResidenceGuestRegBinding>.backToCalendarPage() {
        val previousCalendarFragment = supportFragmentManager.findFragmentByTag(ALResidenceGuestRegCalendarFragment::class.java.simpleName)
        if (previousCalendarFragment != null) {
            val tag = ALResidenceGuestRegCalendarFragment::class.java.simpleName
            previousCalendarFragment.setFragmentResult(tag, bundleOf("RESULT_REFRESH" to true))
            this.popFragmentByTag(tag)
        } else {
            this.popFragment()
        }
    }

    /**
     * Finishes the activity first, then applies the exit animation for the given style.
     */
    fun BaseBindingActivity<ActivityAlResidenceGuestRegBinding>.goToClose(enterStyle: NavigationEnterStyle) {
        finish()
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityAlResidenceGuestRegBinding>.goToEditRegistration(bundle: ALResidenceGuestRegEditGuestBundle) {
        this.addFragmentContainer(ALResidenceGuestRegEditGuestFragment.create(bundle), enterStyle = NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityAlResidenceGuestRegBinding>.goToNewGuestRegistration(bundle: ALResidenceGuestRegNewGuestBundle) {
        this.addFragmentContainer(ALResidenceGuestRegNewGuestFragment.create(bundle), enterStyle = NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityAlResidenceGuestRegBinding>.setupMainDefaultContainer(endpoint: ALResidenceGuestRegEndPoint) {
        // Only the Landing endpoint is handled, by replacing the container content with a calendar
        // fragment built from it; any other endpoint places no fragment here.
        when(endpoint) {
            is ALResidenceGuestRegEndPoint.Landing -> {
                this.replaceFragmentByTag(ALResidenceGuestRegCalendarFragment.create(endpoint))
            }
        }
    }

    fun BaseBindingActivity<ActivityAlResidenceGuestRegBinding>.goToRecordDetail(bundle: ALResidenceGuestRegDetailBundle) {
        this.addFragmentContainer(ALResidenceGuestRegDetailFragment.create(bundle), enterStyle = NavigationEnterStyle.LeftInLeftOut)
    }
}
