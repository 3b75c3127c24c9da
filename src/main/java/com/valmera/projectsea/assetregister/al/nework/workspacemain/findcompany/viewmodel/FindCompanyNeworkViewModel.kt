/*
 * Backs a company search screen: it holds the company list from FindCompanyBundle, filters it by a
 * typed keyword, and loads floors for a chosen tower and company. Keywords go from searchByKeyword
 * into searchSubject, are debounced, and are then written to searchKeyword. getNeworkCompany
 * combines that keyword with the company list through CompanyFilter. getFloor calls the use case,
 * sets loadingLiveData around the request, and posts the floors or an error as one-shot events.
 * All subscriptions are held in compositeDisposable from BaseViewModel.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.FindCompanyBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.model.CompanyNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.model.SelectFloorNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.usecase.WorkSpaceNeworkUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class FindCompanyNeworkViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: WorkSpaceNeworkUseCase,
    bundle: FindCompanyBundle,
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = SingleLiveData<Boolean>()
    val getFloorNeworkLiveData = SingleLiveData<List<SelectFloorNeworkItem>>()
    private val searchKeyword = MutableLiveData<String>()
    private val searchSubject = PublishSubject.create<String>()

    private val companyListLiveData = MutableLiveData<List<CompanyNeworkItem>>()
    val getNeworkCompany: LiveData<List<CompanyNeworkItem>> = companyListLiveData.combine(searchKeyword, CompanyFilter)

    init {
        // The list must be set before any keyword arrives so the filter has data to work on; each
        // call to observeSearch adds one more subscription to searchSubject.
        companyListLiveData.value = bundle.companyList.toMutableList()
        observeSearch()
    }

    fun getFloor(towerId: Int, companyId: Int) {
        val disposable = useCase.getFloor(towerId, companyId)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally(::hideLoading)
            .subscribe({
                getFloorNeworkLiveData.value = it
            }, {
                Timber.e(it)
                // The throwable is mapped by ALErrorHandler.extraError and wrapped in
                // Result.OnError for the screen.
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
        compositeDisposable.add(disposable)
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    fun observeSearch() {
        val disposable = searchSubject
            .throttleWithTimeout(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("[DEBUG] searchKeyWord $it ")
                searchKeyword.value = it
            }, LogErrorConsumer)
        compositeDisposable.add(disposable)
    }

    fun searchByKeyword(key: String) = searchSubject.onNext(key)

    // Keeps items whose company name contains the keyword; non-company items are kept as they are.
    private object CompanyFilter : (List<CompanyNeworkItem>?, String?) -> List<CompanyNeworkItem> {
        override fun invoke(list: List<CompanyNeworkItem>?, keyword: String?): List<CompanyNeworkItem> {
            // A null list gives an empty result, and a null keyword becomes "", which every name
            // contains, so all items pass.
            val result = (list.orEmpty()).filter { item ->
                when (item) {
                    is CompanyNeworkItem.Item -> item.towerCompanyName.contains(keyword.orEmpty(), true)
                    else -> true
                }
            }
            // If nothing matches, the screen gets a single Empty item instead of an empty list.
            return result.ifEmpty { listOf(CompanyNeworkItem.Empty()) }
        }
    }

    private object LogErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e(t)
        }
    }
}
