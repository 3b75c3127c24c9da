/*
 * A view model for a terms-and-conditions screen: it builds the tab and sub-tab lists, decides
 * where each tab's content comes from, and publishes the outcome through LiveData. Content comes
 * from three places: app data cached in GlobalALData (fetched on demand through ALAppDataManager),
 * the use case (a suspend call for KDP terms, Rx Singles for static pages and K11 terms), or a
 * fixed website link. Each load ends by emitting a one-entry map of display type to string on
 * loadWebViewLiveData, or by setting loadingLiveData to OnError and filling errorLiveData. PDFs
 * are cached in storage and emitted as file Uris on pdfLiveData. The current tab and each tab's
 * sub-tab position are kept in memory so the fragment can read them back.
 */
package com.valmera.projectsea.tandc.main.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.DownloadAssetAction
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import com.valmera.projectsea.base.appflow.model.al.AlAppData
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.helper.FileHelper
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.TandCSubTab
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.api.api.kdp.content.request.TermsType
import com.valmera.projectsea.tandc.main.LoadingState
import com.valmera.projectsea.tandc.main.TNCWebDisplayType
import com.valmera.projectsea.tandc.main.TandCContentItem
import com.valmera.projectsea.tandc.main.usecase.TandCUseCase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * isKdpTerms decides which tab list getTabItemList returns.
 */
class TandCFragmentViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val tandCUseCase: TandCUseCase,
    private val downloadAssetAction: DownloadAssetAction,
    private val isKdpTerms: Boolean
) : BaseViewModel(application,schedulerProvider) {

  val errorLiveData = MutableLiveData<Result<Unit>>()
  val loadingLiveData = MutableLiveData<LoadingState>()
  val loadWebViewLiveData = SingleLiveData<Map<TNCWebDisplayType,String>>()
  val pdfLiveData = SingleLiveData<Uri>()
  /**
   * Starts as a pair of nulls, so observers get a value before any selection.
   */
  val selectedTabLiveData = MutableLiveData<Pair<TandCTab?,TandCSubTab?>>(Pair(null,null))
  /**
   * Stays KLUB until setCurrentTab is called.
   */
  private var currentTab: TandCTab = TandCTab.KLUB
  /**
   * Holds the last sub-tab position per top-level tab; getSelectedSubTabPosition reads a missing
   * entry as 0.
   */
  private val subTabPositions = mutableMapOf<TandCTab, Int>()

  /**
   * Fetches app data and then builds content for it. A non-null tandCTab wins and tandCSubTab is
   * ignored, so callers pass null for the one they don't mean.
   */
  fun loadTabContent(tandCTab: TandCTab?, tandCSubTab: TandCSubTab?) {
    loadingLiveData.value = LoadingState.OnLoading()
    viewModelScope.launch(Dispatchers.IO) {
      var error: Exception? = null
      // The async is awaited at once, so this runs in sequence. A thrown exception is logged, kept
      // in error, and treated as false.
      val config = async {
        try {
          ALAppDataManager.requiresData()
        } catch (ex: Exception) {
          Timber.e(ex)
          error = ex
          false
        }
      }.await()

      // LiveData.value must be set on the main thread, so the result is handled after switching
      // back.
      withContext(Dispatchers.Main) {
        when {
          config -> {
            val gotoList = if (tandCTab != null) {
              // Reads GlobalALData after requiresData returned true; if the value is still null,
              // the builders put empty strings in the map.
              buildTabContent(tandCTab, GlobalALData.appDataLiveData.value)
            } else {
              buildSubTabContent(tandCSubTab, GlobalALData.appDataLiveData.value)
            }
            loadWebViewLiveData.value = gotoList
          }
          else -> {
            loadingLiveData.value = LoadingState.OnError()
            // When requiresData returns false without throwing, error stays null and extraError
            // gets null.
            errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))
          }
        }
      }
    }
  }

  /**
   * Logs a screen_view event with the sub-tab's page name, then sends the sub-tab to its content
   * source; sub-tabs not listed do nothing.
   */
  fun callAPIBySubTab(tandCSubTab: TandCSubTab){
    analyticsTracker.logEvent("screen_view"){
      putString("screen_category_pageid","gen-settings")
      putString("screen_location","General")
      putString("current_app_location",GlobalOneAppData.curLocationMallCode.subLocation)
      putString("screen_name",tandCSubTab.firebasePageName)
    }
    when (tandCSubTab) {
      TandCSubTab.KLUB, TandCSubTab.K11 -> {
        loadK11Terms(tandCSubTab.apiKey)
      }
      TandCSubTab.BIRTHDAY_DELIGHTS, TandCSubTab.YEAR_ROUND_OFFERS -> {
        loadStaticPage(tandCSubTab.apiKey)
      }
      TandCSubTab.K_DOLLAR, TandCSubTab.TRADE_PLATFORM, TandCSubTab.NEWORK, TandCSubTab.EAT_EASY -> {
        // Uses the cached app data at once when present; otherwise loadTabContent fetches it
        // first, with a null tab so the sub-tab builder is used.
        if (GlobalALData.appDataLiveData.value != null) {
          val gotoList = buildSubTabContent(tandCSubTab, GlobalALData.appDataLiveData.value)
          loadWebViewLiveData.value = gotoList
        } else {
          loadTabContent(null, tandCSubTab)
        }
      }
      else -> {
      }
    }
  }

  /**
   * Logs a screen_view event for the tab, then loads its content; tabs not listed, such as KLUB,
   * RESIDENCE and NEWORK, do nothing here.
   */
  fun callAPIByTab(tandCTab: TandCTab) {
    analyticsTracker.logEvent("screen_view") {
      putString("screen_category_pageid","gen-settings")
      putString("screen_location","General")
      putString("current_app_location",GlobalOneAppData.curLocationMallCode.subLocation)
      putString("screen_name",tandCTab.firebasePageName)
    }
    // Only the ONE_ID branch uses this map; the NEW_WORLD_CLUB/BUYER branch declares its own.
    val gotoList = mutableMapOf<TNCWebDisplayType, String>()
    when (tandCTab) {
      TandCTab.ONE_ID -> {
        gotoList[TNCWebDisplayType.URL] = GlobalWebsite.oneLoginTerms
        loadingLiveData.value = LoadingState.OnLoading()
        loadWebViewLiveData.value = gotoList
      }
      TandCTab.NEW_WORLD_CLUB, TandCTab.BUYER -> {
        // call ALAppDataManager
        if (GlobalALData.appDataLiveData.value != null) {
          val gotoList = buildTabContent(tandCTab, GlobalALData.appDataLiveData.value)
          loadingLiveData.value = LoadingState.OnLoading()
          loadWebViewLiveData.value = gotoList
        } else {
          loadTabContent(tandCTab, null)
        }
      }
      TandCTab.KDP, TandCTab.KDP_NEW_OVERALL_TERMS, TandCTab.KDP_NEW_GIFT_CARD -> {
        callKDPTermsAPI(tandCTab)
      }
      else -> {
      }
    }
  }

  /**
   * Runs on viewModelScope's default dispatcher, and LiveData.value is set directly here. Tabs
   * other than the three KDP ones return before the loading state changes.
   */
  fun callKDPTermsAPI(tandCTab: TandCTab) {
    viewModelScope.launch {
      val termType = when(tandCTab) {
        // KDP and KDP_NEW_OVERALL_TERMS ask for the same terms type.
        TandCTab.KDP -> { TermsType.KDP_APP_OVERALL_TERMS}
        TandCTab.KDP_NEW_OVERALL_TERMS -> { TermsType.KDP_APP_OVERALL_TERMS}
        TandCTab.KDP_NEW_GIFT_CARD -> { TermsType.TODO_K_DOLLAR_GIFT_CARD}
        else -> { return@launch}
      }
      loadingLiveData.value = LoadingState.OnLoading()
      val result = tandCUseCase.getKdpTerms(termType)
      when(result) {
        is Result.OnSuccess -> {
          val gotoList = mutableMapOf<TNCWebDisplayType, String>()
          // A success with null data shows empty HTML.
          gotoList[TNCWebDisplayType.HTML_CONTENT] = result.data ?: ""
          loadWebViewLiveData.value = gotoList
        }
        is Result.OnError -> {
          Timber.e(result.error.exception)
          loadingLiveData.value = LoadingState.OnError()
          errorLiveData.value = result.error.toResult()
        }
        else -> {}
      }
    }
  }

  /**
   * Gives a one-entry map. For example, BUYER maps HTML_CONTENT to buyerText, NEW_WORLD_CLUB maps
   * URL to its link, and any other tab gets an empty URL.
   */
  fun buildTabContent(tandCTab: TandCTab?, alAppData: AlAppData?): Map<TNCWebDisplayType, String> {
    val result = mutableMapOf<TNCWebDisplayType, String>()
    when (tandCTab) {
      TandCTab.NEW_WORLD_CLUB -> result[TNCWebDisplayType.URL] = alAppData?.nwcWorldClubUrlLink ?: ""
      TandCTab.BUYER -> result[TNCWebDisplayType.HTML_CONTENT] = alAppData?.buyerText ?: ""
      else -> result[TNCWebDisplayType.URL] = ""
    }
    return result
  }

  /**
   * Loads a CMS page by id. doOnSubscribe sets the loading state before the request, and the
   * disposable is added to compositeDisposable.
   */
  fun loadStaticPage(cmsPageId: String) {
    val disposable = tandCUseCase.getStaticPage(cmsPageId)
        .compose(applyIOSingleSchedulers())
        .doOnSubscribe {
          loadingLiveData.value = LoadingState.OnLoading()
        }
        .subscribe({
          val gotoList = mutableMapOf<TNCWebDisplayType, String>()
          gotoList[TNCWebDisplayType.HTML_CONTENT] = it
          loadWebViewLiveData.value = gotoList
        }, {
          Timber.e(it)
          loadingLiveData.value = LoadingState.OnError()
          errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
        })
    compositeDisposable.add(disposable)
  }

  /**
   * Same flow as loadStaticPage, but for K11 terms; type is the sub-tab's apiKey.
   */
  fun loadK11Terms(type: String) {
    val disposable = tandCUseCase.getK11Terms(type)
        .compose(applyIOSingleSchedulers())
        .doOnSubscribe {
          loadingLiveData.value = LoadingState.OnLoading()
        }
        .subscribe({
          val gotoList = mutableMapOf<TNCWebDisplayType, String>()
          gotoList[TNCWebDisplayType.HTML_CONTENT] = it
          loadWebViewLiveData.value = gotoList
        }, {
          Timber.e(it)
          loadingLiveData.value = LoadingState.OnError()
          errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
        })
    compositeDisposable.add(disposable)
  }

  /**
   * Sets loadingLiveData as a side effect, so callers call it on the main thread. K_DOLLAR and
   * EAT_EASY give PDF entries, TRADE_PLATFORM and NEWORK give URL entries, and all other sub-tabs
   * give an empty URL.
   */
  fun buildSubTabContent(tandCSubTab: TandCSubTab?, alAppData: AlAppData?): Map<TNCWebDisplayType, String> {
    val result = mutableMapOf<TNCWebDisplayType, String>()
    loadingLiveData.value = LoadingState.OnLoading()
    when (tandCSubTab) {
      TandCSubTab.K_DOLLAR -> { result[TNCWebDisplayType.PDF] = alAppData?.kdollarPDFLink ?: ""}
      TandCSubTab.TRADE_PLATFORM -> { result[TNCWebDisplayType.URL] = alAppData?.tradePlatFormUrlLink ?: ""}
      TandCSubTab.NEWORK -> { result[TNCWebDisplayType.URL] = alAppData?.neworkUrlLink ?: ""}
      TandCSubTab.EAT_EASY -> {result[TNCWebDisplayType.PDF] = alAppData?.eatEasyPDFLink ?: ""}
      else -> {result[TNCWebDisplayType.URL] = ""}
    }
    return result
  }

  /**
   * The order of this list is the order of tab positions. For example, an AL app outside KDP mode
   * gives ONE_ID, NEW_WORLD_CLUB, KLUB, RESIDENCE, NEWORK, BUYER (six items), while K11 puts KLUB
   * before NEW_WORLD_CLUB.
   */
  fun getTabItemList(): List<OneAppBasicTabItem<String>>{
    val list = mutableListOf<OneAppBasicTabItem<String>>()
    if(isKdpTerms){
      list.add(OneAppBasicTabItem(getAppString(TandCTab.KDP_NEW_OVERALL_TERMS.titleKey),""))
      list.add(OneAppBasicTabItem(getAppString(TandCTab.KDP_NEW_GIFT_CARD.titleKey),""))
    } else {
      list.add(OneAppBasicTabItem(getAppString(TandCTab.ONE_ID.titleKey),""))
      when (GlobalOneAppData.appApplicationDetail.appApplication) {
        AppApplication.K11 -> {
          list.add(OneAppBasicTabItem(getAppString(TandCTab.KLUB.titleKey),""))
          list.add(OneAppBasicTabItem(getAppString(TandCTab.NEW_WORLD_CLUB.titleKey),""))
        }
        AppApplication.AL -> {
          list.add(OneAppBasicTabItem(getAppString(TandCTab.NEW_WORLD_CLUB.titleKey),""))
          list.add(OneAppBasicTabItem(getAppString(TandCTab.KLUB.titleKey),""))
        }
        else -> {}
      }
      // The KDP tab is added only in KDP mode, after the two club tabs.
      if(GlobalKDPData.getIsKDPMode()){list.add(OneAppBasicTabItem(getAppString(TandCTab.KDP.titleKey),""))}
      // The last three tabs are dropped only when the app is K11 and hideAlInK11Bundle is set; an
      // AL app always gets them.
      if(!(GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.K11 && GlobalOneAppData.hideAlInK11Bundle)) {
        list.add(OneAppBasicTabItem(getAppString(TandCTab.RESIDENCE.titleKey),""))
        list.add(OneAppBasicTabItem(getAppString(TandCTab.NEWORK.titleKey),""))
        list.add(OneAppBasicTabItem(getAppString(TandCTab.BUYER.titleKey),""))
      }
    }
    return list
  }

  /**
   * The when lists every tab without an else branch. Only KLUB, RESIDENCE and NEWORK have
   * sub-tabs; every other tab returns an empty list.
   */
  fun getSubTabList(tandCTab: TandCTab) : List<TandCContentItem> {
    return when(tandCTab) {
      TandCTab.KLUB -> listOf(
          TandCContentItem(TandCSubTab.KLUB),
          TandCContentItem(TandCSubTab.K11),
          TandCContentItem(TandCSubTab.YEAR_ROUND_OFFERS),
          TandCContentItem(TandCSubTab.BIRTHDAY_DELIGHTS))
      TandCTab.RESIDENCE -> listOf(
          TandCContentItem(TandCSubTab.K_DOLLAR),
          TandCContentItem(TandCSubTab.TRADE_PLATFORM))
      TandCTab.NEWORK -> listOf(
          TandCContentItem(TandCSubTab.NEWORK),
          TandCContentItem(TandCSubTab.EAT_EASY))
      TandCTab.NEW_WORLD_CLUB -> listOf()
      TandCTab.ONE_ID -> listOf()
      TandCTab.BUYER -> listOf()
      TandCTab.KDP -> listOf()
      TandCTab.KDP_NEW_OVERALL_TERMS -> listOf()
      TandCTab.KDP_NEW_GIFT_CARD -> listOf()
    }
  }

  fun setCurrentTab(tab: TandCTab) {
    currentTab = tab
  }

  fun getCurrentTab(): TandCTab = currentTab

  fun setSelectedSubTabPosition(tandCTab: TandCTab, selectedPosition: Int) {
    subTabPositions[tandCTab] = selectedPosition
  }

  fun getSelectedSubTabPosition(tandCTab: TandCTab): Int = subTabPositions[tandCTab] ?: 0

  /**
   * The cache file name comes from the URL, so a URL that was already saved is served from storage
   * with no download.
   */
  fun writePDFtoStorage(context: Context, url: String) {
    // check if the file already exists
    val file = File(AssetHelper.getPathStoragePDF(context, FileHelper.getFileNameByUrl(url).name))
    // A cached file is emitted at once on the calling thread.
    if (file.exists()) {
      // if exist, no need to download
      loadingLiveData.value = LoadingState.OnPDFSuccess()
      pdfLiveData.value = Uri.fromFile(file)
    } else {
      // if not, download and process the file
      viewModelScope.launch(Dispatchers.IO) {
        try {
          // blockingGet waits for the download while on the IO dispatcher, so the main thread is
          // not blocked.
          val responseBody = downloadAssetAction.downloadAsset
              .invoke(url)
              .blockingGet()
          // Saves to the same path that file points to, so Uri.fromFile(file) below refers to the
          // saved copy.
          val success = FileHelper.saveFile(responseBody,
              AssetHelper.getPathStoragePDF(context, FileHelper.getFileNameByUrl(url).name))
          if (success) {
            withContext(Dispatchers.Main) {
              val uri = Uri.fromFile(file)
              Timber.d("uri:$uri")
              loadingLiveData.value = LoadingState.OnPDFSuccess()
              pdfLiveData.value = uri
            }
          } else {
            // still on the IO thread here
            loadingLiveData.postValue(LoadingState.OnPDFSuccess())
            errorLiveData.postValue(Result.OnError(BasicErrorHandler().extraError(null)))
          }
        } catch (e: Exception) {
          Timber.e(e)
          loadingLiveData.postValue(LoadingState.OnPDFSuccess())
          errorLiveData.postValue(Result.OnError(BasicErrorHandler().extraError(null)))
        }
      }
    }
  }
}
