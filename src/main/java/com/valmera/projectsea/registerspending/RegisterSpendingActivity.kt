/*
 * Hosts the spending-registration screen. The launching intent must carry a
 * RegisterSpendingBundle, which supplies the mall code and is handed to a Koin-built view model.
 * afterView binds that view model and opens the main page at the bundle's end point. Other code
 * pushes action bar and loading models into the binding through the two update methods.
 */
package com.valmera.projectsea.registerspending

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.registerspending.RegisterSpendingBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.registerspending.databinding.ActivityRegisterSpendingBinding
import com.valmera.projectsea.registerspending.ui.theme.RegisterSpendingThemeModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RegisterSpendingActivity : BaseBindingActivity<ActivityRegisterSpendingBinding>() {
	companion object {
		/**
		 * Builds the launch intent. The extra key must match the one read by bundleLazy, or the
		 * activity throws on first access.
		 */
		fun getIntent(
			context: Context,
			bundle: RegisterSpendingBundle
		): Intent = Intent(context, RegisterSpendingActivity::class.java)
			.putExtras(
				bundleOf("bundle_register_spending" to bundle)
			)
	}

	val themeModel: RegisterSpendingThemeModel by lazy { RegisterSpendingThemeModel.generalTheme }
	private val bundleLazy = lazy {
		// A missing extra and an extra of another type both end in IllegalArgumentException,
		// raised the first time bundle is read.
		intent.getParcelableExtra<Parcelable>("bundle_register_spending") as? RegisterSpendingBundle
			?: throw IllegalArgumentException()
	}

	private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
		// The view model is scoped to this activity and receives the bundle as its construction
		// parameter, matching the destructured parameter in registerSpendingModule.
		getViewModel<RegisterSpendingViewModel>(owner = { ViewModelOwner.from(this) }) { parametersOf(bundle) }
	}

	private val bundle by bundleLazy
	private val viewModel by viewModelLazy

	override fun getCurMallCode(): MallCode = bundle.mallCode

	override fun layout() = R.layout.activity_register_spending

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Reading the property forces the view model to be created here, before afterView binds
		// it.
		viewModel
	}

	override fun afterView() {
		super.afterView()

		bindings.vm = viewModel
		with(RegisterSpendingRoutine) { setupMainDefaultPage(bundle.endPoint) }
	}

	fun updateActionBar(
		actionbarModel: OneAppActionBarDisplayModel,
		actionbarThemeModel: OneAppActionBarThemeModel
	) {
		bindings.actionbarThemeModel = actionbarThemeModel
		bindings.actionbarModel = actionbarModel
	}

	fun updateLoadingDisplayModel(oneAppLoadingDisplayModel: OneAppLoadingDisplayModel) {
		bindings.loadingModel = oneAppLoadingDisplayModel
	}
}
