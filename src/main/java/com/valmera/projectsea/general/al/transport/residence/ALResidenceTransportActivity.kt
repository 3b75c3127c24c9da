/*
 * Activity that shows a transport screen driven by a TransportBundle. Callers build the launch
 * Intent with getIntent, which stores the bundle under a private key. The activity reads it back
 * lazily and uses it for the mall code, as the Koin parameter of its view model, and for the exit
 * style on back. setupLayout styles the container from the view model's bundle, and afterView
 * binds two lazily built action bar models to the layout.
 */
package com.valmera.projectsea.general.al.transport.residence

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.transport.TransportBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.transport.residence.viewmodel.ALResidenceTransportViewModel
import com.valmera.projectsea.general.databinding.ActivityAlResidenceTransportBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ALResidenceTransportActivity : BaseBindingActivity<ActivityAlResidenceTransportBinding>() {
    override fun layout() = R.layout.activity_al_residence_transport



    companion object {
        private const val BUNDLE_AL_RESIDENT_TRANSPORT = "bundle_al_resident_transport"
        fun getIntent(context: Context, bundle: TransportBundle) = Intent(context, ALResidenceTransportActivity::class.java)
                .apply {
                    putExtras(bundleOf(BUNDLE_AL_RESIDENT_TRANSPORT to bundle))
                }
    }
    /**
     * The JvmName renames this property's generated getter so it does not clash on the JVM with
     * getTransportBundle() declared below.
     */
    @get:JvmName("transportBundleByLazy") private val transportBundle: TransportBundle by lazy {
        val intentValue: TransportBundle? =
            intent.getParcelableExtra<Parcelable>(BUNDLE_AL_RESIDENT_TRANSPORT) as? TransportBundle
        // A missing extra, or one that is not a TransportBundle, throws on first access, which can
        // come from getCurMallCode, view model creation or onBackClick.
        intentValue ?: throw Exception("missing bundle")
    }
    private fun getTransportBundle(): TransportBundle {
        return transportBundle
    }

    override fun getCurMallCode(): MallCode = getTransportBundle().mallCode

    override fun setupLayout() {
        super.setupLayout()
        // Reading viewModel here creates it on first access, which in turn reads the intent
        // bundle.
        with(ALResidenceTransportRoutine) { setupMainDefaultContainer(
            viewModel.bundle.appStyle,
            viewModel.bundle.endPoint
        ) }
    }

    val viewModel: ALResidenceTransportViewModel by viewModel { parametersOf(getTransportBundle()) }

    override fun afterView() {
        super.afterView()
        // These assignments force both lazy models to be built, so string and asset lookups happen
        // here.
        bindings.actionbarModel = actionbarModel
        bindings.actionbarThemeModel = actionbarThemeModel
    }

    val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            headerTitle = getAppString("v4_al_resi_transport_header"),
            clickListener = { onBackClick() }
        )
    }

    val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            headerFontStyle = Style2.heading3,
            headerTextColorRes = R.color.common_white_100,
            iconBack = AssetFile.Image("K11oneapp_al_back"),
            iconBackTintColor = R.color.al_blue_6
        )
    }



    fun onBackClick() {
        // The bundle's navigationEnterStyle is handed to the routine's close call.
        with(ALResidenceTransportRoutine) { close(getTransportBundle().navigationEnterStyle) }
    }
}
