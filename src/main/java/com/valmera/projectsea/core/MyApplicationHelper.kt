/*
 * Sets up app-wide services: the OneSignal push SDK with its subscription and click handlers and
 * the user's language, a Coil image loader with caches and animated-image decoding, and extra Koin
 * modules. The methods share no state; setupCoil gives Coil a factory built on createImageLoader.
 */
package com.valmera.projectsea.core

import android.app.Application
import android.os.Build
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.valmera.projectsea.R
import com.valmera.projectsea.al_coupon.AlCouponModule
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.entertain.EntertainConstants
import com.valmera.projectsea.k11_coupon.K11CouponModule
import com.valmera.projectsea.oneapp.general.notification.OneAppNotificationOpenedHandler
import com.valmera.projectsea.oneapp.general.notification.OneAppSubscriptionChangedHandler
import com.onesignal.OneSignal
import org.koin.core.context.loadKoinModules

/**
 * MyApplicationHelpers helps you by initialize important stuffs.
 */
object MyApplicationHelper {

    /**
     * Initializes the OneSignal SDK.
     */
    fun initOngSignal(application: Application) {
        val oneSignalAppId = ResUtil.getString(R.string.ONESIGNAL_APP_ID)
        // Initialization comes first because the User and Notifications calls below act on the
        // initialized SDK.
        OneSignal.initWithContext(application, oneSignalAppId)
        OneSignal.User.pushSubscription.addObserver(OneAppSubscriptionChangedHandler())
        OneSignal.Notifications.addClickListener(OneAppNotificationOpenedHandler())
        // Sends the language that is current at this call; later language changes are not sent
        // from here.
        OneSignal.User.setLanguage(OneAppLanguageManager.getCurrentLanguage().keyOneSignal)
    }

    /**
     * Builds the app's image loader with a memory cache, a disk cache, animated-image decoding and
     * no crossfade when images appear.
     */
    fun createImageLoader(application: Application): ImageLoader {
        return ImageLoader.Builder(application)
                .memoryCache(
                    // Use 25% of the application's available memory.
                    MemoryCache.Builder(application)
                            .maxSizePercent(0.25)
                            .build()
                )
                .components {
                    // ImageDecoderDecoder relies on the platform ImageDecoder, available from API
                    // 28; older devices fall back to Coil's GifDecoder.
                    if (Build.VERSION.SDK_INT >= 28) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .crossfade(false)
                .diskCache {
                    // Keeping the cache under cacheDir lets the system reclaim it when storage
                    // runs low.
                    DiskCache.Builder()
                            .directory(application.cacheDir.resolve("image_cache"))
                            .build()
                }
                .build()
    }

    fun setupCoil(application: Application) {
        // Coil calls this factory itself when the default loader is first needed, so no loader is
        // built here.
        Coil.setImageLoader {
            val imageLoader = MyApplicationHelper.createImageLoader(application)
            imageLoader
        }
    }

    /**
     * loadKoinModules adds to the global Koin context, so startKoin must have run before this.
     */
    fun setupOneAppKoin() {
        loadKoinModules(EntertainConstants.modules)
        loadKoinModules(K11CouponModule.modules)
        loadKoinModules(AlCouponModule.modules)
    }
}
