/*
 * Holds the state of the network-office owner home tab: a top menu bar, a banner, home icons and a
 * latest-notice list, each exposed as LiveData that starts with a default. Choosing an office
 * through updateCurrentNework refreshes the menu text and calls loadMemberInfo. loadMemberInfo
 * stores the member data and then fetches notices for the current tower. Notices load only once
 * curNeworkOffice has a tower id; until then the list keeps its skeleton. Logo, camera and admin
 * clicks reach the screen as one-shot events.
 */
package com.valmera.projectsea.home.al.nework.owner

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUserNetworkOffice
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel

class NeworkOwnerALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val useCase: NeworkOwnerALUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Its towerId drives both the notice request and the location name lookup. While it is null,
     * loadLatestNotices does nothing.
     */
    var curNeworkOffice: ALUserNetworkOffice? = null
    val appStyle = AppStyle.AL
    val errorLiveData = MutableLiveData<Result<Unit>>()

    // HomeTop
    private val topMenuMutableLiveData =
        MutableLiveData(createTopMenuDisplayModel())
    val topMenuLiveData: LiveData<HomeTopMenuDisplayModel> = topMenuMutableLiveData

    // Banner
    private val bannerItemsLiveData = MutableLiveData(NeworkBannerItem.default)
    val bannerItemLiveData: LiveData<List<NeworkBannerItem>> = bannerItemsLiveData

    // Home Icon
    private val homeIconItemsLiveData =
        MutableLiveData(NeworkHomeIconItem.default)
    val homeIconItemLiveData: LiveData<List<NeworkHomeIconItem>> = homeIconItemsLiveData

    // Latest Notice
    private val latestNoticeItemsLiveData =
        MutableLiveData(NeworkLatestNoticeItem.defaultSkeleton)
    val latestNoticeItemLiveData: LiveData<List<NeworkLatestNoticeItem>> = latestNoticeItemsLiveData

    val onClickLogoEvent = SingleUnitLiveData()
    val onClickCameraEvent = SingleUnitLiveData()
    val onClickAdminEvent = SingleUnitLiveData()

    fun init() {
    }

    /**
     * The skeleton is shown first. Notices then load after the member call whether that call
     * succeeds or fails, so a member-info error still refreshes the notice list.
     */
    fun loadMemberInfo() {
        showSkeleton()
        val disposable = useCase.getMemberInfo()
            .compose(applySingleSchedulers())
            .subscribe(
                { user ->
                    ALUserManager.updateUserData(user)
                    loadLatestNotices()
                },
                {
                    loadLatestNotices()
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Role flags are read from ALUserManager each time this runs, which happens at construction
     * and in updateHomeTopMenuDisplayModel. The admin icon shows when the user holds any one of
     * the three admin roles.
     */
    private fun createTopMenuDisplayModel(): HomeTopMenuDisplayModel {
        val mallCode = MallCode.AL_NEWORK
        return HomeTopMenuDisplayModel(
            iconTopBarText = getLocationDisplayName(),
            iconAsset = AssetFile.Image(mallCode.keyHomeIcon),
            iconPlaceholderAsset = AssetFile.Image(mallCode.keyPlaceHolder),
            isShowLogo = true,
            isShowRightIcon2 = (ALUserManager.getIsSuperAdmin() ||
                    ALUserManager.getIsCarparkAdmin() ||
                    ALUserManager.getIsAdmin()),
            isShowRightIcon1 = true,
            onClickLogo = { onClickLogoEvent.call() },
            onClickRightIcon2 = { onClickAdminEvent.call() },
            onClickRightIcon1 = { onClickCameraEvent.call() },
        )
    }

    /**
     * Does nothing when there is no current office or its tower id string is empty, and the list
     * then stays as it was. If the request fails, the list falls back to the skeleton rather than
     * an error state.
     */
    private fun loadLatestNotices() {
        curNeworkOffice?.towerId?.toString()?.let {
            if (it.isNotEmpty()) {
                val disposable = useCase.getNeWorkOffice(it)
                    .compose(applySingleSchedulers())
                    .subscribe(
                        { items ->
                            latestNoticeItemsLiveData.value = items
                        },
                        { throwable ->
                            latestNoticeItemsLiveData.value =
                                NeworkLatestNoticeItem.defaultSkeleton
                        }
                    )
                compositeDisposable.add(disposable)
            }
        }
    }

    fun changeToNeworkTab() {
        // refresh
        loadLatestNotices()
    }

    /**
     * Looks up the location for the AL network page by the current tower id. If the location data
     * or the matching entry is missing, the result is an empty string.
     */
    private fun getLocationDisplayName(): String {
        return GlobalOneAppData.oneAppLocation
            ?.getLocationByPageCodeMallCode(PageCode.AL_NEWORK, "${curNeworkOffice?.towerId}")
            ?.displayName.orEmpty()
    }

    fun updateHomeTopMenuDisplayModel() {
        // postValue lets this run off the main thread. The other setters in this class assign
        // value directly, so they expect to run on the main thread.
        topMenuMutableLiveData.postValue(createTopMenuDisplayModel())
    }

    fun refreshTopMenu() {
        // Only the title text is replaced. The rest of the menu, including the admin icon flag,
        // keeps its earlier values.
        topMenuMutableLiveData.value =
            topMenuMutableLiveData.value?.copy(iconTopBarText = getLocationDisplayName())
        loadMemberInfo()
    }

    fun updateTopMenuBarText() {
        topMenuMutableLiveData.value =
            topMenuMutableLiveData.value?.copy(iconTopBarText = getLocationDisplayName())
    }

    fun updateCurrentNework(neworkOffice: ALUserNetworkOffice) {
        // Tower ids are compared as strings, so choosing the same tower again causes no reload. A
        // different tower updates the menu text and reloads member info and then notices.
        if (neworkOffice?.towerId?.toString() != curNeworkOffice?.towerId?.toString()) {
            curNeworkOffice = neworkOffice
            refreshTopMenu()
        }
    }

    fun refreshList() {
        // Update Display Text Home Top Menu Bar
        updateTopMenuBarText()

        // refresh
        loadLatestNotices()
        // Home icons reset to their defaults at once, while the notices arrive later when the
        // request completes.
        homeIconItemsLiveData.value = NeworkHomeIconItem.default
    }

    fun showSkeleton() {
        latestNoticeItemsLiveData.value = NeworkLatestNoticeItem.defaultSkeleton
    }
}
