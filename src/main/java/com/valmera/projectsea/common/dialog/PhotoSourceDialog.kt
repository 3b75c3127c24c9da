/*
 * Shows a bottom sheet with two ways to get a profile photo. Take photo starts
 * AccountCameraActivity and closes the sheet. Choose from album runs an RxPaparazzo gallery pick
 * at SmallSize, working on the io scheduler and delivering on the main thread. A successful pick
 * posts a PhotoFromAlbumEvent with the file's absolute path. Result code 3 opens a reminder dialog
 * aimed at this fragment, and that dialog's answer returns through onActivityResult. Gallery
 * subscriptions are kept in disposableManager and disposed when the view is destroyed.
 */
package com.valmera.projectsea.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmera.projectsea.R
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.PhotoFromAlbumEvent
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.account.camera.AccountCameraActivity
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.size.SmallSize

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class PhotoSourceDialog : BottomSheetDialogFragment() {

    /**
     * Captured in onCreate. The click handlers and onActivityResult use it, and it stays null if
     * getActivity() returned null.
     */
    private var activity : Activity? = null
    private var peekHeight = 0
    /**
     * Holds the gallery subscriptions so they can be disposed together.
     */
    private var disposableManager = DisposableManager()

    /**
     * Receives the answer from the reminder opened in the result code 3 branch. Any answer to that
     * request code dismisses the sheet, and only RESULT_OK first opens the app permission setting
     * page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constants.REMINDER_EXTERNAL_STORAGE_PERMISSION) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    AppFlowController.openPage(activity, Constants.PAGE_CODE_APP_PERMISSION_SETTING, null, null)
                }
            }

            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity = getActivity()
        // Converts 406 dp to pixels.
        peekHeight = LayoutUtil.dpToPx(406f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Applies the peek height once the dialog is shown, because the container can only be
        // found then. If design_bottom_sheet is missing, the !! throws.
        dialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: FrameLayout? = sheetDialog.findViewById(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.peekHeight = peekHeight
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.photo_source_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        requireView().findViewById<TextView>(R.id.photoSourceTitleView).apply { text = ResUtil.getString("v3_setting_change_profile_image_lbl_title") }

        requireView().findViewById<RelativeLayout>(R.id.photoSourceTakePhotoLayout).apply { setOnClickListener(clickListener) }

        requireView().findViewById<TextView>(R.id.photoSourceTakePhotoTitleView).apply { text = ResUtil.getString("v3_common_take_photo") }

        requireView().findViewById<RelativeLayout>(R.id.photoSourceAlbumLayout).apply { setOnClickListener(clickListener) }

        requireView().findViewById<TextView>(R.id.photoSourceAlbumTitleView).apply { text = ResUtil.getString("v3_common_choose_existing_photo") }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a pending gallery result from running its callbacks, which call
        // dismiss(), after the view is gone.
        disposableManager.dispose()
    }

    /**
     * Both rows share this one listener. On each click it tells them apart by comparing the
     * clicked view's id with the ids looked up in the view, so requireView() must still succeed at
     * that moment.
     */
    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(view: View?) {
            val id = view?.id

            when (id) {
                requireView().findViewById<RelativeLayout>(R.id.photoSourceTakePhotoLayout).id -> {
                    // Starts the camera screen from the host activity with a slide-up transition.
                    // The sheet then closes at once and does not wait for any camera result.
                    val intent = Intent(activity, AccountCameraActivity::class.java)
                    activity?.startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
                    dismiss()
                }

                requireView().findViewById<RelativeLayout>(R.id.photoSourceAlbumLayout).id -> {
                    // activity!! throws if no activity was captured in onCreate. The subscription
                    // is added to disposableManager so that onDestroyView can end it.
                    disposableManager.add(RxPaparazzo.single(activity!!)
                        .size(SmallSize())
                        .usingGallery()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            when (response.resultCode()) {
                                // Result code 3 leaves the sheet open, so it can be dismissed
                                // later through onActivityResult once the reminder returns.
                                3 -> {
                                    AppFlowController.openReminderDialog(activity!!, this@PhotoSourceDialog, Constants.REMINDER_EXTERNAL_STORAGE_PERMISSION, ResUtil.getString("v3_common_reminder_title"),
                                        ResUtil.getString("v3_common_pop_up_lbl_photo_library_permission_request"), ResUtil.getString("v3_common_pop_up_btn_open_system_setting"), ResUtil.getString("v3_common_pop_up_btn_permission_request_cancel"))
                                }

                                // On success, the file's absolute path is posted for subscribers
                                // before the sheet closes.
                                Activity.RESULT_OK -> {
                                    val event = PhotoFromAlbumEvent()
                                    val file = response.data().file
                                    event.photoFilePath = file.absolutePath
                                    EventBus.getDefault().post(event)

                                    // This disposes every subscription tracked by the manager,
                                    // including the one delivering this result.
                                    disposableManager.dispose()
                                    dismiss()
                                }

                                else -> {
                                    // Any other result code closes the sheet without an event. An
                                    // error in the stream also just dismisses the sheet.
                                    dismiss()
                                }
                            }
                        }, { _ ->
                            dismiss()
                        }))
                }
            }
        }
    }
}
