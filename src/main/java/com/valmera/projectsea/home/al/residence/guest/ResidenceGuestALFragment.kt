/*
 * Shows the residence page for a guest: a fixed image gallery in a two-column staggered grid, plus
 * two buttons that open the add-resident asset register step. It listens for the activity's
 * residence-tab click and smooth-scrolls back to the top unless already there. It knows the scroll
 * position from a flag kept by the scroll listener. On a language update it rebinds a new theme
 * model and resubmits the gallery list. onCreateView binds the view model and theme, and afterView
 * then wires the gallery, scroll listener and clicks.
 */
package com.valmera.projectsea.home.al.residence.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterBundle
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentResidenceGuestAlBinding
import org.koin.android.viewmodel.ext.android.viewModel

class ResidenceGuestALFragment : BaseHomeFragment<FragmentResidenceGuestAlBinding>() {
    override val screenName get() = "al-resi-home-guest"
    override val screenCategoryPageId get() = "al-resi"
    override val screenLocation get() = AppStyle.AL.screenLocation

    override fun layout(): Int = R.layout.fragment_residence_guest_al

    override fun observe() {
        super.observe()

        // Clicks arriving while another home page type is current are ignored.
        activityViewModel.onClickResidenceEvent.observe(viewLifecycleOwner) {
            if (activityViewModel.curHomePageType.value !is HomePageType.Residence) return@observe

            // The scroll happens only when changedToResidencePage is set and the view is not
            // already at the top; the empty branch leaves an already-top view alone.
            if (activityViewModel.changedToResidencePage && atTop) {
                // do nothing
            } else if (activityViewModel.changedToResidencePage) {
                binding.scrollToTop()
            }
        }

        // Held in compositeDisposable so the subscription is disposed together with the fragment's
        // other subscriptions.
        compositeDisposable.add(
            OneAppLanguageManager.onLanguageUpdateSubject
                .subscribe {
                    onLanguageUpdate()
                }
        )
    }

    private val viewModel: ResidenceGuestALViewModel by viewModel()

    /**
     * Starts false, so a residence click before any scroll event still calls smoothScrollTo(0, 0).
     */
    private var atTop = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is touched only after the super call has produced the view.
        binding.model = viewModel
        binding.theme = ResidenceGuestALThemeModel()
        return view
    }

    override fun afterView() {
        super.afterView()
        setupViews(binding)
    }

    private fun onLanguageUpdate() {
        // Only the binding's theme is replaced; the gallery adapter keeps the theme instance it
        // was built with in setupViews.
        binding.theme = ResidenceGuestALThemeModel()
        updateGallery(binding)
    }

    private fun setupViews(binding: FragmentResidenceGuestAlBinding) = binding.apply {
        rvResidenceImageGallery.apply {
            // Two vertical columns; the gap strategy lets the layout move items between spans to
            // close gaps left by differing item heights.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            // Tells the RecyclerView that adapter content changes do not alter its own size.
            setHasFixedSize(true)
            val theme = ResidenceGuestALThemeModel()
            adapter = ResidenceGuestImageGalleryAdapter(theme)
        }

        // Submits the initial gallery items right after the adapter is attached.
        updateGallery(binding)

        svMain.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        ivAdd.onSingleClick {
            navigateToAddResident()
        }

        btnViewMore.onSingleClick {
            navigateToAddResident()
        }
    }

    /**
     * The safe cast makes this a no-op if the adapter is not the gallery adapter.
     */
    private fun updateGallery(binding: FragmentResidenceGuestAlBinding) {
        (binding.rvResidenceImageGallery.adapter as? ResidenceGuestImageGalleryAdapter)?.submitList(ResidenceGuestImageGalleryItem.defaultList)
    }

    private fun onScrollChanged(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Any scrollY of 0 or less counts as top, so a value of -3 also sets atTop.
        atTop = scrollY <= 0
    }

    private fun FragmentResidenceGuestAlBinding.scrollToTop() {
        svMain.smoothScrollTo(0, 0)
    }

    /**
     * Used by both ivAdd and btnViewMore. It routes with MallCode.Empty and the NewResident end
     * point, entering left-in-left-out.
     */
    private fun FragmentResidenceGuestAlBinding.navigateToAddResident() {
        routeToPage(
            AssetRegisterBundle(
                AppStyle.AL,
                MallCode.Empty,
                PageCode.AL_ADD_ASSET_RESIDENT_STEP,
                AssetRegisterEndPoint.NewResident(),
                NavigationEnterStyle.LeftInLeftOut
            )
        )
    }

    companion object {
        /**
         * No arguments are passed; the fragment takes its state from its view model and the
         * activity view model.
         */
        fun create(): ResidenceGuestALFragment {
            return ResidenceGuestALFragment()
        }
    }
}
