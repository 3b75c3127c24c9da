/*
 * Shows a list of estate documents and sends each tap to a nested list, a PDF viewer, a web view
 * or a video player, depending on the item's action. In onCreateView the fragment reads its
 * ALEstateDocumentMainBundle from the arguments and binds the view model, theme and action bar
 * models. Then afterView wires the adapter and calls viewModel.init. Data flows from
 * viewModel.listLiveData, which observe hands to the adapter. Nested pages reuse the same bundle
 * type, so the same fragment logic runs at every depth, and back presses are passed to
 * ALEstateDocumentRoutine on the host activity.
 */
package com.valmera.projectsea.general.al.estatedocument.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.video.BasicVideoPageBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.estatedocument.ALEstateDocumentActivity
import com.valmera.projectsea.general.al.estatedocument.ALEstateDocumentRoutine
import com.valmera.projectsea.general.al.estatedocument.base.BaseEstateDocumentALFragment
import com.valmera.projectsea.general.al.estatedocument.model.ALEstateDocumentThemeModel
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentItem
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentItemAction
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentListAdapter
import com.valmera.projectsea.general.databinding.FragmentEstateDocumentMainAlBinding
import java.util.Locale
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ALEstateDocumentMainFragment : BaseEstateDocumentALFragment<FragmentEstateDocumentMainAlBinding>() {

    /**
     * The parameters lambda reads bundle only when the view model is first used, so that first use
     * must come after onCreateView sets bundle; earlier access would pass null.
     */
    private val viewModel: ALEstateDocumentMainViewModel by viewModel { parametersOf(bundle) }

    /**
     * Lazy, so the title is taken from bundle on first use in onCreateView, after bundle is set; a
     * missing bundle or title gives an empty title.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            onActionBack = { onFragmentBackPressed() },
            title = bundle?.title ?: ""
        )
    }
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            iconBack = AssetFile.Image("K11oneapp_gen_back"),
            backgroundColorRes = R.color.common_white_100,
            iconColor = R.color.al_blue_6
        )
    }
    private val listAdapter: ALEstateDocumentListAdapter by lazy { ALEstateDocumentListAdapter() }

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads back, so the two strings must
         * stay equal.
         */
        fun create(bundle: ALEstateDocumentMainBundle): ALEstateDocumentMainFragment {
            val fragment = ALEstateDocumentMainFragment()
            val args = Bundle().apply {
                putParcelable("BUNDLE_ESTATE_DOCUMENT", bundle)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Throws when the arguments are null or lack the key, so the fragment only works when
         * built through create or with matching arguments.
         */
        fun toBundle(bundles: Bundle?): ALEstateDocumentMainBundle {
            return bundles?.getParcelable<ALEstateDocumentMainBundle>("BUNDLE_ESTATE_DOCUMENT")
                ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Stays null until onCreateView assigns it from the arguments.
     */
    private var bundle: ALEstateDocumentMainBundle? = null

    override fun layout() = R.layout.fragment_estate_document_main_al

    override fun afterView() {
        // The adapter and its tap listener are attached before viewModel.init runs.
        super.afterView()
        setupView(binding)
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Must run before binding.vm = viewModel, because that line is the first use of the lazily
        // created view model, which captures bundle at that moment.
        bundle = toBundle(arguments)
        binding.vm = viewModel
        binding.theme = ALEstateDocumentThemeModel()
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        return view
    }

    override fun observe() {
        super.observe()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; each emission
        // replaces the adapter's whole list through submitList.
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }
    }

    /**
     * Returns true in every case, so the press counts as handled even when the host is not
     * ALEstateDocumentActivity and no navigation happens.
     */
    override fun onFragmentBackPressed(): Boolean {
        val activity = requireActivity() as? ALEstateDocumentActivity
        if (activity != null) {
            with(ALEstateDocumentRoutine) { activity.backFromPreviousPage() }
        }
        return true
    }

    private fun setupView(binding: FragmentEstateDocumentMainAlBinding) {
        binding.rvEstateDocumentList.adapter = listAdapter
        // Picks the route from the type of the item's action; an action of any other type does
        // nothing.
        listAdapter.itemListener = object : ALEstateDocumentListAdapter.ItemListener {
            override fun onClick(item: ALEstateDocumentItem) {
                if (item.action is ALEstateDocumentItemAction.GotoSubPage) {
                    val activity = requireActivity() as? ALEstateDocumentActivity
                    if (activity != null) {
                        // endPoint and estateId carry over from the current bundle, so a nested
                        // page keeps the same source and estate, while the title and list come
                        // from the tapped item.
                        val subPageBundle = ALEstateDocumentMainBundle(
                            endPoint = bundle?.endPoint,
                            title = item.itemTitle,
                            list = item.action.list,
                            estateId = bundle?.estateId
                        )
                        with(ALEstateDocumentRoutine) { activity.goSubPage(
                            subPageBundle
                        ) }
                    }
                }
                else if (item.action is ALEstateDocumentItemAction.GotoPdf) {
                    // The PDF route resolves the mall code from the app and slides in from the
                    // left, and the video route below uses DownInDownOut.
                    routeToPage(
                        bundle = BasicPDFViewerBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.getMallCodeByAppApplication(),
                            enterStyle = NavigationEnterStyle.LeftInLeftOut,
                            data = item.action.url,
                            title = item.itemTitle
                        )
                    )
                } else if (item.action is ALEstateDocumentItemAction.GotoUrl) {
                    // The same type is passed both to getWebViewTheme and to the argument, so the
                    // theme matches the controller-less page with a header.
                    val webViewType = WebViewType.WITHOUT_CONTROLLER_WITH_HEADER
                    routeToPage(
                        WebViewBundle(
                            AppStyle.AL,
                            MallCode.Empty,
                            PageCode.WEBVIEW,
                            WebViewFragmentArgument(
                                getWebViewTheme(AppStyle.AL, webViewType),
                                NavigationEnterStyle.LeftInLeftOut,
                                item.action.url,
                                item.itemTitle,
                                webViewType
                            )
                        )
                    )
                } else if (item.action is ALEstateDocumentItemAction.GotoVideo) {
                    // Two events are logged before the player opens: first a screen_view for the
                    // player screen, then resident_video_play. The first takes its location from
                    // getLastMallCode(AppStyle.AL), and the second from curLocationMallCode.
                    analyticsTracker.logEvent("screen_view") {
                        putString("screen_category_pageid", "al-resi".lowercase(Locale.ROOT))
                        putString("screen_location", AppStyle.AL.screenLocation)
                        putString(
                            "current_app_location",
                            GlobalOneAppData.getLastMallCode(AppStyle.AL).subLocation
                        )
                        putString("screen_name", "al-resi-propinfo-video-player".lowercase(Locale.ROOT))
                    }
                    analyticsTracker.logEvent("resident_video_play") {
                        putString("property_video_title", item.itemTitle)
                        putString("property_video_id", item.code)
                        // This is null when the bundle is missing or has no estateId.
                        putString("estate_id", bundle?.estateId)
                        putString("screen_location", AppStyle.AL.screenLocation)
                        putString(
                            "current_app_location",
                            GlobalOneAppData.curLocationMallCode.subLocation
                        )
                    }
                    routeToPage(
                        BasicVideoPageBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.Empty,
                            enterStyle = NavigationEnterStyle.DownInDownOut,
                            url = item.action.url,
                            screenTitle = item.itemTitle
                        )
                    )
                }
            }

        }
    }
}
