/*
 * Supplies the guest view of the member club screen: four benefit items plus a description and a
 * button text, all worded by the bundle's app style and by whether OneLoginUserManager reports a
 * login. The item list is built at construction and rebuilt on each onLanguageUpdate, so fresh
 * strings from getAppString reach observers. Both texts combine the login flag with the language
 * flag, and the login flag changes only through updateCIAMUser. The loading flag is a separate
 * switch driven by showLoading and hideLoading.
 */
package com.valmera.projectsea.home.memberclub.guest

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemberClubGuestViewModel constructor(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: MemberClubGuestBundle
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Built eagerly from the bundle's style, so observers get the four items without any call to
     * init.
     */
    private val contentItemsData = MutableLiveData(buildContentItems(bundle.appStyle))
    val contentItemsLiveData: LiveData<List<MemberClubGuestContentItem>> get() = contentItemsData

    private val loadingData = MutableLiveData(false)
    private val loadingLiveData: LiveData<Boolean> get() = loadingData

    /**
     * Its value is ignored by the text combines below and is only ever set to true, so it acts
     * purely as a signal to read the strings again.
     */
    private val languageUpdating = MutableLiveData(false)

    /**
     * Captures the login state once when the view model is created; only updateCIAMUser refreshes
     * it.
     */
    private val loginData = MutableLiveData(OneLoginUserManager.isLogin())
    private val loginLiveData: LiveData<Boolean> get() = loginData

    fun init() {}

    fun isLoading(): LiveData<Boolean> = loadingLiveData

    fun isLoginedOneLogin(): LiveData<Boolean> = loginLiveData

    /**
     * The flag uses setValue, so this must run on the main thread; the item list is posted instead
     * and reaches observers on a later main loop pass.
     */
    fun onLanguageUpdate() {
        languageUpdating.value = true
        contentItemsData.postValue(buildContentItems(bundle.appStyle))
    }

    /**
     * postValue may be called from any thread; if showLoading and hideLoading both post before the
     * main thread runs, observers see only the last value.
     */
    fun showLoading() {
        loadingData.postValue(true)
    }

    fun hideLoading() {
        loadingData.postValue(false)
    }

    fun updateCIAMUser() {
        // Dispatchers.Main makes the setValue below legal whatever thread calls this method.
        viewModelScope.launch(Dispatchers.Main) {
            loginData.value = OneLoginUserManager.isLogin()
        }
    }

    private fun buildContentItems(appStyle: AppStyle): List<MemberClubGuestContentItem> {
        // Every style except AL gets the K11 list here, as the text properties below also fall
        // back to K11 for every style except AL.
        val guestContentItems = when {
            appStyle != AppStyle.AL -> {
                listOf(
                    // Use K Dollars
                    MemberClubGuestContentItem(
                        AssetFile.Image("K11oneapp_k11_thumbnails_kdollars"),
                        getAppString("v4_k11_member_home_guest_useKDollars_title"),
                        getAppString("v4_k11_member_home_guest_useKDollars_description")
                    ),
                    // Exclusive offers and discounts
                    MemberClubGuestContentItem(
                        AssetFile.Image("K11oneapp_k11_thumbnails_exclusive_discounts"),
                        getAppString("v4_k11_member_home_guest_yearRoundOffers_title"),
                        getAppString("v4_k11_member_home_guest_yearRoundOffers_description")
                    ),
                    // Parking Privileges
                    MemberClubGuestContentItem(
                        AssetFile.Image("K11oneapp_k11_thumbnails_parking"),
                        getAppString("v4_k11_member_home_guest_parkingPrivileges_title"),
                        getAppString("v4_k11_member_home_guest_parkingPrivileges_description")
                    ),
                    // VIP Services
                    MemberClubGuestContentItem(
                        AssetFile.Image("K11oneapp_k11_thumbnails_vip"),
                        getAppString("v4_k11_member_home_guest_vipServicesAndFacilities_title"),
                        getAppString("v4_k11_member_home_guest_vipServicesAndFacilities_description")
                    )
                )
            }
            else -> {
                listOf(
                    // Exclusive Discounts
                    MemberClubGuestContentItem(
                        AssetFile.Image("K11oneapp_al_thumbnails_parking"),
                        getAppString("v4_al_member_home_guest_exclusiveDiscounts_title"),
                        getAppString("v4_al_member_home_guest_exclusiveDiscounts_subtitle")
                    ),
                    // Offers
                    MemberClubGuestContentItem(
                        AssetFile.Image("K11oneapp_al_thumbnails_offers"),
                        getAppString("v4_al_member_home_guest_yro_title"),
                        getAppString("v4_al_member_home_guest_yro_subtitle")
                    ),
                    // Artisanal Lifestyle
                    MemberClubGuestContentItem(
                        AssetFile.Image("K11oneapp_al_thumbnails_events"),
                        getAppString("v4_al_member_home_guest_artisanalLifestyle_title"),
                        getAppString("v4_al_member_home_guest_artisanalLifestyle_subtitle")
                    ),
                    // Discover the finer things
                    MemberClubGuestContentItem(
                        AssetFile.Image("K11oneapp_al_thumbnails_eNews"),
                        getAppString("v4_al_member_home_guest_discoverFinerThings_title"),
                        getAppString("v4_al_member_home_guest_discoverFinerThings_subtitle")
                    )
                )
            }
        }
        return guestContentItems
    }

    /**
     * Must stay declared after loginData and languageUpdating: property initializers run top to
     * bottom, and an earlier position would read those fields before they are assigned. Example:
     * logged in with style AL gives the v5 AL description, while a null or false login value takes
     * the v4 branch.
     */
    val textDescription: LiveData<String> = loginLiveData.combine(languageUpdating) { isLoggedIn, _ ->
        if (isLoggedIn == true) {
            when (bundle.appStyle) {
                AppStyle.AL -> getAppString("v5_al_member_home_guest_description")
                else -> getAppString("v5_k11_member_home_guest_description")
            }
        } else {
            when (bundle.appStyle) {
                AppStyle.AL -> getAppString("v4_al_member_home_guest_description")
                else -> getAppString("v4_k11_member_home_guest_description")
            }
        }
    }

    /**
     * Same branching as textDescription: a logged-in user with any style but AL sees the v5 K11
     * join label, while a guest sees the v4 sign-up label for the style.
     */
    val textJoinNow: LiveData<String> = loginLiveData.combine(languageUpdating) { isLoggedIn, _ ->
        if (isLoggedIn == true) {
            when (bundle.appStyle) {
                AppStyle.AL -> getAppString("v5_al_member_home_guest_join_button")
                else -> getAppString("v5_k11_member_home_guest_join_button")
            }
        } else {
            when (bundle.appStyle) {
                AppStyle.AL -> getAppString("v4_al_member_home_guest_signUp_button")
                else -> getAppString("v4_k11_member_home_guest_signUp_button")
            }
        }
    }
}
