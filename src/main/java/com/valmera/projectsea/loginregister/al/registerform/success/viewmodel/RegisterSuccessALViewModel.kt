/*
 * Backs a registration success screen by exposing the done button's label and state and reporting
 * button taps through buttonClickLiveData. On request it fetches the member and hands the result
 * to the shared user manager. getApiALMember subscribes through the base class's scheduler
 * transformer and adds the subscription to compositeDisposable, so the subscription is held
 * alongside the view model's others. Failures are dropped without changing any exposed state.
 */
package com.valmera.projectsea.loginregister.al.registerform.success.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.loginregister.al.registerform.success.usecase.RegisterSuccessALUseCase
import io.reactivex.rxjava3.functions.Consumer

class RegisterSuccessALViewModel constructor(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val buttonKey: String,
    private val usecase: RegisterSuccessALUseCase)
    : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts enabled, with the label resolved from buttonKey once, when the view model is built.
     */
    private val mutableDoneBtnLiveData = MutableLiveData(
        OneAppButtonDisplayModel(getAppString(buttonKey), OneAppButtonStatus.ENABLE)
    )
    val doneBtnLiveData: LiveData<OneAppButtonDisplayModel> = mutableDoneBtnLiveData

    /**
     * Created on first access, so the holder exists only once the listener fires or something
     * reads buttonClickLiveData.
     */
    private val buttonClickLazy: Lazy<SingleLiveData<Boolean>> = lazy { SingleLiveData<Boolean>() }
    val buttonClickLiveData: SingleLiveData<Boolean>
        get() = buttonClickLazy.value

    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
        override fun onButtonClick() {
            // postValue allows the tap to be reported from any thread, and LiveData delivers the
            // value on the main thread.
            buttonClickLiveData.postValue(true)
        }
    }

    fun getApiALMember() {
        val disposable = usecase.getALUser(UpdateUserScope.RegALSuccess)
            .compose(applySingleSchedulers())
            .subscribe(SuccessConsumer, ErrorConsumer)
        compositeDisposable.add(disposable)
    }

    private object SuccessConsumer : Consumer<ALUser> {
        override fun accept(it: ALUser) {
            setUser(it)
        }

        private fun setUser(it: ALUser) {
            ALUserManager.updateUserData(it)
        }
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            // Errors are ignored.
        }
    }
}
