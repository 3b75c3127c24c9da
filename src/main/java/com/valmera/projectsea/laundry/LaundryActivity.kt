/*
 * Hosts the laundry flow. It reads a LaundryBundle from the "bundle_laundry" extra and passes it
 * to a Koin-provided LaundryViewModel. During layout setup it opens the default container for the
 * bundle's endPoint through LaundryRoutine. getIntent writes that same extra, so starting the
 * activity through it supplies the bundle.
 */
package com.valmera.projectsea.laundry

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.core.os.bundleOf

import com.valmera.projectsea.base.bundle.laundry.LaundryBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.laundry.databinding.ActivityLaundryBinding

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LaundryActivity : BaseBindingActivity<ActivityLaundryBinding>() {
    /**
     * Lazy, so the extra is read on first access; if it is missing or not a LaundryBundle, that
     * access throws.
     */
    private val laundryBundle: LaundryBundle by lazy {
        intent.getParcelableExtra<Parcelable>("bundle_laundry") as? LaundryBundle ?: throw Exception("missing bundle")
    }

    val laundryViewModel: LaundryViewModel by viewModel {
        parametersOf(laundryBundle)
    }

    override fun getCurMallCode(): MallCode = laundryBundle.mallCode

    override fun layout(): Int = R.layout.activity_laundry

    override fun setupLayout() {
        super.setupLayout()
        // Runs after the base setupLayout and reads the bundle back through the view model, which
        // was built from the same laundryBundle.
        with(LaundryRoutine) { setupMainDefaultContainer(laundryViewModel.bundle.endPoint) }
    }

    companion object {
        fun getIntent(context: Context, bundle: LaundryBundle) =
            Intent(context, LaundryActivity::class.java).apply {
                // This key must match the one laundryBundle reads, or that read will throw.
                putExtras(bundleOf("bundle_laundry" to bundle))
            }
    }
}
