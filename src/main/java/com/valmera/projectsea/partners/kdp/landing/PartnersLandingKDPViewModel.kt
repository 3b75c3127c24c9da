/*
 * Holds the state of the partner landing screen: getPartnerList loads partners through the use
 * case into a private list, while updateSearchFilter and updateTypeTab supply a keyword and a tab
 * type. resultListLiveData merges these three sources. It keeps items whose name contains the
 * keyword, ignoring case, and whose flags match the chosen type. init must be called to publish
 * the search bar model, and loading and error states are exposed as separate live data.
 */
package com.valmera.projectsea.partners.kdp.landing

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.partners.kdp.model.PartnerListItemKDP
import com.valmera.projectsea.partners.kdp.model.PartnerType
import com.valmera.projectsea.partners.usecase.PartnersKDPUseCase

class PartnersLandingKDPViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: PartnersKDPUseCase
) :
    BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()
    private val partnerListLiveData = MutableLiveData<List<PartnerListItemKDP>>()
    private val searchBarLiveData = MutableLiveData<OneAppSearchBarDisplayModel>()
    val partnersSearchBarLiveData: LiveData<OneAppSearchBarDisplayModel>
        get() = searchBarLiveData
    private val searchFilterLiveData = MutableLiveData<String>()
    /**
     * Starts at ALL, so the type filter admits every item before any tab is chosen.
     */
    private val typeLiveData = MutableLiveData(PartnerType.ALL)
    val resultListLiveData = partnerListLiveData.combine(
        searchFilterLiveData,
        typeLiveData
    ) { result, search, type ->
        val filteredResult = result?.filter { kdpItem ->
            if (kdpItem is PartnerListItemKDP.Item) {
                // A null or blank keyword matches every name; otherwise this is a case-insensitive
                // substring match, so "caf" matches "Blue Cafe".
                val isMatchingKeyword =
                    search.isNullOrBlank() || kdpItem.name.contains(search, true)
                val isMatchingType = when (type) {
                    PartnerType.ALL -> true
                    // Only an explicit true passes, so a null supportKdollar counts as
                    // unsupported; the same holds for allowEarnKlubPoint below.
                    PartnerType.Spend -> kdpItem.supportKdollar == true
                    PartnerType.Earn -> kdpItem.allowEarnKlubPoint == true
                    null -> false
                }
                isMatchingKeyword && isMatchingType
            } else {
                // Non-Item entries such as EmptyList pass regardless of keyword and type.
                true
            }
        }
        when {
            // While no list has been loaded, the result is empty rather than an empty-state row.
            filteredResult == null -> {
                emptyList()
            }
            // When filtering removes every entry, a single EmptyList row is emitted instead.
            filteredResult.isEmpty() -> {
                listOf(PartnerListItemKDP.EmptyList())
            }
            else -> {
                filteredResult
            }
        }
    }

    /**
     * Each key is the value passed back to updateTypeTab when its tab is selected.
     */
    val tabTypeList: List<OneAppBasicTabItem<PartnerType>> = listOf(
        OneAppBasicTabItem(
            title = getAppString("v4_kdp_member_partner_home_filter_all"),
            key = PartnerType.ALL,
            contentDescription = "button_kdp_partners_tab_all"
        ),
        OneAppBasicTabItem(
            title = getAppString("v4_kdp_member_partner_home_filter_earn"),
            key = PartnerType.Earn,
            contentDescription = "button_kdp_partners_tab_earn"
        ),
        OneAppBasicTabItem(
            title = getAppString("v4_kdp_member_partner_home_filter_spend"),
            key = PartnerType.Spend,
            contentDescription = "button_kdp_partners_tab_spend"
        ),
    )

    fun getPartnerList() {
        useCase.getKDPPartners()
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // Set true on subscribe and reset in doFinally, so loading clears after both
                // success and failure.
                loadingLiveData.postValue(true)
            }.doFinally {
                loadingLiveData.postValue(false)
            }.subscribe({
                partnerListLiveData.postValue(it)
            }, {
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            }).addToDisposable()
    }

    fun init() {
        searchBarLiveData.value = OneAppSearchBarDisplayModel(
            allowFocusEditText = true,
            hint = getAppString("v4_kdp_member_partner_home_search_placeholder"),
            contentDescriptionEditText = "input_kdp_partners_search"

        )
    }

    fun updateSearchFilter(searchString: String) {
        searchFilterLiveData.value = searchString
    }

    fun updateTypeTab(type: PartnerType?) {
        // A null selection falls back to ALL.
        typeLiveData.value = type ?: PartnerType.ALL
    }
}
