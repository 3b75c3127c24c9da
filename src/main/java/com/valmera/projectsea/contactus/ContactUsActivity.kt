/*
 * Hosts the contact-us screen, which is built from a ContactUsBundle passed in the launching
 * intent. The bundle, theme and Koin view model are all created lazily on first access. The view
 * model receives the bundle as its parameter, so resolving it also reads the intent. onCreate
 * forces that resolution, afterView binds the theme, and setupLayout opens the default page for
 * the bundle's endPoint.
 */
package com.valmera.projectsea.contactus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf

import com.valmera.projectsea.base.bundle.contactus.ContactUsBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.contactus.databinding.ActivityContactUsBinding
import com.valmera.projectsea.contactus.main.theme.ContactUsThemeModel

import kotlin.Lazy

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ContactUsActivity : BaseBindingActivity<ActivityContactUsBinding>() {

    override fun layout(): Int = R.layout.activity_contact_us

    private val themeModelLazy: Lazy<ContactUsThemeModel> = lazy {
        ContactUsThemeModel.getGeneralTheme()
    }

    private val bundleLazy: Lazy<ContactUsBundle> = lazy {
        // Throws if the extra is missing or is not a ContactUsBundle. The key must match the one
        // written by getIntent.
        intent.getParcelableExtra<Parcelable>("bundle_contact_us") as? ContactUsBundle
            ?: throw IllegalArgumentException()
    }

    private val viewModelLazy: Lazy<ContactUsViewModel> = viewModel {
        parametersOf(contactUsBundle)
    }

    private val contactUsBundle: ContactUsBundle
        get() = bundleLazy.value

    val themeModel: ContactUsThemeModel
        get() = themeModelLazy.value

    val contactUsViewModel: ContactUsViewModel
        get() = viewModelLazy.value

    override fun getCurMallCode(): MallCode = contactUsBundle.mallCode

    /**
     * Reading contactUsViewModel here resolves the view model and the bundle, so a bad intent
     * fails during creation rather than on some later access.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init viewModel
        contactUsViewModel
    }

    override fun afterView() {
        super.afterView()

        // Set Data Binding.
        bindings.theme = themeModel
    }

    override fun setupLayout() {
        super.setupLayout()

        with(ContactUsRoutine) { setupMainDefaultPage(
            endPoint = contactUsBundle.endPoint
        ) }
    }

    fun updateActionBar(
        actionbarModel: OneAppActionBarDisplayModel,
        actionbarThemeModel: OneAppActionBarThemeModel
    ) {
        bindings.actionbarThemeModel = actionbarThemeModel
        bindings.actionbarModel = actionbarModel
    }

    companion object {
        fun getIntent(context: Context, bundle: ContactUsBundle): Intent {
            return Intent(context, ContactUsActivity::class.java).apply {
                // Stores the bundle under the key that bundleLazy reads back.
                putExtras(bundleOf("bundle_contact_us" to bundle))
            }
        }
    }
}
