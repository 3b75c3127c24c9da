/*
 * Hosts the member club screen for the AL style and swaps one child container between the guest
 * fragment and the AL member fragment according to ALUserManager. Once the view is set up,
 * afterView starts observing the user data, and each emission picks guest or member. Calls from
 * outside, for tab changes and end point actions, are forwarded to the member fragment only when
 * it is the one attached.
 */
package com.valmera.projectsea.home.memberclub.main.al

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.bundle.home.MemberClubEndPointAL
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentMemberClubMainBinding
import com.valmera.projectsea.home.memberclub.guest.MemberClubGuestBundle
import com.valmera.projectsea.home.memberclub.guest.MemberClubGuestFragment
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALFragment
import org.koin.android.viewmodel.ext.android.viewModel

class MemberClubMainALFragment : BaseHomeFragment<FragmentMemberClubMainBinding>() {

    companion object {
        fun create() = MemberClubMainALFragment()
    }

    private val viewModel: MemberClubMainALViewModel by viewModel()

    override fun layout() = R.layout.fragment_member_club_main

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun observe() {
        super.observe()
    }

    override fun afterView() {
        super.afterView()
        // The view model is resolved lazily by Koin on this first access.
        getMainViewModel().init()
        observeUser()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun observeUser() {
        // The emitted value is ignored; each emission re-reads isLogin(), and viewLifecycleOwner
        // stops the observation when the view is destroyed.
        ALUserManager.userLiveData.observe(viewLifecycleOwner) {
            val isLogin = ALUserManager.isLogin()
            if (isLogin) {
                showMember()
            } else {
                showGuest()
            }
        }
    }

    private fun showGuest() {
        // Skips the transaction when a guest fragment already fills the container, so repeated
        // user emissions do not recreate it.
        if (childFragmentManager.findFragmentById(binding.layoutContainer.id) !is MemberClubGuestFragment) {
            childFragmentManager.beginTransaction()
                .replace(
                    binding.layoutContainer.id,
                    MemberClubGuestFragment.create(MemberClubGuestBundle(AppStyle.AL))
                )
                .commit()
        }
    }

    private fun showMember() {
        if (childFragmentManager.findFragmentById(binding.layoutContainer.id) !is MemberClubMemberALFragment) {
            // The tag set here is what afterChangedTab and onActionFromEndPoint look up; the guest
            // fragment gets no tag.
            childFragmentManager.beginTransaction()
                .replace(
                    binding.layoutContainer.id,
                    MemberClubMemberALFragment.create(),
                    MemberClubMemberALFragment::class.java.simpleName
                )
                .commit()
        }
    }

    fun getMainViewModel(): MemberClubMainALViewModel = viewModel

    fun afterChangedTab() {
        // While the guest is shown no fragment carries this tag, so the call is dropped without
        // effect.
        val fragment = childFragmentManager.findFragmentByTag(MemberClubMemberALFragment::class.java.simpleName)
        if (fragment is MemberClubMemberALFragment) {
            fragment.afterChangedTab()
        }
    }

    fun onActionFromEndPoint(type: MemberClubEndPointAL) {
        val fragment = childFragmentManager.findFragmentByTag(MemberClubMemberALFragment::class.java.simpleName)
        if (fragment is MemberClubMemberALFragment) {
            fragment.onActionFromEndPoint(type)
        }
    }
}
