/*
 * Drives the main screen's logic and reports every visible outcome through MainPresenter. It loads
 * home data per mall and uses latestMallCode so that only the response for the newest request is
 * applied and saved. It registers the user's access keys with the MobileAccess SDK and records
 * each successful key in MySharedPreferences, which also decides the access key button and pages.
 * It shows an ad banner only after several preference checks and a download. It sends the
 * OneSignal push subscription id to the server. Worker calls receive disposableManager so their
 * subscriptions can be disposed together.
 */
package com.valmera.projectsea.core.main

import android.content.Context
import android.graphics.Bitmap

import com.mellarel.security.mobileaccess.MobileAccess
import com.mellarel.security.mobileaccess.MobileAccessProvider
import com.mellarel.security.mobileaccess.MobileCredential
import com.mellarel.security.mobileaccess.RegistrationError
import com.mellarel.security.mobileaccess.RegistrationListener
import com.mellarel.security.mobileaccess.SecondFactorAuthenticationTypeSelector
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.ImageManager
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.Advertisement
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.Home
import com.valmera.projectsea.common.model.StoreShoppingCart
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.DiningWorker
import com.valmera.projectsea.core.worker.GeneralWorker
import com.valmera.projectsea.core.worker.StoreWorker
import com.valmera.projectsea.core.worker.UserWorker
import com.onesignal.OneSignal

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.URI
import java.net.URISyntaxException

/**
 * Each worker gets its own ServerSource. disposableManager is passed to every worker call and
 * holds the ad image download.
 */
class MainInteractor(val disposableManager: DisposableManager, val presenter: MainPresenter) {

    private val generalWorker = GeneralWorker(ServerSource())
    private val storeWorker = StoreWorker(ServerSource())
    private val diningWorker = DiningWorker(ServerSource())
    private val userWorker = UserWorker(ServerSource())
    private val mobileAccess: MobileAccess = MobileAccessProvider.getInstance()
    /**
     * Empty until the first getHome call. After that it holds the mall code of the newest home
     * request, which onSuccess checks to drop stale responses.
     */
    private var latestMallCode: String = ""

    /**
     * The false argument is passed unchanged to the worker. On success the home data is reloaded
     * for the stored mall code, so the screen refreshes after binding. App update and failure go
     * straight to the presenter.
     */
    fun bindFnbsWebTicket(data: String) {
        diningWorker.bindFnbsWebTicket(disposableManager, data, false, object : DiningWorker.FnbsWebTicketCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(data: String?) {
                getHome()
            }
        })
    }

    /**
     * A request is sent only when the mall differs from the stored one. Otherwise no callback will
     * come to hide the loading indicator, so it is hidden here.
     */
    fun changeMall(currentMallCode: String) {
        if (currentMallCode != MySharedPreferences.getCurrentMallCode()) {
            getHome(currentMallCode)
        } else presenter.hideLoading()
    }

    /**
     * With no stored keys the user is sent to recovery; with one or more, to the key list.
     */
    fun clickAccessKey() {
        if (MySharedPreferences.getMyAccessKeys().size == 0) {
            presenter.openAccessKeyRecoverPage()
        } else {
            presenter.openAccessKeyListPage()
        }
    }

    /**
     * The default argument is read from preferences on each call. Example: getHome("A") then
     * getHome("B") sets latestMallCode to "B". When A's response arrives, its captured code "A" no
     * longer matches, so it is dropped. Failures are forwarded whatever mall they came from.
     */
    fun getHome(currentMallCode: String = MySharedPreferences.getCurrentMallCode()) {
        // Remember the most recently requested mall so that responses for other malls are ignored
        latestMallCode = currentMallCode
        generalWorker.getHome(disposableManager, currentMallCode, null, object : GeneralWorker.HomeCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(home: Home?) {
                DIYDebug.log(("Current Mall Code: " + MySharedPreferences.getCurrentMallCode() + ", Latest Mall Code: " + latestMallCode
                        + ", Response Mall Code: " + currentMallCode))
                // Only apply the response if no other mall has been requested since
                if (latestMallCode == currentMallCode) {
                    // The mall code is stored only after a successful, current response, so
                    // changeMall compares against the last mall actually shown.
                    MySharedPreferences.setCurrentMallCode(currentMallCode)
                    presenter.onGetHome(home)
                }
            }
        })
    }

    /**
     * Requests the cart with the argument 1. All three callbacks are empty, so no result reaches
     * the presenter.
     */
    fun getShoppingCart() {
        storeWorker.getStoreShoppingCart(disposableManager, 1, object : StoreWorker.GetStoreShoppingCartCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {}

            override fun onFail(error: Error) {}

            override fun onSuccess(shoppingCart: StoreShoppingCart?) {}
        })
    }

    /**
     * Refreshes the button first. The intro page opens only if the terms are agreed and the flag
     * is explicitly false, never when it is null. Then each key on the user is registered; a null
     * user or null key list stops here.
     */
    fun handleAccessKey() {
        setAccessKeyButton()
        if (MySharedPreferences.isStartAppTermsAgreed()) {
            if (UserController.instance.user?.isViewAccessKeyIntro != null && UserController.instance.user!!.isViewAccessKeyIntro == false) {
                presenter.openAccessKeyIntroPage()
            }
        }

        if (UserController.instance.user == null) return
        if (UserController.instance.user?.gallagherKeys == null) return
        val keys = UserController.instance.user?.gallagherKeys!!
        for (key in keys) {
            registerInvitationCode(key)
        }
    }

    /**
     * Keys already in the stored list are skipped, so each key is registered at most once per
     * stored list. The invitation URI is resolved against a fixed host and then registered. Only a
     * completed registration with a credential and no error stores the key and enables the button.
     * Errors are only logged. A URISyntaxException is printed, and nothing is stored.
     */
    fun registerInvitationCode(gallagherKey: String) {
        DIYDebug.log("Invitation Code: $gallagherKey")
        if (MySharedPreferences.getMyAccessKeys() != null && !MySharedPreferences.getMyAccessKeys().contains(gallagherKey)) {
            try {
                val resolveInvitation: URI =
                    mobileAccess.resolveInvitationUri("commandcentre-ap-southeast-2.security.gallagher.cloud", gallagherKey)
                mobileAccess.registerCredential(resolveInvitation, object : RegistrationListener {
                    // The second factor selection request is left unanswered.
                    override fun onAuthenticationTypeSelectionRequested(selector: SecondFactorAuthenticationTypeSelector) {}

                    override fun onRegistrationCompleted(mobileCredential: MobileCredential?, registrationError: RegistrationError?) {
                        if (registrationError != null || mobileCredential == null) {
                            if (registrationError != null) {
                                DIYDebug.log(registrationError.toString())
                            }
                        } else {
                            DIYDebug.log("HOME registerCredential onRegistrationCompleted Success!!!")
                            // The stored list is read when the registration completes, then the
                            // key is appended and written back.
                            val myAccessKeys: ArrayList<String> = MySharedPreferences.getMyAccessKeys()
                            myAccessKeys.add(gallagherKey)
                            MySharedPreferences.setMyAccessKeys(myAccessKeys)
                            presenter.setAccessKeyButton(true)
                        }
                    }
                })
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        }
    }

    fun setAccessKeyButton() {
        // && binds tighter than ||. The button is enabled if stored keys exist, or if the user's
        // key list is non-null and non-empty. Example: 0 stored keys and a list of 2 gives true.
        if (MySharedPreferences.getMyAccessKeys().size > 0 || UserController.instance.user?.gallagherKeys != null && UserController.instance.user?.gallagherKeys!!.size > 0) {
            presenter.setAccessKeyButton(true)
        } else {
            presenter.setAccessKeyButton(false)
        }
    }

    /**
     * Nothing happens without an advertisement, agreed terms, or when the intro flag is explicitly
     * false. On the first home open no ad is shown; the first-open flag is cleared instead, so a
     * later call in which the ad has not yet been shown this session downloads it.
     */
    fun showAdBanner(context: Context, advertisement: Advertisement?) {
        if (advertisement == null) return
        // Only show ad banner when consents are agreed
        if (!MySharedPreferences.isStartAppTermsAgreed()) return
        // If the access key intro page hasn't been shown, then don't show the ad banner
        if (UserController.instance.user?.isViewAccessKeyIntro != null && !UserController.instance.user?.isViewAccessKeyIntro!!) return
        val isFirstOpenHomePage = MySharedPreferences.isFirstOpenHomePage()
        val isAdBannerAlreadyShownInSession = MySharedPreferences.isAdBannerAlreadyShownInSession()
        if (!isFirstOpenHomePage && !isAdBannerAlreadyShownInSession) {
            // A null URL becomes an empty string and is passed on as is.
            val imageUrl: String = advertisement.imageUrl ?: ""
            // The "advertisement_" prefix makes the saved file name differ from other images with
            // the same URL file name.
            val imageFileName = "advertisement" + "_" + ImageManager.getInstance().getFileNameFromUrl(imageUrl)
            val imagePath: String = File(SystemUtil.getExternalPicsDir(), imageFileName).absolutePath
            // The download result is delivered on the main thread. The subscription is added to
            // disposableManager so it is disposed with the rest.
            disposableManager.add(ImageManager.getInstance().downloadImage(imageUrl, imageFileName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AdImageDownloadSubscriber(imageUrl, imagePath, advertisement, this, context)))
        }
        else {
            MySharedPreferences.setFirstOpenHomePage(false)
        }
    }

    /**
     * Handles the download result. The value is cast to Boolean, so any other type throws
     * ClassCastException in accept. It keeps the interactor to reach its presenter and the context
     * to read the file.
     */
    class AdImageDownloadSubscriber constructor(private val imageUrl: String, private val imagePath: String, private val advertisement: Advertisement, private val interactor: MainInteractor, private val context: Context) : Consumer<Any> {
        override fun accept(success: Any) {
            onImageDownloaded(success as Boolean)
        }

        private fun onImageDownloaded(success: Boolean) {
            DIYDebug.log("Download image $imageUrl success: $success")
            // A successful download is followed by decoding the bitmap from imagePath on an io
            // thread and handling it on the main thread. Only the path and advertisement go to the
            // presenter, not the bitmap. A null bitmap and an error are both only logged.
            if (success) Observable.fromCallable { ImageUtil.getBmpFromStorage(context, imagePath) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { bitmap: Bitmap? ->
                        if (bitmap != null) {
                            DIYDebug.log("Get bitamp $imagePath success")
                            interactor.presenter.showAdBanner(imagePath, advertisement)
                        } else {
                            DIYDebug.log("Get bitamp $imagePath fail")
                        }
                    }
                ) { _: Throwable? -> DIYDebug.log("Get bitamp $imagePath fail") }
        }
    }

    /**
     * Runs only when the subscription id is non-empty. The id is sent with the current user id,
     * and all three callbacks ignore the outcome.
     */
    fun updateOneSignalPlayerId() {
        OneSignal.User.pushSubscription.id.takeIf { it.isNotEmpty() }?.let { playerId ->
            DIYDebug.log("One Signal Player Id: $playerId")
            userWorker.updateOneSignalPlayerId(disposableManager, UserController.instance.getUserId(), playerId, object : Worker.GeneralCallback {
                override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {}
                override fun onFail(error: Error) {}
                override fun onSuccess() {}
            })
        }
    }

}
