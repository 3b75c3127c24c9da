/*
 * Hosts a gallery screen configured by a GalleryBundle passed in the launching Intent. getIntent
 * stores the bundle under a fixed key, and the lazy bundle property reads it back. The mall code
 * and the Koin-created view model both come from that bundle. afterView hands the lazily built
 * action bar display and theme models to the binding, while setupLayout and the back button call
 * ALResidenceGalleryRoutine extension functions on this activity.
 */
package com.valmera.projectsea.general.al.gallery.residence

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.gallery.GalleryBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.gallery.residence.viewmodel.ALResidenceGalleryViewModel
import com.valmera.projectsea.general.databinding.ActivityAlResidenceGalleryBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALResidenceGalleryActivity : BaseBindingActivity<ActivityAlResidenceGalleryBinding>() {
    companion object {
        /**
         * The key here must match the one the bundle property reads; an Intent built without this
         * extra makes the activity throw when the bundle is first accessed.
         */
        fun getIntent(context: Context, bundle: GalleryBundle): Intent {
            return Intent(context, ALResidenceGalleryActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "bundle_al_resident_gallery" to bundle,
                    ),
                )
            }
        }
    }

    /**
     * Resolved on first use, so a missing or wrong-typed extra fails only when getCurMallCode, the
     * view model or the back button first reads it.
     */
    private val bundle: GalleryBundle by lazy {
        intent.getParcelableExtra<Parcelable>("bundle_al_resident_gallery") as? GalleryBundle
            ?: throw Exception("missing bundle")
    }

    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun layout(): Int = R.layout.activity_al_residence_gallery

    /**
     * Koin builds the view model with this activity's bundle as its parameter.
     */
    val viewModel: ALResidenceGalleryViewModel by viewModel { parametersOf(bundle) }

    /**
     * Built on first read in afterView; its back button callback routes to onBackClick.
     */
    val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            backButtonOnClick = this::onBackClick,
            title = getAppString("v4_al_resi_propInfo_photo_list_header"),
        )
    }

    val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            backButtonSrc = AssetFile.Image("K11oneapp_al_back"),
            backButtonTint = null,
            titleTextColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6,
        )
    }

    override fun afterView() {
        super.afterView()

        bindings.apply {
            actionbarModel = this@ALResidenceGalleryActivity.actionbarModel
            actionbarThemeModel = this@ALResidenceGalleryActivity.actionbarThemeModel
        }
    }

    fun onBackClick() {
        // Closes through the routine, passing the navigationEnterStyle carried in the launch
        // bundle.
        with(ALResidenceGalleryRoutine) { this@ALResidenceGalleryActivity.close(bundle.navigationEnterStyle) }
    }

    override fun setupLayout() {
        super.setupLayout()

        // Style and end point are read from the view model's bundle, not from the activity's own
        // bundle property.
        with(ALResidenceGalleryRoutine) { this@ALResidenceGalleryActivity.setupMainDefaultContainer(
            appStyle = viewModel.bundle.appStyle,
            endPoint = viewModel.bundle.endPoint,
        ) }
    }
}
