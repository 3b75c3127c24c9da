/*
 * Builds the list of places a user can pick to register spending and exposes it to the screen as
 * LiveData. The list always starts with a title and two fixed malls. Two more malls are added when
 * their system-variable flags equal 1. When the KDP list flag is on and merchants have loaded, an
 * expandable other-partners section follows. Construction seeds the list at once, and both a
 * merchant load and a section toggle rebuild the whole list and post it again.
 */
package com.valmera.projectsea.registerspending.main.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingMallCode
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.replaceToNewLine
import com.valmera.projectsea.registerspending.main.model.RegisterSpendingLocationListItem
import com.valmera.projectsea.registerspending.main.usecase.GetMallAndMerchantListUseCase
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.MallAndMerchantModel
import nwd.kdp.shared.network.ResultState

class RegisterSpendingLocationSelectionViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val globalOneAppData: GlobalOneAppData,
    private val getMallAndMerchantListUseCase: GetMallAndMerchantListUseCase,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Set true when the merchant request starts and false after its result is published, whether
     * it succeeded or failed.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Empty until a load finishes. After that it holds only entries flagged isMerchant, sorted by
     * lowercase English name.
     */
    private var mallAndMerchants: List<MallAndMerchantModel> = emptyList()

    /** Whether the "other partners" section is expanded. */
    private var otherPartnersExpanded: Boolean = false

    /**
     * This is built during construction, so it must stay below mallAndMerchants and
     * otherPartnersExpanded. Otherwise those fields are not yet initialised when
     * buildLocationItems reads them.
     */
    private val locationListData = MutableLiveData(buildLocationItems())

    val locationList: LiveData<List<RegisterSpendingLocationListItem>> = locationListData

    var selectedMallCode: RegisterSpendingMallCode? = null
    var selectedBrandCode: String? = null
    var selectedMerchantId: Long? = null
    var isOpenK11LoginFlow: Boolean? = null

    /**
     * Merchants are fetched only if the flag is on at construction. If the flag turns on later,
     * nothing loads them unless loadOtherMerchants is called.
     */
    init {
        if (isKdpRegisterSpendingListEnabled()) {
            loadOtherMerchants()
        }
    }

    fun buildLocationItems(): List<RegisterSpendingLocationListItem> = buildList {
        addAll(buildMallItems())
        // The header appears only when at least one merchant exists, so an empty or failed load
        // leaves just the mall items.
        if (isKdpRegisterSpendingListEnabled() && mallAndMerchants.isNotEmpty()) {
            add(
                RegisterSpendingLocationListItem.OtherPartnersHeader(
                    title = getAppString("v1_register_spending_select_partner_other_merchants_title"),
                    isExpanded = otherPartnersExpanded,
                ),
            )
            // The section starts collapsed, so the first list with merchants shows only the header
            // until the toggle flips it.
            if (otherPartnersExpanded) {
                // The hint is looked up once and shared by every merchant row.
                val notSupportedHint =
                    getAppString("v1_register_spending_select_partner_online_register_not_supported")
                // Rows keep the order of mallAndMerchants, and a blank imageUrl becomes a null
                // logoUrl.
                addAll(
                    mallAndMerchants.map { merchant ->
                        RegisterSpendingLocationListItem.MerchantItem(
                            id = merchant.id,
                            brandCode = merchant.code,
                            name = localizedMerchantName(merchant),
                            logoUrl = merchant.imageUrl?.takeIf { it.isNotBlank() },
                            acceptOnlineRegisterSpending = merchant.isOnlineRegisterSpending,
                            notSupportedSubtitle = notSupportedHint,
                        )
                    },
                )
            }
        }
    }

    /**
     * A missing system variable counts as disabled.
     */
    fun isKdpRegisterSpendingListEnabled(): Boolean =
        globalOneAppData.oneAppSystemVariable?.isKdpRegisterSpendingListEnabled() == true

    /**
     * Example: in Simplified Chinese with a blank nameSc, nameTc is used. If that is also null or
     * blank, nameEn is used, or an empty string when nameEn is null.
     */
    private fun localizedMerchantName(merchant: MallAndMerchantModel): String =
        when (OneAppLanguageManager.currentLanguage) {
            // English never falls back to a Chinese name, so a null nameEn gives an empty string.
            LanguageCode.en -> merchant.nameEn.orEmpty()
            LanguageCode.zh_cn ->
                merchant.nameSc?.takeIf { it.isNotBlank() }
                    ?: merchant.nameTc?.takeIf { it.isNotBlank() }
                    ?: merchant.nameEn.orEmpty()
            else ->
                merchant.nameTc?.takeIf { it.isNotBlank() }
                    ?: merchant.nameEn.orEmpty()
        }

    private fun buildMallItems(): List<RegisterSpendingLocationListItem> = buildList {
        add(RegisterSpendingLocationListItem.TitleItem(
            getAppString("v4_gen_reg_spend_select_location_title").replaceToNewLine()
        ))
        add(
            RegisterSpendingLocationListItem.MallItem(
                RegisterSpendingMallCode.K11_MUSEA,
                AssetFile.Image("K11oneapp_gen_k11musea_location_switcher_48"),
                getAppString("v4_gen_location_name_k11Musea"),
            )
        )
        add(
            RegisterSpendingLocationListItem.MallItem(
                RegisterSpendingMallCode.K11_ART_MALL,
                AssetFile.Image("K11oneapp_gen_k11artmall_location_switcher_48"),
                getAppString("v4_gen_location_name_k11ArtMall"),
            )
        )
        // The flag is a string and enables the mall only if it parses to the integer 1, so null,
        // "0" or "true" leave 11 SKIES out.
        if (globalOneAppData.oneAppSystemVariable?.eleven_skies_receipt_submission_enabled?.toIntOrNull() == 1) {
            add(
                RegisterSpendingLocationListItem.MallItem(
                    RegisterSpendingMallCode.K11_11SKIES,
                    AssetFile.Image("K11oneapp_gen_11skies_location_switcher_48"),
                    getAppString("v4_gen_location_name_11Skies"),
                )
            )
        }
        // This follows the same rule as above, and THE FOREST always comes after 11 SKIES when
        // both are shown.
        if (globalOneAppData.oneAppSystemVariable?.k11_forest_receipt_submission_enabled?.toIntOrNull() == 1) {
            add(
                RegisterSpendingLocationListItem.MallItem(
                    RegisterSpendingMallCode.K11_THE_FOREST,
                    AssetFile.Image("K11oneapp_gen_forest_location_switcher_48"),
                    getAppString("v4_gen_location_name_theForest"),
                )
            )
        }
    }

    /**
     * postValue hands the list to observers later on the main thread, and a newer post made before
     * delivery replaces the older one.
     */
    private fun publishLocationItems() {
        locationListData.postValue(buildLocationItems())
    }

    /**
     * Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared.
     */
    fun loadOtherMerchants() {
        viewModelScope.launch {
            loading.postValue(true)
            when (val result = getMallAndMerchantListUseCase.execute()) {
                is ResultState.Success -> {
                    // A null nameEn sorts as an empty string, so such entries come first.
                    mallAndMerchants =
                        result.data
                            .filter { it.isMerchant }
                            .sortedBy { (it.nameEn ?: "").lowercase() }
                    publishLocationItems()
                }
                is ResultState.Error -> {
                    // A failure clears any earlier merchants, so the section disappears instead of
                    // showing stale rows.
                    mallAndMerchants = emptyList()
                    publishLocationItems()
                }
            }
            loading.postValue(false)
        }
    }

    /**
     * The flag still flips when no merchants are loaded and the header is hidden. The stored state
     * then applies once merchants arrive.
     */
    fun toggleOtherPartnersExpanded() {
        otherPartnersExpanded = !otherPartnersExpanded
        publishLocationItems()
    }
}
