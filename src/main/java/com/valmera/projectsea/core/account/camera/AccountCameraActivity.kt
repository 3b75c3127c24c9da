/*
 * Shows a live camera preview under a square overlay and returns one photo path, either from a
 * capture or from the gallery picker. onCreate calls init, which asks for camera permission if it
 * is missing, builds the Fotoapparat instance and gives all three buttons one single-click
 * listener. onResume and onPause start and stop the camera. A capture is saved to a fixed file,
 * then rotated and re-saved off the main thread if needed. Every successful path ends in
 * onComplete, which posts a PhotoFromAlbumEvent and closes the screen; denied permissions open a
 * reminder dialog instead.
 */
package com.valmera.projectsea.core.account.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.PhotoFromAlbumEvent
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response
import com.miguelbcr.ui.rx_paparazzo2.entities.size.SmallSize
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.fotoapparat.Fotoapparat
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.selector.autoFlash
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.external
import io.fotoapparat.selector.off
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.front
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.manualJpegQuality
import io.fotoapparat.view.CameraView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.greenrobot.eventbus.EventBus

class AccountCameraActivity : BaseAppCompatActivity(), ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * One instance serves the back, capture and album buttons; onSingleClick tells them apart by
     * view id.
     */
    private val singleClickListener: SingleClickListener = SingleClickListener()
    /**
     * Set only when camera permission is missing at init; it drives the runtime permission
     * request.
     */
    private var rxPermissions: RxPermissions? = null
    /**
     * Null until init builds it, so every start and stop call checks for null first.
     */
    private var fotoapparat: Fotoapparat? = null

    private inner class SingleClickListener : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            // A null view gives a null id, which fails the Int check, so the click is ignored.
            val viewId: Int? = v?.id
            if (viewId is Int) {
                // Each branch looks up its button again on every click and compares that view's id
                // with the clicked one.
                if (viewId == findViewById<ImageButton>(R.id.accountCameraBackButton).id) {
                    onBackPressed()
                } else if (viewId == findViewById<ImageButton>(R.id.accountCameraTakePhotoButton).id) {
                    if (fotoapparat != null) {
                        // The name is fixed, so each capture overwrites the previous file in the
                        // external pictures directory.
                        val file = File(SystemUtil.getExternalPicsDir(), "user_avatar.jpg")
                        // autoFocus is chained before takePicture, so focus is requested before
                        // the shot.
                        val takenPhoto = fotoapparat!!.autoFocus().takePicture()
                        // The bitmap is taken once this write is done, so RotatePhotoAction has a
                        // file to fall back on.
                        takenPhoto.saveToFile(file).whenAvailable { takenPhoto.toBitmap().whenAvailable(RotatePhotoAction(file)) }
                    }
                } else if (viewId == findViewById<ImageButton>(R.id.accountCameraAlbumButton).id) {
                    // The picker is subscribed on the io scheduler and observed on the main
                    // thread. The subscription joins disposableManager with this screen's other
                    // subscriptions.
                    disposableManager.add(RxPaparazzo
                            .single(this@AccountCameraActivity)
                            .size(SmallSize())
                            .usingGallery()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(GalleryResultConsumer())
                    )
                }
            }
        }

        // Re-saves the photo upright when the camera reports a rotation; otherwise keeps the saved file.
        private inner class RotatePhotoAction(val file: File): (BitmapPhoto?) -> Unit {
            /**
             * Fotoapparat calls this with the decoded bitmap; the work is in handlePhoto.
             */
            override fun invoke(bitmap: BitmapPhoto?) {
                handlePhoto(bitmap)
            }

            private fun handlePhoto(bitmap: BitmapPhoto?) {
                // A null bitmap or zero rotation skips the rotation and returns the file already
                // written by saveToFile.
                if (bitmap != null && bitmap.rotationDegrees != 0) {
                    disposableManager.add(Observable.fromCallable {
                            // The bitmap is rotated by the negative of the reported angle, so a
                            // reported 90 becomes -90. The screen width is also passed to
                            // getRotatedBmp.
                            ImageUtil.getRotatedBmp(bitmap.bitmap,
                                    LayoutUtil.getScreenWidth(this@AccountCameraActivity),
                                    -bitmap.rotationDegrees.toFloat())
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .flatMap {
                            // A null rotated bitmap becomes an error stream, which the error
                            // handler below turns into the original file path.
                            if (it != null) {
                                Observable.fromCallable { ImageUtil.saveBmpToFile(it, file) }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                            } else {
                                DIYDebug.log("Get rotated bitmap fail...")
                                Observable.error<String>(Exception("Get rotated bitmap fail..."))
                            }
                        }
                        .subscribe({
                            // The save result is used as the path only if it is a non-blank
                            // String. Otherwise, and on any error, the unrotated file is returned,
                            // so each branch calls onComplete exactly once.
                            if (it is String && !it.isBlank()) {
                                onComplete(it)
                            } else {
                                onComplete(file.absolutePath)
                            }
                        }, {
                            onComplete(file.absolutePath)
                        })
                    )
                } else {
                    onComplete(file.absolutePath)
                }
            }
        }

        /**
         * Handles the gallery picker result: a denied permission shows a reminder, and RESULT_OK
         * returns the picked file.
         */
        private inner class GalleryResultConsumer: Consumer<Response<Activity, FileData>> {
            override fun accept(response: Response<Activity, FileData>) {
                // 3: gallery permission was denied
                if (response.resultCode() == 3) {
                    // The dialog uses REMINDER_EXTERNAL_STORAGE_PERMISSION as its request code, so
                    // onActivityResult can route a confirmed dialog to the settings page.
                    AppFlowController.openReminderDialog(
                        this@AccountCameraActivity,
                        Constants.REMINDER_EXTERNAL_STORAGE_PERMISSION,
                        ResUtil.getString("v3_common_reminder_title"),
                        ResUtil.getString("v3_common_pop_up_lbl_photo_library_permission_request"),
                        ResUtil.getString("v3_common_pop_up_btn_open_system_setting"),
                        ResUtil.getString("v3_common_pop_up_btn_permission_request_cancel")
                    )
                } else if (response.resultCode() == Activity.RESULT_OK) {
                    // Any other result code, such as a cancelled pick, does nothing and the screen
                    // stays open.
                    val file = response.data().file
                    onComplete(file.absolutePath)
                }
            }
        }
    }

    /**
     * Both reminder dialogs send a confirmed RESULT_OK to the app permission settings page; other
     * results and request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REMINDER_CAMERA_PERMISSION) {
            if (resultCode == Activity.RESULT_OK) {
                AppFlowController.openPage(this@AccountCameraActivity, Constants.PAGE_CODE_APP_PERMISSION_SETTING, null, null)
            }
        } else if (requestCode == Constants.REMINDER_EXTERNAL_STORAGE_PERMISSION) {
            if (resultCode == Activity.RESULT_OK) {
                AppFlowController.openPage(this@AccountCameraActivity, Constants.PAGE_CODE_APP_PERMISSION_SETTING, null, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The camera starts here only with permission already granted; otherwise the permission
        // callback in init starts it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager
                .PERMISSION_GRANTED) {
            if (fotoapparat != null) {
                fotoapparat!!.start()
            }
        }
    }

    override fun onPause() {
        // The camera is stopped before super.onPause.
        if (fotoapparat != null) {
            fotoapparat!!.stop()
        }
        super.onPause()
    }

    override fun onBackPressed() {
        // Back is ignored below STARTED. Because onComplete calls this, a result that arrives
        // while the screen is paused still posts its event, but the screen stays open.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            // A slide-down transition plays on close.
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
        }
    }

    fun init() {
        // requestEach emits one Permission result for the camera request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager
                .PERMISSION_GRANTED) {
            rxPermissions = RxPermissions(this)
            disposableManager.add(rxPermissions!!.requestEach(Manifest.permission.CAMERA)
                .subscribe(Consumer<Permission> {
                    // If granted, the camera starts right away, since onResume may already have
                    // skipped starting it.
                    if (it.granted) {
                        if (fotoapparat != null) {
                            fotoapparat!!.start()
                        }
                    } else if (!it.shouldShowRequestPermissionRationale) {
                        Handler().postDelayed({
                            AppFlowController.openReminderDialog(
                                this@AccountCameraActivity,
                                Constants.REMINDER_CAMERA_PERMISSION,
                                ResUtil.getString("v3_common_reminder_title"),
                                ResUtil.getString("v3_common_pop_up_lbl_camera_permission_request"),
                                ResUtil.getString("v3_common_pop_up_btn_open_system_setting"),
                                ResUtil.getString("v3_common_pop_up_btn_permission_request_cancel")
                            )
                        }, 150)
                    }
                }))
        }
        findViewById<ImageButton>(R.id.accountCameraBackButton).setOnClickListener(singleClickListener)
        findViewById<TextView>(R.id.accountCameraTitleView).text = ResUtil.getString("v3_common_take_photo")
        // Lens order is front, then back, then external. Focus is auto or else fixed, flash is
        // auto or else off, resolution is the highest available and JPEG quality is 50.
        fotoapparat = Fotoapparat.with(this)
            .into(findViewById<CameraView>(R.id.accountCameraView))
            .lensPosition(firstAvailable(front(), back(), external()))
            .focusMode(firstAvailable(autoFocus(), fixed()))
            .flash(firstAvailable(autoFlash(), off()))
            .photoResolution(highestResolution())
            .jpegQuality(manualJpegQuality(50)).build()

        // Square overlay sized from the screen height left below the action bar
        findViewById<ImageView>(R.id.accountCameraOverlayView).layoutParams.height = (
            (LayoutUtil.getScreenHeight(this)
                    - ResUtil.getDimension(R.dimen.action_bar_height) - LayoutUtil.dpToPx(112f)
                    ) * 0.6 * 0.6).toInt()
        // Width copies height to keep the overlay square. For example, a 1920 px screen height, a
        // 168 px bar and 336 px for 112 dp give (1920 − 168 − 336) × 0.36 = 509.76, which
        // truncates to 509.
        findViewById<ImageView>(R.id.accountCameraOverlayView).layoutParams.width = findViewById<ImageView>(R.id.accountCameraOverlayView).layoutParams.height
        findViewById<ImageButton>(R.id.accountCameraTakePhotoButton).setOnClickListener(singleClickListener)
        findViewById<ImageButton>(R.id.accountCameraAlbumButton).setOnClickListener(singleClickListener)
    }

    /**
     * The path goes out through the default EventBus to whoever listens for PhotoFromAlbumEvent,
     * and then the screen is closed through onBackPressed.
     */
    fun onComplete(orgPath: String) {
        val event = PhotoFromAlbumEvent()
        event.photoFilePath = orgPath
        EventBus.getDefault().post(event)
        onBackPressed()
    }

    /**
     * setContentView must run before init, because init looks up every view by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_camera)
        init()
    }
}
