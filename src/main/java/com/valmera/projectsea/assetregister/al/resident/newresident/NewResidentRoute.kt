/*
 * Navigation helpers for the new-resident host. They are extension functions on a fragment bound
 * to FragmentNewResidentMainBinding: they push step fragments into its fcResident container
 * through the child fragment manager, and pop back to a step by name. Every push goes through
 * addFragmentToChild, which names the transaction after the fragment's simple class name.
 * popFragmentByTag looks entries up by that name, so the names passed to it must match those
 * simple class names.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident

import androidx.fragment.app.Fragment
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.SelectBlockResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.SelectBlockResidentFragment
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.SelectFlatResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectflat.SelectFlatResidentFragment
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.SelectFloorResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectfloor.SelectFloorResidentFragment
import com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.SelectLocationResidentFragment
import com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.ProofOfIdentityResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectproofofidentity.ProofOfIdentityResidentFragment
import com.valmera.projectsea.assetregister.al.resident.newresident.selectpropertytype.SelectPropertyTypeResidentFragment
import com.valmera.projectsea.assetregister.databinding.FragmentNewResidentMainBinding
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import timber.log.Timber

object NewResidentRoute {

    /**
     * Uses add rather than replace, so earlier step fragments stay attached beneath the new one.
     * The simple class name serves as both the fragment tag and the back-stack entry name. commit
     * is asynchronous, so the fragment is not yet in place when this returns.
     */
    fun BaseFragment<FragmentNewResidentMainBinding>.addFragmentToChild(
        targetFragment: Fragment,
        style: NavigationEnterStyle? = null
    ) {
        Timber.d("fragment:" + targetFragment.javaClass.simpleName)
        childFragmentManager.beginTransaction().apply {
            // Runs before add, so whatever style it applies to the transaction is in place when
            // the fragment is added.
            navigateEnterAnimation(style)
            add(
                binding.fcResident.id, targetFragment, targetFragment.javaClass.simpleName
            )
            // Without this entry, neither popFragmentByTag nor the back-stack count in the host
            // could find the step.
            addToBackStack(targetFragment.javaClass.simpleName)
        }.commit()
    }

    fun BaseFragment<FragmentNewResidentMainBinding>.goToProofOfIdentityResident(
        bundle: ProofOfIdentityResidentBundle,
    ) {
        addFragmentToChild(
            ProofOfIdentityResidentFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseFragment<FragmentNewResidentMainBinding>.goToSelectBlock(
        bundle: SelectBlockResidentBundle,
    ) {
        addFragmentToChild(
            SelectBlockResidentFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseFragment<FragmentNewResidentMainBinding>.goToSelectFlat(
        bundle: SelectFlatResidentBundle,
    ) {
        addFragmentToChild(
            SelectFlatResidentFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseFragment<FragmentNewResidentMainBinding>.goToSelectFloorResident(
        bundle: SelectFloorResidentBundle,
    ) {
        addFragmentToChild(
            SelectFloorResidentFragment.create(bundle),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * The first step is the only push with no enter style, so it keeps the null default.
     */
    fun BaseFragment<FragmentNewResidentMainBinding>.goToSelectLocation() {
        addFragmentToChild(SelectLocationResidentFragment.create())
    }

    fun BaseFragment<FragmentNewResidentMainBinding>.goToSelectPropertyType() {
        addFragmentToChild(
            SelectPropertyTypeResidentFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * Flag 0 pops every entry above the named one and keeps that entry. The pop runs
     * asynchronously and does nothing if no entry has that name.
     */
    fun BaseFragment<FragmentNewResidentMainBinding>.popFragmentByTag(tag: String) {
        childFragmentManager.popBackStack(tag, 0)
    }


}
