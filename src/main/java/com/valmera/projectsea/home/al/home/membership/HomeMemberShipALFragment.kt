/*
 * A feed tab fragment that shows a membership landing page themed for the AL app style.
 * onCreateView hands the lazily built theme to the data binding. Tapping Join Now routes to the
 * one-login member centre overview, aimed at NWC membership, and then logs a home_content_click
 * event. A refresh makes no API call, and scrolling to top resets the root scroll view.
 */
package com.valmera.projectsea.home.al.home.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.home.HomeALViewModel
import com.valmera.projectsea.home.al.home.IHomeFeedContentAL
import com.valmera.projectsea.home.al.home.membership.viewmodel.HomeMemberShipALViewModel
import com.valmera.projectsea.home.al.home.membership.theme.MemberShipThemeModel
import com.valmera.projectsea.home.base.BaseHomeALFeedFragment
import com.valmera.projectsea.home.databinding.FragmentHomeMembershipAlBinding

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

@Deprecated("Not used")
class HomeMemberShipALFragment : BaseHomeALFeedFragment<FragmentHomeMembershipAlBinding>(),
    IHomeFeedContentAL {

    override val keyTab: String = "TAB_MEMBER_AL"

    /**
     * ThemeModelProvider serves as the lazy initializer, so the theme is built once, on first
     * access, which happens in onCreateView.
     */
    val themeModel: MemberShipThemeModel by lazy(ThemeModelProvider)

    companion object {
        @Deprecated("Not used")
        fun create(): HomeMemberShipALFragment = HomeMemberShipALFragment()
    }

    val memberShipViewModel by viewModel<HomeMemberShipALViewModel>()

    // Shared with the parent fragment
    val homeViewModel by viewModel<HomeALViewModel>(owner = { ViewModelOwner.from(requireParentFragment()) })

    override fun layout(): Int = R.layout.fragment_home_membership_al

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Set after the base call has created the view and before it is returned, so the layout
        // has its theme from the start.
        binding.themeModel = themeModel
        return view
    }

    override fun observe() {
        super.observe()
    }

    override fun scrollToTop() {
        binding.svRoot.scrollTo(0, 0)
    }


    /**
     * Empty, so a refresh on this tab triggers no request.
     */
    override fun callApiByRefreshLogic() {
    }

    override fun afterView() {
        super.afterView()
        binding.btnJoinNow.onSingleClick {
            routeToPage(
                OneLoginBundle(
                    appStyle = AppStyle.AL,
                    mallCode = MallCode.getMallCodeByAppApplication(),
                    pageCode = PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW,
                    entryPoint = OneLoginEntryPoint.Normal(),
                    endPoint = OneLoginEndPoint.MembershipsOverview(
                        targetBU = OneLoginPurpose.NWC,
                        needsNWCQualifyChecking = true,
                        screenName = if (OneLoginUserManager.isLogin()) "AL-Member-NWC-One-Login" else "AL-Member-NWC"
                    )
                )
            )


            // Logged after the routing call. The parameters are passed as a function reference, so
            // the bundle is filled by ContentClickParams and not here.
            analyticsTracker.logEvent(
                eventName = "home_content_click",
                params = ContentClickParams::putParams,
            )
        }
    }
}
