/*
 * Sets up the shared screen setup for privacy-policy fragments: the page theme, tab theme, loading
 * overlay and action bar. Each model is built once, on first read, by a private lazy. Each is
 * exposed through an open getter, so a subclass can replace it. The action bar's left button is
 * wired to onBackClick. On each resume, the fragment pushes its action bar model and theme to a
 * PrivatePolicyActivity host, so the bar always matches the fragment currently in front.
 */
package com.valmera.projectsea.privatepolicy.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.privatepolicy.PrivatePolicyActivity
import com.valmera.projectsea.privatepolicy.PrivatePolicyViewModel
import com.valmera.projectsea.privatepolicy.R
import com.valmera.projectsea.privatepolicy.main.theme.PrivatePolicyThemeModel

abstract class BasePrivatePolicyFragment<T : ViewDataBinding> : BaseFragment<T>() {

	/**
	 * If a subclass overrides this getter, the lazy below is never evaluated.
	 */
	open val privatePolicyThemeModel: PrivatePolicyThemeModel
		get() = privatePolicyThemeModelLazy.value
	private val privatePolicyThemeModelLazy = lazy {
		PrivatePolicyThemeModel(
			bg = R.color.common_white_100
		)
	}

	open val oneAppBasicTabsThemeModel: OneAppBasicTabsThemeModel
		get() = tabsThemeModelLazy.value
	private val tabsThemeModelLazy = lazy {
		OneAppBasicTabsThemeModel.getGeneralThemeModel()
	}

	open val loadingDisplayModel: OneAppLoadingDisplayModel
		get() = loadingDisplayModelLazy.value
	private val loadingDisplayModelLazy = lazy {
		OneAppLoadingDisplayModel(
			loadingSize = OneAppLoadingSize.size72x72,
			loadingType = OneAppLoadingType.Light,
			appStyle = AppStyle.K11,
			showBackground = true
		)
	}

	/**
	 * Scoped to the host activity, so every fragment in that activity receives the same instance.
	 * Reading it before the fragment is attached fails.
	 */
	val activityViewModel: PrivatePolicyViewModel by activityViewModels()

	open val actionbarModel: OneAppActionBarDisplayModel
		get() = actionbarModelLazy.value
	private val actionbarModelLazy = lazy {
		// The title is looked up once, when the model is first read, and cached with it.
		val headerTitle = getAppString("v4_gen_settings_privacy_header")

		OneAppActionBarDisplayModel(
			leftButtonIconSize = OneAppActionBarIconSize.size40x40,
			leftButtonClick = ::onBackClick,
			headerTitle = headerTitle
		)
	}

	open val actionbarThemeModel: OneAppActionBarThemeModel
		get() = actionbarThemeModelLazy.value
	private val actionbarThemeModelLazy = lazy {
		OneAppActionBarThemeModel(
			headerTitleTextStyle = Style1.heading3,
			leftButtonIconSrc = AssetFile.Image("K11oneapp_gen_back"),
			leftButtonIconTint = R.color.common_white_100,
			backgroundColor = R.color.common_neutral_6
		)
	}

	/**
	 * Default back handling; subclasses can override it to intercept the action bar's back button.
	 */
	open fun onBackClick() {
		onFragmentBackPressed()
	}

	override fun onResume() {
		super.onResume()
		// The fragment is attached during onResume, so requireActivity does not throw here.
		val activity = requireActivity()
		// Any other host activity gets no action bar update from this fragment.
		if (activity is PrivatePolicyActivity) {
			activity.updateActionBar(actionbarModel, actionbarThemeModel)
		}
	}

}
