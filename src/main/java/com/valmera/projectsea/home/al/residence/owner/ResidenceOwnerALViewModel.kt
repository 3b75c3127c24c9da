/*
 * Drives the residence home screen. Its banner, home icon and notice lists start as skeleton
 * placeholders. Tab switches, returns to the foreground, property changes and manual refreshes all
 * push into one PublishSubject that is throttled to 300 ms. Each burst that gets through resets
 * the skeletons, reloads member info and reloads the residence zone for curProperty. init must run
 * first, because the subject does not replay, so any refresh pushed before it subscribes is lost.
 * Farm booking and shuttle bus data load only on request, and failures surface through
 * errorLiveData.
 */
package com.valmera.projectsea.home.al.residence.owner

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.al.model.FarmBookingResult
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Pair
import kotlin.Unit
import timber.log.Timber

class ResidenceOwnerALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: ResidenceOwnerALUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Receives Result.OnError from every loader that reports failures; the member-info and
     * notice-read calls ignore theirs.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val appStyle = AppStyle.AL
    /**
     * Every loader reads its estate id from this field, so it must be set through
     * updateCurrentProperty before a load means anything.
     */
    var curProperty: ALUserProperty? = null
    /**
     * Built during construction while curProperty is still null, so the first title uses an unset
     * estate id until updateTopMenuBarText replaces it. The click lambdas use event fields
     * declared further down, which is fine because they run only on a click, after construction.
     */
    private val topMenu = MutableLiveData(
        HomeTopMenuDisplayModel(
            iconTopBarText = resolveDisplayName(),
            iconAsset = AssetFile.Image(MallCode.AL_RESIDENCE.keyHomeIcon),
            iconPlaceholderAsset = AssetFile.Image(MallCode.AL_RESIDENCE.keyPlaceHolder),
            isShowRightIcon2 = true,
            isShowRightIcon1 = true,
            isShowLogo = true,
            onClickLogo = { onClickLogoEvent.call() },
            onClickRightIcon2 = { onClickAddEvent.call() },
            onClickRightIcon1 = { onClickCameraEvent.call() }
        )
    )
    val topMenuLiveData: LiveData<HomeTopMenuDisplayModel>
        get() = topMenu
    /**
     * Has no replay, so a push made before setupRefreshDebounce subscribes is dropped.
     */
    private val refreshSubject = PublishSubject.create<Unit>()

    /**
     * Seeded with skeletons so the UI has placeholders before the first load, and showSkeleton
     * puts them back on each refresh.
     */
    private val bannerItems = MutableLiveData<List<ResidenceBannerItem>>(ResidenceBannerItem.defaultSkeleton)
    val bannerItemLiveData: LiveData<List<ResidenceBannerItem>> = bannerItems

    private val homeIconItems = MutableLiveData<List<ResidenceHomeIconItem>>(ResidenceHomeIconItem.defaultSkeleton)
    val homeIconItemLiveData: LiveData<List<ResidenceHomeIconItem>> = homeIconItems

    private val latestNoticeItems =
        MutableLiveData<List<ResidenceLatestNoticeItem>>(ResidenceLatestNoticeItem.defaultSkeleton)
    val latestNoticeItemLiveData: LiveData<List<ResidenceLatestNoticeItem>> = latestNoticeItems


    private val shuttleBusScheduleMutable = MutableLiveData<Pair<String, String>>()
    val shuttleBusScheduleData: LiveData<Pair<String, String>> = shuttleBusScheduleMutable

    private val farmBookingMutable = MutableLiveData<FarmBookingResult.Success>()
    val farmBookingLiveData: LiveData<FarmBookingResult.Success> = farmBookingMutable
    val onClickLogoEvent = SingleUnitLiveData()
    val onClickAddEvent = SingleUnitLiveData()
    val onClickCameraEvent = SingleUnitLiveData()

    // The first foreground event is skipped; later ones trigger a refresh
    private val foregroundSeen = AtomicBoolean(false)


    /**
     * Looks up the AL_RESIDENCE location for the current estate id and falls back to an empty
     * title when the location data or the entry is missing.
     */
    private fun resolveDisplayName(): String =
        GlobalOneAppData.oneAppLocation
            ?.getLocationByPageCodeMallCode(PageCode.AL_RESIDENCE, curProperty?.estateId.toStringOrEmpty())
            ?.displayName.orEmpty()

    fun init() {
        setupRefreshDebounce()
    }

    fun refreshAll() {
        updateTopMenuBarText()
        triggerRefresh()
    }

    fun changeToResidenceTab() {
        Timber.d("5179 changeToResidenceTab")
        triggerRefresh()
    }

    /**
     * The first call only sets the flag and returns without refreshing; each later call pushes a
     * refresh.
     */
    fun onEnterForegroundAction() {
        if (!foregroundSeen.get()) {
            foregroundSeen.set(true)
            return
        }
        Timber.d("5179 onEnterForegroundAction")
        triggerRefresh()
    }

    fun refreshList() {
        triggerRefresh()
    }

    /**
     * throttleWithTimeout emits the latest item only after 300 ms without a new one. For example,
     * updateCurrentProperty followed by changeToResidenceTab 100 ms later causes a single load.
     * Results are observed on the main thread because the loaders write LiveData.value. The empty
     * error handler discards stream errors.
     */
    fun setupRefreshDebounce() {
        compositeDisposable.add(refreshSubject
            .throttleWithTimeout(300L, TimeUnit.MILLISECONDS) // 最後一次請求後保留 300ms
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Goes before loadResidenceZone because loadMemberInfo calls showSkeleton, and the
                // zone results must not be overwritten by it.
                loadMemberInfo()
                loadResidenceZone()
            }, { }))
    }

    fun triggerRefresh() {
        refreshSubject.onNext(Unit)
    }

    fun showSkeleton() {
        bannerItems.value = ResidenceBannerItem.defaultSkeleton
        homeIconItems.value = ResidenceHomeIconItem.defaultSkeleton
        latestNoticeItems.value = ResidenceLatestNoticeItem.defaultSkeleton
    }

    fun loadResidenceZone() {
        val propertyID = curProperty?.estateId.toStringOrEmpty()
        // Read before the request is made, so the flag comes from the property that was current
        // when the load started.
        val isHideNotice = curProperty?.isHideNotice
        // With no estate id, nothing is requested and the skeletons that were just reset stay on
        // screen.
        if (!propertyID.isNullOrEmpty()) {
            compositeDisposable.add(
                useCase.getResidenceZone(propertyID)
                    .compose(applySingleSchedulers())
                    .subscribe({
                        bannerItems.value = it.first
                        homeIconItems.value = it.second
                        // The notice list is cleared when isHideNotice is true; null or false
                        // shows the third element of the result.
                        if (isHideNotice == true) {
                            latestNoticeItems.value = emptyList()
                        } else {
                            latestNoticeItems.value = it.third
                        }
                    }, {
                        errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                    })
            )
        }
    }

    /**
     * Shows the loading state, then turns the response into one outcome. A non-blank url with a
     * blank message posts the URL. Any non-blank message becomes an error carrying that message,
     * even when a url is present. When both are blank, the fallback string is shown. For example,
     * url "x" with message "Closed" gives an error reading "Closed".
     */
    fun getFarmBooking() {
        loadingLiveData.value = true
        val disposable = useCase.getFarmBooking(curProperty?.estateId.toStringOrEmpty())
            .compose(applySingleSchedulers())
            .doOnSubscribe { }
            .doFinally { }
            .subscribe({
                // postValue is used here and below, so these updates reach observers through the
                // main-thread queue.
                loadingLiveData.postValue(false)
                val urlValid = !it.url.isNullOrBlank()
                val messageValid = it.message.isNotBlank()


                when {
                    urlValid && !messageValid -> {
                        farmBookingMutable.postValue(FarmBookingResult.Success(url = it.url.orEmpty()))
                    }
                    !urlValid && messageValid -> {
                        val errorMsg = it.message
                        errorLiveData.postValue(Result.OnError(Error.getGeneralSystemError(errorMsg)))
                    }
                    urlValid && messageValid -> {
                        val errorMsg = it.message
                        errorLiveData.postValue(Result.OnError(Error.getGeneralSystemError(errorMsg)))
                    }
                    else -> {
                        errorLiveData.postValue(
                            Result.OnError(
                                Error.getGeneralSystemError(
                                    getAppString("al_farm_booking_popup_fallback_msg")
                                )
                            )
                        )
                    }
                }
            }, {
                loadingLiveData.postValue(false)
                errorLiveData.postValue(Result.OnError(ALErrorHandler().extraError(it)))
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Posts the schedule pair unchanged; failures go to errorLiveData.
     */
    fun getShuttleBusSchedule() {
        compositeDisposable.add(
            useCase.getShuttleBusScheduleData(curProperty?.estateId.toStringOrEmpty())
                .compose(applySingleSchedulers())
                .doOnSubscribe { }
                .doFinally { }
                .subscribe({
                    shuttleBusScheduleMutable.value = it
                }, {
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                })
        )
    }

    fun updateCurrentProperty(property: ALUserProperty) {
        // Compares estate ids as strings only. A property with the same id but a different
        // isHideNotice is ignored and does not trigger a refresh.
        if (property.estateId.toStringOrEmpty() != curProperty?.estateId.toStringOrEmpty()) {
            curProperty = property
            refreshAll() // debounce in setupRefreshDebounce()
        }
    }

    fun updateTopMenuBarText() {
        // copy keeps the icons and click handlers and replaces only the title.
        topMenu.value = topMenu.value?.copy(
            iconTopBarText = resolveDisplayName()
        )
    }

    private fun loadMemberInfo() {
        showSkeleton()
        compositeDisposable.add(
            useCase.getMemberInfo()
                .compose(applySingleSchedulers())
                .subscribe({ ALUserManager.updateUserData(it) }, { })
        )
    }

    fun notifyNoticeRead(noticeId: String) {
        // Both the result and any error of the read notification are ignored.
        compositeDisposable.addAll(
            useCase.notifyResidenceNoticeIsRead(curProperty?.estateId.toStringOrEmpty(), noticeId)
                .compose(applySingleSchedulers())
                .subscribe({ }, { })
        )
    }
}
