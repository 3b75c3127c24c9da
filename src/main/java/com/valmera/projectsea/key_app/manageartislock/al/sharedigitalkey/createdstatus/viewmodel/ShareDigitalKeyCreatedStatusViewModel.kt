/*
 * Builds the display values for the screen shown after creating a shared digital key either
 * succeeds or fails. Every value is chosen once, at construction, from the bundle's status: the
 * image, the title, the back-button text and the action button each get a SUCCESS or a FAIL
 * variant. Nothing in the class changes them afterwards. The action button reaches observers
 * through a read-only LiveData over a private mutable holder.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.KeyCreatedStatus
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.createdstatus.ShareDigitalKeyCreatedStatusBundle

class ShareDigitalKeyCreatedStatusViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ShareDigitalKeyCreatedStatusBundle
) : BaseViewModel(app, schedulerProvider) {

    /**
     * This when is an expression with no else branch, so it must cover every KeyCreatedStatus case
     * to compile. Adding a status means adding a branch here and in the three blocks below.
     */
    val imageLiveData = MutableLiveData(
        when (bundle.status) {
            KeyCreatedStatus.SUCCESS -> {
                AssetFile.Image("K11oneapp_al_digital_key_success_xlarge")
            }
            KeyCreatedStatus.FAIL -> {
                AssetFile.Image("K11oneapp_al_digital_key_error_xlarge")
            }
        }
    )

    val titleLiveData = MutableLiveData(
        when (bundle.status) {
            KeyCreatedStatus.SUCCESS -> {
                getAppString("v4_gen_key_artislock_share_create_success_title")
            }
            KeyCreatedStatus.FAIL -> {
                getAppString("v4_gen_key_artislock_share_create_fail_title")
            }
        }

    )

    /**
     * On success the secondary button is labelled as a skip and on failure as a back action. Only
     * the label differs here; what the tap does is decided by whoever observes this.
     */
    val backBtnLiveData = MutableLiveData(
        when (bundle.status) {
            KeyCreatedStatus.SUCCESS -> {
                getAppString("v4_gen_key_artislock_share_create_success_skip_btn")
            }
            KeyCreatedStatus.FAIL -> {
                getAppString("v4_gen_key_artislock_share_create_fail_back_btn")
            }
        }
    )

    /**
     * The button starts as ENABLE in both cases; only its title changes, switching to the retry
     * text on FAIL.
     */
    private val mutableActionButtonDisplayModelLiveData = MutableLiveData(
        OneAppButtonDisplayModel(
            title = when (bundle.status) {
                KeyCreatedStatus.SUCCESS -> {
                    getAppString("v4_gen_key_artislock_share_create_success_share_btn")
                }
                KeyCreatedStatus.FAIL -> {
                    getAppString("v4_gen_key_artislock_share_create_retry_btn")
                }
            },
            status = OneAppButtonStatus.ENABLE
        )
    )

    /**
     * Exposing the holder as plain LiveData means observers cannot post values, so only this class
     * can change the button.
     */
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = mutableActionButtonDisplayModelLiveData
}
