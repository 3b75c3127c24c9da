/*
 * Holds the state for a searchable entertainment list screen. A LoadList event fetches items on
 * the IO dispatcher into itemsResult. That result is combined with the search key typed into the
 * edit text to give the adapter rows. The loading flag follows the result and, together with the
 * rows or the key, drives the empty-result and intro visibility. Every derived flow is shared
 * eagerly in viewModelScope, so it keeps computing even while no view collects it.
 */
package com.valmera.projectsea.entertain.list.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.entertain.list.EntertainListBundle
import com.valmera.projectsea.entertain.list.adapter.AdapterItemCard
import com.valmera.projectsea.entertain.list.adapter.EntertainListAdapterItem
import com.valmera.projectsea.entertain.list.model.EntertainListItem
import com.valmera.projectsea.entertain.list.usecase.EntertainListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class EntertainListViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    useCase: EntertainListUseCase,
    bundle: EntertainListBundle?
) : BaseViewModel(app, schedulerProvider) {

    private val useCase: EntertainListUseCase = useCase
    private val bundle: EntertainListBundle? = bundle

    val loadingState = MutableStateFlow(false)
    /**
     * A SharedFlow with no replay, so any value emitted reaches only collectors active at that
     * moment.
     */
    private val errorEvents: MutableSharedFlow<Result<Unit>> = MutableSharedFlow()
    val errorLiveData: LiveData<Result<Unit>> = errorEvents.asLiveData()

    val searchEditTextStateFlow: StateFlow<OneAppEditTextDisplayModel> = MutableStateFlow(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            editTextInputType = OneAppEditTextInputType.TEXT,
            hint = getAppString("v5_k11_11skies_entertain_listing_search_placeholder"),
            editTextWatcher = object: OneAppEditTextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Each keystroke replaces the key; a StateFlow skips a value equal to the
                    // current one, so repeated identical text triggers no re-filter.
                    searchKeyStateFlow.mutable.value = s.toString()
                }
            }
        )
    )

    /**
     * Starts as OnInit, which the init block treats as loading, so the screen begins hidden rather
     * than showing an empty result.
     */
    private val itemsResult: StateFlow<Result<List<EntertainListItem>>> =
        MutableStateFlow<Result<List<EntertainListItem>>>(Result.OnInit())

    val searchKeyStateFlow: StateFlow<String> = MutableStateFlow("")

    /**
     * Drops only the empty string, so a whitespace-only key is still emitted even though the list
     * filter treats it as no search.
     */
    val searchKeyAnalyticsSharedFlow: SharedFlow<String> = searchKeyStateFlow
        .filter { it.isNotEmpty() }
        .map { it }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Relies on searchKeyStateFlow and itemsResult being initialized above; declaring this first
     * would combine null flows at construction.
     */
    val adapterItemsStateFlow: StateFlow<List<EntertainListAdapterItem>> = combine(searchKeyStateFlow, itemsResult) { searchKey, itemsResult ->
        itemsResult.data?.mapNotNull { item ->
            val itemName = item.name.orEmpty()
            // Case-insensitive substring match, e.g. key "sea" keeps "Seaside"; a null name
            // becomes "" and survives only a blank key.
            if (searchKey.isBlank() || itemName.contains(searchKey, ignoreCase = true)) {
                AdapterItemCard(item)
            } else null
        }.orEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Shows the empty view only once loading ends with no matching rows, whether none were
     * returned or the search filtered them all out.
     */
    val emptyResultStateFlow: StateFlow<Int> = combine(adapterItemsStateFlow, loadingState) { items, loading ->
        if (items.isEmpty() && !loading) View.VISIBLE else View.GONE
    }.stateIn(viewModelScope, SharingStarted.Eagerly, View.GONE)

    /**
     * The intro is shown only before any search text is typed and while no load is running.
     */
    val introVisibleStateFlow: StateFlow<Int> = combine(searchKeyStateFlow, loadingState) { key, loading ->
        if (key.isEmpty() && !loading) View.VISIBLE else View.GONE
    }.stateIn(viewModelScope, SharingStarted.Eagerly, View.VISIBLE)

    fun handleEvent(event: EntertainListViewModelEvent) {
        when (event) {
            is EntertainListViewModelEvent.LoadList -> {
                viewModelScope.launch {
                    // Skips refetching after a success, so a repeated LoadList is a no-op, while a
                    // failed or initial result loads again.
                    if (itemsResult.value !is Result.OnSuccess) {
                        loadList()
                    }
                }
            }
        }

    }

    private suspend fun loadList() {
        // Set before the IO call so the init block raises the loading flag during the fetch.
        itemsResult.mutable.value = Result.OnLoading()
        itemsResult.mutable.value = withContext(Dispatchers.IO) {
            useCase.getEntertainListData()
        }
    }

    // Keeps the loading state in sync with the list result.
    init {
        // The map runs only for its side effect; shareIn with Eagerly keeps it collected for the
        // whole life of viewModelScope.
        itemsResult.map {

            loadingState.mutable.value = it is Result.OnInit || it is Result.OnLoading
        }.shareIn(viewModelScope, SharingStarted.Eagerly)
    }


}
