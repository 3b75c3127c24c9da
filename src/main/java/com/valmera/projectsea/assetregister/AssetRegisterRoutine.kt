/*
 * Navigation helpers for the asset-register activity, written as extensions on its binding
 * activity so they can be called from inside it. Each goTo step adds one fragment through the
 * inherited addFragmentContainer with the LeftInLeftOut style. setupMainDefaultContainer picks the
 * first screen from the end point, and goToClose finishes the activity. The steps form two flows:
 * workspace main, confirm and success, and new resident main, confirm and success.
 */
package com.valmera.projectsea.assetregister

import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceMainFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm.WorkSpaceConfirmNeworkFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.success.WorkSpaceSuccessNeworkFragment
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentMainFragment
import com.valmera.projectsea.assetregister.al.resident.newresident.confirm.ConfirmResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.confirm.ConfirmResidentFragment
import com.valmera.projectsea.assetregister.al.resident.newresident.success.ConfirmSuccessResidentFragment
import com.valmera.projectsea.assetregister.base.BaseAssetRegisterRoutine
import com.valmera.projectsea.assetregister.databinding.ActivityAssetRegisterBinding
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation

object AssetRegisterRoutine : BaseAssetRegisterRoutine() {

    fun BaseBindingActivity<ActivityAssetRegisterBinding>.goToWorkSpaceMain() {
        addFragmentContainer(
            fragment = WorkSpaceMainFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityAssetRegisterBinding>.goToClose() {
        // The exit style matches the LeftInLeftOut style used when the fragments were added.
        finish()
        navigateExitAnimation(NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseBindingActivity<ActivityAssetRegisterBinding>.goToNewResident() {
        addFragmentContainer(
            fragment = NewResidentMainFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Only the resident confirm step takes data: its bundle goes to
     * ConfirmResidentFragment.create, while the workspace confirm step takes none.
     */
    fun BaseBindingActivity<ActivityAssetRegisterBinding>.goToNewResidentConfirm(bundle: ConfirmResidentBundle) {
        addFragmentContainer(
            fragment = ConfirmResidentFragment.create(bundle),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityAssetRegisterBinding>.goToNewResidentSuccess() {
        addFragmentContainer(
            fragment = ConfirmSuccessResidentFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityAssetRegisterBinding>.goToWorkSpaceConfirm() {
        addFragmentContainer(
            fragment = WorkSpaceConfirmNeworkFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityAssetRegisterBinding>.goToWorkSpaceSuccess() {
        addFragmentContainer(
            fragment = WorkSpaceSuccessNeworkFragment.create(),
            enterStyle = NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityAssetRegisterBinding>.setupMainDefaultContainer(endPoint: AssetRegisterEndPoint) {
        // NeworkWorkSpaceSetup shows WorkSpaceMainFragment and NewResident shows
        // NewResidentMainFragment; any other end point type matches neither branch, so no fragment
        // is added.
        if (endPoint is AssetRegisterEndPoint.NeworkWorkSpaceSetup) {
            goToWorkSpaceMain()
        } else if (endPoint is AssetRegisterEndPoint.NewResident) {
            goToNewResident()
        }
    }
}
