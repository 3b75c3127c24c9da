/*
 * Routes key and card-app pages. Most page codes need a KeyBundle and open BeforeKeyActivity with
 * no animation, the property selector is shown as a bottom-sheet fragment, and three codes can
 * also be built from a generic AnyPageAppBundle. Branches that show UI directly or receive an
 * unusable bundle return handledResult, while a null bundle or an unknown page code returns null.
 * Unlike the other routines here, no login check is made, and every intent result has isReplace
 * false.
 */
package com.valmera.projectsea.oneapp.routine

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.general.cardapp.propertyselector.CardAppPropertySelectorBottomBundle
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.general.al.cardapp.propertyselector.CardAppPropertySelectorBottomFragment
import com.valmera.projectsea.key_app.BeforeKeyActivity
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.AppRoutineResult

import org.json.JSONObject

fun APPRoutine.routeToKeyPage(activity: Activity, bundle: AppBundle?): AppRoutineResult? {
    if (bundle == null) return null

    var enterStyle = NavigationEnterStyle.FadeIn
    val intent = when (bundle.pageCode) {
        PageCode.KEY_CARD_APP_PROPERTY_SELECTOR -> {
            // Any bundle other than the selector bundle is swallowed without showing UI.
            val b = bundle as? CardAppPropertySelectorBottomBundle ?: return handledResult
            (activity as? AppCompatActivity)?.let {
                val fragmentManager = it.supportFragmentManager
                // The page code name serves as the fragment tag.
                CardAppPropertySelectorBottomFragment.create(bundle = b).show(fragmentManager, b.pageCode.name)
            }
            return handledResult
        }

        PageCode.KEY_ACCESS_KEY_PAGE -> {
            enterStyle = NavigationEnterStyle.NoAnimation

            val b = bundle as? KeyBundle ?: return handledResult
            BeforeKeyActivity.getIntent(activity, bundle = b)
        }

        PageCode.KEY_ACTIVE_DIGITAL_KEY -> {
            enterStyle = NavigationEnterStyle.NoAnimation

            // A ready KeyBundle passes through; a generic bundle becomes a K11 activation endpoint
            // for the current location mall, with dataId as the activation code.
            val b = bundle as? KeyBundle ?: run {
                val pageBundle = bundle as? AnyPageAppBundle ?: return handledResult
                KeyBundle(
                    appStyle = AppStyle.K11,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = PageCode.KEY_ACTIVE_DIGITAL_KEY,
                    endPoint = KeyEndPoint.ActiveDigitalKeyK11(
                        activeCode = pageBundle.dataId ?: "",
                        mallCode = GlobalOneAppData.curLocationMallCode
                    ),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            }
            BeforeKeyActivity.getIntent(activity, bundle = b)
        }

        PageCode.KEY_ACTIVE_DIGITAL_KEY_KLS83 -> {
            enterStyle = NavigationEnterStyle.NoAnimation

            // Same as the K11 activation case but with the KLS83 style and page code, while the
            // endpoint type stays ActiveDigitalKeyK11.
            val b = bundle as? KeyBundle ?: run {
                val pageBundle = bundle as? AnyPageAppBundle ?: return handledResult
                KeyBundle(
                    appStyle = AppStyle.KLS83,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = PageCode.KEY_ACTIVE_DIGITAL_KEY_KLS83,
                    endPoint = KeyEndPoint.ActiveDigitalKeyK11(
                        activeCode = pageBundle.dataId ?: "",
                        mallCode = GlobalOneAppData.curLocationMallCode
                    ),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            }
            BeforeKeyActivity.getIntent(activity, bundle = b)
        }

        // This branch and the ones after it accept only a ready KeyBundle; the generic form is not
        // converted.
        PageCode.KEY_OFFLINE_KEY -> {
            enterStyle = NavigationEnterStyle.NoAnimation

            val b = bundle as? KeyBundle ?: return handledResult
            BeforeKeyActivity.getIntent(activity, bundle = b)
        }

        PageCode.KEY_MANAGE_ARTIS_LOCK_LOGIN -> {
            enterStyle = NavigationEnterStyle.NoAnimation

            val b = bundle as? KeyBundle ?: return handledResult
            BeforeKeyActivity.getIntent(activity, bundle = b)
        }
        PageCode.KEY_MANAGE_ARTIS_LOCK_SHARE_KEY_ACTIVE_DETAIL -> {
            enterStyle = NavigationEnterStyle.NoAnimation

            val b = bundle as? KeyBundle ?: return handledResult
            BeforeKeyActivity.getIntent(activity, bundle = b)
        }
        PageCode.KEY_CARD_APP_ACCESS_HOME_PAGE -> {
            enterStyle = NavigationEnterStyle.NoAnimation

            val b = bundle as? KeyBundle ?: return handledResult
            BeforeKeyActivity.getIntent(activity, bundle = b)
        }
        PageCode.KEY_CARD_APP_ECARD_PAGE -> {
            enterStyle = NavigationEnterStyle.NoAnimation

            val b = bundle as? KeyBundle ?: return handledResult
            BeforeKeyActivity.getIntent(activity, bundle = b)
        }
        PageCode.KEY_CARD_APP_GENERIC_PAGE -> {
            enterStyle = NavigationEnterStyle.NoAnimation

            // A generic bundle is converted only when its dataId parses as a JSON object.
            val b = bundle as? KeyBundle ?: run {
                val pageBundle = bundle as? AnyPageAppBundle ?: return handledResult
                // dataId carries a JSON object; malformed data is treated as missing.
                val jsonObject = try {
                    // A null dataId skips parsing and yields a null object, which then leads to
                    // handledResult below.
                    pageBundle.dataId?.let { JSONObject(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // optString never returns null, so a JSON object without value1 still proceeds;
                // only a null object returns handledResult here.
                val url = jsonObject?.optString("value1") ?: return handledResult
                // Card-app pages use the AL style and the current location mall, with the slide
                // style passed positionally after endPoint.
                KeyBundle(
                    appStyle = AppStyle.AL,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = PageCode.KEY_CARD_APP_GENERIC_PAGE,
                    endPoint = KeyEndPoint.CardAppGeneric(
                        cardAppValue = url
                    ),
                    NavigationEnterStyle.LeftInLeftOut
                )
            }
            BeforeKeyActivity.getIntent(activity, bundle = b)
        }

        else -> {
            return null
        }
    }

    // Each intent branch above sets NoAnimation before it reaches this shared result.
    return AppRoutineResult(intent = intent, isReplace = false, enterStyle = enterStyle)
}
