/*
 * Shows the detail screen for one event. The fragment reads an ALNeworkEventsDetailBundle from its
 * arguments, passes it to a Koin-built view model, and binds that view model into the layout.
 * afterView wires up the banner pager, the join button, the status tags, the scroll-driven header
 * fade and the location link. observe then refreshes the banner and the description padding each
 * time eventDetail emits, and hands errors to a resolver. The join button and the location row do
 * nothing until eventDetail holds a value, and back navigation either closes the hosting
 * EventsActivity or pops this fragment, depending on back stack depth.
 */
package com.valmera.projectsea.events.al.nework.detail

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openGoogleMap
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.events.EventsActivity
import com.valmera.projectsea.events.EventsRoutine
import com.valmera.projectsea.events.R
import com.valmera.projectsea.events.al.nework.detail.adapter.ALNeworkEventDetailBannerImagePagerAdapter
import com.valmera.projectsea.events.al.nework.detail.viewmodel.ALNeworkEventsDetailViewModel
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItem
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem
import com.valmera.projectsea.events.al.nework.list.model.getEventStatusBg
import com.valmera.projectsea.events.al.nework.list.model.getEventStatusText
import com.valmera.projectsea.events.al.nework.list.model.getEventStatusTextColor
import com.valmera.projectsea.events.databinding.FragmentAlNeworkEventsDetailBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALNeworkEventsDetailFragment : BaseFragment<FragmentAlNeworkEventsDetailBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key argsBundle reads back; bundleOf accepts it only if
         * its type is one a Bundle can hold.
         */
        fun create(bundle: ALNeworkEventsDetailBundle) = ALNeworkEventsDetailFragment().apply {
            arguments = bundleOf("bundle_al_nework_events_detail" to bundle)
        }
    }

    /**
     * Read lazily on first access; if the arguments are absent or hold another type under this
     * key, that first access throws.
     */
    private val argsBundle: ALNeworkEventsDetailBundle by lazy {
        arguments?.get("bundle_al_nework_events_detail") as? ALNeworkEventsDetailBundle
            ?: throw Exception("missing bundle")
    }

    private val bundle: ALNeworkEventsDetailBundle get() = argsBundle

    /**
     * The bundle goes to Koin as a definition parameter, so it is read when the view model is
     * first accessed, which is the vm assignment in afterView.
     */
    private val viewModel: ALNeworkEventsDetailViewModel by viewModel { parametersOf(bundle) }

    private val oneAppButtonThemeModel: OneAppButtonThemeModel by lazy {
        OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
    }

    /**
     * The eventDetail callback in observe uses this adapter, so it must be assigned here before
     * that callback first runs; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var bannerImagePagerAdapter: ALNeworkEventDetailBannerImagePagerAdapter

    override fun layout(): Int {
        return R.layout.fragment_al_nework_events_detail
    }

    override fun afterView() {
        super.afterView()

        // A single empty path gives the pager one page before any event arrives; the eventDetail
        // observer replaces it with the real banner.
        bannerImagePagerAdapter = ALNeworkEventDetailBannerImagePagerAdapter(
            context = requireContext(),
            itemList = listOf(""),
            isInfinite = true
        )

        binding.apply {
            vm = viewModel
            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                style = AppStyle.AL
            )

            ivBack.onSingleClick { onBackClick() }
            vpALNeworkEventDetailBanner.setAdapter(bannerImagePagerAdapter)
        }

        setupJoinButton(binding)
        setupStatusTags(binding)
        setupStickyHeaderOnScrollChange(binding)

        binding.groupLocation.onSingleClick {
            // Does nothing until an event is loaded; missing coordinates fall back to 0.0 while
            // the address is still passed.
            viewModel.eventDetail.value?.let { event ->
                requireActivity().openGoogleMap(
                    event.latitude ?: 0.0,
                    event.longitude ?: 0.0,
                    event.address
                )
            }
        }
    }

    private fun onBackClick() {
        // With at most one back stack entry, the whole EventsActivity closes with the
        // left-in-left-out style; otherwise only the top fragment is popped.
        if ((requireActivity() as EventsActivity).supportFragmentManager.backStackEntryCount <= 1)
            with(EventsRoutine) { (requireActivity() as EventsActivity).close(
                NavigationEnterStyle.LeftInLeftOut
            ) }
        else (requireActivity() as EventsActivity).popFragment()
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // Returning true marks the system back press as handled, so the custom navigation above is
        // the only effect.
        return true
    }

    override fun observe() {
        super.observe()

        with(viewModel) {
            eventDetail.observe(viewLifecycleOwner) { event ->
                bannerImagePagerAdapter.setItemList(listOf(event.bannerPath))
                bannerImagePagerAdapter.notifyDataSetChanged()
                with(binding.tvALNeworkEventDetailDesc) {
                    // Keeps the left, top and right padding, and sets the bottom to 44dp when the
                    // action button is shown or 68dp when it is hidden.
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        if (!event.isHideActionButton) 44f.dpToPx(requireContext())
                        else 68f.dpToPx(requireContext())
                    )
                }
            }

            // Errors are resolved in the AL style with an empty follow-up callback.
            errorLiveData.observe(
                viewLifecycleOwner,
                this@ALNeworkEventsDetailFragment.resolve(AppStyle.AL) {}
            )
        }
    }

    private fun setupJoinButton(binding: FragmentAlNeworkEventsDetailBinding) {
        with(binding) {
            btnThemeModel = oneAppButtonThemeModel
            btnModel = OneAppButtonDisplayModel(
                title = getAppString("v4_al_nework_event_details_join_event_btn"),
                status = OneAppButtonStatus.ENABLE
            )

            btnJoinEvent.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    viewModel.eventDetail.value?.let {
                        // A registerType of 1 opens the event's registration URL in a web view
                        // titled with the event name. Any other value, including none, opens
                        // in-app registration with the converted item and the bundle's tower id.
                        if (it.registerType == 1)
                            (requireActivity() as EventsActivity).goToWebView(
                                it.registerWebUrl,
                                it.eventName
                            )
                        else
                            with(EventsRoutine) { (requireActivity() as EventsActivity).goToALEventRegistration(
                                ALNeworkMyEventItem.toModel(it),
                                bundle.towerId
                            ) }

                    }
                }
            })

        }
    }

    private fun setupStatusTags(binding: FragmentAlNeworkEventsDetailBinding) {
        // Each of the three tag views gets its text, text colour and card background from the
        // matching status through the status extension functions.
        listOf(
            Pair(binding.tagEnded, ALNeworkEventItem.EventStatus.ENDED),
            Pair(binding.tagJoined, ALNeworkEventItem.EventStatus.JOINED),
            Pair(binding.tagExpired, ALNeworkEventItem.EventStatus.EXPIRED)
        ).forEach { (view, status) ->
            with(view) {
                tvALNeworkEventItemStatusTitle.text = status.getEventStatusText()
                tvALNeworkEventItemStatusTitle.setTextColor(
                    root.context.getResColor(status.getEventStatusTextColor())
                )
                cvALNeworkEventStatusContainer.setCardBackgroundColor(
                    root.context.getResColor(status.getEventStatusBg())
                )
            }
        }
    }

    // Fades the action bar in once the banner has been mostly scrolled past
    private fun setupStickyHeaderOnScrollChange(binding: FragmentAlNeworkEventsDetailBinding) {
        // The banner height is taken as screen width divided by 0.75. For example, a 1080 px wide
        // screen gives 1440 px, so the fade threshold below is 864 px.
        val heightToScroll = 1f / 0.75f * getScreenWidth(requireContext())

        binding.nsvALNeworkEventDetail.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.apply {
                if (scrollY < heightToScroll * 0.6) {
                    viewALNeworkEventsDetailActionBarBackground.alpha = 0f
                    ibALNeworkEventsDetailActionBarBack.alpha = 0f
                    tvALNeworkEventsDetailActionBarTitle.alpha = 0f
                    // The floating back icon and the action bar are mutually exclusive: one is
                    // fully visible while the other is hidden.
                    ivBack.alpha = 1f
                } else {
                    val alpha =
                        (scrollY - heightToScroll * 0.6).toFloat() / 44f.dpToPx(requireContext())
                    viewALNeworkEventsDetailActionBarBackground.alpha = alpha
                    ibALNeworkEventsDetailActionBarBack.alpha = alpha
                    tvALNeworkEventsDetailActionBarTitle.alpha = alpha
                    ivBack.alpha = 0f
                }
            }
        }
    }

    /**
     * Fixed screen identifiers declared by BaseFragment; only the location comes from the AL
     * style.
     */
    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    override val screenCategoryPageId: String get() {
        return "al-nework"
    }

    override val screenName: String get() {
        return "al-nework-event-details"
    }

}
