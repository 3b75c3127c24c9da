/*
 * Shows the guest version of the nework home page: a scroll view holding a two-column staggered
 * image gallery, plus an add icon and a view-more button that both open asset registration.
 * onCreateView gives the binding the view model and a theme. afterView then sets up the gallery,
 * scroll listener and clicks, and fills the list. The scroll listener keeps isScrolledToTop
 * current, so a repeated nework click from the activity view model scrolls up only when needed. A
 * language update rebuilds the theme and resubmits the gallery list.
 */
package com.valmera.projectsea.home.al.nework.guest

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
import com.valmera.projectsea.home.databinding.FragmentNeworkGuestAlBinding
import org.koin.android.viewmodel.ext.android.viewModel

class NeworkGuestALFragment : BaseHomeFragment<FragmentNeworkGuestAlBinding>() {

    val neworkViewModel by viewModel<NeworkGuestALViewModel>()
    /**
     * Written only by onScrollChanged. It starts false, so before any scroll event a qualifying
     * nework click still calls scrollToTop.
     */
    private var isScrolledToTop = false

    override val screenCategoryPageId: String
        get() {
            return "al-nework"
        }

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-nework-home-guest"

    override fun layout(): Int = R.layout.fragment_nework_guest_al
    companion object {
        fun create(): NeworkGuestALFragment {
            return NeworkGuestALFragment()
        }
    }

    override fun observe() {
        super.observe()
        activityViewModel.onClickNeWorkEvent.observe(viewLifecycleOwner) {
            // Drops the event unless the current home page type equals a freshly built
            // HomePageType.NeWork().
            if (activityViewModel.curHomePageType.value != HomePageType.NeWork()) {
                return@observe
            }
            // Only scroll back to the top when the page is not already there
            if (activityViewModel.changedToNeworkPage && !isScrolledToTop) {
                scrollToTop(binding)
            }
        }

        // Each language change rebuilds the theme and gallery list so that translated strings are
        // read again.
        compositeDisposable.add(OneAppLanguageManager.onLanguageUpdateSubject.subscribe {
            onLanguageUpdate()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only after the base call returns, so it must be set up by then.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            model = neworkViewModel
            theme = NeworkGuestALThemeModel()
        }
        return view
    }

    private fun onLanguageUpdate() {
        // A new instance re-runs its getAppString defaults, which picks up the current language.
        binding.theme = NeworkGuestALThemeModel()
        updateGalleryAdapter(binding)
    }

    override fun afterView() {
        super.afterView()
        binding.setupViews()
    }

    fun FragmentNeworkGuestAlBinding.setupViews() {
        rvNeworkImageGallery.apply {
            val staggeredGridLayoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ).apply {
                // Lets the layout move items between the two columns to fill gaps left by items of
                // unequal height.
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            layoutManager = staggeredGridLayoutManager
            setHasFixedSize(true)
            // The adapter gets its own theme instance, built at setup time. onLanguageUpdate
            // replaces binding.theme but not this one.
            adapter = NeworkGuestImageGalleryAdapter(NeworkGuestALThemeModel())
        }

        // Fills the gallery as soon as the adapter is attached.
        updateGalleryAdapter(this)

        svMain.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(
                v, scrollX, scrollY, oldScrollX, oldScrollY
            )
        }

        ivAdd.onSingleClick {
            navigateToAddAsset(this)
        }

        btnViewMore.onSingleClick {
            navigateToAddAsset(this)
        }
    }

    fun scrollToTop(binding: FragmentNeworkGuestAlBinding) {
        binding.svMain.smoothScrollTo(0, 0)
    }

    private fun onScrollChanged(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // A scrollY of zero or less counts as the top. For example, scrollY 12 gives false, so the
        // next nework click scrolls up.
        isScrolledToTop = scrollY <= 0
    }

    fun navigateToAddAsset(binding: FragmentNeworkGuestAlBinding) {
        // Both ivAdd and btnViewMore lead here: an AL bundle with an empty mall code, sent to
        // routeToPage.
        val bundle = AssetRegisterBundle(
            appStyle = AppStyle.AL,
            mallCode = MallCode.Empty,
            pageCode = PageCode.AL_ADD_ASSET_NEWORK_STEP,
            endPoint = AssetRegisterEndPoint.NeworkWorkSpaceSetup,
            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
        )
        routeToPage(bundle)
    }

    fun updateGalleryAdapter(binding: FragmentNeworkGuestAlBinding) {
        // The safe cast yields null for any other adapter type, and then nothing is submitted.
        val adapter = binding.rvNeworkImageGallery.adapter as? NeworkGuestImageGalleryAdapter
        // Always submits the same default list, whatever the language or the page state.
        adapter?.submitList(NeworkGuestImageGalleryItem.getDefaultList())
    }
}
