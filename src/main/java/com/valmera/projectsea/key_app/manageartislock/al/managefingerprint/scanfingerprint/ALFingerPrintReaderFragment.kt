/*
 * Shows a screen that prepares for a fingerprint scan and passes its argument on to the next step.
 * create stores an ALFingerPrintReaderBundle in the fragment arguments, and the lazy bundle
 * property reads it back. onCreateView binds the view model, the action bar and the button themes
 * to the layout. The close button and the back press both pop this fragment through KeyActivity.
 * The ready button copies every argument field into an ALFingerPrintPlaceBundle and opens the
 * placement step through KeyRoutine. If the host is not a KeyActivity, both actions do nothing.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlFingerPrintReaderBinding
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.ALFingerPrintPlaceBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.viewmodel.ALFingerPrintReaderViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class ALFingerPrintReaderFragment : BaseFragment<FragmentAlFingerPrintReaderBinding>() {

	companion object {
		/**
		 * create and toBundle must both use this key, or reading the argument throws.
		 */
		private const val BUNDLE_FINGER_PRINT_READER = "BUNDLE_FINGER_PRINT_READER"
		fun create(bundle: ALFingerPrintReaderBundle) = ALFingerPrintReaderFragment().apply {
			arguments = bundleOf(BUNDLE_FINGER_PRINT_READER to bundle)
		}

		/**
		 * Throws when args is null or has no entry under the key, so a fragment built without
		 * create fails the first time bundle is read.
		 */
		fun toBundle(args: Bundle?) =
			args?.getParcelable<ALFingerPrintReaderBundle>(BUNDLE_FINGER_PRINT_READER) ?: throw Exception("Missing Argument")
	}


	/**
	 * Lazy, so the argument is parsed only on first use, in the ready-button click, and a missing
	 * argument shows up there.
	 */
	private val bundle by lazy {
		toBundle(arguments)
	}


	private val readerViewModel by viewModel<ALFingerPrintReaderViewModel>()

	override val screenCategoryPageId: String
		get() = "gen-key"

	override val screenLocation: String
		get() = "General"

	override val screenName: String
		get() = "gen-key-artislock-fingerprints-create-scan"

	override fun layout(): Int = R.layout.fragment_al_finger_print_reader

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// binding is available only after super.onCreateView has run, which is why the assignments
		// sit inside also.
		return super.onCreateView(inflater, container, savedInstanceState).also {
			binding.vm = readerViewModel
			binding.actionbarModel = OneAppActionBarDisplayModel(
				actionbarIconSize = OneAppActionBarIconSize.size40x40,
				actionbarCloseButtonClick = {
					onFragmentBackPressed()
				},
				title = getAppString("v4_gen_key_artislock_fingerprints_create_scan_header"),
			)
			binding.actionbarThemeModel = OneAppActionBarThemeModel(
				titleStyle = Style2.heading3,
				closeButtonDrawable = AssetFile.Image("K11oneapp_al_back"),
				titleTextColor = R.color.common_white_100,
				backgroundColor = R.color.al_blue_6,
			)
			binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
		}
	}


	override fun onFragmentBackPressed(): Boolean {
		(requireActivity() as? KeyActivity)?.popFragment()
		// Reports the back press as handled even when the host is not a KeyActivity and nothing
		// was popped.
		return true
	}

	override fun afterView() {
		super.afterView()
		binding.btnReadyScan.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
			// The arguments are positional, so their order must match the ALFingerPrintPlaceBundle
			// constructor.
			override fun onButtonClick() {
				(requireActivity() as? KeyActivity)?.let { activity ->
					with(KeyRoutine) { activity.goToFingerPrintPlace(
						ALFingerPrintPlaceBundle(
							bundle.estateId,
							bundle.propertyName,
							bundle.lockId,
							bundle.lockName,
							bundle.token,
							bundle.fingerPintName
						)) }
				}
			}
		})
	}
}
