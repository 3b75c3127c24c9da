/*
 * Gathers navigation helpers for the home activity, mostly as extension functions on
 * BaseBindingActivity<ActivityHomeBinding> so they run with the activity as receiver. The home and
 * member screens pick a fragment by AppStyle and do nothing when that fragment already fills
 * fcContainer. Otherwise they call popFragmentByTag with the fragment class's simple name when the
 * fragment manager still holds that tag, and call replaceFragmentContainer with a new instance
 * when it does not. Other screens forward an AppBundle to routeToPage, and a few activity-first
 * wrappers let callers pass the activity as an argument.
 */
package com.valmera.projectsea.home

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.openALApp
import android.app.Activity
import com.valmera.projectsea.home.al.home.HomeALFragment
import com.valmera.projectsea.home.base.BaseHomeRoutine
import com.valmera.projectsea.home.databinding.ActivityHomeBinding
import com.valmera.projectsea.home.humansa.home.HomeHumansaFragment
import com.valmera.projectsea.home.k11.home.HomeK11Fragment
import com.valmera.projectsea.home.memberclub.MemberClubFragment

object HomeRoutine : BaseHomeRoutine() {

    /**
     * Only delegates to gotoHome, so the same AppStyle rules and exceptions apply.
     */
    fun BaseBindingActivity<ActivityHomeBinding>.setupMainDefaultContainer(appStyle: AppStyle?) {
        gotoHome(appStyle)
    }

    @Deprecated(message = "changed to HomePageAdapter")
    fun BaseBindingActivity<ActivityHomeBinding>.gotoHome(appStyle: AppStyle?) {
        // A null style throws before any branch is chosen.
        when (appStyle ?: throw Exception("HomeStyle is null")) {
            // These three styles share one home fragment. With K11 already in fcContainer the call
            // returns at once; with it only known by tag it is popped; with neither a new one is
            // created.
            AppStyle.K11, AppStyle.FOREST, AppStyle.ELEVEN_SKIES -> {
                if (supportFragmentManager.findFragmentById(bindings.fcContainer.id) is HomeK11Fragment)
                    return

                // The tag checked is the plain class name, for example "HomeK11Fragment", so only
                // a fragment registered under exactly that tag is reused.
                HomeK11Fragment::class.java.simpleName.run {
                    if (supportFragmentManager.findFragmentByTag(this) != null) {
                        popFragmentByTag(this)
                    } else {
                        replaceFragmentContainer(HomeK11Fragment.create())
                    }
                }
            }
            AppStyle.AL -> {
                if (supportFragmentManager.findFragmentById(bindings.fcContainer.id) is HomeALFragment)
                    return

                HomeALFragment::class.java.simpleName.run {
                    if (supportFragmentManager.findFragmentByTag(this) != null) {
                        popFragmentByTag(this)
                    } else {
                        replaceFragmentContainer(HomeALFragment.create())
                    }
                }
            }
            AppStyle.HUMANSA -> {
                if (supportFragmentManager.findFragmentById(bindings.fcContainer.id) is HomeHumansaFragment)
                    return

                HomeHumansaFragment::class.java.simpleName.run {
                    if (supportFragmentManager.findFragmentByTag(this) != null) {
                        popFragmentByTag(this)
                    } else {
                        replaceFragmentContainer(HomeHumansaFragment.create())
                    }
                }
            }
            // KDP and KLS83 throw, while any other unlisted style falls to the empty else branch
            // and leaves the container unchanged.
            AppStyle.KDP -> throw Exception("HomeStyle is null")
            AppStyle.KLS83 -> throw Exception("HomeStyle is null")
            else -> {}
        }
    }

    @Deprecated(message = "changed to HomePageAdapter")
    fun BaseBindingActivity<ActivityHomeBinding>.gotoResidence(appStyle: AppStyle?) {
    }

    @Deprecated(message = "changed to HomePageAdapter")
    fun BaseBindingActivity<ActivityHomeBinding>.gotoStore(appStyle: AppStyle?, bundle: AppBundle) {
        when (appStyle ?: throw Exception("HomeStyle is null")) {
            AppStyle.K11 -> {

            }
            AppStyle.AL -> {

            }
            else -> throw Exception("HomeStyle is null")
        }
    }

    @Deprecated(message = "changed to HomePageAdapter")
    fun BaseBindingActivity<ActivityHomeBinding>.gotoNeWork(appStyle: AppStyle?) {
    }

    @Deprecated(message = "changed to HomePageAdapter")
    fun BaseBindingActivity<ActivityHomeBinding>.gotoMe(appStyle: AppStyle?) {
        // K11 and AL both show the same MemberClubFragment through the same check, pop or replace
        // order; every other style throws.
        when (appStyle ?: throw Exception("HomeStyle is null")) {
            AppStyle.K11 -> {
                if (supportFragmentManager.findFragmentById(bindings.fcContainer.id) is MemberClubFragment)
                    return

                MemberClubFragment::class.java.simpleName.run {
                    if (supportFragmentManager.findFragmentByTag(this) != null) {
                        popFragmentByTag(this)
                    } else {
                        replaceFragmentContainer(MemberClubFragment.create())
                    }
                }
            }
            AppStyle.AL -> {
                if (supportFragmentManager.findFragmentById(bindings.fcContainer.id) is MemberClubFragment)
                    return

                MemberClubFragment::class.java.simpleName.run {
                    if (supportFragmentManager.findFragmentByTag(this) != null) {
                        popFragmentByTag(this)
                    } else {
                        replaceFragmentContainer(MemberClubFragment.create())
                    }
                }
            }
            else -> throw Exception("HomeStyle is null")
        }
    }

    /**
     * Passes the bundle unchanged to routeToPage, so the page shown depends only on what the
     * caller put in it.
     */
    fun BaseBindingActivity<ActivityHomeBinding>.showMemberQRCode(bundle: AppBundle) {
        routeToPage(bundle)
    }

    fun BaseBindingActivity<ActivityHomeBinding>.goToWebView(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument,
    ) {
        // The page code is fixed to WEBVIEW, and the style, mall and argument from the caller go
        // into the bundle with it.
        routeToPage(WebViewBundle(appStyle, mallCode, PageCode.WEBVIEW, argument))
    }

    fun BaseBindingActivity<ActivityHomeBinding>.showLocationSwitcher(bundle: AppBundle) {
        routeToPage(bundle)
    }

    fun BaseBindingActivity<ActivityHomeBinding>.gotoClose() {
        // Activity.finish closes the whole home activity, not just the current fragment.
        finish()
    }

    /* The activity-first forms the home screens call. */
    @JvmName("showLocationSwitcherOf")
    fun showLocationSwitcher(activity: BaseBindingActivity<ActivityHomeBinding>, bundle: AppBundle) = activity.showLocationSwitcher(bundle)

    @JvmName("gotoCloseOf")
    fun gotoClose(activity: BaseBindingActivity<ActivityHomeBinding>) = activity.gotoClose()

    /**
     * activity.openALApp() resolves to the imported extension, not to this member, because this
     * member takes the activity as a parameter rather than as its receiver.
     */
    fun openALApp(activity: Activity) = activity.openALApp()

    /** The AL login by phone; its result (request code 1114) comes back to HomeActivity.onActivityResult. */
    fun gotoALLogin(activity: HomeActivity) = LoginPhoneRouteAction(activity)()
}
