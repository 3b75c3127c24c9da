/*
 * Provides extension functions that change what the KDP activity shows. setupMainDefaultContainer
 * reads the bundle's end point, and only for Main does it put a new MemberClubMemberKDPFragment
 * into the container. showMemberQRCode hands an AppBundle to routeToPage. close finishes the
 * activity with a left-in-left-out exit animation.
 */
package com.valmera.projectsea.home

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.memberclubkdp.MemberClubKDPBundle
import com.valmera.projectsea.base.bundle.memberclubkdp.MemberClubKDPEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.home.base.BaseMemberClubKDPRoutine
import com.valmera.projectsea.home.databinding.ActivityMemberClubKdpBinding
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPFragment

internal object MemberClubKDPRoutine : BaseMemberClubKDPRoutine() {

    fun BaseBindingActivity<ActivityMemberClubKdpBinding>.close() {
        finish()
        navigateExitAnimation(NavigationEnterStyle.LeftInLeftOut)
    }

    // region: Main
    fun BaseBindingActivity<ActivityMemberClubKdpBinding>.goMain() {
        replaceFragmentByTag(
            fragment = MemberClubMemberKDPFragment.create()
        )
    }

    fun BaseBindingActivity<ActivityMemberClubKdpBinding>.setupMainDefaultContainer(bundle: MemberClubKDPBundle) {
        // Any other end point leaves the container empty, because the else branch does nothing.
        when (bundle.endPoint) {
            is MemberClubKDPEndPoint.Main -> {
                goMain()
            }
            else -> null
        }
    }
    // endregion

    // region: QuickResponse

    fun BaseBindingActivity<ActivityMemberClubKdpBinding>.showMemberQRCode(bundle: AppBundle) {
        routeToPage(bundle = bundle)
    }
    // endregion

    @JvmName("closeOf")
    fun close(activity: BaseBindingActivity<ActivityMemberClubKdpBinding>) = activity.close()
}
