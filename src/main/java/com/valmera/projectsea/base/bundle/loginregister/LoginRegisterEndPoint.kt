/*
 * Defines a closed set of parcelable login and registration destinations, so a destination and its
 * arguments can travel between Android components in a Bundle or Intent. Most variants carry what
 * their screen needs, such as an email paired with an entry point, a topic selection or a parking
 * mall. The companion function picks a starting destination from the running app, read from
 * GlobalOneAppData, and the requested style.
 */
package com.valmera.projectsea.base.bundle.loginregister

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.account.AccountEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle

import kotlinx.parcelize.Parcelize

/**
 * Being sealed lets a when over destinations be exhaustive without an else branch, so callers must
 * handle every variant listed here.
 */
sealed class LoginRegisterEndPoint : Parcelable {

    @Deprecated("If Entry Point remove, remove")
    @Parcelize
    class Main : LoginRegisterEndPoint()

    @Deprecated("If Entry Point remove, remove")
    @Parcelize
    class Mobile : LoginRegisterEndPoint()

    @Deprecated("If Entry Point remove, remove")
    @Parcelize
    class Email : LoginRegisterEndPoint()

    /**
     * Viva and Diamond share the same entry-point type, so only the variant itself tells the two
     * flows apart.
     */
    @Parcelize
    data class Viva(
        val email: String,
        val entryPoint: RegisterVIVADiamondEntryPoint
    ) : LoginRegisterEndPoint()

    @Parcelize
    data class Circle(
        val email: String,
        val entryPoint: RegisterCircleEntryPoint
    ) : LoginRegisterEndPoint()

    @Parcelize
    data class Diamond(
        val email: String,
        val entryPoint: RegisterVIVADiamondEntryPoint
    ) : LoginRegisterEndPoint()

    @Parcelize
    data class SelectTier(
        val email: String,
        val entryPoint: RegisterTierEntryPoint
    ) : LoginRegisterEndPoint()

    /**
     * Holds the chosen topics as integer ids; an empty list is accepted here.
     */
    @Parcelize
    data class Interest(
        val selectedTopicList: List<Int>,
        val entryPoint: RegisterInterestEntryPoint
    ) : LoginRegisterEndPoint()

    @Deprecated("If Entry Point remove, remove")
    @Parcelize
    data class LinkMobile(
        val countryCode: String,
        val mobile: String
    ) : LoginRegisterEndPoint()

    /**
     * Sms is a plain class, not a data class, so two instances with the same phone are not equal;
     * both fields default to null when unknown.
     */
    @Deprecated("If Entry Point remove, remove")
    @Parcelize
    class Sms(
        val countryCode: String? = null,
        val phone: String? = null
    ) : LoginRegisterEndPoint()


    @Deprecated("If Entry Point remove, remove")
    @Parcelize
    data class KDPLogin(
        val targetBu: AppStyle,
        val endpoint: AccountEndPoint
    ) : LoginRegisterEndPoint()

    @Deprecated("If Entry Point remove, remove")
    @Parcelize
    data class KDPMigration(
        val targetBu: AppStyle,
    ) : LoginRegisterEndPoint()

    @Deprecated("If Entry Point remove, remove")
    @Parcelize
    data class FromCrazyAd(
        val anyPageAppBundle: AnyPageAppBundle
    ) : LoginRegisterEndPoint()

    @Deprecated("If Entry Point remove, remove")
    @Parcelize
    class FromK11ParkingRedemption(
        val parkingMall: K11ParkingMall
    ) : LoginRegisterEndPoint()

    @Deprecated("If Entry Point remove, remove")
    @Parcelize
    class FromK11ParkingFindMyCar(
        val parkingMall: K11ParkingMall
    ) : LoginRegisterEndPoint()

    @Deprecated("If Entry Point remove, remove")
    @Parcelize
    class ForgotPasswordMobile(
        val countryCode: String? = null,
        val phone: String? = null,
    ) : LoginRegisterEndPoint()

    companion object {
        @Deprecated("If Entry Point remove, remove")
        fun getLoginRegisterEndPoint(
            appStyle: AppStyle
        ): LoginRegisterEndPoint {
            // Neither when has an else branch, so adding a value to AppApplication or AppStyle
            // stops compilation until it is mapped here.
            return when (GlobalOneAppData.appApplicationDetail.appApplication) {
                AppApplication.K11 -> {
                    // Inside the K11 app, every style gives Main except AL, which gives Mobile.
                    when (appStyle) {
                        AppStyle.K11,
                        AppStyle.HUMANSA,
                        AppStyle.FOREST,
                        AppStyle.KLS83,
                        AppStyle.ELEVEN_SKIES -> Main()
                        AppStyle.AL -> Mobile()
                        // KDP gives Main in both apps, unlike the other non-native styles.
                        AppStyle.KDP -> Main()
                    }
                }

                AppApplication.AL -> {
                    // Inside the AL app the mapping is mirrored: AL gives Main, while K11,
                    // HUMANSA, FOREST, KLS83 and ELEVEN_SKIES give Mobile.
                    when (appStyle) {
                        AppStyle.K11,
                        AppStyle.HUMANSA,
                        AppStyle.FOREST,
                        AppStyle.KLS83,
                        AppStyle.ELEVEN_SKIES -> Mobile()
                        AppStyle.AL -> Main()
                        AppStyle.KDP -> Main()
                    }
                }
            }
        }
    }
}
