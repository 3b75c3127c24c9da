/*
 * Shows the member club page for guests, choosing its analytics names, theme and navigation
 * targets from the AppStyle in its arguments. create stores a MemberClubGuestBundle under a fixed
 * key, and the lazy bundle property reads it back when first needed; the view model is built by
 * Koin with that bundle as a parameter. onCreateView binds the view model and theme to the layout,
 * observe wires user, content-list and language updates, and afterView initializes the view model
 * before setting up the list and click handlers. Clicks route to membership, registration or login
 * pages depending on the style and on whether a One Login user is signed in.
 */
package com.valmera.projectsea.home.memberclub.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.valmera.projectsea.base.bundle.aboutclub.AboutClubBundle
import com.valmera.projectsea.base.bundle.aboutclub.AboutClubEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.showUnderLine
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentMemberClubGuestBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MemberClubGuestFragment : BaseHomeFragment<FragmentMemberClubGuestBinding>() {

    /**
     * Lazy, so the arguments are read on first use rather than at construction. It throws if the
     * fragment was made without create.
     */
    private val bundle by lazy { arguments.toBundle() }

    /**
     * The parsed bundle is handed to Koin as a constructor parameter, so the first access here
     * also triggers the argument read above.
     */
    val viewModel: MemberClubGuestViewModel by viewModel { parametersOf(bundle) }

    /**
     * Not cached: each read looks the theme up again for the bundle's style, and onLanguageUpdate
     * relies on this to rebind it.
     */
    val themeModel: MemberClubGuestThemeModel
        get() = MemberClubGuestThemeModel.getThemeModel(bundle.appStyle)

    override fun layout(): Int = R.layout.fragment_member_club_guest

    /**
     * Six styles share the K11 ids, and the login state is read on every access. For example, KDP
     * while logged in gives "K11-Member-One-Login", and AL while logged out gives "AL-Member".
     */
    override val screenCategoryPageId: String
        get() = when (bundle.appStyle) {
            AppStyle.K11, AppStyle.KDP, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES -> {
                if (OneLoginUserManager.isLogin()) "K11-Member-One-Login" else "K11-Member"
            }
            AppStyle.AL -> {
                if (OneLoginUserManager.isLogin()) "AL-Member-One-Login" else "AL-Member"
            }
        }

    /**
     * Every non-AL style reports K11's screenLocation instead of its own.
     */
    override val screenLocation: String
        get() = when (bundle.appStyle) {
            AppStyle.K11, AppStyle.KDP, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES -> {
                AppStyle.K11.screenLocation
            }
            AppStyle.AL -> {
                AppStyle.AL.screenLocation
            }
        }

    /**
     * A "-One-Login" suffix is added while signed in, so AL gives
     * "AL-Member-Home-Guest-One-Login". This value is also passed as screenName to the AL
     * membership overview.
     */
    override val screenName: String
        get() = when (bundle.appStyle) {
            AppStyle.K11, AppStyle.KDP, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES -> {
                "K11-Member-Home-Guest" + if(OneLoginUserManager.isLogin()) "-One-Login" else ""
            }
            AppStyle.AL -> {
                "AL-Member-Home-Guest" + if(OneLoginUserManager.isLogin()) "-One-Login" else ""
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only after the base call has returned the root view.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = viewModel
        binding.theme = themeModel
        return root
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun observe() {
        super.observe()
        // Any change to the signed-in user makes the view model refresh its user-dependent state.
        OneLoginUserManager.ciamUserLiveData.observe(viewLifecycleOwner, Observer {
            viewModel.updateCIAMUser()
        })
        viewModel.contentItemsLiveData.observe(viewLifecycleOwner, Observer {
            // The adapter is installed in setupView. Updates are dropped when it is not a
            // MemberClubGuestContentAdapter, and a null list throws at the forced unwrap.
            val adapter = binding.rvContentList.adapter
            if (adapter is MemberClubGuestContentAdapter) {
                adapter.setList(it!!)
            }
        })
        // This stream is not tied to viewLifecycleOwner, so the subscription is added to
        // compositeDisposable to be released with it.
        OneAppLanguageManager.onLanguageUpdateSubject.subscribe {
            onLanguageUpdate()
        }.let { compositeDisposable.add(it) }
    }

    override fun afterView() {
        super.afterView()
        // The view model is initialized before setupView installs the adapter and click handlers.
        viewModel.init()
        setupView()
    }

    private fun setupView() {
        binding.rvContentList.run {
            // The theme model is given to the adapter only once here; onLanguageUpdate rebinds the
            // layout theme but does not pass a new one to the adapter.
            adapter = MemberClubGuestContentAdapter()
            (adapter as? MemberClubGuestContentAdapter)?.setThemModel(themeModel)
        }
        binding.btnJoinNow.onSingleClick {
            routeToMembershipOrRegister(bundle.appStyle)
        }
        binding.btnGotoLogin.onSingleClick {
            routeToLoginPhone(bundle.appStyle)
        }
        // Only K11 and AL navigate. For KDP, HUMANSA, FOREST, KLS83 and ELEVEN_SKIES a tap does
        // nothing, and the same holds for the about row below.
        binding.layoutPrivileges.onSingleClick {
            when (bundle.appStyle) {
                AppStyle.K11 -> {
                    routeToPage(
                        AnyPageAppBundle(
                            AppStyle.K11,
                            activityViewModel.bundle.mallCode,
                            PageCode.K11_KLUB_PRIVILEGES
                        )
                    )
                }
                AppStyle.AL -> {
                    routeToPage(
                        AnyPageAppBundle(
                            appStyle = AppStyle.AL,
                            mallCode = activityViewModel.bundle.mallCode,
                            pageCode = PageCode.GEN_WEBVIEW_HEADER_CTRL,
                            dataId = GlobalWebsite.ALPrivilegeLink
                        )
                    )
                }
                else -> {

                }
            }
        }
        // For K11 this opens a generic page; for AL it opens an about-club bundle that slides in
        // from the left.
        binding.layoutAbout.onSingleClick {
            when (bundle.appStyle) {
                AppStyle.K11 -> {
                    routeToPage(
                        AnyPageAppBundle(
                            AppStyle.K11,
                            activityViewModel.bundle.mallCode,
                            PageCode.K11_ABOUT_KLUB11
                        )
                    )
                }
                AppStyle.AL -> {
                    routeToPage(
                        AboutClubBundle(
                            appStyle = AppStyle.AL,
                            mallCode = activityViewModel.bundle.mallCode,
                            pageCode = PageCode.AL_ABOUT_NEW_WORLD_CLUB,

                            endPoint = AboutClubEndPoint.Main,
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }
                else -> {

                }
            }
        }
        // Only the AL style underlines the login button.
        when (bundle.appStyle) {
            AppStyle.AL -> {
                binding.btnGotoLogin.showUnderLine(show = true)
            }
            else -> {

            }
        }
    }

    /**
     * The theme is re-read so theme values are rebound, and the view model is then asked to
     * refresh its own language-dependent content.
     */
    private fun onLanguageUpdate() {
        binding.theme = themeModel
        viewModel.onLanguageUpdate()
    }

    /**
     * When signed in, this opens the member center overview. AL asks for the NWC qualification
     * check and passes screenName; K11 does not. When signed out, it opens the matching
     * registration intro. Other styles do nothing. The mall code here comes from
     * MallCode.getMallCodeByAppApplication, not from the activity bundle used by setupView.
     */
    fun routeToMembershipOrRegister(appStyle: AppStyle) {
        if (OneLoginUserManager.isLogin()) {
            when (appStyle) {
                AppStyle.K11 -> {
                    routeToPage(
                        OneLoginBundle(
                            appStyle = AppStyle.K11,
                            mallCode = MallCode.getMallCodeByAppApplication(),
                            pageCode = PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.MembershipsOverview(
                                OneLoginPurpose.K11, needsNWCQualifyChecking = false
                            )
                        )
                    )
                }
                AppStyle.AL -> {
                    routeToPage(
                        OneLoginBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.getMallCodeByAppApplication(),
                            pageCode = PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.MembershipsOverview(
                                targetBU = OneLoginPurpose.NWC,
                                needsNWCQualifyChecking = true,
                                screenName = screenName
                            )
                        )
                    )
                }
                else -> {

                }
            }
        } else {
            when (appStyle) {
                AppStyle.K11 -> {
                    routeToPage(
                        AnyPageAppBundle(pageCode = PageCode.ONE_LOGIN_K11_REG_INTRO)
                    )
                }
                AppStyle.AL -> {
                    routeToPage(
                        AnyPageAppBundle(pageCode = PageCode.ONE_LOGIN_AL_REG_INTRO)
                    )
                }
                else -> {

                }
            }
        }
    }

    /**
     * Opens the phone login page for K11 or AL. Any other style makes no navigation.
     */
    fun routeToLoginPhone(appStyle: AppStyle) {
        when (appStyle) {
            AppStyle.K11 -> {
                routeToPage(
                    AnyPageAppBundle(pageCode = PageCode.ONE_LOGIN_K11_LOGIN_PHONE)
                )
            }
            AppStyle.AL -> {
                routeToPage(
                    AnyPageAppBundle(pageCode = PageCode.ONE_LOGIN_AL_LOGIN_PHONE)
                )
            }
            else -> {

            }
        }
    }

    companion object {

        /**
         * The key written here must match the one read in toBundle.
         */
        fun create(bundle: MemberClubGuestBundle): MemberClubGuestFragment {
            val f = MemberClubGuestFragment()
            f.arguments = Bundle().apply {
                putParcelable("BUNDLE_MEMBER_CLUB_GUEST", bundle)
            }
            return f
        }

        /**
         * Throws when the arguments are null or lack the parcelable, so every instance must be
         * made through create.
         */
        fun Bundle?.toBundle(): MemberClubGuestBundle {
            return this?.getParcelable("BUNDLE_MEMBER_CLUB_GUEST")
                ?: throw Exception("Argument is missing")
        }

    }
}
