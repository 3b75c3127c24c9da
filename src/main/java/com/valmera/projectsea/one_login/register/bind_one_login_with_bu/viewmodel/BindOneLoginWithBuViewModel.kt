/*
 * Holds the state of a screen that lists other business-unit logins to bind. The item list starts
 * from the bundle in otherBuLoginLiveData, and both the continue-button model and the later-button
 * flag are mapped from it. They therefore follow every list update.
 * updateAllButtonVerifyToVerified re-reads login state to replace the list. Clicks from the button
 * listener reach observers through buttonClickLiveData.
 */
package com.valmera.projectsea.one_login.register.bind_one_login_with_bu.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.BindOneLoginWithBuBundle
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemModel
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemType

class BindOneLoginWithBuViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val purpose: OneLoginPurpose,
    private val bundle: BindOneLoginWithBuBundle
) : BaseViewModel(application, schedulerProvider) {
    
    val buttonClickLiveData: SingleLiveData<Boolean> by lazy(ButtonClickLiveDataFactory)
    
    /**
     * Seeded once from the bundle; only updateAllButtonVerifyToVerified writes it afterwards.
     */
    val otherBuLoginLiveData: MutableLiveData<List<OneLoginVerifyBuItemModel>> by lazy {
        MutableLiveData(bundle.otherBuLoginList)
    }
    /**
     * Same object as otherBuLoginLiveData, exposed read-only. Reading it here forces the lazy list
     * to be built during construction.
     */
    val buToBeBindWithOneLogin: LiveData<List<OneLoginVerifyBuItemModel>> = otherBuLoginLiveData
    
    /**
     * The ENABLE status set here is always replaced by the copy in btnLiveData. Declared before it: the
     * lifecycle library's map reads the source's value at once.
     */
    private val buttonDisplayModel: OneAppButtonDisplayModel by lazy(ContinueButtonModelFactory)
    
    val btnLiveData: LiveData<OneAppButtonDisplayModel> =
        buToBeBindWithOneLogin.map {
            // Example: two items with one verified gives a count of 1, so the button is ENABLE. An
            // empty list or no verified items gives DISABLE.
            val showDisableBtn =
                (it.isEmpty() || it.count { it.isVerified } == 0)
            if (showDisableBtn) {
                buttonDisplayModel.copy(status = OneAppButtonStatus.DISABLE)
            } else {
                buttonDisplayModel.copy(status = OneAppButtonStatus.ENABLE)
            }
        }
    
    /**
     * A var so the screen can swap it; the default only signals the click.
     */
    var listener: OneAppButtonDisplayModel.OneAppButtonClickListener =
        object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // postValue delivers asynchronously on the main thread, so this may be called from
                // any thread.
                buttonClickLiveData.postValue(true)
            }
        }
    
    /**
     * True when no item is verified, which includes an empty list.
     */
    val displayLaterButton: LiveData<Boolean> =
        buToBeBindWithOneLogin
            .map (NoneVerifiedChecker)
    
    // Refreshes each item's verified flag from the login state of its business unit's user manager.
    fun updateAllButtonVerifyToVerified() {
        // Assigning value must happen on the main thread. A null list stays null.
        otherBuLoginLiveData.value =
            buToBeBindWithOneLogin.value?.map {
                when (it.type) {
                    OneLoginVerifyBuItemType.K11 -> {
                        it.copy(isVerified = K11UserManager.isLogin())
                    }
                    OneLoginVerifyBuItemType.NWC -> {
                        it.copy(isVerified = ALUserManager.isLogin())
                    }
                    // KDP items keep whatever verified flag they already had.
                    OneLoginVerifyBuItemType.KDP -> {
                        it
                    }
                }
            }
    }
    
    private object NoneVerifiedChecker : (List<OneLoginVerifyBuItemModel>) -> Boolean {
        override fun invoke(list: List<OneLoginVerifyBuItemModel>): Boolean =
            list.count { it.isVerified } == 0
    }
    
    /**
     * Runs once, on first access to buttonDisplayModel, and looks up the button text from app
     * strings.
     */
    private object ContinueButtonModelFactory : () -> OneAppButtonDisplayModel {
        override fun invoke(): OneAppButtonDisplayModel {
            return OneAppButtonDisplayModel(
                text = getAppString("v5_gen_one_reg_other_bu_verify_continue_button"),
                status = OneAppButtonStatus.ENABLE
            )
        }
    }
    
    private object ButtonClickLiveDataFactory : () -> SingleLiveData<Boolean> {
        override fun invoke(): SingleLiveData<Boolean> = SingleLiveData()
    }
}
