/*
 * Prepares the data the edit-profile screen needs for a given app style, and tracks when every
 * request for that run has ended. beforeGotoEditProfile resets two counters, advances a generation
 * number and starts two loads. Each load raises the called count as it starts, and raises the
 * finished count when it ends, but only if the generation has not changed since it started.
 * checkAllApiFinished clears loading once the finished count catches up. The per-load flags and
 * the loading flag feed two combined LiveData values that report overall success for K11 or AL.
 */
package com.valmera.projectsea.base.appflow.gotoeditprofile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataUseCase
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.combine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

class GotoEditProfileViewModel(
  application: Application,
  schedulerProvider: SchedulerProvider,
  private val useCase: GotoEditProfileUseCase,
    private val alAppDataUseCase: ALAppDataUseCase,
) : BaseViewModel(
  application, schedulerProvider
) {

  val errorLiveData = MutableLiveData<Result<Unit>>()
  val loadingLiveData = MutableLiveData<Boolean>()

  private val calledApiCount by lazy { AtomicInteger(0) }
  private val finishedApiCount by lazy { AtomicInteger(0) }
  /**
   * Each load captures this value when it starts. If beforeGotoEditProfile runs again before that
   * load ends, the value no longer matches, so the late completion is not counted against the new
   * run's counters.
   */
  private val runGeneration = AtomicInteger(0)

  val k11ProfileOptionsLoaded = MutableLiveData(false)
  val k11UserLoaded = MutableLiveData(false)
  val alDataLoaded = MutableLiveData(false)
  val alUserLoaded = MutableLiveData(false)

  /**
   * true once loading has finished and both the K11 profile options and the K11 user were loaded
   */
  val successAllProcessK11: LiveData<Boolean> =
    loadingLiveData.combine(
      k11ProfileOptionsLoaded, k11UserLoaded
    ) { loading, options, k11user ->
      if (loading == true) false
      else options == true && k11user == true
    }

  /**
   * Works the same way as the K11 value: it stays false while loading is true, and becomes true
   * only once both the AL data flag and the AL user flag are true.
   */
  val successAllProcessAL: LiveData<Boolean> =
    loadingLiveData.combine(
      alDataLoaded, alUserLoaded
    ) { loading, requiredData, user ->
      if (loading == true) false
      else requiredData == true && user == true
    }
  //funcs --------------
  fun beforeGotoEditProfile(targetRegister: AppStyle) {
    loadingLiveData.postValue(true)

    // The counters are reset and the generation is advanced before any load starts, so every count
    // taken after this point belongs to the new run.
    calledApiCount.set(0)
    finishedApiCount.set(0)
    runGeneration.incrementAndGet()

    when (targetRegister) {
      AppStyle.K11 -> {
        loadK11ProfileOptions()
        loadK11UserInfo()
      }

      AppStyle.AL -> {
        checkAppDataRequirement()
        loadAlUserInfo()
      }

      else -> {}
    }
  }

 /**
  * Checking here is harmless, because the called count now exceeds the finished count. For
  * example, with 1 finished and 2 called, the test 1 >= 2 fails and loading stays true.
  */
 fun incrementCalledApi() {
    calledApiCount.incrementAndGet()
    checkAllApiFinished()
  }

  private fun incrementFinishedApi() {
    finishedApiCount.incrementAndGet()
    checkAllApiFinished()
  }

  private fun checkAppDataRequirement() {
    incrementCalledApi()
    val run = runGeneration.get()
    // The requirement check runs on the IO dispatcher. A thrown exception is logged, kept in
    // error, and turned into a false result.
    viewModelScope.launch(Dispatchers.IO) {
      var error: Exception? = null
      val requirement = async {
        try {
          ALAppDataManager.requiresData()
        } catch (e: Exception) {
          Timber.e(e)
          error = e
          false
        }
      }.await()

      // The code switches to Main so that the LiveData values can be set directly. When
      // requiresData returns false without throwing, error is still null when it reaches
      // extraError.
      withContext(Dispatchers.Main) {
        if (run == runGeneration.get()) incrementFinishedApi()
        if (requirement) alDataLoaded.value = true
        else {
          alDataLoaded.value = false
          errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))
        }
      }
    }
  }


  private fun loadAlUserInfo() {
    this@GotoEditProfileViewModel.incrementCalledApi()
    // The flag is cleared before the request, so the combined AL value cannot pick up a true left
    // over from an earlier run.
    alUserLoaded.postValue(false)

    val run = runGeneration.get()
    useCase.getALUserInfo()
        .compose(applySingleSchedulers())
        .doFinally {
            // doFinally runs after both success and error, so a failed request still counts toward
            // the finished total.
            if (run == runGeneration.get()) incrementFinishedApi()
        }
        .subscribe({
            ALUserManager.updateUserData(it)
            alUserLoaded.postValue(true)
        }, {
            errorLiveData.postValue(Result.OnError(BasicErrorHandler().extraError(it)))
            Timber.e(it)
        })
}

private fun loadK11UserInfo() {
    this@GotoEditProfileViewModel.incrementCalledApi()
    k11UserLoaded.postValue(false)

    val run = runGeneration.get()
    // An empty string is sent when no account number is stored.
    useCase.getK11UserInfo(K11UserManager.getUserAccountNo()?: "")
        .compose(applySingleSchedulers())
        .doFinally {
            if (run == runGeneration.get()) incrementFinishedApi()
        }
        .subscribe({
            K11UserManager.updateUserData(it)

            k11UserLoaded.postValue(true)
        }, {
            errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
        })
}
  private fun loadK11ProfileOptions() {
      incrementCalledApi()
      k11ProfileOptionsLoaded.postValue(false)

      val run = runGeneration.get()
      useCase.getUserProfileOptionsK11()
          .compose(applySingleSchedulers())
          .doFinally {
              if (run == runGeneration.get()) incrementFinishedApi()
          }
          .subscribe({ options ->
              GlobalK11Data.updateCountry(options.countries)
              GlobalK11Data.updateAgeGroup(options.ageGroups)
              GlobalK11Data.updateIncome(options.incomes)
              GlobalK11Data.updateSalutation(options.salutations)
              // The flag is posted only after all four option lists are stored in GlobalK11Data.
              k11ProfileOptionsLoaded.postValue(true)
          }, {
              errorLiveData.postValue(Result.OnError(BasicErrorHandler().extraError(it)))
              Timber.e(it)
          })
  }


  private fun checkAllApiFinished(){
    Timber.d("calledApi ${calledApiCount.get()} finishedApi ${finishedApiCount.get()}")
    // Example: two loads started, so called is 2. The first completion makes finished 1, and 1 >=
    // 2 fails. The second makes finished 2, and loading is posted false.
    if (finishedApiCount.get() >= calledApiCount.get()) {
      loadingLiveData.postValue(false)
    }
  }
}
