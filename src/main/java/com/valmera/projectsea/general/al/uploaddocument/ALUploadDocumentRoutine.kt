/*
 * Drives navigation inside the upload-document activity by adding fragments to its container and
 * showing the success dialog. setupMainDefaultContainer picks the first screen from the app style
 * and the endpoint variant. It unpacks that endpoint into the matching bundle and hands it to one
 * of the goTo helpers or builds the list fragment directly. The override of containerId returns
 * the id of the binding's fcContainer view.
 */
package com.valmera.projectsea.general.al.uploaddocument

import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.bundle.uploaddocument.UploadDocumentEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.ALUploadDocumentNeworkConfirmBundle
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.ALUploadDocumentNeworkConfirmFragment
import com.valmera.projectsea.general.al.uploaddocument.resident.list.ALUploadDocumentResidentListBundle
import com.valmera.projectsea.general.al.uploaddocument.resident.list.ALUploadDocumentResidentListFragment
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.ALUploadDocumentResidentConfirmBundle
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.ALUploadDocumentResidentConfirmFragment
import com.valmera.projectsea.general.al.uploaddocument.success.ALUploadDocumentSuccessDialogBundle
import com.valmera.projectsea.general.al.uploaddocument.success.ALUploadDocumentSuccessDialogFragment
import com.valmera.projectsea.general.databinding.ActivityAlUploadDocumentBinding

/**
 * Most members are extensions on BaseBindingActivity declared inside this object, so a caller
 * needs both the object and an activity receiver in scope, for example
 * with(ALUploadDocumentRoutine) { activity.goToNeworkUploadDocumentConfirm(bundle) }.
 */
object ALUploadDocumentRoutine : BaseBindingActivityRoutine<ActivityAlUploadDocumentBinding>() {

    /**
     * Adds the Nework confirm fragment built from the bundle, entering with the LeftInLeftOut
     * style.
     */
    fun BaseBindingActivity<ActivityAlUploadDocumentBinding>.goToNeworkUploadDocumentConfirm(
        bundle: ALUploadDocumentNeworkConfirmBundle
    ) {
        addFragmentContainer(
            ALUploadDocumentNeworkConfirmFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Resolved against the receiving activity's binding, so it only returns a valid id once
     * bindings has been set up.
     */
    override fun BaseBindingActivity<ActivityAlUploadDocumentBinding>.containerId(): Int =
        bindings.fcContainer.id

    fun BaseBindingActivity<ActivityAlUploadDocumentBinding>.goToResidentUpLoadDocumentConfirm(
        bundle: ALUploadDocumentResidentConfirmBundle) {
        addFragmentContainer(
            ALUploadDocumentResidentConfirmFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * The dialog is shown on the given fragment's childFragmentManager with a null tag, so it
     * belongs to that fragment, and repeated calls can stack dialogs.
     */
    fun goToSuccessPage(fragment: Fragment, bundle: ALUploadDocumentSuccessDialogBundle) {
        ALUploadDocumentSuccessDialogFragment.create(bundle)
            .show(fragment.childFragmentManager, null)
    }

    /**
     * Only AppStyle.AL paired with one of the three handled endpoint variants adds a fragment; any
     * other combination leaves the container empty.
     */
    fun BaseBindingActivity<ActivityAlUploadDocumentBinding>.setupMainDefaultContainer(
        appStyle: AppStyle,
        endPoint: UploadDocumentEndPoint) {
        when (appStyle) {
            AppStyle.AL -> {
                when (endPoint) {
                    is UploadDocumentEndPoint.ResidentListPage -> {
                        // The list page is added directly, with only the endpoint's
                        // filteredPropertyList passed on.
                        addFragmentContainer(
                            ALUploadDocumentResidentListFragment.create(
                                ALUploadDocumentResidentListBundle(
                                    endPoint.filteredPropertyList
                                )
                            ),
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    }
                    is UploadDocumentEndPoint.ResidentConfirmPage -> {
                        // Passes addressId, displayLocation, address and propertyType by name, so
                        // this call does not depend on the bundle's parameter order.
                        goToResidentUpLoadDocumentConfirm(
                            ALUploadDocumentResidentConfirmBundle(
                                addressId = endPoint.addressId,
                                displayLocation = endPoint.displayLocation,
                                address = endPoint.address,
                                propertyType = endPoint.propertyType
                            )
                        )
                    }
                    is UploadDocumentEndPoint.NeworkConfirmPage -> {
                        // Arguments are positional and must follow the bundle's declared order
                        // (three Int ids, then six Strings), because same-typed fields swapped
                        // here would still compile.
                        goToNeworkUploadDocumentConfirm(
                            ALUploadDocumentNeworkConfirmBundle(
                                endPoint.towerId,
                                endPoint.towerCompanyId,
                                endPoint.towerUnitId,
                                endPoint.towerName,
                                endPoint.companyName,
                                endPoint.floor,
                                endPoint.otherJobNature,
                                endPoint.jobNatureName,
                                endPoint.jobLevelName
                            )
                        )
                    }
                    else -> { }
                }
            }
            else -> { }
        }
    }
}
