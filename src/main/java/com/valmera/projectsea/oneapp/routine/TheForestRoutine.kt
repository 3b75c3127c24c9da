/*
 * Turns a bundle's page code into an Intent for a Forest screen or a KLS83 story screen, and wraps
 * it in an AppRoutineResult with the intent, a replace flag and a transition style. Null comes
 * back when the bundle is missing, login is needed but absent, the page code is not listed here,
 * or a search bundle has the wrong type. The Home and EShop codes can skip building an intent:
 * when a HomeActivity already shows the same mall, they switch its tab and return handledResult.
 * When those two codes do build an intent, they also write the global current mall code.
 */
package com.valmera.projectsea.oneapp.routine

import android.app.Activity
import android.content.Intent
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.feed.FeedContentDetailBundle
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.core.directory.detail.DirectoryShopDetailActivity
import com.valmera.projectsea.core.directory.list.DirectoryListActivity
import com.valmera.projectsea.core.directory.list.forest.TheForestSearchActivity
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailActivity
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.home.entity.HomeRestaurantBundle
import com.valmera.projectsea.home.entity.HomeShopBundle
import com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleActivity
import com.valmera.projectsea.home.forest.sportandlifestyle.model.TheForestDetailPageBundle
import com.valmera.projectsea.home.forest.sportandlifestyle.model.TheForestSearchBundle
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.AppRoutineResult

/**
 * Null and handledResult are separate outcomes: null comes from the guards and unmatched codes,
 * handledResult from branches that finish without building an intent.
 */
fun APPRoutine.routeToTheForestPage(activity: Activity, bundle: AppBundle?): AppRoutineResult? {
    if (bundle == null) {
        return null
    }

    // This check runs before any branch, so a login-gated code returns null without changing the
    // global mall code.
    if (bundle.pageCode.isNeedLogin && !K11UserManager.isLogin) {
        return null
    }

    val intent: Intent
    // Only the Home and EShop branches set this; it is returned as isReplace.
    var isUpdateTab = false
    // Only Home and EShop keep this fade style; every other branch that builds an intent switches
    // to LeftInLeftOut.
    var enterExitStyle = NavigationEnterStyle.FadeInFadeOut

    when (bundle.pageCode) {
        PageCode.TheForest_HOME -> {
            val mallCode = bundle.pageCode.mallCode
            // Only a HomeBundle can ask for a relaunch; any other bundle type counts as no
            // relaunch.
            val isRelaunch = (bundle as? HomeBundle)?.isRelaunch ?: false

            // Example: the caller is HomeActivity, the current mall equals this code's mall, and
            // there is no relaunch, so the tab switches in place and no intent is built.
            if (activity is HomeActivity && GlobalOneAppData.curLocationMallCode == mallCode && !isRelaunch) {
                activity.viewModel.onClickAnyTabFromDeepLink(HomePageType.Home)
                return handledResult
            }

            // A HomeBundle from the caller is used as it is; any other type is replaced by a
            // bundle that targets the Home tab of the page code's mall.
            val component = bundle as? HomeBundle
                ?: HomeBundle(AppStyle.FOREST, mallCode, mallCode.pageCode, HomeEndPoint.GotoTab(HomePageType.Home))

            intent = HomeActivity.getIntent(activity, component)

            // With the same mall, CLEAR_TOP brings an existing HomeActivity forward; a different
            // mall or a relaunch clears the task and starts a new one. Assigning flags overwrites
            // any flags getIntent may have set.
            if (GlobalOneAppData.curLocationMallCode == mallCode && !isRelaunch) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            // The global mall is updated while the intent is built and uses the component's mall
            // code, which can differ from the page code's mall when the caller passed its own
            // HomeBundle.
            GlobalOneAppData.updateCurrentMallCode(component.mallCode)
            isUpdateTab = true
        }

        // Same flow as the Home branch, but the tab target is EShop.
        PageCode.TheForest_EShop -> {
            val mallCode = bundle.pageCode.mallCode
            val isRelaunch = (bundle as? HomeBundle)?.isRelaunch ?: false

            if (activity is HomeActivity && GlobalOneAppData.curLocationMallCode == mallCode && !isRelaunch) {
                activity.viewModel.onClickAnyTabFromDeepLink(HomePageType.EShop)
                return handledResult
            }

            val component = bundle as? HomeBundle
                ?: HomeBundle(AppStyle.FOREST, mallCode, mallCode.pageCode, HomeEndPoint.GotoTab(HomePageType.EShop))

            intent = HomeActivity.getIntent(activity, component)

            if (GlobalOneAppData.curLocationMallCode == mallCode && !isRelaunch) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            GlobalOneAppData.updateCurrentMallCode(component.mallCode)
            isUpdateTab = true
        }

        PageCode.TheForest_LIST -> {
            enterExitStyle = NavigationEnterStyle.LeftInLeftOut
            // The bundle is passed on without a type check.
            intent = ForestSportLifeStyleActivity.getIntent(activity, bundle)
        }

        PageCode.TheForest_SEARCH -> {
            enterExitStyle = NavigationEnterStyle.LeftInLeftOut
            // Unlike the story and directory branches, a wrong bundle type here returns null, not
            // handledResult.
            if (bundle is TheForestSearchBundle) {
                intent = TheForestSearchActivity.getIntent(activity, bundle)
            } else {
                return null
            }
        }

        PageCode.TheForest_DETAIL -> {
            enterExitStyle = NavigationEnterStyle.LeftInLeftOut

            // A generic bundle carries the shop id in its data id. Other bundle types still open
            // the detail screen, with an empty shop id.
            val shopId = if (bundle is TheForestDetailPageBundle) {
                bundle.shopId
            } else if (bundle is AnyPageAppBundle) {
                bundle.dataId.orEmpty()
            } else {
                ""
            }

            intent = Intent(activity, DirectoryShopDetailActivity::class.java)
            intent.putExtra("shop_id", shopId)
            // The mall code extra is fixed to THE_FOREST, whatever mall the bundle carries.
            intent.putExtra("mall_code", MallCode.THE_FOREST.keyApi)
        }

        PageCode.THE_FOREST_STORY_DETAIL -> {
            enterExitStyle = NavigationEnterStyle.LeftInLeftOut
            val detailBundle = if (bundle is FeedContentDetailBundle) {
                // Forces the FOREST style and keeps the bundle's own mall code.
                bundle.copy(appStyle = AppStyle.FOREST, mallCode = bundle.mallCode)
            } else if (bundle is AnyPageAppBundle) {
                FeedContentDetailBundle(
                    AppStyle.FOREST,
                    bundle.mallCode,
                    bundle.dataId?.toIntOrNull() ?: -1,
                    PageCode.THE_FOREST_STORY_DETAIL,
                    enterExitStyle
                )
            } else {
                // Any other bundle type ends the request with handledResult, and no screen opens.
                return handledResult
            }

            intent = FeedContentDetailActivity.getIntent(activity, detailBundle)
        }

        PageCode.TheForest_DIRECTORY -> {
            enterExitStyle = NavigationEnterStyle.LeftInLeftOut

            intent = Intent(activity, DirectoryListActivity::class.java)

            // All three accepted types add the same extra; any other type returns handledResult.
            when (bundle) {
                is HomeRestaurantBundle -> {
                    intent.putExtra("mall_code", MallCode.THE_FOREST.keyApi)
                }

                is HomeShopBundle -> {
                    intent.putExtra("mall_code", MallCode.THE_FOREST.keyApi)
                }

                is AnyPageAppBundle -> {
                    intent.putExtra("mall_code", MallCode.THE_FOREST.keyApi)
                }
                else -> {
                    return handledResult
                }
            }
        }

        // Mirrors the Forest story branch, using the KLS83 style and page code instead.
        PageCode.KLS83_STORY_DETAIL -> {
            enterExitStyle = NavigationEnterStyle.LeftInLeftOut
            val detailBundle = if (bundle is FeedContentDetailBundle) {
                bundle.copy(appStyle = AppStyle.KLS83, mallCode = bundle.mallCode)
            } else if (bundle is AnyPageAppBundle) {
                FeedContentDetailBundle(
                    AppStyle.KLS83,
                    bundle.mallCode,
                    bundle.dataId?.toIntOrNull() ?: -1,
                    PageCode.KLS83_STORY_DETAIL,
                    enterExitStyle
                )
            } else {
                return handledResult
            }

            intent = FeedContentDetailActivity.getIntent(activity, detailBundle)
        }

        else -> {
            return null
        }
    }

    // Every branch that reaches this line has assigned intent; the others return early.
    return AppRoutineResult(
        intent = intent,
        isReplace = isUpdateTab,
        enterStyle = enterExitStyle
    )
}
