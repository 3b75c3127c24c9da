/*
 * Shows an estate's feedback conversations and routes to an existing chat or a new one. The
 * fragment's arguments carry a parcelable list bundle, which create stores and toBundle reads back
 * to build the view model through Koin. onCreateView binds the view model, theme, action bar and
 * loading models to the layout. afterView wires the adapter and button before calling init, and
 * onResume calls refreshList. List updates reach the adapter through observe, and taps become
 * ALFeedbackBundle routes that carry the estate id.
 */
package com.valmera.projectsea.feedback.al.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackBundle
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.feedback.R
import com.valmera.projectsea.feedback.al.ALFeedbackActivity
import com.valmera.projectsea.feedback.al.ALFeedbackRoutine
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel
import com.valmera.projectsea.feedback.databinding.FragmentFeedbackListAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALFeedbackListFragment : BaseFragment<FragmentFeedbackListAlBinding>() {

    override val screenName: String
        get() = "al-resi-feedback-list"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenCategoryPageId: String
        get() = "al-resi"

    override fun layout(): Int = R.layout.fragment_feedback_list_al

    override fun afterView() {
        super.afterView()

        setupView(binding)

        viewModel.init()
    }

    override fun observe() {
        super.observe()

        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})

        viewModel.feedbackItemList.observe(viewLifecycleOwner) {
            (binding.rvFeedbackList.adapter as? ALFeedbackItemAdapter)?.submitList(it)
        }
    }

    /**
     * Koin's viewModel delegate is lazy, so toBundle runs on first access and throws there if the
     * arguments lack the list bundle.
     */
    private val feedbackViewModel: ALFeedbackListViewModel by viewModel(parameters = { parametersOf(toBundle(arguments)) })

    val viewModel: ALFeedbackListViewModel
        get() = feedbackViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            model = viewModel

            theme = ALFeedbackThemeModel()

            // The qualified this is required because inside binding.apply the bare names would
            // resolve to the binding's own actionbarModel and actionbarThemeModel properties.
            actionbarModel = this@ALFeedbackListFragment.actionbarModel
            actionbarThemeModel = this@ALFeedbackListFragment.actionbarThemeModel

            loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light
            )
        }

        return view
    }

    /**
     * Built lazily, so getAppString and the lambdas run only when onCreateView first reads it. The
     * right icon opens a new chat, the same as btnNew.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_resi_feedback_list_header"),
            onBackClick = { onFragmentBackPressed() },
            onRightIconClick = { openNewChat() }
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            AssetFile.Image("K11oneapp_al_Add"),
            null,
            R.color.common_white_100,
            R.color.al_blue_6
        )
    }

    fun setupView(binding: FragmentFeedbackListAlBinding) {
        binding.rvFeedbackList.apply {
            // The feedbackItemList observer reaches this adapter through a safe cast, so list
            // updates do nothing until it is set.
            adapter = ALFeedbackItemAdapter().apply {
                // Scroll so that newly inserted items become visible
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    // For example, if three items are inserted at position 0, the list scrolls so
                    // item 0 sits at the top with zero offset. Nothing happens if the layout
                    // manager is not a LinearLayoutManager.
                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        (binding.rvFeedbackList.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(positionStart, 0)
                    }
                })

                itemListener = object : ALFeedbackItemAdapter.ItemListener {
                    override fun onClick(item: ALFeedbackItem.Item) {
                        // A null id, or one whose string form is empty, does nothing. Otherwise id
                        // 42 becomes "42" and is paired with the bundle's estate id in a Chat end
                        // point.
                        item.id?.toString()?.takeIf { it.isNotEmpty() }?.let {
                            routeToPage(
                                ALFeedbackBundle(
                                    pageCode = PageCode.AL_RESIDENCE_FEEDBACK,
                                    endPoint = ALFeedbackEndPoint.Chat(viewModel.bundle.estateId, it)
                                )
                            )
                        }
                    }
                }
            }
        }

        binding.btnNew.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                openNewChat()
            }
        })
    }

    /**
     * Always returns true, even when the activity is not an ALFeedbackActivity and nothing is
     * closed.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? ALFeedbackActivity)?.let {
            with(ALFeedbackRoutine) { it.close(NavigationEnterStyle.LeftInLeftOut) }
        }
        return true
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only after init, so the list reloads when the screen
        // comes back from a routed page.
        viewModel.refreshList()
    }

    fun openNewChat() {
        routeToPage(
            ALFeedbackBundle(
                pageCode = PageCode.AL_RESIDENCE_FEEDBACK,
                endPoint = ALFeedbackEndPoint.NewChat(viewModel.bundle.estateId)
            )
        )
    }

    companion object {

        /**
         * Any fragment built without this factory leaves toBundle to throw when the view model is
         * first created.
         */
        fun create(bundle: ALFeedbackListBundle): ALFeedbackListFragment =
            ALFeedbackListFragment().also { fragment ->
                fragment.arguments = Bundle().also { argument ->
                    argument.putParcelable(BUNDLE_FEEDBACK_LIST_AL, bundle)
                }
            }

        /**
         * Null arguments and a missing key both end in the same exception.
         */
        fun toBundle(bundles: Bundle?): ALFeedbackListBundle =
            bundles?.getParcelable<ALFeedbackListBundle>(BUNDLE_FEEDBACK_LIST_AL) ?: throw Exception("Argument is missing")

        internal const val BUNDLE_FEEDBACK_LIST_AL = "BUNDLE_FEEDBACK_LIST_AL"
    }

}
