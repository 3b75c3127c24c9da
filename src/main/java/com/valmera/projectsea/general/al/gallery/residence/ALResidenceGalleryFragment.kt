/*
 * Shows one residence's photos in a RecyclerView and opens a full-screen photo viewer when a photo
 * is tapped. The estate id from the fragment arguments is passed to a photo list view model owned
 * by this fragment. That view model's photo list LiveData feeds the adapter. An activity-scoped
 * view model supplies the app style and mall code used by the loading indicator and the viewer.
 * Back presses go to the host activity.
 */
package com.valmera.projectsea.general.al.gallery.residence

import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.gallery.residence.adapter.ALResidenceGalleryAdapter
import com.valmera.projectsea.general.al.gallery.residence.viewmodel.ALResidenceGalleryPhotoListViewModel
import com.valmera.projectsea.general.al.gallery.residence.viewmodel.ALResidenceGalleryViewModel
import com.valmera.projectsea.general.databinding.FragmentAlResidenceGalleryBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ALResidenceGalleryFragment : BaseFragment<FragmentAlResidenceGalleryBinding>() {

    companion object {
        private const val EXTRA_ESTATE_ID = "estate_id"

        /**
         * Puts the id into the arguments bundle so it survives fragment recreation; estateId reads
         * it back.
         */
        fun create(estateId: String): ALResidenceGalleryFragment {
            return ALResidenceGalleryFragment().apply {
                arguments = bundleOf(EXTRA_ESTATE_ID to estateId)
            }
        }
    }

    override val screenCategoryPageId: String
        get() = "al-resi"

    override val screenName: String
        get() = "al-resi-propinfo-photo-list"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    /**
     * Falls back to an empty string when arguments are missing or the value is not a String; lazy
     * reads it only once.
     */
    private val estateId by lazy { arguments?.get(EXTRA_ESTATE_ID) as? String? ?: "" }

    /**
     * Scoped to the activity, so its bundle is the one the host activity and its other fragments
     * share.
     */
    private val viewModel by activityViewModels<ALResidenceGalleryViewModel>()
    /**
     * Koin builds this with estateId as its parameter, so first access also triggers the lazy
     * argument read.
     */
    private val photoListViewModel by viewModel<ALResidenceGalleryPhotoListViewModel> {
        parametersOf(estateId)
    }

    private val adapter by lazy { ALResidenceGalleryAdapter() }

    override fun layout() = R.layout.fragment_al_residence_gallery

    override fun afterView() {
        super.afterView()
        val bn = binding
        bn.vm = photoListViewModel
        bn.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = viewModel.bundle.appStyle
        )
        setupGallery(bn)
    }

    override fun observe() {
        super.observe()
        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume with
        // the new view.
        photoListViewModel.photoList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        photoListViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL){

            }
        )
    }

    private fun setupGallery(bn: FragmentAlResidenceGalleryBinding) {
        bn.rvGallery.adapter = adapter

        bn.rvGallery.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item gets the same one-dp inset on its bottom, left and right sides, while
                // the top stays zero. The bottom inset is therefore the only gap between rows.
                val dividerSize = 1f.dpToPx(requireContext())
                with(outRect) {
                    bottom = dividerSize
                    left = dividerSize
                    right = dividerSize
                }
            }
        })

        adapter.setOnItemClickListener {
            // The clicked position indexes the current list; getOrNull yields null if the list is
            // absent or shorter, and the event then logs null id and url.
            val photo = photoListViewModel.photoList.value?.getOrNull(it.position)
            analyticsTracker.logEvent(
                "resident_gallery_photoclick",
                {
                    putString("resident_gallery_photo_id", photo?.id)
                    putString("resident_gallery_photo_url", AnalyticsTracker.truncateValue(photo?.imageUrl))
                    putString("screen_location", AppStyle.AL.screenLocation)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }
            )

            // The viewer receives every photo URL and starts at the tapped position, so it can
            // page through the whole gallery; an absent list gives an empty URL list.
            routeToPage(
                BasicPhotoViewBundle(
                    appStyle = viewModel.bundle.appStyle,
                    mallCode = viewModel.bundle.mallCode,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    imageUrlList = photoListViewModel.photoList.value?.map { it.imageUrl } ?: listOf(),
                    initialIndex = it.position,
                    screenName = "al-resi-propinfo-photo-details",
                    screenCategoryPageId = "al-resi",
                )
            )
        }
    }

    /**
     * Requires the host to be ALResidenceGalleryActivity; returning true marks the back press as
     * handled here.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as ALResidenceGalleryActivity).onBackClick()
        return true
    }
}
