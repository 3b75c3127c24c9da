/*
 * Shows a camera preview that scans QR codes and hands each decoded text to ScanQrCodeInteractor,
 * whose presenter calls back into this activity. init builds the router, interactor and scanner
 * view, sizes the border frame and, when the camera permission is missing, asks for it. onResume
 * starts the camera when permission is already held, and onPause stops it. A successful scan opens
 * the result page through the router and then closes this screen. When the permission is refused
 * for good, a reminder dialog is shown, and its OK result opens the app permission settings.
 */
package com.valmera.projectsea.core.scan.qrcode

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.google.zxing.Result
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.layout.LoadingView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.core.ViewFinderView
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanQrCodeActivity : BaseAppCompatActivity(), ScanQrCodeView,
  ActivityCompat.OnRequestPermissionsResultCallback, ZXingScannerView.ResultHandler {

  private var router: ScanQrCodeRouter? = null
  private var interactor: ScanQrCodeInteractor? = null
  private var permissions: RxPermissions? = null

  private var scannerView: ZXingScannerView? = null

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.scan_qr_code)
    init()
  }

  override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
    handleAppUpdate(this, appUpdate)
  }

  override fun onFail(error: Error) {
    handleBasicError(this, error)
  }

  override fun showLoading() {
    findViewById<LoadingView>(R.id.scanQrCodeLoadingView)?.show()
  }

  override fun hideLoading() {
    findViewById<LoadingView>(R.id.scanQrCodeLoadingView)?.dismiss()
  }

  override fun onScanQrCodeSuccess(type: Constants.SCAN_QR_CODE_TYPE, data: String) {
    router?.openScanQrCodeResultPage(type, data)
    // Closes the scanner right after the result page is opened.
    onBackPressed()
  }

  override fun onBackPressed() {
    // Does nothing unless the activity is at least STARTED, so a call made while stopped, such as
    // a late scan result, leaves the screen in place.
    if(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
      super.onBackPressed()
      overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }
  }

  override fun onResume() {
    super.onResume()

    // Covers later returns to the screen. On first entry without permission, the request in init
    // starts the scanner instead.
    if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      startScanner()
    }
  }

  override fun onPause() {
    super.onPause()
    // Releases the camera whenever the screen leaves the foreground; onResume restarts it.
    scannerView?.stopCamera()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // 1057: request code of the camera permission reminder dialog
    if(requestCode == Constants.REMINDER_CAMERA_PERMISSION) {
      // RESULT_OK from the reminder dialog opens the app permission setting page; any other result
      // leaves the user here.
      if(resultCode == Activity.RESULT_OK) {
        AppFlowController.openPage(this, Constants.PAGE_CODE_APP_PERMISSION_SETTING, null, null)
      }
    }
  }

  private fun init() {
    router = ScanQrCodeRouter(this)

    val presenter = ScanQrCodePresenter()
    presenter.setView(this)
    interactor = ScanQrCodeInteractor(disposableManager, presenter)

    findViewById<ImageButton>(R.id.scanQrCodeBackButton).setOnClickListener(object : OnSingleClickListener() {
      override fun onSingleClick(v: View?) {
        onBackPressed()
      }
    })

    val title = findViewById<TextView>(R.id.scanQrCodeTitleView)
    title.text = ResUtil.getString("v3_scan_qr_code_title")

    // Scales the square border to screen width at a ratio of 200 to 375 dp. For example, at 3 px
    // per dp on a 1080 px screen, 1080 * 600 / 1125 = 576 px per side. Multiplying first keeps the
    // Int division from losing precision.
    val borderLength = LayoutUtil.getScreenWidth(this) * LayoutUtil.dpToPx(200f) / LayoutUtil.dpToPx(375f)
    val borderLayout = findViewById<FrameLayout>(R.id.scanQrCodeBorderLayout)
    borderLayout.layoutParams.width = borderLength
    borderLayout.layoutParams.height = borderLength

    // Asks only when the permission is missing. requestEach emits one Permission result, and the
    // subscription is kept in disposableManager.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
      != PackageManager.PERMISSION_GRANTED) {
      permissions = RxPermissions(this)
      disposableManager.add(permissions!!.requestEach(Manifest.permission.CAMERA).subscribe(object: Consumer<Permission> {
        override fun accept(permission: Permission) {
          if(permission.granted) {
            startScanner()
          } else if (!permission.shouldShowRequestPermissionRationale) {
            val handle = Handler()
            handle.postDelayed(object: Runnable {
              override fun run() {
                AppFlowController.openReminderDialog(this@ScanQrCodeActivity,
                  Constants.REMINDER_CAMERA_PERMISSION,
                  ResUtil.getString("v3_common_reminder_title"),
                  ResUtil.getString("v3_common_pop_up_lbl_camera_permission_request"),
                  ResUtil.getString("v3_common_pop_up_btn_open_system_setting"),
                  ResUtil.getString("v3_common_pop_up_btn_permission_request_cancel"))
              }
            }, 150)
          }
        }
      }))
    }

    // The custom finder turns off the laser and makes the border and mask transparent, leaving
    // only the preview under the layout's own border frame.
    scannerView = object: ZXingScannerView(this) {
      override fun createViewFinderView(context: Context): IViewFinder {
        val viewFinderView = ViewFinderView(context)
        viewFinderView.setLaserEnabled(false)
        viewFinderView.setBorderColor(Color.TRANSPARENT)
        viewFinderView.setMaskColor(Color.TRANSPARENT)
        return viewFinderView
      }
    }
    scannerView?.setAutoFocus(true)
    // Index 0 places the preview beneath the other children of the preview container.
    findViewById<FrameLayout>(R.id.scanQrCodePreviewView).addView(scannerView, 0)
  }

  private fun startScanner() {
    // Registers this activity to receive decoded results, then opens the camera; both permission
    // paths and onResume come through here.
    scannerView?.setResultHandler(this)
    scannerView?.startCamera()
  }

  override fun handleResult(result: Result) {
    DIYDebug.log("Scanned result: " + result.text)

    // Shows loading before passing the raw text on; the interactor decides the scan type.
    showLoading()
    interactor?.handleScannedResult(result.text)
  }

}
