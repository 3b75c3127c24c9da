/*
 * Shows the image named by a navigation-argument bundle in a BigImageViewer view, under an action
 * bar whose title depends on the bundle's variant. The bundle is read lazily from the nav args and
 * feeds both the Koin view model and the image URI set in afterView. The image loader is
 * initialized in onCreate, before afterView asks for the image, and its pending loads are
 * cancelled in onDestroyView.
 */
package com.valmera.projectsea.entertain.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.net.toUri
import androidx.navigation.fragment.navArgs

import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent
import com.valmera.projectsea.base.tracking.elevenskies.K1111Skiesv5EntertainAttractionDetailLocation
import com.valmera.projectsea.base.tracking.elevenskies.K1111Skiesv5EntertainSelfSpotDetailLocation
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.entertain.R
import com.valmera.projectsea.entertain.base.BaseEntertainFragment
import com.valmera.projectsea.entertain.databinding.FragmentEntertainDetailMapBinding
import com.valmera.projectsea.entertain.map.viewmodel.EntertainDetailMapViewModel
import com.valmera.projectsea.entertain.map.viewmodel.EntertainDetailMapViewModelEvent

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class EntertainDetailMapFragment :
    BaseEntertainFragment<FragmentEntertainDetailMapBinding>() {
    override val shouldOverrideBackPress = true

    private val args by navArgs<EntertainDetailMapFragmentArgs>()

    /**
     * Lazy, so the nav args are read only on first use, after the fragment's arguments are in
     * place; the view model, title, analytics and image all read it.
     */
    private val bundle by lazy {
        args.entertainDetailMapBundle
    }

    /**
     * The bundle is passed as a Koin parameter, so first access to the view model also forces the
     * bundle.
     */
    private val viewModel by viewModel<EntertainDetailMapViewModel> {
        parametersOf(bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialized with the application context, and must run before afterView calls showImage.
        BigImageViewer.initialize(GlideImageLoader.with(requireContext().applicationContext))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel =
            OneAppActionBarThemeModel(
                titleStyle = Style2.heading3,
                leftIcon =
                    AssetFile.Image(
                        fileName = "K11oneapp_11skies_back",
                    ),
                titleTextColorId = R.color.common_white_100,
                backgroundColorId = R.color.common_neutral_6,
            )

        // The title's when is exhaustive over the sealed bundle, so a new variant fails to compile
        // here and in analyticScreenViewEvent until both get a branch; AttractionDetail, for
        // example, takes the attraction location title.
        binding.actionbarModel =
            OneAppActionBarDisplayModel(
                leftIconSize = OneAppActionBarIconSize.size40x40,
                onLeftIconClick = { handleOnBackPressed() },
                title =
                    when (bundle) {
                        is EntertainDetailMapBundle.AttractionDetail -> {
                            getAppString("v5_k11_11skies_entertain_attraction_detail_location_page_title")
                        }

                        is EntertainDetailMapBundle.SpotDetail -> {
                            getAppString("v5_k11_11skies_entertain_self_spot_detail_location_page_title")
                        }
                    },
                leftButtonText = "",
                rightButtonText = "",
            )
        binding.vm = viewModel
        return view
    }

    override fun onResume() {
        super.onResume()
    }

    override fun layout() = R.layout.fragment_entertain_detail_map

    /**
     * Runs the base back handling first and then pops this screen; the action bar's back icon also
     * calls this.
     */
    override fun handleOnBackPressed() {
        super.handleOnBackPressed()
        popBackStack()
    }

    /**
     * A SpotDetail reports the self-spot location event and an AttractionDetail the attraction
     * location event.
     */
    override val analyticScreenViewEvent: AnalyticScreenViewEvent
        get() =
            when (bundle) {
                is EntertainDetailMapBundle.AttractionDetail -> K1111Skiesv5EntertainAttractionDetailLocation()
                is EntertainDetailMapBundle.SpotDetail -> K1111Skiesv5EntertainSelfSpotDetailLocation()
            }

    override fun observe() {
        super.observe()
        // Sends LoadData each time observe runs, so a repeated observe call repeats the load.
        viewModel.handleEvent(EntertainDetailMapViewModelEvent.LoadData)
    }

    override fun afterView() {
        super.afterView()
        // A null data string becomes an empty one before toUri, so showImage is always called with
        // a URI.
        binding.imageView.run {
            setInitScaleType(2)
            // Get data
            showImage(bundle.data.orEmpty().toUri())
        }
    }

    override fun onDestroyView() {
        // Cancels outstanding loads before the base tears down the view, so none completes into a
        // destroyed image view.
        BigImageViewer.imageLoader().cancelAll()
        super.onDestroyView()
    }
}
