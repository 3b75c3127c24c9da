/*
 * Maps a NavigationEnterStyle to enter and exit animations for activity transitions and fragment
 * transactions. It also offers small navigation helpers: a back-stack check, a check for the
 * Google Maps package, and opening links and map apps through ACTION_VIEW intents. The activity
 * variants must run right after startActivity or finish, because overridePendingTransition applies
 * to the transition just started. A null style, or one without a case, leaves the default
 * animation untouched.
 */
package com.valmera.projectsea.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import com.valmera.projectsea.base.R

/**
 * LeftOut and NoAnimation both pass 0, 0, which turns the animation off; FadeIn has no case here,
 * so it falls to else and does nothing.
 */
fun Activity.navigateEnterAnimation(style: NavigationEnterStyle?) {
    when (style) {
        NavigationEnterStyle.FadeInFadeOut -> {
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
        NavigationEnterStyle.LeftInLeftOut -> {
            overridePendingTransition(
                R.anim.slide_left_in,
                R.anim.slide_left_out
            )
        }
        NavigationEnterStyle.RightInRightOut -> {
            overridePendingTransition(
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )
        }
        NavigationEnterStyle.LeftOut -> {
            overridePendingTransition(
                0,
                0
            )
        }

        NavigationEnterStyle.DownInDownOut -> {
            overridePendingTransition(
                R.anim.slide_up_in,
                R.anim.slide_up_out
            )
        }
        NavigationEnterStyle.NoAnimation -> {
            overridePendingTransition(
                0,
                0
            )
        }
        else -> {
        }
    }
}

/**
 * Exit is not the mirror of entry: LeftInLeftOut, RightInRightOut and LeftOut all play the
 * right-slide pair, and DownInDownOut uses the down pair where entry used the up pair.
 */
fun Activity.navigateExitAnimation(endStyle: NavigationEnterStyle?) {
    when (endStyle) {
        NavigationEnterStyle.FadeInFadeOut -> {
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
        NavigationEnterStyle.LeftInLeftOut -> {
            overridePendingTransition(
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )
        }
        NavigationEnterStyle.RightInRightOut -> {
            overridePendingTransition(
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )
        }
        NavigationEnterStyle.LeftOut -> {
            overridePendingTransition(
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )
        }
        NavigationEnterStyle.DownInDownOut -> {
            overridePendingTransition(
                R.anim.slide_down_in,
                R.anim.slide_down_out
            )
        }
        NavigationEnterStyle.NoAnimation -> {
            overridePendingTransition(
                0,
                0
            )
        }
        else -> {
        }
    }
}

/**
 * setCustomAnimations takes enter, exit, popEnter and popExit, and the last two play when the
 * transaction is popped from the back stack. It affects only operations added after it, so call it
 * before them. LeftOut and NoAnimation have no case and leave animations unchanged, and returning
 * this allows chaining.
 */
fun FragmentTransaction.navigateEnterAnimation(style: NavigationEnterStyle?): FragmentTransaction {
    when (style) {
        NavigationEnterStyle.FadeInFadeOut -> {
            setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }
        NavigationEnterStyle.LeftInLeftOut -> {
            setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_left_out,
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )
        }
        NavigationEnterStyle.RightInRightOut -> {
            setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.slide_right_out,
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )
        }

        NavigationEnterStyle.DownInDownOut -> {
            setCustomAnimations(
                R.anim.slide_down_in,
                R.anim.slide_down_out,
                R.anim.slide_up_in,
                R.anim.slide_up_out
            )
        }

        // The pop exit slides right rather than fading out.
        NavigationEnterStyle.FadeIn -> {
            setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                R.anim.slide_right_out
            )
        }
        else -> {}
    }

    return this
}

/**
 * getBackStackEntry throws when no entry has that destination id, so the catch turns absence into
 * false.
 */
fun NavController.isFragmentInBackStack(
    destinationId: Int
) = try {
    getBackStackEntry(destinationId)
    true
} catch (e: Exception) {
    false
}

fun isGoogleMapsInstalled(context: Context): Boolean {
    return try {
        context.packageManager.getApplicationInfo("com.google.android.apps.maps", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * With no catch, a missing handler for the link throws ActivityNotFoundException to the caller.
 */
fun Activity.openALApp() {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.data =
        Uri.parse("https://partner-app.example/open")
    startActivity(intent)
}

fun Activity.openGoogleMap(x:Double, y: Double, name: String) {
    try {
        val str = "https://maps.google.com?q=${Uri.encode(name.replace("@",""))}@$x,$y"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(str))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

fun Activity.openPetalMap(x:Double, y: Double, name: String) {
    try {
        // Only the coordinates go into the marker parameter, in x,y order.
        val str = "https://www.petalmaps.com/place/?marker=$x,$y"

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(str))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Opens the app's store page (an update link from the force-update data) in whatever app handles
 * it; an empty or unhandled link does nothing.
 */
fun gotoAppStore(context: Context, link: String) {
    if (link.isEmpty()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    // A non-activity context has no task to join, so NEW_TASK is needed to start an activity from
    // it.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: android.content.ActivityNotFoundException) {
        timber.log.Timber.e(e)
    }
}

/** The function forms, with the receiver as first argument. */
@JvmName("navigateEnterAnimationOf")
fun navigateEnterAnimation(transaction: FragmentTransaction, style: NavigationEnterStyle?): FragmentTransaction =
    transaction.navigateEnterAnimation(style)

@JvmName("navigateEnterAnimationOf")
fun navigateEnterAnimation(activity: Activity, style: NavigationEnterStyle?) = activity.navigateEnterAnimation(style)

@JvmName("navigateExitAnimationOf")
fun navigateExitAnimation(activity: Activity, endStyle: NavigationEnterStyle?) = activity.navigateExitAnimation(endStyle)
