/*
 * Shows either a guest or a member child screen in one container, picked by login state. Each
 * emission of the user LiveData re-checks login and swaps the child through childFragmentManager.
 * The swap is skipped when the right type is already showing. The member child is added with its
 * class simple name as a tag, and endpoint actions and tab changes are forwarded to it by that
 * tag. Both forwards do nothing while the guest child is showing.
 */
package com.valmera.projectsea.home.memberclub.main.k11

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.bundle.home.MemberClubEndPointK11
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentMemberClubMainBinding
import com.valmera.projectsea.home.memberclub.guest.MemberClubGuestBundle
import com.valmera.projectsea.home.memberclub.guest.MemberClubGuestFragment
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11Fragment
import org.koin.android.viewmodel.ext.android.viewModel

class MemberClubMainK11Fragment : BaseHomeFragment<FragmentMemberClubMainBinding>() {

    companion object {
        fun create() = MemberClubMainK11Fragment()
    }

    /**
     * Provided by Koin and created lazily on first access, which happens in afterView.
     */
    private val viewModel: MemberClubMainK11ViewModel by viewModel()

    override fun layout(): Int {
        return R.layout.fragment_member_club_main
    }

    /**
     * observeUser runs here, not in onCreateView, because it needs viewLifecycleOwner and binding,
     * which exist only once the view is created.
     */
    override fun afterView() {
        super.afterView()

        viewModel.init()

        observeUser()
    }

    override fun observe() {
        super.observe()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun observeUser() {
        // The observer is bound to the view lifecycle, so it is dropped when the view is
        // destroyed. The branch uses isLogin() rather than the emitted value.
        K11UserManager.userLiveData.observe(viewLifecycleOwner) {
            if (K11UserManager.isLogin()) {
                showMemberFragment()
            } else {
                showGuestFragment()
            }
        }
    }

    private fun showGuestFragment() {
        val fragment =
            childFragmentManager.findFragmentById(binding.layoutContainer.id)
        // Without this early return, every user refresh while logged out would rebuild the guest
        // screen and lose its state.
        if (fragment is MemberClubGuestFragment) {
            return
        }

        childFragmentManager
            .beginTransaction()
            .replace(
                binding.layoutContainer.id,
                MemberClubGuestFragment.create(
                    MemberClubGuestBundle(
                        appStyle = AppStyle.K11,
                    )
                ),
            )
            .commit()
    }

    private fun showMemberFragment() {
        val fragment =
            childFragmentManager.findFragmentById(binding.layoutContainer.id)
        // A logged-in user whose data updates keeps the existing member child and its state
        // instead of getting a new instance.
        if (fragment is MemberClubMemberK11Fragment) {
            return
        }

        // The tag set here is what onActionFromEndPoint and afterChangedTab look up. Changing it
        // in only one place breaks forwarding.
        childFragmentManager
            .beginTransaction()
            .replace(
                binding.layoutContainer.id,
                MemberClubMemberK11Fragment.create(),
                MemberClubMemberK11Fragment::class.java.simpleName,
            )
            .commit()
    }

    /**
     * commit() is asynchronous, so right after a swap the tag lookup can return null. The safe
     * cast then turns the call into a no-op.
     */
    fun onActionFromEndPoint(type: MemberClubEndPointK11) {
        val fragment = childFragmentManager.findFragmentByTag(
            MemberClubMemberK11Fragment::class.java.simpleName,
        )

        (fragment as? MemberClubMemberK11Fragment)?.onActionFromEndPoint(
            type,
        )
    }

    /**
     * Like onActionFromEndPoint, this only reaches the member child, and only once it is attached
     * under its tag.
     */
    fun afterChangedTab() {
        val fragment = childFragmentManager.findFragmentByTag(
            MemberClubMemberK11Fragment::class.java.simpleName,
        )

        (fragment as? MemberClubMemberK11Fragment)?.afterChangedTab()
    }
}
