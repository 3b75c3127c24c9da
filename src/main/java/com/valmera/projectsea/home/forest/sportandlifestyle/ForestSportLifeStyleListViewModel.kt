/*
 * Loads the sport-and-lifestyle shop directory for The Forest mall, turns each shop into a list
 * item and publishes a floor-filtered view of that list. Page initialisation fetches the data on
 * the IO dispatcher, then fills the full list, the filtered list and the floor names. Floor
 * selection only narrows the stored full list and never refetches. OnPageInit must finish before
 * floor selection has any effect, because until then the floor and shop lists are null and
 * selection either returns early or publishes null.
 */
package com.valmera.projectsea.home.forest.sportandlifestyle

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.response.DirectoryShopListResponse
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.home.forest.sportandlifestyle.model.ForestSportLifeStyleListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class ForestSportLifeStyleListViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val useCase: ForestSportLifeStyleListUseCase
) : BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = SingleLiveData<Boolean>()

    /**
     * Shown when no floor is chosen; it is also the initial selection.
     */
    private val allFloorsLabel = getAppString("v5_forest_sport_and_lifestyle_all_floors")

    private val searchKeyword = MutableStateFlow("")

    /**
     * Holds the floor names from the last successful response, or null before one arrives.
     * Selection index n maps to element n - 1.
     */
    private var floorFilterList = MutableStateFlow<List<String>?>(null)

    /**
     * Has no replay, so a floor list emitted while nothing is collecting is dropped.
     */
    val floorFilterListSharedFlow = MutableSharedFlow<List<String>?>()

    val selectedFloor = MutableStateFlow(allFloorsLabel)

    private val shopItems = MutableStateFlow<List<ForestSportLifeStyleListItem>?>(null)

    /**
     * The subset currently shown. It equals shopItems unless a floor is selected.
     */
    private val filteredShopItems = MutableStateFlow<List<ForestSportLifeStyleListItem>?>(null)

    val lifeStyleItemListStateFlow: LiveData<List<ForestSportLifeStyleListItem>?> = filteredShopItems.asLiveData()

    val gotoSearchPage = MutableSharedFlow<List<ForestSportLifeStyleListItem>?>()

    /**
     * Awaits the Rx request on the IO dispatcher and turns any thrown exception into
     * Result.OnError, so callers branch on the result instead of catching.
     */
    private suspend fun fetchLifeStyleList(): Result<DirectoryShopListResponse> = withContext(Dispatchers.IO) {
        try {
            Result.OnSuccess(useCase.getLifeStyleList(MallCode.THE_FOREST.keyApi).await())
        } catch (e: Exception) {
            Result.OnError(BasicErrorHandler().extraError(e))
        }
    }

    fun onEvent(event: ForestSportLifeStyleListEvent) {
        when (event) {
            is ForestSportLifeStyleListEvent.OnPageInit -> {
                viewModelScope.launch {
                    // Runs on the main dispatcher of viewModelScope, so setting value directly is
                    // allowed.
                    loadingLiveData.value = true
                    val res = fetchLifeStyleList()
                    loadingLiveData.value = false
                    // A failed fetch leaves every list as it was and gives the UI no error beyond
                    // the loading flag turning false.
                    if (res !is Result.OnSuccess) return@launch
                    res.data?.run {
                        val itemList = mutableListOf<ForestSportLifeStyleListItem>()
                        // A null shops field yields an empty list. Null text fields become empty
                        // strings, so an item with no floor matches no floor filter.
                        shops?.map {
                            itemList.add(
                                ForestSportLifeStyleListItem(
                                    it.id.toString(),
                                    it.name ?: "",
                                    it.name_zh_cn ?: "",
                                    it.name_zh_hk ?: "",
                                    it.name_en ?: "",
                                    it.logo ?: "",
                                    it.location ?: "",
                                    it.floor ?: ""
                                )
                            )
                        }
                        // A reload resets the view to all shops and the all-floors label,
                        // discarding any earlier floor selection.
                        filteredShopItems.emit(itemList)
                        shopItems.emit(itemList)
                        selectedFloor.emit(allFloorsLabel)
                        floorFilterList.value = this.floors
                    }
                }
            }
            is ForestSportLifeStyleListEvent.OnRequestFloorFilterView -> {
                viewModelScope.launch {
                    // Emits null if the page has not loaded yet.
                    floorFilterListSharedFlow.emit(floorFilterList.value)
                }
            }
            is ForestSportLifeStyleListEvent.OnSearchClick -> {
                viewModelScope.launch {
                    // The search page receives the floor-filtered list, not every shop.
                    gotoSearchPage.emit(filteredShopItems.value)
                }
            }
        }
    }

    fun onFilterEvent(filterEvent: FloorFilterEvent) {
        when(filterEvent) {
            is FloorFilterEvent.OnShowAllFloor -> {
                viewModelScope.launch {
                    floorFilterListSharedFlow.emit(floorFilterList.value)
                }
            }
            is FloorFilterEvent.OnFloorSelected -> {
                viewModelScope.launch {
                    // Index 0 stands for all floors. For example, with floors ["G", "1F"], index 2
                    // selects "1F" and keeps only shops whose floor equals "1F" exactly.
                    if (filterEvent.floorIndex > 0) {
                        val floors = floorFilterList.value ?: return@launch
                        val dataList = shopItems.value ?: return@launch
                        val selection = floors[filterEvent.floorIndex - 1] ?: return@launch
                        selectedFloor.emit(selection)
                        filteredShopItems.emit(dataList.filter {
                            it.floor == selection
                        })
                    } else {
                        // Restores the full list. This is null if no fetch has succeeded yet.
                        selectedFloor.emit(allFloorsLabel)
                        filteredShopItems.emit(shopItems.value)
                    }
                }
            }
        }
    }

    sealed class ForestSportLifeStyleListEvent {

        object OnPageInit : ForestSportLifeStyleListEvent()

        object OnRequestFloorFilterView : ForestSportLifeStyleListEvent()

        object OnSearchClick : ForestSportLifeStyleListEvent()

    }

    sealed class FloorFilterEvent {

        object OnShowAllFloor : FloorFilterEvent()

        data class OnFloorSelected(val floorIndex: Int) : FloorFilterEvent()

    }

}
