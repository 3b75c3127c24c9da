/*
 * Base fragment that runs a CameraX back-camera preview and JPEG still capture tied to the view
 * lifecycle. createView builds the Preview and, after 300 ms, calls requestStartCamera. That
 * either starts the camera or asks for camera permission once. startCamera waits for the
 * ProcessCameraProvider, creates the ImageCapture and calls bindUseCasesAndFocus, which binds the
 * use cases and triggers autofocus at the centre. onResume restarts the camera after a permission
 * prompt or a settings visit. Subclasses supply the PreviewView, the denial dialog and what
 * happens with each saved photo Uri.
 */
package nwg.kdp.base.ui.camera

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Rational
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.MeteringPoint
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.utils.AppLogger
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseFragment

abstract class BaseCameraFragment<DB : ViewDataBinding>() : BaseFragment<DB>() {
    override var isLightStatusBar: Boolean = false
    lateinit var cameraProvider: ProcessCameraProvider
    lateinit var camera: Camera
    lateinit var preview: Preview
        private set
    /**
     * When false, neither createView nor onResume starts the camera, so requestStartCamera must be
     * called from elsewhere.
     */
    open val autoInitCamera: Boolean = true
    /**
     * This class never sets the flag to true. onResume reads and clears it, then starts the camera
     * only if permission is now granted.
     */
    var isRequestingPermissionSetting = false
    private val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    abstract val cameraPreview: PreviewView

    private lateinit var imageCapture: ImageCapture
    private lateinit var outputDirectory: File
    @CallSuper
    override fun createView() {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(cameraPreview.surfaceProvider)
        this.preview = preview
        if (autoInitCamera) {
            // lifecycleScope is cancelled when the fragment is destroyed, so the delayed start is
            // skipped if that happens within the 300 ms.
            lifecycleScope.launch {
                delay(300)
                ensureActive()
                requestStartCamera()
            }
        }
    }

    private var permissionRequested = false
    fun requestStartCamera() {
        if (cameraPermissionGranted()) {
            startCamera()
        } else if (!permissionRequested) {
            // Permission is requested at most once per fragment instance. Later calls without a
            // grant do nothing.
            permissionRequested = true
            permissionLauncher.launch(CAMERA_PERMISSION)
        }
    }

    /**
     * Registered during construction. A grant starts the camera; a denial shows the subclass
     * dialog.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), object : ActivityResultCallback<Boolean> {
            override fun onActivityResult(isGranted: Boolean) {
                if (isGranted) {
                    startCamera()
                } else {
                    showCameraPermissionDialog()
                }
            }
        })

    fun pauseCamera() {
        // cameraProvider is only assigned inside startCamera's listener, so this is a no-op before
        // the first start.
        if (::cameraProvider.isInitialized) {
            cameraProvider.unbindAll()
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            // The provider and imageCapture are assigned before binding because cameraUseCases
            // reads imageCapture. Only binding failures are caught and logged.
            cameraProvider = cameraProviderFuture.get()
            imageCapture = createImageCaptureUseCase()

            runCatching {
                bindUseCasesAndFocus()
            }.onFailure {
                AppLogger.e(it)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * True only when every entry of CAMERA_PERMISSIONS is granted, which here is just the camera
     * permission.
     */
    fun cameraPermissionGranted(): Boolean = CAMERA_PERMISSIONS.map {
        ContextCompat.checkSelfPermission(requireContext(), it)
    }.all { it == PackageManager.PERMISSION_GRANTED }

    abstract fun showCameraPermissionDialog()

    open fun createImageCaptureUseCase(): ImageCapture {
        return ImageCapture.Builder()
            .setTargetRotation(binding.root.display.rotation)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build()
    }

    override fun onResume() {
        super.onResume()
        if (autoInitCamera) {
            // After a settings visit the flag wins. Otherwise a resume restarts the camera only
            // once permission was asked for here and has since been granted.
            if (isRequestingPermissionSetting) {
                isRequestingPermissionSetting = false
                if (cameraPermissionGranted()) {
                    startCamera()
                }
            } else if (permissionRequested && cameraPermissionGranted()) {
                startCamera()
            }
        }
    }

    // Binds the use cases, then focuses on the centre of the preview once it has been laid out.
    fun bindUseCasesAndFocus() {
        // Clearing earlier bindings first lets repeated startCamera calls, such as one on each
        // resume, rebind from scratch.
        cameraProvider.unbindAll()
        camera = cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, cameraUseCases.build())

        with(cameraPreview) {
            // With a 1 by 1 factory, point (0.5, 0.5) is the centre of the surface. Focus runs now
            // if the preview is laid out; otherwise a listener fires once on the next layout and
            // removes itself. The autofocus request cancels itself after 2 seconds.
            if (isLaidOut && !isLayoutRequested) {
                val factory = SurfaceOrientedMeteringPointFactory(1F, 1F)
                val afPoint: MeteringPoint = factory.createPoint(.5f, .5f)
                try {
                    val builder = FocusMeteringAction.Builder(afPoint, FocusMeteringAction.FLAG_AF)
                    builder.setAutoCancelDuration(2, TimeUnit.SECONDS)
                    camera.cameraControl.startFocusAndMetering(builder.build())
                } catch (e: CameraInfoUnavailableException) {
                    e.printStackTrace()
                }
            } else addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val factory = SurfaceOrientedMeteringPointFactory(1F, 1F)
                    val afPoint: MeteringPoint = factory.createPoint(.5f, .5f)
                    try {
                        val builder = FocusMeteringAction.Builder(afPoint, FocusMeteringAction.FLAG_AF)
                        builder.setAutoCancelDuration(2, TimeUnit.SECONDS)
                        camera.cameraControl.startFocusAndMetering(builder.build())
                    } catch (e: CameraInfoUnavailableException) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * A new builder is made on every access. Overrides can add use cases, but imageCapture must
     * already be initialised.
     */
    open val cameraUseCases: UseCaseGroup.Builder
        get() = UseCaseGroup.Builder().apply {
            addUseCase(preview)
            addUseCase(imageCapture)
        }

    fun takePhoto() {
        // Returns silently when permission is missing.
        if (!cameraPermissionGranted()) return
        imageCapture.apply {
            // The crop matches the preview's measured shape; for example, a 1080 by 1440 preview
            // gives a 3:4 crop.
            setCropAspectRatio(Rational(cameraPreview.measuredWidth, cameraPreview.measuredHeight))
        }
        // Prefers the cache directory, falls back to files, and returns without capturing if the
        // fragment has no activity.
        outputDirectory = (activity?.cacheDir ?: activity?.filesDir) ?: return

        // The name is the prefix plus the current time in milliseconds.
        val file = File(
            outputDirectory, "$filePrefix${System.currentTimeMillis()}" + ".jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions
            .Builder(file)
            .build()
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback {
            // Capture errors are only logged, so onImageCaptured is not called for them.
            override fun onError(exc: ImageCaptureException) {
                AppLogger.e(exc)
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                onImageCaptured(Uri.fromFile(file))
            }
        })
    }

    fun freezePreview() {
        // Only the preview is unbound; image capture stays bound. unfreezePreview binds the same
        // Preview again.
        cameraProvider.unbind(preview)
    }

    fun unfreezePreview() {
        cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview)
    }

    private val filePrefix: String = "image_capture_"
    abstract fun onImageCaptured(uri: Uri)

    companion object {
        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
        private val CAMERA_PERMISSIONS = arrayOf(CAMERA_PERMISSION)
    }
}
