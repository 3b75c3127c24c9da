/*
 * Models each reason the splash page can be opened as one sealed, parcelable subclass, so code
 * that receives it can tell the cases apart by type. Every subclass passes the same style, an
 * empty mall code and the splash page code up to AppBundle. Cases with no fields carry no data.
 * The other cases carry version numbers or deep-link details.
 */
package com.valmera.projectsea.base.bundle

import android.content.Intent
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * The style call runs again for every instance built, including ones recreated from a parcel.
 */
sealed class OneAppSplashBundle : AppBundle(AppStyle.getStyleByAppApplication(), MallCode.Empty, PageCode.APP_SPLASH),
    Parcelable {
    @Parcelize
    class ApiTimeoutHomeCheckOverall : OneAppSplashBundle()

    @Parcelize
    class ApiTimeoutScreenCheckOverall : OneAppSplashBundle()

    /**
     * Both version strings are required, while either link may be null.
     */
    @Parcelize
    class BeforeApiTimeOutForceUpdate(
        val updateLink: String?,
        val androidDownloadLink: String?,
        val currentVersion: String,
        val minimumVersion: String
    ) : OneAppSplashBundle()



    @Parcelize
    class MaintenanceScreenCheckOverall : OneAppSplashBundle()

    @Parcelize
    class AppResumeMaintenance : OneAppSplashBundle()

    @Parcelize
    class AppResumeForceUpdate(
        val updateLink: String?,
        val androidDownloadLink: String?,
        val currentVersion: String,
        val minimumVersion: String
    ) : OneAppSplashBundle()

    @Parcelize
    class AppLaunch : OneAppSplashBundle()

    @Parcelize
    class AppAppsFlyerOneLink(
        val bu: String,
        val destinationId: String?,
        val dataId: String?,
        val toMallCode: String?,
        val deepLinkData: String? = null,
    ) : OneAppSplashBundle()

    /**
     * Unlike the OneLink case, it adds a nullable showNotSupport that defaults to null.
     */
    @Parcelize
    class AppRawDeepLink(
        val bu: String,
        val destinationId: String?,
        val dataId: String?,
        val toMallCode: String?,
        val deepLinkData: String? = null,
        val showNotSupport :Boolean? = null
    ) : OneAppSplashBundle()

    /**
     * The whole Intent is stored, which Parcelize can write because Intent is itself Parcelable.
     */
    @Parcelize
    class DeepLinkFromCIAM(val data: Intent) : OneAppSplashBundle()
}
