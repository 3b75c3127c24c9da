/*
 * Hosts the asset-register screens: it reads an AssetRegisterBundle from the launching Intent,
 * gives the bundle's mall code to the base activity, and once the view is ready shows the first
 * fragment chosen by the bundle's end point. getIntent and getBundle use the same extra key, so
 * the activity should be started through getIntent.
 */
package com.valmera.projectsea.assetregister

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.assetregister.AssetRegisterRoutine.setupMainDefaultContainer
import com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel
import com.valmera.projectsea.assetregister.databinding.ActivityAssetRegisterBinding
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import org.koin.android.viewmodel.ext.android.viewModel

class AssetRegisterActivity : BaseBindingActivity<ActivityAssetRegisterBinding>() {

    /**
     * Lazy, so the Intent is read on first use, and a missing or wrongly typed extra throws
     * "missing argument" at that point.
     */
    private val bundle by lazy {
        getBundle(intent)
    }

    private val assetRegisterViewModel by viewModel<AssetRegisterViewModel>()

    private val workSpaceMainViewModel by viewModel<WorkSpaceMainViewModel>()

    private val newResidentMainViewModel by viewModel<NewResidentMainViewModel>()

    override fun layout(): Int = R.layout.activity_asset_register

    override fun getCurMallCode(): MallCode {
        return bundle.mallCode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading each lazy delegate creates its view model during onCreate rather than on some
        // later first use.
        assetRegisterViewModel
        workSpaceMainViewModel
        newResidentMainViewModel
    }

    override fun afterView() {
        super.afterView()
        setupMainDefaultContainer(bundle.endPoint)
    }

    companion object {
        fun getBundle(intent: Intent): AssetRegisterBundle {
            return intent.getParcelableExtra<Parcelable>("EXTRA_KEY_ASSET_BUNDLE") as? AssetRegisterBundle
                ?: throw Exception("missing argument")
        }

        fun getIntent(context: Context, bundle: AssetRegisterBundle): Intent {
            return Intent(context, AssetRegisterActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putParcelable("EXTRA_KEY_ASSET_BUNDLE", bundle)
                })
            }
        }
    }
}
