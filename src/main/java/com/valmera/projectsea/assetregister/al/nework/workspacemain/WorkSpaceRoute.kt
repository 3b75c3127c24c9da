/*
 * Navigation helpers for a workspace screen whose layout binding is FragmentWorkspaceMainBinding.
 * Each goTo extension builds a child fragment and passes it to addChildFragment. That method adds
 * the fragment to the fcWorkSpace container through the host's child fragment manager and puts it
 * on the back stack under its class simple name. Since the back-stack name matches the fragment
 * tag, popFragmentByTag can return to an earlier step by that simple name. The input-job-nature
 * step is instead shown as a dialog on any given fragment, so it never enters this back stack.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain

import androidx.fragment.app.Fragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.FindCompanyBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.FindCompanyNeworkFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.JobLevelNeworkBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.JobLevelNeworkFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.JobNatureNeworkBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.JobNatureNeworkFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.dialog.InputJobNatureDialogBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.dialog.InputJobNatureDialogFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.ProofOfIdentityNeworkFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.SelectLocationNeworkFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.SelectFloorBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.SelectFloorNeworkFragment
import com.valmera.projectsea.assetregister.databinding.FragmentWorkspaceMainBinding
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import timber.log.Timber

object WorkSpaceRoute {

    fun BaseFragment<FragmentWorkspaceMainBinding>.addChildFragment(
        fragment: Fragment,
        enterStyle: NavigationEnterStyle? = null,
    ) {
        Timber.d("fragment:" + fragment::class.java.simpleName)
        // The fragment is added rather than replaced, so earlier steps stay in the container
        // underneath it. The back-stack entry lets a back press remove just this step. commit is
        // asynchronous, so the fragment is not attached when this method returns.
        childFragmentManager.beginTransaction().apply {
            // goToSelectLocation leaves enterStyle at its default null, while every other goTo
            // passes LeftInLeftOut.
            navigateEnterAnimation(enterStyle)
            add(binding.fcWorkSpace.id, fragment, fragment.javaClass.simpleName)
            // Using the simple name as the back-stack name, matching the tag, is what lets
            // popFragmentByTag find this entry later.
            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }

    fun BaseFragment<FragmentWorkspaceMainBinding>.goToSelectLocation() {
        addChildFragment(SelectLocationNeworkFragment.create())
    }

    fun BaseFragment<FragmentWorkspaceMainBinding>.goToFindCompany(bundle: FindCompanyBundle) {
        addChildFragment(FindCompanyNeworkFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseFragment<FragmentWorkspaceMainBinding>.goToSelectFloor(bundle: SelectFloorBundle) {
        addChildFragment(SelectFloorNeworkFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseFragment<FragmentWorkspaceMainBinding>.goToJobNature(bundle: JobNatureNeworkBundle) {
        addChildFragment(JobNatureNeworkFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseFragment<FragmentWorkspaceMainBinding>.goToJobLevel(bundle: JobLevelNeworkBundle) {
        addChildFragment(JobLevelNeworkFragment.create(bundle), NavigationEnterStyle.LeftInLeftOut)
    }

    /**
     * This is not an extension, so it works on any fragment. The dialog is shown with a null tag
     * and stays off the workspace back stack.
     */
    fun goToInputJobNatureDialog(fragment: Fragment, bundle: InputJobNatureDialogBundle) {
        InputJobNatureDialogFragment.create(bundle).show(fragment.childFragmentManager, null)
    }

    fun BaseFragment<FragmentWorkspaceMainBinding>.goToProofOfIdentity() {
        addChildFragment(ProofOfIdentityNeworkFragment.create(), NavigationEnterStyle.LeftInLeftOut)
    }

    fun BaseFragment<FragmentWorkspaceMainBinding>.popFragmentByTag(tag: String) {
        // Flags 0 pops only the entries above the named one and keeps the named entry. For
        // example, with stack SelectFloor, JobNature, JobLevel and tag "JobNatureNeworkFragment",
        // only JobLevel is popped. If no entry has that name, nothing is popped.
        childFragmentManager.popBackStack(tag, 0)
    }
}
