/*
 * Hosts the content detail screen. It reads an AlContentDetailBundle from the launching Intent and
 * passes it as a parameter to a Koin-created ALContentViewModel. It then places the detail
 * fragment for the bundle's endPoint into the container. The companion object holds the single
 * extra key, both to build the launch Intent and to read it back.
 */
package com.valmera.projectsea.generalconent.al

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.generalcontent.AlContentDetailBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.generalconent.R
import com.valmera.projectsea.generalconent.al.viewmodel.ALContentViewModel
import com.valmera.projectsea.generalconent.databinding.ActivityAlContentDetailBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AlContentDetailActivity : BaseBindingActivity<ActivityAlContentDetailBinding>() {
    override fun layout(): Int {
        return R.layout.activity_al_content_detail
    }

    var bundle: AlContentDetailBundle? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the field is already set while the base class's onCreate
        // runs; a missing or wrongly typed extra leaves it null.
        bundle = getBundle(intent)
        super.onCreate(savedInstanceState)
    }

    override fun setupLayout() {
        super.setupLayout()

        // The view model is bound to the layout and initialised before the fragment is attached,
        // and the fragment gets the endPoint from the view model's own bundle.
        bindings.vm = vm
        vm.init()

        ALContentDetailRoutine.apply {
            setupMainDefaultContainer(vm.bundle.endPoint)
        }
    }

    private val vm: ALContentViewModel by viewModel {
        // The view model is created lazily on first access, and that access throws if bundle is
        // null, so the activity must be started with an Intent from getIntent.
        bundle?.let { parametersOf(it) } ?: throw Exception("ALContent Argument is missing")
    }

    override fun getCurMallCode(): MallCode? {
        return bundle?.mallCode
    }

    companion object {
        private const val BUNDLE_AL_CONTENT_DETAIL_KEY = "BUNDLE_AL_CONTENT_DETAIL"

        fun getBundle(intent: Intent): AlContentDetailBundle? {
            // The safe cast gives null instead of throwing when the extra is absent or is a
            // different Parcelable type.
            return intent.getParcelableExtra<Parcelable>(BUNDLE_AL_CONTENT_DETAIL_KEY) as? AlContentDetailBundle
        }

        fun getIntent(context: Context, bundle: AlContentDetailBundle): Intent {
            return Intent(context, AlContentDetailActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        // Uses the same key getBundle reads, so both must stay in step.
                        putParcelable(BUNDLE_AL_CONTENT_DETAIL_KEY, bundle)
                    }
                )
            }
        }
    }
}
