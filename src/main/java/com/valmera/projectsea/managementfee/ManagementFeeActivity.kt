/*
 * Hosts the management fee flow, driven by a ManagementFeeBundle carried in the launching Intent.
 * getIntent stores the bundle under BUNDLE_ManagementFee and getArgument reads it back. The bundle
 * is read lazily once and passed to Koin as the view model's parameter, so the view model cannot
 * exist without it. setupLayout initializes the view model and then has ManagementFeeRoutine build
 * the main container. onActivityResult turns returning results into flags on the view model's
 * LiveData.
 */
package com.valmera.projectsea.managementfee

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeBundle
import com.valmera.projectsea.base.content.GlobalConstants
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.managementfee.databinding.ActivityManagementFeeBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

 class ManagementFeeActivity : BaseBindingActivity<ActivityManagementFeeBinding>() {
    companion object {
        const val BUNDLE_ManagementFee = "BUNDLE_ManagementFee"

        fun getIntent(context: Context, bundle: ManagementFeeBundle): Intent =
            Intent(context, ManagementFeeActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putParcelable(BUNDLE_ManagementFee, bundle)
                })
            }

        /**
         * Throws if the extra is absent or is not a ManagementFeeBundle, so an Intent not built by
         * getIntent fails when the bundle is first read.
         */
        fun getArgument(intent: Intent): ManagementFeeBundle {
             (intent.getParcelableExtra<Parcelable>(BUNDLE_ManagementFee) as? ManagementFeeBundle)?.let {
                 return it
            } ?: run {
                throw Exception("missing argument")
            }
        }
    }

    private val bundleLazy: Lazy<ManagementFeeBundle> = lazy {
        getArgument(intent)
    }

    /**
     * NONE skips locking, so this must only be read from one thread; the first read also resolves
     * bundleLazy, and so it throws when the argument is missing.
     */
    private val viewModelLazy: Lazy<ManagementFeeViewModel> = lazy(LazyThreadSafetyMode.NONE) {
            getViewModel(null, { ViewModelOwner.from(this) }, ManagementFeeViewModel::class) {
                parametersOf(getFeeBundle())
            }
         }

    private fun getFeeBundle(): ManagementFeeBundle = bundleLazy.value

    override fun getCurMallCode(): MallCode = getFeeBundle().mallCode

    override fun layout(): Int {
        return R.layout.activity_management_fee
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks run independently; the second one reacts to its request code whatever the
        // resultCode is.
        if(requestCode == 1110 && resultCode == RESULT_OK){
            // Ask the landing screen to refresh
            managementViewModel.isRefreshLandingLiveData.value = true
        }
        if(requestCode == GlobalConstants.REQUEST_CODE_AL_BIND_KDP_RESULT){
            Timber.d("[DEBUG] REQUEST_CODE_AL_BIND_KDP_RESULT OK ")
            managementViewModel.isCheckUseKDollarLandingLiveData.value = true
        }
    }

    override fun setupLayout() {
        super.setupLayout()
        managementViewModel.init()

        with(ManagementFeeRoutine) { setupMainDefaultContainer(
            getFeeBundle()
            ) }
    }

    val managementViewModel: ManagementFeeViewModel get() = viewModelLazy.value

}
