/*
 * Shows a KDP QR code page inside an activity. getIntent stores a KDPQRCodeBundle under a string
 * key, and bundleLazy reads it back from the intent. That bundle is also passed through Koin to
 * build KDPQRCodeViewModel. Once the view is ready, afterView passes the bundle's endPoint to
 * KDPQRCodeRoutine. The window is painted transparent and the close animation is turned off.
 */
package com.valmera.projectsea.general.kdp.qrcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.general.qrcode.KDPQRCodeBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeEntryPoint
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType
import com.valmera.projectsea.base.tracking.constants.AnalyticsParam.QRCodeMemberType
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.ActivityKdpQrcodeBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KDPQRCodeActivity : BaseBindingActivity<ActivityKdpQrcodeBinding>() {

    companion object {
        /**
         * For MEMBER, the result depends on the entry point, for example MEMBER with AL gives NWC.
         * NEWORK and KDP map straight across. A null selectedType, or any entry point other than
         * these, gives null.
         */
        fun getFirebaseQRCodeMemberType(selectedType: OneAppQRCodeSelectedType?, entryPoint: OneAppQRCodeEntryPoint): QRCodeMemberType? {
            return when (selectedType) {
                OneAppQRCodeSelectedType.MEMBER -> {
                    when (entryPoint) {
                        is OneAppQRCodeEntryPoint.K11 -> QRCodeMemberType.K11
                        OneAppQRCodeEntryPoint.AL -> QRCodeMemberType.NWC
                        else -> null
                    }
                }
                OneAppQRCodeSelectedType.NEWORK -> QRCodeMemberType.NEWORK
                OneAppQRCodeSelectedType.KDP -> QRCodeMemberType.KDP
                else -> null
            }
        }

        fun getIntent(context: Context, bundle: KDPQRCodeBundle): Intent {
            return Intent(context, KDPQRCodeActivity::class.java).apply {
                // This key has to match the one read in bundleLazy, or the activity throws when it
                // first reads the bundle.
                putExtras(bundleOf("bundle_kdp_qrcode" to bundle))
            }
        }
    }

    private val bundleLazy = lazy {
        // This runs on first access, from getCurMallCode or from creating the view model. A
        // missing extra, or one of another type, throws "missing bundle".
        val bundle = intent.getParcelableExtra<Parcelable?>("bundle_kdp_qrcode")
        if (bundle is KDPQRCodeBundle) {
            bundle
        } else {
            throw Exception("missing bundle")
        }
    }

    /**
     * Koin supplies the bundle as the first parameter, and kdpQRCodeModule destructures it as a
     * KDPQRCodeBundle.
     */
    private val viewModelLazy = viewModel<KDPQRCodeViewModel> {
        parametersOf(getQRCodeBundle())
    }

    private fun getQRCodeBundle(): KDPQRCodeBundle = bundleLazy.value

    override fun layout(): Int = R.layout.activity_kdp_qrcode

    override fun getCurMallCode(): MallCode = getQRCodeBundle().mallCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both the decor view and the content root get the same transparent color, so neither
        // paints its own opaque background.
        val color = getResColor(this, R.color.app_transparent)
        window.decorView.setBackgroundColor(color)
        findViewById<ViewGroup>(android.R.id.content).apply {
            setBackgroundColor(color)
        }
    }

    override fun afterView() {
        super.afterView()
        // This creates the view model on first use if it does not exist yet.
        with(KDPQRCodeRoutine) { setupMainDefaultPage(getQRCodeViewModel().bundle.endPoint) }
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish and passes zero for both animations, so the activity closes
        // with no transition.
        overridePendingTransition(0, 0)
    }

    fun getQRCodeViewModel() = viewModelLazy.value
}
