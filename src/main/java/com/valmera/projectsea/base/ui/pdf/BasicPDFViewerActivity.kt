/*
 * Shows a PDF in an activity whose settings come from a parcelable bundle passed under the
 * "pdf_bundle" extra. afterView binds the action bar, theme and loading models and the view model,
 * then asks the view model to write the PDF at the bundle's URL to storage. observe() waits for
 * the view model's URI and loads that file into the PDF view, fitted to width with 10 spacing
 * between pages. The back button and the action bar's left icon both go through close(), which
 * finishes the activity and plays the exit animation chosen by the bundle.
 */
package com.valmera.projectsea.base.ui.pdf

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.databinding.ActivityBasicPdfViewerBinding
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.pdf.viewmodel.BasicPDFViewerViewModel
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class BasicPDFViewerActivity : BaseBindingActivity<ActivityBasicPdfViewerBinding>() {
    companion object {
        fun getIntent(context: Context, bundle: BasicPDFViewerBundle): Intent {
            return Intent(context, BasicPDFViewerActivity::class.java).apply {
                // This key must match the one read by the bundle property, or reading it throws.
                putExtras(bundleOf("pdf_bundle" to bundle))
            }
        }
    }

    val viewModel by viewModel<BasicPDFViewerViewModel>(owner = { ViewModelOwner.from(this) })

    /**
     * Read lazily on first access, which afterView triggers through the theme and action bar
     * models at the latest; a missing or wrongly typed extra throws.
     */
    val bundle: BasicPDFViewerBundle by lazy {
        intent.getParcelableExtra<Parcelable>("pdf_bundle") as? BasicPDFViewerBundle
            ?: throw Exception("missing bundle")
    }

    val themeModel: BasicPDFViewerThemeModel by lazy {
        BasicPDFViewerThemeModel.getTheme(bundle.appStyle)
    }

    private val actionBarDisplayModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            onClickIconLeft = ::close,
            title = bundle.title ?: ""
        )
    }

    private val actionBarTheme: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            fontTitle = themeModel.fontTitle,
            colorText = themeModel.colorTitle,
            iconLeft = AssetFile.Image(key = "K11oneapp_al_back"),
            colorBg = R.color.common_white_100
        )
    }

    /**
     * Uses the 72x72 size, which in OneAppLoadingView hides the text label and sets the large
     * light default asset.
     */
    val loadingModel by lazy {
        OneAppLoadingDisplayModel(
            type = OneAppLoadingType.Light,
            appStyle = bundle.appStyle,
            size = OneAppLoadingSize.size72x72
        )
    }

    override fun layout(): Int {
        return R.layout.activity_basic_pdf_viewer
    }

    override fun afterView() {
        super.afterView()
        bindings.actionbarThemeModel = actionBarTheme
        bindings.actionbarModel = actionBarDisplayModel
        bindings.themeModel = themeModel
        bindings.loadingModel = loadingModel
        bindings.vm = viewModel
        // Called only after every binding is assigned, so the loading model and view model are
        // bound before the storage write begins.
        viewModel.writePDFtoStorage(bundle.pdfUrl)
    }

    override fun observe() {
        super.observe()
        // resolve wraps the observer with the bundle's app style; each URI the live data emits
        // reloads the PDF view.
        viewModel.pdfUriLiveData.observe(this, resolve(appStyle = bundle.appStyle) { uri ->
            bindings.pdfView.fromUri(uri)
                .enableAnnotationRendering(true)
                .enableAntialiasing(true)
                .spacing(10)
                .autoSpacing(false)
                .pageFitPolicy(FitPolicy.WIDTH)
                .fitEachPage(false)
                .pageSnap(false)
                .pageFling(false)
                .nightMode(false)
                .onPageError { page, throwable ->
                    Timber.e("[debug] error page : $page")
                    throwable.printStackTrace()
                }
                .linkHandler(DefaultLinkHandler(bindings.pdfView))
                .load()
        })
    }

    override fun onBackPressed() {
        close()
    }

    fun close() {
        finish()
        // The exit transition is chosen from the bundle's navigationEnterStyle.
        navigateExitAnimation(bundle.navigationEnterStyle)
    }

    /**
     * These values describe the screen to the base activity. Null bundle fields fall back to empty
     * strings, or to "General" for the screen location.
     */
    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun getScreenCategoryPageId(): String = bundle.pageId ?: ""

    override fun getScreenLocation(): String = bundle.overrideScreenLocation ?: "General"

    override fun getScreenName(): String = bundle.pageName ?: ""


}
