/*
 * Shows a full-width, non-cancelable dialog that raises the host window to maximum brightness and
 * displays an access key as a QR code. The view model is built from the parcelable argument that
 * create stores. Each access key it emits is turned into a bitmap sized to the screen width, and
 * the image is then shown or hidden. Pauses and later resumes are forwarded to the view model.
 * Tearing down the view restores brightness, and dismissal posts an empty fragment result.
 */
package com.valmera.projectsea.key_app.accesskey.qrcode.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.model.ScreenBrightness
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.setScreenBrightness
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentDialogAccessKeyPageQrCodeBinding
import android.app.Dialog
import android.content.DialogInterface
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class AccessKeyPageQRCodeDialogFragment : BaseDialogFragment<FragmentDialogAccessKeyPageQrCodeBinding>() {
	private val tag = "AccessKeyPageQRCode"

	// Skips the background-return handling on the very first resume
	private var firstResume = true

	/**
	 * The arguments are read lazily on first access, so a fragment not built through create makes
	 * toArgument throw at that point.
	 */
	private val viewModel: AccessKeyPageQRCodeViewModel by viewModel {
		parametersOf(toArgument(arguments))
	}

	override val layout = R.layout.fragment_dialog_access_key_page_qr_code

	override fun afterView() {
		super.afterView()
		applyMaxBrightness()
		viewModel.init()

		binding.btnClose.onSingleClick {
			dismiss()
		}

		binding.btnRetry.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
			override fun onButtonClick() {
				viewModel.onClickRetryQRCodeByACX()
			}
		})
	}

	fun restoreScreenBrightness() {
		activity?.window?.let { setScreenBrightness(it, ScreenBrightness.Default) }
	}

	fun applyMaxBrightness() {
		activity?.window?.let { setScreenBrightness(it, ScreenBrightness.Max) }
	}

	override fun observe() {
		viewModel.generateCode.observe(viewLifecycleOwner) {accessKey ->
			accessKey?.let {
				Timber.d(tag + " generateCode")
				// The bitmap is generated at the screen width in pixels, the same width onStart
				// gives the dialog window.
				viewModel.generateQRCode(getScreenWidth(requireContext()),  accessKey)
			}
		}

		viewModel.qrCodeBitmap.observe(viewLifecycleOwner) {
			if (it != null) {
				binding.ivQRCode.setImageBitmap(it)
			}
		}

		// INVISIBLE keeps the image's layout space, so hiding the code does not change the
		// dialog's height.
		viewModel.getHideQRCode().observe(viewLifecycleOwner) {
			if (it == true) {
				binding.ivQRCode.visibility = View.INVISIBLE
			} else {
				binding.ivQRCode.visibility = View.VISIBLE
			}
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.window?.let { window ->
			window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		}
		// With back-press cancel and outside touches both blocked, the user leaves through the
		// close button.
		isCancelable = false
		dialog.setCanceledOnTouchOutside(false)

		return dialog
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)

		binding.vm = viewModel

		binding.loadingModel = OneAppLoadingDisplayModel(
			size = OneAppLoadingSize.size20x20,
			type = OneAppLoadingType.Light,
			isShow = true
		)

		val loadingSize = OneAppLoadingSize.size20x20

		binding.btnRetryModel = OneAppButtonThemeModel(
			bgColorDefault = R.color.k11_brown_4,
			bgShape = Style1.buttonText,
			textColorDefault = R.color.common_white_100,
			bgColorPressed = R.color.k11_brown_4,
			bgShapePressed = Style1.buttonText,
			textColorPressed = R.color.common_white_100,
			modelLoading = OneAppLoadingDisplayModel(
				size = loadingSize,
				type = OneAppLoadingType.Dark,
				isShow = false
			)
		)

		return view
	}

	override fun onDestroyView() {
		// This runs on every view teardown, including recreation, and afterView raises brightness
		// again when a new view is built.
		restoreScreenBrightness()
		viewModel.beforeDismiss()

		super.onDestroyView()
	}

	override fun onDismiss(dialog: DialogInterface) {
		// The Bundle is empty, so listeners learn only that the dialog closed.
		setFragmentResult(
			RESULT_ACCESS_KEY_QRCODE_DIALOG_DISMISS,
			Bundle()
		)

		super.onDismiss(dialog)
	}

	override fun onPause() {
		super.onPause()

		Timber.d(tag + " enterBackgroundEvent")
		viewModel.enterBackground()
	}

	override fun onResume() {
		super.onResume()

		// The first resume follows creation rather than a return from background; later resumes
		// pair with the enterBackground sent in onPause.
		if (firstResume) {
			firstResume = false
		} else {
			Timber.d(tag + " backFromBackgroundEvent")
			viewModel.backFromBackground()
		}
	}

	override fun onStart() {
		super.onStart()
		// The layout is applied after super.onStart, once the dialog window is showing, so its
		// width matches the screen while its height wraps the content.
		dialog?.window?.setLayout(getScreenWidth(requireActivity()), WindowManager.LayoutParams.WRAP_CONTENT)
	}

	companion object {
		const val RESULT_ACCESS_KEY_QRCODE_DIALOG_DISMISS = "RESULT_ACCESS_KEY_QRCODE_DIALOG_DISMISS"

		/**
		 * The key here must match the string toArgument reads.
		 */
		fun create(bundle: AccessKeyPageQRCodeBundle): AccessKeyPageQRCodeDialogFragment =
			AccessKeyPageQRCodeDialogFragment().apply {
				val args = Bundle().apply {
					putParcelable("BUNDLE_ACCESS_KEY_PAGE_QR_CODE_ARGUMENT", bundle)
				}
				arguments = args
			}

		fun toArgument(bundle: Bundle?): AccessKeyPageQRCodeBundle {
			// This throws when the arguments are null or lack the key.
			return bundle?.getParcelable<AccessKeyPageQRCodeBundle>("BUNDLE_ACCESS_KEY_PAGE_QR_CODE_ARGUMENT")
				?: throw Exception("QRCode Argument is missing")
		}
	}
}
